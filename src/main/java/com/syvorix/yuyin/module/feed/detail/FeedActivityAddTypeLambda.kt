/*
 * A function of (Any, Int) that ignores both arguments and returns the constructor's value.
 */
package com.syvorix.yuyin.module.feed.detail

class FeedActivityAddTypeLambda(private val value: Int) : (Any, Int) -> Int {
    fun valueAt(receiver: Any, i: Int): Int {
        return value
    }

    override fun invoke(receiver: Any, i: Int): Int {
        return valueAt(receiver, i)
    }
}
