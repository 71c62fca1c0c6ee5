/*
 * Tests the collection feature, which gathers voice files from another app's folder under
 * Android/data, and the permission screen that guards it. Before each test a received-files folder
 * is seeded with four small files whose content equals their names, so a copy can be checked by
 * reading it back. StorageDocuments is registered under the external-storage documents authority,
 * so reads through a granted document URI reach those files. The last test runs LocalFileExplorer
 * through FileExplorerStub's Proxy to exercise the parcel path.
 */
package com.syvorix.yuyin.library

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageInfo
import android.database.Cursor
import android.net.Uri
import android.os.Binder
import android.os.Environment
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.view.View
import app.fileexplorer.FileExplorerStub
import app.fileexplorer.LocalFileExplorer
import app.util.PathSettings
import com.kongzue.dialogx.interfaces.BaseDialog
import com.syvorix.yuyin.AppTest
import com.syvorix.yuyin.R
import com.syvorix.yuyin.module.setting.PermissionActivity
import com.syvorix.yuyin.module.voice.collection.CollectionActivity
import com.syvorix.yuyin.clickDialog
import com.syvorix.yuyin.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The system's external-storage documents provider, over the test's external storage folder. */
class StorageDocuments : ContentProvider() {
    /**
     * Maps a document id such as primary:Android/data/x to the file Android/data/x under external
     * storage by dropping everything up to the first colon.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(
        File(Environment.getExternalStorageDirectory(), DocumentsContract.getDocumentId(uri).substringAfter(':')),
        ParcelFileDescriptor.parseMode(mode))
    override fun onCreate() = true
    /**
     * Only openFile serves data; queries return no cursor and writes change nothing.
     */
    override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

class CollectionTest : AppTest() {
    /**
     * A getter, so each use follows the current PathSettings.rootPath.
     */
    private val androidData get() = "${PathSettings.rootPath}/Android/data"

    @Before
    fun qqFolder() {
        val qq = File(androidData, "com.tencent.mobileqq/Tencent/QQfile_recv").apply { mkdirs() }
        // Mixed extensions and letter case: the collection screen is expected to list only v1.amr
        // and v2.slk, while the file service lists all four.
        listOf("v1.amr", "v2.slk", "v3.AMR", "note.txt").forEach { File(qq, it).writeText(it) }
        login("13800000003")
    }

    private fun states(p: PermissionActivity) = with(p.binding) {
        // The order is manage, Android, all, Shizuku, and the assertions compare against this
        // order.
        listOf(tvPermissionManageState, tvPermissionAndroidState, tvPermissionAllState, tvPermissionShizukuState).map { it.text.toString() }
    }

    @Test
    fun withoutAccessThePermissionScreenShowsTheMissingGrantsAndTakesTheAndroidDataGrant() {
        val (main, page) = managerPage()
        page.binding.layoutCollection.performClick()
        assertEquals(app.getString(R.string.tips_manage_external_storage), ShadowToast.getTextOfLatestToast())
        val perm = started(PermissionActivity::class.java)
        val denied = app.getString(R.string.text_permission_denied)
        val granted = app.getString(R.string.text_permission_granted)
        assertEquals(List(4) { denied }, states(perm))

        assertEquals("Android/data 目录权限", perm.binding.tvPermissionAll.text.toString()) // the row that asks for Android/data
        perm.binding.layoutPermissionForAll.performClick()
        assertTrue(dialogShows("请授予 Android/data 目录访问权限"))
        clickDialog(app.getString(R.string.app_confirm))
        val request = shadowOf(perm).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.action)
        // Returning the tree URI for androidData turns only the third label, the Android/data row,
        // to granted.
        shadowOf(perm).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(PathSettings.pathToUri(androidData)))
        assertEquals(listOf(denied, denied, granted, denied), states(perm))

        page.binding.layoutCollection.performClick()
        // With that grant in place, the same entry now opens the collection screen instead of the
        // permission screen.
        started(CollectionActivity::class.java)
    }

    @Test
    fun qqCollectionListsTheReceivedVoicesAndSavesOneToAGroup() {
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        // Both the storage permission and a persisted grant on the Android/data tree are in place,
        // so the entry opens the list directly.
        app.contentResolver.takePersistableUriPermission(PathSettings.pathToUri(androidData),
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        Robolectric.setupContentProvider(StorageDocuments::class.java, "com.android.externalstorage.documents")
        val grp = group("收藏")
        val (main, page) = managerPage()
        page.binding.layoutCollection.performClick()
        val collection = started(CollectionActivity::class.java)
        val rv = collection.binding.rvCollection
        // The list fills asynchronously, so the test waits for the first row.
        waitUntil { rv.childCount > 0 }
        // Only texts containing a dot are file names, and sorting makes the check independent of
        // row order.
        assertEquals(listOf("v1.amr", "v2.slk"), visibleTexts(rv).filter { '.' in it }.sorted())

        (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.withText("v1.amr") != null }.performClick()
        clickDialog(app.getString(R.string.save_to_collection))
        clickDialog("收藏")
        // The saved copy holds the seeded text, so its bytes came from the source file.
        assertEquals("v1.amr", File(grp, "v1.amr").readText())
        assertEquals(app.getString(R.string.file_collection_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shizukuIsReportedMissingAndThePerAppGrantNeedsTheAppInstalled() {
        val perm = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        perm.binding.layoutPermissionShizuku.performClick()
        assertEquals(app.getString(R.string.toast_shizuku_not_installed), ShadowToast.getTextOfLatestToast())

        perm.binding.layoutPermissionForSingle.performClick()
        // Without the installed-apps permission, the click opens no dialog.
        assertTrue(BaseDialog.getRunningDialogs().isEmpty())
        shadowOf(app).grantPermissions("com.android.permission.GET_INSTALLED_APPS")
        perm.binding.layoutPermissionForSingle.performClick()
        settle()
        assertEquals(app.getString(R.string.text_permission_granted), perm.binding.tvPermissionPackageState.text.toString())
        val list = BaseDialog.getRunningDialogs().last().dialogView
        assertTrue(visibleTexts(list).containsAll(listOf("QQ", "TIM", "微信", "Soul")))
        // Walks up from the text view through its parents to the enclosing view with id container,
        // which is the view that takes the click.
        fun row(name: String): View = generateSequence(list.withText(name)) { it.parent as? View }.first { it.id == R.id.container }
        row("TIM").performClick()
        assertEquals(app.getString(R.string.toast_app_not_installed), ShadowToast.getTextOfLatestToast())
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mobileqq" })
        // Because its package was just installed, this row starts a document-tree request instead
        // of showing the not-installed toast.
        row("QQ").performClick()
        val request = shadowOf(perm).nextStartedActivityForResult
        assertEquals(20001, request.requestCode)
        val initial = request.intent.getParcelableExtra<Uri>(DocumentsContract.EXTRA_INITIAL_URI)!!
        // The picker opens at that package's folder: the document id is the primary volume
        // followed by the path under it.
        assertEquals("primary:Android/data/com.tencent.mobileqq", DocumentsContract.getDocumentId(initial))
    }

    @Test
    fun theShizukuFileServiceAnswersAcrossProcessesAndACopyKeepsItsDestination() {
        val service = LocalFileExplorer()
        // The binder of a service in another process: no local interface, calls come through transact.
        val remote = FileExplorerStub.asInterface(object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int) = service.transact(code, data, reply, flags)
        })!!
        val voice = File(androidData, "com.tencent.mobileqq/Tencent/QQfile_recv/v1.amr")
        // Unlike the collection screen, listFiles2 returns every entry, including note.txt and
        // v3.AMR.
        assertEquals(listOf("note.txt", "v1.amr", "v2.slk", "v3.AMR"), remote.listFiles2(voice.parent!!).map { it.name }.sorted())
        // A copy from a missing source returns false and leaves the destination's content
        // untouched.
        assertFalse(remote.copyFile(File(voice.parent, "missing.amr").path, voice.path))
        assertEquals("v1.amr", voice.readText())
        // Copying a file onto itself succeeds and keeps its content.
        assertTrue(remote.copyFile(voice.path, voice.path))
        assertEquals("v1.amr", voice.readText())
    }
}
