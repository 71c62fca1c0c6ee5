// Stand-in for androidx.fragment (FragmentActivity, FragmentContainerView): an activity whose fragment manager follows its lifecycle; a container that adds the fragment named in XML.
package androidx.fragment.app

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes

open class FragmentActivity : ComponentActivity {
    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    val supportFragmentManager = FragmentManager(this, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.dispatch(Fragment.CREATED)
    }

    override fun onStart() {
        super.onStart()
        supportFragmentManager.dispatch(Fragment.STARTED)
    }

    override fun onPostResume() {
        super.onPostResume()
        supportFragmentManager.dispatch(Fragment.RESUMED)
    }

    override fun onPause() {
        super.onPause()
        supportFragmentManager.dispatch(Fragment.STARTED)
    }

    override fun onStop() {
        super.onStop()
        supportFragmentManager.dispatch(Fragment.VIEW_CREATED)
    }

    override fun onDestroy() {
        super.onDestroy()
        supportFragmentManager.dispatch(Fragment.INITIALIZING)
    }
}

open class FragmentContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        val name = attrs?.let { a -> (0 until a.attributeCount).firstOrNull { a.getAttributeName(it) in NAMES }?.let(a::getAttributeValue) }
        if (attrs != null && name != null) {
            var c: Context? = context
            while (c !is FragmentActivity && c is ContextWrapper) c = c.baseContext
            val fm = (c as? FragmentActivity)?.supportFragmentManager
                ?: throw IllegalStateException("FragmentContainerView must be within a FragmentActivity to use android:name=\"$name\"")
            check(id != NO_ID) { "FragmentContainerView must have an android:id to add Fragment $name" }
            // Fragments are built here by reflection, through the public no-argument constructor;
            // the library asks the manager's FragmentFactory instead.
            val fragment = Class.forName(name, true, context.classLoader).getConstructor().newInstance() as Fragment
            fragment.inflatedContainer = this
            fragment.onInflate(context, attrs, null)
            // This stub always adds a new fragment. The library first looks for an existing
            // fragment with this id and adds nothing if it finds one.
            fm.beginTransaction().add(id, fragment, tag as? String).commitNow()
        }
    }

    private companion object {
        val NAMES = setOf("name", "class")
    }
}
