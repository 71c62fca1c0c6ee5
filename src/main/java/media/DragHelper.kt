package media

import adapter.MediaAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

/** 拖动调整所选图片的顺序（长按后由 startDrag 开始）；“添加”格（类型 1）不能拖，也不能被换位 */
class DragHelper(adapter: MediaAdapter) : ItemTouchHelper(object : ItemTouchHelper.Callback() {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        if (viewHolder.itemViewType == 1) 0
        else makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        if (target.itemViewType == 1) return false
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition
        if (from < to) Collections.rotate(adapter.data.subList(from, to + 1), -1)
        else Collections.rotate(adapter.data.subList(to, from + 1), 1)
        adapter.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun isLongPressDragEnabled() = false
})
