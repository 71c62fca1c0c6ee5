package dialog

import android.view.View
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener

typealias Click = (DialogBuilder, View?) -> Boolean

/**
 * 消息对话框：MessageDialog 的链式写法，各调用处使用的名称都在这里。
 * 按钮回调返回 true 时对话框保持打开。
 */
class DialogBuilder {
    private val dialog = Dialog()

    private inner class Dialog : MessageDialog() {
        fun text(resId: Int) = str(resId)
        fun ok(text: CharSequence?, l: Click?) { okText = text; okListener = wrap(l); refresh() }
        fun cancel(text: CharSequence?, l: Click?) { cancelText = text; cancelListener = wrap(l); refresh() }
        private fun wrap(l: Click?) = l?.let { OnDialogButtonClickListener<MessageDialog> { _, v -> it(this@DialogBuilder, v) } }
    }

    fun setTitle(t: CharSequence?) = apply { dialog.setTitle(t) }
    fun setTitle(resId: Int) = apply { dialog.setTitle(resId) }
    fun setMessage(m: CharSequence?) = apply { dialog.setMessage(m) }
    fun setMessage(resId: Int) = apply { dialog.setMessage(resId) }
    fun setCancelable(c: Boolean) = apply { dialog.setCancelable(c) }
    fun setPositiveButton(text: CharSequence?, l: Click?) = apply { dialog.ok(text, l) }
    fun setNegativeButton(text: CharSequence?, l: Click? = null) = apply { dialog.cancel(text, l) }
    fun setOkButton(resId: Int, l: Click? = null) = setPositiveButton(dialog.text(resId), l)
    fun setCancelButton(resId: Int, l: Click? = null) = setNegativeButton(dialog.text(resId), l)
    fun show() = apply { dialog.show() }

    // 调用处使用的其他名称
    fun title(resId: Int) = setTitle(resId)
    fun message(m: CharSequence?) = setMessage(m)
    fun positiveText(resId: Int) = setOkButton(resId)
    fun cancelable(c: Boolean) = setCancelable(c)
    fun setTitleRes(resId: Int) = setTitle(resId)
    fun setMessageRes(resId: Int) = setMessage(resId)
    fun setPositiveButton(resId: Int, l: Click?) = setOkButton(resId, l)
    fun setOnOkClick(resId: Int, l: Click?) = setOkButton(resId, l)
    fun setConfirmText(resId: Int) = setOkButton(resId)
    fun setNegativeButton(resId: Int) = setCancelButton(resId)
    fun setNegativeButtonRes(resId: Int) = setCancelButton(resId)
    fun setCancelText(resId: Int) = setCancelButton(resId)
    fun setOtherButton(resId: Int, l: Click?) = setCancelButton(resId, l)
    fun addTitle(resId: Int) = setTitle(resId)
    fun addMessage(m: CharSequence?) = setMessage(m)
    fun addPositiveButton(resId: Int, l: Click?) = setOkButton(resId, l)
    fun addNegativeButton(resId: Int) = setCancelButton(resId)
    fun commit() = show()
    fun setContent(resId: Int) = setMessage(resId)
    fun showCancelButton(show: Boolean) = apply { if (!show) dialog.cancel(null, null) }

    companion object {
        @JvmStatic fun build() = DialogBuilder()
        @JvmStatic fun create() = build()
        @JvmStatic fun newInstance() = build()
        @JvmStatic fun newDialog() = build()
        @JvmStatic fun getInstance() = build()
    }
}
