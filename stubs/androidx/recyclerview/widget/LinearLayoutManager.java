// Stand-in for androidx.recyclerview (LinearLayoutManager): lays out the items that fill the viewport in lines (one item per line; GridLayoutManager puts several), from an anchor item, vertical or horizontal, reversed or stacked from the end, and scrolls them.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.internal.Attrs;

import java.util.ArrayList;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL, VERTICAL = RecyclerView.VERTICAL;

    int mOrientation = VERTICAL;
    boolean mReverseLayout, mStackFromEnd;
    private int mAnchorPos, mAnchorOffset, mPendingPos = RecyclerView.NO_POSITION, mPendingOffset;
    private boolean mAnchored;
    private int mFirstPos = -1, mLastPos = -1, mFirstStart, mLastEnd, mFirstVisible = -1;

    private static final class Line {
        int from, to, start, size;
        View[] views;
    }

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        setOrientation(orientation);
        mReverseLayout = reverseLayout;
    }

    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, Attrs.integer(attrs, "orientation", VERTICAL), Attrs.bool(attrs, "reverseLayout", false));
        mStackFromEnd = Attrs.bool(attrs, "stackFromEnd", false);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) throw new IllegalArgumentException("invalid orientation:" + orientation);
        if (orientation != mOrientation) {
            mOrientation = orientation;
            requestLayout();
        }
    }

    public boolean getReverseLayout() {
        return mReverseLayout;
    }

    public void setReverseLayout(boolean reverseLayout) {
        mReverseLayout = reverseLayout;
        requestLayout();
    }

    public boolean getStackFromEnd() {
        return mStackFromEnd;
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        mStackFromEnd = stackFromEnd;
        requestLayout();
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public void scrollToPosition(int position) {
        // This stub always puts the item at the start. The library scrolls only as far as needed
        // to bring the item into view.
        scrollToPositionWithOffset(position, 0);
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        mPendingPos = position;
        mPendingOffset = offset;
        requestLayout();
    }

    public int findFirstVisibleItemPosition() {
        return mFirstVisible;
    }

    /** Extra room, in pixels, to lay out before the start (extra[0]) and after the end (extra[1]) of the viewport. */
    protected void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
    }

    int spanCount() {
        return 1;
    }

    int spanSize(int position) {
        return 1;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        fill(recycler, state, 0);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == VERTICAL ? scrollBy(dy, recycler, state) : 0;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == HORIZONTAL ? scrollBy(dx, recycler, state) : 0;
    }

    private int scrollBy(int d, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || d == 0) return 0;
        int consumed = fill(recycler, state, mReverseLayout ? -d : d);
        return mReverseLayout ? -consumed : consumed;
    }

    @Override
    public boolean canScrollTowards(int direction) {
        if (mFirstPos < 0 || direction == 0) return false;
        if ((direction > 0) != mReverseLayout) return !(mLastPos >= getItemCount() - 1 && mLastEnd <= viewport());
        return !(mFirstPos <= 0 && mFirstStart >= 0);
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        mAnchorPos = mAnchorOffset = 0;
        mAnchored = false;
    }

    @Override
    public void onItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {
        if (mFirstPos >= 0 && positionStart <= mAnchorPos) mAnchorPos += itemCount;
    }

    @Override
    public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        if (positionStart + itemCount <= mAnchorPos) mAnchorPos -= itemCount;
        else if (positionStart <= mAnchorPos) mAnchorPos = positionStart;
    }

    @Override
    public void onItemsMoved(RecyclerView recyclerView, int from, int to, int itemCount) {
        if (mAnchorPos == from) mAnchorPos = to;
    }

    private int viewport() {
        return mOrientation == VERTICAL ? getHeight() - getPaddingTop() - getPaddingBottom() : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    /** Lays out the lines around the anchor (moved by scroll) and returns how far the items actually moved. */
    private int fill(RecyclerView.Recycler r, RecyclerView.State state, int scroll) {
        detachAndScrapAttachedViews(r);
        int n = getItemCount();
        mFirstPos = mLastPos = mFirstVisible = -1;
        if (n == 0) {
            mAnchorPos = mAnchorOffset = 0;
            return 0;
        }
        boolean vert = mOrientation == VERTICAL;
        int span = Math.max(1, spanCount());
        int[] ls = new int[n];
        for (int i = 0, start = 0, used = 0; i < n; i++) {
            int sz = Math.max(1, Math.min(spanSize(i), span));
            if (used + sz > span) {
                start = i;
                used = 0;
            }
            ls[i] = start;
            used += sz;
        }
        boolean unbounded = (vert ? getHeightMode() : getWidthMode()) == View.MeasureSpec.UNSPECIFIED;
        int L = unbounded ? Integer.MAX_VALUE / 4 : viewport();
        int cross = vert ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom();
        int[] extra = new int[2];
        // This stays zero unless a subclass overrides it. The library's default adds a page of
        // extra space during a smooth scroll toward a target position.
        calculateExtraLayoutSpace(state, extra);
        if (mPendingPos != RecyclerView.NO_POSITION) {
            mAnchorPos = mPendingPos;
            mAnchorOffset = mPendingOffset;
            mPendingPos = RecyclerView.NO_POSITION;
        } else if (!mAnchored && mStackFromEnd) {
            mAnchorPos = n - 1;
            mAnchorOffset = 0;
        }
        mAnchored = true;
        mAnchorOffset -= scroll;
        int pos = ls[Math.max(0, Math.min(mAnchorPos, n - 1))];
        ArrayList<Line> lines = new ArrayList<>();
        int y = mAnchorOffset;
        do {
            Line l = line(r, pos, lineEnd(ls, pos), true, span, cross);
            l.start = y;
            y += l.size;
            lines.add(l);
            pos = l.to;
        } while (pos < n && y < L + extra[1]);
        int shift = 0;
        if (pos >= n && y < L && !unbounded) shift = L - y;
        int top = lines.get(0).start, p = lines.get(0).from;
        while (p > 0 && top + shift > -extra[0]) {
            Line l = line(r, ls[p - 1], p, false, span, cross);
            top -= l.size;
            l.start = top;
            lines.add(0, l);
            p = l.from;
        }
        if (p == 0 && top + shift > 0 && !(mStackFromEnd && pos >= n)) {
            shift = -top;
            while (pos < n && y + shift < L + extra[1]) {
                Line l = line(r, pos, lineEnd(ls, pos), true, span, cross);
                l.start = y;
                y += l.size;
                lines.add(l);
                pos = l.to;
            }
        }
        for (int i = lines.size() - 1; i >= 0 && lines.size() > 1; i--) {
            Line l = lines.get(i);
            if (l.start + l.size + shift > -extra[0] && l.start + shift < L + extra[1]) continue;
            for (View v : l.views) r.scrap(v, getRvIndex(v));
            lines.remove(i);
        }
        int realL = unbounded ? y + shift : L;
        int mainPad = vert ? getPaddingTop() : getPaddingLeft(), crossPad = vert ? getPaddingLeft() : getPaddingTop();
        int cell = 0;
        if (span > 1 && !crossExact()) {
            for (Line l : lines) for (View v : l.views) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
                cell = Math.max(cell, vert ? getDecoratedMeasuredWidth(v) + lp.leftMargin + lp.rightMargin : getDecoratedMeasuredHeight(v) + lp.topMargin + lp.bottomMargin);
            }
        }
        for (Line l : lines) {
            int s = l.start + shift, used = 0;
            for (int k = 0; k < l.views.length; k++) {
                View v = l.views[k];
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
                int w = getDecoratedMeasuredWidth(v) + lp.leftMargin + lp.rightMargin, h = getDecoratedMeasuredHeight(v) + lp.topMargin + lp.bottomMargin;
                // Layout direction is ignored here, so a horizontal list under right-to-left is
                // not reversed as it is in the library.
                int ms = mainPad + (mReverseLayout ? realL - s - (vert ? h : w) : s);
                int cs = crossPad + (span == 1 ? 0 : cell > 0 ? cell * used : cross * used / span);
                used += Math.max(1, Math.min(spanSize(l.from + k), span));
                int left = vert ? cs : ms, t = vert ? ms : cs;
                layoutDecoratedWithMargins(v, left, t, left + w, t + h);
            }
            if (mFirstVisible < 0 && s + l.size > 0 && s < L) mFirstVisible = l.from;
        }
        Line first = lines.get(0), last = lines.get(lines.size() - 1);
        mFirstPos = first.from;
        mFirstStart = first.start + shift;
        mLastPos = last.to - 1;
        mLastEnd = last.start + last.size + shift;
        Line anchor = last;
        for (Line l : lines) {
            if (l.start + l.size + shift > 0) {
                anchor = l;
                break;
            }
        }
        mAnchorPos = anchor.from;
        mAnchorOffset = anchor.start + shift;
        return scroll - shift;
    }

    private boolean crossExact() {
        return (mOrientation == VERTICAL ? getWidthMode() : getHeightMode()) == View.MeasureSpec.EXACTLY;
    }

    private int getRvIndex(View v) {
        for (int i = getChildCount() - 1; i >= 0; i--) if (getChildAt(i) == v) return i;
        return -1;
    }

    private static int lineEnd(int[] ls, int from) {
        int to = from + 1;
        while (to < ls.length && ls[to] == ls[from]) to++;
        return to;
    }

    private Line line(RecyclerView.Recycler r, int from, int to, boolean append, int span, int cross) {
        boolean vert = mOrientation == VERTICAL;
        Line l = new Line();
        l.from = from;
        l.to = to;
        l.views = new View[to - from];
        int used = 0;
        for (int i = from; i < to; i++) {
            View v = r.getViewForPosition(i);
            addView(v, append ? -1 : i - from);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
            android.graphics.Rect d = new android.graphics.Rect();
            calculateItemDecorationsForChild(v, d);
            int hUsed = d.left + d.right + lp.leftMargin + lp.rightMargin, vUsed = d.top + d.bottom + lp.topMargin + lp.bottomMargin;
            int crossSize, crossMode, crossUsed;
            if (span == 1) {
                crossSize = vert ? getWidth() : getHeight();
                crossMode = vert ? getWidthMode() : getHeightMode();
                crossUsed = vert ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
            } else if (crossExact()) {
                int sz = Math.max(1, Math.min(spanSize(i), span));
                crossSize = cross * (used + sz) / span - cross * used / span;
                crossMode = View.MeasureSpec.EXACTLY;
                crossUsed = 0;
                used += sz;
            } else {
                crossSize = crossUsed = 0;
                crossMode = View.MeasureSpec.UNSPECIFIED;
            }
            int ws, hs;
            if (vert) {
                ws = getChildMeasureSpec(crossSize, crossMode, crossUsed + hUsed, lp.width, false);
                hs = getChildMeasureSpec(getHeight(), getHeightMode(), getPaddingTop() + getPaddingBottom() + vUsed, lp.height, true);
            } else {
                ws = getChildMeasureSpec(getWidth(), getWidthMode(), getPaddingLeft() + getPaddingRight() + hUsed, lp.width, true);
                hs = getChildMeasureSpec(crossSize, crossMode, crossUsed + vUsed, lp.height, false);
            }
            v.measure(ws, hs);
            l.views[i - from] = v;
            l.size = Math.max(l.size, vert ? v.getMeasuredHeight() + vUsed : v.getMeasuredWidth() + hUsed);
        }
        return l;
    }
}
