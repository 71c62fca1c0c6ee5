/*
 * Shows a DialogX custom dialog listing the audio files from a caller-given list, newest first,
 * and returns the checked ones as File objects. show() turns the files into FileModel rows, sets
 * up the adapter and enters toggle mode at once so rows can be checked. singleSelect fixes single
 * or multiple choice and hides the select-all button.
 */
package com.syvorix.yuyin.widget.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.CustomDialog as BaseDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.syvorix.yuyin.R
import com.syvorix.yuyin.model.FileModel
import app.ui.util.isAudioFile
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import java.io.File

/**
 * 选择语音的弹窗
 *
 * @property context 上下文
 */
class VoiceSelectDialog(
    private val context: Context,
    private val files: MutableList<File>,
    private val singleSelect: Boolean = true
) {

    private var dialog: BaseDialog? = null

    /**
     * Receives the shown dialog along with the chosen files, so the caller decides whether and
     * when to dismiss it.
     */
    fun interface OnConfirmClickListener {
        fun onConfirm(dialog: BaseDialog, files: List<File>)
    }

    fun show(onConfirmCLickListener: OnConfirmClickListener): VoiceSelectDialog {
        dialog = BaseDialog.show(object : OnBindView<BaseDialog>(R.layout.dialog_voice_select) {
            override fun onBind(dialog: BaseDialog, v: View) {
                val btnCancel: TextView = v.findViewById(R.id.bt_cancel)
                val btnSelectAll: TextView = v.findViewById(R.id.bt_select_all)
                val btnConfirm: TextView = v.findViewById(R.id.bt_confirm)
                val recyclerView: RecyclerView = v.findViewById(R.id.rv_file)

                btnSelectAll.visibility = if (singleSelect) View.GONE else View.VISIBLE

                // 按修改时间倒序排列
                files.sortByDescending { it.lastModified() }

                // Only entries whose name passes isAudioFile become rows, so the rows keep the
                // newest-first order from the in-place sort above, which also reorders the
                // caller's own list.
                val voiceList: MutableList<FileModel> = mutableListOf()
                files.forEach {
                    if (isAudioFile(it.name)) {
                        val fileModel = FileModel()
                        fileModel.name = it.name
                        fileModel.path = it.path
                        fileModel.isDirectory = it.isDirectory
                        fileModel.length = it.length()
                        fileModel.lastModified = it.lastModified()
                        voiceList.add(fileModel)
                    }
                }
                recyclerView.linear().setup {
                    // With singleSelect true, checking one row unchecks the previous one, so at
                    // most one file can be confirmed.
                    singleMode = singleSelect
                    addType<FileModel>(R.layout.item_voice)
                    onClick(R.id.fl_voice, R.id.tv_name) {
                        // Taps are ignored outside toggle mode; the toggle() call after setup puts
                        // the adapter into that mode right away.
                        if (!toggleMode) return@onClick
                        val item = getModel<FileModel>()
                        val checked = !item.checked
                        setChecked(modelPosition, checked)
                    }
                    // 设置Item的选中状态
                    onChecked { position, checked, _ ->
                        getModel<FileModel>(position).run {
                            this.checked = checked
                            notifyChange()
                        }
                    }
                    // 设置Item的可见性
                    onToggle { position, toggleMode, end ->
                        getModel<FileModel>(position).run {
                            this.visibility = toggleMode
                            notifyChange()
                        }
                        // 退出切换模式时取消全部选中
                        if (end && !toggleMode) checkedAll(false)
                    }
                }.models = voiceList
                // Enters toggle mode as soon as the list is bound, firing onToggle for the rows so
                // their visibility flag turns true and taps start to check items.
                recyclerView.bindingAdapter.toggle()
                // 取消
                btnCancel.setOnClickListener { dialog.dismiss() }
                // 全选
                btnSelectAll.setOnClickListener {
                    // Acts as a switch: when every row is checked it clears them all, otherwise it
                    // checks all, e.g. with 2 of 5 checked a tap checks all 5.
                    if (recyclerView.bindingAdapter.isCheckedAll()) {
                        recyclerView.bindingAdapter.checkedAll(false)
                    } else {
                        recyclerView.bindingAdapter.checkedAll()
                    }
                }
                // 确定
                btnConfirm.setOnClickListener {
                    val list = recyclerView.bindingAdapter.getCheckedModels<FileModel>()
                    // With nothing checked the tap does nothing; otherwise each checked model's
                    // path is turned back into a File, in list order, and passed on without
                    // closing the dialog.
                    if (list.isNotEmpty()) {
                        val fileList: MutableList<File> = mutableListOf()
                        list.forEach {
                            fileList.add(File(it.path))
                        }
                        onConfirmCLickListener.onConfirm(dialog, fileList)
                    }
                }
            }
        })
        return this
    }
}
