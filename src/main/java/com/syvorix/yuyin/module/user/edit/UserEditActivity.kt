/*
 * Shows the signed-in user's profile and lets them change avatar, name, gender and signature.
 * onBindingReady fills the views from GlobalData and wires each row to a permission-guarded
 * picker, an input dialog or a bottom menu. Each choice ends in one of four update methods, and
 * each of those sends a PUT with one field to the user endpoint. On success the method refreshes
 * its view, stores the returned UserData in GlobalData and broadcasts tag "1001". The tag on
 * tvUserSex holds the current gender code, which the sex menu reads as its selected index.
 */
package com.syvorix.yuyin.module.user.edit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.net.api.ApiConfig
import com.bumptech.glide.Glide
import com.drake.channel.sendTag
import com.drake.net.Put
import com.drake.net.utils.scopeDialog
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.InputDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityUserEditBinding
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.global.manager.LoginInterceptManager
import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import permission.PermissionDescription
import permission.PermissionInterceptor
import selector.ImageCropEngine as PickerCropEngine
import selector.GlideEngine as PickerImageEngine
import selector.SandboxFileEngine as PickerSandboxEngine
import selector.SelectorStyle as PickerStyle
import app.ui.util.displayWidth
import app.ui.util.setupToolbarRes
import toast.ToastUtils
import java.io.File

/**
 * 编辑个人资料
 */
class UserEditActivity : BaseActivity<ActivityUserEditBinding>(R.layout.activity_user_edit) {

    /**
     * Menu labels in index order: unknown, man, woman. showSexMenu and updateUserGender treat a
     * position in this array as the gender value itself.
     */
    private lateinit var sexes: Array<String>

    override fun onBindingReady() {
        immersive()
        binding.toolbar.statusPadding()
        setupToolbarRes(binding.toolbar, R.string.title_user_edit)
        sexes = arrayOf(
            getString(R.string.sex_unknown),
            getString(R.string.sex_man),
            getString(R.string.sex_woman)
        )
        binding.layoutHead.setOnClickListener { pickAvatar(it) }
        binding.layoutName.setOnClickListener { showNameDialog(it) }
        binding.layoutSex.setOnClickListener { showSexMenu(it) }
        binding.layoutSign.setOnClickListener { showSignDialog(it) }
        // The views are filled from the cached user, not fetched, so they show whatever GlobalData
        // held when the screen opened.
        bindUser(GlobalData.getUserData().detail)
    }

    private fun bindUser(bean: UserData.UserBean) {
        // The avatar URL is the API base plus the relative path from the user bean, and the
        // placeholder also shows if loading fails.
        Glide.with(this)
            .load(ApiConfig.baseUrl + bean.avatar.path)
            .placeholder(R.drawable.placeholder_avatar)
            .error(R.drawable.placeholder_avatar)
            .into(binding.ivUserAvatar)
        binding.tvUserName.text = bean.name
        if (bean.gender == UserData.GENDER_MAN) {
            binding.tvUserSex.setText(R.string.sex_man)
        } else if (bean.gender == UserData.GENDER_WoMAN) {
            binding.tvUserSex.setText(R.string.sex_woman)
        } else {
            binding.tvUserSex.setText(R.string.sex_unknown)
        }
        // Stored so the sex menu can preselect and skip the current choice; bindUser and
        // updateUserGender are the only writers.
        binding.tvUserSex.tag = bean.gender
        if (!bean.signature.isNullOrEmpty()) {
            binding.tvUserSign.text = bean.signature
        } else {
            binding.tvUserSign.setText(R.string.sign_not_set)
        }
    }

    private fun pickAvatar(@Suppress("UNUSED_PARAMETER") view: View) {
        // Asks for image read access first, and the gallery opens from the request callback.
        XXPermissions.with(this)
            .permission(Manifest.permission.READ_MEDIA_IMAGES)
            .interceptor(PermissionInterceptor())
            .description(PermissionDescription())
            .request { _, _ ->
                openGallery()
            }
    }

    private fun openGallery() {
        // Opens a single-image gallery with no camera entry and crops through the crop engine; the
        // pick goes to AvatarPickCallback, which calls updateUserAvatar.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(PickerStyle.create(this))
            .setImageEngine(PickerImageEngine.create())
            .setCropEngine(PickerCropEngine(this))
            .setSandboxFileEngine(PickerSandboxEngine())
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
            .forResult(AvatarPickCallback(this))
    }

    private fun showNameDialog(@Suppress("UNUSED_PARAMETER") view: View) {
        // The current name prefills the dialog and is also the baseline for telling whether it
        // changed.
        val name = binding.tvUserName.text.toString()
        // 输入对话框
        InputDialog.build()
            .setTitle(R.string.user_name_dialog_tip)
            .setMessage(R.string.user_name_dialog_hint)
            .setInputText(name)
            .setInputHintText(name)
            .setOkButton(R.string.confirm) { _: InputDialog?, _: View?, inputStr: String? ->
                // 用户名显示宽度不能超过 14
                if (inputStr!!.displayWidth() > 14) {
                    ToastUtils.show(R.string.user_name_dialog_error)
                    return@setOkButton false
                }
                // Only a non-empty, changed name is sent, so confirming the same text makes no
                // request.
                if (!TextUtils.isEmpty(inputStr) && inputStr != name) {
                    updateUserName(inputStr)
                }
                false
            }
            .setCancelButton(R.string.cancel)
            .setCancelable(false)
            .show()
    }

    private fun showSexMenu(@Suppress("UNUSED_PARAMETER") view: View) {
        BottomMenu.build()
            .setMenuList(sexes)
            .setTitle(R.string.user_Sex_dialog_tip)
            .setOnMenuItemClickListener { _: BottomMenu, _: CharSequence?, index: Int ->
                if (index == binding.tvUserSex.tag as Int) return@setOnMenuItemClickListener false
                // The menu index is sent as the gender code, so picking the third entry sends 2;
                // reselecting the current index already returned above.
                updateUserGender(index)
                false
            }
            .setSelection(binding.tvUserSex.tag as Int)
            .show()
    }

    private fun showSignDialog(@Suppress("UNUSED_PARAMETER") view: View) {
        val title = getString(R.string.user_sign_dialog_tip)
        // This reads the shown text, so with no signature set the prefilled value is the not-set
        // label, and submitting it unchanged sends nothing.
        val sign = binding.tvUserSign.text.toString()
        InputDialog(title, null, getString(R.string.confirm), getString(R.string.cancel))
            .setCancelable(false)
            .setInputText(sign)
            .setInputHintText(sign)
            .setOkButton { _: InputDialog?, _: View?, inputStr: String ->
                // 签名显示宽度不能超过 48
                if (inputStr.displayWidth() > 48) {
                    ToastUtils.show(R.string.user_sign_dialog_error)
                    return@setOkButton false
                }
                // Same rule as the name: empty or unchanged input sends nothing.
                if (!TextUtils.isEmpty(inputStr) && inputStr != sign) {
                    updateUserSign(inputStr)
                }
                false
            }
            .show()
    }

    /**
     * AvatarPickCallback calls this with the picked file, which is sent as the avatar part of the
     * PUT; scopeDialog shows a loading dialog while the request runs.
     */
    fun updateUserAvatar(file: File) {
        scopeDialog {
            val data = Put<UserData>(ApiConfig.User.url) {
                param("avatar", file)
            }.await()
            // Unlike the text fields, the avatar is reloaded from the path the server returns
            // rather than from the local file.
            Glide.with(binding.ivUserAvatar)
                .load(ApiConfig.baseUrl + data.detail.avatar.path)
                .into(binding.ivUserAvatar)
            // Every update method ends with these two steps, so the cached user and receivers of
            // the tag see the new data.
            GlobalData.updateUserData(data)
            sendTag("1001")
        }
    }

    private fun updateUserName(name: String) {
        scopeDialog {
            val data = Put<UserData>(ApiConfig.User.url) {
                param("name", name)
            }.await()
            // The view shows the submitted name rather than the name in the response.
            binding.tvUserName.text = name
            GlobalData.updateUserData(data)
            sendTag("1001")
        }
    }

    private fun updateUserGender(gender: Int) {
        scopeDialog {
            val data = Put<UserData>(ApiConfig.User.url) {
                param("gender", gender)
            }.await()
            // Updating the tag keeps the menu's preselection and duplicate check in step with the
            // shown label.
            binding.tvUserSex.tag = gender
            binding.tvUserSex.text = sexes[gender]
            GlobalData.updateUserData(data)
            sendTag("1001")
        }
    }

    private fun updateUserSign(sign: String) {
        scopeDialog {
            val data = Put<UserData>(ApiConfig.User.url) {
                param("signature", sign)
            }.await()
            binding.tvUserSign.text = sign
            GlobalData.updateUserData(data)
            sendTag("1001")
        }
    }

    companion object {

        fun start(activity: Activity?) = startIfLoggedIn(activity)

        fun startIfLoggedIn(activity: Activity?) {
            // Gives checkLogin two actions: opening the phone login screen or opening this editor.
            LoginInterceptManager.getInstance().checkLogin(
                { LoginPhoneActivity.start(activity) },
                { gotoUserEdit(activity) }
            )
        }

        private fun gotoUserEdit(activity: Activity?) {
            val intent = Intent(activity, UserEditActivity::class.java)
            activity?.startActivity(intent)
        }

    }

}
