/*
 * Gives typed access to three views of the fragment_home_voice layout: a FrameLayout, a material
 * TabLayout and a ViewPager2. It builds bindings by inflating that layout or by wrapping a view
 * inflated from it. Each public overload that lacks a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the matching deprecated overload. That
 * overload resolves R.layout.fragment_home_voice through ViewDataBinding.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syvorix.yuyin.R;

public abstract class FragmentHomeVoiceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments follow field order. layoutAd, layoutTab and viewPager have distinct types, so a
   * misordered call fails to compile instead of wiring the wrong view.
   */
  public FragmentHomeVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutAd, TabLayout layoutTab, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAd = layoutAd;
    this.layoutTab = layoutTab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied as layout
    // parameters at this point.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeVoiceBinding>inflateInternal(inflater, R.layout.fragment_home_voice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, which keeps the inflated tree detached from any
    // parent.
    return ViewDataBinding.<FragmentHomeVoiceBinding>inflateInternal(inflater, R.layout.fragment_home_voice, null, false, component);
  }

  public static FragmentHomeVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for this view and layout id to this type.
    return (FragmentHomeVoiceBinding)bind(component, view, R.layout.fragment_home_voice);
  }
}
