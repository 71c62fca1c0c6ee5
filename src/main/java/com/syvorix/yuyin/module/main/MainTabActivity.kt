/*
 * Hosts four fragments in a ViewPager2 with swiping disabled, driven only by a bottom navigation
 * built from R.array.main_tab_titles. A floating menu starts or stops FloatStartService, and an
 * update check runs each time the binding is ready.
 */
package com.syvorix.yuyin.module.main

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import app.ui.adapter.SearchPagerAdapter
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityMainBinding
import com.syvorix.yuyin.module.main.feed.FeedFragment
import com.syvorix.yuyin.module.main.home.HomeFragment
import com.syvorix.yuyin.module.main.manager.ManagerFragment
import com.syvorix.yuyin.module.main.mine.MineFragment
import com.syvorix.yuyin.service.FloatStartService
import com.syvorix.yuyin.util.UpdateUtils

/**
 * 主页：底部导航切换 首页 / 管理 / 广场 / 我的，悬浮按钮菜单开关悬浮窗
 */
class MainTabActivity : BaseActivity<ActivityMainBinding>(R.layout.activity_main) {

    private val fragments = mutableListOf<Fragment>()

    override fun onBindingReady() {
        fragments.add(HomeFragment())
        fragments.add(ManagerFragment())
        fragments.add(FeedFragment())
        fragments.add(MineFragment())
        binding.vpContent.isUserInputEnabled = false
        // A limit equal to the page count keeps every fragment alive while switching tabs.
        binding.vpContent.offscreenPageLimit = fragments.size
        binding.vpContent.adapter = SearchPagerAdapter(supportFragmentManager, lifecycle, fragments)

        // 底部导航：菜单项 id 即页面下标
        val titles = resources.getStringArray(R.array.main_tab_titles)
        // Item ids equal array indexes, so the titles array must list the tabs in the same order
        // as the fragments list.
        titles.forEachIndexed { index, title -> binding.bottomNavigation.menu.add(0, index, index, title) }
        binding.bottomNavigation.setOnItemSelectedListener {
            // false turns off the page-change animation.
            binding.vpContent.setCurrentItem(it.itemId, false)
            true
        }

        // 悬浮按钮菜单：开启 / 关闭悬浮窗
        binding.menuItemA.labelText = getString(R.string.main_float_open)
        binding.menuItemB.labelText = getString(R.string.main_float_close)
        binding.menuItemA.setOnClickListener {
            binding.menuMain.close(true)
            FloatStartService.startService(this)
        }
        binding.menuItemB.setOnClickListener {
            binding.menuMain.close(true)
            FloatStartService.stopService(this)
        }
        UpdateUtils.checkUpdate(this)
    }

    companion object {
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, MainTabActivity::class.java))
        }
    }
}
