/*
 * Drives the phone login screen, which logs in with an SMS code, a password, or a QQ/WeChat
 * authorization, and switches to a phone-binding form when started with a third-party token.
 * onBindingReady reads the tokens, builds the layout and wires the clicks. Each login posts inside
 * scopeDialog and hands the returned user bean to completeLogin. passwordMode, set by the two type
 * tabs, decides which login the main button runs. A third-party login that fails with
 * PhoneException starts this activity again, carrying the token so the user can bind a phone.
 */
package com.syvorix.yuyin.module.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import com.syvorix.umeng.Platform
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityLoginPhoneBinding
import com.syvorix.yuyin.global.data.AppConfig
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.global.manager.LoginInterceptManager
import com.syvorix.yuyin.http.exceion.PhoneException
import com.syvorix.yuyin.model.apk.BaseResultModel
import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.module.browser.BrowserActivity
import com.syvorix.yuyin.module.main.MainTabActivity
import com.syvorix.yuyin.module.splash.SplashActivity
import auth.ChannelInfoProvider
import auth.ThirdPartyAuthCallback
import auth.ThirdPartyAuthResult
import app.media.ActivityTracker
import app.net.api.ApiConfig
import com.drake.spannable.movement.ClickableMovementMethod as LinkClickMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan as LinkSpan
import statusbar.StatusBarUtils
import app.util.ClipboardHelper
import app.util.DeviceInfo
import app.util.SoftKeyboardMonitor
import toast.ToastUtils
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

class LoginPhoneActivity : BaseActivity<ActivityLoginPhoneBinding>(R.layout.activity_login_phone) {
    /**
     * Countdown for the get-code button; it is started only after a captcha request succeeds.
     */
    private lateinit var interval: Interval
    /**
     * The two tokens come from the intent extras. When both are present, code login sends only the
     * QQ one.
     */
    private var qqToken: String? = null
    private var wechatToken: String? = null
    /**
     * Stays false until the password tab is tapped, so the main button runs code login by default.
     * In bind mode the tab switch is hidden, so it stays false.
     */
    private var passwordMode = false
    /**
     * True when either token is non-empty; it selects the bind layout and lifts the agreement
     * check in loginWithCode.
     */
    private var hasThirdPartyToken = false

    override fun onBindingReady() {
        StatusBarUtils.setColor(this)

        // Must run before the layout choice below, which reads hasThirdPartyToken.
        readThirdPartyTokens(intent)

        // life(this) ties the timer to this activity's lifecycle. Each tick shows the count on the
        // button and keeps it unclickable; finish re-enables it with the resend text.
        interval = Interval(0, 1, TimeUnit.SECONDS, 60).life(this)
            .subscribe { count ->
                binding.tvLoginGetCode.isClickable = false
                binding.tvLoginGetCode.text = getString(R.string.send_verify_code_delay, count)
            }
            .finish {
                binding.tvLoginGetCode.isClickable = true
                binding.tvLoginGetCode.setText(R.string.send_verify_code_repeat)
            }

        // Bind mode hides the type switch, the agreement row and the other login icons, and
        // relabels the button to bind.
        if (hasThirdPartyToken) {
            binding.layoutTypeBind.visibility = View.VISIBLE
            binding.layoutTypeSwitch.visibility = View.GONE
            binding.layoutService.visibility = View.GONE
            binding.tvLogin.setText(R.string.login_bind_phone)
            binding.layoutLoginTypeOther.visibility = View.GONE
        } else {
            binding.layoutTypeBind.visibility = View.GONE
            binding.layoutTypeSwitch.visibility = View.VISIBLE
            binding.layoutService.visibility = View.VISIBLE
            binding.tvLogin.setText(R.string.login_text)
            binding.layoutLoginTypeOther.visibility = View.VISIBLE
        }

        // Both phone fields start with the phone stored in AppConfig.
        binding.editLoginPhone.setText(AppConfig.getUserLoginPhone2())
        binding.editPwdPhone.setText(AppConfig.getUserLoginPhone2())

        // Without this movement method the spans below would not react to taps.
        binding.tvService.movementMethod = LinkClickMovementMethod.getInstance()
        // Replaces the login_service_2 text inside login_service_1 with a colored span that opens
        // the terms page. The second pass, on that result, does the same for login_service_3 and
        // the privacy page.
        val serviceString = getString(R.string.login_service_1).replaceSpan(
            getString(R.string.login_service_2)
        ) {
            LinkSpan(
                ContextCompat.getColor(this, R.color.main)
            ) {
                BrowserActivity.start(this, "https://app.example/terms.html")
            }
        }
        val serviceStringFull = serviceString.replaceSpan(getString(R.string.login_service_3)) {
            LinkSpan(
                ContextCompat.getColor(this, R.color.main)
            ) {
                BrowserActivity.start(this, "https://app.example/privacy-policy.html")
            }
        }
        binding.tvService.text = serviceStringFull

        binding.tvLoginTypeCode.setOnClickListener {
            binding.tvLoginTypeCode.setTextColor(ContextCompat.getColor(this, R.color.text_selected))
            binding.tvLoginTypePwd.setTextColor(ContextCompat.getColor(this, R.color.main_gray))
            binding.layoutTypeCode.visibility = View.VISIBLE
            binding.layoutTypePwd.visibility = View.GONE
            passwordMode = false
        }
        binding.tvLoginTypePwd.setOnClickListener {
            binding.tvLoginTypeCode.setTextColor(ContextCompat.getColor(this, R.color.main_gray))
            binding.tvLoginTypePwd.setTextColor(ContextCompat.getColor(this, R.color.text_selected))
            binding.layoutTypeCode.visibility = View.GONE
            binding.layoutTypePwd.visibility = View.VISIBLE
            passwordMode = true
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Only the length is checked: "1380013800" has 10 characters and is rejected, while any 11
        // characters pass, digits or not.
        binding.tvLoginGetCode.setOnClickListener {
            SoftKeyboardMonitor.hideSoftInput(this)

            val phone = binding.editLoginPhone.text.toString().trim()

            if (phone.length != 11) {
                ToastUtils.show(R.string.login_phone_hint)
                return@setOnClickListener
            }

            // A failed request never reaches interval.start(), so the button stays clickable for
            // another try.
            scopeDialog {
                Post<BaseResultModel>(ApiConfig.AuthApi.smsLoginCaptcha()) {
                    param("phone", phone)
                }.await()
                ToastUtils.show(R.string.auth_captcha_send_success)
                interval.start()
            }
        }

        binding.tvLogin.setOnClickListener {
            if (passwordMode) {
                loginWithPassword()
            } else {
                loginWithCode()
            }
        }

        binding.ivLoginQq.setOnClickListener {
            // Both third-party buttons require the agreement checkbox before authorizing.
            if (!binding.checkService.isChecked) {
                ToastUtils.show(R.string.login_service_toast)
                return@setOnClickListener
            }

            authorizeThirdParty(Platform.QQ)
        }

        binding.ivLoginWx.setOnClickListener {
            if (!binding.checkService.isChecked) {
                ToastUtils.show(R.string.login_service_toast)
                return@setOnClickListener
            }

            authorizeThirdParty(Platform.WECHAT)
        }
    }

    /**
     * On a null intent the tokens stay null and hasThirdPartyToken stays false.
     */
    private fun readThirdPartyTokens(intent: Intent?) {
        intent?.let {
            qqToken = it.getStringExtra(PARAM_QQ_TOKEN)
            wechatToken = it.getStringExtra(PARAM_WX_TOKEN)
            hasThirdPartyToken = !TextUtils.isEmpty(qqToken) || !TextUtils.isEmpty(wechatToken)
        }
    }

    /**
     * Stores the user data before sending the tag and resuming the intercepted action. It then
     * opens the main tab and closes every other tracked activity, this one included.
     */
    private fun completeLogin(bean: UserData.UserBean) {
        val data = UserData()
        data.detail = bean
        GlobalData.setUserData(data)
        sendTag("1000")
        LoginInterceptManager.currentInstance().resumeAfterLogin()
        MainTabActivity.start(this@LoginPhoneActivity)
        ActivityTracker.create().finishActivitiesExcept(MainTabActivity::class.java)
    }

    // Leaving without a login ends the waiting check, so its action never runs on a later login.
    override fun onDestroy() {
        super.onDestroy()
        LoginInterceptManager.currentInstance().resumeAfterLogin()
    }

    private fun loginWithCode() {
        // Bind mode hides the agreement row, so the checkbox is only required when there is no
        // third-party token.
        if (!binding.checkService.isChecked && !hasThirdPartyToken) {
            ToastUtils.show(R.string.login_service_toast)
            return
        }

        val phone = binding.editLoginPhone.text.toString().trim()
        val code = binding.editLoginCode.text.toString().trim()

        // 获取剪贴内容
        val clipboard = ClipboardHelper.getClipboardText(this)
        var inviteId = ""
        // A malformed escape such as a trailing "%" makes decode throw IllegalArgumentException,
        // which turns into an empty string and no invite.
        val decodedUrlText = try {
            URLDecoder.decode(clipboard, "utf-8")
        } catch (e: IllegalArgumentException) {
            LogCat.d("URLDecoder error: Invalid characters in clipboard content - " + e.message)
            ""
        }

        if (decodedUrlText.isNotEmpty()) {
            val uri = Uri.parse(decodedUrlText)
            if (uri.host != null && uri.scheme != null) {
                val androidSchema = uri.getQueryParameter("android_schema")
                val schema2 = Uri.parse(androidSchema ?: "")
                if (schema2.host != null && schema2.scheme != null) {
                    inviteId = schema2.getQueryParameter("code") ?: ""
                }
            }
        }
        LogCat.d("inviteId : $inviteId")

        // The clipboard is read before this check, so it is read even when the form is incomplete.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            ToastUtils.show(R.string.login_empty_hint)
            return
        }

        scopeDialog {
            val bean = Post<UserData.UserBean>(ApiConfig.AuthApi.smsLogin()) {
                param("phone", phone)
                param("code", code)
                // Sent even when empty.
                param("inviteId", inviteId)
                addHeader("Device-Id", DeviceInfo.getAndroidId(this@LoginPhoneActivity))
                // At most one token goes with the request, and QQ wins when both are set.
                if (!TextUtils.isEmpty(qqToken)) {
                    param("qqToken", qqToken)
                } else if (!TextUtils.isEmpty(wechatToken)) {
                    param("wechatToken", wechatToken)
                }
            }.await()

            // The phone is saved only after the server accepted the login.
            AppConfig.setUserLoginPhone(phone)
            completeLogin(bean)
        }
    }

    private fun loginWithPassword() {
        // Unlike code login, password login gives no exemption for third-party tokens.
        if (!binding.checkService.isChecked) {
            ToastUtils.show(R.string.login_service_toast)
            return
        }

        val phone = binding.editPwdPhone.text.toString().trim()
        val password = binding.editPwd.text.toString().trim()

        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            ToastUtils.show(R.string.login_empty_hint)
            return
        }

        scopeDialog {
            // Uses the phone from the password form's own field, not the code form's.
            val bean = Post<UserData.UserBean>(ApiConfig.AuthApi.passwordLogin()) {
                param("phone", phone)
                param("password", password)
                addHeader("Device-Id", DeviceInfo.getAndroidId(this@LoginPhoneActivity))
            }.await()

            AppConfig.setUserLoginPhone(phone)
            completeLogin(bean)
        }
    }

    private fun authorizeThirdParty(platform: Platform) {
        ChannelInfoProvider.authorize(
            this,
            platform,
            object : ThirdPartyAuthCallback {
                override fun onSucceed(p: Platform?, auth: ThirdPartyAuthResult?) {
                    var api = ""
                    var token: String? = ""
                    // The platform chooses both the endpoint and which token field of the result
                    // to send.
                    when (p) {
                        Platform.QQ -> {
                            api = ApiConfig.AuthApi.qqLogin()
                            token = auth?.qqToken
                        }
                        Platform.WECHAT -> {
                            api = ApiConfig.AuthApi.wechatLogin()
                            token = auth?.wechatToken
                        }
                        else -> Unit
                    }

                    // Only PhoneException is handled in finally; any other error gets no handling
                    // in this block.
                    scopeDialog {
                        val bean = Post<UserData.UserBean>(api) {
                            param("token", token)
                            addHeader("Device-Id", DeviceInfo.getAndroidId(this@LoginPhoneActivity))
                        }.await()

                        completeLogin(bean)
                    }.finally { error ->
                        // The account has no phone yet: continue with phone binding
                        if (error is PhoneException) {
                            ToastUtils.show(error.message)
                            // Puts the token in the slot that matches the platform, so the new
                            // instance opens in bind mode and code login forwards it. This
                            // instance is not finished here.
                            start(
                                this@LoginPhoneActivity,
                                if (p == Platform.QQ) token else null,
                                if (p == Platform.WECHAT) token else null
                            )
                        }
                    }
                }

                // Authorization errors only show their message.
                override fun onError(p: Platform?, t: Throwable) {
                    ToastUtils.show(t.message)
                }

                // A cancelled authorization does nothing.
                override fun onCancel(p: Platform?) {
                }
            }
        )
    }

    companion object {
        /**
         * Extra keys shared by start and readThirdPartyTokens.
         */
        private const val PARAM_QQ_TOKEN = "bd_token_qq"
        private const val PARAM_WX_TOKEN = "bd_token_wx"

        fun start(
            activity: Activity?,
            qqToken: String? = null,
            wechatToken: String? = null
        ) {
            // Until the service agreement is accepted, callers are sent to SplashActivity instead
            // of this screen.
            if (!AppConfig.isAgreeService2()) {
                SplashActivity.start(activity)
                return
            }

            val intent = Intent(activity, LoginPhoneActivity::class.java)
            intent.putExtra(PARAM_QQ_TOKEN, qqToken)
            intent.putExtra(PARAM_WX_TOKEN, wechatToken)
            activity?.startActivity(intent)
        }
    }

    /**
     * Passes every activity result on to ChannelInfoProvider, which handles the authorization
     * started by authorizeThirdParty.
     */
    @Suppress("deprecation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ChannelInfoProvider.onActivityResult(this, requestCode, resultCode, data)
    }
}
