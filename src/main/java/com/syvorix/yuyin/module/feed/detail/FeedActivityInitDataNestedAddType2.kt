/*
 * Returns its constructor Int for every model and position passed in.
 */
package com.syvorix.yuyin.module.feed.detail

private class FeedActivityInitDataNestedAddType2(private val int: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int = int
}
