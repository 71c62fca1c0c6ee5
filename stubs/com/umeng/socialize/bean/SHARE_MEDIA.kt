// Stand-in for the Umeng share SDK's platform enum (not served).
package com.umeng.socialize.bean

/**
 * Four platforms only; the real enum has many more.
 */
enum class SHARE_MEDIA { QQ, QZONE, WEIXIN, WEIXIN_CIRCLE }
