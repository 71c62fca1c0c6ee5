/*
 * A user-management screen that searches users by keyword and lets an operator act on each result.
 * Submitting the toolbar SearchView binds a keyword-specific loader to the refresh layout, which
 * pulls pages of 50 users from the search endpoint into the RecyclerView. Each row's menu button
 * opens a bottom menu whose choice is routed through onActionMenuSelected to POST or DELETE calls
 * on the user-manage and supervise endpoints. Tapping a row opens its detail screen, and the
 * follow button calls followAction on the row's model.
 */
package com.syvorix.yuyin.module.user.manage

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import app.net.api.ApiConfig as Api
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Delete
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.kongzue.dialogx.dialogs.BottomMenu
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityUserManageBinding
import com.syvorix.yuyin.model.apk.BaseResultModel
import com.syvorix.yuyin.model.user.UserData.UserBean
import com.syvorix.yuyin.model.user.UserListData
import com.syvorix.yuyin.module.user.detail.UserDetailActivity
import app.dialog.UserLockDialog
import dialog.DialogBuilder
import app.ui.util.setupToolbarRes as initToolbar
import toast.ToastUtils

class UserManageActivity : BaseActivity<ActivityUserManageBinding>(R.layout.activity_user_manage) {

    companion object {

        /**
         * Launches this screen from the given activity without extras; the safe call skips
         * startActivity when the activity is null.
         */
        fun start(activity: Activity?) {
            val intent = Intent(activity, UserManageActivity::class.java)
            activity?.startActivity(intent)
        }

        // ── 操作菜单 ──────────────────────────────────────────────

        private fun UserManageActivity.onActionMenuSelected(
            bean: UserBean,
            dialog: BottomMenu,
            text: CharSequence,
            index: Int,
        ): Boolean {
            // The index follows the order of the menu list built in setupAdapter: 0 lock, 1 delete
            // user, 2 cancel supervision, 3 delete supervision; any other index does nothing.
            when (index) {
                0 -> {
                    // Locking first collects a remark and an end time from the dialog, and only
                    // its callback sends the request.
                    UserLockDialog.create().show(object : UserLockDialog.UserLockListener {
                        override fun onUserLock(view: View?, remark: String?, endTime: String?) {
                            // The toast runs only after await returns, so a failed request ends
                            // the block before the success message is shown.
                            scopeDialog {
                                Post<BaseResultModel>(Api.User.manage) {
                                    z("id", bean.id)
                                    A("remark", remark)
                                    A("endTime", endTime)
                                }.await()
                                ToastUtils.show(R.string.user_locked)
                            }
                        }
                    })
                }
                1 -> {
                    scopeDialog {
                        // The id goes in the query string here, while the POST calls put it in the
                        // request body.
                        Delete<BaseResultModel>(Api.User.manage) {
                            setQuery("id", bean.id)
                        }.await()
                        ToastUtils.show(R.string.user_deleted)
                    }
                }
                2 -> {
                    // Cancelling supervision waits for explicit confirmation; nothing is sent if
                    // the user picks cancel.
                    DialogBuilder.build()
                        .setTitle(R.string.cancel_superised)
                        .setMessage(R.string.cancel_superised_tip)
                        .setOkButton(R.string.confirm) { _, _ ->
                            scopeDialog {
                                Post<BaseResultModel>(Api.User.supervise) {
                                    z("id", bean.id)
                                }.await()
                                ToastUtils.show(R.string.user_lock_success)
                            }
                            false
                        }
                        .setCancelButton(R.string.cancel)
                        .show()
                }
                // Deleting supervision uses the same confirmation flow as cancelling it, but
                // issues a DELETE on the supervise endpoint.
                3 -> {
                    DialogBuilder.build()
                        .setTitle(R.string.delete_superised)
                        .setMessage(R.string.delete_superised_tip)
                        .setOkButton(R.string.confirm) { _, _ ->
                            scopeDialog {
                                Delete<BaseResultModel>(Api.User.supervise) {
                                    setQuery("id", bean.id)
                                }.await()
                                ToastUtils.show(R.string.superised_deleted)
                            }
                            false
                        }
                        .setCancelButton(R.string.cancel)
                        .show()
                }
            }
            return false
        }


        /**
         * Registers the row layout and the three click handlers; it is run once inside the setup
         * block in initData.
         */
        private fun UserManageActivity.setupAdapter(
            setup: BindingAdapter,
        ) {
            with(setup) {
                // Only UserBean models are bound, using item_user.
                addType<UserBean>(R.layout.item_user)

                // 点击弹出操作菜单
                R.id.button3.onClick {
                    // The clicked row's model is captured here, so the menu's later callback still
                    // acts on that user.
                    val bean = getModel<UserBean>()
                    BottomMenu.build()
                        .setMenuList(listOf(
                            getString(R.string.lock_user),
                            getString(R.string.delete_user),
                            getString(R.string.cancel_superised),
                            getString(R.string.delete_superised)
                        ))
                        .setOnMenuItemClickListener { dialog, text, index ->
                            onActionMenuSelected(bean, dialog, text, index)
                        }
                        .show()
                }

                // 点击，跳转到用户详情
                onClick(R.id.multiLineView1) {
                    val bean = getModel<UserBean>()
                    // this@setupAdapter is the activity, used as the launching context.
                    UserDetailActivity.start(this@setupAdapter, bean.id)
                }

                // 关注按钮
                R.id.followButton.onClick {
                    getModel<UserBean>().followAction()
                }
            }
        }

    }

    override fun initData() {

        // ── 沉浸式 ────────────────────────────────────────
        immersive()
        // Pads the toolbar by the status-bar height, since immersive() lets content draw under the
        // status bar.
        binding.toolbar.statusPadding()
        initToolbar(binding.toolbar, R.string.manage_user)

        // RecyclerView
        binding.rvContent.linear().setup {
            // No refresh handler is set here, so the list stays empty until the first search is
            // submitted.
            setupAdapter(this)
        }
    }

    // SearchView
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        (menu.findItem(R.id.action_search).actionView as SearchView).run {
            setIconifiedByDefault(true)
            isSubmitButtonEnabled = true
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            // Opens the search field expanded at once instead of showing only the icon.
            isIconified = false
            isFocusable = true
            requestFocusFromTouch()
            setQueryHint(getString(R.string.search_user))

            // 设置搜索框文字样式
            findViewById<EditText>(R.id.search_src_text).apply {
                textSize = 16f
                setTextColor(ContextCompat.getColor(this@UserManageActivity, R.color.color_theme))
            }

            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    // Typing alone starts no request; searches run only on submit.
                    return false
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    onSearchSubmit(query)
                    // Returning false leaves the SearchView's default submit handling in place.
                    return false
                }

            })
        }
        return super.onCreateOptionsMenu(menu)
    }

    // 搜索逻辑
    private fun onSearchSubmit(text: String) {
        // Each submit replaces the refresh handler with one that captures the new keyword, so
        // later pull-to-refresh and load-more use the latest search; showLoading starts the first
        // load.
        binding.layoutRefresh.onRefresh { loadSearchPage(text, this) }.showLoading()
    }

    private fun loadSearchPage(search: String, page: PageRefreshLayout) {
        // The request is scoped to the refresh layout, which ends the refresh or load-more state
        // when the block finishes.
        page.scope {
            val data = Get<UserListData>(Api.Search.user) {
                param("page", page.index)
                param("take", 50)
                param("keyword", search)
            }.await()
            // 每页 50 条，据总数判断是否还有下一页
            page.addData(data.result) { page.index < data.count / 50 + 1 }
        }
    }

}
