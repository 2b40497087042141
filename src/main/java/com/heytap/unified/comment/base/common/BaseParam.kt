package com.heytap.unified.comment.base.common

import android.os.Bundle
import com.heytap.unified.statistic.UnifiedStatBaseData
import com.heytap.unifiedcomment.webservice.UnifiedRequestParam

open class BaseParam {

    var docId: String? = null
    var source: String? = null
    var businessType: String? = null
    var feedssession: String? = null
    var imei: String? = null
    // Like toUnifiedRequestParam, a request's JSON body (Gson) leaves out the stat data and the bundle.
    @Transient
    var statBaseData: UnifiedStatBaseData? = null
    /**
     * Carried along by init but not included in toUnifiedRequestParam.
     */
    @Transient
    var extraBundle:Bundle? = null ;//预埋的 bundle 数据

    /**
     * Copies every field reference by reference, so statBaseData and extraBundle end up shared
     * with base rather than duplicated; mutating them through either object affects both.
     */
    open fun init(base: BaseParam) {
        this.docId = base.docId
        this.source = base.source
        this.businessType = base.businessType
        this.feedssession = base.feedssession
        this.imei = base.imei
        this.statBaseData = base.statBaseData
        this.extraBundle = base.extraBundle
    }


    /**
     * Copies the non-null string fields into a request parameter object.
     */
    open fun toUnifiedRequestParam(): UnifiedRequestParam {
        val mParam = UnifiedRequestParam()
        docId?.let {
            mParam.put("docId", it)
        }
        source?.let {
            mParam.put("source", it)
        }
        businessType?.let {
            mParam.put("businessType", it)
        }
        // Null fields are skipped rather than sent as empty values; statBaseData and extraBundle
        // are never added to the request.
        feedssession?.let {
            mParam.put("feedssession", it)
        }
        imei?.let {
            mParam.put("imei", it)
        }
        return mParam
    }


}
