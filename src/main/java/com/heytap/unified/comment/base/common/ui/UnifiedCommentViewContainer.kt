/*
 * Adds a child view into a held root ViewGroup, choosing the addView overload by which of index
 * and layout params were supplied. An index of -1 means no index was given. addChildViewSafely
 * first removes the child from any current ViewGroup parent, so a view is never added while still
 * attached elsewhere.
 */
package com.heytap.unified.comment.base.common.ui

import android.view.View
import android.view.ViewGroup

class UnifiedCommentViewContainer {

    private var rootView: ViewGroup? = null

    private var index = -1

    private var layoutParam: ViewGroup.LayoutParams? = null

    constructor(rootView: ViewGroup) {
        this.rootView = rootView
    }

    constructor(rootView: ViewGroup, index: Int) {
        this.rootView = rootView
        this.index = index
    }

    constructor(rootView: ViewGroup, layoutParam: ViewGroup.LayoutParams) {
        this.rootView = rootView
        this.layoutParam = layoutParam
    }

    constructor(
        rootView: ViewGroup,
        index: Int,
        layoutParam: ViewGroup.LayoutParams?
    ) {
        this.rootView = rootView
        this.index = index
        this.layoutParam = layoutParam
    }

    private fun addChildView(childView: View?) {
        rootView?.run {
            // Example: an index of 2 with null params calls addView(child, 2), and the child keeps
            // or gets default params.
            if (layoutParam != null && index != -1) {
                addView(childView, index, layoutParam)
            } else if (layoutParam == null && index != -1) {
                addView(childView, index)
            } else if (layoutParam != null && index == -1) {
                addView(childView, layoutParam)
            } else {
                addView(childView)
            }
        }
    }

    fun addChildViewSafely(childView: View) {
        val currentParent = childView.parent
        if (currentParent != null) {
            // If the current parent is not a ViewGroup, the child is neither removed nor added.
            val parent = (currentParent as? ViewGroup)
            parent?.let {
                it.removeView(childView)
                addChildView(childView)
            }
        } else {
            addChildView(childView)
        }
    }
}
