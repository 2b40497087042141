/*
 * Main-process store for cached ad tracking entries, wrapping the AdTrackDao from CoreDatabase.
 * Inserts, updates, deletes, the expired purge and the time-based select each run through the
 * database's runInTransaction, with a private helper making the DAO call. Only the count query
 * calls the DAO directly, outside a transaction. Every public method logs its own name before
 * doing its work.
 */
package com.heytap.pictorial.ad.track.cahce

import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.dao.AdTrackDao
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.db.entity.ad.AdTrackEntity
import kotlin.jvm.internal.Ref

@HostProcess("main")
internal object TrackingCacheRepo {
    private const val TAG = "TrackingCacheRepo"

    /**
     * Obtained once, when the object is first used. The helpers use this DAO, while each
     * transaction is opened on a fresh CoreDatabase.getInstance() call.
     */
    private val dao: AdTrackDao = CoreDatabase.getInstance().adTrackDao()

    fun deleteEntity(trackEntity: AdTrackEntity) {
        PictorialLog.logInfo(TAG, "deleteEntity")
        CoreDatabase.getInstance().runInTransaction {
            deleteEntityFromDao(trackEntity)
        }
    }

    private fun deleteEntityFromDao(trackEntity: AdTrackEntity) {
        dao.deleteTrack(trackEntity)
    }

    fun deleteExpiredEntities(curTime: Long) {
        PictorialLog.logInfo(TAG, "deleteExpiredEntities")
        CoreDatabase.getInstance().runInTransaction {
            deleteExpiredFromDao(curTime)
        }
    }

    private fun deleteExpiredFromDao(curTime: Long) {
        dao.deleteExpired(curTime)
    }

    fun insertTrackEntity(trackEntity: AdTrackEntity) {
        PictorialLog.logInfo(TAG, "insertTrackEntity")

        CoreDatabase.getInstance().runInTransaction {
            insertEntityToDao(trackEntity)
        }
    }

    private fun insertEntityToDao(trackEntity: AdTrackEntity) {
        dao.insertTrack(trackEntity)
    }

    fun queryCount(): Int {
        PictorialLog.logInfo(TAG, "queryCount")
        return dao.countTracks()
    }

    fun selectEntityByTime(curTime: Long): List<AdTrackEntity> {
        PictorialLog.logInfo(TAG, "selectEntityByTime")

        // The transaction block here yields no result, so the selected list is passed out through
        // a Ref holder. The holder starts as an empty list, which is what the method returns if
        // the block never assigns it.
        val value = Ref.ObjectRef<List<AdTrackEntity>>()
        value.element = emptyList()
        CoreDatabase.getInstance().runInTransaction {
            selectByTimeToRef(value, curTime)
        }
        return value.element
    }

    private fun selectByTimeToRef(list: Ref.ObjectRef<List<AdTrackEntity>>, curTime: Long) {
        list.element = dao.getPendingRetries(curTime)
    }

    fun updateEntity(trackEntity: AdTrackEntity) {
        PictorialLog.logInfo(TAG, "updateEntity")

        CoreDatabase.getInstance().runInTransaction {
            updateEntityToDao(trackEntity)
        }
    }

    private fun updateEntityToDao(trackEntity: AdTrackEntity) {
        dao.updateTrack(trackEntity)
    }
}
