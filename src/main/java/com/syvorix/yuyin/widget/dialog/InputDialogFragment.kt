/*
 * Shows a bottom-sheet input dialog for writing text with @-mentions. onCreateDialog makes the
 * window resize for the soft keyboard and ask for it to be shown, and onStart posts
 * setBottomSheetBehavior so the peek height uses the content height measured after layout.
 * onViewCreated records the keyboard height on every layout change of the container and calls
 * initView. initView wires the send and link buttons, focuses the AtEditText, applies the hint and
 * subscribes to "3001" events that insert a user mention. Callers must call setHint before the
 * view is created, because hint is read only in initView; dismiss cancels the event subscription.
 */
package com.syvorix.yuyin.widget.dialog

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import com.drake.channel.receiveEventHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syvorix.yuyin.R
import com.syvorix.yuyin.model.user.UserData
import com.syvorix.yuyin.module.feed.publish.link.FeedLinkActivity
import com.syvorix.yuyin.widget.atedittext.AtEditText
import kotlinx.coroutines.Job
import app.media.ActivityTracker

class InputDialogFragment : BottomSheetDialogFragment() {

    /**
     * Height in pixels between the bottom of the decor root view and the bottom of the visible
     * frame; it stays 0 until the container's first layout change.
     */
    private var keyboardHeight = 0

    private var editText: AtEditText? = null
    private var sendButton: TextView? = null
    private var linkButton: ImageView? = null

    private var sendListener: OnSendListener? = null

    private var hint: String=""
    /**
     * Kept so that dismiss can cancel the event subscription made in initView.
     */
    private var collectJob: Job?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.let {
            // ADJUST_RESIZE shrinks the window above the keyboard so the input row stays visible,
            // and STATE_VISIBLE asks for the keyboard when the window gains focus.
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
        dialog.window?.let {
            it.setWindowAnimations(R.style.soul_match_loading_dialog)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_feed_input, container, false)
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.layoutParams = layoutParams
        return view
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        val view = view
        // Posting defers the call until after the layout pass, so measuredHeight holds a real
        // value and is not 0.
        view?.post {
            setBottomSheetBehavior(view)
        }
    }

    // Configures the sheet behavior from the laid-out content height.
    private fun setBottomSheetBehavior(view: View) {
        // The content's parent is the sheet container whose CoordinatorLayout params carry the
        // BottomSheetBehavior; either cast throws if the parent is set up differently.
        val parent = view.parent as View
        val lp = parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = lp.behavior

        val bottomSheetBehavior: BottomSheetBehavior<*> = behavior as BottomSheetBehavior<*>
        // With hiding off, dragging down cannot hide the sheet, and a peek height equal to the
        // content height makes the collapsed sheet show all of it.
        bottomSheetBehavior.setHideable(false)
        bottomSheetBehavior.setPeekHeight(view.measuredHeight)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<LinearLayout>(R.id.container).addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            // Height hidden below the visible window frame, i.e. the soft keyboard.
            val rect = Rect()
            val window = dialog!!.window
            window?.let {
                it.decorView?.getWindowVisibleDisplayFrame(rect)
            }
            // For example, a root height of 2400 and a visible bottom of 1500 give a
            // keyboardHeight of 900.
            keyboardHeight = window!!.decorView.rootView.height - rect.bottom
        }


        initView(view)
    }

    private fun initView(view: View) {
        // Each "3001" event carrying a UserBean inserts that user's name and id into the edit text
        // as a mention.
        collectJob = receiveEventHandler<UserData.UserBean>("3001") {
            editText?.insertAtUser(it.name, "${it.id}")
        }
        sendButton = view.findViewById(R.id.send_button)
        linkButton = view.findViewById(R.id.link_button)
        editText = view.findViewById(R.id.edittext)
        sendButton?.setOnClickListener { v: View? ->
            val text = (editText as AtEditText?)!!.formatText
            if (sendListener != null) {
                if (!TextUtils.isEmpty(text)) {
                    sendListener!!.onSend(v!!, text)
                }
            }
        }
        linkButton?.setOnClickListener {
            // Opens FeedLinkActivity from the activity that ActivityTracker reports as current,
            // passing 0.
            FeedLinkActivity.start(ActivityTracker.create().currentActivity,0)
        }
        // Typing the @ trigger also opens FeedLinkActivity, through LinkInputListener.
        editText?.setOnAtInputListener(LinkInputListener())
        editText?.setFocusable(true)
        editText?.setFocusableInTouchMode(true)
        editText?.requestFocus()
        // The hint is applied only here, so a setHint call after the view is created does not
        // change the shown hint.
        editText?.hint = hint
    }

    override fun dismiss() {
        super.dismiss()
        // The subscription is cancelled after the dialog is dismissed, so no more "3001" events
        // reach the edit text.
        collectJob?.cancel()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }


    /**
     * 设置输入框提示文字
     */
    fun setHint(hint: String) {
        this.hint = hint
    }

    /**
     * 设置发送监听
     *
     */
    fun setOnSendListener(listener: OnSendListener?) {
        sendListener = listener
    }


    interface OnSendListener {
        fun onSend(view: View, text: String)
    }

    /**
     * A private nested class that holds no reference to the fragment; it only starts the link
     * activity.
     */
    private class LinkInputListener : AtEditText.OnAtInputListener {

        override fun onAtTrigger() {
            FeedLinkActivity.start(ActivityTracker.create().currentActivity,0)
        }


    }

}
