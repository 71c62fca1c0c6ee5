/*
 * Adapts one stored Int into an (Any, Int) -> Int function.
 */
package com.syvorix.yuyin.module.feed.detail

// 不论 item 与位置, 始终返回创建时传入的布局
private class FeedActivityInitDataAddType1(private val int: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int = int
}
