/*
 * Sends each event map on to StatisticSdk with the whole map. The map's sdkType picks either the
 * task-wall upload or the general upload.
 */
package pay.report

import com.platform.usercenter.trace.rumtime.IUploadFactory

class StatisticUploader : IUploadFactory {

    override fun upload(updateMap: Map<String, String>) {
        val sdkType = updateMap["sdkType"]
        val eventId = updateMap["event_id"]
        // The comparison ignores case, and a missing sdkType compares false, so it goes to the
        // general upload. In both branches a map without event_id is dropped.
        if (sdkType.equals("_TaskWall", true)) {
            if (eventId != null) {
                StatisticSdk.uploadTaskWallEvent(eventId, updateMap)
            }
        } else {
            if (eventId != null) {
                StatisticSdk.uploadEvent(eventId, updateMap)
            }
        }
    }
}
