// Stand-in for androidx.coordinatorlayout (CoordinatorLayout): lays children out like a FrameLayout (layout_gravity), except an AppBarLayout at the top (moved by its offset) with the appbar_scrolling_view_behavior child right below it; vertical nested scrolls collapse/expand the app bar and reach the children's Behaviors.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.Attrs;

/**
 * Window insets and fitsSystemWindows are ignored here. The real CoordinatorLayout applies insets
 * and can draw a status-bar background.
 */
public class CoordinatorLayout extends ViewGroup {
    private boolean mBarScroll;
    private final Rect mTmp = new Rect(), mOut = new Rect();

    public CoordinatorLayout(@NonNull Context context) {
        this(context, null);
    }

    public CoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private AppBarLayout appBar() {
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i) instanceof AppBarLayout && getChildAt(i).getVisibility() != GONE) return (AppBarLayout) getChildAt(i);
        return null;
    }

    private static boolean belowBar(LayoutParams lp) {
        return lp.mBehavior instanceof AppBarLayout.ScrollingViewBehavior;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppBarLayout bar = appBar();
        int w = 0, h = 0, barH = 0;
        if (bar != null) {
            measureChildWithMargins(bar, widthMeasureSpec, 0, heightMeasureSpec, 0);
            LayoutParams lp = (LayoutParams) bar.getLayoutParams();
            barH = bar.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            int extra = 0;
            if (c != bar) {
                if (lp.mBehavior != null && lp.mBehavior.onMeasureChild(this, c, widthMeasureSpec, 0, heightMeasureSpec, 0)) {
                    // measured by its behavior
                } else if (belowBar(lp) && bar != null && lp.height < 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                    int avail = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom() - barH + bar.getTotalScrollRange() - lp.topMargin - lp.bottomMargin;
                    c.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width),
                        MeasureSpec.makeMeasureSpec(Math.max(0, avail), lp.height == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST));
                } else {
                    measureChildWithMargins(c, widthMeasureSpec, 0, heightMeasureSpec, 0);
                }
                if (belowBar(lp)) extra = barH;
            }
            w = Math.max(w, c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            h = Math.max(h, c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + extra);
        }
        setMeasuredDimension(resolveSize(Math.max(w + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()), widthMeasureSpec),
            resolveSize(Math.max(h + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        AppBarLayout bar = appBar();
        int barBottom = getPaddingTop();
        if (bar != null) {
            LayoutParams lp = (LayoutParams) bar.getLayoutParams();
            int top = getPaddingTop() + lp.topMargin + bar.getOffset();
            bar.layout(getPaddingLeft() + lp.leftMargin, top, getPaddingLeft() + lp.leftMargin + bar.getMeasuredWidth(), top + bar.getMeasuredHeight());
            barBottom = bar.getBottom() + lp.bottomMargin;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE || c == bar) continue;
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            if (lp.mBehavior != null && lp.mBehavior.onLayoutChild(this, c, getLayoutDirection())) continue;
            int cw = c.getMeasuredWidth(), ch = c.getMeasuredHeight();
            if (belowBar(lp) && bar != null) {
                int left = getPaddingLeft() + lp.leftMargin, top = barBottom + lp.topMargin;
                c.layout(left, top, left + cw, top + ch);
                continue;
            }
            mTmp.set(getPaddingLeft() + lp.leftMargin, getPaddingTop() + lp.topMargin, r - l - getPaddingRight() - lp.rightMargin, b - t - getPaddingBottom() - lp.bottomMargin);
            int g = lp.gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : lp.gravity;
            Gravity.apply(g, cw, ch, mTmp, mOut, getLayoutDirection());
            c.layout(mOut.left, mOut.top, mOut.left + cw, mOut.top + ch);
        }
    }

    /** Called by the app bar when its offset changed by delta: moves it and the views laid out below it. */
    public void onAppBarOffsetChanged(AppBarLayout bar, int delta) {
        if (delta == 0 || bar.getParent() != this) return;
        bar.offsetTopAndBottom(delta);
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c != bar && belowBar((LayoutParams) c.getLayoutParams())) c.offsetTopAndBottom(delta);
        }
    }

    // ---- nested scrolling (framework API) ----

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        // Flings never reach behaviors because onNestedFling and onNestedPreFling are not
        // overridden, and every call passes scroll type 0 (touch). The real CoordinatorLayout also
        // delivers flings and non-touch scrolls.
        boolean accepted = false;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            lp.mNested = lp.mBehavior != null && lp.mBehavior.onStartNestedScroll(this, c, child, target, axes, 0);
            accepted |= lp.mNested;
        }
        AppBarLayout bar = appBar();
        mBarScroll = (axes & SCROLL_AXIS_VERTICAL) != 0 && bar != null && child != bar && bar.getTotalScrollRange() > 0;
        return accepted || mBarScroll;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        AppBarLayout bar = appBar();
        if (mBarScroll && bar != null && dy > 0) consumed[1] += bar.consumeScroll(dy);
        // Whatever behaviors write into this scratch array is dropped, so a behavior cannot
        // consume pre-scroll distance here. The real layout reports the largest amount its
        // behaviors consumed.
        int[] tmp = new int[2];
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            if (lp.mNested) lp.mBehavior.onNestedPreScroll(this, c, target, dx, dy, tmp, 0);
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        AppBarLayout bar = appBar();
        if (mBarScroll && bar != null && dyUnconsumed < 0) bar.consumeScroll(dyUnconsumed);
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            if (lp.mNested) lp.mBehavior.onNestedScroll(this, c, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, 0);
        }
    }

    @Override
    public void onStopNestedScroll(View target) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            if (lp.mNested) lp.mBehavior.onStopNestedScroll(this, c, target, 0);
            lp.mNested = false;
        }
        mBarScroll = false;
        super.onStopNestedScroll(target);
    }

    // ---- layout params ----

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) return new LayoutParams((LayoutParams) p);
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {
        public int gravity = Gravity.NO_GRAVITY;
        Behavior mBehavior;
        boolean mNested;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(@NonNull Context c, @Nullable AttributeSet attrs) {
            super(c, attrs);
            // Only layout_gravity and layout_behavior are read. layout_anchor,
            // layout_anchorGravity, layout_insetEdge, layout_dodgeInsetEdges and layout_keyline
            // are ignored, and unlike the real layout, no default behavior is taken from the
            // view's class.
            gravity = Attrs.integer(attrs, "layout_gravity", Gravity.NO_GRAVITY);
            String name = Attrs.string(c, attrs, "layout_behavior");
            if (name != null && !name.isEmpty()) {
                if (name.startsWith(".")) name = c.getPackageName() + name;
                else if (!name.contains(".")) name = CoordinatorLayout.class.getPackage().getName() + "." + name;
                try {
                    mBehavior = (Behavior) Class.forName(name, false, c.getClassLoader()).getConstructor(Context.class, AttributeSet.class).newInstance(c, attrs);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Could not inflate Behavior subclass " + name, e);
                }
            }
        }

        public LayoutParams(LayoutParams p) {
            super((MarginLayoutParams) p);
            gravity = p.gravity;
            mBehavior = p.mBehavior;
        }

        public LayoutParams(MarginLayoutParams p) {
            super(p);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        @Nullable
        public Behavior getBehavior() {
            return mBehavior;
        }

        public void setBehavior(@Nullable Behavior behavior) {
            mBehavior = behavior;
        }
    }

    /**
     * Only measure, layout and nested-scroll hooks exist here. The real Behavior's dependency
     * callbacks (layoutDependsOn, onDependentViewChanged), touch interception and fling hooks are
     * never called by this layout.
     */
    public abstract static class Behavior<V extends View> {
        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
        }

        public boolean onMeasureChild(@NonNull CoordinatorLayout parent, @NonNull V child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
            return false;
        }

        public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
            return false;
        }

        public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
            return false;
        }

        public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        }

        public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        }

        public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int type) {
        }
    }
}
