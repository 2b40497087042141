/*
 * Fetches tag-slot promotion data for a group and image, and hands the caller a readable text
 * summary. getDataFromNet posts a JSON body plus a query parameter through PromoteApi and unwraps
 * the reply. loadSysaLinByIds subscribes to that request and turns the reply into a SysaLinBean,
 * or into an error message. Either result is passed to the handle callback, and the returned
 * Disposable lets the caller cancel the request.
 */
package com.heytap.pictorial.ad.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonObject
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.ad._api.ISysaLinService
import com.heytap.pictorial.ad._pojo.SysaLinBean
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.UiNetLogger
import com.heytap.pictorial.common.webservice.unwrapResult
import com.heytap.pictorial.data.model.protobuf.response.PbPromoteInfo
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.utils.PictorialConstants
import com.heytap.pictorial.utils.StatKeyConstants
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import okhttp3.MediaType
import okhttp3.RequestBody
import app.promote.PromoteApi

@Route(path = "/ad/effect_ad_service", name = "SysaLinServiceImpl")
class SysaLinServiceImpl : ISysaLinService {
    /**
     * Created on first use from the main URL, then reused for every later request.
     */
    private val titleBoxWebService by lazy {
        ApiUrls.getMainUrl().service(PromoteApi::class.java)
    }
 
    /**
     * 获取标签位效果广告数据
     */
    private fun getDataFromNet(
        groupId: String,
        imageId: String
    ): Observable<PbPromoteInfo.PromoteInfo> {
        val jsonObject = JsonObject().also {
            it.addProperty("groupId", groupId)
            it.addProperty("imageId", imageId)

            // Two stat constants are joined with a comma and sent under the store_scene_id key.
            val reportCodeStr = StatKeyConstants.reportCode205 + "," +
                    StatKeyConstants.reportCodeR

            it.addProperty(StatKeyConstants.store_scene_id, reportCodeStr)
        }

        val jsonString = jsonObject.toString()
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            jsonString
        )
        PictorialLog.logDebug(
            TAG,
             "[getDataFromNet] download_reason,json=$jsonString"
        )
        UiNetLogger.logRequestString("getDataFromNet", jsonString)

        val param = QueryParam.build()
        param.addParam(
            "imgSetScenes",
            PictorialConstants.STATE_ZERO
        )
        // unwrapResult reduces the wrapped response to the bare PromoteInfo that loadSysaLinByIds
        // consumes.
        return titleBoxWebService.fetchPromoteInfo(body, param)
            .unwrapResult()
    }
 
    override fun init(context: Context?) {
    }
 
    override fun loadSysaLinByIds(groupId: String, imageId: String, handle: (String) -> Unit): Disposable {
        val curRequestTime = System.currentTimeMillis()
        // Only subscribeOn is set, with no observeOn. handle therefore runs on the emitting thread
        // and is not moved to the main thread.
        return getDataFromNet(groupId, imageId)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe(
                    { promoteInfo ->
                        val sb = StringBuilder()
                        var bean = SysaLinBean.createFromPb(groupId, promoteInfo)
                        // With the force-show flag on, any fetched bean whose promote type is not
                        // 1 is replaced by a default bean. For example, a type of 2 gives the
                        // default bean.
                        if (CommonMMKV.isForceShowSysaLin && bean.getPromoteType() != 1) {
                            bean = SysaLinBean.createDefault()
                        }

                        // This assignment comes after the possible substitution, so a default bean
                        // also carries the requested groupId.
                        bean.groupId = groupId
                        // Elapsed milliseconds from the start of loadSysaLinByIds to the
                        // response, e.g. 1500 if the reply comes 1.5 s later; the time is taken
                        // before subscribing, so it includes scheduling delay.
                        bean.order = System.currentTimeMillis() - curRequestTime

                        sb.append("\n\n标签位效果广告\n").append(bean.toDisplayString())
                        handle(sb.toString())
                    },
                    { e ->
                        PictorialLog.logError(
                            TAG,
                             "[loadSysaLinByIds] error:${e.message}"
                        )
                        // Failures also reach handle as text, so the caller gets exactly one
                        // callback whether the request succeeds or fails.
                        handle("请求失败: ${e.message}")
                    })
    }

    companion object {
        private const val TAG = "SysaLinServiceImpl"
    }
}
