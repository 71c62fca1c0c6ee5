// Stand-in for material (AppBarLayout): a vertical LinearLayout whose children with layout_scrollFlags scroll away; in a CoordinatorLayout its offset follows nested scrolls or setExpanded, and offset listeners hear every change.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.internal.Attrs;

import java.util.ArrayList;

public class AppBarLayout extends LinearLayout {
    private final ArrayList<OnOffsetChangedListener> mListeners = new ArrayList<>();
    private int mOffset, mDispatched = Integer.MIN_VALUE;

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(@NonNull Context context) {
        this(context, null);
    }

    public AppBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppBarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(@Nullable OnOffsetChangedListener listener) {
        if (listener != null && !mListeners.contains(listener)) mListeners.add(listener);
    }

    public void removeOnOffsetChangedListener(@Nullable OnOffsetChangedListener listener) {
        mListeners.remove(listener);
    }

    public final int getTotalScrollRange() {
        int range = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            if ((lp.scrollFlags & LayoutParams.SCROLL_FLAG_SCROLL) == 0) break;
            range += c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if ((lp.scrollFlags & LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED) != 0) {
                range -= c.getMinimumHeight();
                break;
            }
        }
        return Math.max(0, range);
    }

    public void setExpanded(boolean expanded) {
        setExpanded(expanded, true);
    }

    /**
     * The animate argument is ignored and the offset jumps at once, unlike Material's
     * AppBarLayout, which animates the change when it is true.
     */
    public void setExpanded(boolean expanded, boolean animate) {
        setOffset(expanded ? 0 : -getTotalScrollRange());
    }

    /** The current offset: 0 when expanded, -getTotalScrollRange() when collapsed. */
    public int getOffset() {
        return mOffset;
    }

    /** Collapses (dy &gt; 0) or expands (dy &lt; 0) the bar by up to dy; returns the part used. */
    public int consumeScroll(int dy) {
        int old = mOffset;
        setOffset(mOffset - dy);
        return old - mOffset;
    }

    private void setOffset(int offset) {
        offset = Math.max(-getTotalScrollRange(), Math.min(0, offset));
        int delta = offset - mOffset;
        mOffset = offset;
        if (delta != 0 && getParent() instanceof CoordinatorLayout) ((CoordinatorLayout) getParent()).onAppBarOffsetChanged(this, delta);
        dispatchOffset();
    }

    private void dispatchOffset() {
        if (mDispatched == mOffset) return;
        mDispatched = mOffset;
        for (OnOffsetChangedListener l : new ArrayList<>(mListeners)) l.onOffsetChanged(this, mOffset);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int clamped = Math.max(-getTotalScrollRange(), mOffset);
        if (clamped != mOffset) setOffset(clamped);
        dispatchOffset();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        /**
         * Only SCROLL and EXIT_UNTIL_COLLAPSED change anything here; the enter-always and snap
         * flags are stored but, unlike Material, never act on scrolling.
         */
        public static final int SCROLL_FLAG_SCROLL = 1, SCROLL_FLAG_EXIT_UNTIL_COLLAPSED = 2, SCROLL_FLAG_ENTER_ALWAYS = 4, SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED = 8, SCROLL_FLAG_SNAP = 16;
        int scrollFlags = SCROLL_FLAG_SCROLL;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            scrollFlags = Attrs.integer(attrs, "layout_scrollFlags", 0);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        public LayoutParams(MarginLayoutParams p) {
            super(p);
        }

        public int getScrollFlags() {
            return scrollFlags;
        }

        public void setScrollFlags(int flags) {
            scrollFlags = flags;
        }
    }

    /** The behavior named by @string/appbar_scrolling_view_behavior: the CoordinatorLayout lays its view out below the app bar. */
    public static class ScrollingViewBehavior extends CoordinatorLayout.Behavior<View> {
        /**
         * The behavior overrides nothing itself, unlike Material's, whose own methods measure the
         * view and move it along with the bar.
         */
        public ScrollingViewBehavior() {
        }

        public ScrollingViewBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
