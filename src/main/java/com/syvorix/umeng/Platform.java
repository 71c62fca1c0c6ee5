/*
 * Pairs each supported share target with its Umeng SHARE_MEDIA value and the Android package name
 * of the app that handles it.
 */
package com.syvorix.umeng;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 我们目前常用的几个平台
 */
public enum Platform {
    QQ(SHARE_MEDIA.QQ, "com.tencent.mobileqq"),
    /**
     * Uses the same package as QQ, just as CIRCLE does with WECHAT, so a package name alone cannot
     * tell these pairs apart.
     */
    QZONE(SHARE_MEDIA.QZONE, "com.tencent.mobileqq"),
    WECHAT(SHARE_MEDIA.WEIXIN, "com.tencent.mm"),
    CIRCLE(SHARE_MEDIA.WEIXIN_CIRCLE, "com.tencent.mm");

    public final SHARE_MEDIA shareMedia;
    public final String packageName;

    Platform(SHARE_MEDIA shareMedia, String packageName) {
        this.shareMedia = shareMedia;
        this.packageName = packageName;
    }

}
