// Stand-in for androidx.navigation (NavController): reads a res/navigation graph (fragment destinations, actions) and swaps destination fragments in its NavHostFragment, with a back stack.
package androidx.navigation

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.xmlpull.v1.XmlPullParser

class NavController internal constructor(private val host: NavHostFragment) {
    private class Destination(val className: String) {
        val actions = HashMap<Int, Int>()
    }

    private val destinations = HashMap<Int, Destination>()
    private val globalActions = HashMap<Int, Int>()
    private val backStack = ArrayList<Pair<Destination, Fragment>>()

    internal val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            popBackStack()
        }
    }

    /** Reads the graph and shows its start destination. */
    fun setGraph(graphResId: Int) {
        val parser = host.resources.getXml(graphResId)
        var current: Destination? = null
        var start = 0
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            fun attr(name: String) = (0 until parser.attributeCount).firstOrNull { parser.getAttributeName(it) == name }
            fun ref(name: String) = attr(name)?.let { parser.getAttributeResourceValue(it, 0) } ?: 0
            // Argument tags, default values included, are skipped here, so those defaults never
            // reach a destination's arguments as they do in the library.
            when (parser.name) {
                "navigation" -> if (parser.depth == 1) start = ref("startDestination")
                "action" -> (current?.takeIf { parser.depth > 2 }?.actions ?: globalActions)[ref("id")] = ref("destination")
                "argument", "deepLink" -> {}
                else -> current = attr("name")?.let { Destination(parser.getAttributeValue(it)) }?.also { destinations[ref("id")] = it }
            }
        }
        parser.close()
        backStack.clear()
        if (start != 0) navigate(start)
    }

    fun navigate(@IdRes resId: Int) = navigate(resId, null)

    /** [resId] is an action of the current destination, a graph action or a destination id. */
    fun navigate(@IdRes resId: Int, args: Bundle?) {
        val top = backStack.lastOrNull()
        val destId = top?.first?.actions?.get(resId) ?: globalActions[resId] ?: resId
        val dest = destinations[destId] ?: throw IllegalArgumentException(
            "Navigation action/destination ${host.resources.getResourceName(resId)} cannot be found from the current destination"
        )
        val fragment = Class.forName(dest.className, true, host.requireContext().classLoader)
            .getConstructor().newInstance() as Fragment
        fragment.arguments = Bundle().apply { args?.let(::putAll) }
        val transaction = host.childFragmentManager.beginTransaction()
        top?.let { transaction.detach(it.second) }
        transaction.add(host.id, fragment).commitNow()
        backStack.add(dest to fragment)
        backCallback.isEnabled = backStack.size > 1
    }

    fun popBackStack(): Boolean {
        // The start destination is never popped here. The library's popBackStack pops it as well
        // and returns true while the back stack is not empty.
        if (backStack.size <= 1) return false
        val top = backStack.removeAt(backStack.size - 1)
        host.childFragmentManager.beginTransaction().remove(top.second).attach(backStack.last().second).commitNow()
        backCallback.isEnabled = backStack.size > 1
        return true
    }
}
