// Stand-in for androidx.fragment (FragmentManager, FragmentTransaction): keeps the added fragments, runs transactions and moves fragments to the host's state.
package androidx.fragment.app

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.lifecycle.Lifecycle
import androidx.fragment.app.Fragment.Companion.CREATED
import androidx.fragment.app.Fragment.Companion.INITIALIZING

open class FragmentManager internal constructor(private val host: FragmentActivity?, internal val parent: Fragment?) {
    internal val added = ArrayList<Fragment>()
    internal var state = INITIALIZING
    private val pending = ArrayList<FragmentTransaction>()

    internal val activity: FragmentActivity? get() = host ?: parent?.activity

    val fragments: List<Fragment> get() = ArrayList(added)

    fun beginTransaction(): FragmentTransaction = FragmentTransaction(this)

    fun findFragmentById(@IdRes id: Int): Fragment? = added.lastOrNull { it.id == id }

    fun findFragmentByTag(tag: String?): Fragment? = if (tag == null) null else added.lastOrNull { it.mTag == tag }

    fun executePendingTransactions(): Boolean {
        var ran = false
        while (pending.isNotEmpty()) {
            pending.removeAt(0).run()
            ran = true
        }
        return ran
    }

    internal fun enqueue(transaction: FragmentTransaction) {
        pending.add(transaction)
        Handler(Looper.getMainLooper()).post { executePendingTransactions() }
    }

    internal fun dispatch(newState: Int) {
        state = newState
        executePendingTransactions()
        added.toList().forEach(::move)
    }

    internal fun move(f: Fragment) {
        val target = when {
            f.removing -> INITIALIZING
            f.detached -> minOf(state, f.maxState, CREATED)
            else -> minOf(state, f.maxState)
        }
        f.moveTo(target, this)
    }

    internal fun findContainer(id: Int, f: Fragment): ViewGroup =
        (if (parent != null) parent.view?.findViewById<View>(id) else activity?.findViewById<View>(id)) as? ViewGroup
            ?: throw IllegalArgumentException("No view found for id 0x${Integer.toHexString(id)} for fragment $f")

    internal fun addFragment(f: Fragment, id: Int, tag: String?) {
        check(f !in added) { "Fragment already added: $f" }
        f.manager = this
        f.removing = false
        if (id != 0) f.id = id
        if (tag != null) f.mTag = tag
        added.add(f)
        move(f)
    }

    internal fun removeFragment(f: Fragment) {
        if (f !in added) return
        f.removing = true
        move(f)
        added.remove(f)
        f.manager = null
        f.removing = false
    }

    internal fun setHidden(f: Fragment, hidden: Boolean) {
        if (f.hidden == hidden) return
        f.hidden = hidden
        f.view?.visibility = if (hidden) View.GONE else View.VISIBLE
        f.onHiddenChanged(hidden)
    }
}

open class FragmentTransaction internal constructor(private val fm: FragmentManager) {
    private val ops = ArrayList<() -> Unit>()
    private var committed = false

    private fun op(block: () -> Unit): FragmentTransaction {
        ops.add(block)
        return this
    }

    fun add(fragment: Fragment, tag: String?): FragmentTransaction = add(0, fragment, tag)

    @JvmOverloads
    fun add(@IdRes containerViewId: Int, fragment: Fragment, tag: String? = null): FragmentTransaction =
        op { fm.addFragment(fragment, containerViewId, tag) }

    @JvmOverloads
    fun replace(@IdRes containerViewId: Int, fragment: Fragment, tag: String? = null): FragmentTransaction = op {
        // With containerViewId 0, this removes every fragment that was added without a container.
        // The library's replace throws IllegalArgumentException for a zero id.
        fm.added.filter { it.id == containerViewId }.forEach(fm::removeFragment)
        fm.addFragment(fragment, containerViewId, tag)
    }

    fun remove(fragment: Fragment): FragmentTransaction = op { fm.removeFragment(fragment) }
    fun hide(fragment: Fragment): FragmentTransaction = op { fm.setHidden(fragment, true) }
    fun show(fragment: Fragment): FragmentTransaction = op { fm.setHidden(fragment, false) }
    /**
     * Here the detached fragment stays in added, so fragments still lists it; the library drops it
     * from that list.
     */
    fun detach(fragment: Fragment): FragmentTransaction = op { fragment.detached = true; fm.move(fragment) }
    fun attach(fragment: Fragment): FragmentTransaction = op { fragment.detached = false; fm.move(fragment) }

    /** Caps the fragment's state (CREATED, STARTED or RESUMED). */
    fun setMaxLifecycle(fragment: Fragment, state: Lifecycle.State): FragmentTransaction = op {
        // Here any state other than RESUMED or STARTED becomes CREATED, and a fragment of another
        // manager is skipped silently. The library throws IllegalArgumentException for DESTROYED
        // and for a fragment not attached to this manager.
        fragment.maxState = when (state) {
            Lifecycle.State.RESUMED -> Fragment.RESUMED
            Lifecycle.State.STARTED -> Fragment.STARTED
            else -> CREATED
        }
        if (fragment.manager === fm) fm.move(fragment)
    }

    fun commit(): Int {
        check(!committed) { "commit already called" }
        committed = true
        fm.enqueue(this)
        return -1
    }

    fun commitAllowingStateLoss(): Int = commit()

    fun commitNow() {
        check(!committed) { "commit already called" }
        committed = true
        run()
    }

    internal fun run() = ops.forEach { it() }
}
