/*
 * Declares final, typed references to the views of the fragment_res_detail layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_res_detail.
 * That call produces a concrete subclass whose constructor fills these fields once; they never
 * change afterwards.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.widget.MarqueeTextView;

public abstract class FragmentResDetailBinding extends ViewDataBinding {
  public final CardView cardResBigCover;

  public final ImageView ivResBigCover;

  public final RelativeLayout layoutResDetail;

  public final LinearLayout layoutResDetailBottom;

  public final LinearLayout layoutResTag;

  public final LinearLayout layoutResTagParent;

  public final TextView tvResBigDesc;

  public final MarqueeTextView tvResBigName;

  public final TextView tvResDetailDelete;

  public final TextView tvResDetailEdit;

  public final TextView tvResTime;

  public final View viewLine;

  public final View viewResDetailBg;

  /**
   * Called only by subclasses that have already looked up the views. Parameters are in
   * alphabetical order of field name, and subclasses must match them argument by argument. Several
   * parameters share a type, so swapping two of them would still compile and silently bind the
   * wrong view.
   */
  public FragmentResDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardResBigCover, ImageView ivResBigCover, RelativeLayout layoutResDetail,
      LinearLayout layoutResDetailBottom, LinearLayout layoutResTag,
      LinearLayout layoutResTagParent, TextView tvResBigDesc, MarqueeTextView tvResBigName,
      TextView tvResDetailDelete, TextView tvResDetailEdit, TextView tvResTime, View viewLine,
      View viewResDetailBg) {
    // The local field count goes to ViewDataBinding, which uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardResBigCover = cardResBigCover;
    this.ivResBigCover = ivResBigCover;
    this.layoutResDetail = layoutResDetail;
    this.layoutResDetailBottom = layoutResDetailBottom;
    this.layoutResTag = layoutResTag;
    this.layoutResTagParent = layoutResTagParent;
    this.tvResBigDesc = tvResBigDesc;
    this.tvResBigName = tvResBigName;
    this.tvResDetailDelete = tvResDetailDelete;
    this.tvResDetailEdit = tvResDetailEdit;
    this.tvResTime = tvResTime;
    this.viewLine = viewLine;
    this.viewResDetailBg = viewResDetailBg;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides, as with LayoutInflater,
   * whether the inflated view is added to root or only uses root for its layout params.
   */
  public static FragmentResDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id fixes which layout is inflated and therefore which binding type the library
   * returns. The cast is resolved by the generic call.
   */
  @Deprecated
  public static FragmentResDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentResDetailBinding>inflateInternal(inflater, R.layout.fragment_res_detail, root, attachToRoot, component);
  }

  /**
   * For inflation without a parent: delegates to the two-argument overload with the default
   * component.
   */
  public static FragmentResDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the new view is not attached anywhere and no parent layout
   * params are applied to its root.
   */
  @Deprecated
  public static FragmentResDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentResDetailBinding>inflateInternal(inflater, R.layout.fragment_res_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentResDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks the library for the binding of view under this layout id and casts the result to this
   * type.
   */
  @Deprecated
  public static FragmentResDetailBinding bind(View view, Object component) {
    return (FragmentResDetailBinding)bind(component, view, R.layout.fragment_res_detail);
  }
}
