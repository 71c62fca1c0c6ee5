/*
 * Shows toasts from any thread, using the Application that init stores. Every public entry point
 * calls one private method that resolves the argument to text, drops empty results and makes sure
 * the toast is shown on the main looper. All entry points except showLong use the short duration.
 */
package toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * 全局 Toast 工具：参数为 Int 时按字符串资源 id 显示，否则显示其文本
 */
object ToastUtils {

    /**
     * Must be set through init before any toast is shown; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var app: Application
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun init(app: Application) {
        this.app = app
    }

    private fun toast(text: Any?, duration: Int) {
        val msg: CharSequence = when (text) {
            // Null returns before anything is shown. An Int is always looked up as a resource and
            // never shown as a number, so a number meant for display must be passed as text.
            null -> return
            is Int -> app.getString(text)
            is CharSequence -> text
            else -> text.toString()
        }
        // Only truly empty text is dropped; text made only of spaces is still shown.
        if (msg.isEmpty()) return
        // 子线程调用时切换到主线程显示
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, msg, duration).show()
        } else {
            // This only queues the toast on the main looper, so it appears after the main thread
            // reaches it, not before this call returns.
            handler.post { Toast.makeText(app, msg, duration).show() }
        }
    }

    @JvmStatic fun show(text: Any?) = toast(text, Toast.LENGTH_SHORT)
    @JvmStatic fun showRes(id: Int) = toast(id, Toast.LENGTH_SHORT)
    @JvmStatic fun showToast(text: Any?) = toast(text, Toast.LENGTH_SHORT)
    @JvmStatic fun showText(text: Any?) = toast(text, Toast.LENGTH_SHORT)
    @JvmStatic fun showShort(text: Any?) = toast(text, Toast.LENGTH_SHORT)
    @JvmStatic fun showMessage(text: Any?) = toast(text, Toast.LENGTH_SHORT)
    @JvmStatic fun msg(text: Any?) = toast(text, Toast.LENGTH_SHORT)
    @JvmStatic fun showLong(text: Any?) = toast(text, Toast.LENGTH_LONG)
    @JvmStatic fun j(text: Any?) = toast(text, Toast.LENGTH_SHORT)
}
