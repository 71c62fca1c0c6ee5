// Stand-in for drake BRV (BindingAdapter): a multi-type RecyclerView adapter over a model list, with data binding, click ids, checked and toggle modes.
@file:Suppress("UNCHECKED_CAST")

package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.item.ItemBind
import com.drake.brv.item.ItemPosition
import com.drake.brv.utils.BRV
import kotlin.reflect.KClass

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    var rv: RecyclerView? = null

    /** Model class (Class or KClass) to its layout; interfacePool matches by instanceof. */
    @JvmField val typePool = HashMap<Any, Any.(Int) -> Int>()
    @JvmField val interfacePool = HashMap<Any, Any.(Int) -> Int>()
    fun H() = typePool
    fun y() = interfacePool

    inline fun <reified M> addType(@LayoutRes layout: Int) = addType<M> { layout }
    inline fun <reified M> addType(noinline block: Any.(Int) -> Int) {
        (if (M::class.java.isInterface) interfacePool else typePool)[M::class.java] = block
    }
    fun addInterfaceType(type: Class<*>, block: Any.(Int) -> Int) { interfacePool[type] = block }

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onCreate: (BindingViewHolder.(Int) -> Unit)? = null
    private var onRecycled: (BindingViewHolder.() -> Unit)? = null
    private var onChecked: (BindingAdapter.(Int, Boolean, Boolean) -> Unit)? = null
    private var onToggle: (BindingAdapter.(Int, Boolean, Boolean) -> Unit)? = null
    private val clicks = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private val longClicks = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()
    /**
     * Never read in this stub, so items show with no load animation; in BRV this switch turns the
     * item load animation on and off.
     */
    var animationEnabled = true

    fun onBind(block: BindingViewHolder.() -> Unit) { onBind = block }
    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) { onCreate = block }
    fun onViewRecycled(block: BindingViewHolder.() -> Unit) { onRecycled = block }
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) { id.forEach { clicks[it] = block } }
    fun onLongClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) { id.forEach { longClicks[it] = block } }
    infix fun Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) { clicks[this] = block }
    fun R(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) = onClick(*id, block = block)
    fun S(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) = onClick(*id, block = block)
    fun onChecked(block: BindingAdapter.(position: Int, checked: Boolean, allChecked: Boolean) -> Unit) { onChecked = block }
    fun Q(block: BindingAdapter.(position: Int, checked: Boolean, allChecked: Boolean) -> Unit) = onChecked(block)
    fun onToggle(block: BindingAdapter.(position: Int, toggleMode: Boolean, end: Boolean) -> Unit) { onToggle = block }

    // ---- models ----
    var models: List<Any?>? = null
        set(value) {
            field = if (value == null || value is ArrayList<*>) value else ArrayList(value)
            checked.clear()
            notifyDataSetChanged()
        }
    fun b0(models: List<Any?>?) { this.models = models }
    val mutable: ArrayList<Any?> get() = (models ?: ArrayList<Any?>().also { models = it }) as ArrayList<Any?>
    val modelCount: Int get() = models?.size ?: 0
    fun A() = modelCount
    fun <M> getModel(position: Int): M = models!![position] as M
    fun <M> z(position: Int): M = getModel(position)

    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val data = mutable
        val at = if (index < 0 || index > data.size) data.size else index
        data.addAll(at, models)
        // The animation argument is ignored here, so an insert is always announced with
        // notifyItemRangeInserted; BRV calls notifyDataSetChanged instead when animation is false.
        notifyItemRangeInserted(at, models.size)
    }

    // ---- checked / toggle ----
    private val checked = ArrayList<Int>()
    val checkedPosition: List<Int> get() = checked
    fun s() = checkedPosition
    val checkedCount: Int get() = checked.size
    var singleMode = false
    fun c0(singleMode: Boolean) { this.singleMode = singleMode }

    fun setChecked(position: Int, checked: Boolean) {
        if (position < 0 || position >= modelCount || checked == position in this.checked) return
        if (checked && singleMode) this.checked.toList().forEach { setChecked(it, false) }
        if (checked) this.checked.add(position) else this.checked.remove(position)
        onChecked?.invoke(this, position, checked, isCheckedAll())
    }
    fun a0(position: Int, checked: Boolean) = setChecked(position, checked)
    fun checkedAll(checked: Boolean = true) {
        if (checked) { if (!singleMode) for (i in 0 until modelCount) setChecked(i, true) }
        else this.checked.toList().forEach { setChecked(it, false) }
    }
    fun isCheckedAll() = modelCount > 0 && checked.size == modelCount
    fun <M> getCheckedModels(): List<M> = checked.map { getModel<M>(it) }
    fun <M> r(): List<M> = getCheckedModels()

    var toggleMode = false
        private set
    fun G() = toggleMode
    fun toggle() = toggle(!toggleMode)
    fun toggle(toggleMode: Boolean) {
        if (toggleMode == this.toggleMode) return
        this.toggleMode = toggleMode
        val n = modelCount
        for (i in 0 until n) onToggle?.invoke(this, i, toggleMode, i == n - 1)
    }
    fun d0() = toggle()
    fun e0(toggleMode: Boolean) = toggle(toggleMode)

    // ---- RecyclerView.Adapter ----
    override fun getItemCount() = modelCount

    override fun getItemViewType(position: Int): Int {
        val m = models!![position] ?: error("null model at $position")
        val c = m.javaClass
        val type = typePool.entries.firstOrNull { classOf(it.key) == c }?.value
            ?: interfacePool.entries.firstOrNull { classOf(it.key).isInstance(m) }?.value
            ?: error("No addType for ${c.name}")
        return m.type(position)
    }

    private val itemViewTypeField = RecyclerView.ViewHolder::class.java.getDeclaredField("mItemViewType").apply { isAccessible = true }

    private fun classOf(key: Any): Class<*> = if (key is KClass<*>) key.java else key as Class<*>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        // Click blocks run on every tap in this stub, while BRV's onClick drops taps that come
        // within its clickThrottle interval of the previous one.
        for ((id, block) in clicks) holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        for ((id, block) in longClicks) holder.itemView.findViewById<View>(id)?.setOnLongClickListener { holder.block(id); true }
        // onCreate blocks read itemViewType, which RecyclerView itself sets only after this returns
        itemViewTypeField.setInt(holder, viewType)
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val m = models!![position]
        holder._data = m
        if (m is ItemPosition) m.itemPosition = position
        holder.viewDataBinding?.apply { setVariable(BRV.modelId, m); executePendingBindings() }
        if (m is ItemBind) m.onBind(holder)
        onBind?.invoke(holder)
    }

    override fun onViewRecycled(holder: BindingViewHolder) { onRecycled?.invoke(holder) }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) { rv = recyclerView }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var _data: Any? = null
        internal val viewDataBinding: ViewDataBinding? =
            if ((itemView.tag as? String)?.startsWith("layout/") == true) DataBindingUtil.bind(itemView) else null
        val context: Context get() = itemView.context
        val modelPosition: Int get() = layoutPosition

        fun <M> getModel(): M = _data as M
        fun <M> i(): M = _data as M
        fun j() = modelPosition
        fun <B : ViewDataBinding> getBinding(): B = viewDataBinding as B
        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)
        fun <V : View> findViewById(@IdRes id: Int): V = itemView.findViewById(id)
    }
}
