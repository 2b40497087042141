/*
 * Subclasses PictorialBaseRepo for BusinessType.NORMAL, passing the pictorial, standing group and
 * standing media DAOs from the CoreDatabase singleton.
 */
package com.heytap.pictorial.core.repo.nonimm.subscribe

import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.repo.PictorialBaseRepo

class NormalSubscribeRepo : PictorialBaseRepo(
    BusinessType.NORMAL,
    CoreDatabase.getInstance().getPictorialDao(),
    CoreDatabase.getInstance().getStandingGroupDao(),
    CoreDatabase.getInstance().getStandingMediaDao()
)
