package com.syvorix.yuyin.module.feed.detail

import kotlin.jvm.internal.Lambda

/**
 * Always returns the value it was created with, ignoring both arguments.
 */
internal class IntBoxLambda(private val value: Int) : Lambda<Int>(2), Function2<Any, Int, Int> {
    /**
     * The arity 2 given to Lambda matches the two parameters of invoke.
     */
    override fun invoke(p1: Any, p2: Int): Int = value
}
