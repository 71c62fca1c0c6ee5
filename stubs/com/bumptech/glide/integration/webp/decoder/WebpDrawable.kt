// Stand-in for glide-webp (WebpDrawable): the animated-WebP drawable type; nothing decodes one here (Robolectric decodes no animated WebP), so it is only a type.
package com.bumptech.glide.integration.webp.decoder

import android.graphics.drawable.Drawable

/**
 * Abstract and empty here; glide-webp's WebpDrawable is a concrete animated drawable.
 */
abstract class WebpDrawable : Drawable()
