package com.heytap.pictorial.core.repo.nonimm

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.repo.PictorialBaseRepo

/**
 * The 10.x (non-immersive) carousel repository: the recycled operation groups, kept in the
 * non-immersive operation tables of the core database.
 */
class CarouselRepoV10 : PictorialBaseRepo(
    BusinessType.NORMAL,
    CoreDatabase.getInstance().getNonImmOperationPicDao(),
    CoreDatabase.getInstance().getNonImmOperationGroupDao(),
    CoreDatabase.getInstance().getNonImmOperationMediaDao(),
) {
    override fun getAllImages(): List<BasePictorialData> =
        super.getAllImages().filter { it.group?.isRecycleOperation == true }
}
