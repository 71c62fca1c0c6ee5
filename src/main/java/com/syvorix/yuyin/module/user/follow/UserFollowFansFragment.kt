/*
 * Shows one paged list of users, either the ones a user follows or that user's fans, chosen by the
 * type argument. newInstance stores type and user id in the fragment's arguments, and onCreate
 * copies them into fields. The refresh callback reads those fields to pick the endpoint and build
 * each page request, 50 users at a time. Tapping an avatar opens that user's detail screen, and
 * tapping the follow button calls followAction on that row's model.
 */
package com.syvorix.yuyin.module.user.follow

import android.os.Bundle
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scope
import com.syvorix.yuyin.R
import com.syvorix.yuyin.databinding.FragmentUserFollowBinding
import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.model.user.UserListData
import com.syvorix.yuyin.module.user.detail.UserDetailActivity
import com.syvorix.yuyin.base.BaseFragment
import app.media.ActivityTracker
import app.net.api.ApiConfig

/**
 * Declared open so subclasses can override openUserDetail.
 */
open class UserFollowFansFragment : BaseFragment<FragmentUserFollowBinding>(R.layout.fragment_user_follow) {

    //关注 粉丝
    private var type = 0

    // 用户id
    private var userId = 0L

    override fun initView() {
        binding.rvContent
            .linear()
            .setup {
                addType<UserData.UserBean>(R.layout.recycler_user_item)
                onClick(R.id.avatar) {
                    openUserDetail(getModel<UserData.UserBean>())
                }
                onClick(R.id.follow) {
                    var user = getModel<UserData.UserBean>()
                    // Acts on the model bound to the tapped row.
                    user.followAction()
                }
            }

        binding.layoutRefresh.onRefresh {
            scope {
                // Type 1 selects the follow endpoint and type 2 the fans endpoint.
                var uri: String = when (type) {
                    1 -> {
                        ApiConfig.UserApi.follow
                    }

                    2 -> {
                        ApiConfig.UserApi.fans
                    }

                    else -> ""
                }
                // The hasMore check compares the page index with count/50+1, using integer
                // division. For example, count 120 gives 120/50+1 = 3, so loading continues while
                // the index is below 3.
                var response = Get<UserListData>(uri) {
                    // The refresh layout supplies the current page index.
                    param("page", this@onRefresh.index)
                    param("take", 50)
                    param("id", userId)
                }.await()
                // 每页50条
                addData(response.result) { this@onRefresh.index < ((response.count / 50) + 1) }
            }
        }.showLoading()
    }


    open fun openUserDetail(userBean: UserData.UserBean) {
        // The detail screen is launched from the activity ActivityTracker reports as current, not
        // explicitly from this fragment's host.
        UserDetailActivity.start(ActivityTracker.create().currentActivity, userBean.id)
    }


    companion object Factory {

        /**
         * These keys hold the same strings as the activity's keys but are separate fields, so
         * renaming one does not change the other.
         */
        var typeKey = "bd_type"
        var idKey = "bd_id"

        fun newInstance(id: Long, type: Int): UserFollowFansFragment {
            val fragment = UserFollowFansFragment()
            val args = Bundle()
            args.putInt(
                typeKey,
                type
            )
            args.putLong(
                idKey,
                id
            )
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing type defaults to 1, which selects the follow endpoint; a missing id
            // defaults to 0.
            type = it.getInt(
                typeKey,
                1
            )
            userId = it.getLong(
                idKey,
                0L
            )
        }
    }

}
