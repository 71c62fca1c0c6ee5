/*
 * Runs the account settings screen: it shows a masked phone number, opens the password and logout
 * screens, and keeps two switches in step with the QQ and WeChat entries in
 * GlobalData.userData2.third. Touches on each switch are intercepted, so a tap either asks to
 * confirm an unbind or starts a third-party authorization. A successful authorization passes its
 * token to requestThirdBind, which sends a PUT, turns the switch on and appends the returned bean
 * to the shared list. requestThirdUnbind sends a DELETE, then turns the switch off and removes the
 * first matching entry.
 */
package com.syvorix.yuyin.module.setting

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import app.net.api.ApiConfig
import app.ui.util.dismissWaitDialog
import app.ui.util.setupToolbar
import app.ui.util.showWaitDialog
import statusbar.StatusBarUtils
import com.drake.net.Delete
import com.drake.net.Put
import com.drake.net.utils.scopeDialog
import com.syvorix.umeng.Platform
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityAccountBinding
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.global.manager.LoginInterceptManager
import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.model.user.UserThirdBean
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import auth.ChannelInfoProvider
import auth.ThirdPartyAuthCallback
import auth.ThirdPartyAuthResult
import toast.ToastUtils
import dialog.DialogBuilder

class AccountActivity : BaseActivity<ActivityAccountBinding>(R.layout.activity_account) {
    @SuppressLint("ClickableViewAccessibility")
    override fun onBindingReady() {
        StatusBarUtils.setStatusBar(this)
        StatusBarUtils.setStatusBarPaddingTop(binding.toolbar)
        setupToolbar(binding.toolbar)
        binding.toolbar.setTitle(R.string.title_account_and_stafft)
        // Sets the switches from the stored bindings before the touch listeners are attached.
        refreshThirdBindings()
        try {
            if (!TextUtils.isEmpty(
                    GlobalData.userData2.account.phone
                )
            ) {
                // Masks the middle digits: for "13812345678", substring(0, 3) gives "138" and
                // substring(7, 11) gives "5678", which fill the format string. A number shorter
                // than 11 characters makes substring throw, which the catch below absorbs, so the
                // text is left as it was.
                binding.tvUserPhone.text =
                    getString(
                        R.string.account_phone_format,
                        GlobalData.userData2.account.phone.substring(0, 3),
                        GlobalData.userData2.account.phone.substring(7, 11)
                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.layoutUserPassword.setOnClickListener {
            PasswordActivity.startIfLoggedIn(
                this
            )
        }
        binding.tvLogout.setOnClickListener { LogoutActivity.requireLogin(this) }
        // Down and move are consumed; on up the bind or unbind flow runs instead of a direct toggle
        binding.switchBindQq.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        return true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        return true
                    }
                    MotionEvent.ACTION_UP -> {
                        // The down event was consumed and never reached the switch, so isChecked
                        // still shows the stored binding: checked means the account is bound, so
                        // ask whether to unbind.
                        if (binding.switchBindQq.isChecked) {
                            DialogBuilder.create()
                                .setTitle(R.string.dialog_title_warn)
                                .setMessage(R.string.account_cancel_qq)
                                .setPositiveButton(R.string.dialog_btn_yes) { _, _ ->
                                    requestThirdUnbind(Platform.QQ)
                                    false
                                }
                                .setNegativeButton(R.string.dialog_btn_no)
                                .show()
                        } else {
                            // An unchecked switch means no binding yet, so start authorization.
                            // The switch only turns on after the server accepts the bind.
                            authorize(Platform.QQ)
                        }
                        return false
                    }
                }
                return false
            }
        })
        // Same scheme as the QQ switch, using the WeChat message and Platform.WECHAT.
        binding.switchBindWx.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        return true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        return true
                    }
                    MotionEvent.ACTION_UP -> {
                        if (binding.switchBindWx.isChecked) {
                            DialogBuilder.create()
                                .setTitle(R.string.dialog_title_warn)
                                .setMessage(R.string.account_cancel_wx)
                                .setPositiveButton(R.string.dialog_btn_yes) { _, _ ->
                                    requestThirdUnbind(Platform.WECHAT)
                                    false
                                }
                                .setNegativeButton(R.string.dialog_btn_no)
                                .show()
                        } else {
                            authorize(Platform.WECHAT)
                        }
                        return false
                    }
                }
                return false
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result this activity receives is passed on to ChannelInfoProvider together with
        // this activity.
        ChannelInfoProvider.handleActivityResult(this, requestCode, resultCode, data)
    }

    private fun authorize(platform: Platform) {
        // The wait dialog stays up until one of the three callbacks below dismisses it.
        showWaitDialog()
        ChannelInfoProvider
            .authorize(this, platform, object : ThirdPartyAuthCallback {
                override fun onSuccess(authPlatform: Platform?, data: ThirdPartyAuthResult?) {
                    dismissWaitDialog()
                    // The token is picked by the platform the callback reports: QQ uses qqToken,
                    // and any other value, including null, uses wechatToken. The bind type still
                    // comes from the requested platform. A null token is sent as it is.
                    val token: String? = when (authPlatform) {
                        Platform.QQ -> data?.qqToken
                        else -> data?.wechatToken
                    }
                    requestThirdBind(token, platform)
                }

                override fun onError(authPlatform: Platform?, t: Throwable) {
                    dismissWaitDialog()
                    ToastUtils.show(t.message)
                }

                override fun onCancel(authPlatform: Platform?) {
                    dismissWaitDialog()
                }
            })
    }

    fun refreshThirdBindings() {
        // A non-empty list only turns switches on. If it holds just a QQ entry, the WeChat switch
        // keeps its current state. Only an empty list clears both switches.
        if (GlobalData.userData2.third.size > 0) {
            for (userThirdBean in GlobalData.userData2.third!!) {
                if (userThirdBean.type == UserThirdBean.THIRD_QQ) {
                    binding.switchBindQq.isChecked = true
                } else if (userThirdBean.type == UserThirdBean.THIRD_WX) {
                    binding.switchBindWx.isChecked = true
                }
            }
        } else {
            binding.switchBindQq.isChecked = false
            binding.switchBindWx.isChecked = false
        }
    }

    fun requestThirdBind(token: String?, platform: Platform?) {
        // Any platform other than QQ, null included, is treated as WeChat.
        val type = if (platform === Platform.QQ) UserThirdBean.THIRD_QQ else UserThirdBean.THIRD_WX
        // If await throws, the rest of the block is skipped, so neither the switch nor the stored
        // list changes.
        scopeDialog {
            val bean: UserData.UserThirdBean = Put<UserData.UserThirdBean>(
                ApiConfig.UserApi.thirdParty
            ) {
                param("type", type)
                param("token", token)
            }.await()
            if (type == UserThirdBean.THIRD_QQ) {
                binding.switchBindQq.isChecked = true
            } else {
                binding.switchBindWx.isChecked = true
            }
            val third = GlobalData.userData2.third
            // The bean is appended without checking for an existing entry of the same type, so
            // binding twice leaves two entries. The list is then assigned back to the global user
            // data.
            third.add(bean)
            GlobalData.userData2.third = third
        }
    }

    fun requestThirdUnbind(platform: Platform?) {
        // Same platform-to-type mapping as requestThirdBind: anything but QQ becomes THIRD_WX.
        val type = if (platform === Platform.QQ) UserThirdBean.THIRD_QQ else UserThirdBean.THIRD_WX
        scopeDialog {
            Delete<String>(
                ApiConfig.UserApi.thirdParty
            ) { addQuery("type", type) }
                .await()
            // This part runs only after the DELETE succeeds. If the list has no entry of this
            // type, the switch is left unchanged.
            val third = GlobalData.userData2.third
            // Only the first entry matching the requested type is removed. The break right after
            // remove stops the loop before the changed list is read again.
            for (bean in third) {
                if (type == UserThirdBean.THIRD_QQ && bean.type == UserThirdBean.THIRD_QQ) {
                    binding.switchBindQq.isChecked = false
                    third.remove(bean)
                    GlobalData.userData2.third = third
                    break
                } else if (type == UserThirdBean.THIRD_WX && bean.type == UserThirdBean.THIRD_WX) {
                    binding.switchBindWx.isChecked = false
                    third.remove(bean)
                    GlobalData.userData2.third = third
                    break
                }
            }
        }
    }

    companion object {
        fun launchLoginOrAccount(activity: Activity?) {
            // Gives checkLogin two actions, one starting LoginPhoneActivity and one opening this
            // screen. LoginInterceptManager decides which one runs.
            LoginInterceptManager.getCurrentInstance().checkLogin(
                { LoginPhoneActivity.start(activity) })
            {
                val intent = Intent(activity, AccountActivity::class.java)
                activity?.startActivity(intent)
            }
        }
    }
}
