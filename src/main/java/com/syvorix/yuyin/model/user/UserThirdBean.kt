/*
 * Java-serializable third-party account with nullable type, name and avatar URL; the companion
 * holds codes THIRD_QQ = 0 and THIRD_WX = 1.
 */
package com.syvorix.yuyin.model.user

import java.io.Serializable

class UserThirdBean : Serializable {
    var type: Int? = null
    var name: String? = null
    var avatarUrl: String? = null

    companion object {
        var THIRD_QQ = 0
        var THIRD_WX = 1
    }
}
