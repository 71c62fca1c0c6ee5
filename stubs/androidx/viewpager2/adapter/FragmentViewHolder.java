// Stand-in for androidx.viewpager2 (FragmentViewHolder): the view holder of a FragmentStateAdapter page, a FrameLayout container for the page's fragment.
package androidx.viewpager2.adapter;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentViewHolder extends RecyclerView.ViewHolder {
    Long mBoundId;

    FragmentViewHolder(@NonNull FrameLayout container) {
        super(container);
    }

    @NonNull
    public FrameLayout getContainer() {
        return (FrameLayout) itemView;
    }
}
