/*
 * Copies a TopicBean's topic text, introduction and cover URL into the item_topic views. setM
 * stores the bean, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the bits under the lock and, when either is set, reads
 * the bean and updates all three views. Nothing inside the bean is observed, so a change to the
 * same bean object reaches the screen only after setM or invalidateAll runs again.
 */
package com.syvorix.yuyin.databinding;

import app.drawable.ImageBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class ItemTopicBindingImpl extends ItemTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots from the views' binding tags; the private constructor maps
        // slot 0 to the root layout, 1 to the cover, 2 to the name and 3 to the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings read; setRootTag then stores this binding on the root so
        // bind can find it again.
        this.ivTopicCover.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvTopicDesc.setTag(null);
        this.tvTopicName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even before setM is called.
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
        // Variable id 1 is the only one accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setM((com.syvorix.yuyin.model.feed.TopicData.TopicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.syvorix.yuyin.model.feed.TopicData.TopicBean M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no bean fields are registered, as the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and reset under the lock, so a setM that lands while the views update sets
        // a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMTopicText = null;
        java.lang.String mMIntroduce = null;
        java.lang.String mMCoverUrl = null;
        com.syvorix.yuyin.model.feed.TopicData.TopicBean m = mM;

        // With m null every value stays null, so both texts are cleared and the image loader gets
        // a null URL.
        if ((dirtyFlags & 0x3L) != 0) {



                if (m != null) {
                    // read m.topicText
                    mMTopicText = m.getTopicText();
                    // read m.introduce
                    mMIntroduce = m.getIntroduce();
                    // read m.coverUrl
                    mMCoverUrl = m.getCoverUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Placeholder and error drawables are resolved from the image view's context on each
            // pass.
            ImageBindings.loadImageSized(this.ivTopicCover, mMCoverUrl, AppCompatResources.getDrawable(ivTopicCover.getContext(), R.drawable.ic_img_placeholder), AppCompatResources.getDrawable(ivTopicCover.getContext(), R.drawable.ic_img_error), 8);
            TextViewBindingAdapter.setText(this.tvTopicDesc, mMIntroduce);
            TextViewBindingAdapter.setText(this.tvTopicName, mMTopicText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
