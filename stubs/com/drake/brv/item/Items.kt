// Stand-in for drake BRV (item interfaces): models that bind themselves or learn their list position.
package com.drake.brv.item

import com.drake.brv.BindingAdapter

interface ItemBind {
    fun onBind(holder: BindingAdapter.BindingViewHolder)
}

interface ItemPosition {
    var itemPosition: Int
}
