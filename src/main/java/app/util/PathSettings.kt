/*
 * Chooses, for each path, between direct File access, a persisted SAF tree grant and Shizuku,
 * based on pathType and on whether the zero-width Android path is readable. documentId turns paths
 * into external-storage document ids, and grantFor matches those ids against persisted read grants
 * with zero-width characters removed. getDocumentFile, exists and listFiles decide the same way:
 * paths outside Android/, or any path when the zero-width form works, use plain files, while paths
 * inside Android/ need a covering grant. requestAccess and handleAccessResult obtain a grant and
 * persist it.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import com.hjq.permissions.XXPermissions
import com.syvorix.yuyin.App
import com.syvorix.yuyin.model.FileModel
import com.syvorix.yuyin.service.PathType
import java.io.File

/**
 * 存储访问：按访问方式（直接文件、SAF 文档树、Shizuku）查找、列出和检查路径。
 * Android 11 起 Android/ 下的目录只能通过已授权的文档树、Shizuku 或零宽字符路径访问。
 */
object PathSettings {
    /**
     * Authority of the system external-storage documents provider, used to build every tree and
     * document uri here.
     */
    private const val AUTHORITY = "com.android.externalstorage.documents"

    /** Shizuku 服务连接后为 SHIZUKU，断开后按系统版本回到 DOCUMENT 或 FILE */
    @get:JvmName("pathType") @set:JvmName("pathType")
    var pathType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) PathType.DOCUMENT else PathType.FILE

    /** 外部存储根目录，如 /storage/emulated/0 */
    @get:JvmName("rootPath")
    val rootPath: String get() = Environment.getExternalStorageDirectory().absolutePath
    /**
     * rootDir and the get...Path functions below all return rootPath. For example, androidDataPath
     * becomes /storage/emulated/0/Android/data.
     */
    val rootDir get() = rootPath
    val androidDataPath get() = "$rootPath/Android/data"

    /** Android 10 及以下可直接读写，无需目录授权 */
    val isRestrictedStorage get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.R

    /**
     * These explicit getters would clash on the JVM with the property getters getPathType and
     * getRootPath, which is why those getters are renamed with JvmName.
     */
    fun getPathType() = pathType
    fun getRootPath() = rootPath
    fun getStorageRoot() = rootPath
    fun getExternalPath() = rootPath
    fun getDefaultPath() = rootPath

    /** 零宽字符路径（Android 前加零宽空格）可直接读取 Android/data */
    fun isZeroWidthAndroid() = File(rootPath, "\u200BAndroid/data").list() != null
    /**
     * isDirectAccess and isSymbolMode are the same check as isZeroWidthAndroid, which lists the
     * directory on every call.
     */
    fun isDirectAccess() = isZeroWidthAndroid()
    fun isSymbolMode() = isZeroWidthAndroid()

    /** 授权的文档树是通过零宽字符 id 取得的 */
    fun isZeroWidthPrimary() = grants().any { Uri.decode(it.toString()).contains('\u200B') }
    /**
     * Same check as isZeroWidthPrimary.
     */
    fun isAuthBypassed() = isZeroWidthPrimary()

    /**
     * Checks the all-files access permission through XXPermissions.
     */
    fun hasStoragePermission() = XXPermissions.isGranted(App.context, Manifest.permission.MANAGE_EXTERNAL_STORAGE)

    /**
     * For example, /storage/emulated/0/Android/data/x becomes primary:Android/data/x, and rootPath
     * itself becomes primary:.
     */
    private fun documentId(path: String) = "primary:" + path.removePrefix(rootPath).trim('/')

    /**
     * Builds the tree uri for that id without checking whether it has been granted.
     */
    fun pathToUri(path: String): Uri = DocumentsContract.buildTreeDocumentUri(AUTHORITY, documentId(path))

    /** 已持久授权的文档树 */
    private fun grants() = App.context.contentResolver.persistedUriPermissions.filter { it.isReadPermission }.map { it.uri }

    /** 覆盖 path 的已授权文档树 */
    private fun grantFor(path: String): Uri? {
        val id = documentId(path)
        return grants().firstOrNull {
            // Zero-width characters are removed from the granted tree id, so a tree picked through
            // the zero-width path matches the plain id.
            val tree = DocumentsContract.getTreeDocumentId(it).replace("\u200B", "")
            // The "/" suffix stops a tree for primary:Android/data from matching
            // primary:Android/dataX, while it still covers primary:Android/data/x.
            id == tree || id.startsWith("$tree/")
        }
    }

    /**
     * Returns the first persisted grant, or, when there is none, a tree uri for Android/data that
     * carries no permission.
     */
    fun getTreeUri(): Uri = grants().firstOrNull() ?: pathToUri(androidDataPath)

    /**
     * Appending "/" makes the Android directory itself count, because rootPath/Android becomes
     * rootPath/Android/ and matches.
     */
    private fun inAndroid(path: String) = "$path/".startsWith("$rootPath/Android/")

    /** 文档树方式下 Android/ 内的路径需要授权 */
    private fun needsGrant(path: String) = pathType == PathType.DOCUMENT && !isZeroWidthAndroid() && inAndroid(path)

    /**
     * When the zero-width path is readable, each /Android/ segment gets a zero-width space, so
     * File can open it directly.
     */
    private fun localFile(path: String) =
        File(if (isZeroWidthAndroid()) path.replace("/Android/", "/\u200BAndroid/") else path)

    /** 路径对应的文档；未授权或不存在时为 null */
    fun getDocumentFile(path: String): DocumentFile? =
        (if (!needsGrant(path)) DocumentFile.fromFile(localFile(path)) else grantFor(path)?.let {
            // A path that needs a grant is opened as a document inside the covering tree. No
            // covering grant gives null, and takeIf also turns a missing document into null.
            DocumentFile.fromTreeUri(App.context, DocumentsContract.buildDocumentUriUsingTree(it, documentId(path)))
        })?.takeIf { it.exists() }

    /** 路径存在且可访问 */
    fun exists(path: String) =
        if (pathType == PathType.SHIZUKU) ShizukuFileManager.isDirectory(path) else getDocumentFile(path) != null
    /**
     * pathExists, isPathAccessible and hasPathPermission are all the same check as exists.
     */
    fun pathExists(path: String) = exists(path)
    fun isPathAccessible(path: String) = exists(path)
    fun hasPathPermission(path: String) = exists(path)

    /**
     * The order of the branches matters. Shizuku is used first inside Android/, then plain files
     * wherever no grant is needed, then a covering grant. Only the remaining paths fall to
     * InstalledAppLister.
     */
    fun listFiles(path: String): List<FileModel> = when {
        pathType == PathType.SHIZUKU && inAndroid(path) -> ShizukuFileLister()
        !needsGrant(path) -> LocalFileLister()
        grantFor(path) != null -> DocumentFileLister()
        // 未授权的 Android/data 只列出已安装应用的目录
        else -> InstalledAppLister()
    }.listFiles(path)
    fun listFileModels(path: String) = listFiles(path)

    /**
     * In Shizuku mode every copy goes through ShizukuFileManager. Otherwise FileUtils.copyFile is
     * used, which reports failure as false.
     */
    fun copyFile(fromPath: String, toPath: String) =
        if (pathType == PathType.SHIZUKU) ShizukuFileManager.copyFile(fromPath, toPath)
        else FileUtils.copyFile(File(fromPath), File(toPath))

    /** 打开系统目录选择器，请求 path 的文档树授权 */
    fun requestAccess(activity: Activity, path: String, requestCode: Int) {
        // EXTRA_INITIAL_URI opens the picker at path's document, and the flags ask for read,
        // write, persistable and prefix access to the chosen tree.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
            .putExtra(DocumentsContract.EXTRA_INITIAL_URI, DocumentsContract.buildDocumentUri(AUTHORITY, documentId(path)))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
        // The chosen tree comes back to the activity's onActivityResult under requestCode, and
        // handleAccessResult persists it.
        activity.startActivityForResult(intent, requestCode)
    }

    /** 保存选择器返回的文档树授权 */
    fun handleAccessResult(activity: Activity, data: Intent) {
        // An intent without data is ignored. Once persisted, the tree shows up in grants(), and so
        // in grantFor and getTreeUri.
        data.data?.let {
            activity.contentResolver.takePersistableUriPermission(it,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
    }
}
