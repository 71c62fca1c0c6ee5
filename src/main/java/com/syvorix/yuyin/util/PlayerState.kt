/*
 * Lists the player's states; only Playing carries progress and only Error carries the failure
 * cause.
 */
package com.syvorix.yuyin.util

sealed interface PlayerState {
    object Idle : PlayerState
    object Paused : PlayerState
    object Stopped : PlayerState
    object Completed : PlayerState // 播放自然结束
    data class Playing(val progress: Float) : PlayerState
    data class Error(val throwable: Throwable) : PlayerState
}
