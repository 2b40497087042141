/*
 * Repository for normal-type business data that removes groups together with their pictures and
 * counts the stored groups. It reuses the base repository's DAOs and casts them to the concrete
 * types that provide these queries.
 */
package app.repo2

import app.media.dao.GroupDao
import app.media.dao.PicDao
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.utils.CommonUtils

class DoubleStreamRepo2 : PictorialBaseRepo(BusinessType.NORMAL, CoreDatabase.instance.getPicDao(),
    CoreDatabase.instance.getGroupDao(), CoreDatabase.instance.getMediaDao()
) {

    /**
     * Pictures are removed by their group ids before the groups are removed by id, and the same
     * list serves both calls. The `as` casts throw ClassCastException if the base repository holds
     * other DAO types.
     */
    private fun deleteDataByIds(ids: List<String>) {
        (pictorialDao as PicDao).deleteByGroupIds(ids)
        (groupDao as GroupDao).deleteByIds(ids)
    }

    fun deleteGroupData(ids: List<String>) {
        CommonUtils.logCollection("BaseRepo", "deleteDataByGroupId", ids, PictorialLog.repoLogFlag())
        // Both deletions run inside one runInTransaction call, so they take effect together or not
        // at all.
        CoreDatabase.instance.runInTransaction { deleteDataByIds(ids) }
    }

    /**
     * Delegates directly to the group DAO's countGroups2 query.
     */
    fun countGroups(): Int = (groupDao as GroupDao).countGroups2()

}
