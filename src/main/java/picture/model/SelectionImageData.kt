package picture.model

import com.heytap.pictorial.data.model.PictureQueue

/**
 * Image item with type defaulting to 1; skeleton shows by default.
 */
data class SelectionImageData(
    override val type: Int = 1,
    var pictureQueue: PictureQueue? = null,
    var isShowSkeletonDiagram: Boolean = true,
    /** True when the queue adds a further page to the list, false when it replaces it. */
    var isLoadMore: Boolean = false
) : TypedItem
