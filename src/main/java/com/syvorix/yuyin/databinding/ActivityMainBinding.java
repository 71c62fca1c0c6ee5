/*
 * Declares the main activity binding. Its public final fields are a bottom navigation bar, a
 * content ConstraintLayout, a ViewPager2, and a clans FloatingActionMenu with two
 * FloatingActionButton items, all set once in the constructor. The static inflate overloads turn
 * R.layout.activity_main into a binding through ViewDataBinding.inflateInternal. bind wraps a view
 * already inflated from that layout. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvorix.yuyin.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final FloatingActionButton menuItemA;

  @NonNull
  public final FloatingActionButton menuItemB;

  @NonNull
  public final FloatingActionMenu menuMain;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Parameters follow alphabetical field order. menuItemA and menuItemB are held as separate
   * references even though they belong to the menu in menuMain.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, ConstraintLayout layoutContent,
      FloatingActionButton menuItemA, FloatingActionButton menuItemB, FloatingActionMenu menuMain,
      ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.layoutContent = layoutContent;
    this.menuItemA = menuItemA;
    this.menuItemB = menuItemB;
    this.menuMain = menuMain;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument and four-argument forms differ only in the component. The parent and
    // attach choice pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, so the caller must
    // attach it, for example with setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_main, because the result is cast to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
