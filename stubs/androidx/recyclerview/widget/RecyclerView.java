// Stand-in for androidx.recyclerview (RecyclerView): a ViewGroup that creates, binds, caches and recycles its adapter's view holders and lays them out through its LayoutManager, with touch scrolling, fling, nested scrolling, decorations and item touch listeners.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.internal.Attrs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0, VERTICAL = 1, NO_POSITION = -1, INVALID_TYPE = -1;
    public static final long NO_ID = -1;
    public static final int SCROLL_STATE_IDLE = 0, SCROLL_STATE_DRAGGING = 1, SCROLL_STATE_SETTLING = 2;

    Adapter mAdapter;
    LayoutManager mLayout;
    final Recycler mRecycler = new Recycler();
    final State mState = new State();
    final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();
    private final ArrayList<OnItemTouchListener> mTouchListeners = new ArrayList<>();
    private OnItemTouchListener mActiveTouchListener;
    private OnFlingListener mOnFlingListener;
    /**
     * The animator is only stored and returned; nothing in this stub ever calls it, so adapter
     * changes are never animated, unlike RecyclerView, which runs add, remove, move and change
     * animations through its ItemAnimator after a layout.
     */
    private ItemAnimator mItemAnimator = new DefaultItemAnimator();
    private boolean mHasFixedSize, mInLayout;
    private int mScrollState;
    private final OverScroller mScroller;
    private VelocityTracker mVelocity;
    private final int mTouchSlop, mMinFling, mMaxFling;
    private float mDownX, mDownY, mLastX, mLastY;
    private int mFlingX, mFlingY;
    private final int[] mNested = new int[2];
    private final Rect mTmpRect = new Rect();
    private final AdapterDataObserver mObserver = new DataObserver();
    private final Runnable mFlinger = this::flingStep;

    public RecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
        mMinFling = vc.getScaledMinimumFlingVelocity();
        mMaxFling = vc.getScaledMaximumFlingVelocity();
        mScroller = new OverScroller(context);
        setNestedScrollingEnabled(true);
        setFocusableInTouchMode(true);
        String lm = Attrs.string(context, attrs, "layoutManager");
        if (lm != null && !lm.trim().isEmpty()) {
            lm = lm.trim();
            if (lm.startsWith(".")) lm = context.getPackageName() + lm;
            else if (!lm.contains(".")) lm = RecyclerView.class.getPackage().getName() + "." + lm;
            try {
                Class<?> k = Class.forName(lm, false, context.getClassLoader());
                LayoutManager m;
                try {
                    m = (LayoutManager) k.getConstructor(Context.class, AttributeSet.class, int.class, int.class).newInstance(context, attrs, defStyleAttr, 0);
                } catch (NoSuchMethodException e) {
                    m = (LayoutManager) k.getConstructor().newInstance();
                }
                setLayoutManager(m);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not instantiate the LayoutManager: " + lm, e);
            }
        }
    }

    // ---- adapter, layout manager, options ----

    public void setAdapter(@Nullable Adapter adapter) {
        Adapter old = mAdapter;
        if (old != null) {
            old.unregisterAdapterDataObserver(mObserver);
            old.onDetachedFromRecyclerView(this);
        }
        removeAndRecycleViews();
        mRecycler.clear();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        if (mLayout != null) mLayout.onAdapterChanged(old, adapter);
        requestLayout();
    }

    @Nullable
    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(@Nullable LayoutManager layout) {
        if (layout == mLayout) return;
        stopScroll();
        if (mLayout != null) {
            removeAndRecycleViews();
            mLayout.mRecyclerView = null;
        }
        mRecycler.clear();
        mLayout = layout;
        if (layout != null) {
            if (layout.mRecyclerView != null) throw new IllegalArgumentException("LayoutManager " + layout + " is already attached to a RecyclerView: " + layout.mRecyclerView);
            layout.mRecyclerView = this;
        }
        requestLayout();
    }

    @Nullable
    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        // Only stored; no code in this stub reads it, unlike RecyclerView, which uses a fixed size
        // to apply some adapter range updates without requesting a layout of the RecyclerView
        // itself.
        mHasFixedSize = hasFixedSize;
    }

    public void setItemViewCacheSize(int size) {
        mRecycler.mCacheMax = size;
        mRecycler.trimCache();
    }

    public void setItemAnimator(@Nullable ItemAnimator animator) {
        mItemAnimator = animator;
    }

    @Nullable
    public ItemAnimator getItemAnimator() {
        return mItemAnimator;
    }

    public void addItemDecoration(@NonNull ItemDecoration decor) {
        addItemDecoration(decor, -1);
    }

    public void addItemDecoration(@NonNull ItemDecoration decor, int index) {
        if (mItemDecorations.isEmpty()) setWillNotDraw(false);
        if (index < 0) mItemDecorations.add(decor);
        else mItemDecorations.add(index, decor);
        requestLayout();
    }

    public void removeItemDecoration(@NonNull ItemDecoration decor) {
        mItemDecorations.remove(decor);
        requestLayout();
    }

    public void addOnScrollListener(@NonNull OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(@NonNull OnScrollListener listener) {
        mScrollListeners.remove(listener);
    }

    public void addOnItemTouchListener(@NonNull OnItemTouchListener listener) {
        mTouchListeners.add(listener);
    }

    public void removeOnItemTouchListener(@NonNull OnItemTouchListener listener) {
        mTouchListeners.remove(listener);
        if (mActiveTouchListener == listener) mActiveTouchListener = null;
    }

    public void setOnFlingListener(@Nullable OnFlingListener listener) {
        mOnFlingListener = listener;
    }

    public int getScrollState() {
        return mScrollState;
    }

    // ---- children and holders ----

    @Nullable
    static ViewHolder holderOf(@Nullable View child) {
        ViewGroup.LayoutParams lp = child == null ? null : child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).mViewHolder : null;
    }

    public ViewHolder getChildViewHolder(@NonNull View child) {
        ViewParent p = child.getParent();
        if (p != null && p != this) throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
        return holderOf(child);
    }

    public int getChildAdapterPosition(@NonNull View child) {
        ViewHolder h = holderOf(child);
        return h != null ? h.getAbsoluteAdapterPosition() : NO_POSITION;
    }

    public int getChildLayoutPosition(@NonNull View child) {
        ViewHolder h = holderOf(child);
        return h != null ? h.getLayoutPosition() : NO_POSITION;
    }

    @Nullable
    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View c = getChildAt(i);
            float tx = c.getTranslationX(), ty = c.getTranslationY();
            if (x >= c.getLeft() + tx && x <= c.getRight() + tx && y >= c.getTop() + ty && y <= c.getBottom() + ty) return c;
        }
        return null;
    }

    public void offsetChildrenVertical(int dy) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).offsetTopAndBottom(dy);
    }

    Rect getItemDecorInsetsForChild(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        Rect insets = lp.mDecorInsets;
        insets.set(0, 0, 0, 0);
        for (ItemDecoration d : mItemDecorations) {
            mTmpRect.set(0, 0, 0, 0);
            d.getItemOffsets(mTmpRect, child, this, mState);
            insets.left += mTmpRect.left;
            insets.top += mTmpRect.top;
            insets.right += mTmpRect.right;
            insets.bottom += mTmpRect.bottom;
        }
        return insets;
    }

    private void removeAndRecycleViews() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View v = getChildAt(i);
            removeViewAt(i);
            ViewHolder h = holderOf(v);
            if (h != null) {
                if (mAdapter != null) mAdapter.onViewDetachedFromWindow(h);
                mRecycler.toPool(h);
            }
        }
    }

    private List<ViewHolder> allHolders() {
        ArrayList<ViewHolder> l = new ArrayList<>(mRecycler.mScrap);
        l.addAll(mRecycler.mCache);
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder h = holderOf(getChildAt(i));
            if (h != null) l.add(h);
        }
        return l;
    }

    // ---- measure, layout, draw ----

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mLayout == null) {
            setMeasuredDimension(LayoutManager.chooseSize(widthSpec, getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()),
                LayoutManager.chooseSize(heightSpec, getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()));
            return;
        }
        mLayout.onMeasure(mRecycler, mState, widthSpec, heightSpec);
        if (!mLayout.isAutoMeasureEnabled() || mAdapter == null) return;
        if (MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY && MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY) return;
        mLayout.setMeasureSpecs(widthSpec, heightSpec);
        dispatchLayout(true);
        mLayout.setMeasuredDimensionFromChildren(widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout == null || mAdapter == null) return;
        mLayout.setMeasureSpecs(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
        dispatchLayout(false);
        invalidate();
    }

    private void dispatchLayout(boolean measuring) {
        mState.mItemCount = mAdapter.getItemCount();
        mInLayout = true;
        try {
            mLayout.onLayoutChildren(mRecycler, mState);
            mRecycler.clearScrap();
        } finally {
            mInLayout = false;
        }
        mLayout.onLayoutCompleted(mState);
    }

    @Override
    public void requestLayout() {
        if (!mInLayout) super.requestLayout();
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration d : mItemDecorations) d.onDraw(c, this, mState);
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration d : mItemDecorations) d.onDrawOver(c, this, mState);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // With no layout manager this stub falls back to wrap-content params, unlike RecyclerView,
        // which throws IllegalStateException when no LayoutManager is set. The same holds for both
        // generateLayoutParams overloads below, which here also never consult the layout manager's
        // own generateLayoutParams.
        return mLayout != null ? mLayout.generateDefaultLayoutParams() : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only the type is checked here; RecyclerView also requires the layout manager's
        // checkLayoutParams to accept the params.
        return p instanceof LayoutParams;
    }

    // ---- scrolling ----

    public void scrollToPosition(int position) {
        stopScroll();
        if (mLayout != null) mLayout.scrollToPosition(position);
    }

    public void smoothScrollToPosition(int position) {
        if (mLayout != null) mLayout.smoothScrollToPosition(this, mState, position);
    }

    @Override
    public void scrollTo(int x, int y) {
        // RecyclerView scrolls its items, not its own scroll position
    }

    @Override
    public void scrollBy(int x, int y) {
        if (mLayout == null) return;
        scrollByInternal(mLayout.canScrollHorizontally() ? x : 0, mLayout.canScrollVertically() ? y : 0, false);
    }

    public void stopScroll() {
        removeCallbacks(mFlinger);
        mScroller.abortAnimation();
        if (mScrollState == SCROLL_STATE_SETTLING) {
            stopNestedScroll();
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Answered here from the stub-only canScrollTowards hook, which stays false unless a
        // layout manager overrides it. RecyclerView instead derives this, as View does, from the
        // layout manager's computeVerticalScrollOffset, Range and Extent, and does the same
        // horizontally.
        return mLayout != null && mAdapter != null && mLayout.canScrollVertically() && mLayout.canScrollTowards(direction);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return mLayout != null && mAdapter != null && mLayout.canScrollHorizontally() && mLayout.canScrollTowards(direction);
    }

    /** Scrolls the items; with nested set, offers the distance to nested-scrolling parents before and after. */
    boolean scrollByInternal(int x, int y, boolean nested) {
        if (nested) {
            mNested[0] = mNested[1] = 0;
            if (dispatchNestedPreScroll(x, y, mNested, null)) {
                x -= mNested[0];
                y -= mNested[1];
            }
        }
        int cx = 0, cy = 0;
        if (mAdapter != null && mLayout != null && (x != 0 || y != 0)) {
            mState.mItemCount = mAdapter.getItemCount();
            mInLayout = true;
            try {
                if (x != 0) cx = mLayout.scrollHorizontallyBy(x, mRecycler, mState);
                if (y != 0) cy = mLayout.scrollVerticallyBy(y, mRecycler, mState);
                mRecycler.clearScrap();
            } finally {
                mInLayout = false;
            }
        }
        if (cx != 0 || cy != 0) {
            dispatchOnScrolled(cx, cy);
            invalidate();
        }
        if (nested) dispatchNestedScroll(cx, cy, x - cx, y - cy, null);
        return cx != 0 || cy != 0 || (nested && (mNested[0] != 0 || mNested[1] != 0));
    }

    void setScrollState(int state) {
        if (state == mScrollState) return;
        mScrollState = state;
        onScrollStateChanged(state);
        for (OnScrollListener l : new ArrayList<>(mScrollListeners)) l.onScrollStateChanged(this, state);
    }

    public void onScrollStateChanged(int state) {
    }

    public void onScrolled(int dx, int dy) {
    }

    void dispatchOnScrolled(int dx, int dy) {
        onScrolled(dx, dy);
        for (OnScrollListener l : new ArrayList<>(mScrollListeners)) l.onScrolled(this, dx, dy);
    }

    public boolean fling(int velocityX, int velocityY) {
        if (mLayout == null) return false;
        if (!mLayout.canScrollHorizontally() || Math.abs(velocityX) < mMinFling) velocityX = 0;
        if (!mLayout.canScrollVertically() || Math.abs(velocityY) < mMinFling) velocityY = 0;
        if ((velocityX == 0 && velocityY == 0) || dispatchNestedPreFling(velocityX, velocityY)) return false;
        dispatchNestedFling(velocityX, velocityY, true);
        if (mOnFlingListener != null && mOnFlingListener.onFling(velocityX, velocityY)) {
            stopNestedScroll();
            setScrollState(SCROLL_STATE_IDLE);
            return true;
        }
        mFlingX = mFlingY = 0;
        // Velocities passed straight to fling are not clamped to the maximum fling velocity in
        // this stub, unlike RecyclerView, which bounds both to plus or minus that maximum before
        // starting. Only the touch path caps them here, through computeCurrentVelocity.
        mScroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        setScrollState(SCROLL_STATE_SETTLING);
        // After a touch release, the fling reuses the single framework nested-scroll session begun
        // on touch down and ends it only when the fling stops. RecyclerView instead ends the touch
        // nested scroll on release and runs the fling as a separate non-touch nested scroll.
        postOnAnimation(mFlinger);
        return true;
    }

    private void flingStep() {
        if (mScrollState != SCROLL_STATE_SETTLING) return;
        boolean more = mScroller.computeScrollOffset();
        int x = mScroller.getCurrX(), y = mScroller.getCurrY();
        int dx = x - mFlingX, dy = y - mFlingY;
        mFlingX = x;
        mFlingY = y;
        boolean moved = (dx == 0 && dy == 0) || scrollByInternal(dx, dy, true);
        if (more && moved && !mScroller.isFinished()) postOnAnimation(mFlinger);
        else {
            mScroller.abortAnimation();
            stopNestedScroll();
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        mActiveTouchListener = null;
        for (OnItemTouchListener l : new ArrayList<>(mTouchListeners)) {
            if (l.onInterceptTouchEvent(this, e) && action != MotionEvent.ACTION_CANCEL) {
                mActiveTouchListener = l;
                return true;
            }
        }
        if (mLayout == null) return false;
        track(e);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                down(e);
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfSlopped(e);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endTouch();
                break;
        }
        return mScrollState == SCROLL_STATE_DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (mActiveTouchListener != null) {
            mActiveTouchListener.onTouchEvent(this, e);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) mActiveTouchListener = null;
            return true;
        }
        for (OnItemTouchListener l : new ArrayList<>(mTouchListeners)) {
            if (l.onInterceptTouchEvent(this, e) && action != MotionEvent.ACTION_CANCEL) {
                mActiveTouchListener = l;
                return true;
            }
        }
        if (mLayout == null || !(mLayout.canScrollHorizontally() || mLayout.canScrollVertically())) return false;
        track(e);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                down(e);
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfSlopped(e);
                if (mScrollState == SCROLL_STATE_DRAGGING) {
                    int dx = mLayout.canScrollHorizontally() ? Math.round(mLastX - e.getX()) : 0;
                    int dy = mLayout.canScrollVertically() ? Math.round(mLastY - e.getY()) : 0;
                    mLastX = e.getX();
                    mLastY = e.getY();
                    scrollByInternal(dx, dy, true);
                }
                break;
            case MotionEvent.ACTION_UP:
                boolean flung = false;
                if (mScrollState == SCROLL_STATE_DRAGGING && mVelocity != null) {
                    mVelocity.computeCurrentVelocity(1000, mMaxFling);
                    flung = fling(-(int) mVelocity.getXVelocity(), -(int) mVelocity.getYVelocity());
                }
                if (!flung) endTouch();
                else recycleVelocity();
                break;
            case MotionEvent.ACTION_CANCEL:
                endTouch();
                break;
        }
        return true;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        for (OnItemTouchListener l : mTouchListeners) l.onRequestDisallowInterceptTouchEvent(disallow);
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    private void track(MotionEvent e) {
        if (mVelocity == null) mVelocity = VelocityTracker.obtain();
        mVelocity.addMovement(e);
    }

    private void recycleVelocity() {
        if (mVelocity != null) {
            mVelocity.recycle();
            mVelocity = null;
        }
    }

    private void down(MotionEvent e) {
        mDownX = mLastX = e.getX();
        mDownY = mLastY = e.getY();
        if (mScrollState == SCROLL_STATE_SETTLING) {
            removeCallbacks(mFlinger);
            mScroller.abortAnimation();
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            setScrollState(SCROLL_STATE_DRAGGING);
        }
        startNestedScroll(mLayout.canScrollVertically() ? SCROLL_AXIS_VERTICAL : SCROLL_AXIS_HORIZONTAL);
    }

    private void startDragIfSlopped(MotionEvent e) {
        if (mScrollState == SCROLL_STATE_DRAGGING) return;
        float dx = Math.abs(e.getX() - mDownX), dy = Math.abs(e.getY() - mDownY);
        boolean h = mLayout.canScrollHorizontally() && dx > mTouchSlop && dx > dy;
        boolean v = mLayout.canScrollVertically() && dy > mTouchSlop && dy > dx;
        if (h || v) {
            mLastX = e.getX();
            mLastY = e.getY();
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            setScrollState(SCROLL_STATE_DRAGGING);
        }
    }

    private void endTouch() {
        recycleVelocity();
        stopNestedScroll();
        if (mScrollState == SCROLL_STATE_DRAGGING) setScrollState(SCROLL_STATE_IDLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScroll();
    }

    // ---- data changes ----

    private final class DataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            for (ViewHolder h : allHolders()) h.mFlags |= ViewHolder.INVALID;
            mRecycler.trimCache();
            if (mLayout != null) mLayout.onItemsChanged(RecyclerView.this);
            requestLayout();
        }

        @Override
        public void onItemRangeChanged(int start, int count, @Nullable Object payload) {
            for (ViewHolder h : allHolders()) {
                if (h.mPosition >= start && h.mPosition < start + count) {
                    h.mFlags |= ViewHolder.UPDATE;
                    if (payload == null) h.mFullUpdate = true;
                    else h.mPayloads.add(payload);
                }
            }
            requestLayout();
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            for (ViewHolder h : allHolders()) if (h.mPosition >= start) h.mPosition += count;
            if (mLayout != null) mLayout.onItemsAdded(RecyclerView.this, start, count);
            requestLayout();
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            for (ViewHolder h : allHolders()) {
                if (h.mPosition >= start + count) h.mPosition -= count;
                else if (h.mPosition >= start) {
                    h.mFlags |= ViewHolder.REMOVED;
                    h.mPosition = NO_POSITION;
                }
            }
            if (mLayout != null) mLayout.onItemsRemoved(RecyclerView.this, start, count);
            requestLayout();
        }

        @Override
        public void onItemRangeMoved(int from, int to, int count) {
            for (ViewHolder h : allHolders()) {
                int p = h.mPosition;
                if (p >= from && p < from + count) h.mPosition = p - from + to;
                else if (from < to && p >= from + count && p < to + count) h.mPosition = p - count;
                else if (from > to && p >= to && p < from) h.mPosition = p + count;
            }
            if (mLayout != null) mLayout.onItemsMoved(RecyclerView.this, from, to, count);
            requestLayout();
        }
    }

    // ---- nested classes ----

    public final class Recycler {
        final ArrayList<ViewHolder> mScrap = new ArrayList<>();
        final ArrayList<ViewHolder> mCache = new ArrayList<>();
        final SparseArray<ArrayList<ViewHolder>> mPool = new SparseArray<>();
        int mCacheMax = 2;

        @NonNull
        public View getViewForPosition(int position) {
            if (mAdapter == null || position < 0 || position >= mAdapter.getItemCount())
                throw new IndexOutOfBoundsException("Invalid item position " + position + ". Item count:" + (mAdapter == null ? 0 : mAdapter.getItemCount()));
            int type = mAdapter.getItemViewType(position);
            long id = mAdapter.hasStableIds() ? mAdapter.getItemId(position) : NO_ID;
            ViewHolder h = take(mScrap, position, id, type);
            if (h == null) h = take(mCache, position, id, type);
            if (h == null) {
                ArrayList<ViewHolder> pooled = mPool.get(type);
                h = pooled != null && !pooled.isEmpty() ? pooled.remove(pooled.size() - 1) : mAdapter.createViewHolder(RecyclerView.this, type);
                h.mFlags |= ViewHolder.INVALID;
            }
            if ((h.mFlags & (ViewHolder.INVALID | ViewHolder.UPDATE)) != 0 || h.mPosition != position) bind(h, position, id);
            h.mLayoutPosition = position;
            View v = h.itemView;
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            LayoutParams rlp = lp == null ? (LayoutParams) generateDefaultLayoutParams()
                : checkLayoutParams(lp) ? (LayoutParams) lp : (LayoutParams) generateLayoutParams(lp);
            if (rlp != lp) v.setLayoutParams(rlp);
            rlp.mViewHolder = h;
            return v;
        }

        private ViewHolder take(ArrayList<ViewHolder> list, int position, long id, int type) {
            for (int i = 0; i < list.size(); i++) {
                ViewHolder h = list.get(i);
                if ((h.mFlags & ViewHolder.REMOVED) != 0 || h.mItemViewType != type) continue;
                boolean match = id != NO_ID ? h.mItemId == id : h.mPosition == position && (h.mFlags & ViewHolder.INVALID) == 0;
                if (match) return list.remove(i);
            }
            return null;
        }

        @SuppressWarnings("unchecked")
        private void bind(ViewHolder h, int position, long id) {
            List<Object> payloads = (h.mFlags & ViewHolder.INVALID) != 0 || h.mFullUpdate || h.mPosition != position
                ? Collections.emptyList() : new ArrayList<>(h.mPayloads);
            h.mPosition = position;
            h.mItemId = id;
            h.mOwnerRecyclerView = RecyclerView.this;
            h.mBindingAdapter = mAdapter;
            h.mFlags = 0;
            h.mFullUpdate = false;
            h.mPayloads.clear();
            mAdapter.onBindViewHolder(h, position, payloads);
        }

        public void recycleView(@NonNull View view) {
            ViewHolder h = holderOf(view);
            if (h == null) return;
            if (h.mScrapped) {
                mScrap.remove(h);
                h.mScrapped = false;
                removeDetachedView(view, false);
                if (mAdapter != null) mAdapter.onViewDetachedFromWindow(h);
            } else if (view.getParent() == RecyclerView.this) {
                removeViewInLayout(view);
                if (mAdapter != null) mAdapter.onViewDetachedFromWindow(h);
            }
            mCache.remove(h);
            toPool(h);
        }

        @SuppressWarnings("unchecked")
        void toPool(ViewHolder h) {
            if (mAdapter != null && h.mBindingAdapter == mAdapter) mAdapter.onViewRecycled(h);
            h.mFlags = 0;
            h.mPosition = h.mLayoutPosition = NO_POSITION;
            h.mItemId = NO_ID;
            h.mPayloads.clear();
            h.mBindingAdapter = null;
            ArrayList<ViewHolder> l = mPool.get(h.mItemViewType);
            if (l == null) mPool.put(h.mItemViewType, l = new ArrayList<>());
            if (l.size() < 5) l.add(h);
        }

        void scrap(View v, int index) {
            ViewHolder h = holderOf(v);
            boolean stale = (h.mFlags & ViewHolder.REMOVED) != 0 || ((h.mFlags & ViewHolder.INVALID) != 0 && (mAdapter == null || !mAdapter.hasStableIds()));
            if (stale) {
                removeViewsInLayout(index, 1);
                if (mAdapter != null) mAdapter.onViewDetachedFromWindow(h);
                toPool(h);
            } else {
                detachViewFromParent(index);
                h.mScrapped = true;
                mScrap.add(h);
            }
        }

        void attach(View v, int index) {
            ViewHolder h = holderOf(v);
            if (index < 0) index = getChildCount();
            if (h != null && h.mScrapped) {
                h.mScrapped = false;
                attachViewToParent(v, index, v.getLayoutParams());
            } else if (v.getParent() != RecyclerView.this) {
                addViewInLayout(v, index, v.getLayoutParams(), true);
                if (h != null && mAdapter != null) mAdapter.onViewAttachedToWindow(h);
            }
        }

        void clearScrap() {
            for (ViewHolder h : mScrap) {
                h.mScrapped = false;
                removeDetachedView(h.itemView, false);
                if (mAdapter != null) mAdapter.onViewDetachedFromWindow(h);
                if ((h.mFlags & (ViewHolder.REMOVED | ViewHolder.INVALID)) != 0 || mCacheMax <= 0) toPool(h);
                else mCache.add(h);
            }
            mScrap.clear();
            trimCache();
        }

        void trimCache() {
            for (int i = mCache.size() - 1; i >= 0; i--) {
                ViewHolder h = mCache.get(i);
                if ((h.mFlags & ViewHolder.REMOVED) != 0 || ((h.mFlags & ViewHolder.INVALID) != 0 && (mAdapter == null || !mAdapter.hasStableIds()))) {
                    mCache.remove(i);
                    toPool(h);
                }
            }
            while (mCache.size() > Math.max(0, mCacheMax)) toPool(mCache.remove(0));
        }

        void clear() {
            while (!mCache.isEmpty()) toPool(mCache.remove(0));
            mPool.clear();
        }
    }

    public static class State {
        int mItemCount;

        public int getItemCount() {
            return mItemCount;
        }

        public boolean isPreLayout() {
            // Always false because this stub runs no pre-layout pass, unlike RecyclerView. When
            // predictive item animations are needed, RecyclerView first lays out with pre-layout
            // positions and then runs the real pass.
            return false;
        }

    }

    public abstract static class ViewHolder {
        static final int INVALID = 1, UPDATE = 2, REMOVED = 4;
        @NonNull
        public final View itemView;
        int mPosition = NO_POSITION, mLayoutPosition = NO_POSITION, mItemViewType = INVALID_TYPE, mFlags;
        long mItemId = NO_ID;
        boolean mScrapped, mFullUpdate;
        final ArrayList<Object> mPayloads = new ArrayList<>();
        RecyclerView mOwnerRecyclerView;
        Adapter mBindingAdapter;

        public ViewHolder(@NonNull View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        @Deprecated
        public final int getAdapterPosition() {
            return getBindingAdapterPosition();
        }

        public final int getBindingAdapterPosition() {
            return (mFlags & (INVALID | REMOVED)) != 0 ? NO_POSITION : mPosition;
        }

        public final int getAbsoluteAdapterPosition() {
            // Same as the binding position in this stub. In RecyclerView the two differ when the
            // bound adapter is nested inside another adapter, such as ConcatAdapter, and the
            // absolute position is resolved through the RecyclerView's own adapter.
            return getBindingAdapterPosition();
        }

        public final int getLayoutPosition() {
            return mLayoutPosition == NO_POSITION ? mPosition : mLayoutPosition;
        }

        public final long getItemId() {
            return mItemId;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        @Nullable
        public final Adapter<? extends ViewHolder> getBindingAdapter() {
            return mBindingAdapter;
        }

    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<AdapterDataObserver> mObservers = new ArrayList<>();
        private boolean mHasStableIds;

        @NonNull
        public abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(@NonNull VH holder, int position);

        public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public void setHasStableIds(boolean hasStableIds) {
            if (hasObservers()) throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
            mHasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return mHasStableIds;
        }

        public void onViewRecycled(@NonNull VH holder) {
        }

        public void onViewAttachedToWindow(@NonNull VH holder) {
        }

        public void onViewDetachedFromWindow(@NonNull VH holder) {
        }

        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        }

        @NonNull
        public final VH createViewHolder(@NonNull ViewGroup parent, int viewType) {
            VH h = onCreateViewHolder(parent, viewType);
            if (h.itemView.getParent() != null) throw new IllegalStateException("ViewHolder views must not be attached when created. Ensure that you are not passing 'true' to the attachToRoot parameter of LayoutInflater.inflate(..., boolean attachToRoot)");
            h.mItemViewType = viewType;
            return h;
        }

        public final boolean hasObservers() {
            return !mObservers.isEmpty();
        }

        public void registerAdapterDataObserver(@NonNull AdapterDataObserver observer) {
            if (mObservers.contains(observer)) throw new IllegalStateException("Observer " + observer + " is already registered.");
            mObservers.add(observer);
        }

        public void unregisterAdapterDataObserver(@NonNull AdapterDataObserver observer) {
            mObservers.remove(observer);
        }

        private List<AdapterDataObserver> observers() {
            ArrayList<AdapterDataObserver> l = new ArrayList<>(mObservers);
            Collections.reverse(l);
            return l;
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : observers()) o.onChanged();
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, @Nullable Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            for (AdapterDataObserver o : observers()) o.onItemRangeChanged(positionStart, itemCount, payload);
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver o : observers()) o.onItemRangeInserted(positionStart, itemCount);
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (AdapterDataObserver o : observers()) o.onItemRangeMoved(fromPosition, toPosition, 1);
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (AdapterDataObserver o : observers()) o.onItemRangeRemoved(positionStart, itemCount);
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
        private int mWidth, mHeight, mWidthMode, mHeightMode;
        private boolean mItemPrefetchEnabled = true, mAutoMeasure;

        public abstract LayoutParams generateDefaultLayoutParams();

        public LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
            return new LayoutParams(c, attrs);
        }

        public LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
            return lp instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) lp) : new LayoutParams(lp);
        }

        public boolean checkLayoutParams(LayoutParams lp) {
            return lp != null;
        }

        public void onLayoutChildren(Recycler recycler, State state) {
        }

        public void onLayoutCompleted(State state) {
        }

        public boolean isAutoMeasureEnabled() {
            return mAutoMeasure;
        }

        public void onMeasure(@NonNull Recycler recycler, @NonNull State state, int widthSpec, int heightSpec) {
            RecyclerView rv = mRecyclerView;
            setMeasuredDimension(chooseSize(widthSpec, getPaddingLeft() + getPaddingRight(), rv.getSuggestedMinimumWidth()),
                chooseSize(heightSpec, getPaddingTop() + getPaddingBottom(), rv.getSuggestedMinimumHeight()));
        }

        public static int chooseSize(int spec, int desired, int min) {
            int mode = MeasureSpec.getMode(spec), size = MeasureSpec.getSize(spec);
            switch (mode) {
                case MeasureSpec.EXACTLY:
                    return size;
                case MeasureSpec.AT_MOST:
                    return Math.min(size, Math.max(desired, min));
                default:
                    return Math.max(desired, min);
            }
        }

        public static int getChildMeasureSpec(int parentSize, int parentMode, int padding, int childDimension, boolean canScroll) {
            int size = Math.max(0, parentSize - padding), resultSize = 0, resultMode = MeasureSpec.UNSPECIFIED;
            if (childDimension >= 0) {
                resultSize = childDimension;
                resultMode = MeasureSpec.EXACTLY;
            } else if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
                if (!canScroll || parentMode != MeasureSpec.UNSPECIFIED) {
                    resultSize = size;
                    resultMode = parentMode;
                }
            } else if (!canScroll && parentMode != MeasureSpec.UNSPECIFIED) {
                resultSize = size;
                resultMode = MeasureSpec.AT_MOST;
            }
            return MeasureSpec.makeMeasureSpec(resultSize, resultMode);
        }

        void setMeasureSpecs(int wSpec, int hSpec) {
            mWidthMode = MeasureSpec.getMode(wSpec);
            mHeightMode = MeasureSpec.getMode(hSpec);
            mWidth = mWidthMode == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(wSpec);
            mHeight = mHeightMode == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(hSpec);
        }

        void setMeasuredDimensionFromChildren(int wSpec, int hSpec) {
            int n = getChildCount();
            if (n == 0) {
                onMeasure(mRecyclerView.mRecycler, mRecyclerView.mState, wSpec, hSpec);
                return;
            }
            int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE;
            Rect r = new Rect();
            for (int i = 0; i < n; i++) {
                getDecoratedBoundsWithMargins(getChildAt(i), r);
                minX = Math.min(minX, r.left);
                minY = Math.min(minY, r.top);
                maxX = Math.max(maxX, r.right);
                maxY = Math.max(maxY, r.bottom);
            }
            setMeasuredDimension(chooseSize(wSpec, maxX - minX + getPaddingLeft() + getPaddingRight(), mRecyclerView.getSuggestedMinimumWidth()),
                chooseSize(hSpec, maxY - minY + getPaddingTop() + getPaddingBottom(), mRecyclerView.getSuggestedMinimumHeight()));
        }

        public void setMeasuredDimension(int widthSize, int heightSize) {
            mRecyclerView.setMeasuredDimension(widthSize, heightSize);
        }

        public int getWidth() {
            return mWidth;
        }

        public int getHeight() {
            return mHeight;
        }

        public int getWidthMode() {
            return mWidthMode;
        }

        public int getHeightMode() {
            return mHeightMode;
        }

        public int getPaddingLeft() {
            return mRecyclerView != null ? mRecyclerView.getPaddingLeft() : 0;
        }

        public int getPaddingTop() {
            return mRecyclerView != null ? mRecyclerView.getPaddingTop() : 0;
        }

        public int getPaddingRight() {
            return mRecyclerView != null ? mRecyclerView.getPaddingRight() : 0;
        }

        public int getPaddingBottom() {
            return mRecyclerView != null ? mRecyclerView.getPaddingBottom() : 0;
        }

        public int getPaddingStart() {
            return mRecyclerView != null ? mRecyclerView.getPaddingStart() : 0;
        }

        public int getPaddingEnd() {
            return mRecyclerView != null ? mRecyclerView.getPaddingEnd() : 0;
        }

        public int getItemCount() {
            Adapter a = mRecyclerView != null ? mRecyclerView.mAdapter : null;
            return a != null ? a.getItemCount() : 0;
        }

        public int getChildCount() {
            return mRecyclerView != null ? mRecyclerView.getChildCount() : 0;
        }

        @Nullable
        public View getChildAt(int index) {
            return mRecyclerView != null ? mRecyclerView.getChildAt(index) : null;
        }

        public int getPosition(@NonNull View view) {
            return ((LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        }

        @Nullable
        public View findViewByPosition(int position) {
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                ViewHolder h = holderOf(c);
                if (h != null && h.getLayoutPosition() == position && (h.mFlags & ViewHolder.REMOVED) == 0) return c;
            }
            return null;
        }

        public void addView(View child) {
            addView(child, -1);
        }

        public void addView(View child, int index) {
            mRecyclerView.mRecycler.attach(child, index);
        }

        public void removeAndRecycleView(@NonNull View child, @NonNull Recycler recycler) {
            recycler.recycleView(child);
        }

        public void removeAndRecycleAllViews(@NonNull Recycler recycler) {
            for (int i = getChildCount() - 1; i >= 0; i--) recycler.recycleView(getChildAt(i));
        }

        public void detachAndScrapAttachedViews(@NonNull Recycler recycler) {
            for (int i = getChildCount() - 1; i >= 0; i--) recycler.scrap(getChildAt(i), i);
        }

        public void offsetChildrenVertical(int dy) {
            if (mRecyclerView != null) mRecyclerView.offsetChildrenVertical(dy);
        }

        public void calculateItemDecorationsForChild(@NonNull View child, @NonNull Rect outRect) {
            outRect.set(mRecyclerView.getItemDecorInsetsForChild(child));
        }

        public void measureChild(@NonNull View child, int widthUsed, int heightUsed) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect d = mRecyclerView.getItemDecorInsetsForChild(child);
            child.measure(getChildMeasureSpec(mWidth, mWidthMode, getPaddingLeft() + getPaddingRight() + d.left + d.right + widthUsed, lp.width, canScrollHorizontally()),
                getChildMeasureSpec(mHeight, mHeightMode, getPaddingTop() + getPaddingBottom() + d.top + d.bottom + heightUsed, lp.height, canScrollVertically()));
        }

        public void measureChildWithMargins(@NonNull View child, int widthUsed, int heightUsed) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            measureChild(child, widthUsed + lp.leftMargin + lp.rightMargin, heightUsed + lp.topMargin + lp.bottomMargin);
        }

        public int getDecoratedMeasuredWidth(@NonNull View child) {
            Rect d = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
            return child.getMeasuredWidth() + d.left + d.right;
        }

        public int getDecoratedMeasuredHeight(@NonNull View child) {
            Rect d = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
            return child.getMeasuredHeight() + d.top + d.bottom;
        }

        public void layoutDecorated(@NonNull View child, int left, int top, int right, int bottom) {
            Rect d = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
            child.layout(left + d.left, top + d.top, right - d.right, bottom - d.bottom);
        }

        public void layoutDecoratedWithMargins(@NonNull View child, int left, int top, int right, int bottom) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect d = lp.mDecorInsets;
            child.layout(left + d.left + lp.leftMargin, top + d.top + lp.topMargin, right - d.right - lp.rightMargin, bottom - d.bottom - lp.bottomMargin);
        }

        public void getDecoratedBoundsWithMargins(@NonNull View view, @NonNull Rect outBounds) {
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            Rect d = lp.mDecorInsets;
            outBounds.set(view.getLeft() - d.left - lp.leftMargin, view.getTop() - d.top - lp.topMargin,
                view.getRight() + d.right + lp.rightMargin, view.getBottom() + d.bottom + lp.bottomMargin);
        }

        public void requestLayout() {
            if (mRecyclerView != null) mRecyclerView.requestLayout();
        }

        public final boolean isItemPrefetchEnabled() {
            return mItemPrefetchEnabled;
        }

        public final void setItemPrefetchEnabled(boolean enabled) {
            // Only stored; this stub never prefetches views between frames, unlike RecyclerView,
            // which uses the flag to decide whether to prefetch items while scrolling or flinging.
            mItemPrefetchEnabled = enabled;
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        /** Whether the items can still move toward the given direction (negative: start, positive: end). */
        public boolean canScrollTowards(int direction) {
            return false;
        }

        public int scrollHorizontallyBy(int dx, Recycler recycler, State state) {
            return 0;
        }

        public int scrollVerticallyBy(int dy, Recycler recycler, State state) {
            return 0;
        }

        public void scrollToPosition(int position) {
        }

        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            // Jumps straight to the position instead of animating. RecyclerView's base
            // LayoutManager does not scroll here at all; it only logs that subclasses must
            // override the method to support smooth scrolling.
            scrollToPosition(position);
        }

        public void onAdapterChanged(@Nullable Adapter oldAdapter, @Nullable Adapter newAdapter) {
        }

        public void onItemsChanged(@NonNull RecyclerView recyclerView) {
        }

        public void onItemsAdded(@NonNull RecyclerView recyclerView, int positionStart, int itemCount) {
        }

        public void onItemsRemoved(@NonNull RecyclerView recyclerView, int positionStart, int itemCount) {
        }

        public void onItemsMoved(@NonNull RecyclerView recyclerView, int from, int to, int itemCount) {
        }
    }

    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder mViewHolder;
        final Rect mDecorInsets = new Rect();

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super((MarginLayoutParams) source);
        }

        public int getViewLayoutPosition() {
            return mViewHolder != null ? mViewHolder.getLayoutPosition() : NO_POSITION;
        }

    }

    public abstract static class ItemDecoration {
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
        }

        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
        }

        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e);

        void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    public abstract static class OnFlingListener {
        public abstract boolean onFling(int velocityX, int velocityY);
    }

    public abstract static class ItemAnimator {
        public boolean isRunning() {
            // Always false. This stub's ItemAnimator also has none of the abstract animate and end
            // methods of the real class, so subclasses here need not implement them.
            return false;
        }

    }
}
