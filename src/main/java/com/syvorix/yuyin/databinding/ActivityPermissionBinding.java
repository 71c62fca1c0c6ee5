/*
 * Holds final references to every mapped view of the permission screen: six ImageViews, six
 * ConstraintLayouts, a toolbar and fourteen TextViews, twenty-seven in all. The constructor takes
 * them in the same order as the fields are declared and assigns each once. Callers therefore read
 * views straight from the fields instead of searching by id. Static inflate overloads build the
 * permission layout and return its binding, and bind overloads attach to a tree already inflated
 * from it. The overloads without a component argument supply the default component and delegate to
 * their deprecated counterparts, which do the actual work.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
  /**
   * Fields, like the constructor's parameters, are in alphabetical order by name: ImageViews, then
   * ConstraintLayouts, the toolbar and the TextViews.
   */
  @NonNull
  public final ImageView ivRightAll;

  @NonNull
  public final ImageView ivRightAndroid;

  @NonNull
  public final ImageView ivRightManage;

  @NonNull
  public final ImageView ivRightPackage;

  @NonNull
  public final ImageView ivRightShizuku;

  @NonNull
  public final ImageView ivRightSingle;

  @NonNull
  public final ConstraintLayout layoutPermissionAppList;

  @NonNull
  public final ConstraintLayout layoutPermissionForAll;

  @NonNull
  public final ConstraintLayout layoutPermissionForAndroid;

  @NonNull
  public final ConstraintLayout layoutPermissionForSingle;

  @NonNull
  public final ConstraintLayout layoutPermissionManage;

  @NonNull
  public final ConstraintLayout layoutPermissionShizuku;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClearPermission;

  @NonNull
  public final TextView tvPermissionAll;

  @NonNull
  public final TextView tvPermissionAllState;

  @NonNull
  public final TextView tvPermissionAndroid;

  @NonNull
  public final TextView tvPermissionAndroidState;

  @NonNull
  public final TextView tvPermissionAppList;

  @NonNull
  public final TextView tvPermissionDesc;

  @NonNull
  public final TextView tvPermissionManage;

  @NonNull
  public final TextView tvPermissionManageState;

  @NonNull
  public final TextView tvPermissionPackageState;

  @NonNull
  public final TextView tvPermissionShizuku;

  @NonNull
  public final TextView tvPermissionShizukuState;

  @NonNull
  public final TextView tvPermissionSingle;

  @NonNull
  public final TextView tvPermissionSingleState;

  /**
   * Twenty-seven view parameters follow the three base ones. Swapping two of the same type still
   * compiles but binds the wrong views.
   */
  public ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRightAll, ImageView ivRightAndroid, ImageView ivRightManage,
      ImageView ivRightPackage, ImageView ivRightShizuku, ImageView ivRightSingle,
      ConstraintLayout layoutPermissionAppList, ConstraintLayout layoutPermissionForAll,
      ConstraintLayout layoutPermissionForAndroid, ConstraintLayout layoutPermissionForSingle,
      ConstraintLayout layoutPermissionManage, ConstraintLayout layoutPermissionShizuku,
      Toolbar toolbar, TextView tvClearPermission, TextView tvPermissionAll,
      TextView tvPermissionAllState, TextView tvPermissionAndroid,
      TextView tvPermissionAndroidState, TextView tvPermissionAppList, TextView tvPermissionDesc,
      TextView tvPermissionManage, TextView tvPermissionManageState,
      TextView tvPermissionPackageState, TextView tvPermissionShizuku,
      TextView tvPermissionShizukuState, TextView tvPermissionSingle,
      TextView tvPermissionSingleState) {
    // The base class gets _localFieldCount for observed-field tracking; the permission subclass
    // passes 0, as it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightAll = ivRightAll;
    this.ivRightAndroid = ivRightAndroid;
    this.ivRightManage = ivRightManage;
    this.ivRightPackage = ivRightPackage;
    this.ivRightShizuku = ivRightShizuku;
    this.ivRightSingle = ivRightSingle;
    this.layoutPermissionAppList = layoutPermissionAppList;
    this.layoutPermissionForAll = layoutPermissionForAll;
    this.layoutPermissionForAndroid = layoutPermissionForAndroid;
    this.layoutPermissionForSingle = layoutPermissionForSingle;
    this.layoutPermissionManage = layoutPermissionManage;
    this.layoutPermissionShizuku = layoutPermissionShizuku;
    this.toolbar = toolbar;
    this.tvClearPermission = tvClearPermission;
    this.tvPermissionAll = tvPermissionAll;
    this.tvPermissionAllState = tvPermissionAllState;
    this.tvPermissionAndroid = tvPermissionAndroid;
    this.tvPermissionAndroidState = tvPermissionAndroidState;
    this.tvPermissionAppList = tvPermissionAppList;
    this.tvPermissionDesc = tvPermissionDesc;
    this.tvPermissionManage = tvPermissionManage;
    this.tvPermissionManageState = tvPermissionManageState;
    this.tvPermissionPackageState = tvPermissionPackageState;
    this.tvPermissionShizuku = tvPermissionShizuku;
    this.tvPermissionShizukuState = tvPermissionShizukuState;
    this.tvPermissionSingle = tvPermissionSingle;
    this.tvPermissionSingleState = tvPermissionSingleState;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent is kept
    // only as the source of layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates activity_permission and returns the binding built for that tree.
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // This parentless variant forwards the default component, so the deprecated overload below
    // inflates with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached and carries no container layout
    // parameters.
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  public static ActivityPermissionBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the permission layout id; the cast to ActivityPermissionBinding
    // expects the view to have come from that layout.
    return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
  }
}
