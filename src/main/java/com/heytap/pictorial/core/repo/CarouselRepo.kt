package com.heytap.pictorial.core.repo

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.db.CoreDatabase

/**
 * Repository of the carousel (recycled operation) groups. They are operation groups, so they live in
 * the operation tables of the core database; this repo reads only the recycled ones back.
 */
class CarouselRepo : PictorialBaseRepo(
    BusinessType.NORMAL,
    CoreDatabase.getInstance().getPicOperationDao(),
    CoreDatabase.getInstance().getOperationGroupDao(),
    CoreDatabase.getInstance().getOperationMediaDao(),
) {
    override fun getAllImages(): List<BasePictorialData> =
        super.getAllImages().filter { it.group?.isRecycleOperation == true }
}
