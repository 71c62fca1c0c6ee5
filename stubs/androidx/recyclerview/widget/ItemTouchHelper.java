// Stand-in for androidx.recyclerview (ItemTouchHelper): drag to reorder; a long press (if enabled) or startDrag picks up an item, it follows the finger and Callback.onMove is asked each time it passes over another item.
package androidx.recyclerview.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Only dragging is carried out here: swipe flags, isItemViewSwipeEnabled and onSwiped are never
 * used. The library swipes items out and calls onSwiped.
 */
public class ItemTouchHelper extends RecyclerView.ItemDecoration {
    public static final int UP = 1, DOWN = 1 << 1, LEFT = 1 << 2, RIGHT = 1 << 3, START = LEFT << 2, END = RIGHT << 2;
    public static final int ACTION_STATE_IDLE = 0, ACTION_STATE_SWIPE = 1, ACTION_STATE_DRAG = 2;

    private final Callback mCallback;
    private RecyclerView mRecyclerView;
    private RecyclerView.ViewHolder mSelected;
    private float mInitialX, mInitialY;
    private int mStartLeft, mStartTop;
    private GestureDetector mGestures;

    public ItemTouchHelper(@NonNull Callback callback) {
        mCallback = callback;
    }

    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        if (mRecyclerView == recyclerView) return;
        if (mRecyclerView != null) {
            mRecyclerView.removeItemDecoration(this);
            mRecyclerView.removeOnItemTouchListener(mListener);
        }
        mRecyclerView = recyclerView;
        if (recyclerView == null) return;
        recyclerView.addItemDecoration(this);
        recyclerView.addOnItemTouchListener(mListener);
        mGestures = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && mSelected == null && mCallback.isLongPressDragEnabled()) startDrag(mRecyclerView.getChildViewHolder(child));
            }
        });
    }

    public void startDrag(@NonNull RecyclerView.ViewHolder viewHolder) {
        if (mRecyclerView == null || viewHolder.itemView.getParent() != mRecyclerView || dragFlags(viewHolder) == 0) return;
        mSelected = viewHolder;
        mStartLeft = viewHolder.itemView.getLeft();
        mStartTop = viewHolder.itemView.getTop();
        mCallback.onSelectedChanged(viewHolder, ACTION_STATE_DRAG);
        if (mRecyclerView.getParent() != null) mRecyclerView.getParent().requestDisallowInterceptTouchEvent(true);
    }

    private int dragFlags(RecyclerView.ViewHolder h) {
        return (mCallback.getMovementFlags(mRecyclerView, h) >> (ACTION_STATE_DRAG * 8)) & 0xff;
    }

    /**
     * Nothing scrolls here when the dragged item nears an edge, unlike the library, which scrolls
     * the list while dragging.
     */
    private void move(MotionEvent e) {
        RecyclerView rv = mRecyclerView;
        RecyclerView.ViewHolder sel = mSelected;
        View v = sel.itemView;
        int flags = dragFlags(sel);
        // Here any horizontal flag frees movement both ways; the library clamps the offset in
        // directions whose flag is not set.
        float x = mStartLeft + ((flags & (LEFT | RIGHT | START | END)) != 0 ? e.getX() - mInitialX : 0);
        float y = mStartTop + ((flags & (UP | DOWN)) != 0 ? e.getY() - mInitialY : 0);
        v.setTranslationX(x - v.getLeft());
        v.setTranslationY(y - v.getTop());
        if (sel.getLayoutPosition() != sel.getAbsoluteAdapterPosition()) return;
        float cx = x + v.getWidth() / 2f, cy = y + v.getHeight() / 2f;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View c = rv.getChildAt(i);
            if (c == v || cx < c.getLeft() || cx > c.getRight() || cy < c.getTop() || cy > c.getBottom()) continue;
            RecyclerView.ViewHolder target = rv.getChildViewHolder(c);
            int from = sel.getAbsoluteAdapterPosition(), to = target.getAbsoluteAdapterPosition();
            if (to == RecyclerView.NO_POSITION || target.getLayoutPosition() != to) return;
            if (mCallback.canDropOver(rv, sel, target) && mCallback.onMove(rv, sel, target))
                mCallback.onMoved(rv, sel, from, target, to, (int) x, (int) y);
            return;
        }
    }

    /**
     * Here the item snaps back at once; the library animates it to its place before calling
     * clearView.
     */
    private void release() {
        RecyclerView.ViewHolder h = mSelected;
        mSelected = null;
        mCallback.clearView(mRecyclerView, h);
        mCallback.onSelectedChanged(null, ACTION_STATE_IDLE);
    }

    private final RecyclerView.OnItemTouchListener mListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            mGestures.onTouchEvent(e);
            int a = e.getActionMasked();
            if (a == MotionEvent.ACTION_DOWN) {
                mInitialX = e.getX();
                mInitialY = e.getY();
            } else if ((a == MotionEvent.ACTION_UP || a == MotionEvent.ACTION_CANCEL) && mSelected != null) {
                release();
                return false;
            }
            return mSelected != null;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            mGestures.onTouchEvent(e);
            if (mSelected == null) return;
            int a = e.getActionMasked();
            if (a == MotionEvent.ACTION_MOVE) move(e);
            else if (a == MotionEvent.ACTION_UP || a == MotionEvent.ACTION_CANCEL) release();
        }

        // Ignored here; the library ends the current drag when a child disallows interception.
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    };

    public abstract static class Callback {
        public abstract int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target);

        public abstract void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction);

        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return makeFlag(ACTION_STATE_IDLE, swipeFlags | dragFlags) | makeFlag(ACTION_STATE_SWIPE, swipeFlags) | makeFlag(ACTION_STATE_DRAG, dragFlags);
        }

        public static int makeFlag(int actionState, int directions) {
            return directions << (actionState * 8);
        }

        public boolean isLongPressDragEnabled() {
            return true;
        }

        public boolean isItemViewSwipeEnabled() {
            return true;
        }

        public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
            return true;
        }

        public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
        }

        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        }

        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0);
            viewHolder.itemView.setTranslationY(0);
        }
    }
}
