/*
 * Handles confirmation in the voice-file dialog: it takes the first selected file and rejects SILK
 * names with a toast while leaving the dialog open, and otherwise closes the dialog and passes the
 * file to CutActivity.loadFile.
 */
package com.syvorix.yuyin.module.voice.editor

import com.syvorix.yuyin.R
import com.syvorix.yuyin.widget.dialog.VoiceSelectDialog
import com.kongzue.dialogx.dialogs.CustomDialog as BaseDialog2
import toast.ToastUtils
import java.io.File

class VoiceFileSelectListener(private val activity: CutActivity) : VoiceSelectDialog.OnConfirmClickListener {
    override fun onConfirm(fileSelectDialog: BaseDialog2, selectedFiles: List<File>) {
        val selectedFile = selectedFiles[0]
        // SILK files cannot be cut.
        if (selectedFile.name.endsWith(".slk") || selectedFile.name.endsWith(".silk")) {
            ToastUtils.show(R.string.file_not_support)
            return
        }
        fileSelectDialog.dismiss()
        activity.loadFile(selectedFile)
    }
}
