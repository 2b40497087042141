/*
 * ARouter service that forwards ad exposure, click and ranking-button tracking for pictorial data
 * to LightAppAdTrackingHelper, adding fixed arguments for the click and ranking cases.
 * reassignData has the helper reassign statistics on a LightAppData.
 */
package com.heytap.pictorial.lightapp.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.lightapp._api.ILightAppTrackService
import com.heytap.pictorial.lightapp.common.LightAppAdTrackingHelper
import org.json.JSONObject

@Route(name = "LightAppTrackingServiceImpl", path = "/lightapp/track_service")
class LightAppTrackServiceImpl : ILightAppTrackService {
    companion object {
        private const val TAG = "LightAppTrackServiceImpl"
    }

    override fun init(context: Context?) {

    }

    override fun reportExposeTracking(data: BasePictorialData, displayAmount: Int?) {
        LightAppAdTrackingHelper.reportExposeTracking(data, displayAmount)
    }

    override fun reportClickTracking(
        data: BasePictorialData,
        jsonObject: JSONObject,
        sceneId: String
    ) {
        // Click reports always pass 2 and false as the helper's trailing arguments, so callers
        // cannot vary them through this interface.
        LightAppAdTrackingHelper.reportClickTracking(data, jsonObject, sceneId, 2, false)
    }

    override fun reportRankingBottomButtonClickTracking(data: BasePictorialData, sceneId: String) {
        // The ranking bottom button report always passes true as its last argument.
        LightAppAdTrackingHelper.reportRankingBottomButtonClickTracking(data, sceneId, true)
    }

    override fun reassignData(data: LightAppData) {
        LightAppAdTrackingHelper.reassignStatistic(data)
    }

    override fun statLoadLightApp(
        result: Int,
        duration: Long,
        error: String,
        urlString: String,
        groupIdString: String,
        stateId: String,
        stateString: String
    ) {

    }

}
