package app.search.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import baseadapter.BaseStreamAdapter
import com.heytap.pictorial.R
import com.heytap.pictorial.cyvirix.search.utils.PromptState

/**
 * The state prompt of a search page: loading, empty, server-error and no-network views laid over
 * the page's container, one shown at a time. While the page already shows data, the states go to
 * the list's footer instead (FOOT_ states). A tap on an error or empty view hands the state to the
 * listener, which retries. The views are built by initialize(); show calls before it do nothing.
 */
class PromptController(
    private val context: Context?,
    private val container: ViewGroup?,
    private var listener: PromptListener?
) {

    /** What the page tells the prompt; each page overrides the members it has. */
    interface PromptListener {
        fun hasResults(): Boolean = false
        fun hasData(): Boolean = hasResults()
        fun getStreamAdapter(): BaseStreamAdapter? = null
        fun getAdapter(): BaseStreamAdapter? = getStreamAdapter()
        /** True: the loading view takes the touches meant for the page below it. */
        fun isPromptBlocking(): Boolean = false
        fun onPromptState(state: PromptState?) {}
        /** A tap on the error or empty view in this state. */
        fun onPromptStateChanged(state: PromptState?) = onPromptState(state)
    }

    /** A listener that reports whether the page has content. */
    interface Callback : PromptListener {
        fun hasContent(): Boolean
        override fun hasData(): Boolean = hasContent()
    }

    var state: PromptState = PromptState.NONE
        private set

    private val views = HashMap<PromptState, View>()

    /** The prompt view shown now, if any. */
    val promptView: View?
        get() = views[state]

    fun initialize() {
        if (views.isNotEmpty() || context == null || container == null) return
        val inflater = LayoutInflater.from(context)
        fun add(state: PromptState, layout: Int): View {
            val view = inflater.inflate(layout, container, false)
            view.visibility = View.GONE
            container.addView(view)
            views[state] = view
            return view
        }
        add(PromptState.LOADING, R.layout.layout_prompt_loading).isClickable = listener?.isPromptBlocking() == true
        add(PromptState.ERROR_NET, R.layout.layout_prompt_neterror).setOnClickListener { retry() }
        add(PromptState.ERROR_SERVER, R.layout.layout_prompt_dataerror).setOnClickListener { retry() }
        add(PromptState.EMPTY_CONTENT, R.layout.layout_prompt_nocontent).setOnClickListener { retry() }
    }

    fun enableFeature() = initialize()

    private fun retry() {
        listener?.onPromptStateChanged(state)
    }

    fun getEmptyView(): View? {
        initialize()
        return views[PromptState.EMPTY_CONTENT]
    }

    fun showLoading() = show(PromptState.LOADING, PromptState.FOOT_LOADING) { it.showFooterLoading() }

    fun showEmpty() = show(PromptState.EMPTY_CONTENT, PromptState.FOOT_NOMORE) { it.showFooterNoMore() }

    fun showError() = show(PromptState.ERROR_SERVER, PromptState.FOOT_ERROR_SERVER) { it.showFooterServerError() }

    fun showError(e: Throwable?) = showError()

    fun showNoNetwork() = show(PromptState.ERROR_NET, PromptState.FOOT_ERROR_NET) { it.showFooterNetError() }

    fun hide() = setState(PromptState.NONE)

    /** The state by its number in PromptState (0: none). */
    fun setState(state: Int) = setState(PromptState.values()[state])

    /** The page is loading again: no prompt. */
    fun pause() = hide()

    /** The page's load came back empty. */
    fun resume() = showEmpty()

    /** The page's load failed for want of a network; it starts again from the prompt. */
    fun restart() = showNoNetwork()

    fun release() {
        views.values.forEach { container?.removeView(it) }
        views.clear()
        state = PromptState.NONE
        listener = null
    }

    private fun show(full: PromptState, foot: PromptState, footer: (BaseStreamAdapter) -> Unit) {
        if (views.isEmpty()) return
        val adapter = listener?.getAdapter()
        if (adapter != null && listener?.hasData() == true) {
            setState(PromptState.NONE)
            footer(adapter)
            state = foot
        } else {
            setState(full)
        }
    }

    private fun setState(newState: PromptState) {
        state = newState
        for ((s, view) in views) view.visibility = if (s == newState) View.VISIBLE else View.GONE
    }
}
