/*
 * Abstract binding for activity_voice_recommend that exposes its PageRefreshLayout, RecyclerView
 * and Toolbar as public final fields. The three factories without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those overloads pass
 * R.layout.activity_voice_recommend to ViewDataBinding's bind or inflateInternal and cast the
 * result to this type. The fields are set only by the constructor, which a concrete subclass calls
 * with views it has already located.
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

public abstract class ActivityVoiceRecommendBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Argument order is layoutRefresh, rvContent, toolbar, which differs from the slot order a
   * subclass reads them in.
   */
  public ActivityVoiceRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout layoutRefresh, RecyclerView rvContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVoiceRecommendBinding bind(@NonNull View view) {
    // Forwards with the default component; the deprecated two-argument bind does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoiceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoiceRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the deprecated overload inflates with a null root and attachToRoot false,
    // leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVoiceRecommendBinding)bind(component, view, R.layout.activity_voice_recommend);
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVoiceRecommendBinding)inflateInternal(inflater, R.layout.activity_voice_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityVoiceRecommendBinding)inflateInternal(inflater, R.layout.activity_voice_recommend, null, false, component);
  }
}
