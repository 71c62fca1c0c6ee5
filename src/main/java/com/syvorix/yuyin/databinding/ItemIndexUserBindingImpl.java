/*
 * Binds one home-page section to a HomeUserBean. setM stores the bean and flags it dirty.
 * executeBindings writes the bean's title into the title view and passes whether the bean's uri is
 * non-empty to ViewBindings.setVisibleOrInvisible for the load-more label. The bean is not
 * registered as an observable field, so changes inside a bean that is already set reach the screen
 * only when setM or invalidateAll runs. Bit 0x1 means the bean was replaced and 0x2 means a full
 * refresh; both lead to the same full pass.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.drawable.ViewBindings;

public class ItemIndexUserBindingImpl extends ItemIndexUserBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list is the only view found by id, at slot 3; the title (slot 1) and load-more (slot
        // 2) are found by their binding tags.
        sViewsWithIds.put(R.id.rv_content, 3);
    }
    private final LinearLayout mboundView0;

    public ItemIndexUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIndexUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: setM never calls updateRegistration, so no observer is attached
        // to the bean.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two views that receive bound values carried binding tags to clear;
        // the list was found by id.
        this.tvIndexLoadMore.setTag(null);
        this.tvIndexTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the refresh bit for the first pass, so with no bean the title gets null and
                // the load-more label gets the false case.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted; any other id returns false.
        if (1 == variableId) {
            setM((com.syvorix.yuyin.model.apk.HomeData.HomeUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(com.syvorix.yuyin.model.apk.HomeData.HomeUserBean User) {
        // No observer is registered here, so later changes inside this bean are not picked up
        // until setM is called again.
        this.mM = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this callback never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setM during the pass sets a fresh bit
            // that survives into the next pass.
            mDirtyFlags = 0;
        }
        com.syvorix.yuyin.model.apk.HomeData.HomeUserBean user = this.mM;
        java.lang.String UserTitle = null;
        boolean StringUserUriIsEmpty = false;
        java.lang.String UserUri = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both title and uri stay null, so the label is given false.
                if (user != null) {
                    // read User.title
                    UserTitle = user.getTitle();
                    // read User.uri
                    UserUri = user.getUri();
                }


                // true when User.uri is not empty
                StringUserUriIsEmpty = ((UserUri)!= null) ? ((UserUri).length() > 0) : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a uri of "" or null passes false, and a uri such as "list/1" passes true.
            // The title is rewritten on every pass, whether or not it changed.
            ViewBindings.setVisibleOrInvisible(this.tvIndexLoadMore, StringUserUriIsEmpty);
            TextViewBindingAdapter.setText(this.tvIndexTitle, UserTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
