/*
 * Declares the typed handle for the user-management list layout, with public final references to a
 * paging refresh container, the RecyclerView and the toolbar, plus factories that inflate
 * activity_user_manage or bind an existing view of it. The non-deprecated overloads take
 * DataBindingUtil's default component and delegate to the deprecated ones. Those hand the layout
 * id to inflateInternal or bind and cast the result.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

public abstract class ActivityUserManageBinding extends ViewDataBinding {

    public final PageRefreshLayout layoutRefresh;
    public final RecyclerView rvContent;
    public final Toolbar toolbar;

    /**
     * The implementation subclass passes the views in this order from its mapped slots.
     */
    public ActivityUserManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PageRefreshLayout layoutRefresh
        , RecyclerView rvContent
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRefresh = layoutRefresh;
        this.rvContent = rvContent;
        this.toolbar = toolbar;
    }

    public static ActivityUserManageBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserManageBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the root is added to viewGroup; with false, viewGroup is used
        // only for layout params.
        return (ActivityUserManageBinding)inflateInternal(inflater, com.syvorix.yuyin.R.layout.activity_user_manage, viewGroup, attachToRoot, bindingComponent);
    }
    public static ActivityUserManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserManageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityUserManageBinding)inflateInternal(inflater, com.syvorix.yuyin.R.layout.activity_user_manage, null, false, bindingComponent);
    }
    public static ActivityUserManageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserManageBinding bind(View view, Object bindingComponent) {
        // Binds a view already inflated from activity_user_manage instead of creating one.
        return (ActivityUserManageBinding)bind(bindingComponent, view, com.syvorix.yuyin.R.layout.activity_user_manage);
    }

}
