/*
 * Lets a signed-in user report something picked by a type code and an id, with an optional item
 * id. The activity builds the report from checked reasons in a two-column grid plus a free-text
 * note, then POSTs it after a confirm dialog. Launcher.start passes bd_type, bd_id and bd_item_id
 * as Intent extras. initData reads them back into the fields before choosing the toolbar title,
 * and the same type code later picks the endpoint.
 */
package com.syvorix.yuyin.module.report

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import app.net.api.ApiConfig
import dialog.DialogBuilder
import com.drake.statusbar.immersive as setStatusBar
import com.drake.statusbar.statusPadding as setToolbarPadding
import app.ui.util.setupToolbar
import toast.ToastUtils.showToast
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.syvorix.yuyin.R
import com.syvorix.yuyin.base.BaseActivity
import com.syvorix.yuyin.databinding.ActivityReportBinding
import com.syvorix.yuyin.global.manager.LoginInterceptManager
import com.syvorix.yuyin.model.apk.BaseResultModel
import com.syvorix.yuyin.model.apk.ReportModel
import com.syvorix.yuyin.module.login.LoginPhoneActivity

class ReportActivity : BaseActivity<ActivityReportBinding>(R.layout.activity_report) {

    companion object Launcher {
        /**
         * bdItemId defaults to -1, so without an explicit item id no itemId parameter is sent.
         */
        fun start(activity: Activity?, bdType: Int, bdId: Long, bdItemId: Long? = -1L) {
            // checkLogin gets a callback that opens LoginPhoneActivity and a trailing callback
            // that builds and starts the report Intent.
            LoginInterceptManager.currentInstance().checkLogin({
                LoginPhoneActivity.start(activity)
            }) {
                val intent = Intent(activity, ReportActivity::class.java).apply {
                    putExtra("bd_type", bdType)
                    putExtra("bd_id", bdId)
                    putExtra("bd_item_id", bdItemId)
                }
                activity?.startActivity(intent)
            }
        }
    }

    /**
     * These stay at their defaults until readIntentExtras runs in initData, and everything below
     * reads them.
     */
    private var bdType: Int = 0
    private var bdId = 0L
    private var bdItemId = 0L

    override fun initData() {
        setStatusBar()
        binding.toolbar.setToolbarPadding()
        // This must run before the title and endpoint choices, because both switch on bdType.
        readIntentExtras(intent)

        // Codes 1 to 4 map to user, voice, activity and comment; any other code leaves the title
        // empty.
        val title = when (bdType) {
            1 -> getString(R.string.label_report_user_title)
            2 -> getString(R.string.label_report_voices_title)
            3 -> getString(R.string.label_report_activity_title)
            4 -> getString(R.string.label_report_comment_title)
            else -> ""
        }
        setupToolbar(binding.toolbar, title)

        val rvContent = binding.rvContent
        rvContent.grid(2).setup {
            addType<ReportModel>(R.layout.item_report_reason)
            onClick(R.id.item) {
                val model = getModel<ReportModel>()
                // A tap flips the item through setChecked, which makes the adapter call the
                // onChecked handler below.
                setChecked(adapterPosition, !model.checked)
            }
            onChecked { position, checked, _ ->
                getModel<ReportModel>(position).apply {
                    // The check state is written into the model, and notifyChange redraws the item
                    // with it.
                    this.checked = checked
                    notifyChange()
                }
            }
        }.models = buildReasons()

        binding.tvSubmit.setOnClickListener {
            val models = rvContent.bindingAdapter.getCheckedModels<ReportModel>()
            val description = binding.editRemake.text?.trim()

            // Submission is refused only when no reason is checked and the trimmed note is empty.
            if (models.isEmpty() && TextUtils.isEmpty(description)) {
                showToast(R.string.label_report_empty_tip)
                return@setOnClickListener
            }

            // Each part gets a leading dash, in adapter order: reasons "A" and "B" with note "x"
            // give "-A-B-x", and reason "A" with an empty note gives "-A-".
            var remark = ""
            models.forEach {
                remark += "-${it.reason}"
            }
            remark += "-$description"

            DialogBuilder.create()
                .setTitle(R.string.common_tip)
                .setMessage(R.string.label_report_confirm)
                .setPositiveButton(R.string.common_confirm) { _, _ ->
                    val uri = when (bdType) {
                        1 -> ApiConfig.Report.getUser()
                        2 -> ApiConfig.Report.getVoice()
                        3 -> ApiConfig.Report.getActivity()
                        4 -> ApiConfig.Report.getActivityComment()
                        else -> ""
                    }
                    // scopeDialog shows a loading dialog while the request runs.
                    scopeDialog {
                        Post<BaseResultModel>(uri) {
                            param("remark", remark)
                            param("id", bdId)
                            // Only a positive item id is sent, so the -1 default and a missing
                            // extra read as 0 both leave it out.
                            if (bdItemId > 0L) {
                                param("itemId", bdItemId)
                            }
                        }.await()

                        // These steps run only if await returns without throwing.
                        showToast(R.string.report_success)
                        finish()
                    }
                    false
                }
                .setNegativeButton(R.string.common_cancel)
                .show()
        }
    }

    /**
     * Makes one unchecked ReportModel for each string in report_reason, keeping the array's order.
     */
    private fun buildReasons(): List<ReportModel> {
        val stringArray = resources.getStringArray(R.array.report_reason)
        val reportModels = mutableListOf<ReportModel>()
        stringArray.forEach {
            reportModels.add(ReportModel(it, false))
        }
        return reportModels
    }

    private fun readIntentExtras(intent: Intent?) {
        intent?.apply {
            // A missing extra reads as 0, which matches no title or endpoint case.
            bdType = getIntExtra("bd_type", 0)
            bdId = getLongExtra("bd_id", 0)
            bdItemId = getLongExtra("bd_item_id", 0)
        }
    }
}
