/*
 * Shows a paged three-column grid of voice resources, with the query chosen by a type passed in
 * the fragment arguments. newInstance packs type, tag and bdId into a Bundle, onCreate reads them
 * back, and initData shows the tab row for type 1 or 2, wires the tab clicks, builds the grid and
 * starts the first load. Every tab click, and every "4003" channel tag event, calls loadData,
 * which sets the refresh handler again and shows loading so the list starts over. The request
 * reads the tabs' selected states to pick sort and start time, so those states must be set before
 * loadData runs.
 */
package com.syvorix.yuyin.module.voice.list

import android.os.Bundle
import android.view.View
import app.net.api.ApiConfig
import app.media.ActivityTracker
import com.syvorix.yuyin.base.BaseFragment
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.net.Get
import com.drake.net.utils.scope
import com.syvorix.yuyin.R
import com.syvorix.yuyin.databinding.FragmentResListBinding
import com.syvorix.yuyin.model.voice.ResListData
import com.syvorix.yuyin.module.voice.detail.ResDetailActivity
import app.util.DateUtils

/**
 * Declared open so subclasses can override openDetail.
 */
open class ResListFragment : BaseFragment<FragmentResListBinding>(R.layout.fragment_res_list) {

    private var type = 0
    private var tag = ""
    private var bdId: Long = 0

    companion object {

        /**
         * Shared key for bdId, used both when writing the arguments in newInstance and when
         * reading them in onCreate.
         */
        var bdIdKey = "bd_id"

        fun newInstance(type: Int, tag: String? = null, bdId: Long = 0): ResListFragment {
            val args = Bundle()
            args.putInt("type", type)
            args.putString("tag", tag)
            args.putLong(bdIdKey, bdId)

            val fragment = ResListFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt("type")
            // When newInstance was called without a tag, a null is stored, and this read then
            // falls back to an empty string.
            tag = it.getString("tag", "")
            bdId = it.getLong(bdIdKey, 0)
        }
    }

    override fun initData() {
        receiveTag("4003") {
            loadData()
        }

        // Type 1 starts on the publish sort and type 2 starts on the weekly range. Any other type
        // hides both tab rows.
        when (type) {
            1 -> {
                binding.layoutNewList.visibility = View.VISIBLE

                binding.tvNewPublish.isSelected = true
            }
            2 -> {
                binding.layoutHotList.visibility = View.VISIBLE

                binding.tvHotWeek.isSelected = true
            }
            else -> {
                binding.layoutNewList.visibility = View.GONE
                binding.layoutHotList.visibility = View.GONE
            }
        }

        //标签切换
        binding.tvHotWeek.setOnClickListener {
            binding.tvHotWeek.isSelected = true
            binding.tvHotMonth.isSelected = false
            binding.tvHotAll.isSelected = false

            loadData()
        }
        binding.tvHotMonth.setOnClickListener {
            binding.tvHotWeek.isSelected = false
            binding.tvHotMonth.isSelected = true
            binding.tvHotAll.isSelected = false

            loadData()
        }
        binding.tvHotAll.setOnClickListener {
            binding.tvHotWeek.isSelected = false
            binding.tvHotMonth.isSelected = false
            binding.tvHotAll.isSelected = true

            loadData()
        }

        //新的排序
        binding.tvNewUpdate.setOnClickListener {
            binding.tvNewUpdate.isSelected = true
            binding.tvNewPublish.isSelected = false

            loadData()
        }
        binding.tvNewPublish.setOnClickListener {
            binding.tvNewUpdate.isSelected = false
            binding.tvNewPublish.isSelected = true

            loadData()
        }

        binding.rvGroup.grid(3)
            .divider {
                setDivider(12, true)
                orientation = DividerOrientation.GRID
                includeVisible = true
            }
            .setup {
                addType<ResListData.VoiceBean>(R.layout.item_res_list)
                onClick(R.id.layout_main) {
                    openDetail(this.getModel<ResListData.VoiceBean>())
                }
            }

        loadData()
    }

    private fun loadData() {
        // The block runs for each page load, and index is the page being requested.
        binding.layoutRefresh.onRefresh {
            scope {
                // Types 11 to 13, and any unlisted type, use the list endpoint. Types 14 and 15
                // use the collect and buy endpoints.
                val url = when (type) {
                    11, 12, 13 -> ApiConfig.VoiceApi.getList()
                    14 -> ApiConfig.VoiceApi.getCollect()
                    15 -> ApiConfig.VoiceApi.getBuy()
                    else -> ApiConfig.VoiceApi.getList()
                }

                val data = Get<ResListData>(url) {
                    param("page", this@onRefresh.index)
                    param("take", 50)
                    // Only types 0, 1, 2 and 11 add filters. Every other type sends just page and
                    // take.
                    when (type) {
                        0 -> {
                            param("count", 0)
                            param("sort", 0)
                            param("tag", this@ResListFragment.tag)
                        }
                        1 -> {
                            // With the publish tab selected, sort is 2. Otherwise the update tab
                            // is active and sort is 1.
                            val sort = when {
                                binding.tvNewPublish.isSelected.not() -> 1
                                else -> 2
                            }
                            param("count", 0)
                            param("sort", sort)
                        }
                        2 -> {
                            // The all tab leaves the date null, so startTime carries no time
                            // range.
                            val date = when {
                                binding.tvHotWeek.isSelected -> DateUtils.getDateDaysAgo(7)
                                binding.tvHotMonth.isSelected -> DateUtils.getDateDaysAgo(30)
                                else -> null
                            }
                            param("count", 0)
                            param("sort", 0)
                            param("startTime", date)
                        }
                        11 -> {
                            param("sort", 1)
                            param("userId", bdId)
                        }
                    }
                }.await()
                // The lambda decides whether more pages remain, using integer division by the page
                // size of 50. For count 120, the bound is 120 / 50 + 1 = 3, so pages 1 and 2
                // report more data and page 3 does not.
                addData(data.result) {
                    this@onRefresh.index < (data.count / 50) + 1
                }
            }
        }.showLoading()
    }

    /**
     * 打开详情
     */
    open fun openDetail(model: ResListData.VoiceBean) {
        // The detail screen is started from the activity currently tracked by ActivityTracker, not
        // from the fragment, and is given the item's id and cover path.
        ResDetailActivity.startWithKeyword(ActivityTracker.instance.currentActivity, model.id, model.cover.path)
    }

}
