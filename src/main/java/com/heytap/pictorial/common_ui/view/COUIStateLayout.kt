/*
 * Switches a FrameLayout between a loading view and a StateLayout that shows error or empty
 * states. Both children are inflated lazily without being attached, then added in init, so they
 * exist from construction and the StateLayout is drawn above the loading view. showLoading shows
 * only the loading child. The other show methods and hide first make every non-loading child
 * visible, then set this layout's own visibility.
 */
package com.heytap.pictorial.common_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.children

import com.heytap.pictorial.common_ui.R

import kotlin.jvm.JvmOverloads

class COUIStateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val stateLayoutLazy: Lazy<StateLayout> = lazy {
        LayoutInflater.from(context)
            .inflate(R.layout.coui_state_layout, this, false) as StateLayout
    }
    private val mLoadingViewLazy = lazy {
        LayoutInflater.from(context).inflate(
            R.layout.state_loading_layout,
            this,
            false
        )
    }
    val mLoadingView: View by mLoadingViewLazy
    val stateLayout: StateLayout by stateLayoutLazy

    /**
     * Reading the delegated properties here forces both lazy inflations. Each inflate call passes
     * attachToRoot false, so it is addView that attaches them.
     */
    init {
        addView(mLoadingView)
        addView(stateLayout)
    }

    fun showContentOnly() {
        // Any child other than the loading view becomes visible, including views that callers add
        // later.
        children.forEach { it.visibility = if (it == mLoadingView) GONE else VISIBLE }
    }

    fun showError(
        exceptionText: String = resources.getString(R.string.update_network_error),
        actionStringText: String = resources.getString(R.string.retry_load)
    ) {
        showContentOnly()
        visibility = VISIBLE
        stateLayout.loadNoConnection()
    }

    fun showException(exceptionText: String = resources.getString(R.string.no_content_new_tip)) {
        showContentOnly()
        visibility = VISIBLE
        stateLayout.loadNoContent(exceptionText)
    }

    fun hide() {
        showContentOnly()
        visibility = GONE
    }

    fun showLoading(loadingText: String = resources.getString(R.string.loading_text_hint)) {
        children.forEach { view -> view.visibility = if (view == mLoadingView) VISIBLE else GONE }
        // Nothing is set if the loading layout has no view with this id.
        mLoadingView.findViewById<TextView>(R.id.near_loading_text)?.run { text = loadingText }
    }

    fun setOnButtonClickListener(retryCallback: () -> Unit) {
        stateLayout.setRetryCallback {
            retryCallback.invoke()
        }
    }
}
