/*
 * Lets a logged-in user change the account password: the submit button reads and trims three
 * fields, checks the new and confirmation values locally, then asks for confirmation in a dialog
 * before sending a PUT with the old and new password. The companion's startIfLoggedIn is the entry
 * point, handing the choice between the phone login screen and this page to
 * LoginInterceptManager.checkLogin.
 */
package com.syvorix.yuyin.module.setting

import dialog.DialogBuilder
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import app.net.api.ApiConfig
import com.drake.net.Put
import com.drake.net.utils.scopeDialog
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityPasswordBinding
import com.syvorix.yuyin.global.manager.LoginInterceptManager
import com.syvorix.yuyin.model.apk.BaseResultModel
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import toast.ToastUtils
import app.ui.util.setupToolbarRes

/**
 * <pre>
 *@description： 设置密码
 *</pre>
 */
class PasswordActivity : BaseActivity<ActivityPasswordBinding>(R.layout.activity_password) {

    override fun onBindingReady() {
        immersive()
        binding.toolbar.statusPadding()
        setupToolbarRes(binding.toolbar, R.string.account_password_title)
        binding.btnSubmit.setOnClickListener {
            // trim { it <= ' ' } strips every leading and trailing char at or below the space code
            // point, so control characters go too, not only spaces; "  ab\t" becomes "ab".
            val oldPass = binding.editOldPassword.text.toString().trim { it <= ' ' }
            val newPass = binding.editNewPassword.text.toString().trim { it <= ' ' }
            val confirmPass = binding.editConfirmPassword.text.toString().trim { it <= ' ' }
            // Only the new and confirmation values are required; an empty new or confirm value
            // stops here with a toast, while the old value is passed on as typed.
            if (TextUtils.isEmpty(newPass) || TextUtils.isEmpty(confirmPass)) {
                ToastUtils.showRes(R.string.account_password_empty)
                return@setOnClickListener
            }
            // The comparison runs on the trimmed strings, so "abc " and "abc" count as a match.
            if (newPass != confirmPass) {
                ToastUtils.showRes(R.string.account_password_not_match)
                return@setOnClickListener
            }
            val dialog = DialogBuilder.build()
                .setTitle(R.string.app_title)
                .setMessage(R.string.account_password_confirm)
                .setOkButton(R.string.app_confirm) { _, _ ->
                    scopeDialog {
                        // Inside scopeDialog the request runs in a coroutine scope that shows a
                        // loading dialog; the success toast is reached only after await() returns
                        // without throwing.
                        Put<BaseResultModel>(ApiConfig.UserApi.getPassword()) {
                            param("rawPassword", oldPass)
                            param("password", newPass)
                        }.await()
                        ToastUtils.showRes(R.string.account_password_success)
                    }
                    false
                }
                .setCancelButton(R.string.app_cancel)
            dialog.show()
        }
    }

    companion object {
        fun startIfLoggedIn(activity: Activity?) {
            // checkLogin receives two callbacks, one opening the phone login screen and one
            // opening this page; which of them runs is decided inside LoginInterceptManager.
            LoginInterceptManager.currentInstance().checkLogin(
                { openLoginPhone(activity) },
                { openPasswordPage(activity) }
            )
        }

        private fun openLoginPhone(activity: Activity?) {
            LoginPhoneActivity.start(activity)
        }

        private fun openPasswordPage(activity: Activity?) {
            val intent = Intent(activity, PasswordActivity::class.java)
            // With a null activity the Intent is still built, but the safe call skips
            // startActivity, so nothing opens.
            activity?.startActivity(intent)
        }
    }


}
