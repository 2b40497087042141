/*
 * Maps every image group to the same node type fixed at construction, ignoring the group's
 * contents.
 */
package com.heytap.pictorial.core.repo

import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup

class NodeTypeConverter(private val nodeType: ImageNodeType) :
    (PbImageGroup.ImageGroup) -> ImageNodeType {
    override fun invoke(it: PbImageGroup.ImageGroup): ImageNodeType {
        return nodeType
    }
}
