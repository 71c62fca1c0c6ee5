/*
 * Edits a voice pack received as a serializable VoiceBean extra. The name and introduction fields
 * are prefilled, tags come from VoiceTagDialog, and a new cover can be picked from the gallery.
 * The tags and the picked cover are held in fields until the save menu item sends everything in
 * one PUT, after which the screen closes.
 */
package com.syvorix.yuyin.module.voice.detail

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import app.net.api.ApiConfig
import app.ui.util.setupToolbar
import com.bumptech.glide.Glide
import com.drake.channel.sendTag
import com.drake.net.Put
import com.drake.net.utils.scopeDialog
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityResEditBinding
import com.syvorix.yuyin.model.apk.BaseResultModel
import com.syvorix.yuyin.model.voice.ResListData
import com.syvorix.yuyin.widget.dialog.VoiceTagDialog
import java.io.File
import selector.GlideEngine

/**
 * 编辑语音包（名称、简介、封面、标签），保存后通知详情页刷新（"4004"）。
 */
class ResEditActivity : BaseActivity<ActivityResEditBinding>(R.layout.activity_res_edit) {
    companion object {
        fun start(activity: Activity, voice: ResListData.VoiceBean) {
            activity.startActivity(Intent(activity, ResEditActivity::class.java).putExtra("voice", voice))
        }
    }

    /**
     * Set in initView from the intent, so any earlier use throws.
     */
    private lateinit var voice: ResListData.VoiceBean
    private var tags = listOf<String>()
    /**
     * Stays null unless a new image is picked, so a save without a pick passes null for cover.
     */
    private var coverFile: File? = null

    override fun initView() {
        immersive()
        binding.toolbar.statusPadding()
        setupToolbar(binding.toolbar, "编辑语音包")
        // The screen must be opened through start, because a missing or different extra fails this
        // cast.
        voice = intent.getSerializableExtra("voice") as ResListData.VoiceBean
        binding.editResName.setText(voice.name)
        binding.editResDesc.setText(voice.introduce)
        showTags(voice.tag)
        Glide.with(this).load(ApiConfig.baseUrl + voice.cover.path).into(binding.ivResCover)
        binding.layoutResTag.setOnClickListener {
            // The dialog gets a copy of the current tags, so edits take effect only once confirmed
            // through showTags.
            VoiceTagDialog(this, tags.toMutableList()).show(object : VoiceTagDialog.OnConfirmListener {
                override fun onConfirm(view: android.view.View, tagNames: MutableList<String>) = showTags(tagNames)
            })
        }
        binding.layoutResCover.setOnClickListener {
            PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.create())
                .setMaxSelectNum(1).forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // A null or empty result returns early and keeps the previous cover.
                        val file = File(result?.firstOrNull()?.availablePath ?: return)
                        coverFile = file
                        Glide.with(this@ResEditActivity).load(file).into(binding.ivResCover)
                    }

                    override fun onCancel() {}
                })
        }
    }

    private fun showTags(list: List<String>) {
        tags = list
        // Each tag is prefixed with two spaces and the tags are joined with nothing, so tags a and
        // b show as "  a  b".
        binding.tvResTag.text = list.joinToString("") { "  $it" }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.toolbar_menu_item_save) return super.onOptionsItemSelected(item)
        scopeDialog {
            Put<BaseResultModel>(ApiConfig.VoiceApi.voice) {
                param("id", voice.id)
                param("name", binding.editResName.text.toString().trim())
                param("introduce", binding.editResDesc.text.toString().trim())
                // Each tag is sent as a repeated tag parameter rather than as one joined string.
                tags.forEach { param("tag", it) }
                param("cover", coverFile)
            }.await()
            sendTag("4004")
            // Closes only after the request succeeds, so a failure keeps the edits on screen.
            finish()
        }
        return true
    }
}
