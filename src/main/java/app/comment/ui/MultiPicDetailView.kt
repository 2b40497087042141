/*
 * View side of the multi-picture detail page: it is given a controller, then asked for a content
 * view that may be null.
 */
package app.comment.ui

import android.view.View

interface MultiPicDetailView {

    fun attachController(unifiedMultiPicDetailController: UnifiedMultiPicDetailController)

    fun createContentView(): View?
}
