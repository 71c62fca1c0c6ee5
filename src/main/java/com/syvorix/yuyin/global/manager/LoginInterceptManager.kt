/*
 * Gates an action behind login: checkLogin runs nextAction at once when GlobalData reports a
 * login, otherwise it starts loginAction and suspends a coroutine until resumeAfterLogin wakes it.
 * The suspended continuation is kept in a field shared by these methods, and onDestroy cancels it
 * along with the running checks when the observed lifecycle ends. The companion lazily builds one
 * shared instance behind several accessor names.
 */
package com.syvorix.yuyin.global.manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.logcat.LogCat
import com.syvorix.yuyin.global.data.GlobalData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class LoginInterceptManager : DefaultLifecycleObserver, CoroutineScope {
    private val scope : CoroutineScope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Set while a check waits for login; resumeAfterLogin clears it before resuming, so a second
     * call does nothing.
     */
    private var continuation: CancellableContinuation<Boolean>? = null
    fun checkLogin(loginAction: () -> Unit, nextAction: () -> Unit) {
        launch {
            if(GlobalData.isLoggedIn()) {
                nextAction()
            }else{
                loginAction() //启动登录
                /* 登录状态 */
                val result = suspendCancellableCoroutine { cont ->   // 暂停协程 等待唤醒
                    continuation = cont
                    LogCat.p("暂停协程，等待唤醒")
                }
                LogCat.p("已经恢复协程，继续执行")
                // The value comes from resumeAfterLogin re-reading the login state, so a login
                // that still did not succeed skips nextAction.
                if(result) nextAction()
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        LogCat.p("LoginInterceptManager - onDestroy")
        // Cancel the waiting check first so it ends without nextAction, then cancel the running
        // checks while keeping the scope usable for later calls.
        continuation?.cancel()
        coroutineContext.cancelChildren()
    }
    fun resumeAfterLogin(){ //当登录成功时需要调用 继续协程执行
        continuation?.let {
            continuation = null
            if(it.isActive){ //只恢复仍在等待的协程，恢复一次后不再保留
                // The null handler means nothing extra runs if the coroutine is cancelled while it
                // is being resumed.
                it.resume(GlobalData.isLoggedIn(), null)
            }
        }
    }

    // 调用处使用的其他名称
    fun intercept(loginAction: () -> Unit, nextAction: () -> Unit) = checkLogin(loginAction, nextAction)
    fun interceptAfterLogin(loginAction: () -> Unit, nextAction: () -> Unit) = checkLogin(loginAction, nextAction)

    companion object {
        private var sInstance : LoginInterceptManager?= null
        // Creates the instance on the first call and returns that same one afterward, so the
        // result is not null despite its nullable type.
        fun getOrCreateInstance(): LoginInterceptManager? {
            if (sInstance == null) {
                sInstance = LoginInterceptManager()
            }
            return sInstance
        }
        fun requireInstance() = getOrCreateInstance()!!

        // 调用处使用的其他名称
        val instance: LoginInterceptManager @JvmName("instance") get() = requireInstance()
        val INST: LoginInterceptManager get() = requireInstance()
        fun currentInstance() = requireInstance()
        fun getCurrentInstance() = requireInstance()
        fun getInstance() = requireInstance()
    }
}
