package com.syvorix.yuyin.module.voice.detail

import android.app.Activity
import android.content.Intent
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityResEditBinding
import com.syvorix.yuyin.model.voice.ResListData

/**
 * 编辑语音包（名称、简介、封面、标签）。编辑功能由发布语音包的任务（issue 14）完成。
 */
class ResEditActivity : BaseActivity<ActivityResEditBinding>(R.layout.activity_res_edit) {
    companion object {
        fun start(activity: Activity, voice: ResListData.VoiceBean) {
            activity.startActivity(Intent(activity, ResEditActivity::class.java).putExtra("voice", voice))
        }
    }
}
