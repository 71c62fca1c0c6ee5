/*
 * Typed view holder for the activity_crash layout. The constructor stores each view of the layout
 * in a final field. The static inflate and bind methods create an instance through
 * ViewDataBinding, using the default data-binding component unless one is passed in.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.syvorix.yuyin.R;

/**
 * Abstract, so instances come only from inflate or bind, which return a concrete subclass through
 * ViewDataBinding.
 */
public abstract class ActivityCrashBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and marked NonNull, so every instance holds a
   * view here.
   */
  @NonNull
  public final DrawerLayout dlCrashDrawer;

  @NonNull
  public final AppCompatImageView ivCrashA;

  @NonNull
  public final AppCompatImageView ivCrashB;

  @NonNull
  public final AppCompatImageView ivCrashC;

  @NonNull
  public final LinearLayout llCrashA;

  @NonNull
  public final LinearLayout llCrashB;

  @NonNull
  public final AppCompatTextView tvCrashA;

  @NonNull
  public final AppCompatTextView tvCrashB;

  @NonNull
  public final AppCompatTextView tvCrashC;

  /**
   * The superclass receives the binding component, root view and local field count. The remaining
   * arguments are the layout's views in field order.
   */
  protected ActivityCrashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout dlCrashDrawer, AppCompatImageView ivCrashA, AppCompatImageView ivCrashB,
      AppCompatImageView ivCrashC, LinearLayout llCrashA, LinearLayout llCrashB,
      AppCompatTextView tvCrashA, AppCompatTextView tvCrashB, AppCompatTextView tvCrashC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlCrashDrawer = dlCrashDrawer;
    this.ivCrashA = ivCrashA;
    this.ivCrashB = ivCrashB;
    this.ivCrashC = ivCrashC;
    this.llCrashA = llCrashA;
    this.llCrashB = llCrashB;
    this.tvCrashA = tvCrashA;
    this.tvCrashB = tvCrashB;
    this.tvCrashC = tvCrashC;
  }

  /**
   * root supplies the layout params for the inflated view. With attachToRoot true, the view is
   * also added to root.
   */
  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component instead of the default.
   */
  @NonNull
  @Deprecated
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCrashBinding>inflateInternal(inflater, R.layout.activity_crash, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout params and is not attached.
   */
  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCrashBinding>inflateInternal(inflater, R.layout.activity_crash, null, false, component);
  }

  /**
   * view must be the root view of an activity_crash layout.
   */
  public static ActivityCrashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrashBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's protected bind looks up the binding for R.layout.activity_crash with the
    // given component.
    return (ActivityCrashBinding)bind(component, view, R.layout.activity_crash);
  }
}
