/*
 * Serializable models for a paged list of voice resources: a total count plus VoiceBean entries
 * carrying stats, flags, a cover file, an uploader and a linked item. VoiceBean derives display
 * values for data binding, turning flags and price into View visibility constants and formatting
 * counts and the cover URL. Every field has a default, so kotlinx.serialization fills in keys
 * missing from the payload.
 */
package com.syvorix.yuyin.model.voice

import com.drake.brv.item.ItemPosition
import android.view.View
import androidx.databinding.BaseObservable
import app.net.api.ApiConfig
import app.ui.util.formatCount
import com.syvorix.yuyin.model.apk.FileBean
import com.syvorix.yuyin.model.user.UserData
import kotlinx.serialization.Serializable

@Serializable
data class ResListData(
    var count:Int = 0,
    var result:List<VoiceBean> = mutableListOf()
)
{
    /**
     * Also implements java.io.Serializable, so a VoiceBean can be put into an Intent or Bundle as
     * a whole.
     */
    @Serializable
    data class VoiceBean(
        var id:Long = 0,
        var name:String = "",
        var introduce:String = "",
        var price:Int = 0,
        var isHomemade:Boolean = false,
        var addTime:String = "",
        var updateTime:String = "",

        var tag:List<String> = listOf(),

        var countComment:Int = 0,
        var countItem:Int = 0,
        var countLike:Int = 0,
        var countCollect:Int = 0,

        var countDownload:Int = 0,
        var countBrowse:Int = 0,

        var countBuy:Int = 0,
        var countReward:Int = 0,
        var cover:FileBean = FileBean(),

        var isCollect:Boolean = false,
        var isLike:Boolean = false,
        var isBuy:Boolean = false,
        var isPrivate:Boolean= false,


        var user: UserData.UserBean = UserData.UserBean(),
        var item:VoiceItemBean = VoiceItemBean(),

        var weight:Int = 0,
        override var itemPosition:Int = 0
        ) : BaseObservable(), ItemPosition, java.io.Serializable {

        /**
         * The count is followed directly by the unit suffix, so countItem 12 gives "12条".
         */
        val itemCountText:String get() = "${countItem}条"

        val download: String get() = formatCount(countDownload)

        /**
         * GONE rather than INVISIBLE, so a hidden badge takes no layout space.
         */
        val homemadeVisible get() = if (isHomemade){ View.VISIBLE }else View.GONE

        /**
         * A price of zero or below hides the gold badge; any positive price shows it.
         */
        val goldVisible get() = if (price > 0){ View.VISIBLE }else View.GONE

        val privateVisible get() = if (isPrivate){ View.VISIBLE }else View.GONE

        /**
         * Built by plain string concatenation, so cover.path is read relative to the configured
         * base URL.
         */
        val voiceCoverUrl:String get() = ApiConfig.getBaseUrl() + cover.path



    }
    /**
     * Must stay java.io.Serializable because VoiceBean's item field is part of its own Java
     * serialization.
     */
    @Serializable
    data class VoiceItemBean(var id:Long = 0,var name:String = "") : java.io.Serializable

}
