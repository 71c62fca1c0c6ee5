/*
 * Shows a share picker that lists four platforms in a five-column grid. When an item is clicked,
 * it passes that item's platform, the stored ShareAction and the caller's listener to
 * ChannelInfoProvider.share, using the activity that is current at click time. Call setShareAction
 * before any item can be clicked, because the click handler reads the lateinit shareAction.
 */
package com.syvorix.yuyin.widget.dialog

import com.kongzue.dialogx.interfaces.OnBindView
import app.media.ActivityTracker
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.kongzue.dialogx.dialogs.a_2
import com.kongzue.dialogx.interfaces.BaseDialog
import com.syvorix.umeng.Platform
import com.syvorix.yuyin.R
import com.umeng.socialize.ShareAction
import auth.ChannelInfoProvider
import share.ShareListener

class ShareDialog {
    private lateinit var txtDialogTitle: TextView

    /**
     * Reading this before setShareAction has run throws UninitializedPropertyAccessException, so a
     * click on an item would crash.
     */
    private lateinit var shareAction: ShareAction
    /**
     * Returns this so calls chain, as in
     * ShareDialog.create().setShareAction(action).show(listener).
     */
    fun setShareAction(shareAction: ShareAction): ShareDialog {
        this.shareAction = shareAction
        return this
    }

    var title: String? = null
        private set

    /**
     * Builds a new list and looks up each label string on every read. The order QQ, QZONE, WECHAT,
     * CIRCLE is the left-to-right order of the grid cells.
     */
    val shareItems: List<ShareItem>
        get() {
            val items = ArrayList<ShareItem>()
            items.add(
                ShareItem(
                    Platform.QQ,
                    BaseDialog.o().getString(R.string.paopao_share_from_qq),
                    R.drawable.ic_share_from_qq
                )
            )
            items.add(
                ShareItem(
                    Platform.QZONE,
                    BaseDialog.o().getString(R.string.paopao_share_from_qq_zone),
                    R.drawable.ic_share_from_qzone
                )
            )
            items.add(
                ShareItem(
                    Platform.WECHAT,
                    BaseDialog.o().getString(R.string.paopao_share_from_wechat),
                    R.drawable.ic_share_from_wechat_session
                )
            )
            items.add(
                ShareItem(
                    Platform.CIRCLE,
                    BaseDialog.o().getString(R.string.paopao_share_from_wechat_circle),
                    R.drawable.ic_share_from_wechat_timeline
                )
            )
            return items
        }

    /**
     * Holds whatever a_2.q1 returns, and each call to show replaces it.
     */
    private var dialog: a_2? = null
    fun show(listener: ShareListener?): ShareDialog {
        dialog = a_2.q1(object :
            OnBindView<a_2>(R.layout.share_dialog) {
            override fun j(dialog: a_2, v: View) {
                // The title view is assigned only inside this bind callback, so txtDialogTitle
                // stays uninitialized until j runs.
                txtDialogTitle = v.findViewById(R.id.tvTitle)
                txtDialogTitle.paint?.isFakeBoldText = true
                // With a null title, the text set in the layout stays as it is.
                if (title != null) {
                    txtDialogTitle.text = title
                }
                // With 5 columns, the four items fill one row and leave one cell empty.
                v.findViewById<RecyclerView>(R.id.shareRecycler).grid(5).setup {
                    addType<ShareItem>(R.layout.item_share_item)

                    onBind { onBindItem() }
                    onClick(R.id.item) {
                        onClickItem(
                            listener,
                            dialog
                        )
                    }
                }
                    .models = shareItems
            }

            private fun BindingAdapter.BindingViewHolder.onBindItem() {
                val shareItem = getModel<ShareItem>()
                findView<ImageView>(R.id.icon).setImageResource(shareItem.iconRes)
                findView<TextView>(R.id.label).text = shareItem.label
            }

            private fun BindingAdapter.BindingViewHolder.onClickItem(
                listener: ShareListener?,
                dialog: a_2
            ) {
                // A null listener makes clicks do nothing: no share starts and e1 is not called.
                if (listener != null) {
                    val shareItem = getModel<ShareItem>()
                    ChannelInfoProvider.share(
                        ActivityTracker.create().currentActivity,
                        shareItem.platform,
                        shareAction,
                        listener
                    )
                    // Runs only after the share request has been handed off.
                    dialog.e1()
                }
            }
        })
        return this
    }

    companion object {
        fun create(): ShareDialog {
            return ShareDialog()
        }

        // 调用处使用的其他名称
        fun newInstance() = create()
        fun getInstance() = create()
    }

    /**
     * The label is already resolved text, and iconRes is a drawable resource id.
     */
    class ShareItem(val platform: Platform, val label: String, val iconRes: Int)

}
