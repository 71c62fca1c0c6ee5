/*
 * Mutable holder for one function entry: cover resource, name, charge flag, app id and list index.
 */
package com.syvorix.yuyin.model

data class FloatFunctionModel(
    var functionResId:Int = 0,//功能封面id
    var functionNameId:String = "",//功能名称id
    var functionIsVip:Boolean = false,//功能是否收费
    var functionAppId:String = "",//应用ID
    var functionPosition:Int = 0 //当前功能的下标

) {
}
