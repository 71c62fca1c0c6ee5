/*
 * Holds a serializable list of voice reward entries plus a count, where each entry's getters
 * derive a name colour, a background and image URLs from its fields.
 */
package com.syvorix.yuyin.model.voice

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import app.net.api.ApiConfig
import com.syvorix.yuyin.App
import com.syvorix.yuyin.R
import com.syvorix.yuyin.model.apk.FileBean
import com.syvorix.yuyin.model.user.UserData
import kotlinx.serialization.Serializable

@Serializable
data class VoiceRewardData(
    var count: Int = 0,
    var result: MutableList<VoiceRewardBean> = arrayListOf(),
) {
    @Serializable
    data class VoiceRewardBean(
        var id: Long = 0,
        var name: String = "",
        var addTime: String = "",
        var avatar: FileBean = FileBean(),
        var attest: UserData.UserAttest = UserData.UserAttest(),
        var vip: UserData.UserVip? = UserData.UserVip(),
        var amount: Int = 0,

        var type: Int = 0,
        var checked: Boolean = false,
    ) : BaseObservable() {

        /**
         * A null vip gives the hint colour and any vip object gives the vip colour; the default is
         * a non-null UserVip, so only a null in the data gives the hint colour.
         */
        val nameColor: Int
            get() = ContextCompat.getColor(
                App.appContext,
                if (vip == null) R.color.textHint else R.color.vip

            )

        /**
         * Joins the base URL and the avatar path directly, with no separator added.
         */
        val avatarPath: String
            get() = ApiConfig.instance.baseUrl + avatar.path

        /**
         * The drawable is looked up on each read, so it always follows the current checked value.
         */
        val background: Drawable?
            get() = ContextCompat.getDrawable(
                App.appContext,
                if (checked) R.drawable.gift_item_checked_background else R.drawable.gift_item_background
            )

        val attestPath: String
            get() = ApiConfig.instance.baseUrl + attest.icon.path

    }

}
