package com.syvorix.yuyin.module.voice.detail

import android.view.View
import ad.AdCallback
import app.net.api.ApiConfig
import com.drake.channel.f
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.h
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.a_2
import com.syvorix.yuyin.R
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.model.apk.BaseResultModel
import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.widget.dialog.VoiceRewardDialog
import com.syvorix.yuyin.widget.dialog.VoiceUploadResultDialog
import app.dialog.VoiceRecommendDialog
import java.io.File
import ui.DialogBuilder
import v4.ToastUtils

class ResDetailActivity : ResDetailBase() {

    /**
     * Ad回调
     */
    private class AdCallbackListener : AdCallback {

        /**
         * 广告加载完成
         */
        override fun onAdLoaded() {
        }

        /**
         * Ad failures are ignored here.
         */
        override fun onAdFailed(errorMsg: String) {
        }

        override fun onAdShow() {
        }

        override fun onAdClosed() {
        }
    }

    /**
     * 推荐
     */
    private class RecommendListener(val activity: ResDetailActivity) :
        VoiceRecommendDialog.OnVoiceRecommendListener {

        override fun onRecommend(
            dialog: CustomDialog, customView: View, day: Int, price: Int
        ) {
            DialogBuilder.build()
                .addTitle(R.string.voice_auth_tips)
                .addMessage(activity.getString(R.string.voice_rewritten_pj_now, day, price))
                .addPositiveButton(R.string.dialog_positive_confirm) { _: DialogBuilder, _: View? ->
                    activity.h {
                        Post<BaseResultModel>(ApiConfig.VoiceApi.getRank()) {
                            z("id", getVoiceId(activity))
                            z("day", day)
                            z("price", price)
                        }.await()
                        // The toast and closing the dialog come after the await, so they follow
                        // the completed request.
                        ToastUtils.show(R.string.please_waiting)
                        dialog.R0()
                    }
                    false
                }
                .addNegativeButton(R.string.dialog_negative_options)
                .commit()
        }
    }

    private class UploadResultConfirmListener : VoiceUploadResultDialog.OnUploadResultListener {
        override fun onConfirm(dialog: CustomDialog, customView: View) {
            f("4002")
        }
    }

    /**
     * 按修改时间从新到旧排序
     */
    private class NewestFirstComparator : Comparator<File> {
        override fun compare(o1: File, o2: File): Int {
            // Arguments are swapped so the later time sorts first: files modified at 200 and 100
            // order as 200, 100. Equal times compare as 0.
            return compareValues(o2.lastModified(), o1.lastModified())
        }
    }

    /**
     * リワード
     */
    private class RewardListener(private val activity: ResDetailActivity) :
        VoiceRewardDialog.OnRewardListener {

        override fun onRewardSelected(
            dialog: a_2, customView: View, amount: Int, type: Int
        ) {
            // Later steps run only after the reward post's await returns, so the dialog closes and
            // thanks show only once the request has completed.
            activity.h {
                Post<BaseResultModel>(ApiConfig.VoiceApi.getReward()) {
                    z("id", getVoiceId(activity))
                    z("amount", amount)
                    z("type", type)
                }.await()
                dialog.e1()
                ToastUtils.show(R.string.thanks_for_reward)

                // 刷新用户
                val userData = Get<UserData>(ApiConfig.UserApi.getAuth()) {}.await()
                GlobalData.setUserData(userData)
            }
        }
    }

}
