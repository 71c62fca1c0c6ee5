/*
 * Turns a TaskData.TaskBean for one sign-in day into the state of the item_task_sign_in views:
 * week label and colour, reward count, check mark, resign text, coin icon, Sunday extra block and
 * circle background. It uses the same dirty-flag protocol as the other task rows: 0x1 marks a new
 * or changed bean, and 0x2 marks a full invalidation. executeBindings derives a chain of booleans
 * from the bean and evaluates some intermediates only when a branch bit shows they can change the
 * result. It then applies every value together.
 */
package com.syvorix.yuyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.apk.TaskData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.drawable.ViewBindings;

public class ItemTaskSignInBindingImpl extends ItemTaskSignInBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // iv_sunday_gift is found through this id table into slot 9. No expression here sets it, and
    // its tag is not cleared below.
    sViewsWithIds.put(R.id.iv_sunday_gift, 9);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView2;

  // State variables
  private long mDirtyFlags = -1L;

  public ItemTaskSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: 0 to 8 are filled from binding tags, and 9 from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemTaskSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[7]
      );
    this.ivSignCoin.setTag(null);
    this.ivSignSuccess.setTag(null);
    this.layoutSundayContainer.setTag(null);
    this.layoutTaskSignIn.setTag(null);
    // Slot 2 is a FrameLayout with no public field; it only receives the circle background.
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.tvResignText.setTag(null);
    this.tvSignRewardCount.setTag(null);
    this.tvSignWeek.setTag(null);
    this.tvSundayExtra.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x2, which still passes the 0x3 test that guards every block in
        // executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 == variableId) {
      setM((TaskData.TaskBean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setM(@Nullable TaskData.TaskBean m) {
    // Observes the new bean in slot 0, which is the only slot onFieldChange accepts.
    updateRegistration(0, m);
    this.mM = m;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    return onChangeM((TaskData.TaskBean) object, fieldId);
  }

  private boolean onChangeM(TaskData.TaskBean m, int fieldId) {
    // Only field id 0, a whole-object change, sets the dirty bit; changes reported for single
    // fields return false.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TaskData.TaskBean m = mM;
    String signWeekText = null;
    int day = 0;
    boolean missedDay = false;
    int signWeekTextColor = 0;
    boolean notSigned = false;
    int signSuccessVisibility = 0;
    boolean isDaySeven = false;
    int resignTextColor = 0;
    String sundayExtraText = null;
    String rewardCountText = null;
    int circleBackground = 0;
    int resignVisibility = 0;

    // Bits above 0x3 record which branch of each condition was taken.
    if ((dirtyFlags & 0x3L) != 0) {
      boolean state = false;
      boolean canReSign = false;
      TaskData.RemarkBean remark = null;
      int extraRewardCoin = 0;
      if (m != null) {
        signWeekText = m.getSignWeekText();
        state = m.getState();
        day = m.getDay();
        missedDay = m.isMissedDay();
        canReSign = m.getCanReSign();
        circleBackground = m.getCircleBackground();
        extraRewardCoin = m.getExtraRewardCoin();
        remark = m.getRemark();
      }
      dirtyFlags |= state ? 0x800080L : 0x400040L;
      dirtyFlags |= missedDay ? 0x800L : 0x400L;
      dirtyFlags |= canReSign ? 0x20L : 0x10L;

      // Both colours are resolved from resources through the target view on every pass. A signed
      // day uses text_sign_done for the week label.
      signWeekTextColor = state ? getColorFromResource(this.tvSignWeek, R.color.text_sign_done)
          : getColorFromResource(this.tvSignWeek, R.color.text_primary);
      notSigned = !state;
      signSuccessVisibility = state ? View.VISIBLE : View.GONE;
      isDaySeven = day == 7;
      resignVisibility = missedDay ? View.VISIBLE : View.GONE;
      resignTextColor = canReSign ? getColorFromResource(this.tvResignText, R.color.text_resign_enabled)
          : getColorFromResource(this.tvResignText, R.color.text_sign_done);
      // A null bean leaves extraRewardCoin at 0, so the text reads "+0"; the reward count below
      // also falls back to "+0" when there is no remark.
      sundayExtraText = "+" + extraRewardCoin;
      dirtyFlags |= notSigned ? 0x80000L : 0x40000L;
      dirtyFlags |= isDaySeven ? 0x20000L : 0x10000L;
      rewardCountText = "+" + (remark != null ? remark.getCoin() : 0);
    }

    int itemPosition = 0;
    boolean isLastPosition = false;
    // Position is read only when day is not 7, because dayOrPositionLast is already true in that
    // case; position 6 counts as last.
    if ((dirtyFlags & 0x10000L) != 0) {
      if (m != null) {
        itemPosition = m.getItemPosition();
      }
      isLastPosition = itemPosition == 6;
    }

    boolean notMissed = false;
    // notMissed is computed only when the day is unsigned. Otherwise it stays false, which is
    // harmless because every use is ANDed with notSigned.
    if ((dirtyFlags & 0x80000L) != 0) {
      notMissed = !missedDay;
    }

    boolean dayOrPositionLast = false;
    boolean unsignedNotMissed = false;
    if ((dirtyFlags & 0x3L) != 0) {
      dayOrPositionLast = isDaySeven || isLastPosition;
      unsignedNotMissed = notSigned && notMissed;
      dirtyFlags |= dayOrPositionLast ? 0x8L : 0x4L;
      dirtyFlags |= unsignedNotMissed ? 0x200L : 0x100L;
    }

    boolean unsignedAndLast = false;
    if ((dirtyFlags & 0x3L) != 0) {
      unsignedAndLast = notSigned && dayOrPositionLast;
      dirtyFlags |= unsignedAndLast ? 0x8000L : 0x4000L;
    }

    boolean signCoinCandidate = false;
    if ((dirtyFlags & 0x200L) != 0) {
      signCoinCandidate = day != 7;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The candidate ends up as not signed, not missed and day other than 7. For example, state
      // false, missedDay false and day 3 give true.
      signCoinCandidate = unsignedNotMissed && signCoinCandidate;
      dirtyFlags |= signCoinCandidate ? 0x200000L : 0x100000L;
    }

    boolean showSignCoin = false;
    if ((dirtyFlags & 0x200000L) != 0) {
      // The position is read again from the bean. For a null bean the local 0 is used, which is
      // not 6.
      showSignCoin = (m != null ? m.getItemPosition() : itemPosition) != 6;
    }

    if ((dirtyFlags & 0x8000L) != 0) {
      notMissed = !missedDay;
    }

    int signCoinVisibility = 0;
    int sundayContainerVisibility = 0;
    if ((dirtyFlags & 0x3L) != 0) {
      // For example, state false, missedDay false and day 7 show the Sunday block and hide the
      // coin, since the coin needs day other than 7.
      boolean showSundayContainer = unsignedAndLast && notMissed;
      showSignCoin = signCoinCandidate && showSignCoin;
      dirtyFlags |= showSundayContainer ? 0x2000L : 0x1000L;
      dirtyFlags |= showSignCoin ? 0x2000000L : 0x1000000L;
      // Sunday block rule: unsigned, not missed, and day 7 or position 6. Coin rule: unsigned, not
      // missed, day other than 7 and position other than 6. A missed day hides both and shows the
      // resign text.
      sundayContainerVisibility = showSundayContainer ? View.VISIBLE : View.GONE;
      signCoinVisibility = showSignCoin ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // A null bean shows only the coin, because position 0 passes its test; the check mark and
      // resign text are hidden and both counts read "+0".
      this.ivSignCoin.setVisibility(signCoinVisibility);
      this.ivSignSuccess.setVisibility(signSuccessVisibility);
      this.layoutSundayContainer.setVisibility(sundayContainerVisibility);
      // Passes the bean's circleBackground value, or 0 for a null bean, to
      // ViewBindings.setBackground on the slot-2 frame.
      ViewBindings.setBackground(this.mboundView2, circleBackground);
      this.tvResignText.setTextColor(resignTextColor);
      this.tvResignText.setVisibility(resignVisibility);
      TextViewBindingAdapter.setText(this.tvSignRewardCount, rewardCountText);
      TextViewBindingAdapter.setText(this.tvSignWeek, signWeekText);
      this.tvSignWeek.setTextColor(signWeekTextColor);
      TextViewBindingAdapter.setText(this.tvSundayExtra, sundayExtraText);
    }
  }

}
