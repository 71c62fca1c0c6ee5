/*
 * Calls the API straight through Net's `Post` and `Get` against the in-process `BackendServer`,
 * then checks the login state that `GlobalData` keeps. The SMS code is read from the server state
 * after a captcha request, so that request has to come first. One test reruns `App.onCreate` to
 * act as a restart and then revokes the token on the server; the other sends a wrong code.
 */
package com.syvorix.yuyin.net

import app.net.api.ApiConfig
import com.drake.net.Get
import com.drake.net.Post
import com.syvorix.yuyin.App
import com.syvorix.yuyin.AppTest
import com.syvorix.yuyin.global.data.GlobalData
import com.syvorix.yuyin.model.apk.BaseResultModel
import com.syvorix.yuyin.model.user.UserData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import server.BackendServer

class NetworkTest : AppTest() {

    private val phone = "13900000009"

    /**
     * `await` throws when the server refuses the code, so a caller that expects a failure wraps
     * this in `runCatching`.
     */
    private fun smsLogin(code: String?): UserData.UserBean = runBlocking {
        Post<UserData.UserBean>(ApiConfig.AuthApi.smsLogin) { param("phone", phone); param("code", code) }.await()
    }

    @Test
    fun smsLoginSessionSurvivesARestartAndAnInvalidAccountLogsOut() {
        runBlocking { Post<BaseResultModel>(ApiConfig.AuthApi.smsLoginCaptcha) { param("phone", phone) }.await() }
        val user = smsLogin(BackendServer.state.smsCodes[phone])
        GlobalData.setUserData(UserData().apply { detail = user })
        assertEquals(user.id, runBlocking { Get<UserData>(ApiConfig.UserApi.auth).await() }.detail.id)

        // The app starts again: the stored cookie still carries the session.
        Thread.setDefaultUncaughtExceptionHandler(null)
        (RuntimeEnvironment.getApplication() as App).onCreate()
        assertTrue(GlobalData.isLoggedIn)
        assertEquals(user.id, runBlocking { Get<UserData>(ApiConfig.UserApi.auth).await() }.detail.id)

        // The server drops the session: the reply's User-Account: invalid logs the user out.
        BackendServer.state.revoked.add(BackendServer.state.tokenFor(BackendServer.state.users[user.id]!!))
        // Once the token is revoked the call itself may fail. Only the logout counts, and it may
        // happen asynchronously, hence `waitUntil`.
        runCatching { runBlocking { Get<UserData>(ApiConfig.UserApi.auth).await() } }
        waitUntil { !GlobalData.isLoggedIn }
    }

    @Test
    fun aReplyWithCodeMinusOneShowsItsMessageAndFailsTheCall() {
        runBlocking { Post<BaseResultModel>(ApiConfig.AuthApi.smsLoginCaptcha) { param("phone", phone) }.await() }
        // "000000" is not the code the server issued, so the call fails and the server's message
        // is shown as a toast.
        assertTrue(runCatching { smsLogin("000000") }.isFailure)
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(GlobalData.isLoggedIn)
    }
}
