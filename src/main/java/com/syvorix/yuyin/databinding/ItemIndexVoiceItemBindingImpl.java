/*
 * Fills the item_index_voice_item views from a HomeData.HomeVoiceItemBean. The title label shows
 * the bean's title, and the load-more label is shown only when the bean's uri is non-empty. setM
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and writes the views. The bean is never registered for
 * change notifications, so edits made inside it after setM appear only once setM or invalidateAll
 * is called again.
 */
package com.syvorix.yuyin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drawable.ViewBindings;

import com.syvorix.yuyin.BR;
import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.apk.HomeData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemIndexVoiceItemBindingImpl extends ItemIndexVoiceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has an id but no binding expression, so it is found by id and placed in slot 3
        // rather than located through a binding tag.
        sViewsWithIds.put(R.id.rv_content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemIndexVoiceItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are: 0 the root LinearLayout, 1 the title, 2 the load-more label and 3
        // the list. These match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIndexVoiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers from these views once they have been
        // collected into the slots.
        this.mboundView0.setTag(null);
        this.tvIndexLoadMore.setTag(null);
        this.tvIndexTitle.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass writes the title and the label visibility
        // even if setM is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 (0x2) is the full-invalidate bit. It replaces the value rather than ORing into
            // it, and executeBindings treats bit 0 and bit 1 the same.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable m is recognised; any other id returns false and leaves state
        // unchanged. The cast throws ClassCastException if variable is some other type.
        if (BR.m == variableId) {
            setM((HomeData.HomeVoiceItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable HomeData.HomeVoiceItemBean M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear that m changed before the rebind is queued.
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is ever observed and there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the same lock setM uses, so a setM during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMTitle = null;
        java.lang.String mMUri = null;
        int mMUriLength = 0;
        com.syvorix.yuyin.model.apk.HomeData.HomeVoiceItemBean m = mM;
        boolean mMUriLengthGreaterThan0 = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (m != null) {
                    // read m.title
                    mMTitle = m.getTitle();
                    // read m.uri
                    mMUri = m.getUri();
                }
            // A null bean and a null uri both leave the length at 0.
            if (mMUri != null) {
                // read m.uri.length()
                mMUriLength = mMUri.length();
            }
            // read m.uri.length() > 0
            mMUriLengthGreaterThan0 = (mMUriLength) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The label's visibility follows the flag through ViewBindings.setVisibleOrInvisible.
            // With a null bean the title receives null text.
            ViewBindings.setVisibleOrInvisible(this.tvIndexLoadMore, mMUriLengthGreaterThan0);
            TextViewBindingAdapter.setText(this.tvIndexTitle, mMTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
