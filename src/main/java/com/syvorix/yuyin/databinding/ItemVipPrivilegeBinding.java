/*
 * Declares the typed view holder for the item_vip_privilege layout: it exposes the icon, root and
 * title views and keeps the bound VipActivity.VipPrivilege in mM. Every static inflate and bind
 * factory ends in a ViewDataBinding call that uses the item_vip_privilege layout id. The overloads
 * without a component pass DataBindingUtil's default one. Subclasses must implement setM so that
 * assigning a model schedules a rebind, while getM just returns the last value stored.
 */
package com.syvorix.yuyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.module.wallet.vip.VipActivity;

public abstract class ItemVipPrivilegeBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final LinearLayout layoutRoot;
    public final TextView tvTitle;

    /**
     * Model last passed to setM, read when bindings execute; null until a model is set.
     */
    protected VipActivity.VipPrivilege mM;

    /**
     * The views arrive already resolved from the inflated hierarchy, and _localFieldCount tells
     * the base class how many observable objects it may track.
     */
    public ItemVipPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView ivIcon, LinearLayout layoutRoot, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.layoutRoot = layoutRoot;
        this.tvTitle = tvTitle;
    }

    public abstract void setM(VipActivity.VipPrivilege m);

    public VipActivity.VipPrivilege getM() {
        return mM;
    }

    public static ItemVipPrivilegeBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot) {
        // Callers should normally use this overload, since it supplies the default binding
        // component for them.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVipPrivilegeBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot,
                                                  Object bindingComponent) {
        return (ItemVipPrivilegeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_privilege,
                root, attachToRoot, bindingComponent);
    }

    public static ItemVipPrivilegeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVipPrivilegeBinding inflate(LayoutInflater inflater,
                                                  Object bindingComponent) {
        // No parent is given, so the root element's layout params are not applied and the returned
        // view is detached until the caller adds it somewhere.
        return (ItemVipPrivilegeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_privilege, null, false,
                bindingComponent);
    }

    public static ItemVipPrivilegeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVipPrivilegeBinding bind(View view, Object bindingComponent) {
        // Wraps a view that is already inflated instead of inflating a new one; the view must come
        // from item_vip_privilege.
        return (ItemVipPrivilegeBinding)bind(bindingComponent, view, R.layout.item_vip_privilege);
    }
}
