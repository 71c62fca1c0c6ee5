// Stand-in for drake BRV (PageRefreshLayout): paged refresh / load-more over a BindingAdapter, with the StateConfig loading, empty and error views.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    companion object {
        /** The first page number. */
        @JvmField var startIndex = 1
        private const val CONTENT = 0
        private const val LOADING = 1
        private const val EMPTY = 2
        private const val ERROR = 3

        @JvmStatic fun K(layout: PageRefreshLayout) = layout.showLoading()
    }

    /** The page being asked for: startIndex on refresh, one more on each load-more. */
    var index = startIndex
    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var pageState = CONTENT
    private var stateView: View? = null

    init {
        setOnRefreshListener { trigger() }
        setOnLoadMoreListener { index++; onRefresh?.invoke(this) }
        // Load-more opens once addData reports a page.
        setEnableLoadMore(false)
    }

    private fun trigger() {
        index = startIndex
        onRefresh?.invoke(this)
    }

    /** Runs for the first page and, with index advanced, for every further page. */
    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout = apply { onRefresh = block }
    fun o0(block: PageRefreshLayout.() -> Unit) = onRefresh(block)

    /** Shows the loading view and (with [refresh]) loads the first page. */
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        // The tag is dropped here and no StateLayout exists, so no loading, empty or error
        // callback runs; BRV hands the tag on to its StateLayout's callbacks.
        showState(LOADING, StateConfig.loadingLayout)
        if (refresh) trigger()
    }
    fun x0() = showLoading()
    fun t() = showLoading(refresh = false)

    /** Reloads the first page with the pull-down header. */
    fun showRefresh() {
        if (!autoRefresh()) trigger()
    }

    fun showContent(hasMore: Boolean = true, tag: Any? = null) = showState(CONTENT, 0)
    fun r0() = showContent()
    fun showEmpty(tag: Any? = null) = showState(EMPTY, StateConfig.emptyLayout)
    fun t0() = showEmpty()

    /** A failed further page only ends the load-more; otherwise the error view shows. */
    fun showError(tag: Any? = null, force: Boolean = false) {
        if (!force && isLoading) finish(false) else showState(ERROR, StateConfig.errorLayout)
    }

    /** Ends the running refresh or load-more; a failed load-more steps the index back. */
    fun finish(success: Boolean = true, hasMore: Boolean = !isNoMoreData) {
        if (isLoading) {
            if (!success) index--
            finishLoadMore(success)
        } else finishRefresh(success)
        setNoMoreData(!hasMore)
        if (pageState == LOADING) if (success) showContent() else showError(force = true)
    }
    fun y() = finish()

    /** Net's page scope ends here on success (the same as finish()). */
    internal fun loaded() = finish()

    /**
     * Puts a page into the adapter (the first page replaces the models, later ones append), then shows
     * the empty view or the content and ends the refresh; [hasMore] decides whether load-more stays open.
     */
    @JvmOverloads
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: (() -> Boolean)? = null,
        hasMore: BindingAdapter.() -> Boolean = { true },
    ) {
        val a = adapter ?: findRecycler(findRefreshContent())?.adapter as? BindingAdapter
            ?: throw NullPointerException("PageRefreshLayout holds no RecyclerView with a BindingAdapter")
        if (index == startIndex) a.models = data else a.addModels(data)
        val more = a.hasMore()
        setEnableLoadMore(true)
        if (isEmpty?.invoke() ?: (a.modelCount == 0)) showEmpty() else showContent()
        finish(true, more)
    }
    fun i0(data: List<Any?>?, hasMore: BindingAdapter.() -> Boolean = { true }) = addData(data, hasMore = hasMore)

    private fun findRecycler(v: View?): RecyclerView? = when (v) {
        is RecyclerView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findRecycler(v.getChildAt(it)) }
        else -> null
    }

    private fun showState(state: Int, layout: Int) {
        if (state != LOADING) {
            finishRefresh(state != ERROR)
            finishLoadMore(state != ERROR)
        }
        pageState = state
        stateView?.let { removeView(it) }
        stateView = null
        if (state != CONTENT && layout != 0) {
            val v = LayoutInflater.from(context).inflate(layout, this, false)
            StateConfig.retryIds.forEach { v.findViewById<View>(it)?.setOnClickListener { showLoading() } }
            addView(v, MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            stateView = v
        }
        findRefreshContent()?.takeIf { it != stateView }?.visibility = if (stateView == null) VISIBLE else INVISIBLE
    }
}
