/*
 * Reuses ResListFragment, but opening a voice item sends the VoiceBean as an event tagged "3002"
 * and finishes the host activity.
 */
package com.syvorix.yuyin.module.feed.publish.link

import android.os.Bundle
import com.drake.channel.sendEvent
import com.syvorix.yuyin.model.voice.ResListData
import com.syvorix.yuyin.module.voice.list.ResListFragment

class VoiceLinkFragment: ResListFragment() {

    override fun openDetail(model: ResListData.VoiceBean) {
        sendEvent(model, "3002")
        activity?.finish()
    }


    companion object{
        /**
         * The type goes under the literal key "type", while bdId uses the bdIdKey constant from
         * the parent.
         */
        fun newInstance(type: Int,bdId: Long) : VoiceLinkFragment{
            val fragment = VoiceLinkFragment()
            val bundle = Bundle()
            bundle.putInt("type",type)
            bundle.putLong(bdIdKey,bdId)
            fragment.arguments = bundle
            return fragment
        }
    }

}
