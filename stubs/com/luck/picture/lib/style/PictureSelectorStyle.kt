// Stand-in for PictureSelector (UI style): accepted and not used; the stand-in has no picker screens to theme.
package com.luck.picture.lib.style

open class PictureSelectorStyle
