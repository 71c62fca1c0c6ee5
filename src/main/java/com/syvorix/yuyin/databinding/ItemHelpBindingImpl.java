/*
 * Binds a BannerBean to a card. The cover URL goes to ImageBindings.loadImageSized together with
 * two drawables and a final number, and the content and title go to the two text views. The bean
 * is registered as observable field 0. Its change notices with field id 0, and calls to setM, both
 * set flag 0x1 and request a rebind, while invalidateAll sets 0x2. executeBindings takes the flags
 * under the lock and, when either is set, reads the three strings from the bean and updates the
 * image and both texts. The MaterialCardView root is held in a private field because the base
 * class has no field for it.
 */
package com.syvorix.yuyin.databinding;

import app.drawable.ImageBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvorix.yuyin.R;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemHelpBindingImpl extends ItemHelpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_root has an id but no bound value, so it is found by id and placed in slot 4, the
        // last of the five slots passed to mapBindings.
        sViewsWithIds.put(R.id.layout_root, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card root, 1 the cover, 2 the title, 3 the description and 4 layout_root.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivRecommendCover.setTag(null);
        // The card root sits in slot 0, and the base class has no field for it, so it is stored
        // here and its tag is cleared like the others. layoutRoot's tag is not cleared because it
        // was found by id.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRecommendDesc.setTag(null);
        this.tvRecommendTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setM((com.syvorix.yuyin.model.apk.BannerData.BannerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.syvorix.yuyin.model.apk.BannerData.BannerBean M) {
        // Registration at index 0 comes before the field write, so change notices from the new
        // bean are routed to onChangeM.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.syvorix.yuyin.model.apk.BannerData.BannerBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.syvorix.yuyin.model.apk.BannerData.BannerBean M, int fieldId) {
        // Field id 0 sets the dirty bit and returns true. Any other field id returns false and
        // does not trigger a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvorix.yuyin.model.apk.BannerData.BannerBean m = mM;
        // If m is null, all three strings stay null. loadImageSized is then still called, with a
        // null URL.
        java.lang.String mCoverUrl = null;
        java.lang.String mContent = null;
        java.lang.String mTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (m != null) {
                    // read m.coverUrl
                    mCoverUrl = m.getCoverUrl();
                    // read m.content
                    mContent = m.getContent();
                    // read m.title
                    mTitle = m.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // On each pass that runs, both drawables are resolved again from the cover image's
            // context, and the literal 8 is passed unchanged as the last argument.
            ImageBindings.loadImageSized(this.ivRecommendCover, mCoverUrl, AppCompatResources.getDrawable(this.ivRecommendCover.getContext(), com.syvorix.yuyin.R.drawable.yes3x1), AppCompatResources.getDrawable(this.ivRecommendCover.getContext(), com.syvorix.yuyin.R.drawable.no3x1), 8);
            TextViewBindingAdapter.setText(this.tvRecommendDesc, mContent);
            TextViewBindingAdapter.setText(this.tvRecommendTitle, mTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
