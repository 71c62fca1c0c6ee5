/*
 * Registers Glide components for the app: InputStream data can be decoded into an SVG object and
 * transcoded into a PictureDrawable, and GlideUrl loads go through NetConfig's OkHttp client.
 * Manifest-declared Glide modules are not parsed.
 */
package com.syvorix.yuyin.util.glide

import svg.SvgDecoder
import svg.SvgDrawableTranscoder

import android.content.Context
import android.graphics.drawable.PictureDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.caverock.androidsvg.SVG

import com.drake.net.NetConfig

import java.io.InputStream

class CustomGlideModule : AppGlideModule() {
    override fun isManifestParsingEnabled() = false
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
            .append(InputStream::class.java, SVG::class.java, SvgDecoder())
        // replace removes the existing GlideUrl-to-InputStream loaders, so network image requests
        // share the settings of NetConfig's client.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(NetConfig.okHttpClient))
    }
}
