/*
 * Runs the account-cancellation screen: the companion's requireLogin hands two callbacks to
 * LoginInterceptManager, one opening the phone login screen and one opening this screen. initData
 * sets up the toolbar, shows a masked phone number and builds a lifecycle-bound countdown. Tapping
 * get-code posts a captcha request and, only if it succeeds, starts the countdown. Tapping cancel
 * needs a non-empty code and a confirmed dialog, then posts the code, returns to login and clears
 * global user data.
 */
package com.syvorix.yuyin.module.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.net.api.ApiConfig
import com.drake.net.Post
import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityLogoutBinding
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.global.manager.LoginInterceptManager
import com.syvorix.yuyin.model.apk.BaseResultModel
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import dialog.DialogBuilder
import java.util.concurrent.TimeUnit
import app.util.SoftKeyboardMonitor as KeyboardUtils
import app.media.ActivityTracker as ActivityStackManager
import com.drake.statusbar.immersive as setStatusBarColor
import com.drake.statusbar.statusPadding as setStatusBarDarkMode
import toast.ToastUtils
import app.ui.util.setupToolbarRes

class LogoutActivity : BaseActivity<ActivityLogoutBinding>(
    R.layout.activity_logout
) {
    /**
     * Assigned in initData before the get-code listener is attached, so the click handler on that
     * button always sees it initialised.
     */
    private lateinit var interval: Interval

    companion object {
        fun requireLogin(activity: Activity?) {
            LoginInterceptManager.getInstance().checkLogin({
                LoginPhoneActivity.start(activity)
            }, {
                val intent = Intent(activity, LogoutActivity::class.java)
                activity?.startActivity(intent)
            })
        }
    }

    override fun initData() {
        setStatusBarColor()
        binding.toolbar.setStatusBarDarkMode()
        setupToolbarRes(this, binding.toolbar, R.string.lbl_cancel_account)
        binding.toolbar.setTitle(R.string.lbl_cancel_account)
        // Counts down from 60 to 0, one tick per second
        interval = Interval(0, 1, TimeUnit.SECONDS, 60).life(this)
        interval
            .subscribe {
                // Each tick disables the button and shows the remaining seconds, so the code
                // cannot be requested again mid-countdown.
                binding.tvLogoutGetCode.isClickable = false
                binding.tvLogoutGetCode.text = getString(R.string.wait_x_sec, it)
            }
            .finish {
                // Runs when the countdown ends, re-enabling the button and restoring its original
                // label.
                binding.tvLogoutGetCode.isClickable = true
                binding.tvLogoutGetCode.setText(R.string.logout_get_code)
            }

        // substring(7, 11) throws for numbers shorter than 11 characters; the catch then leaves
        // the layout's default text. With "13812345678" the arguments are "138" and "5678".
        try {
            if (GlobalData.getUserData2().account.phone.isNotEmpty()) {
                // Shows only the first three and the last four digits of the phone number
                binding.tvLogoutPhone.text = getString(
                    R.string.lbl_logout_phone_num,
                    GlobalData.getUserData2().account.phone.substring(0, 3),
                    GlobalData.getUserData2().account.phone.substring(7, 11)
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        binding.tvLogoutGetCode.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            scopeDialog {
                // If the request fails, await throws inside scopeDialog, so neither the success
                // toast nor the countdown runs.
                Post<BaseResultModel>(ApiConfig.UserApi.instance.getDestroyCaptcha()).await()
                ToastUtils.show(R.string.logout_send_verify_code_success)
                interval.start()
            }
        }
        binding.tvLogout.setOnClickListener {
            // Trimming first means a code of only spaces counts as empty and is rejected below.
            val code = binding.editLogoutCode.text.toString().trim()
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show(R.string.lbl_please_input_sms_code)
                return@setOnClickListener
            }
            DialogBuilder.newInstance()
                .setTitle(R.string.lbl_tips)
                .setMessage(R.string.lbl_logout_cannot_recover)
                .setPositiveButton(R.string.lbl_agree_and_cancel) { _, _ ->
                    scopeDialog {
                        Post<BaseResultModel>(ApiConfig.UserApi.instance.logout()) {
                            A("code", code)
                        }.await()
                        ToastUtils.show(R.string.lbl_logout_account_success)
                        val context: Context = ActivityStackManager.getInstance().getContext()
                        // The context comes from the activity tracker rather than this activity,
                        // so FLAG_ACTIVITY_NEW_TASK lets it start an activity from any context.
                        context.startActivity(
                            Intent(context, LoginPhoneActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                        // Login is launched first, so it is excluded here while every other
                        // tracked activity, this one included, is finished before user data is
                        // cleared.
                        ActivityStackManager.getInstance().finishActivitiesExcept(LoginPhoneActivity::class.java)
                        GlobalData.logout()
                    }
                    false
                }
                .show()
        }
    }
}
