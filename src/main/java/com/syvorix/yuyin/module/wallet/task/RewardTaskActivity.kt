/*
 * Runs the reward task screen: it loads a task list from the server, turns each task type into a
 * card or row, and sends rewards back to the same endpoint. The flow is fetchTaskData → updateUI,
 * which caches the tasks in fields and binds all views. Click handlers read those cached fields
 * and either post a claim directly or go through requestRewardAd, which shows a rewarded ad and
 * posts only after a reward was earned. After every successful post the whole list is fetched
 * again, so the screen always shows what the server returned.
 */
package com.syvorix.yuyin.module.wallet.task

import ad.AdCallback as AdCallback2
import callback.AdListener
import app.ads.BannerAdHelper
import app.ads.RewardAdHelper
import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import app.net.api.ApiConfig.AppApi
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityRewardTaskBinding
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.global.manager.LoginInterceptManager
import com.syvorix.yuyin.model.apk.BaseResultModel
import com.syvorix.yuyin.model.apk.TaskData
import com.syvorix.yuyin.model.apk.TaskData.TaskBean
import com.syvorix.yuyin.model.voice.ResDetailData
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import com.syvorix.yuyin.module.wallet.balance.BalanceActivity
import java.util.Calendar
import java.util.TimeZone
import app.ui.util.dismissWaitDialog
import app.ui.util.setupToolbarRes
import app.ui.util.showWaitDialog
import toast.ToastUtils

/**
 * Screen that shows sign-in, box, daily and VIP ad tasks; the layout comes from the BaseActivity
 * constructor argument.
 */
class RewardTaskActivity : BaseActivity<ActivityRewardTaskBinding>(R.layout.activity_reward_task) {

    private class RewardAdListener : AdListener {
        override fun onAdLoaded() {
        }

        override fun onAdFailed(errorMsg: String) {
        }

        override fun onAdClicked() {
        }

        override fun onAdClosed() {
        }
    }

    private var rewardAdManager: BannerAdHelper? = null
    /**
     * Set by onRewarded and read and cleared by onAdClosed, so one claim is posted per completed
     * ad; closing an ad without a reward leaves it false and posts nothing.
     */
    private var rewardEarned = false


    companion object {
        fun start(activity: Activity?) = launch(activity)

        /**
         * The first lambda opens the phone login screen and the second starts this activity;
         * LoginInterceptManager decides which one runs.
         */
        fun launch(activity: Activity?) {
            LoginInterceptManager.instance.checkLogin(
                {
                    LoginPhoneActivity.start(activity)
                },
                {
                    val intent = Intent(activity, RewardTaskActivity::class.java)
                    activity?.startActivity(intent)
                }
            )
        }
    }

    /**
     * Loads tasks inside scopeNetLife, so the request is tied to this activity's lifecycle, and
     * hands the parsed TaskData to updateUI on success.
     */
    private fun fetchTaskData() {
        scopeNetLife {

            val url = AppApi.instance.getTask()
            val data = Get<TaskData>(url) {}.await()

            updateUI(data)
        }
    }

    /**
     * Tasks cached by updateUI for the click handlers; each one is null when the response has no
     * task of that type.
     */
    private var signInTask: TaskBean? = null
    /**
     * Position in the sign-in row that matches today's weekday; onSignDoubleClick reads it.
     */
    private var signInIndex = 0
    private var boxTask: TaskBean? = null
    private var voiceShareTask: TaskBean? = null
    private var voiceLikeTask: TaskBean? = null
    private var downloadCountTask: TaskBean? = null
    private var vipAdTask: TaskBean? = null

    /**
     * Rebinds every section from scratch on each fetch, so it can run again after any claim
     * without leftover state.
     */
    private fun updateUI(data: TaskData) {
        // 解析任务数据
        signInTask = data.tasks.find { it.type == 0 }
        // find keeps only the first task of a type. Type 2 is never looked up, and the red gift
        // card is always hidden.
        boxTask = data.tasks.find { it.type == 1 }
        voiceShareTask = data.tasks.find { it.type == 3 }
        voiceLikeTask = data.tasks.find { it.type == 4 }
        downloadCountTask = data.tasks.find { it.type == 5 }
        vipAdTask = data.tasks.find { it.type == 6 }

        // 1. 签到任务
        val signInList = signInTask?.list ?: arrayListOf()

        // Copies the parent's extra reward onto each day, since the rows are bound to the day
        // items and not to the parent. A missing list falls back to an empty one.
        signInList.forEach { it.extraRewardCoin = signInTask?.extraRewardCoin ?: 0 }

        // Seven columns, one per weekday.
        binding.rvSignIn.grid(7).setup {
            addType<TaskBean>(R.layout.item_reward_sign)
            onClick(R.id.item_reward_sign) {
                val task = getModel<TaskBean>()
                // Only missed days respond to taps. A day that can be re-signed starts an ad with
                // action "reSign" and that day's number; otherwise a toast explains why not.
                if (task.isMissedDay) {
                    if (task.canReSign) {
                        requestRewardAd(task, 0, "YOUR_SIGN_REWARD_AD_ID", "reSign", task.day)
                    } else if (signInTask?.todayReSignLimitReached == true) {
                        ToastUtils.show("今日已达到补签限额，请明天再来")
                    } else {
                        ToastUtils.show("当前状态不可补签")
                    }
                }
            }
        }.models = signInList

        binding.cardSignIn.visibility = View.VISIBLE
        signInTask?.let {
            binding.tvSignInTitle.text = it.name
            binding.tvSignInSubtitle.text = it.desc
        }

        val calendar = Calendar.getInstance()
        // The weekday is taken in GMT+8 whatever the device zone is, so the highlighted day
        // follows that zone.
        calendar.timeZone = TimeZone.getTimeZone("GMT+8:00")

        // DAY_OF_WEEK：周日=1 … 周六=7，换算为列表下标：周一=0 … 周日=6
        val getDay = calendar.get(Calendar.DAY_OF_WEEK)

        signInIndex = getDay - 2

        // Only Sunday gives a negative index: DAY_OF_WEEK 1 − 2 = −1, which maps to 6. Monday
        // gives 2 − 2 = 0 and Saturday gives 7 − 2 = 5.
        if (signInIndex < 0) {
            signInIndex = 6
        }

        binding.rvSignIn.scrollToPosition(signInIndex)

        // getOrNull returns null when the server sends fewer than seven days, and a null item
        // shows the sign buttons.
        val item = signInList.getOrNull(signInIndex)

        // 当天已签到时只显示文字，否则显示签到按钮
        if (item?.state == true) {
            binding.tvSignIn.visibility = View.VISIBLE
            binding.layoutSignButtons.visibility = View.GONE
        } else {
            binding.tvSignIn.visibility = View.GONE
            binding.layoutSignButtons.visibility = View.VISIBLE
        }


        // 2. 宝箱任务
        boxTask?.let { task ->
            if (task.max == 0){
                binding.cardBox.visibility = View.GONE
            }else{
                binding.tvBoxTitle.text = task.name
                binding.tvBoxSubtitle.text = task.desc
                val boxList = ArrayList<TaskBean>()
                // Builds one placeholder item per box, and a box counts as opened when its
                // position is below value. For example, max 4 and value 2 give opened, opened,
                // closed, closed.
                for (i in 0 until task.max) {
                    val item = TaskBean()
                    item.state = task.value > i
                    boxList.add(item)
                }
                binding.rvBox.grid(4).setup {
                    addType<TaskBean>(R.layout.item_reward_box)
                    onClick(R.id.item_reward_box) {
                        val boxItem = getModel<TaskBean>()
                        // Opened boxes ignore taps; a closed one starts an ad with type 1 and no
                        // action or day.
                        if (!boxItem.state) {
                            requestRewardAd(boxItem, 1, "YOUR_BOX_REWARD_AD_ID")
                        }
                    }
                }.models = boxList

                // 华为审核屏蔽宝箱
                if (!GlobalData.configData2.audit.isHuaweiAudit(this)) {
                    binding.cardBox.visibility = View.VISIBLE
                }
            }
        } ?: run {
            binding.cardBox.visibility = View.GONE
        }

        // 3. 红包任务
        binding.cardRedGift.visibility = View.GONE

        // 4. 每日任务
        binding.cardDayTask.visibility = View.VISIBLE

        // 4.1 发布音频任务
        voiceShareTask?.let {
            binding.layoutVoiceShare.visibility = View.VISIBLE

            // An empty name falls back to the formatted string resource, and an empty desc falls
            // back to the reward-coin subtitle.
            if (it.name.isNotEmpty()) {
                binding.tvVoiceShare.text = "${it.name} (${it.value}/${it.max})"
            } else {
                binding.tvVoiceShare.text = getString(R.string.voice_share_title, it.value, it.max)
            }
            binding.tvVoiceShareReward.text = it.desc.ifEmpty {
                getString(
                    R.string.voice_share_subtitle,
                    it.rewardCoin
                )
            }

            // value reaching max, for example 3/3, marks the task done and disables the button, so
            // its click handler stops firing.
            if (it.value >= it.max) {

                binding.tvVoiceShareGo.text = "已完成"
                binding.tvVoiceShareGo.setTextColor(ContextCompat.getColor(this, R.color.pt3))
                binding.tvVoiceShareGo.setBackgroundResource(R.drawable.ghc_shape_edge_ml6)
                binding.tvVoiceShareGo.isEnabled = false
            } else {
                binding.tvVoiceShareGo.text = "去完成"
                binding.tvVoiceShareGo.setTextColor(ContextCompat.getColor(this, R.color.pt1))
                binding.tvVoiceShareGo.setBackgroundResource(R.drawable.ghc_shape_edge_theme)
                binding.tvVoiceShareGo.isEnabled = true
            }

        } ?: run {
            binding.layoutVoiceShare.visibility = View.GONE
        }

        // 4.2 点赞音频任务
        voiceLikeTask?.let {
            binding.layoutVoiceLike.visibility = View.VISIBLE
            if (it.name.isNotEmpty()) {
                binding.tvVoiceLike.text = "${it.name} (${it.value}/${it.max})"
            } else {
                binding.tvVoiceLike.text = getString(R.string.voice_like_title, it.value, it.max)
            }
            binding.tvVoiceLikeReward.text = it.desc.ifEmpty {
                getString(
                    R.string.voice_like_subtitle,
                    it.rewardCoin
                )
            }

            if (it.value >= it.max) {
                binding.tvVoiceLikeGo.text = "已完成"
                binding.tvVoiceLikeGo.setTextColor(ContextCompat.getColor(this, R.color.pt3))
                binding.tvVoiceLikeGo.setBackgroundResource(R.drawable.ghc_shape_edge_ml6)
                binding.tvVoiceLikeGo.isEnabled = false
            } else {
                binding.tvVoiceLikeGo.text = "去完成"
                binding.tvVoiceLikeGo.setTextColor(ContextCompat.getColor(this, R.color.pt1))
                binding.tvVoiceLikeGo.setBackgroundResource(R.drawable.ghc_shape_edge_theme)
                binding.tvVoiceLikeGo.isEnabled = true
            }
        } ?: run {
            binding.layoutVoiceLike.visibility = View.GONE
        }

        // 4.3 下载次数任务
        downloadCountTask?.let {
            binding.layoutDownloadCount.visibility = View.VISIBLE
            
            // Same title and desc fallbacks as the share and like rows.
            if (it.name.isNotEmpty()) {
                binding.tvDownloadCount.text = "${it.name} (${it.value}/${it.max})"
            } else {
                binding.tvDownloadCount.text = getString(R.string.download_count_title, it.value, it.max)
            }
            binding.tvDownloadCountReward.text = it.desc.ifEmpty { 
                getString(R.string.download_count_subtitle, it.rewardCoin) 
            }

            // A disabled button also blocks onDownloadCountClick, which checks the same condition
            // again.
            if (it.value >= it.max) {
                binding.tvDownloadCountGo.text = "已完成"
                binding.tvDownloadCountGo.setTextColor(ContextCompat.getColor(this, R.color.pt3))
                binding.tvDownloadCountGo.setBackgroundResource(R.drawable.ghc_shape_edge_ml6)
                binding.tvDownloadCountGo.isEnabled = false
            } else {
                binding.tvDownloadCountGo.text = "去观看"
                binding.tvDownloadCountGo.setTextColor(ContextCompat.getColor(this, R.color.pt1))
                binding.tvDownloadCountGo.setBackgroundResource(R.drawable.ghc_shape_edge_theme)
                binding.tvDownloadCountGo.isEnabled = true
            }
        } ?: run {
            binding.layoutDownloadCount.visibility = View.GONE
        }

        // 5. VIP广告
        vipAdTask?.let {
            binding.cardVipAd.visibility = View.VISIBLE
            // Unlike the daily rows, the name is used here without an empty-name fallback.
            binding.tvVipAd.text = "${it.name} (${it.value}/${it.max})"
            binding.tvVipAdReward.text = it.desc
            
            // 检查是否已完成
            if (it.value >= it.max) {
                binding.tvVipAdGo.text = "已完成"
                binding.tvVipAdGo.setTextColor(ContextCompat.getColor(this,R.color.pt3))
                binding.tvVipAdGo.setBackgroundResource(R.drawable.ghc_shape_edge_ml6)
                binding.tvVipAdGo.isEnabled = false
            } else {
                binding.tvVipAdGo.text = "去观看"
                binding.tvVipAdGo.setTextColor(ContextCompat.getColor(this,R.color.pt2))
                binding.tvVipAdGo.setBackgroundResource(R.drawable.ghc_shape_edge)
                binding.tvVipAdGo.isEnabled = true
            }
        } ?: run {
            binding.cardVipAd.visibility = View.GONE
        }


    }

    /**
     * Posts a normal sign-in claim (type 0) to the task URL. scopeDialog shows a loading dialog
     * during the request, and the response is then reloaded with fetchTaskData.
     */
    private fun onSignNormalClick() {
        scopeDialog {
            val url = AppApi.instance.getTask()
            val result = Post<BaseResultModel>(url) {
                param("type", 0)
            }.await()

            fetchTaskData()
        }
    }

    /**
     * The double-reward claim goes through an ad with action "double". It does nothing before the
     * first load, or when today's index is out of range.
     */
    private fun onSignDoubleClick() {
        // 取当天对应的签到项
        val currentTask = signInTask?.list?.getOrNull(signInIndex)
        currentTask?.let { signTaskBean ->
            requestRewardAd(signTaskBean, 0, "YOUR_SIGN_REWARD_AD_ID", "double")
        }

    }

    /**
     * Closes the screen.
     */
    private fun onVoiceShareClick() {
        finish()
    }

    private fun onVoiceLikeClick() {
        finish()

    }

    /**
     * Returns early when the task is missing or already full, and otherwise claims type 5 through
     * an ad.
     */
    private fun onDownloadCountClick() {
        val task = downloadCountTask ?: return
        if (task.value >= task.max) return

        requestRewardAd(task, 5, "YOUR_DOWNLOAD_REWARD_AD_ID")
    }

    private fun onVipAdClick() {
        val task = vipAdTask ?: return
        if (task.value >= task.max) return

        // 类型 6 代表 VIP广告
        requestRewardAd(task, 6, "YOUR_VIP_REWARD_AD_ID")
    }

    // 通用激励广告请求
    private fun requestRewardAd(
        task: TaskBean,
        type: Int,
        adId: String,
        action: String? = null,
        day: Int? = null
    ) {
        showWaitDialog(this)
        // 使用 RewardAdHelper
        RewardAdHelper.loadRewardAd(this, adId, object : AdCallback2 {
            override fun onAdLoaded() {}
            override fun onAdFailed(errorMsg: String) {
                dismissWaitDialog(this@RewardTaskActivity)
            }

            override fun onAdShow() {
                dismissWaitDialog(this@RewardTaskActivity)
            }

            override fun onRewarded() {
                dismissWaitDialog(this@RewardTaskActivity)
                // Only records the reward; the network call waits until onAdClosed.
                rewardEarned = true
            }

            override fun onAdClosed() {
                dismissWaitDialog(this@RewardTaskActivity)
                if (rewardEarned) {
                    // Reset before the post so that a later ad starts with no reward.
                    rewardEarned = false
                    scopeNetLife {

                        val url = AppApi.instance.getTask()
                        // The double claim expects BaseResultModel, and the other claims expect
                        // ResDetailData.
                        if (action == "double") {
                            Post<BaseResultModel>(url) { param("type", type); param("action", "double") }
                                .await()
                        } else {
                            Post<ResDetailData>(url) {
                                param("type", type)
                                if (action != null) param("action", action)
                                if (day != null) param("day", day)
                            }.await()
                        }

                        // Reloads the tasks so that counts, states and buttons reflect the new
                        // claim.
                        fetchTaskData()
                    }
                }
            }
        })
    }
    /**
     * Adds the wallet menu, whose balance item is handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.menu_wallet, menu)
        return true
    }

    /**
     * Sets up the toolbar under the status bar, loads the banner ad into layoutAd, starts the
     * first task fetch and wires the buttons. The handlers read cached tasks, so clicks that come
     * before the fetch returns find null fields and do nothing.
     */
    override fun onBindingReady() {
        immersive()
        binding.toolbar.statusPadding()
        setupToolbarRes(this, binding.toolbar, R.string.task_center)

        rewardAdManager = BannerAdHelper(this, "YOUR_BANNER_AD_ID")
        rewardAdManager?.loadBanner(binding.layoutAd, RewardAdListener())


        fetchTaskData()
        binding.tvSignNormal.setOnClickListener { onSignNormalClick() }
        binding.tvSignDouble.setOnClickListener { onSignDoubleClick() }

        binding.tvVoiceShareGo.setOnClickListener { onVoiceShareClick() }
        binding.tvVoiceLikeGo.setOnClickListener { onVoiceLikeClick() }
        binding.tvDownloadCountGo.setOnClickListener { onDownloadCountClick() }
        binding.tvVipAdGo.setOnClickListener { onVipAdClick() }


    }

    /**
     * Destroys the banner and drops the reference, so later calls find nothing to act on.
     */
    override fun onDestroy() {
        super.onDestroy()
        rewardAdManager?.destroyBanner()
        rewardAdManager = null
    }


    /**
     * Returns true for every item, so all menu selections are consumed here, and only the balance
     * item navigates.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_wallet_balance) {
            BalanceActivity.launch(this)
        }
        return true
    }

    /**
     * Clears any wait dialog that requestRewardAd left open when this screen comes back to the
     * front.
     */
    override fun onResume() {
        super.onResume()
        dismissWaitDialog(this)
    }
}
