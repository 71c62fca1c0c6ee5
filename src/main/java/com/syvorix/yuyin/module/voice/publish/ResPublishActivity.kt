/*
 * Shows the current user's voice list, with a toolbar save action that opens the upload form.
 * Entry goes through launchAfterLogin, which gives the login check two actions: one opens the
 * phone login screen and the other opens this screen. The list fragment is added once into the
 * content container, and the save item starts ResCreateActivity as a public upload.
 */
package com.syvorix.yuyin.module.voice.publish

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityFrameBinding
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.global.manager.LoginInterceptManager
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import com.syvorix.yuyin.module.voice.list.ResListFragment
import statusbar.StatusBarUtils
import app.ui.util.setupToolbarRes

/**
 * 语音发布
 */
class ResPublishActivity : BaseActivity<ActivityFrameBinding>(R.layout.activity_frame) {

    companion object {
        /**
         * 登录后打开语音发布
         */
        fun launchAfterLogin(activity: Activity?) {
            LoginInterceptManager.currentInstance().checkLogin({
                // 登录页面
                LoginPhoneActivity.start(activity)
            }, {
                // 语音发布
                val intent = Intent(activity, ResPublishActivity::class.java)
                activity?.startActivity(intent)
            })
        }
    }

    override fun onBindingReady() {
        StatusBarUtils.setupStatusBar(this)
        StatusBarUtils.setupToolbar(binding.toolbar)
        setupToolbarRes(this, binding.toolbar, R.string.res_publish_title)
        // Adding is skipped when a fragment already fills the container, such as one restored
        // after recreation, so the list isn't stacked twice.
        if (supportFragmentManager.findFragmentById(R.id.content) == null) {
            val transaction = supportFragmentManager.beginTransaction()
            // The list is scoped to the logged-in user's id from GlobalData.
            transaction.add(
                R.id.content,
                ResListFragment.newInstance(11, bdId = GlobalData.userData.detail.id)
            )
            transaction.commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return true
    }

    @SuppressLint("NonConstantResourceId")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.toolbar_menu_item_save -> {
                // Uses the default flag, so the form opens in public mode with the notice dialog.
                ResCreateActivity.start(this)
            }
        }
        return true
    }
}
