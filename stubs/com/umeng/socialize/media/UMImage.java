// Stand-in for the Umeng share SDK's share image (not served): a plain holder.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public enum CompressStyle { SCALE }

    public CompressStyle compressStyle;

    /**
     * Arguments are dropped; the real UMImage keeps the image.
     */
    public UMImage(Context context, String url) {}
    public UMImage(Context context, int resId) {}
}
