/*
 * Shows a popup for picking a reward amount for one user. The fluent setters store the target user
 * and a reward id, and show() binds the dialog layout: a header with the user's avatar, name and
 * the current account balance, then a four-column grid of fixed amounts. Changing the reward type
 * rebuilds the grid with the new type. Confirm passes the amount from the first entry of s() and
 * the current type to the listener. A request for earlier rewarders fills up to three avatars.
 * setUser must be called before show(), because the binding reads user.
 */
package com.syvorix.yuyin.widget.dialog

import com.kongzue.dialogx.interfaces.OnBindView
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.net.api.ApiConfig
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.DividerOrientation
import com.drake.net.Get
import com.kongzue.dialogx.dialogs.a_2
import com.syvorix.yuyin.App
import com.syvorix.yuyin.R
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.model.user.UserListData
import com.syvorix.yuyin.model.voice.VoiceRewardData
import com.syvorix.yuyin.module.voice.reward.RewardListActivity
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import androidx.core.content.ContextCompat
import app.media.ActivityTracker

class VoiceRewardDialog {

    private var dialog: a_2? = null

    /**
     * lateinit, so the binding in show() throws UninitializedPropertyAccessException if setUser
     * was never called.
     */
    private lateinit var user: UserData.UserBean

    /**
     * Sent as the "id" query parameter and passed to RewardListActivity; it stays 0 unless
     * setRewardId is called.
     */
    private var rewardId: Long = 0

    // 0 when the first reward type button is checked, otherwise 1
    private var rewardType: Int = 0

    interface OnRewardListener {
        /**
         * reward is the amount of the chosen bean, and rewardType is the value held when confirm
         * was clicked.
         */
        fun onRewardSelected(dialog: a_2, v: View, reward: Int, rewardType: Int)
    }

    companion object {
        fun create(): VoiceRewardDialog {
            return VoiceRewardDialog()
        }
    }

    fun setUser(user: UserData.UserBean): VoiceRewardDialog {
        this.user = user
        return this
    }

    fun setRewardId(rewardId: Long): VoiceRewardDialog {
        this.rewardId = rewardId
        return this
    }

    /**
     * Builds eight unchecked beans, all tagged with the current rewardType; with type 1, for
     * example, it gives amounts 1 to 888, each of type 1. Since every bean starts unchecked, each
     * rebuild clears the check state of the new items.
     */
    fun createRewardList(): List<VoiceRewardData.VoiceRewardBean> {
        val rewardDataArr = intArrayOf(1, 2, 6, 18, 66, 188, 666, 888)
        return rewardDataArr.map {
            VoiceRewardData.VoiceRewardBean(amount = it, type = rewardType, checked = false)
        }
    }

    fun show(onRewardListener: OnRewardListener): VoiceRewardDialog {
        dialog = a_2.q1(object : OnBindView<a_2>(R.layout.dialog_voice_reward) {
            override fun j(dialog: a_2, v: View) {
                val avatar = v.findViewById<ImageView>(R.id.civ_avatar)
                val avatar_attest = v.findViewById<ImageView>(R.id.civ_avatar_attest)

                val reward_avatar_1 = v.findViewById<ImageView>(R.id.civ_reward_avatar_1)
                val reward_avatar_2 = v.findViewById<ImageView>(R.id.civ_reward_avatar_2)
                val reward_avatar_3 = v.findViewById<ImageView>(R.id.civ_reward_avatar_3)

                val user_name = v.findViewById<TextView>(R.id.tv_user_name)
                val user_desc = v.findViewById<TextView>(R.id.tv_user_desc)

                val reward_list = v.findViewById<RecyclerView>(R.id.rv_reward)
                val reward_type = v.findViewById<RadioGroup>(R.id.rg_reward_type)

                val confirm = v.findViewById<TextView>(R.id.tv_confirm)

                val user_reward_list = v.findViewById<RelativeLayout>(R.id.rl_user_reward_list)

                // The full URL is ApiConfig.baseUrl followed by the avatar path; the placeholder
                // image covers both loading and failure.
                Glide.with(v.context).load(ApiConfig.baseUrl + user.avatar.path)
                    .error(R.drawable.image_placeholder)
                    .placeholder(R.drawable.image_placeholder)
                    .into(avatar)

                Glide.with(v.context).load(ApiConfig.baseUrl + user.attest.icon.path)
                    .into(avatar_attest)

                user_name.text = user.name
                // The balances are read from GlobalData once, at bind time, and the text is not
                // refreshed while the dialog stays open.
                user_desc.text = v.context.getString(
                    R.string.voice_reward_own,
                    GlobalData.userData2.account.point,
                    GlobalData.userData2.account.coin
                )

                user_reward_list.setOnClickListener {
                    RewardListActivity.start(ActivityTracker.create().currentActivity, rewardId)
                }

                // rewardType is set before the list is rebuilt, so createRewardList tags the new
                // beans with the newly chosen type.
                reward_type.setOnCheckedChangeListener { _, id ->
                    when (id) {
                        R.id.btn_reward_type_coin -> {
                            rewardType = 0
                        }

                        else -> {
                            rewardType = 1
                        }
                    }

                    reward_list.bindingAdapter.b0(createRewardList())
                }

                // The eight amounts fill two rows of four cells.
                reward_list.grid(4).divider(divider@{
                    setDivider(16, true)
                    orientation = DividerOrientation.GRID

                    includeVisible = true
                }).setup(adapter@{
                    c0(true)

                    addType<VoiceRewardData.VoiceRewardBean>(R.layout.item_voice_reward)

                    R(R.id.tv_reward) {
                        this@adapter.a0(j(), true)
                    }

                    // Keeps each bean's checked flag in step with the adapter's check state and
                    // calls notifyChange on the bean.
                    Q { position, isChecked, allChecked ->
                        val data = z<VoiceRewardData.VoiceRewardBean>(position)
                        data.checked = isChecked
                        data.notifyChange()
                    }
                }).b0(createRewardList())

                confirm.setOnClickListener {
                    // If s() returns an empty list, the click is ignored; otherwise its first
                    // element is used as an adapter position.
                    if (reward_list.bindingAdapter.s().size <= 0) return@setOnClickListener

                    val checkedIndex = reward_list.bindingAdapter.s()[0]
                    val checkedBean =
                        reward_list.bindingAdapter.z(checkedIndex) as VoiceRewardData.VoiceRewardBean

                    // it is the confirm view here, so the listener gets that view rather than the
                    // dialog's root view.
                    onRewardListener.onRewardSelected(dialog, it, checkedBean.amount, rewardType)
                }

                // Asks for the first page of up to 50 users who rewarded rewardId.
                com.drake.net.utils.scope {
                    val result = Get<UserListData>(ApiConfig.VoiceApi.getReward()) {
                        param("page", 1)
                        param("take", 50)
                        param("id", rewardId)
                    }.await()

                    if (result.result.isNotEmpty()) {
                        user_reward_list.visibility = View.VISIBLE

                        val users = result.result
                        val rewardImages =
                            listOf(reward_avatar_1, reward_avatar_2, reward_avatar_3)
                        // The loop stops after index 2. With five users, slots 0 to 2 are loaded;
                        // with one user, only the first slot is made visible, and the others keep
                        // the visibility set in the layout.
                        for (index in users.indices) {
                            val rewardUser = users[index]
                            val image = rewardImages[index]
                            image.visibility = View.VISIBLE

                            Glide.with(v.context).load(ApiConfig.baseUrl + rewardUser.avatar.path)
                                .error(R.drawable.image_placeholder)
                                .placeholder(R.drawable.image_placeholder)
                                .into(image)

                            // at most three avatar slots
                            if (index >= 2) break
                        }
                    } else {
                        // With no earlier rewarders, the whole section is hidden.
                        user_reward_list.visibility = View.GONE
                    }
                }
            }
        })
            .m1(R.color.voice_reward_dialog_background)
            .o1(ContextCompat.getColor(App.getContext(), R.color.transparent))
            .n1(true)

        return this
    }
}
