/*
 * Base class for fragments with a data-binding layout. The Fragment constructor inflates
 * contentLayoutId, and onViewCreated binds the view and then runs initView before initData.
 */
package com.syvorix.yuyin.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * 基础 Fragment 基类
 * - 由布局 id 创建视图，并在 onViewCreated 中绑定 DataBinding 实例 [binding]
 * - 绑定完成后依次调用 [initView] 与 [initData]
 */
abstract class BaseFragment<B : ViewDataBinding>(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    /**
     * 当前 Fragment 的 DataBinding 实例
     */
    lateinit var binding: B

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind returns null for a view that does not come from a data-binding layout, so !! fails
        // there. binding has no value before this line, and reading it earlier throws.
        binding = DataBindingUtil.bind<B>(view)!!
        // initView runs first, so view setup is in place before initData loads anything into it.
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
