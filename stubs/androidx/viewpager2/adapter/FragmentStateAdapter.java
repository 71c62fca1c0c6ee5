// Stand-in for androidx.viewpager2 (FragmentStateAdapter): each page is a container with a generated id; when it is shown the page's Fragment is added into it through the FragmentManager (the current page resumed, the others capped at STARTED) and removed when the page is recycled or leaves the data set.
package androidx.viewpager2.adapter;

import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the androidx adapter, this one keeps no saved fragment states and does not implement
 * StatefulAdapter. A page's Fragment removed on recycling or removal from the data set is dropped,
 * so createFragment later builds a fresh one without the state it had.
 */
public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder> {
    final FragmentManager mFragmentManager;
    final Lifecycle mLifecycle;
    private final HashMap<Long, Fragment> mFragments = new HashMap<>();
    private ViewPager2 mPager;
    private final ViewPager2.OnPageChangeCallback mPageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            updateMaxLifecycles();
        }
    };
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            gcFragments();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            gcFragments();
        }
    };

    public FragmentStateAdapter(@NonNull FragmentActivity fragmentActivity) {
        this(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
    }

    public FragmentStateAdapter(@NonNull Fragment fragment) {
        this(fragment.getChildFragmentManager(), fragment.getLifecycle());
    }

    public FragmentStateAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        mFragmentManager = fragmentManager;
        mLifecycle = lifecycle;
        super.setHasStableIds(true);
    }

    @NonNull
    public abstract Fragment createFragment(int position);

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean containsItem(long itemId) {
        return itemId >= 0 && itemId < getItemCount();
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        throw new UnsupportedOperationException("Stable Ids are required for the adapter to function properly, and the adapter takes care of setting the flag.");
    }

    @NonNull
    @Override
    public final FragmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.setId(View.generateViewId());
        container.setSaveEnabled(false);
        return new FragmentViewHolder(container);
    }

    @Override
    public final void onBindViewHolder(@NonNull FragmentViewHolder holder, int position) {
        long id = getItemId(position);
        if (holder.mBoundId != null && holder.mBoundId != id) removeFragment(holder.mBoundId);
        holder.mBoundId = id;
        if (!mFragments.containsKey(id)) mFragments.put(id, createFragment(position));
        if (holder.getContainer().getParent() != null) placeFragment(holder);
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull FragmentViewHolder holder) {
        placeFragment(holder);
    }

    @Override
    public final void onViewRecycled(@NonNull FragmentViewHolder holder) {
        if (holder.mBoundId != null) removeFragment(holder.mBoundId);
        holder.mBoundId = null;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (recyclerView.getParent() instanceof ViewPager2) {
            mPager = (ViewPager2) recyclerView.getParent();
            mPager.registerOnPageChangeCallback(mPageCallback);
        }
        registerAdapterDataObserver(mDataObserver);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        if (mPager != null) mPager.unregisterOnPageChangeCallback(mPageCallback);
        mPager = null;
        unregisterAdapterDataObserver(mDataObserver);
    }

    private boolean isCurrent(long id) {
        return mPager == null || (getItemCount() > 0 && getItemId(Math.min(mPager.getCurrentItem(), getItemCount() - 1)) == id);
    }

    private void placeFragment(FragmentViewHolder holder) {
        Fragment f = holder.mBoundId == null ? null : mFragments.get(holder.mBoundId);
        if (f == null) return;
        FrameLayout container = holder.getContainer();
        View view = f.getView();
        if (f.isAdded()) {
            if (view != null && view.getParent() != container) {
                if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
                container.removeAllViews();
                container.addView(view);
            }
            return;
        }
        container.removeAllViews();
        // Commits at once even after the FragmentManager has saved its state, where commitNow
        // throws. The androidx adapter instead defers such transactions until the host lifecycle
        // is started.
        mFragmentManager.beginTransaction()
            .setMaxLifecycle(f, isCurrent(holder.mBoundId) ? Lifecycle.State.RESUMED : Lifecycle.State.STARTED)
            .add(container.getId(), f, "f" + holder.mBoundId)
            .commitNow();
    }

    private void removeFragment(long id) {
        Fragment f = mFragments.remove(id);
        if (f == null) return;
        View view = f.getView();
        if (view != null && view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        if (f.isAdded()) mFragmentManager.beginTransaction().remove(f).commitNow();
    }

    private void gcFragments() {
        for (Long id : new ArrayList<>(mFragments.keySet())) if (!containsItem(id)) removeFragment(id);
    }

    private void updateMaxLifecycles() {
        FragmentTransaction t = null;
        for (Map.Entry<Long, Fragment> e : mFragments.entrySet()) {
            if (!e.getValue().isAdded()) continue;
            if (t == null) t = mFragmentManager.beginTransaction();
            t.setMaxLifecycle(e.getValue(), isCurrent(e.getKey()) ? Lifecycle.State.RESUMED : Lifecycle.State.STARTED);
        }
        if (t != null) t.commitNow();
    }
}
