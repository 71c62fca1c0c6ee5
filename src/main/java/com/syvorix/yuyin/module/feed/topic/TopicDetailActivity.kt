/*
 * Shows one topic's details. The topic id comes either from a link URI's query or from an intent
 * extra. That id fetches the topic over the network, and the result fills the header, the creator
 * row, the follow button and a two-tab pager of feed lists. The follow button's tag carries the
 * current follow state as a Boolean: bindTopic sets it, and onFollowClick reads it to pick the
 * request, then flips it after the server answers. Both requests run in scopeNetLife, so they are
 * tied to this activity's lifecycle.
 */
package com.syvorix.yuyin.module.feed.topic

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.media.ActivityTracker
import app.net.api.ApiConfig
import app.ui.adapter.SearchPagerAdapter
import statusbar.StatusBarUtils
import app.ui.util.formatCount
import app.ui.util.setupToolbar
import com.bumptech.glide.Glide
import com.drake.net.Delete
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.google.android.material.tabs.TabLayoutMediator
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityFeedTopicBinding
import com.syvorix.yuyin.model.feed.TopicData
import com.syvorix.yuyin.module.feed.publish.FeedPublishActivity
import com.syvorix.yuyin.module.main.feed.FeedListFragment
import com.syvorix.yuyin.module.user.detail.UserDetailActivity
import kotlin.math.abs

class TopicDetailActivity : BaseActivity<ActivityFeedTopicBinding>(R.layout.activity_feed_topic) {

    /**
     * Kept index-aligned with fragments: titles[i] labels the tab for fragments[i].
     */
    private val titles: MutableList<String> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()
    private var adapter: SearchPagerAdapter? = null

    /**
     * Stays 0 when the intent has neither a URI id nor an "id" extra, and that 0 is then sent as
     * the request id.
     */
    private var topicId: Long = 0

    companion object {
        /**
         * The id travels under the "id" extra key, which parseTopicId reads back.
         */
        fun start(activity: Activity?, id: Long) {
            val intent = Intent(activity, TopicDetailActivity::class.java)
            intent.putExtra("id", id)
            activity?.startActivity(intent)
        }
    }

    /**
     * A URI on the intent wins over the extra. If the URI exists but has no "id" query parameter,
     * topicId keeps its current value and the extra is not consulted.
     */
    private fun parseTopicId(intent: Intent?) {
        intent ?: return
        val data = intent.data
        if (data != null) {
            data.getQueryParameter("id")?.let { topicId = it.toLong() }
            return
        }
        topicId = intent.getLongExtra("id", 0)
    }

    override fun initData() {
        StatusBarUtils.setStatusBarColor(this)
        StatusBarUtils.setStatusBarPadding(binding.toolbar)
        StatusBarUtils.setStatusBarPadding(binding.viewHead)
        setupToolbar(binding.toolbar)

        // Must run before the request below, which sends topicId as its "id" parameter.
        parseTopicId(intent)

        binding.tvTopicFollow.setOnClickListener(::onFollowClick)

        scopeNetLife {
            val data = Get<TopicData>(ApiConfig.TopicApi.instance.getTopic()) {
                param("id", topicId)
            }.await()
            // Reached only after the request succeeds, so the page is filled only from server
            // data.
            bindTopic(data.detail)
        }
    }

    private fun bindTopic(bean: TopicData.TopicBean) {
        // 锁定话题禁止发布
        if (!bean.isLock) {
            binding.tvTopicJoin.visibility = View.VISIBLE
            binding.tvTopicJoin.setOnClickListener {
                FeedPublishActivity.startWithTopic(this, bean)
            }
        }
        // 更新标题栏样式
        binding.layoutAppbar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val percent = abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange
            // percent is the fraction of the app bar scrolled away. For example, an offset of -300
            // over a totalScrollRange of 300 gives 1.0 and shows the name, while -150 gives 0.5
            // and clears it.
            binding.layoutToolbar.title = when {
                percent > 0.99 -> bean.name
                else           -> ""
            }
        }
        // 加载话题封面
        Glide.with(this)
            .load(ApiConfig.instance.getBaseUrl() + bean.cover.path)
            .placeholder(R.drawable.fs_placeholder)
            .error(R.drawable.fs_placeholder_error)
            .into(binding.ivTopicCover)
        binding.tvTopicName.text = bean.name
        // Both counts go through formatCount before being inserted into their format strings.
        binding.tvTopicCount.text = getString(R.string.fs_topic_join, bean.countActivity.formatCount())
        binding.tvTopicBrowser.text = getString(R.string.fs_topic_read, bean.countBrowse.formatCount())
        // 加载创建者信息
        val user = bean.user
        Glide.with(this)
            .load(ApiConfig.instance.getBaseUrl() + user.avatar.path)
            .placeholder(R.drawable.fs_placeholder)
            .error(R.drawable.fs_avatar_placeholder)
            .into(binding.ivTopicUser)
        binding.tvTopicUser.text = user.name
        binding.layoutTopicUser.visibility = View.VISIBLE
        binding.layoutTopicUser.setOnClickListener {
            // Starts from the activity currently tracked by ActivityTracker rather than from this
            // activity.
            UserDetailActivity.start(ActivityTracker.instance.currentActivity, user.id)
        }
        // 添加话题介绍
        binding.tvTopicIntroduce.text = bean.introduce
        if (bean.isFollow) {
            binding.tvTopicFollow.setText(R.string.fs_followed)
            binding.tvTopicFollow.setBackgroundResource(R.drawable.fs_bg_blue_corner16)
            binding.tvTopicFollow.setTextColor(ContextCompat.getColor(this, R.color.fs_white))
        } else {
            binding.tvTopicFollow.setText(R.string.fs_follow)
            binding.tvTopicFollow.setBackgroundResource(R.drawable.fs_bg_stroke1blue_corner16)
            binding.tvTopicFollow.setTextColor(ContextCompat.getColor(this, R.color.fs_blue))
        }
        // onFollowClick reads this tag to decide whether the next click unfollows or follows.
        binding.tvTopicFollow.tag = bean.isFollow
        binding.tvTopicFollow.visibility = View.VISIBLE
        // 添加默认动态列表
        titles.add(getString(R.string.fs_feed_hot))
        // Both tabs load feeds for the same topic id; only the hot or new type differs.
        fragments.add(FeedListFragment.newInstance(FeedListFragment.typeHot, bean.id))
        titles.add(getString(R.string.fs_feed_new))
        fragments.add(FeedListFragment.newInstance(FeedListFragment.typeNew, bean.id))

        adapter = SearchPagerAdapter(supportFragmentManager, lifecycle, fragments)
        binding.vpContent.adapter = adapter
        // Set to the page count, here 2, so both feed pages stay alive while switching tabs.
        binding.vpContent.offscreenPageLimit = fragments.size
        TabLayoutMediator(binding.layoutTab, binding.vpContent) { tab, i ->
            tab.text = titles[i]
        }.attach()
        // 关闭ViewPager2内部RecyclerView的预取
        (binding.vpContent.getChildAt(0) as RecyclerView).layoutManager?.isItemPrefetchEnabled = false
    }

    private fun onFollowClick(view: View) {
        // When true, the code sends DELETE with the id as a query parameter; otherwise it sends
        // POST with the id as a parameter. The button changes only after await returns, so a
        // failed request leaves text, style and tag as they were.
        val isFollow = binding.tvTopicFollow.tag as Boolean
        if (isFollow) {
            scopeNetLife {
                Delete<String>(ApiConfig.TopicApi.instance.getTopicFollow()) {
                    setQuery("id", topicId)
                }.await()
                // Same unfollowed styling as in bindTopic, and the tag flips so the next click
                // follows again.
                binding.tvTopicFollow.setText(R.string.fs_follow)
                binding.tvTopicFollow.setBackgroundResource(R.drawable.fs_bg_stroke1blue_corner16)
                binding.tvTopicFollow.setTextColor(ContextCompat.getColor(this@TopicDetailActivity, R.color.fs_blue))
                binding.tvTopicFollow.tag = false
            }
        } else {
            scopeNetLife {
                Post<String>(ApiConfig.TopicApi.instance.getTopicFollow()) {
                    param("id", topicId)
                }.await()
                // Same followed styling as in bindTopic, and the tag flips so the next click
                // unfollows.
                binding.tvTopicFollow.setText(R.string.fs_followed)
                binding.tvTopicFollow.setBackgroundResource(R.drawable.fs_bg_blue_corner16)
                binding.tvTopicFollow.setTextColor(ContextCompat.getColor(this@TopicDetailActivity, R.color.fs_white))
                binding.tvTopicFollow.tag = true
            }
        }
    }

}
