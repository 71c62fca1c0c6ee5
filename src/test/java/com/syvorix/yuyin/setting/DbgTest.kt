package com.syvorix.yuyin.setting

import com.syvorix.yuyin.AppTest
import com.syvorix.yuyin.module.login.LoginPhoneActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import server.BackendServer

class DbgTest : AppTest() {
    @Test
    fun dbg() {
        resetUser()
        val login = Robolectric.buildActivity(LoginPhoneActivity::class.java).setup().get()
        login.binding.editLoginPhone.setText("13800000002")
        println("DBG clickable=${login.binding.tvLoginGetCode.isClickable} hasListener=${login.binding.tvLoginGetCode.hasOnClickListeners()}")
        login.binding.tvLoginGetCode.performClick()
        settle(2000)
        println("DBG toast=${ShadowToast.getTextOfLatestToast()} codes=${BackendServer.state.smsCodes} text=${login.binding.tvLoginGetCode.text}")
        login.binding.editLoginCode.setText(BackendServer.state.smsCodes["13800000002"])
        login.binding.checkService.isChecked = true
        login.binding.tvLogin.performClick()
        settle(3000)
        println("DBG2 toast=${ShadowToast.getTextOfLatestToast()} logged=${com.syvorix.yuyin.global.data.GlobalData.isLoggedIn} id=${com.syvorix.yuyin.global.data.GlobalData.userData.detail.id}")
    }
}
