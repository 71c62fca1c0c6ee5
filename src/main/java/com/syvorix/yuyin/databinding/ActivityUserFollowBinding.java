/*
 * Declares the typed handle for the follow-list layout, with public final references to its tab
 * strip, toolbar and ViewPager2 page container, plus static factories that inflate
 * activity_user_follow or bind an existing view of it. The plain overloads fetch the default
 * component from DataBindingUtil and forward to the deprecated ones. Those pass the layout id to
 * inflateInternal or bind and cast the result.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityUserFollowBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 vpContent;

    /**
     * The implementation subclass supplies these three views from its mapped slots in this order.
     */
    public ActivityUserFollowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , Toolbar toolbar
        , ViewPager2 vpContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.vpContent = vpContent;
    }

    public static ActivityUserFollowBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserFollowBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the new root is added to viewGroup; with false, viewGroup is used
        // only for layout params.
        return (ActivityUserFollowBinding)inflateInternal(inflater, com.syvorix.yuyin.R.layout.activity_user_follow, viewGroup, attachToRoot, bindingComponent);
    }
    public static ActivityUserFollowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserFollowBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityUserFollowBinding)inflateInternal(inflater, com.syvorix.yuyin.R.layout.activity_user_follow, null, false, bindingComponent);
    }
    public static ActivityUserFollowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserFollowBinding bind(View view, Object bindingComponent) {
        // Binds an existing view inflated from activity_user_follow instead of inflating a new
        // one.
        return (ActivityUserFollowBinding)bind(bindingComponent, view, com.syvorix.yuyin.R.layout.activity_user_follow);
    }

}
