package tl

import com.heytap.pictorial.core.bean.BasePictorialData
import comment.guide.DpGuideParams
import operation.OperationController

/**
 * The guide of a browser opened from a guided deep link (serviceKey's page): it keeps the pictures
 * the browser holds and has the page's operation controller reload its operations for them.
 */
class DpGuideHelper(private val serviceKey: String, private val params: DpGuideParams) {
    private val images = ArrayList<BasePictorialData>()
    private var controller: OperationController? = null

    fun updateImageList(list: List<BasePictorialData>) {
        images.clear()
        images.addAll(list)
        controller?.refresh()
    }

    fun attachOperationController(operationController: OperationController?) {
        controller = operationController
        if (images.isNotEmpty()) {
            operationController?.refresh()
        }
    }

    fun detachOperationController(operationController: OperationController?) {
        if (controller === operationController) {
            controller = null
        }
    }

    fun release() {
        images.clear()
        controller = null
    }
}
