// Stand-in for androidx.appcompat widgets: each extends the matching framework view (Toolbar, SearchView, Switch, ...) and keeps its XML constructor and default style.
package androidx.appcompat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView

/**
 * This Toolbar is a framework android.widget.Toolbar. AppCompat's Toolbar extends ViewGroup and is
 * not one.
 */
open class Toolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.toolbarStyle) :
    android.widget.Toolbar(context, attrs, defStyleAttr)

open class AppCompatTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    TextView(context, attrs, defStyleAttr)

open class AppCompatImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ImageView(context, attrs, defStyleAttr)

open class AppCompatCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.checkboxStyle) :
    CheckBox(context, attrs, defStyleAttr)

open class AppCompatSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.seekBarStyle) :
    SeekBar(context, attrs, defStyleAttr)

/**
 * SwitchCompat is a framework Switch here, whereas AppCompat's extends CompoundButton.
 */
open class SwitchCompat @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.switchStyle) :
    Switch(context, attrs, defStyleAttr)

/**
 * This extends LinearLayout, whereas AppCompat's LinearLayoutCompat extends ViewGroup directly.
 */
open class LinearLayoutCompat @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr)

/** Menus create it through android:actionViewClass, with the (Context) constructor. */
open class SearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.searchViewStyle) :
    android.widget.SearchView(context, attrs, defStyleAttr) {

    interface OnQueryTextListener {
        fun onQueryTextSubmit(query: String): Boolean
        fun onQueryTextChange(newText: String): Boolean
    }

    init {
        // The query field answers to the app's R.id.search_src_text, as in AppCompat's own layout.
        val id = context.resources.getIdentifier("search_src_text", "id", context.packageName)
        if (id != 0) findEdit(this)?.id = id
    }

    private fun findEdit(v: View): EditText? = v as? EditText
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findEdit(g.getChildAt(it)) } }

    // Because this SearchView is a framework SearchView, the framework's own
    // setOnQueryTextListener can also be called on it. AppCompat's SearchView extends
    // LinearLayoutCompat.
    fun setOnQueryTextListener(listener: OnQueryTextListener?) = setOnQueryTextListener(listener?.let {
        object : android.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String) = it.onQueryTextSubmit(query)
            override fun onQueryTextChange(newText: String) = it.onQueryTextChange(newText)
        }
    })
}
