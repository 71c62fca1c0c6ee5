/*
 * Shows the caller's media list as a grid of square cells, with one extra add cell while the list
 * holds fewer than selectMax items. Image cells load each item's availablePath through Glide. They
 * pass clicks and long clicks, with the holder's current adapter position, to the two listener
 * interfaces. The add cell passes its clicks to openPicture. Changes the caller makes to data
 * appear only after the usual RecyclerView notify calls.
 */
package adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

/**
 * 发布页所选图片的网格：每格一张图（点击预览，长按拖动），未选满时末尾多一个“添加”格（类型 1）。
 * data 就是调用方传入的列表。
 */
class MediaAdapter(private val context: Context, val data: MutableList<LocalMedia>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Upper limit on the number of selected items, 9 by default. Setting it to data.size or lower
     * hides the add cell but does not trim data.
     */
    private var selectMax = 9
    private var listener: Listener? = null
    private var longClickListener: LongClickListener? = null

    interface Listener {
        fun openPicture()
        fun onItemClick(v: View, position: Int)
    }

    interface LongClickListener {
        fun onItemLongClick(holder: RecyclerView.ViewHolder, i: Int, view: View)
    }

    fun setSelectMax(max: Int) {
        selectMax = max
    }

    fun getSelectMax() = selectMax

    fun setOnItemClickListener(listener: Listener) {
        this.listener = listener
    }

    fun setItemLongClickListener(listener: LongClickListener) {
        longClickListener = listener
    }

    /**
     * The add cell is counted only while there is room. With selectMax 9, eight items give nine
     * cells, and nine items also give nine cells.
     */
    override fun getItemCount() = if (data.size < selectMax) data.size + 1 else data.size

    /**
     * Only the position one past the last item is the add cell, so when the list is full that
     * position is never reached.
     */
    override fun getItemViewType(position: Int) = if (position == data.size) TYPE_ADD else TYPE_MEDIA

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 正方形的格子
        val cell = object : FrameLayout(context) {
            // Passing the width spec as the height spec makes every cell as tall as it is wide.
            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        }
        cell.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        cell.setBackgroundColor(Color.parseColor("#F2F2F2"))
        if (viewType == TYPE_ADD) {
            cell.addView(TextView(context).apply { text = "+"; textSize = 32f; gravity = Gravity.CENTER; setTextColor(Color.GRAY) })
        } else {
            cell.addView(ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP })
        }
        // The add cell holds a TextView and the media cell an ImageView, each as child 0, and
        // onBindViewHolder relies on that layout.
        return object : RecyclerView.ViewHolder(cell) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.itemView.setOnClickListener { listener?.openPicture() }
            return
        }
        // In a media cell, child 0 is always the ImageView created in onCreateViewHolder.
        val image = (holder.itemView as ViewGroup).getChildAt(0) as ImageView
        Glide.with(context).load(File(data[position].availablePath)).into(image)
        // adapterPosition is read when the click happens instead of capturing position, so it
        // stays correct after items have moved, for example during a drag.
        holder.itemView.setOnClickListener { listener?.onItemClick(it, holder.adapterPosition) }
        holder.itemView.setOnLongClickListener {
            longClickListener?.onItemLongClick(holder, holder.adapterPosition, it)
            // Returning true consumes the long click, so no ordinary click follows it.
            true
        }
    }

    companion object {
        const val TYPE_ADD = 1
        const val TYPE_MEDIA = 2
    }
}
