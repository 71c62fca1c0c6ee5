/*
 * Builds the settings screen: once the binding is ready it links each row to another screen or
 * dialog, restores the long-press switch from AppConfig, and measures and clears two cache
 * directories off the main thread. Cache work runs on the CachedExecutor pool and returns to the
 * UI thread through runOnUiThread for every view change, which is why showCacheProgress and
 * showCacheSize are called only from those posted blocks. Logout goes through a confirmation
 * dialog, then a Delete request whose finally block closes the screen, clears GlobalData and sends
 * a tag, whether or not the request succeeded.
 */
package com.syvorix.yuyin.module.setting

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.core.view.isVisible
import app.net.api.ApiConfig
import com.drake.channel.sendTag
import com.drake.net.Delete
import com.drake.net.utils.scopeDialog
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivitySettingBinding
import com.syvorix.yuyin.global.data.AppConfig
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.module.browser.BrowserActivity
import com.syvorix.yuyin.module.user.edit.UserEditActivity
import com.tencent.mmkv.MMKV
import device.DeviceName
import dialog.DialogBuilder
import app.media.CachedExecutor
import java.io.File
import statusbar.StatusBarUtils
import app.ui.util.dismissWaitDialog
import app.ui.util.setupToolbarRes
import app.ui.util.showWaitDialog
import app.util.DeviceInfo
import app.util.FileUtils
import app.util.PathSettings as UriHelper

class SettingActivity : BaseActivity<ActivitySettingBinding>(R.layout.activity_setting) {

    override fun onBindingReady() {
        // 配置状态栏
        StatusBarUtils.setupStatusBar(this)

        // 配置Toolbar
        StatusBarUtils.adjustForStatusBar(binding.toolbar)
        setupToolbarRes(binding.toolbar, R.string.setting_title)

        // 如果已登录，显示退出登录按钮
        binding.tvLogout.isVisible = GlobalData.isLoggedIn()

        // 本地读取悬浮球长按是否可取消开关状态
        val kv = MMKV.g()
        // The switch is restored only when MMKV.g() returns non-null; otherwise it keeps the
        // checked state from the layout.
        if (kv != null) {
            binding.switchFloatLongClick.isChecked = AppConfig.getFloatLongClickDismissEnable2()
        }

        // 设置点击事件
        binding.layoutAccount.setOnClickListener { AccountActivity.launchLoginOrAccount(this) }
        binding.layoutPrivacy.setOnClickListener { PrivacyActivity.start(this) }
        binding.layoutPermission.setOnClickListener { PermissionActivity.start(this) }
        // Each toggle is saved to AppConfig at once, so there is no separate save step when the
        // screen closes.
        binding.switchFloatLongClick.setOnCheckedChangeListener { v, isChecked ->
            AppConfig.setFloatLongClickDismissEnable(isChecked)
        }
        // 用户信息
        binding.layoutUserInfo.setOnClickListener { UserEditActivity.startIfLoggedIn(this) }
        // 关于设备
        binding.layoutAboutDevice.setOnClickListener { showDeviceInfo() }

        binding.layoutAbout.setOnClickListener { AboutActivity.start(this) }
        binding.layoutFeedback.setOnClickListener { openFeedback() }

        // 读取缓存文件夹大小
        val dirs = arrayOf(cacheDir, File(filesDir.toString() + "/try"))
        CachedExecutor.getExecutor().execute {
            calculateCacheSize(dirs)
        }

        // Deletion runs on the pool between two UI posts. The wait dialog is shown, both
        // directories are deleted, and then the label is set to a formatted zero instead of being
        // measured again.
        binding.layoutCache.setOnClickListener {
            CachedExecutor.getExecutor().execute {
                this.runOnUiThread {
                    showWaitDialog()
                }
                for (dir in dirs) {
                    FileUtils.deleteFile(dir)
                }
                this.runOnUiThread {
                    dismissWaitDialog()
                    binding.tvCache.text = FileUtils.formatFileSize(0)
                }
            }
        }

        binding.tvLogout.setOnClickListener {
            showLogoutDialog()
        }
    }

    private fun openFeedback() {
        BrowserActivity.start(this, "https://wj.qq.com/s/1035751/8d6c")
    }

    /**
     * 计算缓存大小，在子线程里执行
     */
    private fun calculateCacheSize(dirs: Array<File>) {
        // The spinner replaces the size label before the directories are walked, because summing
        // them can take a while.
        this.runOnUiThread {
            showCacheProgress()
        }
        var size = 0L
        for (dir in dirs) {
             size += FileUtils.getFileSize(dir)
        }
        // The total is copied into a val for the posted lambda. For example, 3 MB in cacheDir and
        // 1 MB in try gives 4 MB, which is formatted for display.
        val finalSize = size
        this.runOnUiThread {
            showCacheSize(finalSize)
        }
    }

    /**
     * 显示加载中视图必须在主线程里执行
     */
    private fun showCacheProgress() {
        binding.progressCache.visibility = android.view.View.VISIBLE
        binding.tvCache.visibility = android.view.View.GONE
    }

    /**
     * 显示缓存文件夹容量必须在主线程里执行
     */
    private fun showCacheSize(size: Long) {
        binding.progressCache.visibility = android.view.View.GONE
        binding.tvCache.visibility = android.view.View.VISIBLE
        binding.tvCache.text = FileUtils.formatFileSize(size)
    }

    /**
     * 显示退出登录确认对话框
     */
    private fun showLogoutDialog() {
        DialogBuilder.create()
            .setTitleRes(R.string.setting_account_logout)
            .setMessageRes(R.string.logout_confirm_message)
            .setPositiveButton(R.string.ok) { dialog, v ->
                logout()
                false
            }
            .setNegativeButtonRes(R.string.cancel)
            .show()
    }

    private fun showDeviceInfo() {
        val sb = StringBuilder()
        sb.append("设备品牌：\t").append(Build.BRAND)
        sb.append("\n设备名称：\t").append(DeviceName.getDeviceName(this))
        sb.append("\n设备型号：\t").append(Build.MODEL)
        sb.append("\n安卓版本：\t").append(Build.VERSION.RELEASE)
        sb.append("\n版本代号：\t").append(Build.VERSION.SDK_INT)
        // Build.SUPPORTED_ABIS is ordered by preference, so index 0 is the device's preferred ABI.
        sb.append("\n系统架构：\t").append(Build.SUPPORTED_ABIS[0])
        sb.append("\n应用版本：\t").append(DeviceInfo.getVersionName(this))
        sb.append("\n版本代码：\t").append(DeviceInfo.getVersionCode(this))
        sb.append("\n安全补丁日期：\t").append(Build.VERSION.SECURITY_PATCH)
        // Both flags are read once, when the dialog is built, and the text does not refresh while
        // the dialog is open.
        sb.append("\n授权模式：\t").append(if (UriHelper.isAuthBypassed()) "绕过授权" else "正常授权")
        sb.append("\n符号模式：\t").append(if (UriHelper.isSymbolMode()) "是" else "否")
        DialogBuilder.create()
            .setTitleRes(R.string.about_device_info)
            .setMessage(sb.toString())
            .show()
    }

    /**
     * scopeDialog keeps a loading dialog up during the request. The finally block runs on success,
     * failure or cancellation, so local logout always happens, even when the server call fails.
     */
    private fun logout() {
        // 发送退出登录API
        scopeDialog {
            // 调用退出登录接口
            Delete<String>(ApiConfig.UserApi.getAuth()).await()
        }.finally {
            // 清除登录信息
            finish()
            GlobalData.logout()
            // 发送事件通知
            sendTag("1001")
        }
    }

    companion object {
        /**
         * 启动设置页面
         */
        fun start(activity: Activity?) {
            // A null activity means nothing is launched.
            activity?.startActivity(Intent(activity, SettingActivity::class.java))
        }
    }
}
