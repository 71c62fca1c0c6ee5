/*
 * Shows the files of one directory in a list and copies chosen audio files into a resource
 * directory picked from a bottom menu. Opening a subdirectory pushes another instance of this
 * fragment with that path as its argument, so each directory level is its own back-stack entry. A
 * long press on an audio file's checkbox enters toggle mode, where taps check and uncheck items;
 * select-all and import then work on the checked models. The list reloads in onResume, so it is
 * rebuilt whenever the fragment returns to the foreground.
 */
package com.syvorix.yuyin.module.voice.impor

import app.media.ResourceDirectory as ResourceDir
import app.ui.util.isAudioFile
import app.util.FileUtils
import app.util.PathSettings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.kongzue.dialogx.dialogs.BottomMenu
import com.syvorix.yuyin.R
import com.syvorix.yuyin.model.FileModel
import toast.ToastUtils
import java.io.File

class FileListFragment : Fragment() {
    private lateinit var rvFiles: RecyclerView
    private lateinit var layoutDefaultAction: LinearLayout
    private lateinit var tvSelectALl: TextView
    private lateinit var tvImport: TextView
    /**
     * Empty means no path was passed in; loadFiles replaces it with PathSettings.rootDir on the
     * first load, and later loads reuse that value.
     */
    private var filePath: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            filePath = it.getString(BUNDLE_FILE_LIST, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_file_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvFiles = view.findViewById(R.id.rvFiles)
        layoutDefaultAction = view.findViewById(R.id.layoutDefaultAction)
        tvSelectALl = view.findViewById(R.id.tvSelectAll)
        tvImport = view.findViewById(R.id.tvImport)

        rvFiles.linear().setup {
            c0(false)
            addType<FileModel>(R.layout.item_file)
            // On a directory, a long press navigates just like a tap; on a file, it calls d0 and
            // then checks the item only if it is audio, so non-audio files never become checked.
            onLongClick(R.id.cbxSelect) {
                val file = getModel<FileModel>()
                if (file.isDirectory) {
                    findNavController().navigate(
                        R.id.action_fileListFragment_selfById,
                        bundleOf(BUNDLE_FILE_LIST to file.path)
                    )

                    // Sends the newly opened directory path as an event once navigation has been
                    // requested.
                    sendEvent(file.path, "6001")
                } else {
                    this@setup.d0()
                    if (isAudioFile(file.name)) {
                        setChecked(modelPosition, true)
                    }
                }
            }
            onClick(R.id.btnAction, R.id.cbxSelect) {
                // In toggle mode, taps only flip the checked state of audio files; directories and
                // other files are ignored rather than opened.
                if (toggleMode) {
                    val file = getModel<FileModel>()
                    if (!file.isDirectory && isAudioFile(file.name)) {
                        val checked = !file.checked
                        setChecked(modelPosition, checked)
                    }
                } else {
                    val file = getModel<FileModel>()
                    if (file.isDirectory) {
                        findNavController().navigate(
                            R.id.action_fileListFragment_selfById,
                            bundleOf(BUNDLE_FILE_LIST to file.path)
                        )

                        sendEvent(file.path, "6001")
                    } else {
                        // Outside toggle mode, tapping an audio file imports just that one file;
                        // tapping a non-audio file does nothing.
                        if (isAudioFile(file.name)) {
                            showImportMenu(listOf(File(file.path)))
                        }
                    }
                }
            }

            // Copies the adapter's check state into the model so the item binding redraws its
            // checkbox.
            onChecked { position, checked, isAllChecked ->
                getModel<FileModel>(position).run {
                    this.checked = checked
                    notifyChange()
                }
            }

            // Every item's visibility follows edit mode, but the bottom action bar changes only
            // once isAllVisible is reported. Leaving edit mode unchecks everything so old
            // selections don't carry into the next session.
            onToggle { position, isEdit, isAllVisible ->
                getModel<FileModel>(position).run {
                    this.visibility = isEdit
                    notifyChange()
                }
                if (isAllVisible) {
                    layoutDefaultAction.isVisible = isEdit
                    if (!isEdit) {
                        checkedAll(false)
                    }
                }
            }
        }

        tvSelectALl.setOnClickListener {
            toggleSelectAll()
        }

        tvImport.setOnClickListener {
            // Import with nothing checked does nothing.
            val allCheckedList = rvFiles.bindingAdapter.getCheckedModels<FileModel>()
            if (allCheckedList.isNotEmpty()) {
                val list = allCheckedList.map { File(it.path) }
                showImportMenu(list)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        loadFiles()
    }

    fun loadFiles() {
        if (filePath.isEmpty()) {
            filePath = PathSettings.rootDir
        }
        // The result replaces the adapter's models completely, so checked states from an earlier
        // load are not kept.
        val list = PathSettings.listFiles(filePath)
        rvFiles.models = list
    }

    /**
     * Menu entries are the names returned by ResourceDir.listNames; the chosen name is joined to
     * resourceDir with "/" to form the target folder. The cancel button is the default-folder
     * choice: it creates that folder if it is missing and then copies into it.
     */
    fun showImportMenu(list: List<File>) {
        val resourceDirs = ResourceDir.listNames()
        BottomMenu.build()
            .setMenuList(resourceDirs)
            .setTitle(getString(R.string.lab_select_res_dir, list.size))
            .setOnMenuItemClickListener { dialog, text, index ->
                copyFilesTo(ResourceDir.resourceDir.plus("/").plus(text), list)
                false
            }
            .setCancelButton(R.string.default_resource_dir_name) { dialog, v ->
                val cacheDir = File(
                    ResourceDir.resourceDir,
                    getString(R.string.default_resource_dir_name)
                )
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs()
                }
                copyFilesTo(
                    cacheDir.absolutePath, list
                )
                false
            }
            .show()
    }

    private fun toggleSelectAll() {
        val isAllSelect = rvFiles.bindingAdapter.isCheckedAll()
        // If every item is already checked, this clears all checks; otherwise it checks only audio
        // files, so directories and other files stay unchecked.
        if (isAllSelect) {
            rvFiles.bindingAdapter.checkedAll(false)
        } else {
            (rvFiles.bindingAdapter.mutable as List<FileModel>).forEachIndexed { position, item ->
                if (!item.isDirectory && isAudioFile(item.name)) {
                    rvFiles.bindingAdapter.setChecked(position, true)
                }
            }
        }
    }

    /**
     * name is a target directory path; each source keeps its own file name inside it. After all
     * copies finish, e0 is called, then a success toast is shown and a tag is sent.
     */
    fun copyFilesTo(name: String, list: List<File>) {
        list.forEach {
            val sourceFile = it
            val albumFile = File(name, sourceFile.name)
            FileUtils.copyFile(sourceFile, albumFile)
        }
        rvFiles.bindingAdapter.e0(false)

        ToastUtils.show(R.string.hint_import_success)
        sendTag("4002")
    }

    companion object {
        const val BUNDLE_FILE_LIST = "bd_file_list"
    }
}
