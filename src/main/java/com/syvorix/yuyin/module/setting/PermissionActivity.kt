/*
 * Shows which storage-related permissions the app holds and offers a row to obtain each one.
 * refreshPermissionStates rewrites the status labels from current checks and is re-run after each
 * permission callback and after a folder grant returns through onActivityResult. Folder grants go
 * through PathSettings.requestAccess with a request code that onActivityResult later matches to
 * hand the returned Intent to PathSettings.handleAccessResult. Shizuku results arrive through the
 * ShizukuClient listener this activity registers in onCreate and unregisters in onDestroy.
 */
package com.syvorix.yuyin.module.setting

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.CustomDialog
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityPermissionBinding
import com.syvorix.yuyin.model.FloatAppModel
import com.syvorix.yuyin.widget.dialog.Android13DataDialog
import app.dialog.AndroidDataDialog
import permission.PermissionHandler
import permission.PermissionInterceptor
import app.fileexplorer.ServiceVersion
import app.fileexplorer.ShizukuBridge
import shizuku.ShizukuClient
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import toast.ToastUtils
import app.ui.util.hide
import app.ui.util.setupToolbarRes
import app.ui.util.show
import app.util.ActivityUtils
import app.util.PathSettings
import app.util.ShizukuFileManager
import app.util.SignatureHelper

/**
 * <pre>
 * 权限管理
 * </pre>
 */
class PermissionActivity : BaseActivity<ActivityPermissionBinding>(R.layout.activity_permission), ShizukuClient.OnPermissionResultListener {

    /**
     * Each of the five labels is set on its own to granted or denied text: the two XXPermissions.n
     * results drive the manage-storage and app-list rows, PathSettings.exists drives the two
     * folder rows, and ShizukuFileManager.isShizukuReady drives the Shizuku row.
     */
    private fun refreshPermissionStates() {
        if (XXPermissions.n(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            binding.tvPermissionManageState.text = getString(R.string.text_permission_granted)
        } else {
            binding.tvPermissionManageState.text = getString(R.string.text_permission_denied)
        }
        if (XXPermissions.n(this, "com.android.permission.GET_INSTALLED_APPS")) {
            binding.tvPermissionPackageState.text = getString(R.string.text_permission_granted)
        } else {
            binding.tvPermissionPackageState.text = getString(R.string.text_permission_denied)
        }
        val pathSettings = PathSettings
        // The folder rows follow whether PathSettings reports the path as existing; if rootPath is
        // /sdcard, the checks are /sdcard/Android and /sdcard/Android/data.
        if (pathSettings.exists(pathSettings.rootPath + "/Android")) {
            binding.tvPermissionAndroidState.text = getString(R.string.text_permission_granted)
        } else {
            binding.tvPermissionAndroidState.text = getString(R.string.text_permission_denied)
        }
        if (pathSettings.exists(pathSettings.rootPath + "/Android/data")) {
            binding.tvPermissionAllState.text = getString(R.string.text_permission_granted)
        } else {
            binding.tvPermissionAllState.text = getString(R.string.text_permission_denied)
        }
        if (ShizukuFileManager.isShizukuReady()) {
            binding.tvPermissionShizukuState.text = getString(R.string.text_permission_granted)
        } else {
            binding.tvPermissionShizukuState.text = getString(R.string.text_permission_denied)
        }
    }

    private fun requestAndroidDataAccess() {
        // The grant request starts only when the user taps inside AndroidDataDialog; code 202030
        // sent here is the one onActivityResult refreshes the labels for.
        AndroidDataDialog.create().show(object : AndroidDataDialog.OnAndroidDataClickListener {
            // 请求 Android/data 目录的访问授权
            override fun onAndroidDataClick(view: View?) {
                val pathSettings = PathSettings
                val rootPath = pathSettings.rootPath
                pathSettings.requestAccess(this@PermissionActivity, "$rootPath/Android/data", 202030)
                ToastUtils.showRes(R.string.toast_permission_request)
            }
        })
    }

    private fun showAppDataPicker() {
        Android13DataDialog.create().show(object : Android13DataDialog.OnAppItemListener {
            override fun onItemClick(customDialog: CustomDialog, v: View, model: FloatAppModel) {
                // Only an installed package gets a grant request, scoped to its own
                // Android/data/<appId> folder with code 20001; otherwise the picker stays open and
                // a toast says the app is not installed.
                if (SignatureHelper.isPackageInstalled(this@PermissionActivity, model.appId)) {
                    customDialog.dismiss()
                    val pathSettings = PathSettings
                    val rootPath = pathSettings.rootPath
                    pathSettings.requestAccess(this@PermissionActivity, "$rootPath/Android/data/${model.appId}", 20001)
                    ToastUtils.showRes(R.string.toast_permission_request)
                } else {
                    ToastUtils.showRes(R.string.toast_app_not_installed)
                }
            }
        })
    }

    private fun requestAndroidAccess() {
        // Same dialog and same request code 202030 as requestAndroidDataAccess, but the requested
        // path is the parent Android folder, so both results take one branch in onActivityResult.
        AndroidDataDialog.create().show(object : AndroidDataDialog.OnAndroidDataClickListener {
            // 请求 Android 目录的访问授权
            override fun onAndroidDataClick(view: View?) {
                val pathSettings = PathSettings
                val rootPath = pathSettings.rootPath
                pathSettings.requestAccess(this@PermissionActivity, "$rootPath/Android", 202030)
                ToastUtils.showRes(R.string.toast_permission_request)
            }
        })

    }

    override fun onShizukuPermissionResult(requestCode: Int, grantResult: Int) {
        // Binding and the label update happen only when the grant succeeded and requestCode equals
        // ServiceVersion.getVersion(); any other result leaves the label as it was.
        if (grantResult == PackageManager.PERMISSION_GRANTED && requestCode == ServiceVersion.getVersion()) {
            ShizukuBridge.bind()
            binding.tvPermissionShizukuState.text = getString(R.string.text_permission_granted)
        }
    }

    override fun onBindingReady() {
        immersive()
        binding.toolbar.statusPadding()
        setupToolbarRes(binding.toolbar, R.string.setting_permission_title)
        // Labels are filled before any listener is attached, so the screen shows current states as
        // soon as the layout is bound.
        refreshPermissionStates()

        // 普通目录权限
        binding.layoutPermissionManage.setOnClickListener {
            // The callback given to q forwards to onManageStorageGranted, which re-reads every
            // label instead of using the allGranted flag.
            XXPermissions.s(this)
                .p("android.permission.MANAGE_EXTERNAL_STORAGE")
                .k(PermissionHandler())
                .d(PermissionInterceptor())
                .q { permissions, allGranted -> onManageStorageGranted(permissions, allGranted) }
        }

        // 应用列表权限
        binding.layoutPermissionAppList.setOnClickListener {
            XXPermissions.s(this)
                .p("com.android.permission.GET_INSTALLED_APPS")
                .k(PermissionHandler())
                .d(PermissionInterceptor())
                .q { permissions, allGranted -> onAppListGranted(permissions, allGranted) }
        }

        // Shizuku
        binding.layoutPermissionShizuku.setOnClickListener {
            // The checks run in order installed, running, ready; the first that fails shows its
            // toast and stops, and bindShizuku is called only when the service is installed and
            // available but not yet ready, so a click when already ready does nothing.
            val manager = ShizukuFileManager
            if (!manager.isShizukuInstalled(this)) {
                ToastUtils.showRes(R.string.toast_shizuku_not_installed)
                return@setOnClickListener
            }
            if (!manager.isShizukuAvailable()) {
                ToastUtils.showRes(R.string.toast_shizuku_not_running)
                return@setOnClickListener
            }
            if (!manager.isShizukuReady()) {
                manager.bindShizuku()
            }
        }

        // Android/ 目录授权
        binding.layoutPermissionForAndroid.setOnClickListener {
            requestAndroidAccess()
        }

        // Android/data 目录授权
        binding.layoutPermissionForAll.setOnClickListener {
            requestAndroidDataAccess()
        }

        // 单独目录授权
        binding.layoutPermissionForSingle.setOnClickListener {
            // This row asks for the app-list permission first because the picker opened afterwards
            // by onSingleAppGranted chooses an app by appId.
            XXPermissions.s(this)
                .p("com.android.permission.GET_INSTALLED_APPS")
                .k(PermissionHandler())
                .d(PermissionInterceptor())
                .q { permissions, allGranted -> onSingleAppGranted(permissions, allGranted) }
        }

        // The restricted-storage block below can hide the Shizuku row again, so it has to stay
        // after this Android 11 check.
        if (ActivityUtils.isAndroid11OrLater) {
            binding.layoutPermissionShizuku.show()
        } else {
            binding.layoutPermissionShizuku.hide()
        }

        // 受限存储时隐藏目录授权入口
        if (PathSettings.isRestrictedStorage) {
            binding.layoutPermissionForAll.hide()
            binding.layoutPermissionForSingle.hide()
            binding.layoutPermissionShizuku.hide()
            binding.tvPermissionDesc.hide()
        }

        // The clear button is hidden here, so its listener below fires only if the view is made
        // visible again.
        binding.tvClearPermission.visibility = View.GONE

        binding.tvClearPermission.setOnClickListener {
            // Releases every persisted URI grant the app holds with both read and write flags,
            // then marks only the two folder rows as denied without re-running the checks.
            contentResolver.persistedUriPermissions.forEach {
                contentResolver.releasePersistableUriPermission(it.uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            binding.tvPermissionAndroidState.text = getString(R.string.text_permission_denied)
            binding.tvPermissionAllState.text = getString(R.string.text_permission_denied)
            ToastUtils.show("已清除！")
        }

    }

    // --- 普通目录权限回调 ---
    private fun onManageStorageGranted(permissions: List<String>, allGranted: Boolean) {
        // The permission list and allGranted flag are not used; the labels are recomputed from
        // scratch.
        refreshPermissionStates()
    }

    // --- 单独目录授权回调 ---
    private fun onSingleAppGranted(permissions: List<String>, allGranted: Boolean) {
        refreshPermissionStates()
        // The picker opens after the callback whatever allGranted is, since the flag is not
        // checked here.
        showAppDataPicker()
    }

    // --- 应用列表权限回调 ---
    private fun onAppListGranted(permissions: List<String>, allGranted: Boolean) {
        refreshPermissionStates()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as a cancelled picker, is ignored.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // Code 20001 comes from the single-app picker; its result goes to PathSettings but no
            // refresh follows, since no label tracks a single app folder.
            20001 -> {
                data?.let {
                    PathSettings.handleAccessResult(this, it)
                }
            }
            202030 -> {
                // Code 202030 is shared by the Android and Android/data requests, so one refresh
                // updates both folder rows whichever was granted; a null Intent skips both steps.
                if (data != null) {
                    PathSettings.handleAccessResult(this, data)
                    refreshPermissionStates()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister in onDestroy so the listener is not left registered after the
        // activity is gone.
        ShizukuClient.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ShizukuClient.unregister(this)
    }

    companion object {

        fun open(activity: Activity?) {
            val intent = Intent(activity, PermissionActivity::class.java)
            activity?.startActivity(intent)
        }

        // 调用处使用的其他名称
        fun start(activity: Activity?) = open(activity)
    }
}
