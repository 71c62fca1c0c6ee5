/*
 * Mutable name and cover resource id, observable for data binding.
 */
package com.syvorix.yuyin.model

import androidx.databinding.BaseObservable

data class ChangerModel(
    var name:String = "",//名称
    var coverId:Int = 0//封面id
):BaseObservable(){
}
