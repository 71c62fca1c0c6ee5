// Stand-in for androidx.recyclerview (SimpleItemAnimator): item animator base whose change animations can be switched off (the stand-in moves items without animating).
package androidx.recyclerview.widget;

/**
 * Only stores the flag; androidx also applies it.
 */
public abstract class SimpleItemAnimator extends RecyclerView.ItemAnimator {
    private boolean mSupportsChangeAnimations = true;

    public boolean getSupportsChangeAnimations() {
        return mSupportsChangeAnimations;
    }

    public void setSupportsChangeAnimations(boolean supportsChangeAnimations) {
        mSupportsChangeAnimations = supportsChangeAnimations;
    }
}
