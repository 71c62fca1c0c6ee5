/*
 * Report reason paired with a checked flag, observable for data binding.
 */
package com.syvorix.yuyin.model.apk

import androidx.databinding.BaseObservable

data class ReportModel (var reason: String = "", var checked: Boolean = false):BaseObservable()
