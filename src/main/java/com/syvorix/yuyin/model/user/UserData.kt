/*
 * Holds a user's profile, account, third-party bindings and download counts as serializable data,
 * and turns profile fields into display values for data binding. UserBean's getters read strings,
 * colors and drawables through App.appContext and compare ids with GlobalData.userData to tell the
 * current user apart. followAction and blackAction call the follow or blacklist endpoint, then
 * flip the local flags and call notifyChange so bound views re-read the getters. The companion
 * holds the numeric codes used for gender and third-party types.
 */
package com.syvorix.yuyin.model.user

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import app.net.api.ApiConfig
import com.drake.net.Delete
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.syvorix.yuyin.App
import com.syvorix.yuyin.R
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.model.apk.BaseResultModel
import com.syvorix.yuyin.model.apk.FileBean
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
data class UserData(
    var detail: UserBean = UserBean(),
    var account: UserAccountBean = UserAccountBean(),
    var third: MutableList<UserThirdBean> = mutableListOf(),
    var voice: VoiceCountBean = VoiceCountBean()
) {
    @Serializable
    data class UserAccountBean(
        var phone: String = "",
        var point: Int = 0,
        var coin: Int = 0,
        var email: String = "",
        var permission: Int = 0
    )

    @Serializable
    data class VoiceCountBean(
        var countDownload: Int = 0,
        var countMaxDownload: Int = 0
    )

    @Serializable
    data class UserThirdBean(
        var type: Int = 0,
        var name: String = "",
        var avatarUrl: String = ""
    )

    /**
     * Extends BaseObservable so bound layouts refresh on notifyChange, and implements
     * JavaSerializable together with its nested UserAttest and UserVip types so the whole bean can
     * go through Java serialization.
     */
    @Serializable
    data class UserBean(
        var id: Long = 0,
        var name: String = "",
        var signature: String = "",
        var experience: Int = 0,
        var gender: Int = 0,
        var addTime: String = "",
        var cover: FileBean = FileBean(),
        var avatar: FileBean = FileBean(),
        var attest: UserAttest = UserAttest(),
        var vip: UserVip? = UserVip(),
        var countFollow: Int = 0,
        var countFans: Int = 0,
        var countLike: Int = 0,
        var countVoice: Int = 0,
        var countVoiceBuy: Int = 0,
        var countVoiceCollect: Int = 0,
        var countActivity: Int = 0,
        var privateVoice: Int = 0,
        var isFollow: Boolean = false,
        var isBlacklist: Boolean = false
    ) : BaseObservable(), JavaSerializable {

        // Experience thresholds; the index of the highest one passed is the level
        private val exper = mutableListOf(0, 500, 1000, 2000, 4000, 8000, 16000, 32000, 64000, 128000)

        /**
         * The server path is appended straight to the base URL with no check, so an empty path
         * yields the bare base URL.
         */
        fun getAvatarPath(): String = ApiConfig.baseUrl + avatar.path

        fun getAttestPath(): String = ApiConfig.baseUrl + attest.icon.path
        /**
         * The label prefix is added only for a non-empty name; otherwise an empty string is
         * returned so a bound text view shows nothing.
         */
        fun getAttestName(): String = if (attest.name.isNotEmpty()) {
            "认证：${attest.name}"
        } else {
            ""
        }

        /**
         * Level is the index of the last threshold strictly exceeded: 1500 passes 0, 500 and 1000,
         * giving LV 2, while exactly 500 or any value up to 0 gives LV 0, and the top is LV 9.
         */
        fun getLevelText(): String {
            var level = 0
            for (i in exper.indices) {
                if (experience > exper[i]) {
                    level = i
                }
            }
            return "LV $level"
        }

        /**
         * Empty text counts as missing and is replaced by the default signature string.
         */
        fun getSignatureText(): String = if (TextUtils.isEmpty(signature)) {
            App.appContext.getString(R.string.textUserSignature)
        } else {
            signature
        }

        /**
         * Any gender value other than GENDER_MAN or GENDER_WoMAN, including GENDER_DEFAULT, gets
         * the other icon.
         */
        fun getUserGender(): Drawable? {
            val id = if (gender == GENDER_MAN) {
                R.drawable.uikit_ic_gender_man
            } else if (gender == GENDER_WoMAN) {
                R.drawable.uikit_ic_gender_woman
            } else {
                R.drawable.uikit_ic_gender_other
            }
            return ContextCompat.getDrawable(App.appContext, id)
        }

        fun getNameColor(): Int {
            // The default vip is a UserVip instance, not null, so the VIP color is used unless vip
            // is explicitly null.
            val color = if (vip != null) {
                R.color.uikitColorVip
            } else {
                R.color.uikitTextPrimary
            }
            return ContextCompat.getColor(App.appContext, color)
        }

        fun isSelf(): Boolean = id == GlobalData.userData.detail.id

        /**
         * Hides the follow control on the current user's own profile.
         */
        fun getFollowVisible(): Int = if (id == GlobalData.userData.detail.id) {
            View.GONE
        } else {
            View.VISIBLE
        }

        /**
         * Also hides the control once the user is already followed.
         */
        fun getFollowVisible2(): Int = if (id == GlobalData.userData.detail.id || isFollow) {
            View.GONE
        } else {
            View.VISIBLE
        }

        /**
         * Blacklist state takes priority over follow state.
         */
        fun getFollowText(): String = if (isBlacklist) {
            App.appContext.getString(R.string.textBlacklist)
        } else if (isFollow) {
            App.appContext.getString(R.string.textFollow2)
        } else {
            App.appContext.getString(R.string.textFollow)
        }

        fun getFollowTextColor(): Int {
            // Blacklisted or unfollowed users share the white text; only a followed,
            // non-blacklisted user gets the secondary color, matching the background choice below.
            val color = if (isBlacklist || !isFollow) {
                R.color.uikitTextWhite
            } else {
                R.color.uikitTextSecondary
            }
            return ContextCompat.getColor(App.appContext, color)
        }

        fun getFollowBackground(): Drawable? {
            val id = if (isBlacklist || !isFollow) {
                R.drawable.bg_follow
            } else {
                R.drawable.bg_follow2
            }
            return ContextCompat.getDrawable(App.appContext, id)
        }

        fun followAction() {
            scopeNet {
                val url = ApiConfig.UserApi.follow
                // An existing follow is undone with DELETE carrying the id as a query parameter;
                // otherwise POST creates it.
                if (isFollow) {
                    Delete<BaseResultModel>(url) { setQuery("id", this@UserBean.id) }.await()
                } else {
                    Post<BaseResultModel>(url) { z("id", this@UserBean.id) }.await()
                }
                // Runs only after await returns, so if the request throws, the flag and views stay
                // unchanged.
                isFollow = !isFollow
                notifyChange()
            }
        }

        fun blackAction() {
            scopeNet {
                val url = ApiConfig.UserApi.blacklist
                if (isBlacklist) {
                    Delete<BaseResultModel>(url) { setQuery("id", this@UserBean.id) }.await()
                } else {
                    Post<BaseResultModel>(url) { z("id", this@UserBean.id) }.await()
                }
                // Follow is cleared whether the user is being blacklisted or removed from the
                // blacklist.
                isFollow = false
                isBlacklist = !isBlacklist
                notifyChange()
            }
        }
    }

    @Serializable
    data class UserAttest(
        var icon: FileBean = FileBean(),
        var name: String = ""
    ) : JavaSerializable


    @Serializable
    data class UserVip(
        var isYear: Boolean = false,
        var endTime: String = ""
    ) : JavaSerializable

    /**
     * Codes compared against UserBean.gender and UserThirdBean.type.
     */
    companion object {
        var THIRD_WX = 1
        var THIRD_QQ = 0

        var GENDER_MAN = 1
        var GENDER_WoMAN = 2
        var GENDER_DEFAULT = 0
    }
}
