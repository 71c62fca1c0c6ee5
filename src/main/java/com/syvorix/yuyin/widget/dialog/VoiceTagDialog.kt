/*
 * Shows a DialogX custom dialog of voice tags in a flexbox list, lets at most three be checked,
 * and returns the checked tag names. Tags come from a global cache, or from the tag API when that
 * cache is empty, and bindTags pre-checks those named in tagNames. Confirm needs at least one tag,
 * calls the listener, then closes the dialog.
 */
package com.syvorix.yuyin.widget.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.net.api.ApiConfig
import com.kongzue.dialogx.dialogs.CustomDialog as BaseDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.drake.net.Get
import com.drake.net.utils.scopeNet
import com.google.android.flexbox.FlexboxLayoutManager
import com.syvorix.yuyin.R
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.model.voice.ResTagData
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import toast.ToastUtils

class VoiceTagDialog(
    private val context: Context,
    private val tagNames: MutableList<String?>
) {

    private var dialog: BaseDialog? = null

    /**
     * Gets the dialog's root view and the chosen names; it is called before the dialog is
     * dismissed.
     */
    interface OnConfirmListener {
        fun onConfirm(view: View, tagNames: MutableList<String>)
    }

    /**
     * Rebuilds the rows from names only, so any checked flag on the source beans is dropped, then
     * checks each row whose name equals an entry of tagNames; null entries never match.
     */
    private fun bindTags(
        view: RecyclerView,
        list: List<ResTagData.ResTagBean>
    ) {
        val tagList = mutableListOf<ResTagData.ResTagBean>()
        for (bean in list) {
            tagList.add(ResTagData.ResTagBean(bean.name))
        }
        view.models = tagList
        // Models are assigned before checking so the adapter has the positions; a name listed
        // twice just checks the same row again.
        for (i in tagList.indices) {
            for (name in tagNames) {
                if (name == tagList[i].name) {
                    view.bindingAdapter.setChecked(i, true)
                }
            }
        }
    }

    fun show(onConfirmListener: OnConfirmListener): VoiceTagDialog {
        dialog = BaseDialog.show(object : OnBindView<BaseDialog>(R.layout.dialog_voice_tag) {
            override fun onBind(dialog: BaseDialog, v: View) {
                val btnConfirm: TextView = v.findViewById(R.id.bt_confirm)
                val btnCancel: TextView = v.findViewById(R.id.bt_cancel)
                val recyclerView: RecyclerView = v.findViewById(R.id.rv_tag)
                recyclerView.layoutManager = FlexboxLayoutManager(context)

                recyclerView.setup {
                    addType<ResTagData.ResTagBean>(R.layout.item_voice_tag)
                    onClick(R.id.fl_tag) {
                        val tagName: ResTagData.ResTagBean = getModel<ResTagData.ResTagBean>()
                        val checked = tagName.checked
                        // 已选满 3 个时只能取消选中
                        val isChecked = if (checkedCount < 3 || checked) !checked else checked
                        // Allows a change only below three checked or when unchecking: e.g. with 3
                        // checked, tapping an unchecked tag passes false and nothing changes,
                        // while tapping a checked one unchecks it.
                        setChecked(adapterPosition, isChecked)
                    }
                    // 设置Item的选中状态
                    onChecked { position, isChecked, _ ->
                        getModel<ResTagData.ResTagBean>(position).run {
                            this.checked = isChecked
                            notifyChange()
                        }
                    }
                }
                val result = GlobalData.resTagData2.result
                // An empty cached list triggers a fetch of the tag API inside scopeNet, and the
                // response is stored in GlobalData before binding; otherwise the cached tags are
                // bound right away.
                if (result.isEmpty()) {
                    scopeNet {
                        val resTagData: ResTagData = Get<ResTagData>(ApiConfig.VoiceApi.tag).await()
                        GlobalData.resTagData = resTagData
                        bindTags(recyclerView, resTagData.result)
                    }
                } else {
                    bindTags(recyclerView, result)
                }

                btnCancel.setOnClickListener { dialog.dismiss() }
                btnConfirm.setOnClickListener {
                    val list: List<ResTagData.ResTagBean> = recyclerView.bindingAdapter.getCheckedModels()
                    // With no tag checked the dialog stays open and a prompt is shown instead.
                    if (list.isNotEmpty()) {
                        val nameList: MutableList<String> = mutableListOf()
                        for (tag in list) {
                            nameList.add(tag.name)
                        }
                        onConfirmListener.onConfirm(v, nameList)
                        dialog.dismiss()
                    } else {
                        ToastUtils.show(R.string.please_select_tag)
                    }
                }
            }
        })
        return this
    }

}
