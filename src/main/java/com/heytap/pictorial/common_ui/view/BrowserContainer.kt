package com.heytap.pictorial.common_ui.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner

/**
 * The place a picture browser opens in: the host's ViewContainerPresenter (its container view,
 * its item views to zoom back to, and its callbacks), plus the browser's own close state.
 */
class BrowserContainer(private val presenter: ViewContainerPresenter) {

    val context: Context
        get() = presenter.getContext4()

    val containerView: ViewGroup
        get() = presenter.getContainerView()

    /**
     * The view the browser opened from (it zooms back to it on close); null once detached.
     */
    var currentView: View? = null

    /**
     * The host position the browser hands back when it closes; -1 until it is known. Setting it
     * (the browser has detached) gives control back to the host at that position.
     */
    var resultPosition: Int = -1
        set(value) {
            field = value
            presenter.bindItem(value)
        }

    /**
     * The host's item view at the given position, if it is on screen.
     */
    fun viewAt(position: Int): View? = presenter.getItemView(position)

    fun getLifecycleOwner(): LifecycleOwner? = presenter.getLifecycleOwner()

    /**
     * The browser closes at once, without its close animation: control goes back to the host as
     * after the animation.
     */
    fun close() {
        presenter.bindItem(resultPosition)
    }

    /**
     * The zoom from the host's item has run and the browser covers the host.
     */
    fun onClosed() {
        presenter.onShow()
    }
}
