/*
 * Abstract binding for activity_voice_refuse_list whose public final fields give callers its
 * PageRefreshLayout, RecyclerView and Toolbar. The factories that take no component supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those overloads hand
 * R.layout.activity_voice_refuse_list to ViewDataBinding's bind or inflateInternal and cast what
 * comes back. A subclass fills the fields once, through the constructor, from views it has found
 * in the inflated tree.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.syvorix.yuyin.R;

public abstract class ActivityVoiceRefuseListBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The three views are passed in alphabetical order, independent of where they sit in the layout.
   */
  public ActivityVoiceRefuseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout layoutRefresh, RecyclerView rvContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVoiceRefuseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoiceRefuseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag straight through, so when attachToRoot is false the parent
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoiceRefuseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceRefuseListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVoiceRefuseListBinding)bind(component, view, R.layout.activity_voice_refuse_list);
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceRefuseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVoiceRefuseListBinding)inflateInternal(inflater, R.layout.activity_voice_refuse_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceRefuseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the inflated view has no parent when it is returned.
    return (ActivityVoiceRefuseListBinding)inflateInternal(inflater, R.layout.activity_voice_refuse_list, null, false, component);
  }
}
