package com.heytap.pictorial.details.ui.viewmodel

import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup

/**
 * Maps every image group to the realtime node type
 */
internal val RealtimeNodeTypeMapper: (PbImageGroup.ImageGroup) -> ImageNodeType = {
    ImageNodeType.REALTIME
}
