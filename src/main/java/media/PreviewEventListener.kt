package media

import adapter.MediaAdapter
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

/** 预览中删除图片时，从所选列表中移除 */
class PreviewEventListener(private val adapter: MediaAdapter) : OnExternalPreviewEventListener {
    override fun onPreviewDelete(position: Int) {
        adapter.data.removeAt(position)
        adapter.notifyDataSetChanged()
    }
}
