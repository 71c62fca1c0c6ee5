/*
 * Orders Int positions ascending using Int.compareTo.
 */
package com.syvorix.yuyin.module.voice.detail

object IndexComparator : Comparator<Int> {
    override fun compare(o1: Int, o2: Int): Int = o1.compareTo(o2)
}
