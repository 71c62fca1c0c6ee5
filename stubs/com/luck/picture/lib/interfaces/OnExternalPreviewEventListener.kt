// Stand-in for PictureSelector (preview events): the preview's delete button reports the item's position.
package com.luck.picture.lib.interfaces

interface OnExternalPreviewEventListener {
    fun onPreviewDelete(position: Int)
}
