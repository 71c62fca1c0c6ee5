package com.syvorix.yuyin.module.voice.detail

/** Type resolver that returns the captured value for every item. */
class IntCaptureLambda2(private val value: Int) : (Any, Int) -> Int {
    /**
     * Neither argument is read, so one instance always yields the same value.
     */
    override fun invoke(receiver: Any, index: Int): Int {
        return value
    }
}
