/*
 * Exposes the fifteen views with ids in activity_res_cut: a check box, four linear layouts, a
 * constraint layout, a DoubleSlideSeekBar, a toolbar and seven text views. It also offers static
 * factories that inflate that layout or wrap a view already inflated from it. The overloads
 * without a component fetch DataBindingUtil's default component and forward to deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_res_cut, and the library returns the concrete subclass that fills these fields
 * in its constructor.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.widget.DoubleSlideSeekBar;

public abstract class ActivityResCutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final LinearLayout layoutDeleteTarget;

  @NonNull
  public final LinearLayout layoutSaveName;

  @NonNull
  public final LinearLayout layoutSavePath;

  /**
   * layoutSeekbar is the only ConstraintLayout here; the other containers are LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutSeekbar;

  @NonNull
  public final LinearLayout layoutTargetRes;

  /**
   * Typed with the app's own DoubleSlideSeekBar class, so callers get its methods without casting.
   */
  @NonNull
  public final DoubleSlideSeekBar seekbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvCutSize, tvCutTime and tvMediaPlay are plain TextViews; the binding sets none of their text.
   */
  @NonNull
  public final TextView tvCutSize;

  @NonNull
  public final TextView tvCutTime;

  @NonNull
  public final TextView tvMediaPlay;

  @NonNull
  public final TextView tvSaveGroupName;

  @NonNull
  public final TextView tvSaveName;

  @NonNull
  public final TextView tvTargetResName;

  @NonNull
  public final TextView tvTransformStart;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. The
   * subclass casts slots to fit, so checkbox, the first parameter, receives bindings[9].
   */
  public ActivityResCutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, LinearLayout layoutDeleteTarget, LinearLayout layoutSaveName,
      LinearLayout layoutSavePath, ConstraintLayout layoutSeekbar, LinearLayout layoutTargetRes,
      DoubleSlideSeekBar seekbar, Toolbar toolbar, TextView tvCutSize, TextView tvCutTime,
      TextView tvMediaPlay, TextView tvSaveGroupName, TextView tvSaveName, TextView tvTargetResName,
      TextView tvTransformStart) {
    // The base constructor must run before the final view fields are assigned; the assignments
    // only store references.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.layoutDeleteTarget = layoutDeleteTarget;
    this.layoutSaveName = layoutSaveName;
    this.layoutSavePath = layoutSavePath;
    this.layoutSeekbar = layoutSeekbar;
    this.layoutTargetRes = layoutTargetRes;
    this.seekbar = seekbar;
    this.toolbar = toolbar;
    this.tvCutSize = tvCutSize;
    this.tvCutTime = tvCutTime;
    this.tvMediaPlay = tvMediaPlay;
    this.tvSaveGroupName = tvSaveGroupName;
    this.tvSaveName = tvSaveName;
    this.tvTargetResName = tvTargetResName;
    this.tvTransformStart = tvTransformStart;
  }

  @NonNull
  public static ActivityResCutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false creates the root detached and without parent layout
    // params; the caller attaches it.
    return ViewDataBinding.<ActivityResCutBinding>inflateInternal(inflater, R.layout.activity_res_cut, null, false, component);
  }

  @NonNull
  public static ActivityResCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The non-deprecated container overload, which only adds the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the tree is added to parent. Either way parent supplies the
    // root's layout params.
    return ViewDataBinding.<ActivityResCutBinding>inflateInternal(inflater, R.layout.activity_res_cut, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityResCutBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_res_cut instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResCutBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null, and the public overload passes the default component here.
    return ViewDataBinding.<ActivityResCutBinding>bind(component, view, R.layout.activity_res_cut);
  }
}
