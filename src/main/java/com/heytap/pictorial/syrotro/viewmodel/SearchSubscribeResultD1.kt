/*
 * Handles the result of a subscribe-list request as a function object over BaseResult, so it can
 * be passed wherever a result lambda is expected. It mirrors the success branch of
 * SubscribeModel.getSubscribeList and uses the model only for its log tag.
 */
package com.heytap.pictorial.syrotro.viewmodel

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroImageSetResponse
import com.heytap.pictorial.syrotro.bean.SubscribePojo
import com.heytap.struct.webservice.opb.BaseResult
import util3.SingleEventLiveData

class SearchSubscribeResultD1(
    private val model: SubscribeModel,
    private val searchSubscribeListData: SingleEventLiveData<SubscribePojo>
) : (BaseResult<PbSyrotroImageSetResponse.ImageSetList>) -> Unit {
    override fun invoke(result: BaseResult<PbSyrotroImageSetResponse.ImageSetList>) {
        // An unsuccessful result posts nothing, so observers see neither data nor an error.
        if (result.first.isSuccessful) {
            PictorialLog.logDebug(model.tag, "getSubscribeList success")

            val subscribeData = SubscribePojo()
            subscribeData.updateFrom(result.second)

            searchSubscribeListData.postValue(subscribeData)
            PictorialLog.logDebug(model.tag, "searchSubscribeListData:${subscribeData}")
        }
    }

}
