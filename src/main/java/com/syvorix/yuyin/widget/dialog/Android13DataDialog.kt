/*
 * Builds a fixed list of apps, marks each as installed or not by checking whether its folder under
 * Android/data exists on external storage, and shows the list in a cancelable custom dialog. show
 * creates the dialog, and its bind callback sets up a linear RecyclerView with one row type and
 * passes it the output of buildAppModels. A tap on a row's container goes to the caller's
 * OnAppItemListener with the dialog, the row view and the model, so the caller decides whether to
 * dismiss. create only wraps the constructor, and dialog and rvContent are filled in by show.
 */
package com.syvorix.yuyin.widget.dialog

import com.kongzue.dialogx.interfaces.OnBindView
import androidx.core.content.ContextCompat
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.syvorix.yuyin.App
import com.syvorix.yuyin.R
import com.syvorix.yuyin.model.FloatAppModel
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.util.PathSettings

class Android13DataDialog {
    private var dialog: CustomDialog? = null
    private lateinit var rvContent: RecyclerView

    /**
     * appNames and packageNames are parallel lists matched by index, so they must keep the same
     * order, and packageNames must be at least as long, because buildAppModels walks
     * appNames.indices and reads packageNames[i].
     */
    private val appNames = listOf("QQ", "TIM", "微信", "Soul", "最右", "钉钉", "小红书")
    private val packageNames = listOf(
        "com.tencent.mobileqq",
        "com.tencent.tim",
        "com.tencent.mm",
        "cn.soulapp.android",
        "cn.xiaochuankeji.tieba",
        "com.alibaba.android.rimet",
        "com.xingin.xhs"
    )

    // An app counts as installed when its Android/data folder is present.
    fun buildAppModels(): List<FloatAppModel> {
        val models = mutableListOf<FloatAppModel>()
        for (i in appNames.indices) {
            // For index 2 this is the external path plus "/Android/data/com.tencent.mm".
            val packagePath = PathSettings.getExternalPath() + "/Android/data/${packageNames[i]}"
            val isInstalled = PathSettings.exists(packagePath)
            // One model is added per entry, in list order, so the rows appear in the order of
            // appNames.
            models.add(
                FloatAppModel(
                    appName = appNames[i],
                    appId = packageNames[i],
                    state = isInstalled
                )
            )
        }
        return models
    }

    fun show(listener: OnAppItemListener): Android13DataDialog {
        // rvContent is assigned only inside this bind callback, so reading it before the layout is
        // bound throws the lateinit access error.
        dialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.view_dialog_android13_data) {
            override fun j(dialogx: CustomDialog, v: View) {
                rvContent = v.findViewById<RecyclerView>(R.id.recyclerView)
                val btnDismiss = v.findViewById<TextView>(R.id.btnDismiss)

                rvContent.linear()
                    .setup {
                        addType<FloatAppModel>(R.layout.item_float_app)
                        onClick(R.id.container) {
                            // Only FloatAppModel is registered as a row type, so this cast holds
                            // for every row.
                            val item = i() as FloatAppModel
                            val view = itemView
                            listener.onItemClick(dialogx, view, item)
                        }
                    }
                    .b0(buildAppModels())

                btnDismiss.setOnClickListener {
                    dialogx.dismiss()
                }
            }
        }).setMaskColor(ContextCompat.getColor(App.getContext(), R.color.bg_dialog))
            .setCancelable(true)
        // Returning this allows chaining such as create().show(listener).
        return this
    }


    interface OnAppItemListener {
        fun onItemClick(dialog: CustomDialog, view: View, appModel: FloatAppModel)
    }

    companion object {
        fun create(): Android13DataDialog {
            return Android13DataDialog()
        }
    }
}
