/*
 * Declares the binding for the item_search_res_item layout. It holds two LinearLayouts, three
 * TextViews for name, download count and size, and a nullable ResItemBean variable m. Static
 * inflate creates the view tree from the layout, and bind wraps one already inflated. The shorter
 * overloads fill in DataBindingUtil's default component. getM returns the bean last passed to the
 * subclass's setM, or null.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.model.voice.ResDetailData;

public abstract class ItemSearchResItemBinding extends ViewDataBinding {
  /**
   * The implementation binds no bean value to this layout; it is only exposed for callers.
   */
  @NonNull
  public final LinearLayout layoutResDownloadHot;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvResDownloadNumber;

  @NonNull
  public final TextView tvResDownloadSize;

  @NonNull
  public final TextView tvResName;

  /**
   * Backing field for m; the views update on the next executeBindings after setM.
   */
  protected ResDetailData.ResItemBean mM;

  public ItemSearchResItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutResDownloadHot, LinearLayout layoutRoot, TextView tvResDownloadNumber,
      TextView tvResDownloadSize, TextView tvResName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutResDownloadHot = layoutResDownloadHot;
    this.layoutRoot = layoutRoot;
    this.tvResDownloadNumber = tvResDownloadNumber;
    this.tvResDownloadSize = tvResDownloadSize;
    this.tvResName = tvResName;
  }

  public abstract void setM(@Nullable ResDetailData.ResItemBean m);

  @Nullable
  public ResDetailData.ResItemBean getM() {
    return mM;
  }

  @NonNull
  public static ItemSearchResItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the tree is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchResItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_search_res_item and returns the binding created for it.
    return ViewDataBinding.<ItemSearchResItemBinding>inflateInternal(inflater, com.syvorix.yuyin.R.layout.item_search_res_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchResItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ItemSearchResItemBinding>inflateInternal(inflater, com.syvorix.yuyin.R.layout.item_search_res_item, null, false, component);
  }

  public static ItemSearchResItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id, so the cast assumes view came from item_search_res_item.
    return (ItemSearchResItemBinding)bind(component, view, com.syvorix.yuyin.R.layout.item_search_res_item);
  }
}
