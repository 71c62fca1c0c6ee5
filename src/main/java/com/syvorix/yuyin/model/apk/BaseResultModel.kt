package com.syvorix.yuyin.model.apk

import kotlinx.serialization.Serializable

//基础 result 返回
@Serializable
open class BaseResultModel {
    /**
     * Open so responses inherit code and msg; defaults fill fields the payload omits.
     */
    var code // 错误码
            = 0
    var msg // 错误提示
            : String = ""
}
