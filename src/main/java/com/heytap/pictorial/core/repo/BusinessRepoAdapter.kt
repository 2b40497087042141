/*
 * Serves one business type's picture data by forwarding each query of the base data source to the
 * group, pictorial or media DAO of the given repository, with no logic of its own. Nullable
 * results pass straight through from the DAO, so a missing row comes back as null to the caller.
 */
package com.heytap.pictorial.core.repo

import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.vm.BasePictorialDataSource

class BusinessRepoAdapter(
    override val businessType: BusinessType,
    private val repo: PictorialBaseRepo
) : BasePictorialDataSource() {

    override fun queryGroupById(groupId: String): PicGroup? {
        return repo.groupDao.getGroupById(groupId)
    }

    /**
     * The scene-aware lookups narrow the match by group type and pull scene as well as the id, so
     * the same group id can resolve differently per scene.
     */
    override fun queryGroupByType(groupId: String, groupType: Int, pullScene: Int): PicGroup? {
        return repo.groupDao.queryGroupByScene(groupId, groupType, pullScene)
    }

    override fun queryPictorialsByGroup(groupId: String): List<Pictorial> {
        return repo.pictorialDao.getByGroupId(groupId)
    }

    override fun queryPictorialsByGroupType(
        groupId: String,
        groupType: Int,
        pullScene: Int
    ): List<Pictorial> {
        return repo.pictorialDao.queryPictorialsByGroupScene(groupId, groupType, pullScene)
    }

    override fun queryPictorialById(imageId: String): Pictorial? {
        return repo.pictorialDao.findByImageId(imageId)
    }

    override fun queryPictorial(imageId: String, groupType: Int, pullScene: Int): Pictorial? {
        return repo.pictorialDao.queryPictorialByScene(imageId, groupType, pullScene)
    }

    override fun queryMedia(mediaId: String): Media? {
        return repo.mediaDao.findByMediaId(mediaId)
    }
}
