/*
 * Turns a protobuf exploration binding response into a list of image groups, and copies its lastId
 * and hasNext paging fields unchanged.
 */
package com.heytap.pictorial.subscription._pojo

import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.data.model.protobuf.response.PbExplorationBindingContent

data class ExplorationBindingContent(
    val groups: List<ImageGroup>,
    val lastId: Int,
    val hasNext: Boolean
) {
    companion object {

        fun parseItem(
            second: PbExplorationBindingContent.ExplorationBindingContent
        ): ExplorationBindingContent {
            // Parses through the shared repo parser. Every group is given the REALTIME node type,
            // the start timestamp is the time of parsing, and the trailing predicate always
            // returns false.
            val list = PictorialBaseRepo.parseImageGroups(
                path = "/magazine/exploration/getBindingContent",
                tag = "ExplorationBindingContent",
                settings = second.groupsList,
                businessType = BusinessType.NORMAL,
                nodeTypeSelector = { ImageNodeType.REALTIME },
                startTs = System.currentTimeMillis(),
                null,
                { false }
            )
            val bindingContent = ExplorationBindingContent(list, second.lastId, second.hasNext)
            return bindingContent
        }
    }
}
