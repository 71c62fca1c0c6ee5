// Stand-in for drake Spannable: apply spans to matched or appended text.
package com.drake.spannable

import android.text.SpannableStringBuilder
import android.text.Spanned

private fun SpannableStringBuilder.applyResult(start: Int, end: Int, result: Any?) {
    when (result) {
        null -> {}
        is CharSequence -> replace(start, end, result)
        is Array<*> -> result.forEach { applyResult(start, end, it) }
        is Collection<*> -> result.forEach { applyResult(start, end, it) }
        else -> setSpan(result, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

private fun CharSequence.replaceMatches(
    oldValue: String, ignoreCase: Boolean, first: Boolean, replacement: (MatchResult) -> Any?,
): CharSequence {
    val options = if (ignoreCase) setOf(RegexOption.IGNORE_CASE) else emptySet()
    val matches = Regex(Regex.escape(oldValue), options).findAll(this).toList()
    val builder = SpannableStringBuilder(this)
    // From the end backwards, so a replaced text of another length keeps earlier offsets valid.
    (if (first) matches.take(1) else matches).asReversed().forEach {
        builder.applyResult(it.range.first, it.range.last + 1, replacement(it))
    }
    return builder
}

fun CharSequence.replaceSpan(oldValue: String, ignoreCase: Boolean = false, replacement: (MatchResult) -> Any?): CharSequence =
    replaceMatches(oldValue, ignoreCase, false, replacement)

fun CharSequence.replaceSpanFirst(oldValue: String, ignoreCase: Boolean = false, replacement: (MatchResult) -> Any?): CharSequence =
    replaceMatches(oldValue, ignoreCase, true, replacement)

fun CharSequence.setSpan(what: Any?): CharSequence =
    SpannableStringBuilder(this).apply { applyResult(0, length, what) }

fun CharSequence.addSpan(text: CharSequence, what: Any? = null): CharSequence =
    SpannableStringBuilder(this).apply {
        val start = length
        append(text)
        applyResult(start, length, what)
    }
