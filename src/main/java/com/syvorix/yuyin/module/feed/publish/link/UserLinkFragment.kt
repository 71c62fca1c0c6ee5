/*
 * Reuses UserFollowFansFragment, but picking a user sends the UserBean as an event tagged "3001"
 * and then finishes the host activity.
 */
package com.syvorix.yuyin.module.feed.publish.link

import android.os.Bundle
import com.drake.channel.sendEvent
import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.module.user.follow.UserFollowFansFragment

class UserLinkFragment: UserFollowFansFragment() {

    override fun openUserDetail(userBean: UserData.UserBean) {
        sendEvent(userBean, "3001")
        activity?.finish()
    }

    companion object{
        /**
         * Stores type and userId under the parent's own argument keys, so the inherited list can
         * read them; FeedLinkActivity passes a type of 1.
         */
        fun newInstance(userId: Long, type: Int) : UserLinkFragment{
            val instance = UserLinkFragment()
            val bundle = Bundle()
            bundle.putInt(UserFollowFansFragment.typeKey,type)
            bundle.putLong(UserFollowFansFragment.idKey,userId)
            instance.arguments = bundle
            return instance
        }
    }
}
