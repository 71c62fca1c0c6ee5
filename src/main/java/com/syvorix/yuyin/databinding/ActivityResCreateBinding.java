/*
 * Gives typed access to the eighteen views with ids in activity_res_create: three edit texts, a
 * rounded image view, a radio group with two radio buttons, seven linear layouts, two switches, a
 * toolbar and a text view. Static factories either inflate the layout or wrap a view already
 * inflated from it. The overloads without a component look up DataBindingUtil's default component
 * and pass through to the deprecated ones, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_res_create. The library returns the concrete
 * subclass, whose constructor fills every field from the views it mapped.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvorix.yuyin.R;

public abstract class ActivityResCreateBinding extends ViewDataBinding {
  /**
   * editResCost, editResDesc and editResName are the three text inputs the layout gives ids to.
   */
  @NonNull
  public final EditText editResCost;

  @NonNull
  public final EditText editResDesc;

  @NonNull
  public final EditText editResName;

  /**
   * A RoundedImageView from the makeramen library, held with its own type so callers need no cast.
   */
  @NonNull
  public final RoundedImageView ivResCover;

  /**
   * layoutRadio is typed as RadioGroup even though its name reads like the other containers.
   */
  @NonNull
  public final RadioGroup layoutRadio;

  @NonNull
  public final LinearLayout layoutResCost;

  @NonNull
  public final LinearLayout layoutResCover;

  @NonNull
  public final LinearLayout layoutResDesc;

  @NonNull
  public final LinearLayout layoutResName;

  /**
   * Seven LinearLayout fields follow, and each pairs with an input or label field of a similar
   * name.
   */
  @NonNull
  public final LinearLayout layoutResOriginal;

  @NonNull
  public final LinearLayout layoutResPermission;

  @NonNull
  public final LinearLayout layoutResTag;

  @NonNull
  public final RadioButton radioPermissionCost;

  @NonNull
  public final RadioButton radioPermissionDefault;

  /**
   * switchAddFeed and switchOriginal are SwitchCompat views, so their checked state is read with
   * isChecked.
   */
  @NonNull
  public final SwitchCompat switchAddFeed;

  @NonNull
  public final SwitchCompat switchOriginal;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvResTag;

  /**
   * Parameters are in alphabetical order of the field names. Their order in the layout differs,
   * and the subclass maps each parameter to its own slot.
   */
  public ActivityResCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editResCost, EditText editResDesc, EditText editResName, RoundedImageView ivResCover,
      RadioGroup layoutRadio, LinearLayout layoutResCost, LinearLayout layoutResCover,
      LinearLayout layoutResDesc, LinearLayout layoutResName, LinearLayout layoutResOriginal,
      LinearLayout layoutResPermission, LinearLayout layoutResTag,
      RadioButton radioPermissionCost, RadioButton radioPermissionDefault,
      SwitchCompat switchAddFeed, SwitchCompat switchOriginal, Toolbar toolbar, TextView tvResTag) {
    // The base constructor runs first; the eighteen assignments only copy references and do no
    // work on the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.editResCost = editResCost;
    this.editResDesc = editResDesc;
    this.editResName = editResName;
    this.ivResCover = ivResCover;
    this.layoutRadio = layoutRadio;
    this.layoutResCost = layoutResCost;
    this.layoutResCover = layoutResCover;
    this.layoutResDesc = layoutResDesc;
    this.layoutResName = layoutResName;
    this.layoutResOriginal = layoutResOriginal;
    this.layoutResPermission = layoutResPermission;
    this.layoutResTag = layoutResTag;
    this.radioPermissionCost = radioPermissionCost;
    this.radioPermissionDefault = radioPermissionDefault;
    this.switchAddFeed = switchAddFeed;
    this.switchOriginal = switchOriginal;
    this.toolbar = toolbar;
    this.tvResTag = tvResTag;
  }

  @NonNull
  public static ActivityResCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root gets no parent layout params and is
    // not added to any view group.
    return ViewDataBinding.<ActivityResCreateBinding>inflateInternal(inflater, R.layout.activity_res_create, null, false, component);
  }

  @NonNull
  public static ActivityResCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The non-deprecated container overload; it only supplies the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true the inflated tree is added to parent, and in both cases parent
    // provides the root's layout params.
    return ViewDataBinding.<ActivityResCreateBinding>inflateInternal(inflater, R.layout.activity_res_create, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityResCreateBinding bind(@NonNull View view) {
    // For a view already inflated from activity_res_create; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null here. The public overload passes the default component.
    return ViewDataBinding.<ActivityResCreateBinding>bind(component, view, R.layout.activity_res_create);
  }
}
