// Stand-in for androidx.fragment (DialogFragment): a fragment shown in a Dialog from onCreateDialog; dismissing either removes both.
package androidx.fragment.app

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

open class DialogFragment : Fragment(), DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    var dialog: Dialog? = null
        private set
    private var dismissed = false
    private var viewDestroyed = false

    open fun show(manager: FragmentManager, tag: String?) {
        dismissed = false
        manager.beginTransaction().add(this, tag).commit()
    }

    open fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(requireContext())

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val d = onCreateDialog(savedInstanceState)
        dialog = d
        viewDestroyed = false
        d.setOnCancelListener(this)
        d.setOnDismissListener(this)
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(d.context)
    }

    override fun onViewMade(view: View) {
        // A view that already has a parent is silently left out of the dialog; androidx throws
        // IllegalStateException for it.
        if (view.parent == null) dialog?.setContentView(view)
    }

    override fun onStart() {
        super.onStart()
        dialog?.show()
    }

    override fun onStop() {
        super.onStop()
        dialog?.hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.let {
            viewDestroyed = true
            it.setOnDismissListener(null)
            it.dismiss()
            if (!dismissed) onDismiss(it)
            dialog = null
        }
    }

    override fun onCancel(dialog: DialogInterface) {}

    override fun onDismiss(dialog: DialogInterface) {
        if (!viewDestroyed) dismissInternal()
    }

    /**
     * The removal is committed allowing state loss; androidx's dismiss() commits normally.
     */
    open fun dismiss() = dismissInternal()

    private fun dismissInternal() {
        if (dismissed) return
        dismissed = true
        dialog?.let { it.setOnDismissListener(null); it.dismiss() }
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
