/*
 * Shows the files of one recording group folder and lets the user select several and move, delete
 * or export them. The folder path is held in currentDir, which starts at the newest group and
 * changes when another group is picked from the menu. Every list refresh goes back through
 * loadFiles(currentDir). Selection lives in the adapter's checked positions and is copied into
 * each FileModel by onChecked. The move and delete actions read those positions, act on the files,
 * reload the list and send a tag event. Export copies the selected files into a Downloads
 * subfolder and is allowed only for VIP users.
 */
package com.syvorix.yuyin.module.main.manager

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import app.media.ActivityTracker
import app.media.ResourceDirectory
import ad.AdCallback
import com.kongzue.dialogx.dialogs.MessageDialog
import app.ui.util.setupToolbar
import app.util.FileUtils
import toast.ToastUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendTag
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.kongzue.dialogx.dialogs.BottomMenu
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityVoiceMultiEditBinding
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.model.FileModel
import com.syvorix.yuyin.module.wallet.vip.VipActivity
import com.syvorix.yuyin.sdk.ad.helper.InterstitialAdHelper
import java.io.File

/**
 * 录音管理页面
 */
class VoiceMultiEditActivity : BaseActivity<ActivityVoiceMultiEditBinding>(R.layout.activity_voice_multi_edit) {
    /**
     * Absolute path of the listed folder. It stays empty when no group exists; move and delete
     * reload it, and export takes its last path segment as the export folder name.
     */
    private var currentDir = ""

    override fun initData() {
        immersive()
        binding.toolbar.statusPadding()
        setupToolbar(binding.toolbar)
        binding.toolbar.setTitle(R.string.voice_manager)

        // The interstitial is requested as the page opens, and every callback is a no-op, so the
        // rest of the setup does not wait on or react to the ad.
        InterstitialAdHelper.loadAndShowAd(this, "YOUR_INTERSTITIAL_AD_ID", object : AdCallback {
            override fun onAdLoaded() {}
            override fun onAdShow() {}
            override fun onAdClosed() {}
            override fun onAdFailed(errorMsg: String) {}
        })

        // 录音组选择功能
        binding.layoutGroup.setOnClickListener { view: View ->
            val groups = ResourceDirectory.listNames()
            // Menu entries are the group names, and the chosen text is appended to the resource
            // directory to form the folder path, e.g. "<resourceDir>/groupA".
            BottomMenu.build()
                .setMenuList(groups)
                .setTitle(R.string.select_save_group)
                .setOnMenuItemClickListener { _, text: CharSequence, i ->
                    val dir =
                        ResourceDirectory.getResourceDir() + "/" + text
                    binding.tvSaveGroupName.text = groups[i]
                    currentDir = dir
                    binding.rvContent.models = loadFiles(currentDir)
                    return@setOnMenuItemClickListener false
                }
                .show()
        }

        //recyclerView设置
        binding.rvContent.linear().setup {
            //允许多选
            singleMode = false
            // Every row is a FileModel bound to the general_item layout, with multi-selection
            // enabled just above.
            addType<FileModel>(R.layout.general_item)

            // Tapping either the check icon or the more icon flips the row through setChecked, so
            // the adapter's checkedPosition and checkedCount stay in step with what is shown.
            onClick(R.id.iv_check, R.id.iv_more) {
                val checked = !getModel<FileModel>().checked
                setChecked(layoutPosition, checked)
            }

            // Copies the adapter's checked state into the model and calls notifyChange so the
            // bound row redraws its check mark.
            onChecked { position, checked, allChecked ->
                val model : FileModel = getModel<FileModel>(position)
                model.checked = checked
                model.notifyChange()

            }

        }
        // The page opens on the first group from listNewestFirst. With no groups, the list is set
        // empty and currentDir stays "".
        val l = ResourceDirectory.listNewestFirst()
        if (l.isNotEmpty()) {
            binding.tvSaveGroupName.text = l[0].name
            currentDir = l[0].absolutePath
            binding.rvContent.models = loadFiles(currentDir)
        } else {
            binding.rvContent.models = emptyList()
        }

        // 多选
        binding.tvMultiSelect.setOnClickListener {
            // The same button acts as a select-all and clear-all toggle.
            if (binding.rvContent.bindingAdapter.isCheckedAll()) {
                binding.rvContent.bindingAdapter.checkedAll(false)
            } else {
                binding.rvContent.bindingAdapter.checkedAll()
            }

        }

        // 移动按钮
        binding.tvMultiRemove.setOnClickListener { view ->
            // 获取选择文件数量
            val selectedCount = binding.rvContent.bindingAdapter.checkedCount
            // With nothing selected, the button does nothing.
            if(selectedCount>0){
                //获取简单格式内容
                val groupList = ResourceDirectory.listNames()

                //获取Files
                val groupFiles = ResourceDirectory.listNewestFirst()
                // The menu shows names from listNames, but the target folder is taken from
                // listNewestFirst using the same index i.
                BottomMenu.build().setMenuList(groupList as List<CharSequence>)
                    .setTitle(getString(R.string.move_to, selectedCount))
                    .setOnMenuItemClickListener { _: BottomMenu?, text: CharSequence?, i: Int ->
                        val targetDir = groupFiles[i]
                        // 遍历所有选择文件移动到新文件夹
                        for (position in binding.rvContent.bindingAdapter.checkedPosition) {
                            // Positions refer to the list as it was before the move; the list is
                            // reloaded only after the loop, so getModel still resolves the
                            // selected rows.
                            val fileModel = binding.rvContent.bindingAdapter.getModel<FileModel>(position)
                            FileUtils.moveFile(File(fileModel.path), targetDir)
                        }
                        // 重新加载文件列表
                        binding.rvContent.models = loadFiles(currentDir)
                        //批量事件
                        sendTag("4002")
                        // Reloading currentDir drops the moved files from view, and sendTag
                        // broadcasts the tag "4002" to any Channel receivers registered for it.
                        return@setOnMenuItemClickListener false
                    }
                    .show()
            }

        }

        // 删除按钮
        binding.tvMultiDelete.setOnClickListener { view ->
            //获取选择文件
            val selectedCount = binding.rvContent.bindingAdapter.checkedCount
            if (selectedCount > 0) {
                // Deletion runs only after the user confirms in this dialog; cancel just closes
                // it.
                MessageDialog.build()
                    .setTitle(R.string.confirm_delete)
                    .setMessage(getString(R.string.delete_file_top, selectedCount))
                    .setOkButton(R.string.confirm) { dialog: MessageDialog, v: View ->

                        for (position in binding.rvContent.bindingAdapter.checkedPosition) {
                            // The model is read before any reload, so each checked position still
                            // maps to the file the user selected.
                            val fileModel = binding.rvContent.bindingAdapter.getModel<FileModel>(position)
                            FileUtils.deleteFile(File(fileModel.path))
                        }
                        // 重新加载文件列表并更新适配器数据
                        binding.rvContent.models = loadFiles(currentDir)
                        //批量事件
                        sendTag("4002")
                        return@setOkButton false

                    }
                    .setCancelButton(R.string.cancel)
                    .show()
            }
        }
        binding.tvMultiExport.setOnClickListener { view: View ->
            //导出VIP权限
            if (!GlobalData.isVip()){
                ToastUtils.show(R.string.vip_exclusive)
                VipActivity.openWithLoginCheck(ActivityTracker.instance.getCurrentActivity())
                return@setOnClickListener
            }
            //获取选择文件
            val selectedCount = binding.rvContent.bindingAdapter.checkedCount
            if (selectedCount > 0) {
                MessageDialog.build()
                    .setTitle(R.string.tv_export)
                    .setMessage(getString(R.string.export_confirm, selectedCount))
                    .setOkButton(R.string.confirm) { dialog: MessageDialog, v: View ->

                        //循环添加copyDownloads
                        val selectedIds = binding.rvContent.bindingAdapter.checkedPosition
                        for (id in selectedIds) {
                            val model = binding.rvContent.bindingAdapter.getModel<FileModel>(id)

                            //Download目录下语音包文件夹不存在时需要创建
                            val systemLocalDile =
                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            if (!systemLocalDile.exists()) {
                                systemLocalDile.mkdirs()
                            }
                            // Target folder is Downloads/语音包/<name of currentDir>. For example,
                            // currentDir ".../groupA" sends file a.mp3 to
                            // Downloads/语音包/groupA/a.mp3.
                            val targetFile1 = File(systemLocalDile, "语音包/" + File(currentDir).name)
                            if (!targetFile1.exists()) {
                                targetFile1.mkdirs()
                            }
                            val targetFile = File(targetFile1, model.name)
                            // Files are copied, not moved, so the list is left as is with no
                            // reload.
                            FileUtils.copyFile(File(model.path), targetFile)
                        }
                        // The success toast appears once, after the loop over all selected files.
                        ToastUtils.show(R.string.export_success)
                        return@setOkButton false

                    }
                    .setCancelButton(R.string.cancel)
                    .show()
            }

        }
    }

    companion object {
        /**
         * A null activity means nothing is started.
         */
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, VoiceMultiEditActivity::class.java))
        }
    }

    fun loadFiles(path: String): List<FileModel> {
        val folder = File(path)
        val modelList = mutableListOf<FileModel>()

        // listFiles returns null when the path is not a readable directory, for example "", so the
        // result is then an empty list.
        folder.listFiles()?.apply {
            // Sorting is skipped for zero or one entries. Otherwise the comparator puts the latest
            // modified first, e.g. times 100, 300, 200 become 300, 200, 100.
            if (size > 1) {
                sortWith(FileTimeComparator<Any?>())
            }
            for (file in this) {
                // Subfolders are listed too, marked by isDirectory, and every model starts
                // visible.
                val fileModel = FileModel().apply {
                    visibility = true
                    name = file.name
                    this.path = file.path
                    isDirectory = file.isDirectory
                    length = file.length()
                    lastModified = file.lastModified()
                }
                modelList.add(fileModel)
            }
        }
        return modelList
    }
}
