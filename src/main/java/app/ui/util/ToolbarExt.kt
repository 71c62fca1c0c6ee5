/*
 * Activity helpers that show and dismiss a DialogX WaitDialog and set a Toolbar as the support
 * action bar, with a back arrow that finishes the activity.
 */
package app.ui.util

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.kongzue.dialogx.dialogs.WaitDialog
import com.syvorix.yuyin.R

fun Activity.showWaitDialog() {
    WaitDialog.build()
        .setMessageContent(R.string.hint)
        .setOnBackPressedListener { _ -> true }
        .show()
}

fun Activity.dismissWaitDialog() {
    // The dismiss goes through the WaitDialog class, not an instance, so the receiver activity is
    // not used.
    WaitDialog.dismiss()
}

/**
 * 配置 Toolbar，使用字符串资源 ID
 */
fun AppCompatActivity.setupToolbarRes(
    toolbar: Toolbar,
    @StringRes titleRes: Int
) {
    val title = getString(titleRes)
    setupToolbar(toolbar, title)
}

/**
 * 配置 Toolbar，使用字符串文本
 */
fun AppCompatActivity.setupToolbar(
    toolbar: Toolbar,
    title: String = ""
) {
    // 设置Toolbar作为ActionBar
    setSupportActionBar(toolbar)
    // 配置Action Bar属性
    supportActionBar?.apply {
        // supportActionBar is non-null only after setSupportActionBar above, which is why that
        // call comes first.
        setDisplayHomeAsUpEnabled(true)
        setDisplayShowHomeEnabled(true)
        setDisplayShowTitleEnabled(false)
    }
    // 设置返回按钮点击事件
    toolbar.setNavigationOnClickListener { view ->
        finishActivity(this, view)
    }
    // 设置标题（如果标题不为空）
    if (title.isNotEmpty()) {
        // An empty title leaves the toolbar's current title unchanged.
        toolbar.title = title
    }
}

/**
 * 通用的Activity销毁方法
 */
private fun finishActivity(activity: AppCompatActivity, view: View) {
    activity.finish()
}

// 调用处使用的其他形式
@JvmName("setupToolbarResOf") fun setupToolbarRes(activity: AppCompatActivity, toolbar: Toolbar, @StringRes titleRes: Int) = activity.setupToolbarRes(toolbar, titleRes)
/**
 * A distinct JvmName is needed because this plain function and the Activity extension would
 * otherwise have the same JVM signature.
 */
@JvmName("showWaitDialogOf") fun showWaitDialog(activity: Activity) = activity.showWaitDialog()
@JvmName("dismissWaitDialogOf") fun dismissWaitDialog(activity: Activity) = activity.dismissWaitDialog()
