/*
 * Serializable tag list whose entries pair a name with a checked flag that drives their display
 * color.
 */
package com.syvorix.yuyin.model.voice

import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import com.syvorix.yuyin.App
import com.syvorix.yuyin.R
import java.io.Serializable

@kotlinx.serialization.Serializable
data class ResTagData(
    var result: List<ResTagBean> = ArrayList()
) : Serializable
{

    @kotlinx.serialization.Serializable
    data class ResTagBean(var name: String = "",var checked: Boolean = false) : BaseObservable(),Serializable {
        /**
         * Recomputed from the app context on every read, so it reflects the current checked value
         * rather than one fixed at construction.
         */
        val textColor: Int
            get() = ContextCompat.getColor(App.appContext, if (checked) R.color.accentAlt else R.color.textAlt)
    }

}
