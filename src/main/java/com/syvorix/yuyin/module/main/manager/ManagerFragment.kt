/*
 * Shows voice files as two linked lists: groups, which are directories handed out by
 * ResourceDirectory, and the audio files inside the selected group. initData wires the buttons, a
 * banner and both RecyclerViews, then calls reload, which rebuilds the group list from disk and
 * fills the content list from the group at index 0. Picking a group refills the content list, and
 * the checked flag stored on each group's FileModel makes a second pick on the same group open its
 * rename/delete menu instead. Every file action changes the disk first and updates the lists only
 * when that step reports success.
 */
package com.syvorix.yuyin.module.main.manager

import callback.AdListener
import android.text.TextUtils
import app.ads.BannerAdHelper
import com.syvorix.yuyin.base.BaseFragment
import com.drake.channel.receiveTag
import com.kongzue.dialogx.dialogs.BottomMenu
import com.syvorix.yuyin.R
import com.syvorix.yuyin.databinding.FragmentManagerBinding
import com.syvorix.yuyin.model.FileModel
import com.syvorix.yuyin.module.voice.collection.CollectionActivity
import com.syvorix.yuyin.module.voice.impor.ImportActivity
import com.syvorix.yuyin.module.voice.publish.ResPublishActivity
import com.syvorix.yuyin.widget.dialog.MediaPlayerDialog
import app.media.ActivityTracker
import app.media.ResourceDirectory
import dialog.DialogBuilder
import com.kongzue.dialogx.dialogs.InputDialog
import app.ui.util.getBaseName
import app.ui.util.getExtension
import app.ui.util.isAudioFile
import app.util.FileUtils
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.statusbar.statusPadding as applyPadding
import com.kongzue.dialogx.util.InputInfo as DialogStyle
import java.util.Arrays

class ManagerFragment : BaseFragment<FragmentManagerBinding>(R.layout.fragment_manager) {

    /**
     * Set once in initData and released and cleared in onDestroy, so the helper does not outlive
     * the fragment's view work.
     */
    private var bannerAd: BannerAdHelper? = null

    override fun initData() {
        binding.toolbar.applyPadding()

        // 订阅刷新频道
        receiveTag("4002") {
            // Any event posted on this tag rebuilds both lists from disk, so a refresh can come
            // from code that holds no reference to this fragment.
            reload()
        }

        // The listener's four callbacks are all empty, so a failed or closed banner changes
        // nothing else on this screen.
        bannerAd = BannerAdHelper(requireActivity(), "YOUR_AD_PLACEMENT_ID").also {
            it.loadBanner(binding.layoutAd, object : AdListener {
                override fun onAdClosed() {}
                override fun onAdLoaded() {}
                override fun onAdFailed(errorMsg: String) {}
                override fun onAdClicked() {}
            })
        }

        binding.layoutImport.setOnClickListener {
            ImportActivity.launchWithLoginCheck(requireActivity())
        }

        binding.layoutPublish.setOnClickListener {
            // Unlike the other buttons, this passes whatever activity ActivityTracker reports as
            // current rather than requireActivity().
            val current = ActivityTracker.create().getCurrentActivity()
            ResPublishActivity.launchAfterLogin(current)
        }

        binding.layoutCollection.setOnClickListener {
            CollectionActivity.open(requireActivity())
        }

        binding.layoutMulti.setOnClickListener {
            VoiceMultiEditActivity.start(requireActivity())
        }

        binding.layoutCreate.setOnClickListener {
            InputDialog(getString(R.string.create_group), null, getString(R.string.positive),getString(R.string.negative)).setCancelable(false)
                .setOnInputConfirm { _, _, text ->
                    if (TextUtils.isEmpty(text)) return@setOnInputConfirm false
                    // Nothing below runs unless ensureGroupDirectory returns true; the model is
                    // then filled from the directory on disk, so length and lastModified reflect
                    // the state after creation.
                    if (ResourceDirectory.ensureGroupDirectory(text)) {
                        val created = java.io.File(ResourceDirectory.getResourceDir(), text)
                        val model = FileModel().apply {
                            name = created.name
                            path = created.path
                            isDirectory = created.isDirectory
                            length = created.length()
                            lastModified = created.lastModified()
                        }
                        // A new group goes in at index 0, matching the newest-first order of
                        // listGroups. BRV keeps checked positions, not models, so the check moves
                        // down one row with the group that was selected. When the list is empty, a
                        // full reload runs instead, the same way as on startup.
                        if (binding.rvGroupName.adapterOf().A() > 0) {
                            binding.rvGroupName.adapterOf().addModels(listOf(model), index = 0)
                            binding.rvGroupName.adapterOf().s().firstOrNull()?.let { binding.rvGroupName.adapterOf().a0(it + 1, true) }
                        } else {
                            reload()
                        }
                    }
                    // Every branch returns false, the empty-input early return included, so the
                    // return value never depends on whether a group was made.
                    false
                }.show()
        }

        binding.rvGroupName.linear().setup {
            c0(true)
            addType<FileModel>(R.layout.adapter_group_name)
            // A pick on a row whose FileModel is already checked opens the group menu; otherwise
            // the content list is replaced by that group's audio files and a0 is called with the
            // row's position.
            R(R.id.tv_name) {
                val model = getModel<FileModel>()
                if (model.checked) {
                    showGroupMenu(adapterPosition)
                } else {
                    binding.rvGroupContent.setModels(listChildren(model))
                    a0(adapterPosition, true)
                }
            }
            // Writes the flag onto the FileModel at that index, which is what the checked test in
            // the block above reads, so the two blocks together decide between refilling the
            // content list and opening the group menu.
            Q { index, checked, _ ->
                val model = z(index) as FileModel
                model.checked = checked
                model.notifyChange()
            }
        }

        binding.rvGroupContent.linear().setup {
            addType<FileModel>(R.layout.adapter_manager_file)
            // modelPosition is passed on and reused later by showItemMenu to remove the row after
            // a move or delete.
            S(R.id.iv_more_action) {
                showItemMenu(modelPosition)
            }
        }

        binding.layoutRefresh.o0 {
            reload()
        }

        // The first reload runs only after both adapters are set up, because reload works through
        // both of them.
        reload()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call lets this run even if initData never created the helper.
        bannerAd?.destroyBanner()
        bannerAd = null
    }

    private fun listChildren(group: FileModel): List<FileModel> {
        val result = ArrayList<FileModel>()
        // listFiles returns null when the path is not a directory or cannot be read; the result
        // then stays empty instead of failing.
        val children = java.io.File(group.path).listFiles()
        if (children != null) {
            if (children.size > 1) {
                // With files changed at 100 and 200, the comparator returns positive for (100,
                // 200), so the 200 file is listed first.
                Arrays.sort(children, LastModifiedComparator())
            }
            for (child in children) {
                // Only the file name is tested, so entries are kept or dropped by their name's
                // extension alone.
                if (child.name.isAudioFile()) {
                    val model = FileModel()
                    model.name = child.name
                    model.path = child.path
                    model.isDirectory = child.isDirectory
                    model.length = child.length()
                    model.lastModified = child.lastModified()
                    result.add(model)
                }
            }
        }
        return result
    }

    private fun listGroups(): List<FileModel> {
        val result = ArrayList<FileModel>()
        // Order is kept as listNewestFirst gives it, so index 0 in the group list is that call's
        // first directory.
        val groups = ResourceDirectory.listNewestFirst()
        for (group in groups) {
            val model = FileModel().apply {
                name = group.name
                path = group.path
                isDirectory = group.isDirectory
                length = group.length()
                lastModified = group.lastModified()
            }
            result.add(model)
        }
        return result
    }

    private fun reload() {
        binding.rvGroupName.setModels(listGroups())
        // On the positive branch the entry at index 0 becomes the shown group, so after every
        // reload the content list belongs to the first group.
        if (binding.rvGroupName.adapterOf().A() > 0) {
            binding.rvGroupName.adapterOf().a0(0, true)
            val group = binding.rvGroupName.adapterOf().z(0) as FileModel
            binding.rvGroupContent.setModels(listChildren(group))
            binding.layoutRefresh.r0()
        } else {
            binding.layoutRefresh.t0()
        }
        if (binding.rvGroupContent.adapterOf().G()) {
            binding.rvGroupContent.adapterOf().d0()
        }
        binding.layoutRefresh.y()
    }

    private fun showItemMenu(position: Int) {
        val menus = arrayOf(
            getString(R.string.rename),
            getString(R.string.move),
            getString(R.string.delete),
            getString(R.string.player)
        )
        // The model and position are captured when the menu opens; every action below works on
        // these captured values.
        val model = binding.rvGroupContent.adapterOf().z(position) as FileModel
        BottomMenu.build()
            .setMenuList(menus)
            .setOnMenuItemClickListener { _, _, which ->
                when (which) {
                    0 -> {
                        val file = java.io.File(model.path)
                        val name = file.name.getBaseName()
                        val suffix = file.name.getExtension()
                        InputDialog.newInputDialog()
                            .setTitle(menus[which])
                            .setMessage(suffix)
                            .setStyle(DialogStyle().setBlur(true))
                            .setInputText(name)
                            .setInputPositive(getString(R.string.positive)) { _, _, newName ->
                                if (!TextUtils.isEmpty(newName) && newName != file.name) {
                                    // With a suffix value of .mp3, input talk becomes talk.mp3,
                                    // while talk.mp3 is used unchanged, so the suffix is never
                                    // added twice.
                                    val target = if (!newName.endsWith(suffix)) {
                                        "$newName$suffix"
                                    } else newName
                                    val dest = java.io.File(file.parent, target)
                                    // On failure the model keeps its old name and path, so the row
                                    // still points at the file that remains on disk.
                                    if (file.renameTo(dest)) {
                                        model.name = dest.name
                                        model.path = dest.path
                                        model.isDirectory = dest.isDirectory
                                        model.length = dest.length()
                                        model.lastModified = dest.lastModified()
                                        model.notifyChange()
                                    }
                                }
                                false
                            }
                            .setNegativeButton(getString(R.string.negative))
                            .setCancelable(false)
                            .show()
                    }
                    1 -> {
                        val file = java.io.File(model.path)
                        val names = ResourceDirectory.listNames()
                        // Folders are picked by the index of the tapped name, so listNames and
                        // listNewestFirst must return the same groups in the same order.
                        val folders = ResourceDirectory.listNewestFirst()
                        BottomMenu.build()
                            .setMenuList(names as List<CharSequence>)
                            .setTitle(getString(R.string.msg_tips_move, 1))
                            .setOnMenuItemClickListener { _, text, index ->
                                if (text != (binding.rvGroupName.adapterOf().r<Any>()!![0] as FileModel).name) {
                                    val dest = folders[index]
                                    if (FileUtils.move(file, dest)) {
                                        // Removing from the model list before notifyItemRemoved
                                        // keeps the adapter's data and its rows the same length.
                                        binding.rvGroupContent.modelsOf().removeAt(position)
                                        binding.rvGroupContent.adapterOf().notifyItemRemoved(position)
                                    }
                                }
                                false
                            }.show()
                    }
                    2 -> {
                        DialogBuilder.newDialog()
                            .setTitle(menus[which])
                            .setMessage(getString(R.string.msg_delete_tip, 1))
                            .setPositiveButton(getString(R.string.positive)) { _, _ ->
                                val file = java.io.File(model.path)
                                // The row is removed only when FileUtils.delete reports success; a
                                // failed delete leaves the list unchanged.
                                if (FileUtils.delete(file)) {
                                    binding.rvGroupContent.modelsOf().removeAt(position)
                                    binding.rvGroupContent.adapterOf().notifyItemRemoved(position)
                                }
                                false
                            }
                            .show()
                    }
                    3 -> {
                        val file = java.io.File(model.path)
                        MediaPlayerDialog.newInstance()
                            .setVoiceFile(file)
                            .setName(file.name)
                            .show()
                    }
                }
                false
            }.show()
    }

    private fun showGroupMenu(position: Int) {
        val menus = arrayOf(getString(R.string.rename_group), getString(R.string.delete_group))
        // The group is captured here, so rename and delete act on the row that was picked even if
        // the list changes later.
        val model = binding.rvGroupName.adapterOf().z(position) as FileModel
        BottomMenu.show(menus)
            .setOnMenuItemClickListener { _, _, which ->
                when (which) {
                    0 -> {
                        val file = java.io.File(model.path)
                        InputDialog(menus[which], null, getString(R.string.positive), getString(R.string.negative))
                            .setStyle(DialogStyle().setBlur(true))
                            .setInputText(file.name)
                            .setCancelable(false)
                            .setOnInputConfirm { _, _, newName ->
                                if (!TextUtils.isEmpty(newName) && newName != file.name) {
                                    // Group names are used exactly as typed, with no suffix
                                    // handling, and the directory stays under the same parent.
                                    val dest = java.io.File(file.parent, newName)
                                    if (file.renameTo(dest)) {
                                        model.name = dest.name
                                        model.path = dest.path
                                        model.isDirectory = dest.isDirectory
                                        model.length = dest.length()
                                        model.lastModified = dest.lastModified()
                                        model.notifyChange()
                                    }
                                }
                                false
                            }.show()
                    }
                    1 -> {
                        DialogBuilder.newDialog()
                            .setTitle(menus[which])
                            .setMessage(getString(R.string.msg_delete_group))
                            .setPositiveButton(getString(R.string.positive)) { _, _ ->
                                val file = java.io.File(model.path)
                                if (FileUtils.delete(file)) {
                                    binding.rvGroupName.setModels(listGroups())
                                    // reload sets the group models again and re-selects index 0,
                                    // so after a delete the first remaining group is shown.
                                    reload()
                                }
                                false
                            }
                            .setNegativeButton(getString(R.string.negative))
                            .show()
                    }
                }
                false
            }
    }

    // Orders files newest first
    private class LastModifiedComparator : Comparator<java.io.File> {
        override fun compare(o1: java.io.File, o2: java.io.File): Int {
            // Swapping the operands makes the larger timestamp sort first.
            return o2.lastModified().compareTo(o1.lastModified())
        }
    }
}

// recycler 工具在 BRV 中的名称
private fun RecyclerView.adapterOf() = bindingAdapter
/**
 * Used with removeAt followed by notifyItemRemoved, so the list edit and the row animation stay in
 * step.
 */
private fun RecyclerView.modelsOf() = mutable
/**
 * Assigning models replaces the whole list, which is how reload and group picks refresh a list.
 */
private fun RecyclerView.setModels(list: List<Any?>) { models = list }
