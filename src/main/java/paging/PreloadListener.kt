/*
 * Each time an item is bound while the list is not idle, this posts a load to the refresh layout
 * if preloadIndex is set, the item lies within preloadIndex of the end, and two checks on the
 * layout pass. The posted step moves the state from None to Loading.
 */
package paging

import androidx.recyclerview.widget.RecyclerView
import b3.c_2
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

class PreloadListener(val layout: PageRefreshLayout) : c_2 {

    override fun a(
        recyclerView: RecyclerView,
        adapter: BindingAdapter,
        holder: BindingAdapter.BindingViewHolder,
        position: Int
    ) {
        // For example, with 50 items and preloadIndex 3, positions 47 and up trigger a load; a
        // preloadIndex of -1 disables it.
        if (PageRefreshLayout.c0(layout) && !PageRefreshLayout.d0(layout) &&
            recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE &&
            layout.preloadIndex != -1 &&
            adapter.itemCount - layout.preloadIndex <= position
        ) {
            layout.post {
                triggerLoad(layout)
            }
        }
    }

    companion object {
        // 仅在空闲状态下切换为加载中并触发加载
        private fun triggerLoad(layout: PageRefreshLayout) {
            if (layout.state == RefreshState.None) {
                PageRefreshLayout.f0(layout, RefreshState.Loading)
                layout.a(layout)
            }
        }
    }
}
