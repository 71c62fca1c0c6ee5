/*
 * Declares the typed binding for the item_import_file_path layout, exposing its single path
 * TextView. Its static entry points either inflate that layout or attach to a view that was
 * already inflated. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads. Those hand the layout id to ViewDataBinding, which creates the
 * concrete binding.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ItemImportFilePathBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view found for this layout and never reassigned.
   */
  public final TextView tvFilePath;

  public ItemImportFilePathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFilePath) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view arrives from the subclass, which casts slot 1 of its mapped views to TextView
    // before calling this constructor.
    this.tvFilePath = tvFilePath;
  }

  public static ItemImportFilePathBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemImportFilePathBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImportFilePathBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemImportFilePathBinding>inflateInternal(inflater, com.syvorix.yuyin.R.layout.item_import_file_path, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemImportFilePathBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the returned root is detached and has no parent
    // layout params.
    return ViewDataBinding.<ItemImportFilePathBinding>inflateInternal(inflater, com.syvorix.yuyin.R.layout.item_import_file_path, null, false, component);
  }

  public static ItemImportFilePathBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImportFilePathBinding bind(View view, Object component) {
    // The cast assumes the view's root was inflated from item_import_file_path.
    return (ItemImportFilePathBinding)bind(component, view, com.syvorix.yuyin.R.layout.item_import_file_path);
  }
}
