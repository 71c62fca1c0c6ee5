/*
 * Binds one feed bean to a feed-item layout. It shows or hides the content, image, topic,
 * location, record and voice sections and a forwarded-post block, and fills their texts and cover
 * images. setM or setVariable stores the bean, sets a bit in a dirty mask and requests a rebind.
 * executeBindings later takes and clears that mask, then recomputes and applies only the groups
 * whose bits are set. Five objects are observed in numbered slots: the bean, its repost, the
 * repost's user and the first entry of each voice list; a whole-object change on any of them sets
 * that slot's bit, so only the views that depend on it are refreshed.
 */
package com.syvorix.yuyin.databinding;

import app.drawable.ImageBindings;
import app.drawable.ViewBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.BR;
import com.syvorix.yuyin.model.feed.CityData;
import com.syvorix.yuyin.model.feed.FeedData;
import com.syvorix.yuyin.model.feed.TopicData;
import com.syvorix.yuyin.model.user.UserData;
import com.syvorix.yuyin.model.voice.ResListData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

public class ItemFeedContentBindingImpl extends ItemFeedContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expression get fixed array slots 22 and 23, so mapBindings can
     * place them next to the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.syvorix.yuyin.R.id.view_record_play, 22);
        sViewsWithIds.put(com.syvorix.yuyin.R.id.iv_location, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFeedContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into a 24-entry array: index 0 is the root LinearLayout, and the
        // rest are the views found by binding tag or by the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemFeedContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observation slots, matching cases 0 to 4 in onFieldChange. The
        // cast order must match the base constructor's parameters, because that order is what ties
        // each array index to a named view field.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.syvorix.yuyin.widget.VoiceItemView) bindings[22]
            );
        // Tags that marked views for lookup are cleared once each view is held in a field.
        this.ivForwardVoiceCover.setTag(null);
        this.ivVoiceCover.setTag(null);
        this.layoutFeedForwardRoot.setTag(null);
        this.layoutFeedVoice.setTag(null);
        this.layoutForwardTopic.setTag(null);
        this.layoutForwardVoice.setTag(null);
        this.layoutLocation.setTag(null);
        this.layoutRecord.setTag(null);
        this.layoutTopic.setTag(null);
        // The root has no field in the base class, so it is kept and untagged here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvFeedImage.setTag(null);
        this.rvForwardImage.setTag(null);
        this.tvFeedContent.setTag(null);
        this.tvForwardContent.setTag(null);
        this.tvForwardName.setTag(null);
        this.tvForwardVoiceIntroduce.setTag(null);
        this.tvForwardVoiceName.setTag(null);
        this.tvLocation.setTag(null);
        this.tvTopicForwardName.setTag(null);
        this.tvTopicName.setTag(null);
        this.tvVoiceIntroduce.setTag(null);
        this.tvVoiceName.setTag(null);
        // The root is linked to this binding first, then invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits, and this loses nothing:
                // 0x20 falls inside every group mask (0x22, 0x23, 0x27, 0x2b, 0x2f, 0x32), so each
                // group recomputes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; requestRebind only schedules work, so this stays true until
     * executeBindings clears the mask.
     */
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
        // Only variable id 1 is bound here; any other id returns false with no change, and a value
        // of another type fails the cast.
        if (1 == variableId) {
            setM((com.syvorix.yuyin.model.feed.FeedData.FeedBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.syvorix.yuyin.model.feed.FeedData.FeedBean M) {
        // Slot 1 moves to the new bean, dropping the observer on the old one; null unregisters it,
        // and the next bind shows every view's null default.
        updateRegistration(1, M);
        this.mM = M;
        synchronized(this) {
            // 0x2 is part of every group mask, so setting a new bean refreshes every view.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an object observed in a slot reports a change; localFieldId is the slot
        // given to updateRegistration, and a true result makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMRepost((com.syvorix.yuyin.model.feed.FeedData.RepostBean) object, fieldId);
            case 1 :
                return onChangeM((com.syvorix.yuyin.model.feed.FeedData.FeedBean) object, fieldId);
            case 2 :
                return onChangeMRepostUser((com.syvorix.yuyin.model.user.UserData.UserBean) object, fieldId);
            case 3 :
                return onChangeMRepostVoiceGetInt0((com.syvorix.yuyin.model.voice.ResListData.VoiceBean) object, fieldId);
            case 4 :
                return onChangeMVoiceGetInt0((com.syvorix.yuyin.model.voice.ResListData.VoiceBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) sets the bit; a change to one named property
     * returns false and updates nothing. The other four handlers follow the same rule with bits
     * 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeMRepost(com.syvorix.yuyin.model.feed.FeedData.RepostBean MRepost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeM(com.syvorix.yuyin.model.feed.FeedData.FeedBean M, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMRepostUser(com.syvorix.yuyin.model.user.UserData.UserBean MRepostUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMRepostVoiceGetInt0(com.syvorix.yuyin.model.voice.ResListData.VoiceBean MRepostVoiceGetInt0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMVoiceGetInt0(com.syvorix.yuyin.model.voice.ResListData.VoiceBean MVoiceGetInt0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: if only the first voice entry changed, the mask is 0x10. The 0x22 and 0x2f groups
     * are skipped, the 0x32 group re-reads the voice list, and a non-empty list adds 0x880. Entry
     * 0's name and introduce are then read, and only the two voice text views are written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving during binding sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every group below works on the same bean.
        com.syvorix.yuyin.model.feed.FeedData.FeedBean m = mM;
        String mCityNameText;
        boolean forwardRootShow;
        boolean forwardContentShow;
        List<ResListData.VoiceBean> mRepostVoice;
        List<ResListData.VoiceBean> mVoice;
        String mContent;
        boolean imageShow;
        boolean topicShow;
        boolean contentShow;
        String mRepostContent;
        String mRepostVoiceCoverUrl;
        String mRepostNameText;
        String mRepostTopicName;
        boolean forwardTopicShow;
        boolean forwardVoiceShow;
        boolean forwardImageShow;
        boolean recordShow;
        boolean locationShow;
        String mVoiceCoverUrl;
        String mTopicName;
        boolean voiceShow;
        boolean forwardNameShow;

        // Bits: 0x1 repost changed, 0x2 bean set or changed, 0x4 repost user, 0x8 first repost
        // voice, 0x10 first voice, 0x20 full invalidate. 0x3f is their union, so with none set
        // every value falls to its default and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x22: the feed's own fields depend only on the bean, so changes to the repost or
            // voice objects skip this group.
            if ((dirtyFlags & 0x22L) != 0) {
                List<FeedData.FeedBean.RecordBean> mRecordVoice;
                CityData.CityBean mCity;
                TopicData.TopicBean mTopic;
                List<FeedData.FeedBean.ImageBean> mImage;
                // A null bean leaves each derived value null, which feeds the show flags below.
                if (m != null) {
                    mCityNameText = m.getCityNameText();
                    mRecordVoice = m.getRecordVoice();
                    mCity = m.getCity();
                    mVoiceCoverUrl = m.getVoiceCoverUrl();
                    mTopic = m.getTopic();
                    mContent = m.getContent();
                    mImage = m.getImage();
                } else {
                    mCityNameText = null;
                    mRecordVoice = null;
                    mCity = null;
                    mVoiceCoverUrl = null;
                    mTopic = null;
                    mContent = null;
                    mImage = null;
                }
                // A null list does not count as empty, so the record section shows when the bean
                // has no list at all; only a non-null empty list hides it. Content, images and the
                // city name follow the same rule.
                boolean mRecordVoiceIsEmpty = mRecordVoice != null ? mRecordVoice.isEmpty() : false;
                List<String> mCityName;
                if (mCity != null) {
                    mCityName = mCity.getName();
                } else {
                    mCityName = null;
                }
                long mTopicId;
                if (mTopic != null) {
                    mTopicId = mTopic.getId();
                    mTopicName = mTopic.getName();
                } else {
                    mTopicId = 0L;
                    mTopicName = null;
                }
                boolean mContentIsEmpty = mContent != null ? mContent.isEmpty() : false;
                boolean mImageIsEmpty = mImage != null ? mImage.isEmpty() : false;
                recordShow = !mRecordVoiceIsEmpty;
                // Shown only for a positive id: a missing topic defaults to 0 and hides the
                // layout, e.g. id 7 shows it, while 0 or -1 hides it.
                topicShow = mTopicId > 0L;
                contentShow = !mContentIsEmpty;
                imageShow = !mImageIsEmpty;
                locationShow = !(mCityName != null ? mCityName.isEmpty() : false);
            } else {
                recordShow = false;
                locationShow = false;
                imageShow = false;
                topicShow = false;
                contentShow = false;
                mCityNameText = null;
                mVoiceCoverUrl = null;
                mTopicName = null;
                mContent = null;
            }
            // 0x2f adds the repost, user and first-repost-voice bits to 0x22; each of those needs
            // the current repost, so it is fetched once here.
            if ((dirtyFlags & 0x2fL) != 0) {
                FeedData.RepostBean mRepost;
                if (m != null) {
                    mRepost = m.getRepost();
                } else {
                    mRepost = null;
                }
                // Slot 0 now observes this repost and replaces any earlier one, so a repost no
                // longer attached to the bean stops triggering rebinds.
                updateRegistration(0, mRepost);
                // 0x27: only the forward-name visibility depends on the repost user, so the
                // first-voice bit 0x8 does not reach here.
                if ((dirtyFlags & 0x27L) != 0) {
                    UserData.UserBean mRepostUser;
                    if (mRepost != null) {
                        mRepostUser = mRepost.getUser();
                    } else {
                        mRepostUser = null;
                    }
                    // Slot 2 follows the repost's user; with no user the slot is cleared and the
                    // id defaults to 0, hiding the forward name.
                    updateRegistration(2, mRepostUser);
                    forwardNameShow = (mRepostUser != null ? mRepostUser.getId() : 0L) > 0L;
                } else {
                    forwardNameShow = false;
                }
                // 0x23: the repost's content, cover, name, topic and images depend only on the
                // bean and the repost itself.
                if ((dirtyFlags & 0x23L) != 0) {
                    long mRepostId;
                    TopicData.TopicBean mRepostTopic;
                    List<FeedData.FeedBean.ImageBean> mRepostImage;
                    if (mRepost != null) {
                        mRepostId = mRepost.getId();
                        mRepostContent = mRepost.getContent();
                        mRepostVoiceCoverUrl = mRepost.getVoiceCoverUrl();
                        mRepostNameText = mRepost.getNameText();
                        mRepostTopic = mRepost.getTopic();
                        mRepostImage = mRepost.getImage();
                    } else {
                        mRepostId = 0L;
                        mRepostContent = null;
                        mRepostVoiceCoverUrl = null;
                        mRepostNameText = null;
                        mRepostTopic = null;
                        mRepostImage = null;
                    }
                    // The whole forwarded block shows only for a repost with a positive id; no
                    // repost gives id 0 and hides it.
                    forwardRootShow = mRepostId > 0L;
                    boolean mRepostContentIsEmpty = mRepostContent != null ? mRepostContent.isEmpty() : false;
                    long mRepostTopicId;
                    if (mRepostTopic != null) {
                        mRepostTopicId = mRepostTopic.getId();
                        mRepostTopicName = mRepostTopic.getName();
                    } else {
                        mRepostTopicId = 0L;
                        mRepostTopicName = null;
                    }
                    boolean mRepostImageIsEmpty = mRepostImage != null ? mRepostImage.isEmpty() : false;
                    forwardContentShow = !mRepostContentIsEmpty;
                    // Same positive-id rule as the feed's own topic.
                    forwardTopicShow = mRepostTopicId > 0L;
                    forwardImageShow = !mRepostImageIsEmpty;
                } else {
                    forwardRootShow = false;
                    forwardContentShow = false;
                    forwardImageShow = false;
                    forwardTopicShow = false;
                    mRepostContent = null;
                    mRepostVoiceCoverUrl = null;
                    mRepostNameText = null;
                    mRepostTopicName = null;
                }
                // 0x2b: the repost voice list is re-read when the bean, the repost or its first
                // voice changes.
                if ((dirtyFlags & 0x2bL) != 0) {
                    if (mRepost != null) {
                        mRepostVoice = mRepost.getVoice();
                    } else {
                        mRepostVoice = null;
                    }
                    boolean mRepostVoiceIsEmpty = mRepostVoice != null ? mRepostVoice.isEmpty() : false;
                    forwardVoiceShow = !mRepostVoiceIsEmpty;
                    // the first repost voice is only read when the list has entries
                    if ((dirtyFlags & 0x2bL) != 0) {
                        // Bits above 0x3f record the branch taken: 0x200 and 0x2000 send the
                        // forward voice name and introduce to entry 0, while 0x100 and 0x1000 mark
                        // the empty case. A null list counts as non-empty and takes the first
                        // branch, where the null check before get(0) keeps it from being
                        // dereferenced.
                        if (!mRepostVoiceIsEmpty) {
                            dirtyFlags |= 0x2200L;
                        } else {
                            dirtyFlags |= 0x1100L;
                        }
                    }
                } else {
                    forwardVoiceShow = false;
                    mRepostVoice = null;
                }
            } else {
                forwardNameShow = false;
                forwardRootShow = false;
                forwardContentShow = false;
                forwardImageShow = false;
                forwardTopicShow = false;
                forwardVoiceShow = false;
                mRepostVoice = null;
                mRepostContent = null;
                mRepostVoiceCoverUrl = null;
                mRepostNameText = null;
                mRepostTopicName = null;
            }
            // 0x32: the feed's own voice list, re-read when the bean or its first voice changes.
            if ((dirtyFlags & 0x32L) != 0) {
                if (m != null) {
                    mVoice = m.getVoice();
                } else {
                    mVoice = null;
                }
                boolean mVoiceIsEmpty = mVoice != null ? mVoice.isEmpty() : false;
                voiceShow = !mVoiceIsEmpty;
                // the first voice is only read when the list has entries
                if ((dirtyFlags & 0x32L) != 0) {
                    // Same scheme as for the repost voices: 0x80 and 0x800 mark the non-empty
                    // branch, and 0x40 and 0x400 the empty one.
                    if (!mVoiceIsEmpty) {
                        dirtyFlags |= 0x880L;
                    } else {
                        dirtyFlags |= 0x440L;
                    }
                }
            } else {
                voiceShow = false;
                mVoice = null;
            }
        } else {
            forwardVoiceShow = false;
            forwardNameShow = false;
            forwardRootShow = false;
            forwardContentShow = false;
            imageShow = false;
            topicShow = false;
            contentShow = false;
            forwardTopicShow = false;
            voiceShow = false;
            mVoice = null;
            mCityNameText = null;
            mRepostVoice = null;
            mVoiceCoverUrl = null;
            mTopicName = null;
            mContent = null;
            mRepostContent = null;
            mRepostVoiceCoverUrl = null;
            mRepostNameText = null;
            mRepostTopicName = null;
            forwardImageShow = false;
            recordShow = false;
            locationShow = false;
        }

        String mRepostVoiceGet0Name;
        String mRepostVoiceGet0Introduce;
        // Only the non-empty branch sets these bits, so get(0) runs only on a non-null list with
        // at least one entry.
        if ((dirtyFlags & 0x2200L) != 0) {
            ResListData.VoiceBean mRepostVoiceGet0;
            if (mRepostVoice != null) {
                mRepostVoiceGet0 = mRepostVoice.get(0);
            } else {
                mRepostVoiceGet0 = null;
            }
            // Slot 3 follows the first repost voice, so an edit to that entry sets 0x8 and
            // refreshes the forward voice texts.
            updateRegistration(3, mRepostVoiceGet0);
            // The non-empty branch sets 0x2000 and 0x200 together, so name and introduce are read
            // together.
            if ((dirtyFlags & 0x2000L) != 0 && mRepostVoiceGet0 != null) {
                mRepostVoiceGet0Introduce = mRepostVoiceGet0.getIntroduce();
            } else {
                mRepostVoiceGet0Introduce = null;
            }
            if ((dirtyFlags & 0x200L) != 0 && mRepostVoiceGet0 != null) {
                mRepostVoiceGet0Name = mRepostVoiceGet0.getName();
            } else {
                mRepostVoiceGet0Name = null;
            }
        } else {
            mRepostVoiceGet0Introduce = null;
            mRepostVoiceGet0Name = null;
        }

        String mVoiceGet0Name;
        String mVoiceGet0Introduce;
        if ((dirtyFlags & 0x880L) != 0) {
            ResListData.VoiceBean mVoiceGet0;
            if (mVoice != null) {
                mVoiceGet0 = mVoice.get(0);
            } else {
                mVoiceGet0 = null;
            }
            // Slot 4 follows the first voice entry; its change sets 0x10, a bit found only in the
            // 0x32 mask.
            updateRegistration(4, mVoiceGet0);
            if ((dirtyFlags & 0x80L) != 0 && mVoiceGet0 != null) {
                mVoiceGet0Introduce = mVoiceGet0.getIntroduce();
            } else {
                mVoiceGet0Introduce = null;
            }
            mVoiceGet0Name = (dirtyFlags & 0x800L) != 0 && mVoiceGet0 != null ? mVoiceGet0.getName() : null;
        } else {
            mVoiceGet0Name = null;
            mVoiceGet0Introduce = null;
        }

        // Held so the voice texts are written exactly when the 0x32 group was recomputed.
        long voiceDirty = dirtyFlags & 0x32L;
        String voiceNameText;
        String voiceIntroduceText;
        if (voiceDirty != 0) {
            // With voiceShow false the texts are the empty string rather than null, which clears
            // any earlier text; e.g. a bean with two voices shows entry 0's introduce and name.
            voiceIntroduceText = !voiceShow ? "" : mVoiceGet0Introduce;
            voiceNameText = !voiceShow ? "" : mVoiceGet0Name;
        } else {
            voiceIntroduceText = null;
            voiceNameText = null;
        }

        long forwardVoiceDirty = dirtyFlags & 0x2bL;
        String forwardVoiceNameText;
        String forwardVoiceIntroduceText;
        if (forwardVoiceDirty != 0) {
            // Same rule for the forwarded voice: the texts are the empty string when the repost
            // voice list is empty.
            forwardVoiceNameText = !forwardVoiceShow ? "" : mRepostVoiceGet0Name;
            forwardVoiceIntroduceText = !forwardVoiceShow ? "" : mRepostVoiceGet0Introduce;
        } else {
            forwardVoiceIntroduceText = null;
            forwardVoiceNameText = null;
        }

        // Forward views are written under 0x23, the same mask that computed their values, so a
        // user-only or voice-only change leaves them alone.
        if ((dirtyFlags & 0x23L) != 0) {
            ImageBindings.loadImage(this.ivForwardVoiceCover, mRepostVoiceCoverUrl,
                    AppCompatResources.getDrawable(this.ivForwardVoiceCover.getContext(), com.syvorix.yuyin.R.drawable.ic_img_placeholder),
                    AppCompatResources.getDrawable(this.ivForwardVoiceCover.getContext(), com.syvorix.yuyin.R.drawable.ic_img_error), null);
            ViewBindings.setVisibleOrGone(this.layoutFeedForwardRoot, forwardRootShow);
            ViewBindings.setVisibleOrGone(this.layoutForwardTopic, forwardTopicShow);
            ViewBindings.setVisibleOrGone(this.layoutForwardVoice, forwardVoiceShow);
            ViewBindings.setVisibleOrGone(this.rvForwardImage, forwardImageShow);
            ViewBindings.setVisibleOrGone(this.tvForwardContent, forwardContentShow);
            ViewBindings.setRichText(this.tvForwardContent, mRepostContent);
            ViewBindings.setRichText(this.tvForwardName, mRepostNameText);
            TextViewBindingAdapter.setText(this.tvTopicForwardName, mRepostTopicName);
        }
        // Feed views are written under 0x22. voiceShow comes from the 0x32 group, which every 0x22
        // pass also runs, so it is current here.
        if ((dirtyFlags & 0x22L) != 0) {
            ImageBindings.loadImage(this.ivVoiceCover, mVoiceCoverUrl,
                    AppCompatResources.getDrawable(this.ivVoiceCover.getContext(), com.syvorix.yuyin.R.drawable.ic_img_placeholder),
                    AppCompatResources.getDrawable(this.ivVoiceCover.getContext(), com.syvorix.yuyin.R.drawable.ic_img_error), null);
            ViewBindings.setVisibleOrGone(this.layoutFeedVoice, voiceShow);
            ViewBindings.setVisibleOrGone(this.layoutLocation, locationShow);
            ViewBindings.setVisibleOrGone(this.layoutRecord, recordShow);
            ViewBindings.setVisibleOrGone(this.layoutTopic, topicShow);
            ViewBindings.setVisibleOrGone(this.rvFeedImage, imageShow);
            ViewBindings.setVisibleOrGone(this.tvFeedContent, contentShow);
            ViewBindings.setRichText(this.tvFeedContent, mContent);
            TextViewBindingAdapter.setText(this.tvLocation, mCityNameText);
            TextViewBindingAdapter.setText(this.tvTopicName, mTopicName);
        }
        // A separate mask, so a repost-user change updates just this view.
        if ((dirtyFlags & 0x27L) != 0) {
            ViewBindings.setVisibleOrGone(this.tvForwardName, forwardNameShow);
        }
        // Written whenever the 0x2b group ran, including the empty-string case.
        if (forwardVoiceDirty != 0) {
            TextViewBindingAdapter.setText(this.tvForwardVoiceIntroduce, forwardVoiceIntroduceText);
            TextViewBindingAdapter.setText(this.tvForwardVoiceName, forwardVoiceNameText);
        }
        if (voiceDirty != 0) {
            TextViewBindingAdapter.setText(this.tvVoiceIntroduce, voiceIntroduceText);
            TextViewBindingAdapter.setText(this.tvVoiceName, voiceNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
