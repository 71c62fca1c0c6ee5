/*
 * Keeps the signed-in user, app config, unread notification data and resource tags as process-wide
 * state in serialLazy-delegated properties, each starting from a fresh default instance. Sign-in
 * and permission checks are all derived from the stored user. Creating the object runs its init
 * block, which starts a config download that replaces configData on success. Logout resets the
 * user and unread state and stops the floating window service.
 */
package com.syvorix.yuyin.global.data

import android.text.TextUtils
import app.net.api.ApiConfig
import app.util.DateUtils
import com.drake.net.Get
import com.drake.net.utils.scopeNet
import com.drake.serialize.serialize.serialLazy
import com.syvorix.yuyin.App
import com.syvorix.yuyin.model.apk.ConfigData
import com.syvorix.yuyin.model.message.NotifyData
import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.model.voice.ResTagData
import com.syvorix.yuyin.module.floating.FloatWindowManager
import com.syvorix.yuyin.service.FloatStartService

object GlobalData {
    var userData: UserData by serialLazy(UserData())
    var configData: ConfigData by serialLazy(ConfigData())
    var feedUnreadBean: NotifyData.NotifyBean by serialLazy(NotifyData.NotifyBean())
    var resTagData: ResTagData by serialLazy(ResTagData())

    val isLoggedIn: Boolean
        /**
         * Any stored user whose detail id is 0 counts as signed out.
         */
        @JvmName("loggedIn") get() = userData.detail.id != 0L
    val hasPermission: Boolean
        /**
         * Level 1 passes here but not the admin check, which needs 2; a signed-out user gets false
         * whatever level is stored.
         */
        @JvmName("permission") get() = if (isLoggedIn) userData.account.permission >= 1 else false
    val hasAdminPermission: Boolean
        @JvmName("adminPermission") get() = if (isLoggedIn) userData.account.permission >= 2 else false

    // 调用处使用的其他名称
    fun isLoggedIn() = isLoggedIn
    /**
     * These aliases read or write the same delegated properties, so writing through any of them
     * replaces the one stored user.
     */
    fun hasPermission() = hasPermission
    fun hasAdminPermission() = hasAdminPermission
    val userData2: UserData @JvmName("userData2") get() = userData
    val configData2: ConfigData get() = configData
    val feedUnreadBean2: NotifyData.NotifyBean get() = feedUnreadBean
    val resTagData2: ResTagData get() = resTagData
    @JvmName("userDataOf") fun getUserData() = userData
    fun getUserData2() = userData
    fun getUserInfo() = userData
    @JvmName("configDataOf") fun getConfigData2() = configData
    @JvmName("setUserDataTo") fun setUserData(data: UserData) { userData = data }
    fun saveUserData(data: UserData) { userData = data }
    fun updateUserData(data: UserData) { userData = data }


    fun isCurrentUser(userEntity: UserData.UserBean?): Boolean {
        // A null user yields false rather than being compared with the current id.
        return if (userEntity == null) false else userData.detail.id == userEntity.id
    }

    fun isCurrentUserId(userId: Long?): Boolean {
        val mineUerId = userData.detail.id
        return if (userId == null) false else mineUerId == userId
    }


    /**
     * Membership needs a vip entry with a non-empty endTime in "yyyy-MM-dd HH:mm:ss" form, and
     * holds only while that end time is strictly later than now.
     */
    fun isVip(user: UserData.UserBean = userData.detail): Boolean {
        if (user.vip != null && !TextUtils.isEmpty(
                user.vip?.endTime
            )
        ) {
            val currentTime = DateUtils.instance.currentTimeMillis()
            val vipEndTime = DateUtils.instance.parseTimeMillis(
                user.vip?.endTime,
                "yyyy-MM-dd HH:mm:ss"
            )
            return vipEndTime > currentTime
        }
        return false
    }

    fun logout() {
        // clear user data
        userData = UserData()
        feedUnreadBean = NotifyData.NotifyBean()
        if (FloatWindowManager.instance.isShowing()) {
            FloatStartService.stopService(App.instance)
        }
    }
    //========================================     网络配置数据   ========================================\\
    /**
     * 获取应用配置
     */
    fun initNetworkConfig() {
        scopeNet {
            // The empty catch drops any request failure, so configData keeps its previous value.
            configData = Get<ConfigData>(ApiConfig.AppApi.instance.getConfigure()).await()
        }.catch {
        }
    }

    init {
        initNetworkConfig()
    }
}
