/*
 * Hosts the voice upload form. The launch intent carries a flag that decides whether the original,
 * permission, cost, tag and description sections are shown. Listeners keep the original switch and
 * the free/paid radio group consistent. The cover image and the tags come back through the two
 * nested callback classes, which write into the activity's coverFile and tags fields. The toolbar
 * save item calls submitResource, which reads the text fields, asks for confirmation and posts
 * everything in one request before closing the screen.
 */
package com.syvorix.yuyin.module.voice.publish

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.net.api.ApiConfig
import com.bumptech.glide.Glide
import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityResCreateBinding
import com.syvorix.yuyin.model.apk.BaseResultModel
import com.syvorix.yuyin.widget.dialog.VoiceTagDialog
import dialog.DialogBuilder
import java.io.File
import permission.PermissionDescriptionProvider
import permission.PermissionInterceptor
import selector.GlideEngine as ImageEngines
import selector.ImageCropEngine as PictureCropEngine
import selector.SandboxFileEngine as PictureSandboxEngine
import selector.SelectorStyle as SelectorStyles
import statusbar.StatusBarUtils
import app.ui.util.setupToolbarRes

/**
 * 语音发布
 */
class ResCreateActivity : BaseActivity<ActivityResCreateBinding>(R.layout.activity_res_create) {

    /**
     * The name and introduction are copied from the edit fields only when submitResource runs, not
     * as the user types.
     */
    private var resName = ""
    private var introduce = ""
    /**
     * Replaced as a whole by showTags; each entry is sent as its own tag parameter.
     */
    private var tags = listOf<String>()
    /**
     * Stays null until an image is picked; MediaSelectCallback sets it.
     */
    private var coverFile: File? = null
    /**
     * Changes only when the cost text parses; it starts at 0.
     */
    private var price = 0
    /**
     * Read from the launch intent in onBindingReady; false unless start was called with true.
     */
    private var isPrivate = false

    companion object {
        fun start(activity: Activity?, isPrivate: Boolean = false) {
            val intent = Intent(activity, ResCreateActivity::class.java)
            // Stored under the same key that onBindingReady reads back.
            intent.putExtra("isPrivate", isPrivate)
            activity?.startActivity(intent)
        }
    }

    override fun onBindingReady() {
        StatusBarUtils.setupStatusBar(this)
        StatusBarUtils.setupToolbar(binding.toolbar)
        setupToolbarRes(this, binding.toolbar, R.string.res_upload)
        isPrivate = intent.getBooleanExtra("isPrivate", false)
        // Public uploads show a one-button notice every time the form is set up; private uploads
        // skip it and hide the sections that don't apply.
        if (!isPrivate) {
            DialogBuilder
                .getInstance()
                .setTitle(R.string.dialog_tip)
                .setContent(R.string.res_upload_tips1)
                .setPositiveButton(R.string.confirm) { _, _ ->
                    false
                }
                .showCancelButton(false)
                .show()
        } else {
            // 私有语音隐藏掉原创相关内容
            binding.layoutResOriginal.visibility = View.GONE
            binding.layoutResPermission.visibility = View.GONE
            binding.layoutResCost.visibility = View.GONE
            binding.layoutResTag.visibility = View.GONE
            binding.layoutResDesc.visibility = View.GONE
        }
        // Turning the original switch off resets the permission choice and the cost option.
        binding.switchOriginal.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                // 非原创时恢复默认授权选项
                binding.radioPermissionDefault.isChecked = true
                // Checking the free radio fires the group listener below, which hides the cost
                // field and writes 0 into it.
                binding.layoutRadio.check(R.id.radioResCostDefault)
            }
        }
        binding.layoutRadio.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioResCostDefault -> {
                    // 免费
                    binding.layoutResCost.visibility = View.GONE
                    binding.editResCost.setText("0")
                }

                // Paid is allowed only while the original switch is on; otherwise the tip is shown
                // and the group is forced back to free.
                R.id.radioResCost -> {
                    // 付费
                    if (binding.switchOriginal.isChecked) {
                        binding.layoutResCost.visibility = View.VISIBLE
                        // Every switch to paid clears the amount to 0 instead of keeping a price
                        // typed earlier.
                        binding.editResCost.setText("0")
                    } else {
                        DialogBuilder
                            .getInstance()
                            .setTitle(R.string.dialog_tip)
                            .setContent(R.string.res_upload_tips2)
                            .setPositiveButton(R.string.confirm) { _, _ ->
                                false
                            }
                            .showCancelButton(false)
                            .show()
                        // This re-enters the listener with the free id, so the cost field ends up
                        // hidden and set to 0.
                        group.check(R.id.radioResCostDefault)
                    }
                }
            }
        }
        // Asks for image read permission before building a single-image gallery picker; GIF and
        // WEBP picks skip cropping, and the result goes to MediaSelectCallback.
        binding.layoutResCover.setOnClickListener {
            // 申请相册权限后打开图片选择器
            XXPermissions.with(this@ResCreateActivity)
                .permission("android.permission.READ_MEDIA_IMAGES")
                .k(PermissionInterceptor())
                .d(PermissionDescriptionProvider())
                .q { _, _ ->
                    PictureSelector.create(this@ResCreateActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .isGif(true)
                        .setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
                        .setSelectorUIStyle(SelectorStyles.create(this@ResCreateActivity))
                        .setImageEngine(ImageEngines.create())
                        .setCropEngine(PictureCropEngine(this@ResCreateActivity))
                        .setSandboxFileEngine(PictureSandboxEngine())
                        .setMaxSelectNum(1)
                        .forResult(MediaSelectCallback(this@ResCreateActivity))
                }
        }
        binding.layoutResTag.setOnClickListener {
            // Passes a copy of the current tags, so the dialog starts from them without changing
            // the stored list; the confirmed list comes back through TagSelectCallback.
            VoiceTagDialog(this@ResCreateActivity, tags.toMutableList()).show(TagSelectCallback(this@ResCreateActivity))
        }
    }

    /**
     * The text fields are read here, but the switch states, tags and cover are read only when the
     * request is built after the user confirms.
     */
    fun submitResource() {
        resName = binding.editResName.text.toString().trim()
        introduce = binding.editResDesc.text.toString().trim()
        val costStr = binding.editResCost.text.toString().trim()
        if (!TextUtils.isEmpty(costStr)) {
            try {
                // Negative amounts clamp to 0, e.g. "-5" gives 0 and "30" gives 30; non-numeric
                // text throws and leaves price unchanged.
                price = Math.max(Integer.parseInt(costStr), 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        DialogBuilder
            .getInstance()
            .setTitle(R.string.res_upload)
            .setContent(R.string.submit_add_tips)
            .setPositiveButton(R.string.confirm) { _, _ ->
                scopeDialog {
                    // The tag list expands into repeated tag parameters, e.g. two tags give two
                    // tag entries; each switch is sent as 1 or 0.
                    Post<BaseResultModel>(ApiConfig.VoiceApi.getUploadVoiceUrl()) {
                        param("name", resName)
                        param("introduce", introduce)
                        tags.forEach {
                            param("tag", it)
                        }
                        param("price", price)
                        param("cover", coverFile)
                        param("isSync", if (binding.switchAddFeed.isChecked) 1 else 0)
                        param("isHomemade", if (binding.switchOriginal.isChecked) 1 else 0)
                        param("isPrivate", if (isPrivate) 1 else 0)
                    }.await()
                    // Runs only after await returns, so the notification and finish follow a
                    // completed request.
                    sendTag("4003")
                    finish()
                }
                false
            }
            .setNegativeButton(R.string.cancel)
            .show()
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        // Retitles the save item through the toolbar's menu rather than the menu passed in.
        binding.toolbar
            .menu
            .findItem(R.id.toolbar_menu_item_save)
            .setTitle(R.string.res_publish)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.toolbar_menu_item_save -> {
                submitResource()
            }
        }
        // Returns true for every item, including items other than save.
        return true
    }

    /**
     * 标签UI展示
     */
    private fun showTags(list: List<String>) {
        // Stores the confirmed list so the next submission and the next tag dialog use it; the
        // label puts two spaces before each tag, e.g. [a, b] shows as "  a  b".
        tags = list
        val sb = StringBuilder()
        for (string in tags) {
            sb.append("  ").append(string)
        }
        binding.tvResTag.text = sb.toString()
    }

    class MediaSelectCallback(private val activity: ResCreateActivity) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            // Only the first picked item is used, which matches the picker's limit of one; a null
            // or empty result keeps the previous cover.
            if (result != null && result.size > 0) {
                val media = result[0]
                val file = File(media.availablePath)
                activity.coverFile = file
                Glide.with(activity).load(file).into(activity.binding.ivResCover)
            }
        }

        /**
         * Cancelling leaves any earlier cover and its preview in place.
         */
        override fun onCancel() {
        }
    }

    class TagSelectCallback(private val activity: ResCreateActivity) : VoiceTagDialog.OnConfirmListener {
        /**
         * Forwards the confirmed list to showTags, which replaces the stored tags and the label.
         */
        override fun onConfirm(v: View, list: MutableList<String>) {
            activity.showTags(list)
        }
    }
}
