package com.heytap.pictorial.details.ui.viewmodel

import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroupQuery
import com.heytap.struct.webservice.opb.BaseResult

/**
 * Logs the image group query response under its request tag and passes it on unchanged.
 */
class MediaInfoResponseLogger(private val requestTag: String) :
    (BaseResult<PbImageGroupQuery.ImageGroupQuery>) -> BaseResult<PbImageGroupQuery.ImageGroupQuery> {

    /**
     * Returns the same instance so this logger can sit inside a response mapping chain without
     * altering the result seen by later steps.
     */
    override fun invoke(data: BaseResult<PbImageGroupQuery.ImageGroupQuery>): BaseResult<PbImageGroupQuery.ImageGroupQuery> {
        MainNetLogger.logResponse(requestTag, data)
        // The data goes through unmodified; logging is the only side effect.
        return data
    }

}
