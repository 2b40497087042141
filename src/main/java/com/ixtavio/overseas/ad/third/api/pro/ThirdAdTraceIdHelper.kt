package com.ixtavio.overseas.ad.third.api.pro

import android.net.Uri
import android.util.Base64
import com.ixtavio.ad.overseas.base.utils.IdUtil
import com.ixtavio.overseas.ad.strategy.api.AdSourceUtils

/**
 * 广告traceid构造方法
 */
object ThirdAdTraceIdHelper {
    private const val FLAG = 3 //traceId 前缀标识
    private const val VER = 100 //traceId 串版本号

    //"-" 为字段分隔符，编码后替换为 "$"
    private fun encode(value: String) = Uri.encode(value).replace("-", "\$")

    /**
     * traceId= FLAG-base64(ver,posid,outAdId,adsource,gaid,duid,ts,reqid,chainId)
     * 构造traceId列表：
     * 1. ver：串版本号
     * 2. posid：广告位id
     * 3. outAdId：三方广告标识
     * 4. adsource：物料来源
     * 5. gaid：用户标识
     * 6. duid：用户标识
     * 7. ts：构造时的时间ms值
     * 8. reqid：请求id
     * 9. chainId：链路id
     *
     */
    fun makeTraceId(posId: String, adSource: Int, outAdId: String, reqId: String, chainId: String): String {
        val localTime = System.currentTimeMillis()
        // IdUtil is a Kotlin object with getCachedGaid/getCachedDuid (instance/properties were Java-side names).
        val gaid = IdUtil.getCachedGaid()
        val duid = IdUtil.getCachedDuid()
        // posId and duid go in unencoded; the other text fields are encoded so a "-" inside them
        // cannot split a field.
        val traceWrapper =
            "$VER-$posId-${encode(outAdId)}-${AdSourceUtils.getAdSource(adSource)}-${encode(gaid)}-$duid-$localTime-${encode(reqId)}-${
                encode(chainId)
            }"

        val encode = Base64.encodeToString(traceWrapper.toByteArray(), Base64.NO_WRAP)
        // Uri.encode turns the Base64 "+", "/" and "=" into %2B, %2F and %3D; e.g. "ab+=" gives
        // "3-ab%2B%3D".
        return "${FLAG}-${encode(encode)}"
    }
}
