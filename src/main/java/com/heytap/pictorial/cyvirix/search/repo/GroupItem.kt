package com.heytap.pictorial.cyvirix.search.repo

import com.heytap.pictorial.core.repo.ImageGroup
import app.model.store.ServiceMaterial

/**
 * 搜索结果中的一项：图片组或素材
 */
class GroupItem(
    val image: ImageGroup? = null,
    val material: ServiceMaterial? = null
) {

    /**
     * True only when a material is set and no image is; an item holding both counts as an image
     * item.
     */
    val isMaterialOnly: Boolean
        get() = material != null && image == null

    override fun toString(): String {
        return if (isMaterialOnly) {
            material?.toString() ?: "NULL"
        } else {
            // Falls back to "NULL" when neither field is set.
            image?.summarize() ?: "NULL"
        }
    }

    companion object {

        /**
         * Builds an item with only the image set, so isMaterialOnly is false.
         */
        fun ofImage(image: ImageGroup): GroupItem {
            return GroupItem(image = image)
        }

        /**
         * Builds an item with only the material set, so isMaterialOnly is true.
         */
        fun ofMaterial(material: ServiceMaterial): GroupItem {
            return GroupItem(material = material)
        }

        /** An item of a material, under the name the search model calls. */
        fun fromMaterial(material: ServiceMaterial): GroupItem = ofMaterial(material)

        /** An item of an image set, under the name the search model calls. */
        fun fromImage(image: ImageGroup): GroupItem = ofImage(image)
    }
}
