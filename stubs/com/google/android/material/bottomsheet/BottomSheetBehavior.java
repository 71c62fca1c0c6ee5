// Stand-in for material (BottomSheetBehavior): places its view at the bottom of the CoordinatorLayout, fully shown when expanded, up to peekHeight when collapsed, off screen when hidden.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1, STATE_SETTLING = 2, STATE_EXPANDED = 3, STATE_COLLAPSED = 4, STATE_HIDDEN = 5, STATE_HALF_EXPANDED = 6;
    public static final int PEEK_HEIGHT_AUTO = -1;

    private int mState = STATE_COLLAPSED, mPeekHeight = PEEK_HEIGHT_AUTO;
    private boolean mHideable, mSkipCollapsed;
    private View mView;

    public BottomSheetBehavior() {
    }

    public BottomSheetBehavior(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static <V extends View> BottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (!(lp instanceof CoordinatorLayout.LayoutParams)) throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        Object b = ((CoordinatorLayout.LayoutParams) lp).getBehavior();
        if (!(b instanceof BottomSheetBehavior)) throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        return (BottomSheetBehavior<V>) b;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        mView = child;
        int h = child.getMeasuredHeight(), w = child.getMeasuredWidth();
        // PEEK_HEIGHT_AUTO shows the whole sheet when collapsed, where Material works out a peek
        // height of its own.
        int shown = mState == STATE_HIDDEN ? 0 : mState == STATE_COLLAPSED && mPeekHeight >= 0 && !mSkipCollapsed ? Math.min(h, mPeekHeight) : h;
        int left = (parent.getWidth() - w) / 2, top = parent.getHeight() - parent.getPaddingBottom() - shown;
        child.layout(left, top, left + w, top + h);
        return true;
    }

    /**
     * A hidden state is accepted even when the sheet is not hideable, unlike Material, which
     * ignores that request.
     */
    public void setState(int state) {
        mState = state;
        if (mView != null) mView.requestLayout();
    }

    public int getState() {
        return mState;
    }

    public void setPeekHeight(int peekHeight) {
        mPeekHeight = peekHeight;
        if (mView != null) mView.requestLayout();
    }

    public int getPeekHeight() {
        return mPeekHeight;
    }

    public void setHideable(boolean hideable) {
        mHideable = hideable;
        if (!hideable && mState == STATE_HIDDEN) setState(STATE_COLLAPSED);
    }

    public boolean isHideable() {
        return mHideable;
    }

    public void setSkipCollapsed(boolean skipCollapsed) {
        mSkipCollapsed = skipCollapsed;
    }
}
