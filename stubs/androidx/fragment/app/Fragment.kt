// Stand-in for androidx.fragment (Fragment): a fragment whose FragmentManager walks it through the host's lifecycle, putting its view into its container.
package androidx.fragment.app

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class Fragment() : LifecycleOwner {
    @LayoutRes
    private var contentLayoutId = 0

    constructor(@LayoutRes contentLayoutId: Int) : this() {
        this.contentLayoutId = contentLayoutId
    }

    internal var state = INITIALIZING
    internal var maxState = RESUMED
    internal var manager: FragmentManager? = null
    internal var inflatedContainer: ViewGroup? = null
    internal var removing = false
    internal var detached = false
    internal var hidden = false
    private var child: FragmentManager? = null
    private val registry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = registry

    var id: Int = 0
        internal set
    internal var mTag: String? = null
    fun getTag(): String? = mTag // a Java-style getter, as subclasses may declare their own private `tag`
    var arguments: Bundle? = null
    var view: View? = null
        private set

    val activity: FragmentActivity? get() = manager?.activity
    val context: Context? get() = activity
    val parentFragment: Fragment? get() = manager?.parent
    val parentFragmentManager: FragmentManager
        get() = manager ?: throw IllegalStateException("Fragment $this not associated with a fragment manager.")
    val childFragmentManager: FragmentManager
        get() = child ?: FragmentManager(null, this).also { it.state = state; child = it }
    val resources: Resources get() = requireContext().resources

    val isAdded: Boolean get() = manager != null && !removing
    val isHidden: Boolean get() = hidden
    val isResumed: Boolean get() = state == RESUMED
    val isVisible: Boolean
        get() = isAdded && !hidden && view?.windowToken != null && view?.visibility == View.VISIBLE

    fun requireActivity(): FragmentActivity = activity ?: throw IllegalStateException("Fragment $this not attached to an activity.")
    fun requireContext(): Context = context ?: throw IllegalStateException("Fragment $this not attached to a context.")
    fun requireArguments(): Bundle = arguments ?: throw IllegalStateException("Fragment $this does not have any arguments.")
    fun getString(@StringRes resId: Int): String = resources.getString(resId)
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String = resources.getString(resId, *formatArgs)

    open fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {}
    open fun onAttach(context: Context) {}
    open fun onCreate(savedInstanceState: Bundle?) {}
    /**
     * Returns the activity's own inflater; androidx gives each fragment a clone whose factory lets
     * the child FragmentManager inflate fragment tags.
     */
    open fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater = requireActivity().layoutInflater
    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (contentLayoutId != 0) inflater.inflate(contentLayoutId, container, false) else null
    open fun onViewCreated(view: View, savedInstanceState: Bundle?) {}
    open fun onStart() {}
    open fun onResume() {}
    open fun onPause() {}
    open fun onStop() {}
    open fun onDestroyView() {}
    open fun onDestroy() {}
    open fun onDetach() {}
    open fun onHiddenChanged(hidden: Boolean) {}

    /** Called with the new view before onViewCreated (a dialog fragment puts it into its dialog). */
    internal open fun onViewMade(view: View) {}

    internal fun moveTo(target: Int, fm: FragmentManager) {
        while (state < target) when (state) {
            INITIALIZING -> {
                onAttach(fm.activity ?: return)
                // savedInstanceState is always null here, as in onCreateView and onViewCreated
                // below; androidx passes the saved state when a fragment is restored.
                onCreate(null)
                up(CREATED, Lifecycle.Event.ON_CREATE)
            }
            CREATED -> {
                val container = inflatedContainer ?: if (id != 0) fm.findContainer(id, this) else null
                val v = onCreateView(onGetLayoutInflater(null), container, null)
                view = v
                if (v != null) {
                    if (container != null && v.parent == null) container.addView(v)
                    if (hidden) v.visibility = View.GONE
                    onViewMade(v)
                    onViewCreated(v, null)
                }
                up(VIEW_CREATED, null)
            }
            VIEW_CREATED -> { onStart(); up(STARTED, Lifecycle.Event.ON_START) }
            else -> { onResume(); up(RESUMED, Lifecycle.Event.ON_RESUME) }
        }
        while (state > target) when (state) {
            RESUMED -> { down(STARTED, Lifecycle.Event.ON_PAUSE); onPause() }
            STARTED -> { down(VIEW_CREATED, Lifecycle.Event.ON_STOP); onStop() }
            VIEW_CREATED -> {
                down(CREATED, null)
                onDestroyView()
                view?.let { (it.parent as? ViewGroup)?.removeView(it) }
                view = null
            }
            else -> { down(INITIALIZING, Lifecycle.Event.ON_DESTROY); onDestroy(); onDetach() }
        }
    }

    private fun up(newState: Int, event: Lifecycle.Event?) {
        state = newState
        event?.let(registry::handleLifecycleEvent)
        child?.dispatch(newState)
    }

    private fun down(newState: Int, event: Lifecycle.Event?) {
        child?.dispatch(newState)
        event?.let(registry::handleLifecycleEvent)
        state = newState
    }

    override fun toString(): String = "${javaClass.simpleName}{${Integer.toHexString(System.identityHashCode(this))}" +
        (if (id != 0) " id=0x${Integer.toHexString(id)}" else "") + (mTag?.let { " tag=$it" } ?: "") + "}"

    internal companion object {
        const val INITIALIZING = 0
        const val CREATED = 1
        const val VIEW_CREATED = 2
        const val STARTED = 3
        const val RESUMED = 4
    }
}
