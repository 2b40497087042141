/*
 * Builds the pass-through string for a native ad request. It merges the caller's media fields with
 * page and position ids into one map, serializes that map with Gson to a JSON object, then
 * URL-encodes it with Uri.encode.
 */
package com.ixtavio.overseas.ad.entry.nv.api.params

import android.net.Uri
import com.google.gson.Gson
import com.ixtavio.overseas.ad.api.utils.AdLogUtils

/**
 * @Desc: 处理透传字段
 * 透传字段统一格式：json object格式
 */
object MediaTransparencyUtil {

    private const val KEY_PAGE_ID = "pid"

    private const val KEY_MODEL_ID= "mid"

    private const val KEY_POS_ID= "posId"

    private const val KEY_AD_POS_ID= "adPosId"

    /**
     * 将媒体透传字段进行拼接
     */
    @JvmStatic
    fun getMediaTransparencyString(reqNativeAdParams: ReqNativeAdParams): String {
        val contentMap = HashMap<String, String>()
        reqNativeAdParams.mediaTransparency?.let { contentMap.putAll(it) }
        // Page keys are written after the caller's map, so they overwrite any entries with the
        // same name; when pageInfo is null, mediaReqId and adPosId are left out as well.
        reqNativeAdParams.pageInfo?.let {
            contentMap[KEY_PAGE_ID] = it.pageId.toString()
            contentMap[KEY_MODEL_ID] = reqNativeAdParams.pageInfo.modelId.toString()
            contentMap[KEY_POS_ID] = reqNativeAdParams.pageInfo.posId.toString()
            contentMap["mediaReqId"] = reqNativeAdParams.mediaReqId
            contentMap[KEY_AD_POS_ID] = reqNativeAdParams.posId
        }
        return try {
            Uri.encode(Gson().toJson(contentMap))
        } catch (e: Exception) {
            AdLogUtils.w("MediaTransparencyUtil", "getMediaTransparencyString.err:${e.message}")
            ""
        }
    }
}
