/*
 * Wraps native conversion between PCM and SILK files, loading the wcvcodec library when the class
 * initializes.
 */
package com.syvorix.silk;

/**
 * SILK编解码工具
 */
public class WcvCodec {

    /**
     * PCM编码为SILK文件
     */
    public static native int encodePcmToSilk(String pcmPath, String silkPath);

    /**
     * SILK解码为PCM文件
     */
    public static native int decodeSilkToPcm(String silkPath, String pcmPath);

    static {
        // A load failure is only printed, so the class still loads, but calls to the native
        // methods then throw UnsatisfiedLinkError.
        try {
            System.loadLibrary("wcvcodec");
        } catch (UnsatisfiedLinkError | SecurityException e) {
            e.printStackTrace();
        }
    }

}
