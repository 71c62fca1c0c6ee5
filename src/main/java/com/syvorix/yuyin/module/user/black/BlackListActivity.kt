/*
 * Shows the signed-in user's blacklist as a paged list, where entries can be removed and profiles
 * opened. initData sets up the status bar and toolbar, registers the row type and its click
 * handlers, then attaches a refresh listener that fetches pages of 50 from the blacklist endpoint
 * and appends them. A removal sends a DELETE to that same endpoint, and the row is dropped locally
 * only after the request completes. The companion object puts a login check in front of opening
 * this screen.
 */
package com.syvorix.yuyin.module.user.black

import android.app.Activity
import android.content.Intent
import app.net.api.ApiConfig
import com.drake.net.Delete
import com.drake.net.Get
import com.drake.net.utils.scopeNet
import com.drake.net.utils.scope
import com.kongzue.dialogx.dialogs.BottomMenu
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityBlackListBinding
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.global.manager.LoginInterceptManager
import com.syvorix.yuyin.model.apk.BaseResultModel
import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.model.user.UserListData
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import com.syvorix.yuyin.module.user.detail.UserDetailActivity
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import app.ui.util.setupToolbarRes

class BlackListActivity : BaseActivity<ActivityBlackListBinding>(R.layout.activity_black_list) {

    override fun initData() {
        immersive()
        binding.toolbar.statusPadding()
        setupToolbarRes(binding.toolbar, R.string.mine_blacklist)

        binding.rvContent.linear().setup {
            addType<UserData.UserBean>(R.layout.item_user)
            // The more icon opens a one-item bottom menu whose only action removes this user from
            // the blacklist.
            R.id.iv_more.onClick {
                val bean = i() as UserData.UserBean
                BottomMenu.build()
                    .setMenuList(listOf(getString(R.string.mine_blacklist_del)))
                    .setOnMenuItemClickListener { v, s, index ->
                        scopeNet {
                            // The DELETE carries the blacklisted user's id, while the GET below
                            // sends the signed-in user's own id.
                            Delete<BaseResultModel>(ApiConfig.UserApi.instance.blacklist) {
                                param("id", bean.id)
                            }.await()
                            // drop the removed user from the list once the server confirms
                            binding.rvContent.mutable.removeAt(this@onClick.j())
                            binding.rvContent.bindingAdapter.notifyItemRemoved(this@onClick.j())
                        }
                        false
                    }
                    .show()
            }
            // Tapping either the avatar or the name opens that user's detail screen.
            onClick(R.id.icon, R.id.name) {
                val bean = i() as UserData.UserBean
                UserDetailActivity.start(this@BlackListActivity, bean.id)
            }
        }

        binding.layoutRefresh.onRefresh {
            scope {
                // Each refresh or load-more fetches the page number held by the refresh layout,
                // with at most 50 entries.
                val result = Get<UserListData>(ApiConfig.UserApi.instance.blacklist) {
                    param("id", GlobalData.getUserData().detail.id)
                    param("page", this@onRefresh.index)
                    param("take", 50)
                }.await()
                // pages hold 50 entries each
                addData(result.result) {
                    // Decides whether more pages remain. With a count of 120, integer division
                    // gives 120 / 50 + 1 = 3, so pages 1 and 2 report more and page 3 stops.
                    this@onRefresh.index < result.count / 50 + 1
                }
            }
        }.x0()
    }

    companion object {
        fun launchWithLoginCheck(context: Activity?) {
            // The first callback opens the login page and the second opens the blacklist.
            // LoginInterceptManager decides which one runs.
            LoginInterceptManager.instance.checkLogin({
                startLoginPage(context)
            }, {
                startBlackListPage(context)
            })
        }

        fun startLoginPage(activity: Activity?) {
            LoginPhoneActivity.start(activity)
        }

        fun startBlackListPage(activity: Activity?) {
            val intent = Intent(activity, BlackListActivity::class.java)
            // If the activity is null, the safe call skips startActivity and nothing opens.
            activity?.startActivity(intent)
        }
    }

}
