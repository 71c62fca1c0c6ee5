/*
 * Reuses TopicListFragment, but opening a topic instead sends the chosen TopicBean as an event
 * tagged "3003" and closes the host activity.
 */
package com.syvorix.yuyin.module.feed.publish.link

import com.drake.channel.sendEvent
import com.syvorix.yuyin.model.feed.TopicData
import com.syvorix.yuyin.module.main.feed.TopicListFragment

class TopicLinkFragment: TopicListFragment() {

    override fun openTopicDetail(model: TopicData.TopicBean) {
        sendEvent(model, "3003")
        activity?.finish()
    }

    companion object{
        fun create() : TopicLinkFragment{
            return TopicLinkFragment()
        }
    }
}
