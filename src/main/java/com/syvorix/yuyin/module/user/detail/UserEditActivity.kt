/*
 * Lets a logged-in user change their avatar, nickname, gender and signature. initView fills each
 * row from the cached user in GlobalData and wires it to a picker or input dialog. Each chosen
 * value goes to one of four update methods, which PUT that single field to /v1/user. After the PUT
 * they update the view, store the returned UserData in GlobalData and send tag "1001". The gender
 * row keeps the saved gender in tvUserSex.tag, which onSexSelected compares against; initView sets
 * it and only a successful gender PUT changes it.
 */
package com.syvorix.yuyin.module.user.detail

import android.content.Intent
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.drake.channel.sendTag
import com.drake.net.Put
import com.drake.net.utils.scopeNetLife
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityUserEditBinding
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.global.manager.LoginInterceptManager
import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import com.syvorix.yuyin.module.setting.SettingActivity
import statusbar.addStatusBarPadding
import statusbar.getStatusBarManager
import java.io.File

class UserEditActivity : BaseActivity<ActivityUserEditBinding>(R.layout.activity_user_edit) {
    companion object {
        /**
         * Index of the picked image in AvatarSelectListener; the gallery is opened in SINGLE mode,
         * so the first item is the only one expected.
         */
        private const val DEFAULT_INDEX = 0

        @JvmStatic
        fun start(activity: SettingActivity) {
            // first block runs when the user is not logged in, second when they are
            LoginInterceptManager.INST.checkLogin({
                LoginPhoneActivity.start(activity, null, null)
            }, {
                val intent = Intent(activity, UserEditActivity::class.java)
                activity.startActivity(intent)
            })
        }
    }

    /**
     * Gender labels by position: 0 default, 1 man, 2 woman, filled in initView. updateUserGender
     * reads sexes[position], so the dialog's positions must follow this order.
     */
    private lateinit var sexes: Array<String>


    private fun onSexSelected(position: Int) {
        // The tag holds the last saved gender. Picking the same position sends no request.
        val oldPosition = binding.tvUserSex.tag as Int
        if (position != oldPosition) {
            updateUserGender(position)
        }
    }

    private fun updateUserName(name: String) {
        // The label and cache change only after await returns. A failed PUT throws first, so the
        // old name stays on screen.
        scopeNetLife {
            val data = Put<UserData>("/v1/user") {
                param("name", name)
            }.await()
            binding.tvUserName.text = name
            GlobalData.saveUserData(data)
            // Lets anything subscribed to this tag know the user data changed.
            sendTag("1001")
        }

    }

    override fun initView() {
        getStatusBarManager(0, null)
        binding.toolbar.addStatusBarPadding()
        setToolBar(binding.toolbar, "")
        binding.toolbar.setTitle(R.string.user_edit_title)
        // Built here rather than at declaration because getString needs the activity's resources.
        sexes = arrayOf(
            getString(R.string.user_edit_sex_default),
            getString(R.string.user_edit_sex_man),
            getString(R.string.user_edit_sex_woman)
        )
        binding.layoutHead.setOnClickListener {
            PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(AvatarSelectListener(this))
        }
        binding.layoutName.setOnClickListener {
            val shape = shape {
                solidColor = 0xFFf2f2f2.toInt()
                corners(4.dp2px.toFloat())
            }
            InputMessageDialog.newInstance(false, "修改昵称", shape).addActionListener { view ->
                val text = view.binding.msgEtText.text
                // Empty input returns before dismissNow, so the dialog stays open and nothing is
                // sent.
                if (TextUtils.isEmpty(text)) {
                    return@addActionListener
                }
                updateUserName(text.toString())
                view.dismissNow()
            }.setMaxCharInput(16).show(supportFragmentManager, "username_edit")

        }
        binding.layoutSex.setOnClickListener {
            // onSexSelected receives the chosen position, which becomes both the gender parameter
            // and the sexes index.
            SexSelectDialogFragment.newInstance()
                .addSelectListener(::onSexSelected).show(supportFragmentManager, "sex_select")
        }
        binding.layoutSign.setOnClickListener {
            val shape = shape {
                solidColor = 0xFFf2f2f2.toInt()
                corners(4.dp2px.toFloat())
            }
            // The true first argument differs from the nickname dialog's false, and this dialog
            // allows 32 characters instead of 16.
            InputMessageDialog.newInstance(true, "修改签名", shape).addActionListener { view ->
                val text = view.binding.msgEtText.text
                if (TextUtils.isEmpty(text)) {
                    return@addActionListener
                }
                updateUserSign(text.toString())
                view.dismissNow()
            }.setMaxCharInput(32).show(supportFragmentManager, "sign_edit")
        }


        // Throws if no user is cached. start only opens this screen through the login check.
        val userData = GlobalData.getUserData()!!.detail
        // The avatar URL is the media host plus the stored path. The default icon shows while
        // loading and on failure.
        Glide.with(this).load("https://media.example" + userData.avatar.path)
            .placeholder(R.drawable.ic_mine_user)
            .error(R.drawable.ic_mine_user)
            .into(binding.ivUserAvatar)
        binding.tvUserName.text = userData.name
        // Genders other than the two known constants show the default label.
        binding.tvUserSex.setText(
            when (userData.gender) {
                UserData.GENDER_MAN -> R.string.user_edit_sex_man
                UserData.GENDER_WoMAN -> R.string.user_edit_sex_woman
                else -> R.string.user_edit_sex_default
            } as Int
        )
        // Seeds the comparison that onSexSelected uses before any gender change.
        binding.tvUserSex.tag = userData.gender
        if (!TextUtils.isEmpty(userData.signature))
            binding.tvUserSign.text = userData.signature
        else binding.tvUserSign.setText(R.string.user_default_sign)
    }


    class AvatarSelectListener(private val activity: UserEditActivity) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            // A null or empty result means nothing usable was picked, so no upload starts.
            if (result == null || result.size <= 0) {
                return
            }
            val media = result[DEFAULT_INDEX]
            // availablePath gives the file path of the picked image, which is uploaded as the
            // avatar field.
            val file = File(media.availablePath)
            activity.updateUserAvatar(file)
        }

        override fun onCancel() {
        }

    }

    private fun updateUserAvatar(file: File) {
        scopeNetLife {
            val data = Put<UserData>("/v1/user") {
                param("avatar", file)
            }.await()
            // Loads the path from the server's response, not the local file, so the image shown
            // matches what was saved.
            Glide.with(binding.ivUserAvatar).load("https://media.example" + data.detail.avatar.path)
                .into(binding.ivUserAvatar)
            GlobalData.saveUserData(data)
            sendTag("1001")
        }
    }

    private fun updateUserGender(position: Int) {
        scopeNetLife {
            val data = Put<UserData>("/v1/user") {
                param("gender", position)
            }.await()
            // The tag is updated only after success, so a failed PUT lets the same choice be
            // retried.
            binding.tvUserSex.tag = position
            binding.tvUserSex.text = sexes[position]
            GlobalData.saveUserData(data)
            sendTag("1001")
        }
    }

    private fun updateUserSign(text: String) {
        scopeNetLife {
            val data = Put<UserData>("/v1/user") {
                param("signature", text)
            }.await()
            binding.tvUserSign.text = text
            GlobalData.saveUserData(data)
            sendTag("1001")
        }
    }


}
