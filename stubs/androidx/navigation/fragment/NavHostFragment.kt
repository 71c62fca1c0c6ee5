// Stand-in for androidx.navigation:navigation-fragment (NavHostFragment, findNavController): a fragment that hosts a NavController's destinations in its own container.
package androidx.navigation.fragment

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController

open class NavHostFragment : Fragment() {
    private var graphId = 0
    private var defaultNavHost = false

    val navController: NavController by lazy { NavController(this) }

    /** Reads app:navGraph and app:defaultNavHost from the FragmentContainerView. */
    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        for (i in 0 until attrs.attributeCount) when (attrs.getAttributeName(i)) {
            "navGraph" -> graphId = attrs.getAttributeResourceValue(i, 0)
            "defaultNavHost" -> defaultNavHost = attrs.getAttributeBooleanValue(i, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (defaultNavHost) requireActivity().onBackPressedDispatcher.addCallback(this, navController.backCallback)
        if (graphId != 0) navController.setGraph(graphId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).also { it.id = id }
}

/**
 * Only the parent chain is searched here. The library also checks each level's primary navigation
 * fragment and the fragment's view.
 */
fun Fragment.findNavController(): NavController {
    var f: Fragment? = this
    while (f != null) {
        if (f is NavHostFragment) return f.navController
        f = f.parentFragment
    }
    throw IllegalStateException("Fragment $this does not have a NavController set")
}
