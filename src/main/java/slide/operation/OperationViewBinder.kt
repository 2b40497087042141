package slide.operation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.ImageGroupOperationUILoader

/**
 * Builds and binds the operation views for a slide item and looks them up again from its data.
 */
interface OperationViewBinder {

    /**
     * Fills viewGroupMap with one container per show position for this item; bindOperations then
     * reads the same map.
     */
    fun createViewGroups(
        imageInfo: BasePictorialData,
        viewGroupMap: HashMap<OperationShowPosition, ViewGroup>
    )

    fun bindOperations(
        imageInfo: BasePictorialData,
        viewGroupMap: HashMap<OperationShowPosition, ViewGroup>,
        binding: SlideItemBinding
    )

    /**
     * Lookups take nullable data and return null when nothing is bound.
     */
    fun getViewGroup(imageInfo: BasePictorialData?): ViewGroup?

    fun getOperationView(imageInfo: BasePictorialData?): View?

    fun getOperationText(imageInfo: BasePictorialData?): TextView?

    fun hasOperation(groupId: String): Boolean

    fun getBinding(imageInfo: BasePictorialData?): SlideItemBinding?

    fun getOperation(info: BasePictorialData): ImageGroupOperationUILoader?

    fun getOperations(serviceKey: String, groupId: String): List<ImageGroupOperationUILoader>

    /**
     * The item's page was recycled or detached while another image shows: the operation views put
     * into its containers are taken out.
     */
    fun onViewRecycledOrDetached(
        imageInfo: BasePictorialData,
        viewGroupMap: HashMap<OperationShowPosition, ViewGroup>
    ) {
        viewGroupMap.values.forEach { it.removeAllViews() }
    }

    /**
     * Drops the views and bindings held by this binder.
     */
    fun release()


    /** Whether a group has an operation, under the name the sort controller reads. */
    fun isGroupBound(groupId: String): Boolean = hasOperation(groupId)
}
