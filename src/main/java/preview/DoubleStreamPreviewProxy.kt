package preview

import android.view.View
import com.heytap.pictorial.slidepicture.slide_v10.ui.SlidePreLoadManagerV10
import com.heytap.pictorial.slidepicture.slide_v10.ui.SlidePreviewProxyV10

/**
 * The V10 opening preview when the slide opens on the double stream: the preloaded cover shows in
 * the double stream's container (slide_double_info_content) instead of the slide's.
 */
class DoubleStreamPreviewProxy(preLoadManager: SlidePreLoadManagerV10?) : SlidePreviewProxyV10(preLoadManager) {

    override fun showParentView() {
        val stub = binding.slideDoubleInfoContent
        parentView = if (stub.isInflated) stub.root else stub.viewStub?.inflate()
        parentView?.visibility = View.VISIBLE
    }
}
