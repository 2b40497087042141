/*
 * Declares the lookups shared by the non-immersive DAOs. They cover single groups, pictorials and
 * media by id, and the pictorials of one group. The ByType variants also take a group type and a
 * pull scene along with the id. Nullable returns stand for no match.
 */
package com.heytap.pictorial.core.dao.nonimm

import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.db.entity.Pictorial

abstract class NonImmBaseDao {
    abstract fun findGroup(groupId: String): PicGroup?

    abstract fun findGroupByType(groupId: String, groupType: Int, pullScene: Int): PicGroup?

    abstract fun findPictorial(imageId: String): Pictorial?

    abstract fun findPictorialByType(imageId: String, groupType: Int, pullScene: Int): Pictorial?

    abstract fun findMedia(mediaId: String): Media?

    abstract fun findPictorialsByGroup(groupId: String): MutableList<Pictorial>

    abstract fun findPictorialsByGroupType(
        groupId: String,
        groupType: Int,
        pullScene: Int
    ): MutableList<Pictorial>
}
