/*
 * Abstract base that keeps a container ViewGroup and a replaceable, nullable LifecycleOwner for
 * subclasses, which supply item views by position, bind them and refresh. onShow and onHide are
 * empty hooks.
 */
package com.heytap.pictorial.common_ui.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner

@StabilityInferred(parameters = 0)
abstract class ViewContainerPresenter(
    private val containerView: ViewGroup,
    private var lifecycleOwner: LifecycleOwner?
) {

    /**
     * Read once during construction through the open getContainerView, so an override runs before
     * the subclass's own fields are set.
     */
    private val context: Context = getContainerView().context

    abstract fun getItemView(position: Int): View?

    abstract fun bindItem(position: Int)

    abstract fun refresh()

    open fun onShow() {

    }

    open fun onHide() {

    }

    open fun getContainerView(): ViewGroup {
        return containerView
    }

    fun getContext4(): Context {
        return context
    }

    open fun getLifecycleOwner(): LifecycleOwner? {
        return lifecycleOwner
    }

    open fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        this.lifecycleOwner = lifecycleOwner
    }
}
