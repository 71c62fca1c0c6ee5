/*
 * Function object that returns its stored string on every invocation.
 */
package com.syvorix.yuyin.module.voice.detail

class SerialLazyInitializer(private val value: String) : () -> String {
    override fun invoke(): String = value
}
