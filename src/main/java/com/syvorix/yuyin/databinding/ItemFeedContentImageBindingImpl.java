/*
 * Binds one image entry of a feed post to an image button. setM stores the bean, observes it in
 * slot 0 and sets dirty bit 0x1, while invalidateAll sets 0x2. executeBindings takes and clears
 * the mask. When either bit is set, it loads the bean's URL-or-cache value into the button,
 * passing a color drawable built from the image's dominant color and an error drawable from
 * resources.
 */
package com.syvorix.yuyin.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable.ImageBindings;

import com.syvorix.yuyin.BR;
import com.syvorix.yuyin.model.apk.FileBean;
import com.syvorix.yuyin.model.feed.FeedData;

import androidx.databinding.adapters.Converters;
import androidx.appcompat.content.res.AppCompatResources;

public class ItemFeedContentImageBindingImpl extends ItemFeedContentImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemFeedContentImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes and no id table: both views, the root frame and the button, are located by
        // their binding tags into a 2-entry array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFeedContentImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot, for the bean.
        super(bindingComponent, root, 1
            , (com.syvorix.yuyin.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.ivFeedImage.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed; both the compute and apply steps test 0x3, so 0x2
                // alone forces a full reload.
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
        // Only variable id 1 binds; any other id returns false.
        if (1 == variableId) {
            setM((com.syvorix.yuyin.model.feed.FeedData.FeedBean.ImageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.syvorix.yuyin.model.feed.FeedData.FeedBean.ImageBean M) {
        // Slot 0 moves to the new bean; null unregisters it, and the next bind passes a null
        // source with a transparent color.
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
                return onChangeM((com.syvorix.yuyin.model.feed.FeedData.FeedBean.ImageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.syvorix.yuyin.model.feed.FeedData.FeedBean.ImageBean M, int fieldId) {
        // Only whole-object changes (BR._all) count; a single-property notification is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock, so a change during binding sets new bits instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedData.FeedBean.ImageBean m = mM;
        // m.imageUrlOrCache
        java.lang.Object mImageUrlOrCache;
        // Color.parseColor(m.img.metadata.dominant)
        int mImgMetadataDominantColor;

        if ((dirtyFlags & 0x3L) != 0) {
            FileBean mImg;
            if (m != null) {
                mImg = m.getImg();
                mImageUrlOrCache = m.getImageUrlOrCache();
            } else {
                mImg = null;
                mImageUrlOrCache = null;
            }
            FileBean.Metadata mImgMetadata;
            if (mImg != null) {
                mImgMetadata = mImg.getMetadata();
            } else {
                mImgMetadata = null;
            }
            String mImgMetadataDominant = mImgMetadata != null ? mImgMetadata.getDominant() : null;
            // A null anywhere along bean, img, metadata or dominant gives 0, a fully transparent
            // color; e.g. "#336699" parses to opaque 0xFF336699. Color.parseColor throws
            // IllegalArgumentException for text it cannot parse, which ends the bind with that
            // exception.
            mImgMetadataDominantColor = mImgMetadataDominant != null ? Color.parseColor(mImgMetadataDominant) : 0;
        } else {
            mImgMetadataDominantColor = 0;
            mImageUrlOrCache = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The dominant color reaches the loader as a ColorDrawable, beside the error drawable.
            ImageBindings.loadImage(this.ivFeedImage, mImageUrlOrCache, Converters.convertColorToDrawable(mImgMetadataDominantColor),
                    AppCompatResources.getDrawable(this.ivFeedImage.getContext(), com.syvorix.yuyin.R.drawable.ic_img_error), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
