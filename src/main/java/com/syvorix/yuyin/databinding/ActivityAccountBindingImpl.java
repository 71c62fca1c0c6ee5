/*
 * Concrete binding for activity_account. A static id-to-slot table drives mapBindings, and the
 * constructor casts the resulting slots into the parent's nine fields. A dirty-flag word records
 * whether executeBindings is still pending. The binding holds no variables and observes nothing,
 * so executing it only resets that flag.
 */
package com.syvorix.yuyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;

public class ActivityAccountBindingImpl extends ActivityAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 of the bindings array is the root LinearLayout, so the nine ids take indexes 1
        // to 9 and mapBindings allocates 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layout_user_phone, 2);
        sViewsWithIds.put(R.id.tv_user_phone, 3);
        sViewsWithIds.put(R.id.layout_user_password, 4);
        sViewsWithIds.put(R.id.layout_bind_qq, 5);
        sViewsWithIds.put(R.id.switch_bind_qq, 6);
        sViewsWithIds.put(R.id.layout_bind_wx, 7);
        sViewsWithIds.put(R.id.switch_bind_wx, 8);
        sViewsWithIds.put(R.id.tv_logout, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots must agree with the table. For example, switch_bind_qq is stored at 6, so
        // switchBindQq is cast from bindings[6]. The parent constructor's parameter order, not the
        // table order, decides which slot goes to which field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding in a dirty state and requests a rebind straight away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work done; the views keep the values the layout gave
            // them.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit stays set until invalidateAll in the constructor lowers the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
