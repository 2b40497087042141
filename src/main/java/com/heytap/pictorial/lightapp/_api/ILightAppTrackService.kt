package com.heytap.pictorial.lightapp._api

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import org.json.JSONObject

/**
 * 对light app的埋点service
 */
interface ILightAppTrackService : IProvider {

    /**
     * 上报lightApp曝光
     *
     * @param data 上报的数据
     */
    fun reportExposeTracking(data: BasePictorialData, displayAmount: Int?)

    /**
     * 上报lightApp点击
     *
     * @param data 对应data item
     */
    fun reportClickTracking(data: BasePictorialData, jsonObject: JSONObject, sceneId: String)

    /**
     * 发送排行榜的底部button的上报数据
     */
    fun reportRankingBottomButtonClickTracking(data: BasePictorialData, sceneId: String)

    /**
     * 发送lightapp的load信息的埋点上报
     */
    fun statLoadLightApp(result: Int, duration: Long, error: String = "", urlString: String, groupIdString: String, stateId: String = "", stateString: String = "")

    /**
     * lightApp的data刷新，需要做的事情
     */
    fun reassignData(data: LightAppData)

}
