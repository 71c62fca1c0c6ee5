/*
 * Checks the data binding layer. Every layout in the generated mapper must inflate to the Impl
 * class named after it, with all its view and nested binding fields set. One item layout must also
 * show its model's texts once it is bound.
 */
package com.syvorix.yuyin.binding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.syvorix.yuyin.AppTest
import com.syvorix.yuyin.DataBinderMapperImpl
import com.syvorix.yuyin.R
import com.syvorix.yuyin.databinding.ItemHelpBinding
import com.syvorix.yuyin.model.apk.BannerData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric

class BindingTest : AppTest() {

    private val inflater by lazy {
        // Inflating through a set-up AppCompatActivity gives the layouts an activity context. The
        // activity is built on first use in each test instance.
        LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
    }

    @Test
    fun everyMappedLayoutInflatesToItsImplWithEveryViewFound() {
        val layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys
        // Adding or removing a layout changes this count.
        assertEquals(125, layouts.size)
        for ((tag, layoutId) in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
            // For example, "layout/item_help_0" becomes "item_help" and then "ItemHelp", so the
            // class must be ItemHelpBindingImpl.
            val name = tag.removePrefix("layout/").removeSuffix("_0")
                .split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            assertEquals("${name}BindingImpl", binding.javaClass.simpleName)
            // The view and nested binding fields are declared on the generated class that the Impl
            // extends, which is why superclass is read.
            binding.javaClass.superclass.declaredFields
                .filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
                .forEach { assertNotNull("$tag ${it.name}", it.get(binding)) }
        }
    }

    @Test
    fun settingTheModelShowsItsTexts() {
        val binding = DataBindingUtil.inflate<ItemHelpBinding>(inflater, R.layout.item_help, null, false)
        binding.setVariable(com.syvorix.yuyin.BR.m, BannerData.BannerBean(title = "新手指南", content = "如何导入语音"))
        // Bindings are applied later unless executed now, so the texts are read only after this
        // call.
        binding.executePendingBindings()
        assertEquals("新手指南", binding.tvRecommendTitle.text.toString())
        assertEquals("如何导入语音", binding.tvRecommendDesc.text.toString())
    }
}
