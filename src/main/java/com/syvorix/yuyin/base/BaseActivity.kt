package com.syvorix.yuyin.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.syvorix.yuyin.R
import tracker.AppTracker

/**
 * 基础 Activity 基类
 * - 固定字体缩放比例为 1.0
 * - Android 15 及以上为内容视图处理系统栏 inset
 * - 自动绑定 DataBinding 实例 [binding]
 * - 在 onResume/onPause 时通知 [AppTracker]
 */
abstract class BaseActivity<B : ViewDataBinding> @JvmOverloads constructor(
    contentLayoutId: Int = 0,
) : AppCompatActivity(contentLayoutId) {

    /**
     * 当前 Activity 的 DataBinding 实例
     */
    lateinit var binding: B

    /**
     * 当前 Activity 的根视图
     */
    lateinit var rootView: View

    override fun attachBaseContext(context: Context) {
        // 强制禁止应用跟随系统字体缩放，固定字体大小为 1.0
        val configuration = context.resources.configuration
        // Applied through createConfigurationContext, so text sizes ignore the system font-size
        // setting.
        configuration.fontScale = 1.0f

        // 应用修改后的配置到上下文
        super.attachBaseContext(context.createConfigurationContext(configuration))
    }

    override fun onResume() {
        super.onResume()
        AppTracker.onActivityResumed(this)
    }

    override fun onPause() {
        super.onPause()
        AppTracker.onActivityPaused(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // 禁止在配置变化或进程回收时保存状态
    }

    override fun onStart() {
        super.onStart()
        // Needs setContentView to have run before onStart. Otherwise getChildAt(0) has no view to
        // attach the listener to.
        if (Build.VERSION.SDK_INT >= 35) {
            // Android 15 及以上，处理 EdgeToEdge 显示
            val contentView: ViewGroup = window.decorView.findViewById(android.R.id.content)

            // 获取用户视图根部
            val contentRootView = contentView.getChildAt(0)
            ViewCompat.setOnApplyWindowInsetsListener(contentRootView) { v, insets ->
                // 查找是否存在 binding_root
                val bindingRoot = contentRootView.findViewById<View?>(R.id.binding_root) != null

                // 左右按系统栏留出 padding，顶部不留
                val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Top stays 0, so content draws under the status bar. Bottom padding is left out
                // when the layout contains binding_root.
                v.setPadding(
                    /*left=*/systemInsets.left,
                    /*top=*/0,
                    /*right=*/systemInsets.right,
                    /*bottom=*/if (bindingRoot) {
                        // 存在 binding_root, 不处理
                        0
                    } else {
                        // 适配导航栏：增加底部 padding
                        systemInsets.bottom
                    },
                )

                // 返回 WindowInsets，继续向下层传递
                insets
            }
        }
    }

    /**
     * 设置当前 Activity 的根布局，并自动绑定 DataBinding 实例
     *
     * @param layoutResId 要加载的布局资源 ID
     */
    override fun setContentView(layoutResId: Int) {
        // 使用 LayoutInflater 加载布局文件
        val inflater = layoutInflater
        // A null parent means the XML root's layout_* attributes are not applied.
        // setContentView(View) then fills the content area.
        rootView = inflater.inflate(layoutResId, null)

        // 设置根视图
        setContentView(rootView)

        // 将布局文件与 DataBinding 实例绑定
        binding = DataBindingUtil.bind<B>(rootView)!!

        // 通知子类 DataBinding 已初始化完成
        onBindingReady()
    }

    /**
     * 当 DataBinding 初始化完成时被调用
     * 供子类实现具体的视图绑定、数据初始化、监听器设置等；默认依次调用 [initView] 与 [initData]
     */
    open fun onBindingReady() {
        initView()
        initData()
    }

    /**
     * 初始化视图
     */
    open fun initView() {}

    /**
     * 初始化数据
     */
    open fun initData() {}

}
