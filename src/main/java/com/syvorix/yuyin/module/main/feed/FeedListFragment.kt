/*
 * Shows a paged list of feed posts inside a pull-to-refresh layout, filtered by the type, topic,
 * city or user passed in through the fragment arguments. onCreate copies the arguments into
 * fields. loadFeeds later reads those fields to pick the endpoint and build the query for each
 * page. initData registers a removal event and sets up the list adapter, then calls setupRefresh,
 * whose showLoading starts the first load. Each bound row fills a nested nine-grid of images and a
 * voice player, and its click handlers open detail, preview or publish screens for that row's
 * post.
 */
package com.syvorix.yuyin.module.main.feed

import app.net.api.ApiConfig
import com.syvorix.yuyin.base.BaseFragment
import app.media.ActivityTracker

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cc.shinichi.library.ImagePreview

import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.Get
import com.drake.net.utils.scope
import com.syvorix.yuyin.R
import com.syvorix.yuyin.databinding.FragmentFeedListBinding
import com.syvorix.yuyin.model.feed.FeedData
import com.syvorix.yuyin.module.feed.detail.FeedActivity
import com.syvorix.yuyin.module.feed.publish.FeedPublishActivity
import com.syvorix.yuyin.module.feed.topic.CityDetailActivity
import com.syvorix.yuyin.module.feed.topic.TopicDetailActivity
import com.syvorix.yuyin.module.user.detail.UserDetailActivity
import com.syvorix.yuyin.module.voice.detail.ResDetailActivity
import com.syvorix.yuyin.util.recyclerview.NineGridLayoutManager
import com.syvorix.yuyin.widget.VoiceItemView

class FeedListFragment : BaseFragment<FragmentFeedListBinding>(R.layout.fragment_feed_list) {
    /**
     * Defaults to 0, which equals typeHot, so a fragment whose arguments lack "bd_type" behaves as
     * the hot list.
     */
    private var type = 0
    private var topicId: Long = 0
    private var cityId: Long = 0
    private var userId: Long = 0

    companion object FragmentFactory {
        /**
         * Feed types stored under "bd_type". typeHot is 0, which is also the value getInt returns
         * when the key is missing.
         */
        val typeFollow = 1
        val typeNew = 2
        val typeHot = 0

        /**
         * A topicId or cityId of 0 means no filter, because loadFeeds sends these only when they
         * are greater than 0.
         */
        fun newInstance(type: Int, topicId: Long = 0, cityId: Long = 0): FeedListFragment {
            val fragment = FeedListFragment()
            val args = Bundle()
            args.putInt("bd_type", type)
            args.putLong("bd_topic_id", topicId)
            args.putLong("bd_city_id", cityId)

            fragment.arguments = args
            return fragment
        }

        /**
         * Stores only the user id, so type reads back as 0 (typeHot) in onCreate.
         */
        fun newUserInstance(userId: Long): FeedListFragment {
            val fragment = FeedListFragment()
            val args = Bundle()

            args.putLong("bd_user_id", userId)
            fragment.arguments = args
            return fragment
        }

        // 调用处使用的名称
        fun getFeed(userId: Long) = newUserInstance(userId)


        private fun PageRefreshLayout.loadFeeds(feedListFragment: FeedListFragment) {
            scope {
                // Only typeFollow uses the follow endpoint. Every other type, including user
                // feeds, uses activityList.
                val url = if (feedListFragment.type == typeFollow)
                    ApiConfig.ActivityApi.instance.follow
                else
                    ApiConfig.ActivityApi.instance.activityList

                val activities = Get<FeedData>(url) {
                    // index is the refresh layout's current page number. It advances as more pages
                    // load, and each page asks for 50 items.
                    param("page", index)
                    param("take", 50)
                    if (feedListFragment.cityId > 0) {
                        param("cityId", feedListFragment.cityId)
                    }

                    if (feedListFragment.topicId > 0) {
                        param("topicId", feedListFragment.topicId)
                    }

                    // A user feed also has type 0, so the typeHot branch below sends sort 1 as
                    // well.
                    if (feedListFragment.userId > 0) {
                        param("userId", feedListFragment.userId)
                        param("sort", 1)
                    }

                    // typeFollow matches neither sort branch, so a follow list sends no sort
                    // unless userId is set.
                    if (feedListFragment.type == typeNew) {
                        param("sort", 0)
                    }

                    if (feedListFragment.type == typeHot) {
                        param("sort", 1)
                    }
                }.await()

                // The lambda tells the layout whether more pages remain, using integer division on
                // the total count. Example, if pages count up from 1: a count of 120 gives
                // 120/50+1 = 3, so pages 1 and 2 report more and page 3 (the last 20 items) does
                // not.
                this@loadFeeds.addData(activities.result) {
                    // 在下面编写是否还有更多数据的判断逻辑, 不要在外面写
                    index < (activities.count / 50 + 1)
                }

            }
        }

        /**
         * Registers the row layout, maps each clickable view to a handler, and binds the per-row
         * image grid and voice view.
         */
        private fun BindingAdapter.setupFeedAdapter(
            feedListFragment: FeedListFragment,
            recyclerView: RecyclerView
        ) {
            // 设置item类型
            addType<FeedData.FeedBean>(R.layout.item_post_news)

            // 点击事件
            onClick(R.id.iv_avatar, R.id.tv_content) { onContentClick() }
            // Avatar and content open the post detail, and the comment icon does the same.
            onClick(R.id.tv_nickname) { openUserDetail() }
            onClick(R.id.iv_voice) { openVoiceDetail(feedListFragment) }
            onClick(R.id.ll_repost_user, R.id.tv_repost_content) { openRepostDetail() }
            onClick(R.id.iv_repost_voice) { openRepostVoiceDetail(feedListFragment) }
            onClick(R.id.ll_topic_summary) { openTopic() }
            onClick(R.id.layout_location) { openCity() }
            onClick(R.id.iv_thumb_up) { onLikeClick() }
            onClick(R.id.iv_comment) { onContentClick() }
            onClick(R.id.iv_share) { openPublishFeed() }

            onBind {
                val bean = getModel<FeedData.FeedBean>()
                if (itemViewType == R.layout.item_post_news) {
                    // A post with repost.id greater than 0 is treated as a repost. Its images come
                    // from the reposted post and go into the repost grid, and only one of the two
                    // grids is filled per bind.
                    val rv1 = if (bean.repost.id > 0)
                        findView<RecyclerView>(R.id.recycler_images_repost)
                    else
                        findView<RecyclerView>(R.id.recycler_images)

                    val imageList = if (bean.repost.id > 0)
                        bean.repost.image
                    else
                        bean.image

                    // Each bind gives the grid a new layout manager and a new adapter, then sets
                    // the images as its models.
                    rv1.layoutManager = NineGridLayoutManager(
                        feedListFragment.requireContext()
                    )

                    rv1.setup {
                        addType<FeedData.FeedBean.ImageBean>(R.layout.item_grid_big_image)

                        // The receiver of previewImages here is the inner image holder, so the
                        // preview opens at the tapped image's position in the grid.
                        onClick(R.id.container) {
                            previewImages(bean, feedListFragment)
                        }
                    }.models = imageList

                    findView<TextView>(R.id.tv_content).run {
                        // Caps the post text at four lines in the list.
                        maxLines = 4
                    }
                    val voiceItemView = findView<VoiceItemView>(R.id.item_voice)

                    // Only the first recorded voice is used, and its URL is the base URL plus the
                    // path. With no recorded voice, the voice view is left untouched.
                    if (bean.recordVoice.isNotEmpty()) {
                        val voice = bean.recordVoice[0]
                        voiceItemView.setVoiceUrl(
                            ApiConfig.instance.baseUrl + voice.path.path,
                            voice.duration
                        )
                    }
                }
            }
        }

        private fun BindingAdapter.BindingViewHolder.onLikeClick() {
            val bean = getModel<FeedData.FeedBean>()
            // Leaves the like handling to the post model itself.
            bean.likeAction()
        }

        private fun BindingAdapter.BindingViewHolder.previewImages(
            bean: FeedData.FeedBean,
            feedListFragment: FeedListFragment
        ) {
            // Opens a full-screen preview of the post's large images, with download and close
            // buttons and drag-to-close in both directions. Downloads go to the folder named
            // below.
            ImagePreview.instance
                .setContext(feedListFragment.requireActivity())
                .setImageInfoList(bean.getBigImageData())
                .setIndex(adapterPosition)
                .setShowDownButton(true)
                .setShowCloseButton(true)
                .setEnableDragClose(true)
                .setEnableUpDragClose(true)
                .setFolderName("syvorix")
                .setLoadStrategy(ImagePreview.LoadStrategy.Auto)
                .start()
        }

        private fun BindingAdapter.BindingViewHolder.onContentClick() {
            val bean = getModel<FeedData.FeedBean>()
            // Starts the screen from whichever activity the tracker reports as current, not from
            // this fragment's activity.
            FeedActivity.start(ActivityTracker.instance.currentActivity, bean.id)
        }


        private fun BindingAdapter.BindingViewHolder.openUserDetail() {
            val bean = getModel<FeedData.FeedBean>()
            UserDetailActivity.start(ActivityTracker.instance.currentActivity, bean.user.id)
        }

        private fun BindingAdapter.BindingViewHolder.openVoiceDetail(
            ff: FeedListFragment
        ) {
            val bean = getModel<FeedData.FeedBean>()

            // Does nothing when the post has no voice. Otherwise it opens the first voice with its
            // id and cover path.
            if (bean.voice.isNotEmpty()) {
                val cover = bean.voice[0].cover
                ResDetailActivity.start(
                    ff.requireActivity(),
                    bean.voice[0].id,
                    cover.path
                )
            }
        }

        private fun BindingAdapter.BindingViewHolder.openRepostDetail() {
            val bean = getModel<FeedData.FeedBean>()
            // Opens the reposted post by its own id, not the outer post's id.
            FeedActivity.start(ActivityTracker.instance.currentActivity, bean.repost.id)
        }

        private fun BindingAdapter.BindingViewHolder.openRepostVoiceDetail(
            ff: FeedListFragment
        ) {
            val bean = getModel<FeedData.FeedBean>()

            // Same as openVoiceDetail, but reads the reposted post's first voice.
            if (bean.repost.voice.isNotEmpty()) {
                val cover = bean.repost.voice[0].cover
                ResDetailActivity.start(
                    ff.requireActivity(),
                    bean.repost.voice[0].id,
                    cover.path
                )
            }
        }

        private fun BindingAdapter.BindingViewHolder.openTopic() {
            val bean = getModel<FeedData.FeedBean>()
            TopicDetailActivity.start(ActivityTracker.instance.currentActivity, bean.topic.id)
        }

        private fun BindingAdapter.BindingViewHolder.openCity() {
            val bean = getModel<FeedData.FeedBean>()
            CityDetailActivity.start(ActivityTracker.instance.currentActivity, bean.city.id)
        }

        private fun BindingAdapter.BindingViewHolder.openPublishFeed() {
            val bean = getModel<FeedData.FeedBean>()
            // The share icon passes the whole post model to the publish screen.
            FeedPublishActivity.start(ActivityTracker.instance.currentActivity, bean)
        }

        private fun DefaultDecoration.configDivider() {
            setDivider(R.drawable.divider_main_post)
        }


    }

    /**
     * Inserts the post at index 0 with animation, then scrolls to the top so it is visible.
     */
    fun prependFeed(feedBean: FeedData.FeedBean) {
        binding.rvContent.addModels(listOf(feedBean), true, 0)
        binding.rvContent.smoothScrollToPosition(0)
    }

    /**
     * This block handles pull-to-refresh and loading later pages. showLoading then shows the
     * loading state and triggers the first load.
     */
    private fun setupRefresh() = binding.layoutRefresh.apply {
        onRefresh {
            loadFeeds(this@FeedListFragment)
        }
    }.showLoading()

    override fun initData() {
        // 收到动态 id 后, 从列表中移除对应的条目
        receiveEvent<Long>("2004") { feedId ->
            val models = binding.rvContent.bindingAdapter.models
            // If the list has no models yet, the event is ignored.
            if (models != null) {
                for (index in models.indices) {
                    val item = models[index]
                    if (item is FeedData.FeedBean && item.id == feedId) {
                        // Removes only the first post with a matching id, then stops. The item is
                        // removed from the list before the adapter is notified, so the two stay
                        // consistent.
                        binding.rvContent.mutable.removeAt(index)
                        binding.rvContent.bindingAdapter.notifyItemRemoved(index)
                        break
                    }
                }
            }
        }

        // The adapter must exist before setupRefresh runs, because the first load adds data to it.
        binding.rvContent.linear().divider { configDivider() }
            .setup {
                setupFeedAdapter(
                    this@FeedListFragment,
                    binding.rvContent
                )
            }

        setupRefresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // No default is given, so a missing "bd_type" reads as 0, which is typeHot.
        type = requireArguments().getInt(
            "bd_type"
        )

        // Missing ids read as 0, which loadFeeds treats as "no filter".
        cityId = requireArguments().getLong("bd_city_id", 0)
        topicId = requireArguments().getLong("bd_topic_id", 0)
        userId = requireArguments().getLong("bd_user_id", 0)
    }
}
