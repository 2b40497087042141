/*
 * Binds the shared base repository to the non-immersive slide, group and media DAOs for normal
 * business. It also exposes a one-shot read of the realtime V10 image list.
 */
package com.heytap.pictorial.core.repo.nonimm

import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.repo.ImageGroupsV10
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import io.reactivex.Single

class NonImmPictorialRepo : PictorialBaseRepo(
    BusinessType.NORMAL,
    CoreDatabase.getInstance().nonImmSlideDao(),
    CoreDatabase.getInstance().nonImmSlideGroupDao(),
    CoreDatabase.getInstance().nonImmSlideMediaDao()
) {
    private val realtime = RealtimeV10Impl(this, true)

    fun observeTrigger(triggerSource: TriggerSource): Single<ImageGroupsV10> {
        // firstOrError keeps only the first emission, and a stream that completes empty becomes an
        // error.
        return Single.wrap(realtime.getImageListV10(triggerSource).firstOrError())
    }

    companion object {
    }
}
