/*
 * Declares the typed handle for the profile-edit layout, with public final references to its
 * avatar, toolbar, the head, name, sex and sign rows and the three value texts, plus static
 * factories that inflate or bind that layout. The plain inflate and bind overloads take the
 * default component from DataBindingUtil and delegate to the deprecated ones. Those pass the fixed
 * layout id to inflateInternal or bind and cast the result to this type.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityUserEditBinding extends ViewDataBinding {

    public final RoundedImageView ivUserAvatar;
    public final LinearLayout layoutHead;
    public final LinearLayout layoutName;
    public final LinearLayout layoutSex;
    public final LinearLayout layoutSign;
    public final Toolbar toolbar;
    public final TextView tvUserName;
    public final TextView tvUserSex;
    public final TextView tvUserSign;

    /**
     * The implementation subclass passes the views in this order, cast from its mapped bindings
     * array, with a local field count of 0.
     */
    public ActivityUserEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView ivUserAvatar
        , LinearLayout layoutHead
        , LinearLayout layoutName
        , LinearLayout layoutSex
        , LinearLayout layoutSign
        , Toolbar toolbar
        , TextView tvUserName
        , TextView tvUserSex
        , TextView tvUserSign
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserAvatar = ivUserAvatar;
        this.layoutHead = layoutHead;
        this.layoutName = layoutName;
        this.layoutSex = layoutSex;
        this.layoutSign = layoutSign;
        this.toolbar = toolbar;
        this.tvUserName = tvUserName;
        this.tvUserSex = tvUserSex;
        this.tvUserSign = tvUserSign;
    }

    /**
     * With attachToRoot true the inflated root is added to viewGroup; with false, viewGroup only
     * supplies layout params.
     */
    public static ActivityUserEditBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserEditBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {
        return (ActivityUserEditBinding)inflateInternal(inflater, com.syvorix.yuyin.R.layout.activity_user_edit, viewGroup, attachToRoot, bindingComponent);
    }
    public static ActivityUserEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserEditBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is passed, so the root gets no layout params from a container and is not
        // attached.
        return (ActivityUserEditBinding)inflateInternal(inflater, com.syvorix.yuyin.R.layout.activity_user_edit, null, false, bindingComponent);
    }
    public static ActivityUserEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserEditBinding bind(View view, Object bindingComponent) {
        // Binds a view that is already inflated instead of creating a new one; the view must come
        // from activity_user_edit.
        return (ActivityUserEditBinding)bind(bindingComponent, view, com.syvorix.yuyin.R.layout.activity_user_edit);
    }

}
