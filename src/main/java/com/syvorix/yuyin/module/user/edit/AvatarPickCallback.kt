/*
 * Passes the first image from the picture selector's result to the edit screen, which uploads it
 * as the avatar.
 */
package com.syvorix.yuyin.module.user.edit

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.util.ArrayList

internal class AvatarPickCallback(private val activity: UserEditActivity) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>) {
        // An empty result list does nothing.
        if (result.size > 0) {
            val media = result[0]
            val file = File(media.availablePath)
            activity.updateUserAvatar(file)
        }
    }

    override fun onCancel() {
        // 取消
    }
}
