/*
 * Orders values by their Int value.
 */
package com.syvorix.yuyin.module.voice.detail

private class ResDetailActivityVoicePassComparator<T> : Comparator<T> {
    /**
     * Non-Number inputs throw ClassCastException; 1.9 and 1.2 compare as equal, because both
     * truncate to 1.
     */
    override fun compare(o1: T, o2: T) = (o1 as Number).toInt().compareTo((o2 as Number).toInt())
}
