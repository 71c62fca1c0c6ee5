package com.syvorix.yuyin.module.voice.detail

/** Type resolver that returns the captured value for every item. */
class IntCaptureLambda1(private val value: Int) : (Any, Int) -> Int {
    /**
     * Receiver and index are ignored; only the constructor argument decides the result.
     */
    override fun invoke(receiver: Any, index: Int): Int {
        return value
    }
}
