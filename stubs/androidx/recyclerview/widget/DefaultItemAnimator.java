// Stand-in for androidx.recyclerview (DefaultItemAnimator): every RecyclerView's default item animator.
package androidx.recyclerview.widget;

/**
 * Empty here, while the library's class animates added, removed, moved and changed items.
 */
public class DefaultItemAnimator extends SimpleItemAnimator {
}
