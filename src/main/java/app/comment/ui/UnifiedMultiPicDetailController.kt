/*
 * Controller side of the multi-picture detail page: it exposes its FragmentActivity (possibly
 * null), accepts the detail view and restores state from a Bundle.
 */
package app.comment.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.heytap.unified.comment.base.common.interact.IUnifiedActivityController

interface UnifiedMultiPicDetailController : IUnifiedActivityController {
    fun getActivity(): FragmentActivity?
    fun attachDetailView(multiPicDetailView: MultiPicDetailView)
    fun restoreState(data: Bundle)
}
