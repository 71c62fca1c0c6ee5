/*
 * Describes an app entry with an on/off state, and picks a text color for it: active entries get
 * the recycler highlight color, others black.
 */
package com.syvorix.yuyin.model

import androidx.core.content.ContextCompat
import com.syvorix.yuyin.App
import com.syvorix.yuyin.R

data class FloatAppModel(
    val appName:String = "",//应用名称
    val appId:String = "",//应用id
    val state:Boolean = false//当前应用状态
) {

    /**
     * 根据状态设置颜色
     */
    fun stateTextColor():Int{
        val color = ContextCompat.getColor(App.appContext, if (state) R.color.on_recycler_background else R.color.black)
        return color
    }
}
