/*
 * Settings persisted in the MMKV store app_config, with one key per property through a delegate
 * whose first argument is the default. Reads therefore need MMKV.initialize to have run, which
 * App.initSdks does first. The trailing members are aliases that read or write the same
 * properties.
 */
package com.syvorix.yuyin.global.data

import com.drake.serialize.serialize.annotation.SerializeConfig as MmkvStore
import com.drake.serialize.serialize.delegate.SerialDelegate as MmkvDelegate

@MmkvStore(mmapID = "app_config")
object AppConfig {

    /**
     * 用户是否已同意协议
     */
    var isAgreeService: Boolean by MmkvDelegate(false, Boolean::class.javaObjectType, { "key_permission_agreement" }, null)

    /**
     * 悬浮窗功能模式
     */
    var floatFunctionModel: Int by MmkvDelegate(0, Int::class.javaObjectType, { "key_float_function_model" }, null)

    /**
     * 悬浮窗长按消失的开关
     */
    var floatLongClickDismissEnable: Boolean by MmkvDelegate(true, Boolean::class.javaObjectType, { "key_float_dismiss" }, null)

    /**
     * 悬浮窗长按消失的等待时间
     */
    var floatLongClickDismissTime: Long by MmkvDelegate(850L, Long::class.javaObjectType, { "key_float_dismiss_time" }, null)

    /**
     * 悬浮窗播放的延迟时间
     */
    var floatPlayerDelayTime: Long by MmkvDelegate(0L, Long::class.javaObjectType, { "key_float_player_delay_time" }, null)

    /**
     * 悬浮窗挂件的本地路径
     */
    var floatPendantPath: String by MmkvDelegate("", String::class.java, { "key_float_pendant_path" }, null)

    /**
     * 悬浮窗绑定的 QQ
     */
    var floatBindQQ: String by MmkvDelegate("", String::class.java, { "key_float_function_bind_qq" }, null)

    /**
     * 登录时输入的手机号码
     */
    var userLoginPhone: String by MmkvDelegate("", String::class.java, { "key_login_input_phone" }, null)

    /**
     * 首页弹窗横幅的显示时间记录
     */
    var indexShowPopupBannerTime: String by MmkvDelegate("", String::class.java, { "key_show_index_popup_banner" }, null)

    /**
     * 隐私设置开关（已保存到服务器的状态）
     */
    var privacyLock: Boolean by MmkvDelegate(false, Boolean::class.javaObjectType, { "key_privacy_lock" }, null)


    // 调用处使用的其他名称，各自对应上面同一个存储值
    val isAgreeService2: Boolean @JvmName("agreeService2") get() = isAgreeService
    /**
     * The val above is renamed to agreeService2 on the JVM because its default getter name,
     * isAgreeService2, would clash with this function.
     */
    fun isAgreeService2() = isAgreeService
    /**
     * Its accessors are renamed because isAgreeService, a Kotlin property whose name starts with
     * is, already produces the setter setAgreeService.
     */
    var agreeService: Boolean
        @JvmName("agreeServiceOf") get() = isAgreeService
        @JvmName("agreeServiceTo") set(value) { isAgreeService = value }
    val floatFunctionModel2: Int get() = floatFunctionModel
    val floatLongPressEnabled: Boolean get() = floatLongClickDismissEnable
    fun getFloatLongClickDismissEnable2() = floatLongClickDismissEnable
    /**
     * JvmName avoids a clash with the setter setFloatLongClickDismissEnable that the delegated
     * property already produces; the same applies to the two setters at the end.
     */
    @JvmName("setFloatLongClickDismissEnableTo") fun setFloatLongClickDismissEnable(enable: Boolean) { floatLongClickDismissEnable = enable }
    val floatLongPressDelay: Long get() = floatLongClickDismissTime
    val floatPlayerDelayTime2: Long get() = floatPlayerDelayTime
    val floatPendantPath2: String get() = floatPendantPath
    val floatBindQQ2: String get() = floatBindQQ
    /**
     * Declared nullable, though it only returns the non-null userLoginPhone.
     */
    fun getUserLoginPhone2(): String? = userLoginPhone
    @JvmName("setUserLoginPhoneTo") fun setUserLoginPhone(phone: String) { userLoginPhone = phone }
    @JvmName("setIndexShowPopupBannerTimeTo") fun setIndexShowPopupBannerTime(day: String) { indexShowPopupBannerTime = day }
}
