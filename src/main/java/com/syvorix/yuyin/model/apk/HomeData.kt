/*
 * Models home-feed data decoded with kotlinx.serialization: HomeData holds a list of HomeBean
 * sections, each with a title, uri and lists of voices, users or voice items. The narrower beans
 * each carry one list kind.
 */
package com.syvorix.yuyin.model.apk

import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.model.voice.ResListData
import com.windmill.sdk.natives.WMNativeAdData
import kotlinx.serialization.Serializable

/**
 * With every default empty, a payload missing "result" decodes to an empty list.
 */
@Serializable
data class HomeData(
    var result: List<HomeBean> = listOf()
) {

    @Serializable
    data class HomeBean(
        var title: String = "",
        var uri: String = "",
        var voice: List<ResListData.VoiceBean> = listOf(),
        var user: List<UserData.UserBean> = listOf(),
        var voiceItem: List<ResListData.VoiceBean> = listOf(),
    )

    @Serializable
    data class HomeVoiceBean(
        var title: String = "",
        var uri: String = "",
        var voice: List<ResListData.VoiceBean> = listOf()
    )

    @Serializable
    data class HomeVoiceItemBean(
        var title: String = "",
        var uri: String = "",
        var voiceItem: List<ResListData.VoiceBean> = listOf()
    )

    @Serializable
    data class HomeUserBean(
        var title: String = "",
        var uri: String = "",
        var user: List<UserData.UserBean> = listOf()
    )

    data class HomeExpressAdBean(
        var adBean: WMNativeAdData? = null
    )

}
