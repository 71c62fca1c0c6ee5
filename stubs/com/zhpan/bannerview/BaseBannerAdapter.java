// Stand-in for BannerViewPager (BaseBannerAdapter): pages of a banner, inflated from getLayoutId and filled by bindData from the banner's data list.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    protected final List<T> mList = new ArrayList<>();
    BannerViewPager.OnPageClickListener mPageClickListener;

    public abstract int getLayoutId(int viewType);

    public abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View page = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new BaseViewHolder<>(page);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            // The raw position equals the data index here, since nothing loops.
            if (mPageClickListener != null) mPageClickListener.onPageClick(v, holder.getBindingAdapterPosition());
        });
        bindData(holder, mList.get(position), position, mList.size());
    }

    @Override
    public int getItemCount() {
        // Just the list size; the real adapter reports a huge count to loop endlessly.
        return mList.size();
    }

    public List<T> getData() {
        return mList;
    }

    void setData(List<? extends T> list) {
        mList.clear();
        if (list != null) mList.addAll(list);
    }
}
