package com.heytap.pictorial.core.repo

import api.GameDetailApi
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.core.bean.GameDetailRequestParam
import com.heytap.pictorial.data.model.protobuf.response.PbGameDetail
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.p_2

class ReserveTokenInfoRepo {

    private val mService by lazy {
        ApiUrls.getMainUrl().service(GameDetailApi::class.java)
    }

    /**
     * All five fields are always sent, in this order; the request is only built here, and nothing
     * runs until the caller subscribes.
     */
    fun getGameDetail(requestParam: GameDetailRequestParam): p_2<BaseResult<PbGameDetail.GameDetailList>> {
        val queryParam = QueryParam.build()
        queryParam.addParam("appId", requestParam.appId)
        queryParam.addParam("pkgName", requestParam.pkgName)
        queryParam.addParam("groupId", requestParam.groupId)
        queryParam.addParam("imageId", requestParam.imageId)
        queryParam.addParam("sceneId", requestParam.sceneId)
        return mService.getGameDetail(queryParam)
    }

    companion object
}
