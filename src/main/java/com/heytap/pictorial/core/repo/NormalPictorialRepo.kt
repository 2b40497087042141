/*
 * Binds the base repository to the normal business type and to the pictorial, group and media DAOs
 * taken from the shared database instance.
 */
package com.heytap.pictorial.core.repo

import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.db.CoreDatabase

class NormalPictorialRepo : PictorialBaseRepo(
    businessType = BusinessType.NORMAL,
    pictorialDao = CoreDatabase.instance.getPictorialDao(),
    groupDao = CoreDatabase.instance.getStandingGroupDao(),
    mediaDao = CoreDatabase.instance.getStandingMediaDao(),
)
