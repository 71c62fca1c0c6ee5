/*
 * Declares the check box, the icon, two LinearLayouts, three TextViews and a FileModel variable
 * for the item_import layout, along with static helpers that inflate or bind it. Overloads without
 * a component use DataBindingUtil's default component. All of them go through
 * ViewDataBinding.inflateInternal or bind with R.layout.item_import, which produce the concrete
 * subclass that implements setM. getM returns the model that setM last stored, or null before any
 * call.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.FileModel;

public abstract class ItemImportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkRes;

  @NonNull
  public final ImageView ivItemImportIcon;

  @NonNull
  public final LinearLayout layoutFileListInfo;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvFileListDate;

  @NonNull
  public final TextView tvFileListSize;

  @NonNull
  public final TextView tvItemImportName;

  /**
   * Only subclasses assign this, in setM, so it stays null until a model is set.
   */
  @Bindable
  protected FileModel mM;

  /**
   * Stores the seven views in the order they are passed in. The subclass must pass them matching
   * this parameter order, because all of them share a few Java types and swapping two would
   * compile without error.
   */
  public ItemImportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkRes, ImageView ivItemImportIcon, LinearLayout layoutFileListInfo,
      LinearLayout layoutRoot, TextView tvFileListDate, TextView tvFileListSize,
      TextView tvItemImportName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkRes = checkRes;
    this.ivItemImportIcon = ivItemImportIcon;
    this.layoutFileListInfo = layoutFileListInfo;
    this.layoutRoot = layoutRoot;
    this.tvFileListDate = tvFileListDate;
    this.tvFileListSize = tvFileListSize;
    this.tvItemImportName = tvItemImportName;
  }

  public abstract void setM(@Nullable FileModel m);

  @Nullable
  public FileModel getM() {
    return mM;
  }

  @NonNull
  public static ItemImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component. The parent and attach flag are passed through unchanged to
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller has to attach the returned
    // root and no parent layout params are applied.
    return ViewDataBinding.<ItemImportBinding>inflateInternal(inflater, R.layout.item_import, null, false, component);
  }

  @NonNull
  public static ItemImportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImportBinding>inflateInternal(inflater, R.layout.item_import, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemImportBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists and was inflated from item_import, instead of creating a
    // new one.
    return bind(component, view, R.layout.item_import);
  }
}
