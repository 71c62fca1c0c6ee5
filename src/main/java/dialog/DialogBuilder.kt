package dialog

import android.view.View
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener

typealias Click = (DialogBuilder, View?) -> Boolean

/**
 * 消息对话框：MessageDialog 的链式写法，各调用处使用的名称都在这里。
 * 按钮回调返回 true 时对话框保持打开。
 */
class DialogBuilder : MessageDialog() {
    private fun wrap(l: Click?) =
        l?.let { OnDialogButtonClickListener<MessageDialog> { _, v -> it(this, v) } }

    override fun setTitle(t: CharSequence?): DialogBuilder { super.setTitle(t); return this }
    override fun setTitle(resId: Int): DialogBuilder { super.setTitle(resId); return this }
    override fun setMessage(m: CharSequence?): DialogBuilder { super.setMessage(m); return this }
    override fun setMessage(resId: Int): DialogBuilder { super.setMessage(resId); return this }
    override fun setCancelable(c: Boolean): DialogBuilder { super.setCancelable(c); return this }
    override fun setCancelButton(text: CharSequence?): DialogBuilder { super.setCancelButton(text); return this }
    override fun setCancelButton(resId: Int): DialogBuilder { super.setCancelButton(resId); return this }

    fun setOkButton(resId: Int, l: Click?): DialogBuilder {
        super.setOkButton(resId, wrap(l)); return this
    }
    fun setCancelButton(resId: Int, l: Click?): DialogBuilder {
        setCancelButton(resId); cancelListener = wrap(l); return this
    }
    fun setNegativeButton(text: CharSequence?, l: Click? = null): DialogBuilder {
        setCancelButton(text); cancelListener = wrap(l); return this
    }
    fun setPositiveButton(text: CharSequence?, l: Click?): DialogBuilder {
        okText = text; okListener = wrap(l); refresh(); return this
    }

    // 调用处使用的其他名称
    fun title(resId: Int) = setTitle(resId)
    fun message(m: CharSequence?) = setMessage(m)
    fun positiveText(resId: Int) = setOkButton(resId, null as Click?)
    fun cancelable(c: Boolean) = setCancelable(c)
    fun setTitleRes(resId: Int) = setTitle(resId)
    fun setMessageRes(resId: Int) = setMessage(resId)
    fun setPositiveButton(resId: Int, l: Click?) = setOkButton(resId, l)
    fun setOnOkClick(resId: Int, l: Click?) = setOkButton(resId, l)
    fun setConfirmText(resId: Int) = setOkButton(resId, null as Click?)
    fun setNegativeButton(resId: Int) = setCancelButton(resId)
    fun setNegativeButtonRes(resId: Int) = setCancelButton(resId)
    fun setCancelText(resId: Int) = setCancelButton(resId)
    fun setOtherButton(resId: Int, l: Click?) = setCancelButton(resId, l)
    fun addTitle(resId: Int) = setTitle(resId)
    fun addMessage(m: CharSequence?) = setMessage(m)
    fun addPositiveButton(resId: Int, l: Click?) = setOkButton(resId, l)
    fun addNegativeButton(resId: Int) = setCancelButton(resId)
    fun commit() = show()

    companion object {
        @JvmStatic fun build() = DialogBuilder()
        @JvmStatic fun create() = build()
        @JvmStatic fun newInstance() = build()
        @JvmStatic fun newDialog() = build()
        @JvmStatic fun getInstance() = build()
        @JvmStatic fun J1() = build()
    }
}
