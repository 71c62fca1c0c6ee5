/*
 * Kotlinx-serializable pair of a count and a UserBean list, both defaulting to empty.
 */
package com.syvorix.yuyin.model.user

import kotlinx.serialization.Serializable

@Serializable
data class UserListData(
    var count: Int = 0,
    var result: MutableList<UserData.UserBean> = mutableListOf(),
)
