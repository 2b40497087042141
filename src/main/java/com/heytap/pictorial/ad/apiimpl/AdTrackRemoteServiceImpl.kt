/*
 * Exposes the ad-tracking cache through a remote-service Stub so callers can insert, update,
 * delete, count and time-query AdTrackEntity records. Every method forwards directly to
 * TrackingCacheRepo, which holds the stored state.
 */
package com.heytap.pictorial.ad.apiimpl

import com.heytap.pictorial.ad.IAdTrackRemoteService
import com.heytap.pictorial.ad.track.cahce.TrackingCacheRepo
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.core.db.entity.ad.AdTrackEntity

@HostProcess("main")
class AdTrackRemoteServiceImpl : IAdTrackRemoteService.Stub() {

    override fun insertTrackEntity(entity: AdTrackEntity) {
        TrackingCacheRepo.insertTrackEntity(entity)

    }

    override fun deleteExpired(curTime: Long) {
        TrackingCacheRepo.deleteExpiredEntities(curTime)
    }

    override fun selectByTime(curTime: Long): MutableList<AdTrackEntity> {
        // toMutableList builds a new list so the repository result fits the interface's
        // MutableList return type.
        return TrackingCacheRepo.selectEntityByTime(curTime).toMutableList()
    }

    override fun queryCount(): Int {
        return TrackingCacheRepo.queryCount()
    }

    override fun deleteEntity(entity: AdTrackEntity) {
        TrackingCacheRepo.deleteEntity(entity)
    }

    override fun updateTrackEntity(entity: AdTrackEntity) {
        TrackingCacheRepo.updateEntity(entity)
    }
}
