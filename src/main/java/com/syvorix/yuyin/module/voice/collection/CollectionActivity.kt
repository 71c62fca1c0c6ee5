package com.syvorix.yuyin.module.voice.collection

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.channel.sendTag
import com.drake.net.utils.scope
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.BottomMenu
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityResCollectionBinding
import com.syvorix.yuyin.global.manager.LoginInterceptManager
import com.syvorix.yuyin.model.FileModel
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import com.syvorix.yuyin.module.setting.PermissionActivity
import com.syvorix.yuyin.service.PathType
import com.syvorix.yuyin.widget.dialog.MediaPlayerDialog
import permission.PermissionDescription
import permission.PermissionInterceptor
import app.media.ResourceDirectory
import toast.ToastUtils
import app.ui.util.setupToolbarRes
import app.util.ActivityUtils as DeviceUtils
import app.util.FileUtils
import app.util.PathSettings as PathService
import com.kongzue.dialogx.dialogs.MessageDialog
import app.util.ShizukuFileManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @desc  : 语音收集
 */
class CollectionActivity : BaseActivity<ActivityResCollectionBinding>(R.layout.activity_res_collection) {

    /** 读取 QQ 接收目录下的文件 */
    fun loadFiles(): MutableList<FileModel> {
        val fileList = mutableListOf<FileModel>()
        val path = PathService.getRootPath() + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"
        val dataExists = PathService.pathExists(PathService.getRootPath() + "/Android/data")
        val qqExists = PathService.pathExists(PathService.getRootPath() + "/Android/data/com.tencent.mobileqq")
        // In direct-access mode the QQ receive folder is listed by plain path, and no DocumentFile
        // lookup happens.
        if (PathService.isDirectAccess()) {
            fileList.addAll(PathService.listFileModels(path))
            return fileList
        }
        // When neither "/Android/data" nor the QQ folder is visible, a plain path listing is tried
        // as well. Only when one of them is visible does the listing go through DocumentFile.
        if (!dataExists && !qqExists) {
            fileList.addAll(PathService.listFileModels(path))
            return fileList
        }
        // 其余情况通过 DocumentFile 列出目录
        val directory = PathService.getDocumentFile(path)
        // If the DocumentFile cannot be resolved, an empty list is returned rather than an error.
        if (directory != null) {
            for (file in directory.listFiles()) {
                // A document with no name gives the text "null" here, not an empty string, and the
                // path below is built from that text.
                val name = file.name.toString()
                val model = FileModel()
                model.name = name
                // The path keeps the same "/Android/data/..." prefix as the scanned directory, so
                // the later U+200B rewrite and getDocumentFile lookups match it.
                model.path = "$path/$name"
                model.isDirectory = file.isDirectory
                model.length = file.length()
                model.lastModified = file.lastModified()
                fileList.add(model)
            }
        }
        return fileList
    }

    /** 初始化页面 */
    override fun initData() {
        immersive()
        binding.toolbar.statusPadding()
        setupToolbarRes(binding.toolbar, R.string.title_record_download)

        binding.rvCollection.linear().setup {
            addType<FileModel>(R.layout.item_res_collection)

            onClick(R.id.layoutItem) { showItemMenu(bindingAdapterPosition) }
        }

        binding.layoutSwipe.onRefresh {
            loadData()
        }

        // The first load waits for all-files access. If it is denied, nothing is loaded here, but
        // pull-to-refresh still calls loadData.
        XXPermissions.with(this)
            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .interceptor(PermissionInterceptor())
            .description(PermissionDescription())
            .request { permissions, allGranted ->
                if (allGranted) {
                    loadData()
                }
            }
    }

    /** 加载数据 */
    private fun loadData() {
        scope {
            binding.layoutSwipe.t()
            val list = withContext(Dispatchers.IO) {
                // The extension match is case-sensitive, so a name ending in ".AMR" or ".SILK" is
                // left out of the list.
                loadFiles().filter { file ->
                    file.name.endsWith(".amr") || file.name.endsWith(".slk") || file.name.endsWith(".silk")
                }
            }
            binding.rvCollection.models = list
            if (list.isEmpty()) {
                binding.layoutSwipe.showEmpty()
            } else {
                binding.layoutSwipe.showContent()
            }
            binding.layoutSwipe.y()
        }
    }

    /** 显示单项操作菜单 */
    fun showItemMenu(position: Int) {
        val items = arrayOf(
            getString(R.string.save_to_collection),
            getString(R.string.delete_file),
            getString(R.string.play_voice)
        )
        BottomMenu.build()
            .setMenuList(items)
            .setOnMenuItemClickListener { dialog, text, index ->
                val model = binding.rvCollection.bindingAdapter.getModel<FileModel>(position)
                when (index) {
                    0 -> {
                        // 获取资源组列表
                        val groupList = ResourceDirectory.listNames()
                        // 下拉菜单 - 选择保存目录
                        BottomMenu.build()
                            .setTitle(R.string.select_save_to)
                            .setMenuList(groupList as List<CharSequence>)
                            .setOnMenuItemClickListener { dialog, text, index ->
                                // 构建目标路径：Resource/分组名称
                                val targetDir = "${ResourceDirectory.getResourceDir()}/${text}"
                                val targetFile = File(targetDir, model.name)

                                // 根据访问模式复制文件到目标路径
                                if (PathService.isDirectAccess()) {
                                    // In direct-access mode the source is read through a path with
                                    // a U+200B character inserted before "Android/data". The copy,
                                    // delete and play branches all apply the same rewrite, so
                                    // change them together.
                                    val sourcePath = model.path.replace("/Android/data", "/\u200bAndroid/data")
                                    FileUtils.copyFile(File(sourcePath), targetFile)
                                } else {
                                    when (PathService.getPathType()) {
                                        PathType.SHIZUKU -> {
                                            ShizukuFileManager.copyFile(model.path, targetFile.path)
                                        }
                                        PathType.DOCUMENT -> {
                                            PathService.getDocumentFile(model.path)?.let { sourceDoc ->
                                                FileUtils.copyDocumentFile(this@CollectionActivity, sourceDoc, targetFile)
                                            }
                                        }
                                        else -> {
                                            FileUtils.copyFile(File(model.path), targetFile)
                                        }
                                    }
                                }
                                ToastUtils.show(R.string.file_collection_success)
                                // Listeners registered for tag "4002" are notified after each
                                // save.
                                sendTag("4002")
                                false
                            }.setCancelButton(R.string.title_record_download) { dialog, v ->
                                // 确保默认资源组目录存在并获取目录
                                if (ResourceDirectory.ensureGroupDirectory(getString(R.string.title_record_download))) {
                                    val targetDir = "${ResourceDirectory.getResourceDir()}/${getString(R.string.title_record_download)}"
                                    val targetFile = File(targetDir, model.name)

                                    // 根据访问模式复制文件到目标路径
                                    if (PathService.isDirectAccess()) {
                                        val sourcePath = model.path.replace("/Android/data", "/\u200bAndroid/data")
                                        FileUtils.copyFile(File(sourcePath), targetFile)
                                    } else {
                                        when (PathService.getPathType()) {
                                            PathType.SHIZUKU -> {
                                                ShizukuFileManager.copyFile(model.path, targetFile.path)
                                            }
                                            PathType.DOCUMENT -> {
                                                PathService.getDocumentFile(model.path)?.let { sourceDoc ->
                                                    FileUtils.copyDocumentFile(this@CollectionActivity, sourceDoc, targetFile)
                                                }
                                            }
                                            else -> {
                                                FileUtils.copyFile(File(model.path), targetFile)
                                            }
                                        }
                                    }
                                    ToastUtils.show(R.string.file_collection_success)
                                    sendTag("4002")
                                }
                                false
                            }.show()
                    }

                    1 -> {
                        // 删除语音文件
                        // 直接访问模式下直接删除，其余模式需先确认
                        if (PathService.isDirectAccess()) {
                            val sourcePath = model.path.replace("/Android/data", "/\u200bAndroid/data")
                            File(sourcePath).delete()
                            // removeAt and notifyItemRemoved must use the same position, so the
                            // model list and the adapter stay aligned.
                            binding.rvCollection.mutable.removeAt(position)
                            binding.rvCollection.bindingAdapter.notifyItemRemoved(position)
                        } else {
                            MessageDialog.build()
                                .setTitle(R.string.warm_tips)
                                .setMessage(R.string.file_del_tips)
                                .setOkButton(R.string.now_confirm) { d, v ->
                                    when (PathService.getPathType()) {
                                        PathType.SHIZUKU -> {
                                            ShizukuFileManager.deleteFile(model.path)
                                        }
                                        PathType.DOCUMENT -> {
                                            PathService.getDocumentFile(model.path)?.delete()
                                        }
                                        else -> {
                                            File(model.path).delete()
                                        }
                                    }
                                    // The row is removed by the position captured when the menu
                                    // opened, whichever access mode ran the delete.
                                    binding.rvCollection.mutable.removeAt(position)
                                    binding.rvCollection.bindingAdapter.notifyItemRemoved(position)
                                    false
                                }.setCancelButton(R.string.no_cancel).show()
                        }
                    }

                    2 -> {
                        // 使用MediaPlayerDialog播放语音文件
                        if (PathService.isDirectAccess()) {
                            val sourcePath = model.path.replace("/Android/data", "/\u200bAndroid/data")
                            MediaPlayerDialog.newInstance()
                                .setName(model.name)
                                .setVoiceFile(File(sourcePath))
                                .show()
                        } else {
                            // 根据访问模式处理
                            when (PathService.getPathType()) {
                                PathType.SHIZUKU -> {
                                    // Every Shizuku playback goes to the same fixed "0.silk" file
                                    // in the app data folder, so each play replaces the one
                                    // before.
                                    val targetFile = File(ResourceDirectory.getAppDataDir(), "0.silk")
                                    // The player opens only when the file transfer reports
                                    // success. On failure nothing is shown.
                                    if (ShizukuFileManager.copyFile(model.path, targetFile.path)) {
                                        MediaPlayerDialog.newInstance()
                                            .setName(model.name)
                                            .setVoiceFile(targetFile)
                                            .show()
                                    }
                                }
                                PathType.DOCUMENT -> {
                                    PathService.getDocumentFile(model.path)?.let { sourceDoc ->
                                        MediaPlayerDialog.newInstance()
                                            .setName(model.name)
                                            .setVoiceFile(sourceDoc)
                                            .show()
                                    }
                                }
                                else -> {
                                    MediaPlayerDialog.newInstance()
                                        .setName(model.name)
                                        .setVoiceFile(File(model.path))
                                        .show()
                                }
                            }
                        }
                    }
                }
                false
            }.show()
    }

    /**
     * 页面启动入口
     */
    companion object Launcher {
        /** 打开页面 */
        fun open(activity: Activity?) {
            // The access check runs only on Android 11 and later and only for a non-null activity.
            // Older systems and a null activity go straight to the login check.
            if (activity != null && !DeviceUtils.isBeforeAndroid11) {
                // 检查路径访问权限
                if (!PathService.isDirectAccess() && !ShizukuFileManager.isReady()) {
                    // 检查 QQ 数据目录是否存在
                    val qqPath = PathService.getRootPath() + "/Android/data/com.tencent.mobileqq"
                    // If the QQ data folder cannot be seen, the user is sent to the permission
                    // page, and the login check and page launch are skipped.
                    if (!PathService.pathExists(qqPath)) {
                        // 提示用户申请权限
                        ToastUtils.show(R.string.tips_manage_external_storage)
                        PermissionActivity.start(activity)
                        return
                    }
                }
            }
            // 检查登录状态，已登录则直接打开页面，未登录则跳转登录页
            LoginInterceptManager.currentInstance().checkLogin(
                { LoginPhoneActivity.start(activity) },
                {
                    val intent = Intent(activity, CollectionActivity::class.java)
                    // The safe call means a null activity starts nothing after login passes.
                    activity?.startActivity(intent)
                }
            )
        }
    }
}
