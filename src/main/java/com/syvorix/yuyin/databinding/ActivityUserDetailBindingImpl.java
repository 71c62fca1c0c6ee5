/*
 * Binds a user-profile model to the header views of a collapsing profile screen whose layout is
 * mapped into 28 view slots. A caller passes the model through setM or setVariable id 1, which
 * registers it for change notifications, sets dirty bit 0x1 and schedules a rebind; invalidateAll
 * sets bit 0x4 instead. executeBindings later takes and clears the dirty bits under the lock,
 * reads each model property once, derives the ID text and three visibility values, and writes them
 * into the views. The activity passed to setV is stored, but no expression in executeBindings
 * reads it, so setting it queues no rebind.
 */
package com.syvorix.yuyin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.drawable.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.syvorix.yuyin.model.user.UserData;
import com.syvorix.yuyin.module.user.detail.UserDetailActivity;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityUserDetailBindingImpl extends ActivityUserDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that carry no binding expression to slots 14 to 27 of the
     * bindings array; slots 0 to 13 hold the root and the views whose tags mapBindings reads.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvorix.yuyin.R.id.appbar, 14);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_toolbar, 15);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_cover_bg, 16);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_cover, 17);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.layout_head, 18);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.view_head, 19);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_user_avatar, 20);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_user_attest, 21);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_user_follow_txt, 22);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_user_fans_txt, 23);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tv_user_res_like_txt, 24);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.toolbar, 25);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.tab_layout, 26);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.vp_content, 27);
    }
    private final CoordinatorLayout rootLayout;

    public ActivityUserDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 is the slot count: the root, 13 bound views and the 14 id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityUserDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order; the 1 is the local
        // field count, the single observable slot that setM uses for the model.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[14]
            , (ImageView) bindings[17]
            , (ImageView) bindings[16]
            , (ImageView) bindings[21]
            , (RoundedImageView) bindings[20]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[18]
            , (CollapsingToolbarLayout) bindings[15]
            , (LinearLayout) bindings[6]
            , (TabLayout) bindings[26]
            , (Toolbar) bindings[25]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[23]
            , (TextView) bindings[10]
            , (TextView) bindings[22]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[24]
            , (TextView) bindings[9]
            , (View) bindings[19]
            , (ViewPager2) bindings[27]
            );
        // Clears the tags that mapBindings used to find these bound views, so only the root tag
        // set below remains.
        this.ivUserSex.setTag(null);
        this.ivUserVip.setTag(null);
        this.layoutUserAttest.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFollow.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUserAttest.setTag(null);
        this.tvUserFans.setTag(null);
        this.tvUserFollow.setTag(null);
        this.tvUserId.setTag(null);
        this.tvUserLevel.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserResLike.setTag(null);
        this.tvUserSign.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so views get default values even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit, and together with 0x1 (model changed) it
                // forms the 0x5 mask that executeBindings tests; assigning instead of or-ing drops
                // any bits left from before.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is queued and has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the model and id 2 is the activity; any other id returns false, and a value of
        // the wrong type makes the cast throw.
        if (1 == variableId) {
            setM((UserData.UserBean) variable);
        }
        else if (2 == variableId) {
            setV((UserDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(UserData.UserBean M) {
        // Moves the change listener from the previous model to this one in local field slot 0, so
        // property changes on it reach onFieldChange.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the variable id handled in setVariable and tells listeners on this
        // binding that the model reference changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setV(UserDetailActivity V) {
        // No dirty bit is set and no rebind is requested, because executeBindings reads nothing
        // from this field.
        this.mV = V;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model registered in setM, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeM((UserData.UserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(UserData.UserBean M, int fieldId) {
        // Field id 0 is data binding's whole-object change; a change to a single named property
        // returns false without marking anything dirty.
        if (fieldId == 0) {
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a setM call during this pass cannot swap it
        // partway through.
        UserData.UserBean m = mM;
        String mName = null;
        boolean mMIsSelf = false;
        String mMAttestName = null;
        int mMCountFollow = 0;
        String mMSignatureText = null;
        int mMVipVisible = 0;
        int mMCountLike = 0;
        String mMAttestAttestName = null;
        boolean mMAttestNameEmpty = false;
        int mMFollowTextColor = 0;
        int mMVisibility = 0;
        int mMCountFans = 0;
        long mMId = 0;
        Drawable mMFollowBackground = null;
        String mMLevelText = null;
        String mMIdID = null;
        UserData.UserVip mMVip = null;
        Drawable mMUserGender = null;
        String mMFollowText = null;
        int mMAttestVisible = 0;
        UserData.UserAttest mMAttest = null;

        // Values are derived only when the model changed or everything was invalidated. With a
        // null model every local keeps its default: the ID reads "ID：0", the follow button is
        // VISIBLE, the attest row is VISIBLE and the VIP icon is GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (m != null) {
                    // read M.name
                    mName = m.getName();
                    // read M.isSelf
                    mMIsSelf = m.isSelf();
                    // read M.attestName
                    mMAttestName = m.getAttestName();
                    // read M.countFollow
                    mMCountFollow = m.getCountFollow();
                    // read M.signatureText
                    mMSignatureText = m.getSignatureText();
                    // read M.countLike
                    mMCountLike = m.getCountLike();
                    // read M.followTextColor
                    mMFollowTextColor = m.getFollowTextColor();
                    // read M.countFans
                    mMCountFans = m.getCountFans();
                    // read M.id
                    mMId = m.getId();
                    // read M.followBackground
                    mMFollowBackground = m.getFollowBackground();
                    // read M.levelText
                    mMLevelText = m.getLevelText();
                    // read M.vip
                    mMVip = m.getVip();
                    // read M.userGender
                    mMUserGender = m.getUserGender();
                    // read M.followText
                    mMFollowText = m.getFollowText();
                    // read M.attest
                    mMAttest = m.getAttest();
                }
            // The attest row's visibility depends on the nested attest object's name, while the
            // text in tvUserAttest comes from the model's own attestName.
            if (mMAttest != null) {
                // read M.attest.name
                mMAttestAttestName = mMAttest.getName();
            }
            // A null attest or a null name leaves the empty flag false, so the attest row stays
            // VISIBLE; only a non-null empty name hides it.
            if (mMAttestAttestName != null) {
                // read M.attest.name.isEmpty()
                mMAttestNameEmpty = mMAttestAttestName.isEmpty();
            }
            // These bits go into the local copy only and mark which side of each conditional
            // applies: 0x10 or 0x8 for isSelf, 0x100 or 0x80 for the attest name, and 0x40 or 0x20
            // for the VIP object.
            if((dirtyFlags & 0x5L) != 0) {
                if(mMIsSelf) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(mMAttestNameEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(mMVip== null) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read "ID：" + M.id
                mMIdID = ("ID："+mMId);
                // read M.isSelf ? View.INVISIBLE : View.VISIBLE
                mMVisibility = ((mMIsSelf) ? (View.INVISIBLE) : (View.VISIBLE));
                // read M.attest.name.isEmpty() ? View.GONE : View.VISIBLE
                mMAttestVisible = ((mMAttestNameEmpty) ? (View.GONE) : (View.VISIBLE));
                // read M.vip == null ? View.GONE : View.VISIBLE
                mMVipVisible = ((mMVip== null) ? (View.GONE) : (View.VISIBLE));
        }
        // Worked values: an id of 1024 gives "ID：1024". isSelf hides the follow button with
        // INVISIBLE, which keeps its space, while an empty attest name or a null VIP uses GONE,
        // which frees the space. The same name feeds both the title and the name field.
        if ((dirtyFlags & 0x5L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivUserSex, mMUserGender);
            this.ivUserVip.setVisibility(mMVipVisible);
            this.layoutUserAttest.setVisibility(mMAttestVisible);
            ViewBindingAdapter.setBackground(this.tvFollow, mMFollowBackground);
            TextViewBindingAdapter.setText(this.tvFollow, mMFollowText);
            this.tvFollow.setTextColor(mMFollowTextColor);
            this.tvFollow.setVisibility(mMVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, mName);
            TextViewBindingAdapter.setText(this.tvUserAttest, mMAttestName);
            // Counts are passed as ints to ViewBindings.setIntText; a null model passes 0 for
            // each.
            ViewBindings.setIntText(this.tvUserFans, mMCountFans);
            ViewBindings.setIntText(this.tvUserFollow, mMCountFollow);
            TextViewBindingAdapter.setText(this.tvUserId, mMIdID);
            TextViewBindingAdapter.setText(this.tvUserLevel, mMLevelText);
            TextViewBindingAdapter.setText(this.tvUserName, mName);
            ViewBindings.setIntText(this.tvUserResLike, mMCountLike);
            TextViewBindingAdapter.setText(this.tvUserSign, mMSignatureText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
