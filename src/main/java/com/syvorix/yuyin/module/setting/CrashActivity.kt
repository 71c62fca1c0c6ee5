/*
 * Displays a crash report passed in as a stack-trace string. The user can open the full trace in a
 * drawer or restart the app. start launches this screen from the Application into a fresh task,
 * clearing any existing one.
 */
package com.syvorix.yuyin.module.setting

import android.app.Application
import android.content.Intent
import android.view.Gravity
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityCrashBinding

/**
 * 崩溃页面：显示异常信息，详情在侧边栏里，可重启应用
 */
class CrashActivity : BaseActivity<ActivityCrashBinding>(R.layout.activity_crash) {

    override fun initData() {
        val trace = intent.getStringExtra(EXTRA_TRACE).orEmpty()
        // 第一行是异常类型和信息
        binding.tvCrashB.text = trace.lineSequence().first()
        binding.tvCrashA.text = trace
        binding.ivCrashB.setOnClickListener { binding.dlCrashDrawer.openDrawer(Gravity.START) }
        binding.ivCrashC.setOnClickListener { restart() }
    }

    /** 重新打开启动页，清掉旧的任务栈 */
    private fun restart() {
        // When the package has no launch intent, nothing is started, but this screen still
        // finishes.
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        finish()
    }

    companion object {
        private const val EXTRA_TRACE = "crash_trace"

        fun start(application: Application, throwable: Throwable) {
            val intent = Intent(application, CrashActivity::class.java)
                .putExtra(EXTRA_TRACE, throwable.stackTraceToString())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            application.startActivity(intent)
        }
    }
}
