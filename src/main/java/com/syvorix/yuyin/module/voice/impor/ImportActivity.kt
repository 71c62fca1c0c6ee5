/*
 * Hosts the import screen: a navigation fragment browses files, and a horizontal breadcrumb list
 * at the top shows the path. The breadcrumb starts with two fixed entries from initData. onCreate
 * then appends the default path and opens the file fragment at that path. Every "6001" event
 * appends one more entry, and each back press removes the newest entry until only three are left.
 * Callers reach the screen through launchWithLoginCheck, which starts it only through the login
 * manager.
 */
package com.syvorix.yuyin.module.voice.impor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityVoiceImportBinding
import com.syvorix.yuyin.databinding.ItemImportFilePathBinding
import com.syvorix.yuyin.global.manager.LoginInterceptManager
import com.syvorix.yuyin.model.FileModel
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import app.util.PathSettings
import app.ui.util.setupToolbarRes
import java.io.File

/**
 * 导入首页，顶部显示当前路径
 */
class ImportActivity : BaseActivity<ActivityVoiceImportBinding>(R.layout.activity_voice_import) {

    private lateinit var navController: NavController

    companion object {

        /**
         * Private, so the only way in is launchWithLoginCheck; a null activity means nothing is
         * started.
         */
        private fun start(activity: Activity?) {
            val intent = Intent(activity, ImportActivity::class.java)
            activity?.startActivity(intent)
        }

        /**
         * 先检查登录状态，再启动导入页面
         */
        fun launchWithLoginCheck(activity: Activity?) {
            // Passes two actions, opening phone login or opening this screen; the manager decides
            // which one runs.
            LoginInterceptManager.instance.checkLogin(
                { LoginPhoneActivity.start(activity) },
                { start(activity) }
            )
        }

        /**
         * 绑定文件项
         */
        private fun bindFileItem(holder: BindingAdapter.BindingViewHolder) {
            // Shows only the model's name; its path is stored but not displayed here.
            val binding = holder.getBinding<ItemImportFilePathBinding>()
            val item = holder.getModel<FileModel>()
            binding.tvFilePath.text = item.name
        }

        // 路径项的点击不做处理
        private fun onItemClick(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        }
    }

    override fun initData() {
        // 沉浸式状态栏
        immersive()
        binding.toolbar.statusPadding()

        // 设置Toolbar标题
        setupToolbarRes(binding.toolbar, R.string.app_name)

        // 注册导入文件广播
        receiveEvent<String>("6001") {
            // Each String event adds one breadcrumb holding that path.
            appendFilePath(it)
        }

        // 初始化路径RecyclerView
        binding.rvFilePath.linear(orientation = RecyclerView.HORIZONTAL).setup {
            addType<FileModel>(R.layout.item_import_file_path)
            onBind {
                bindFileItem(this)
            }
            onClick(R.id.tv_file_path) {
                onItemClick(this, it)
            }
        }
        // Assigning models replaces the whole list, so entries appended before this assignment
        // would be lost.
        binding.rvFilePath.models = mutableListOf<FileModel>().apply {
            // 初始化RecyclerView数据
            add(
                FileModel().apply {
                    name = "storage"
                    path = "/storage"
                }
            )
            add(
                FileModel().apply {
                    name = "emulated"
                    path = "/storage/emulated"
                }
            )
        }
    }

    override fun onBackPressed() {
        val itemCount = binding.rvFilePath.mutable.size
        // Three is the two fixed entries plus the default path from onCreate. For example,
        // storage, emulated and the default path give three, so back finishes the screen; a fourth
        // entry from an event is removed instead.
        if (itemCount <= 3) {
            finish()
        } else {
            val models = binding.rvFilePath.mutable
            models.removeAt(itemCount - 1)
            // Reassigns the edited list so the adapter redraws without the removed entry.
            binding.rvFilePath.bindingAdapter.models = models
            binding.rvFilePath.smoothScrollToPosition(binding.rvFilePath.mutable.size)
        }
        super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // Needs the adapter set up in initData, because addModels appends to its existing list.
        appendFilePath(PathSettings.getDefaultPath())
        // On recreation the NavHostFragment restores its own back stack, so navigating again would
        // push a duplicate destination.
        if (savedInstanceState == null) {
            val args = Bundle()
            args.putString("bd_file_list", PathSettings.getDefaultPath())
            navController.navigate(R.id.nav_import_fragment_file, args)
        }
    }

    private fun appendFilePath(filePath: String) {
        val file = File(filePath)
        val fileModel = FileModel().apply {
            // Only the last segment is shown, so "/storage/emulated/0" becomes "0".
            name = file.name
            path = file.absolutePath
        }
        binding.rvFilePath.bindingAdapter.addModels(listOf(fileModel))
        binding.rvFilePath.smoothScrollToPosition(binding.rvFilePath.mutable.size)
    }
}
