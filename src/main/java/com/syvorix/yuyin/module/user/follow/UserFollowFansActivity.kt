/*
 * Shows a user's follow list and fans list as two swipeable tabs under a toolbar titled with the
 * user's name. The companion's start hands LoginInterceptManager.checkLogin two callbacks: one
 * opens the phone login page, the other packs id, name and tab type into an intent for this
 * screen. onBindingReady reads those extras back, builds one UserFollowFansFragment per tab for
 * the same user id, links the pager to the tab layout, and moves to the fans tab when the type is
 * 2.
 */
package com.syvorix.yuyin.module.user.follow

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import statusbar.StatusBarUtils
import app.ui.adapter.SearchPagerAdapter
import app.ui.util.setupToolbar
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityUserFollowBinding
import com.syvorix.yuyin.global.manager.LoginInterceptManager
import com.syvorix.yuyin.module.login.LoginPhoneActivity

/**
 * 用户 关注 粉丝
 * bd_type   1关注 2粉丝
 * bd_id     用户id
 */
class UserFollowFansActivity : BaseActivity<ActivityUserFollowBinding>(R.layout.activity_user_follow) {

    var userId: Long = 0L
    var tabType = 0
    var title = ""

    private val tabTitles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()
    private var mAdapter: SearchPagerAdapter? = null

    private fun readIntentExtras(intent: Intent?) {
        intent?.let { it ->
            userId = it.getLongExtra(Launcher.idKey, 0)
            // The string template turns a missing name into the text "null", so the toolbar shows
            // "null" rather than an empty title.
            title = "${it.getStringExtra(Launcher.nameKey)}"
            // A missing type defaults to 1, which opens on the follow tab.
            tabType = it.getIntExtra(Launcher.typeKey, 1)
        }
    }

    companion object Launcher {
        var idKey = "bd_id"
        var typeKey = "bd_type"
        var nameKey = "bd_name"

        fun start(activity: Activity?, id: Long?, name: String?, type: Int) = startIfLoggedIn(activity, id, name, type)

        fun startIfLoggedIn(activity: Activity?, id: Long?, name: String?, type: Int) {
            // The first lambda sends the user to login; the second launches this screen with the
            // given arguments.
            LoginInterceptManager.getInstance().checkLogin({
                openLoginPage(activity)
            }) {
                startWithArgs(activity, id, name, type)
            }
        }

        private fun openLoginPage(activity: Activity?) {
            LoginPhoneActivity.start(activity)
        }

        private fun startWithArgs(activity: Activity?, id: Long?, name: String?, type: Int) {
            var intent = Intent(activity, UserFollowFansActivity::class.java)
            intent.putExtra(idKey, id)
            intent.putExtra(nameKey, name)
            intent.putExtra(typeKey, type)
            // With a null activity nothing is started.
            activity?.startActivity(intent)
        }
    }

    override fun onBindingReady() {
        StatusBarUtils.setStatusBar(this)
        binding.toolbar
            .also { StatusBarUtils.adjustToolbar(it) }
            .also { setupToolbar(it) }

        readIntentExtras(intent)
        binding.toolbar.title = title
        tabTitles.add(getString(R.string.follow))
        tabTitles.add(getString(R.string.fans))

        // The 1 and 2 passed here are the type values the fragment maps to the follow and fans
        // endpoints, and the order must match tabTitles, so position 0 is follow and position 1 is
        // fans.
        fragments.add(UserFollowFansFragment.newInstance(userId, 1))//关注
        fragments.add(UserFollowFansFragment.newInstance(userId, 2))//粉丝

        mAdapter = SearchPagerAdapter(supportFragmentManager, lifecycle, fragments)
        binding.vpContent.adapter = mAdapter

        // 绑定ViewPager2
        binding.tabLayout.let { it ->
            TabLayoutMediator(it, binding.vpContent) { tab, position ->
                tab.text = tabTitles.get(position)
            }
        }.attach()

        // 关闭ViewPager2内部RecyclerView的预取
        val innerRv = binding.vpContent.getChildAt(0) as RecyclerView
        // The cast above expects the pager's first child to be its internal RecyclerView; the safe
        // call skips this if no layout manager is set.
        innerRv.layoutManager?.isItemPrefetchEnabled = false

        // 打开粉丝页
        if (tabType == 2) {
            // Index 1 is the fans fragment added second; any type other than 2 stays on the follow
            // tab.
            binding.vpContent.setCurrentItem(1)
        }
    }

}
