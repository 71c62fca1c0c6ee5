/*
 * Declares the typed binding for the item_index_voice layout: a section title, a load-more label
 * and a RecyclerView, plus the HomeVoiceBean variable they display. Subclasses provide setM to
 * store the bean and request a rebind. getM returns whatever was last stored, or null before any
 * call. The inflate and bind overloads without a component use DataBindingUtil's default component
 * and forward to the deprecated overloads, which hand the layout id to ViewDataBinding.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syvorix.yuyin.model.apk.HomeData;

public abstract class ItemIndexVoiceBinding extends ViewDataBinding {
  /**
   * No bound expression targets this list; it is reached only through this public field.
   */
  public final RecyclerView rvContent;

  public final TextView tvIndexLoadMore;

  public final TextView tvIndexTitle;

  /**
   * Protected so that the subclass's setM can store the bean; it is read back through getM.
   */
  protected HomeData.HomeVoiceBean mM;

  public ItemIndexVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, TextView tvIndexLoadMore, TextView tvIndexTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tvIndexLoadMore = tvIndexLoadMore;
    this.tvIndexTitle = tvIndexTitle;
  }

  /**
   * The parameter is named voice while the field is mM; both hold the same HomeVoiceBean variable.
   */
  public abstract void setM(HomeData.HomeVoiceBean voice);

  public HomeData.HomeVoiceBean getM() {
    return mM;
  }

  public static ItemIndexVoiceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemIndexVoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexVoiceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemIndexVoiceBinding>inflateInternal(inflater, com.syvorix.yuyin.R.layout.item_index_voice, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemIndexVoiceBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the returned root is detached and carries no parent
    // layout params.
    return ViewDataBinding.<ItemIndexVoiceBinding>inflateInternal(inflater, com.syvorix.yuyin.R.layout.item_index_voice, null, false, component);
  }

  public static ItemIndexVoiceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexVoiceBinding bind(View view, Object component) {
    // The cast assumes the view's root was inflated from item_index_voice.
    return (ItemIndexVoiceBinding)bind(component, view, com.syvorix.yuyin.R.layout.item_index_voice);
  }
}
