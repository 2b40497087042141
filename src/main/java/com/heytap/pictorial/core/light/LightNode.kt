/*
 * Holds the pair of items for the first two slots and builds that pair from a group. fromGroupList
 * picks the pair from the group's cover and members, and isSameGroup tells whether both items
 * share a group. equals and hashCode compare both items.
 */
package com.heytap.pictorial.core.light

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.ImageType

/**
 * 封装两个BasePictorialData
 */
class LightNode(val first: BasePictorialData, val second: BasePictorialData?) {
    companion object {
        /**
         * Example: a video cover outside a game-card group yields (cover, cover); otherwise a
         * group of three yields (group[0], group[1]), a group of one yields (cover, null) and an
         * empty group yields null.
         */
        fun fromGroupList(group: GroupList) : LightNode? {
            if (group.isEmpty()) {
                return null
            }
            val cover = group.cover
            return if (isStandaloneCover(cover)) {
                LightNode(cover, cover)
            } else if (group.size >= 2) {
                LightNode(group[0], group[1])
            } else if (group.size == 1) {
                LightNode(cover, null)
            } else {
                null
            }
        }

        fun isStandaloneCover(cover: BasePictorialData): Boolean {
            // A null group counts as not containing a game card.
            return (cover.isVideo || cover.imageType == ImageType.LIGHTAPP || cover.isFenlaVel) &&
                    cover.group?.isContainGameCard != true
        }

        /** Same as isStandaloneCover, under the name LightAdSource calls. */
        fun isSecondEligible(cover: BasePictorialData): Boolean = isStandaloneCover(cover)

        /** Same as fromGroupList, under the name CarouselSourceV10 calls. */
        fun fromGroup(group: GroupList): LightNode? = fromGroupList(group)
    }

    fun minStringOf(data: BasePictorialData?) : String? {
        return data?.toMinString()
    }

    /**
     * When second is null, first's groupId is compared with null.
     */
    fun isSameGroup() = first.groupId == second?.groupId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LightNode) return false

        if (first != other.first) return false
        if (second != other.second) return false

        return true
    }

    /**
     * Consistent with equals: both items feed the hash, and a null second counts as 0.
     */
    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LightNode(first = { ${minStringOf(first)} }, second = { ${minStringOf(second)}})"
    }
}
