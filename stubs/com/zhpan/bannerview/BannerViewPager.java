// Stand-in for BannerViewPager: a RelativeLayout showing its adapter's pages in a ViewPager2, swiped by hand; create/refreshData give it the data, page taps go to the click listener.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lacks the real class's indicator and style setters; only the adapter, the data and the click
 * listener are kept.
 */
public class BannerViewPager<T> extends RelativeLayout {
    private final ViewPager2 mPager;
    private BaseBannerAdapter<T> mAdapter;
    private OnPageClickListener mClickListener;

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPager = new ViewPager2(context);
        addView(mPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        adapter.mPageClickListener = mClickListener;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return mAdapter;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mClickListener = listener;
        if (mAdapter != null) mAdapter.mPageClickListener = listener;
        return this;
    }

    public void create() {
        create(new ArrayList<>());
    }

    public void create(List<T> data) {
        if (mAdapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        mAdapter.setData(data);
        // No auto-play or endless loop here; both are on by default in the real BannerViewPager.
        mPager.setAdapter(mAdapter);
    }

    public void refreshData(List<? extends T> list) {
        if (mAdapter == null) return;
        mAdapter.setData(list);
        mAdapter.notifyDataSetChanged();
        mPager.setCurrentItem(0, false);
    }

    public List<T> getData() {
        return mAdapter != null ? mAdapter.getData() : new ArrayList<>();
    }
}
