package com.syvorix.yuyin.widget.dialog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.syvorix.yuyin.R
import com.syvorix.yuyin.model.voice.VoiceUploadData

/**
 * 上传/下载结果弹窗：列出成功和失败的文件，点确定后回调
 */
class VoiceUploadResultDialog {
    private var data = VoiceUploadData()

    interface OnUploadResultListener {
        fun onConfirm(dialog: CustomDialog, customView: View)
    }

    fun setData(data: VoiceUploadData): VoiceUploadResultDialog {
        this.data = data
        return this
    }

    /**
     * 设置确定回调并显示弹窗
     */
    fun setListener(listener: OnUploadResultListener): VoiceUploadResultDialog {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_voice_upload_result) {
            override fun onBind(dialog: CustomDialog, v: View) {
                v.findViewById<TextView>(R.id.tv_title).text =
                    v.context.getString(R.string.voice_upload_result, data.result.size, data.errorResult.size)
                // 成功的在前，失败的在后（附原因）
                v.findViewById<RecyclerView>(R.id.rv_content).linear().setup {
                    addType<VoiceUploadData.VoiceUploadBean>(R.layout.item_voice_upload)
                }.models = data.result + data.errorResult
                v.findViewById<View>(R.id.tv_confirm).setOnClickListener {
                    dialog.dismiss()
                    listener.onConfirm(dialog, v)
                }
            }
        }).setCancelable(false)
        return this
    }
}
