package com.syvorix.yuyin.module.main.mine

import androidx.core.view.isVisible
import app.net.api.ApiConfig
import com.bumptech.glide.Glide
import com.drake.channel.c
import com.drake.net.Get
import com.drake.net.utils.scope
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseFragment
import com.syvorix.yuyin.databinding.FragmentMineBinding
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.model.user.UserData

/**
 * 我的：用户信息、计数与各功能入口
 */
class MineFragment : BaseFragment<FragmentMineBinding>(R.layout.fragment_mine) {

    override fun initData() {
        // 登录（1000）或用户信息变化（1001）时刷新头部
        c("1000", "1001") { showUser() }
        // 下拉刷新：重新获取当前用户信息
        binding.layoutRefresh.onRefresh {
            scope {
                if (GlobalData.isLoggedIn) GlobalData.userData = Get<UserData>(ApiConfig.UserApi.auth).await()
                showUser()
                finish()
            }
        }
        if (GlobalData.isLoggedIn) binding.layoutRefresh.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        showUser()
    }

    private fun showUser() {
        val loggedIn = GlobalData.isLoggedIn
        binding.layoutMineLogin.isVisible = !loggedIn
        binding.layoutMineUser.isVisible = loggedIn
        // 管理入口只对版主及管理员显示
        binding.layoutAdmin.isVisible = GlobalData.hasPermission
        if (!loggedIn) return
        val user = GlobalData.userData.detail
        binding.tvUserName.text = user.name
        binding.tvUserId.text = getString(R.string.mine_user_id, user.id)
        binding.tvUserLevel.text = user.getLevelText()
        binding.tvUserVoice.text = user.countVoice.toString()
        binding.tvUserFollow.text = user.countFollow.toString()
        binding.tvUserFans.text = user.countFans.toString()
        binding.tvUserActivity.text = user.countActivity.toString()
        binding.ivUserVip.isVisible = GlobalData.isVip()
        Glide.with(this).load(user.getAvatarPath())
            .placeholder(R.drawable.ic_user_default_bg)
            .error(R.drawable.ic_user_default_bg)
            .into(binding.ivUserAvatar)
    }
}
