/*
 * Hands out the paired controller and view of a multi-picture detail page.
 */
package app.comment.ui

interface MultiPicDetailProvider {
    fun getDetailController(): UnifiedMultiPicDetailController
    fun getDetailView(): MultiPicDetailView
}
