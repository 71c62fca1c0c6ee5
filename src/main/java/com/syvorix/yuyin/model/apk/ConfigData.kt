/*
 * Holds app settings for kotlinx and Java serialization; every field has a default, so
 * ConfigData() or input missing a field still yields the channel flags and group ids.
 */
package com.syvorix.yuyin.model.apk

import auth.ChannelInfoProvider
import android.content.Context
import kotlinx.serialization.Serializable

@Serializable
data class ConfigData(var audit: AuditBean = AuditBean(), var appConfig: ConfigBean =  ConfigBean()) : java.io.Serializable {

  @Serializable
  class AuditBean(
    var bin: Boolean = false,
    var xiaomi: Boolean = true,
    var oppo: Boolean = false,
    var vivo: Boolean = false,
    var meizu: Boolean = false,
    var ali: Boolean = false,
    var coolapk: Boolean = false,
    var huawei: Boolean = false,
    var yyb: Boolean = false) : java.io.Serializable {

    /**
     * True only if ChannelInfoProvider reports exactly "huawei" and the huawei flag is set;
     * isXiaomiAudit applies the same rule to "xiaomi".
     */
    fun isHuaweiAudit(context: Context): Boolean {
      return "huawei" == ChannelInfoProvider.instance.channel(context) && huawei
    }

    fun isXiaomiAudit(context: Context): Boolean {
      return "xiaomi" == ChannelInfoProvider.instance.channel(context) && xiaomi
    }

  }


  @Serializable
  class ConfigBean(var qqGroup: String = "100000001", var defaultHelpGroup: String = "100000002", var vipHelpGroup: String = "100000003") : java.io.Serializable

}
