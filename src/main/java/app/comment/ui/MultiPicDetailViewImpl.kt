/*
 * Inflates the multi-picture detail layout through view binding, using the activity obtained from
 * the attached controller. attachController must run before createContentView; otherwise
 * getHostActivity yields null, nothing is inflated and mBinding stays uninitialized.
 */
package app.comment.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.heytap.unified.comment.android.databinding.ActivityUnifiedMultiPicDetailBinding

open class MultiPicDetailViewImpl : MultiPicDetailView {
    /**
     * Assigned only in createContentView, so reading it earlier, or after that method returned
     * null, throws UninitializedPropertyAccessException.
     */
    open lateinit var mBinding: ActivityUnifiedMultiPicDetailBinding

    open var controller: UnifiedMultiPicDetailController? = null

    override fun attachController(unifiedMultiPicDetailController: UnifiedMultiPicDetailController) {
        this.controller = unifiedMultiPicDetailController
    }

    override fun createContentView(): View? {
        val activity = getHostActivity() ?: return null
        mBinding = ActivityUnifiedMultiPicDetailBinding.inflate(LayoutInflater.from(activity))

        return mBinding.root
    }

    /**
     * Open, so a subclass may supply the host activity without going through the controller.
     */
    open fun getHostActivity(): Activity? {
        return controller?.getActivity()
    }
}
