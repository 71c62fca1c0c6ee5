/*
 * Declares typed, final references to the id-bearing views of the activity_res_detail layout, plus
 * the static entry points that inflate that layout or wrap a view already inflated from it. Every
 * inflate and bind overload routes through ViewDataBinding with R.layout.activity_res_detail,
 * which returns a concrete subclass. That subclass looks up each view and passes it into the
 * public constructor, which fills the fields once. Owning code then reads the fields directly to
 * set text, images and listeners, since the class declares no bindable variables of its own.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.syvorix.yuyin.R;
import com.syvorix.yuyin.widget.MarqueeTextView;

/**
 * Abstract: an instance comes from inflate or bind, which return a concrete subclass that finds
 * each view and hands it to the constructor below.
 */
public abstract class ActivityResDetailBinding extends ViewDataBinding {

    /**
     * Each field is final and assigned once in the constructor, so a view reference never changes
     * for the life of the binding. Fields follow the alphabetical order of their names, not the
     * order the views take in the layout.
     */
    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CardView cardResCover;

    @NonNull
    public final ImageView ivResBackground;

    @NonNull
    public final ImageView ivResCover;

    @NonNull
    public final ImageView ivResLike;

    @NonNull
    public final ImageView ivResStar;

    @NonNull
    public final ImageView ivUserAttest;

    /**
     * The subclass casts slot 11 to RoundedImageView, so the view with id iv_user_head must be
     * that class or a subclass, or construction fails.
     */
    @NonNull
    public final RoundedImageView ivUserHead;

    @NonNull
    public final LinearLayout layoutAuditAction;

    @NonNull
    public final ConstraintLayout layoutCenterTab;

    @NonNull
    public final LinearLayout layoutDefaultAction;

    @NonNull
    public final LinearLayout layoutFunction;

    @NonNull
    public final LinearLayout layoutFunctionLike;

    @NonNull
    public final LinearLayout layoutFunctionSelect;

    @NonNull
    public final LinearLayout layoutFunctionShare;

    @NonNull
    public final LinearLayout layoutFunctionStar;

    @NonNull
    public final LinearLayout layoutHead;

    @NonNull
    public final RelativeLayout layoutHeadContent;

    @NonNull
    public final LinearLayout layoutPrice;

    @NonNull
    public final LinearLayout layoutRecommend;

    @NonNull
    public final LinearLayout layoutResTag;

    /**
     * Typed as the com.drake.brv PageRefreshLayout, so callers use that library's refresh and
     * paging API through this field rather than a plain ViewGroup.
     */
    @NonNull
    public final PageRefreshLayout layoutState;

    @NonNull
    public final CollapsingToolbarLayout layoutToolbar;

    @NonNull
    public final RelativeLayout layoutUser;

    @NonNull
    public final LinearLayout layoutVoiceReward;

    @NonNull
    public final LinearLayout layoutVoiceUpload;

    @NonNull
    public final RecyclerView rvContent;

    /**
     * Written with the fully qualified name even though Toolbar is imported; both name
     * androidx.appcompat.widget.Toolbar, matching the constructor parameter.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final TextView tvMultiDelete;

    @NonNull
    public final TextView tvMultiDownload;

    @NonNull
    public final TextView tvMultiSelect;

    @NonNull
    public final TextView tvResAuditPass;

    @NonNull
    public final TextView tvResAuditRefused;

    @NonNull
    public final TextView tvResAuditSelect;

    @NonNull
    public final TextView tvResDesc;

    @NonNull
    public final TextView tvResLike;

    @NonNull
    public final TextView tvResName;

    @NonNull
    public final TextView tvResPrice;

    @NonNull
    public final TextView tvResStar;

    @NonNull
    public final TextView tvResToTop;

    /**
     * The app's own MarqueeTextView, not a plain TextView; slot 27 is cast to this type at
     * construction.
     */
    @NonNull
    public final MarqueeTextView tvTitle;

    @NonNull
    public final TextView tvUserFollow;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvVoiceReward;

    @NonNull
    public final TextView tvVoiceUpload;

    /**
     * Typed as plain View, so only View methods are available on it without a further cast.
     */
    @NonNull
    public final View viewHead;

    /**
     * Parameters follow the same alphabetical order as the fields, and a subclass must pass views
     * in exactly this order. Many share a type, such as TextView or LinearLayout, so swapping two
     * of them still compiles but silently wires, for example, tvResLike to the view meant for
     * tvResStar.
     */
    public ActivityResDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbar, CardView cardResCover, ImageView ivResBackground, ImageView ivResCover,
        ImageView ivResLike, ImageView ivResStar, ImageView ivUserAttest, RoundedImageView ivUserHead,
        LinearLayout layoutAuditAction, ConstraintLayout layoutCenterTab, LinearLayout layoutDefaultAction,
        LinearLayout layoutFunction, LinearLayout layoutFunctionLike, LinearLayout layoutFunctionSelect,
        LinearLayout layoutFunctionShare, LinearLayout layoutFunctionStar, LinearLayout layoutHead,
        RelativeLayout layoutHeadContent, LinearLayout layoutPrice, LinearLayout layoutRecommend,
        LinearLayout layoutResTag, PageRefreshLayout layoutState, CollapsingToolbarLayout layoutToolbar,
        RelativeLayout layoutUser, LinearLayout layoutVoiceReward, LinearLayout layoutVoiceUpload,
        RecyclerView rvContent, Toolbar toolbar, TextView tvMultiDelete, TextView tvMultiDownload,
        TextView tvMultiSelect, TextView tvResAuditPass, TextView tvResAuditRefused, TextView tvResAuditSelect,
        TextView tvResDesc, TextView tvResLike, TextView tvResName, TextView tvResPrice, TextView tvResStar,
        TextView tvResToTop, MarqueeTextView tvTitle, TextView tvUserFollow, TextView tvUserName,
        TextView tvVoiceReward, TextView tvVoiceUpload, View viewHead) {
      // _localFieldCount tells ViewDataBinding how many observable fields to track, and the base
      // class is set up before any view field here is assigned.
      super(_bindingComponent, _root, _localFieldCount);
      this.appbar = appbar;
      this.cardResCover = cardResCover;
      this.ivResBackground = ivResBackground;
      this.ivResCover = ivResCover;
      this.ivResLike = ivResLike;
      this.ivResStar = ivResStar;
      this.ivUserAttest = ivUserAttest;
      this.ivUserHead = ivUserHead;
      this.layoutAuditAction = layoutAuditAction;
      this.layoutCenterTab = layoutCenterTab;
      this.layoutDefaultAction = layoutDefaultAction;
      this.layoutFunction = layoutFunction;
      this.layoutFunctionLike = layoutFunctionLike;
      this.layoutFunctionSelect = layoutFunctionSelect;
      this.layoutFunctionShare = layoutFunctionShare;
      this.layoutFunctionStar = layoutFunctionStar;
      this.layoutHead = layoutHead;
      this.layoutHeadContent = layoutHeadContent;
      this.layoutPrice = layoutPrice;
      this.layoutRecommend = layoutRecommend;
      this.layoutResTag = layoutResTag;
      this.layoutState = layoutState;
      this.layoutToolbar = layoutToolbar;
      this.layoutUser = layoutUser;
      this.layoutVoiceReward = layoutVoiceReward;
      this.layoutVoiceUpload = layoutVoiceUpload;
      this.rvContent = rvContent;
      this.toolbar = toolbar;
      this.tvMultiDelete = tvMultiDelete;
      this.tvMultiDownload = tvMultiDownload;
      this.tvMultiSelect = tvMultiSelect;
      this.tvResAuditPass = tvResAuditPass;
      this.tvResAuditRefused = tvResAuditRefused;
      this.tvResAuditSelect = tvResAuditSelect;
      this.tvResDesc = tvResDesc;
      this.tvResLike = tvResLike;
      this.tvResName = tvResName;
      this.tvResPrice = tvResPrice;
      this.tvResStar = tvResStar;
      this.tvResToTop = tvResToTop;
      this.tvTitle = tvTitle;
      this.tvUserFollow = tvUserFollow;
      this.tvUserName = tvUserName;
      this.tvVoiceReward = tvVoiceReward;
      this.tvVoiceUpload = tvVoiceUpload;
      this.viewHead = viewHead;
    }

    /**
     * Uses the app-wide default DataBindingComponent. With attachToRoot false, root only supplies
     * layout parameters and the caller must add the returned root view itself.
     */
    @NonNull
    public static ActivityResDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no parent-derived layout parameters until it
     * is added somewhere, as with setContentView.
     */
    @NonNull
    public static ActivityResDetailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from activity_res_detail instead of inflating a new one; the
     * view passed in must be that layout's root.
     */
    public static ActivityResDetailBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the next method, so these two calls and bind below
     * are the only places that tie this class to R.layout.activity_res_detail.
     */
    @Deprecated
    public static ActivityResDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.activity_res_detail, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityResDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Same as the four-argument form with a null root and attachToRoot false.
      return ViewDataBinding.inflateInternal(inflater, R.layout.activity_res_detail, null, false, component);
    }

    @Deprecated
    public static ActivityResDetailBinding bind(@NonNull View view, @Nullable Object component) {
      // Passes the layout id so ViewDataBinding can build the binding for that layout over the
      // existing view.
      return bind(component, view, R.layout.activity_res_detail);
    }
  }
