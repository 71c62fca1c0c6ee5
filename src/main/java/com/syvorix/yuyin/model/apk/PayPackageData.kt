/*
 * Holds a serializable list of purchasable packages, each exposing derived display values for
 * binding: a background chosen by checked state, price texts and tag visibility.
 */
package com.syvorix.yuyin.model.apk

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import com.syvorix.yuyin.App
import com.syvorix.yuyin.R
import kotlinx.serialization.Serializable

@Serializable
data class PayPackageData(var result: MutableList<PayPackageBean> = arrayListOf()) {

	@Serializable
	data class PayPackageBean(
		var name: String = "",
		var note: String = "", //商品描述
		var rawPrice: Float = 0f, //上一价格
		var price: Float = 0f, //当前价格
		var time: Long = 0, //时间
		var tag: String = "", //标签
		var checked: Boolean = false
	) : BaseObservable() {

		/**
		 * Resolved anew on each read, so it follows the current checked value.
		 */
		val background: Drawable?
			get() = ContextCompat.getDrawable(App.appContext,
				if (checked) R.drawable.bg_coin_selected else R.drawable.bg_coin_normal)

		/**
		 * The float is stringified first, so 12f becomes "12.0" inside yuan_x.
		 */
		val rawPriceText
			get() = App.appContext.getString(R.string.yuan_x, "$rawPrice")

		val newPriceText
			get() = "$price"

		/**
		 * An empty tag yields GONE, so the tag view takes no layout space.
		 */
		val tagVisible
			get() = if (!TextUtils.isEmpty(tag)) View.VISIBLE else View.GONE
	}

}
