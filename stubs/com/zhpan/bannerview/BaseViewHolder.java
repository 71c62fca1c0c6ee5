// Stand-in for BannerViewPager (BaseViewHolder): the view holder of a banner page, finding the page's views by id.
package com.zhpan.bannerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * No view cache, unlike the real holder.
     */
    public <V extends View> V findViewById(int id) {
        return itemView.findViewById(id);
    }
}
