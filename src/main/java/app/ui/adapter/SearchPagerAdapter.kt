/*
 * Serves a ViewPager2 directly from the given fragment list, using each fragment's hash code as
 * its stable item id.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 的 Fragment 适配器：页面即传入的 Fragment 列表（列表可在之后修改，再调用 notifyDataSetChanged）
 */
class SearchPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: List<Fragment>,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the stored instance instead of creating a new one, so the fragment in the list is
     * the one that is shown.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    /**
     * FragmentStateAdapter tracks fragments by id. Taking ids from the fragments rather than from
     * positions lets it tell which pages remain after the list changes.
     */
    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

    /**
     * Must agree with getItemId: an id counts as present only while some fragment in the list has
     * that hash code.
     */
    override fun containsItem(itemId: Long): Boolean = fragments.any { it.hashCode().toLong() == itemId }
}
