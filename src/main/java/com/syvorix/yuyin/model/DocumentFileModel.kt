/*
 * Mutable holder for a document's Uri, name, modification time and parent; every field stays null
 * or zero until assigned.
 */
package com.syvorix.yuyin.model

import android.net.Uri
import androidx.documentfile.provider.DocumentFile

class DocumentFileModel {

    /** 文件Uri */
    var documentUri: Uri? = null

    /** 文件名字 */
    var fileName:String? = null

    /** 文件最后修改日期 */
    var lastModified:Long = 0

    /** 父文件Uri */
    var parentDocumentUri:Uri? = null

    /** 父documentFile */
    var parentDocumentFile:DocumentFile? = null

}
