// Stand-in for androidx.viewpager2 (ViewPager2): pages of its adapter shown one at a time by an inner RecyclerView (child 0) that lays out the current page plus offscreenPageLimit pages each side; swipes snap to a page; page-change callbacks.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.Attrs;

import java.util.ArrayList;

/**
 * Keeps no saved instance state, so the current page is not restored after the view is re-created
 * as it is in androidx. It also offers no page transformer, item decorations or accessibility
 * support.
 */
public final class ViewPager2 extends ViewGroup {
    public static final int ORIENTATION_HORIZONTAL = RecyclerView.HORIZONTAL, ORIENTATION_VERTICAL = RecyclerView.VERTICAL;
    public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;
    public static final int SCROLL_STATE_IDLE = 0, SCROLL_STATE_DRAGGING = 1, SCROLL_STATE_SETTLING = 2;

    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final ArrayList<OnPageChangeCallback> mCallbacks = new ArrayList<>();
    private int mCurrentItem, mOffscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;
    private boolean mUserInputEnabled = true, mFlung;
    private RecyclerView.Adapter<?> mAdapter;

    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            int n = mAdapter != null ? mAdapter.getItemCount() : 0;
            if (n > 0 && mCurrentItem >= n) select(n - 1);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };

    public ViewPager2(@NonNull Context context) {
        this(context, null);
    }

    public ViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = new RecyclerView(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent e) {
                return mUserInputEnabled && super.onInterceptTouchEvent(e);
            }

            @Override
            public boolean onTouchEvent(MotionEvent e) {
                return mUserInputEnabled && super.onTouchEvent(e);
            }
        };
        mRecyclerView.setId(View.generateViewId());
        mLayoutManager = new LinearLayoutManager(context, Attrs.integer(attrs, "orientation", ORIENTATION_HORIZONTAL), false) {
            @Override
            protected void calculateExtraLayoutSpace(RecyclerView.State state, int[] extra) {
                if (mOffscreenPageLimit > 0) extra[0] = extra[1] = mOffscreenPageLimit * pageSize();
            }
        };
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                int v = getOrientation() == ORIENTATION_HORIZONTAL ? velocityX : velocityY;
                int first = mLayoutManager.findFirstVisibleItemPosition();
                if (first < 0) return false;
                mFlung = true;
                snapTo(v > 0 ? first + 1 : first);
                return true;
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int state) {
                for (OnPageChangeCallback c : new ArrayList<>(mCallbacks)) c.onPageScrollStateChanged(state);
                if (state == RecyclerView.SCROLL_STATE_IDLE && !mFlung) snapTo(nearestPage());
                mFlung = false;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                int first = mLayoutManager.findFirstVisibleItemPosition();
                View v = first < 0 ? null : mLayoutManager.findViewByPosition(first);
                if (v == null || pageSize() == 0) return;
                int px = -(getOrientation() == ORIENTATION_HORIZONTAL ? v.getLeft() - rv.getPaddingLeft() : v.getTop() - rv.getPaddingTop());
                for (OnPageChangeCallback c : new ArrayList<>(mCallbacks)) c.onPageScrolled(first, px / (float) pageSize(), px);
            }
        });
        addView(mRecyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private int pageSize() {
        RecyclerView rv = mRecyclerView;
        return getOrientation() == ORIENTATION_HORIZONTAL ? rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight() : rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom();
    }

    private int nearestPage() {
        int first = mLayoutManager.findFirstVisibleItemPosition();
        View v = first < 0 ? null : mLayoutManager.findViewByPosition(first);
        if (v == null) return mCurrentItem;
        int start = getOrientation() == ORIENTATION_HORIZONTAL ? v.getLeft() : v.getTop();
        return -start > pageSize() / 2 ? first + 1 : first;
    }

    private void snapTo(int page) {
        int n = mAdapter != null ? mAdapter.getItemCount() : 0;
        if (n == 0) return;
        page = Math.max(0, Math.min(page, n - 1));
        mLayoutManager.scrollToPosition(page);
        if (page != mCurrentItem) select(page);
    }

    private void select(int page) {
        mCurrentItem = page;
        mLayoutManager.scrollToPosition(page);
        for (OnPageChangeCallback c : new ArrayList<>(mCallbacks)) c.onPageSelected(page);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(mRecyclerView, widthMeasureSpec, heightMeasureSpec);
        int w = mRecyclerView.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        int h = mRecyclerView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(w, getSuggestedMinimumWidth()), widthMeasureSpec), resolveSize(Math.max(h, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mRecyclerView.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        if (mAdapter != null) mAdapter.unregisterAdapterDataObserver(mObserver);
        mAdapter = adapter;
        mCurrentItem = 0;
        mLayoutManager.scrollToPosition(0);
        // Pages are not checked to fill the pager. Androidx throws IllegalStateException when a
        // page's layout params are not match_parent.
        mRecyclerView.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(mObserver);
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored here and the pager always jumps to the page; androidx animates the
     * scroll when it is true.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        int n = mAdapter != null ? mAdapter.getItemCount() : 0;
        if (n <= 0) return;
        item = Math.max(0, Math.min(item, n - 1));
        mRecyclerView.stopScroll();
        if (item == mCurrentItem) mLayoutManager.scrollToPosition(item);
        else select(item);
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setOffscreenPageLimit(int limit) {
        if (limit < 1 && limit != OFFSCREEN_PAGE_LIMIT_DEFAULT) throw new IllegalArgumentException("Offscreen page limit must be OFFSCREEN_PAGE_LIMIT_DEFAULT or a number > 0");
        mOffscreenPageLimit = limit;
        mRecyclerView.requestLayout();
    }

    public int getOffscreenPageLimit() {
        return mOffscreenPageLimit;
    }

    public void setUserInputEnabled(boolean enabled) {
        mUserInputEnabled = enabled;
    }

    public boolean isUserInputEnabled() {
        return mUserInputEnabled;
    }

    public void setOrientation(int orientation) {
        mLayoutManager.setOrientation(orientation);
    }

    public int getOrientation() {
        return mLayoutManager.getOrientation();
    }

    public void registerOnPageChangeCallback(@NonNull OnPageChangeCallback callback) {
        mCallbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(@NonNull OnPageChangeCallback callback) {
        mCallbacks.remove(callback);
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
