/*
 * Holds a serializable banner response, a count plus a list of items, where each item can build
 * its full cover image address from the shared API base URL.
 */
package com.syvorix.yuyin.model.apk

import androidx.databinding.BaseObservable
import app.net.api.ApiConfig
import kotlinx.serialization.Serializable

//轮播界面
@Serializable
data class BannerData(
    //元素个数
    var count: Int = 0,
    //数据
    var result: List<BannerBean> = listOf()
){
    @Serializable
    data class BannerBean(
        //类型
        var type:Int=0,
        //公告标题
        var title:String="",
        //公告图片
        var cover:FileBean= FileBean(),//轮播图
        //公告内容
        var content:String="",//跑马灯文字
        //链接
        var uri:String=""

    ): BaseObservable() {
        /**
         * Recomputed on every read, so it follows the current baseUrl; plain concatenation adds no
         * slash between the base URL and cover.path.
         */
        val coverUrl: String
            get() = ApiConfig.instance.baseUrl +cover.path
    }
}
