/*
 * Stores the QQ value chosen in the config dialog in AppConfig.floatBindQQ and reopens the
 * overlay's card.
 */
package com.syvorix.yuyin.module.floating.view

import android.view.View
import app.dialog.QqConfigDialog
import com.syvorix.yuyin.global.data.AppConfig

class QqPickListener(val floatView: FloatView) : QqConfigDialog.OnQqConfigListener {
    override fun onQqConfig(view: View, qq: String) {
        AppConfig.floatBindQQ = qq
        floatView.toggleCardVisibility()
    }
}
