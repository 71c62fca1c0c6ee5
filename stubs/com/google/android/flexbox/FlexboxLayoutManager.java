// Stand-in for flexbox (FlexboxLayoutManager): lays the items out in rows left to right, wrapping to a new row when one is full, and scrolls the rows vertically.
package com.google.android.flexbox;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int mScroll, mContent;

    public FlexboxLayoutManager(Context context) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    private int maxScroll() {
        return getHeightMode() == View.MeasureSpec.UNSPECIFIED ? 0 : Math.max(0, mContent - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidthMode() == View.MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE / 2 : getWidth() - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, line = 0;
        // Every item is measured and laid out on each pass, with no views recycled off screen,
        // unlike the flexbox library, which lays out only the rows in view.
        for (int i = 0, n = getItemCount(); i < n; i++) {
            View v = recycler.getViewForPosition(i);
            addView(v);
            measureChildWithMargins(v, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
            int w = getDecoratedMeasuredWidth(v) + lp.leftMargin + lp.rightMargin, h = getDecoratedMeasuredHeight(v) + lp.topMargin + lp.bottomMargin;
            if (x > 0 && x + w > width) {
                x = 0;
                y += line;
                line = 0;
            }
            layoutDecoratedWithMargins(v, getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w;
            line = Math.max(line, h);
        }
        mContent = y + line;
        mScroll = Math.min(mScroll, maxScroll());
        offsetChildrenVertical(-mScroll);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(mScroll + dy, maxScroll()));
        int d = target - mScroll;
        mScroll = target;
        offsetChildrenVertical(-d);
        return d;
    }

    @Override
    public boolean canScrollTowards(int direction) {
        return direction > 0 ? mScroll < maxScroll() : direction < 0 && mScroll > 0;
    }
}
