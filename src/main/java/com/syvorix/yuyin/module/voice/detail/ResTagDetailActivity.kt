/*
 * Shows a resource list filtered by one tag name, with that name as the toolbar title. The name is
 * read from the launching intent, either from the "name" query parameter of its data URI or from
 * the "name" extra that start() puts in.
 */
package com.syvorix.yuyin.module.voice.detail

import android.app.Activity
import android.content.Intent
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityFrameBinding
import com.syvorix.yuyin.module.voice.list.ResListFragment
import app.ui.util.setupToolbar
import com.drake.statusbar.statusPadding as setLightStatusBar
import com.drake.statusbar.immersive as setStatusBar

class ResTagDetailActivity : BaseActivity<ActivityFrameBinding>(R.layout.activity_frame) {

    var tagName: String? = null

    override fun onBindingReady() {
        setStatusBar()
        binding.toolbar.setLightStatusBar()
        setupToolbar(binding.toolbar)
        // This must run before the title and fragment lines, since both read tagName.
        parseTagName(intent)
        binding.toolbar.title = tagName
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.container, ResListFragment.newInstance(0, tagName))
        transaction.commit()
    }

    private fun parseTagName(intent: Intent?) {
        intent ?: return
        // A data URI takes precedence: once one is present the function returns here, so the extra
        // is ignored even when the query parameter is missing and tagName stays null.
        intent.data?.let {
            tagName = it.getQueryParameter(keyName)
            return
        }

        tagName = intent.getStringExtra(keyName)
    }

    companion object {
        private const val KEY_NAME = "name"

        @JvmStatic
        private val keyName: String
            get() = KEY_NAME

        fun start(activity: Activity?, tag: String?) {
            val i = Intent(activity, ResTagDetailActivity::class.java)
            i.putExtra(keyName, tag)
            activity?.startActivity(i)
        }
    }
}
