/*
 * Hosts a single list fragment in R.id.fragment_content, chosen by the integer that start stores
 * under "bd_type". A value of 1 gives a voice list for the signed-in user, 2 gives a topic list,
 * and any other value gives a user list for the signed-in user. Each of these three fragments,
 * when an item is picked, sends it as a tagged event and finishes this activity.
 */
package com.syvorix.yuyin.module.feed.publish.link

import android.app.Activity
import android.content.Intent
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityFrameBinding
import com.syvorix.yuyin.global.data.GlobalData
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import app.ui.util.setupToolbar

class FeedLinkActivity : BaseActivity<ActivityFrameBinding>(R.layout.activity_frame) {

    /**
     * Stays 0 when the extra is missing, and 0 falls through to the user list branch.
     */
    private var bdType = 0

    private fun initIntent(intent: Intent?) {
        if (intent != null) {
            bdType = intent.getIntExtra("bd_type", 0)
        }
    }

    override fun onBindingReady() {
        immersive()
        binding.toolbar.statusPadding()
        setupToolbar(binding.toolbar)
        // This must run before the when below, otherwise bdType is still 0 and the user list is
        // always chosen.
        initIntent(intent)

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // 1: voice list, 2: topic list, otherwise the followed users
        when(bdType){
            // Passes 11 as the list type and the signed-in user's id taken from GlobalData.
            1 -> transaction.add(R.id.fragment_content,VoiceLinkFragment.newInstance(11,GlobalData.getUserInfo().detail.id))
            2 -> transaction.add(R.id.fragment_content, TopicLinkFragment.create())
            else -> transaction.add(R.id.fragment_content, UserLinkFragment.newInstance(GlobalData.getUserInfo().detail.id,1))
        }
        // commit only schedules the transaction, so the fragment is attached after onBindingReady
        // returns.
        transaction.commit()
    }

    companion object{
        fun start(activity: Activity?, type:Int){
            val intent = Intent(activity,FeedLinkActivity::class.java)
            // initIntent reads this value back under the same key.
            intent.putExtra("bd_type",type)
            activity?.startActivity(intent)
        }
    }
}
