/*
 * Declares the typed view holder for the item_index_voice_item layout: a RecyclerView, a load-more
 * label and a title label, plus one bindable HomeData.HomeVoiceItemBean. Callers create it from
 * the layout with inflate, or wrap a view already inflated from that layout with bind. Every
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id. Copying the bean into the views is left to the concrete subclass through setM.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.apk.HomeData;

public abstract class ItemIndexVoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvIndexLoadMore;

  @NonNull
  public final TextView tvIndexTitle;

  /**
   * Holds the value last passed to setM, which getM returns as is; it is null before any setM call
   * or after setM(null).
   */
  @Bindable
  protected HomeData.HomeVoiceItemBean mM;

  /**
   * The views arrive already located and cast by the subclass; _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  public ItemIndexVoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, TextView tvIndexLoadMore, TextView tvIndexTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tvIndexLoadMore = tvIndexLoadMore;
    this.tvIndexTitle = tvIndexTitle;
  }

  /**
   * An implementation stores m in mM and queues a rebind; this abstract type holds no binding
   * logic of its own.
   */
  public abstract void setM(@Nullable HomeData.HomeVoiceItemBean m);

  @Nullable
  public HomeData.HomeVoiceItemBean getM() {
    return mM;
  }

  @NonNull
  public static ItemIndexVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; root may be null, and then there
    // is no parent to attach to.
    return ViewDataBinding.<ItemIndexVoiceItemBinding>inflateInternal(inflater, R.layout.item_index_voice_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root to a container
    // later.
    return ViewDataBinding.<ItemIndexVoiceItemBinding>inflateInternal(inflater, R.layout.item_index_voice_item, null, false, component);
  }

  public static ItemIndexVoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexVoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_index_voice_item layout, or the cast to this type
    // fails.
    return (ItemIndexVoiceItemBinding)bind(component, view, R.layout.item_index_voice_item);
  }
}
