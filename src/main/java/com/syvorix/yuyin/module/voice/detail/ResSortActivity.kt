/*
 * Shows the resource items of one voice in a vertical list, lets the user reorder them by dragging
 * a handle icon, and posts the new order to the server. The voice id comes from the intent that
 * start builds, and initData reads it back. initData attaches an ItemTouchHelper using
 * DragCallback, then sets up the adapter so each row's handle can start a drag on that helper,
 * then loads the items. The toolbar's done item opens a confirmation dialog. Confirming posts the
 * ids in the adapter's current order, broadcasts tag "4004" and closes the page.
 */
package com.syvorix.yuyin.module.voice.detail

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.net.api.ApiConfig
import dialog.DialogBuilder
import app.ui.util.setupToolbarRes
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendTag
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityResSortBinding
import com.syvorix.yuyin.databinding.ItemVoiceSortBinding
import com.syvorix.yuyin.model.apk.BaseResultModel
import com.syvorix.yuyin.model.voice.ResDetailData

/**
 * 资源排序页面
 *
 * 通过 ItemTouchHelper 实现拖拽排序，按住拖拽图标拖动即可调整顺序，
 * 完成后点击保存将新顺序提交到服务端。
 */
class ResSortActivity : BaseActivity<ActivityResSortBinding>(R.layout.activity_res_sort) {

    // 音频ID
    private var voiceId: Long = 0

    companion object {
        /**
         * 启动资源排序页面
         *
         * @param context 上下文
         * @param voiceId 音频ID
         */
        fun start(context: Context, voiceId: Long) {
            val intent = Intent(context, ResSortActivity::class.java)
            intent.putExtra("voice_id", voiceId)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // A missing extra gives 0, and that 0 is then sent as the id in loadSortData.
        voiceId = intent.getLongExtra("voice_id", 0)
        // 沉浸式状态栏
        immersive()
        binding.toolbar.statusPadding()
        setupToolbarRes(binding.toolbar, R.string.title_sort)
        // 初始化拖拽Helper
        val dragHelper = ItemTouchHelper(DragCallback())
        // This same helper is passed into setupAdapter. Because long-press dragging is disabled,
        // starting a drag from the handle is the only way to reorder rows.
        dragHelper.attachToRecyclerView(binding.rvSort)
        // 初始化RecyclerView
        binding.rvSort.linear().setup {
            setupAdapter(dragHelper, this)
        }
        // 加载排序数据
        loadSortData()
    }

    /**
     * 拖拽回调(定义拖拽逻辑)
     */
    class DragCallback : DefaultItemTouchCallback() {
        override fun getMovementFlags(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
        ): Int {
            // The swipe flags are 0, so rows can only move up or down and can never be swiped
            // away.
            return makeMovementFlags(
                // 仅允许上下拖拽
                ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
            )
        }

        override fun isLongPressDragEnabled(): Boolean = false // 禁用长按拖拽

        override fun onDrag(
            source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder
        ) {
            // Only delegates to the default behaviour; no extra work is done when a row is
            // dropped.
            super.onDrag(source, target)
        }
    }

    /**
     * 加载排序数据
     */
    private fun loadSortData() {
        scopeNetLife {
            val api = ApiConfig.VoiceApi.getVoice()
            val resDetailData = Get<ResDetailData>(api) {
                param("id", voiceId)
            }.await()
            // Assigning models replaces the whole list with the server order, so any unsaved
            // reordering is discarded.
            binding.rvSort.models = resDetailData.item
        }
    }

    /**
     * 显示保存确认对话框
     */
    private fun showSaveDialog() {
        DialogBuilder.newInstance()
            .setTitle(R.string.hint_notice)
            .setMessage("将要保存排序，是否继续？")
            .setPositiveButton(R.string.hint_confirm) { dialog, view ->
                // 提交排序后的资源id列表
                saveSortedList()
                false
            }.setNegativeButton(R.string.hint_cancel).show()
    }

    /**
     * 保存排序后的列表
     */
    private fun saveSortedList() {
        @Suppress("UNCHECKED_CAST")
        val models = binding.rvSort.bindingAdapter.models as List<ResDetailData.ResItemBean>? ?: return
        val ids = models.map { model -> model.id }
        scopeDialog {
            val api = ApiConfig.VoiceApi.itemSort
            Post<BaseResultModel>(api) {
                param("voiceId", voiceId)
                for (id in ids) {
                    // Adds the same key once per id, in list order. For example, rows with ids [7,
                    // 3, 9] give ids=7, ids=3, ids=9.
                    param("ids", id)
                }
            }.await()
            // Runs only after the post completes. If the request throws, the coroutine stops, so
            // no tag is sent and the page stays open.
            sendTag("4004")
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_res, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.res_done -> {
                showSaveDialog()
                return true
            }

            android.R.id.home -> {
                finish()
                return true
            }
        }
        // Any other menu item falls through to the default handling.
        return super.onOptionsItemSelected(item)
    }

    /**
     * 适配器
     */
    private fun setupAdapter(dragHelper: ItemTouchHelper, adapter: BindingAdapter) {
        adapter.addType<ResDetailData.ResItemBean>(R.layout.item_voice_sort)
        adapter.onBind {
            val itemBinding = getBinding<ItemVoiceSortBinding>()
            val item = getModel<ResDetailData.ResItemBean>()
            itemBinding.tvResName.text = item.name
        }
        adapter.onCreate {
            // 设置拖拽图标的触摸监听
            findViewById<View>(R.id.iv_drag).setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // 手动启动拖拽
                    dragHelper.startDrag(this)
                }
                // Returning true consumes every touch on the handle, including the moves that
                // follow ACTION_DOWN.
                true
            }
        }
    }
}
