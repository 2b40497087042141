package com.ixtavio.overseas.ad.biz.mix.api.pro

import android.content.Context
import android.util.ArrayMap
import com.heytap.ad.show.gateway.overseas.Request
import com.heytap.ad.show.gateway.overseas.RequestBody
import com.heytap.ad.show.gateway.overseas.RequestHeader
import com.heytap.ad.show.gateway.overseas.Response
import com.ixtavio.ad.net.api.HttpMethod
import com.ixtavio.ad.net.api.HttpRequest
import com.ixtavio.ad.net.api.HttpResponse
import com.ixtavio.ad.overseas.base.utils.IdUtil
import com.ixtavio.ad.overseas.base.utils.VersionUtils
import com.ixtavio.overseas.ad.api.AdRequestType
import com.ixtavio.overseas.ad.api.manager.netstate.NetStateHelper
import com.ixtavio.overseas.ad.api.pro.exception.BaseException
import com.ixtavio.overseas.ad.api.pro.exception.ChannelException
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.api.utils.EventReportUtils
import com.ixtavio.overseas.ad.api.utils.OvAdNetUtilPro
import com.ixtavio.overseas.ad.api.utils.OverseasAdLoaderLogger
import com.ixtavio.overseas.ad.biz.mix.api.IxteDorRequest
import com.ixtavio.overseas.ad.biz.mix.api.ivt.IVTSDKInitializer
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.AdPosData
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.IxteDorData
import com.ixtavio.overseas.ad.biz.mix.interapi.utils.MixUtils
import com.ixtavio.overseas.ad.biz.mix.interapi.utils.AdStyleUtils
import com.ixtavio.overseas.ad.cmn.base.AppManager
import com.ixtavio.overseas.ad.entry.nv.api.params.ReqNativeAdParams
import java.net.HttpURLConnection
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import compress.GzipUtils
import device.DeviceUtils

/**
 * MixApi 网络请求工具类。
 */
object MixChannelNetRequestHelper {
    /**
     * Tag passed to every OverseasAdLoaderLogger call in this object.
     */
    private const val TAG = "MixChannelNetRequestHelper"

    /**
     * pb 构建请求参数。
     */
    private fun buildPbRequestData(
        context: Context,
        request: IxteDorRequest,
    ): ByteArray {
        //请求协议头。
        val requestHeaderBuilder = RequestHeader.Builder()
        requestHeaderBuilder.imei("")
        requestHeaderBuilder.make(MixUtils.deviceInfo.brand ?: "")
        requestHeaderBuilder.osVersion(MixUtils.deviceInfo.cosVerCode.toString() + "")
        requestHeaderBuilder.romVersion(
            MixUtils.deviceInfo.cosVerName ?: "",
        )
        requestHeaderBuilder.apiVersion("2.0")
        requestHeaderBuilder.channel("")
        requestHeaderBuilder.region(MixUtils.deviceInfo.region ?: "")
        // When the app info is null, package name, version name and version code are not set on
        // the header builder, so they keep the builder's defaults.
        AppManager.getInstance().appInfo?.let { appInfo ->
            requestHeaderBuilder.pkgName(appInfo.pkgName ?: "")
            requestHeaderBuilder.versionName(appInfo.versionName ?: "")
            requestHeaderBuilder.versionCode(appInfo.versionCode)
        }
        requestHeaderBuilder.net(NetStateHelper.getNetTypeSimple() ?: "")
        requestHeaderBuilder.networkId(NetStateHelper.getNetTypeDetail() ?: "")
        requestHeaderBuilder.carrier(MixUtils.deviceInfo.carrier ?: "")
        requestHeaderBuilder.clientTime(System.currentTimeMillis())
        requestHeaderBuilder.h(MixUtils.deviceInfo.screenHeight)
        requestHeaderBuilder.w(MixUtils.deviceInfo.screenWidth)
        requestHeaderBuilder.lang(MixUtils.deviceInfo.language ?: "")
        requestHeaderBuilder.ua(MixUtils.deviceInfo.userAgent ?: "")
        // Coordinates are sent only when both pass validation; if either one is invalid, neither
        // is set. Each value is turned to its string form and passed through MixUtils.encrypt
        // before it goes into the header.
        val isValidLon = AdStyleUtils.isValidLon(request.lon)
        val isValidLat = AdStyleUtils.isValidLat(request.lat)
        if (isValidLon && isValidLat) {
            requestHeaderBuilder.lon(MixUtils.encrypt(request.lon.toString()))
            requestHeaderBuilder.lat(MixUtils.encrypt(request.lat.toString()))
        }
        requestHeaderBuilder.ouId("")
        requestHeaderBuilder.gaid(IdUtil.getGaid(context))
        requestHeaderBuilder.duId(IdUtil.getDuid(context))
        // The GAID and DUID are read back from the builder, so this log has to come after they are
        // set.
        if (AdLogUtils.isAdLogOpen()) {
            OverseasAdLoaderLogger.d(
                TAG,
                "parseIxteDorPbRequestData.gaid:${requestHeaderBuilder.gaid},duid:${requestHeaderBuilder.duId}",
            )
        }
        requestHeaderBuilder.anId(MixUtils.deviceInfo.encryptAnId ?: "")
        requestHeaderBuilder.model(DeviceUtils.getModel() ?: "")
        requestHeaderBuilder.androidVersion(DeviceUtils.getAndroidVersion() ?: "")
        requestHeaderBuilder.appStoreVn(MixUtils.deviceInfo.marketAppVerName ?: "")
        requestHeaderBuilder.appStoreVc(MixUtils.deviceInfo.marketAppVerCode)
        requestHeaderBuilder.appId(AppManager.getInstance().appId ?: "")
        requestHeaderBuilder.vn(VersionUtils.getVersionName() ?: "")
        requestHeaderBuilder.strategyId(request.stgId ?: "")
        requestHeaderBuilder.chainId(request.chainId ?: "")
        requestHeaderBuilder.systemId(AppManager.getInstance().systemId ?: "")
        requestHeaderBuilder.brandChannel(AppManager.getInstance().channel ?: "")
        requestHeaderBuilder.adClientReqId(request.reqId)
        //请求协议体数据。
        val requestDataBuilder = RequestBody.Builder()
        // Null module ids, placement ids, page and transparency values become an empty string or
        // an empty list, so the body never carries null for these fields.
        val moduleId = request.moduleId
        requestDataBuilder.moduleId(moduleId ?: "")
        val parModuleId = request.parModuleId
        requestDataBuilder.parModuleId(parModuleId ?: "")
        val posIds = request.placementIdList
        requestDataBuilder.posIds(posIds ?: ArrayList())
        requestDataBuilder.page(request.page ?: "")
        requestDataBuilder.mediaTransparency(request.mediaTransparency ?: "")
        // Entries of dataMap are copied first; a null or empty dataMap leaves extMap empty.
        val extMap = HashMap<String, String?>()
        request.dataMap?.let {
            if (!it.isEmpty()) {
                for (key in request.dataMap.keys) {
                    extMap[key] = request.dataMap[key]
                }
            }
        }
        // The bid keys are written after the dataMap copy, so they overwrite any dataMap entries
        // with the same key. For example, if dataMap holds fbToken "a" and request.fbToken is
        // null, the value sent is "".
        if (request.bidSwitch) {
            extMap["fbToken"] = request.fbToken ?: ""
            extMap["debugMode"] = request.debugMode.toString() + ""
        }
        requestDataBuilder.ext(extMap)
        //汇总的请求报文。
        val mixRequest = Request.Builder()
            .header(requestHeaderBuilder.build())
            .data(requestDataBuilder.build())//将请求体数据，放入请求报文中。
            .build()
        // Header and body are wrapped in one Request message and serialized to protobuf bytes by
        // the message's ADAPTER; these bytes become the HTTP body in buildRequest.
        return Request.ADAPTER.encode(mixRequest)
    }

    /**
     * 构建请求体。
     */
    fun buildRequest(
        context: Context,
        url: String,
        useHttpDns: Boolean,
        ixteDorRequest: IxteDorRequest,
    ):
        HttpRequest {
        // Any exception thrown while building the message is turned into a ChannelException with
        // the request-params and build-fail codes; only the original message text is kept.
        val pbData = try {
            buildPbRequestData(context, ixteDorRequest)
        } catch (e: Exception) {
            throw ChannelException(
                ResponseErr.Show.AdServer.L2.ERROR_REQUEST_PARAMS,
                "build params.err:${e.message}",
                ResponseErr.Show.AdServer.L3.Build.BUILD_PARAMS_FAIL,
            )
        }
        // The body is protobuf and a gzip-encoded reply is accepted; parseData checks
        // Content-Encoding and unzips before decoding.
        val contentMap = ArrayMap<String, String>()
        contentMap["Content-Type"] = "application/x-protobuf"
        contentMap["Accept-Encoding"] = "gzip"
        contentMap["Accept"] = "application/x-protobuf"
        // Always a POST; the caller chooses HttpDns, and the HTTP layer is asked to gzip-compress
        // the protobuf body.
        return HttpRequest.Builder(url).addHeader(contentMap)
            .method(HttpMethod.METHOD_POST)
            .openHttpDns(useHttpDns)
            .needGzipCompress(true)
            .body(pbData)
            .build()
    }

    /**
     * 同步网络请求处理。
     */
    fun doRequest(
        request: HttpRequest,
        posId: String? = "",
        reqAdParams: ReqNativeAdParams? = null,
    ): HttpResponse {
        // Runs the request on the calling thread and maps each failure to a ChannelException, so
        // callers only see exceptions with error codes attached.
        val response = try {
            OvAdNetUtilPro.execSyncIxteDor(posId, request)
        } catch (t: Throwable) {
            when (t) {
                is BaseException -> {
                    // A BaseException is rethrown unchanged so that its codes are kept and not
                    // replaced by a generic requesting error.
                    throw t
                }
                is UnknownHostException -> {
                    val netTypeSimple = NetStateHelper.getNetTypeSimple()
                    // The level-3 code is picked from the current simple network type. For
                    // example, "4G" gives UNKNOWN_HOST_IN_DATA_NETWORK and "WIFI" gives
                    // UNKNOWN_HOST_IN_WIFI; a null or unlisted value falls to
                    // UNKNOWN_HOST_IN_UNKNOWN.
                    val l3 = when(netTypeSimple) {
                        "NO_NET"->ResponseErr.Show.AdServer.L3.Request.UNKNOWN_HOST_IN_NO_NET
                        "NO_PERMISSION(READ_PHONE_STATE)"->ResponseErr.Show.AdServer.L3.Request.UNKNOWN_HOST_IN_NO_PERMISSION
                        "2G", "3G", "4G", "5G"->ResponseErr.Show.AdServer.L3.Request.UNKNOWN_HOST_IN_DATA_NETWORK
                        "WIFI"->ResponseErr.Show.AdServer.L3.Request.UNKNOWN_HOST_IN_WIFI
                        "UNKNOWN"->ResponseErr.Show.AdServer.L3.Request.UNKNOWN_HOST_IN_UNKNOWN
                        "WIFI_NOT_VALID"->ResponseErr.Show.AdServer.L3.Request.UNKNOWN_HOST_IN_WIFI_NOT_VALID
                        else-> ResponseErr.Show.AdServer.L3.Request.UNKNOWN_HOST_IN_UNKNOWN
                    }
                    throw ChannelException(ResponseErr.Show.AdServer.L2.ERROR_REQUESTING, "UnknownHostException:${t.message}", l3)
                }
                is TimeoutException -> {
                    throw ChannelException(ResponseErr.Show.AdServer.L2.ERROR_REQUESTING, "TimeoutException:${t.message}", ResponseErr.Show.AdServer.L3.Request.TIME_OUT)
                }
                else -> {
                    // Only this catch-all branch logs and reports the throwable; the
                    // ChannelException thrown here carries no level-3 code.
                    OverseasAdLoaderLogger.w(TAG, "requestAd.err:${t.message}", t)
                    EventReportUtils.reportException(
                        reqAdParams,
                        posId,
                        ResponseErr.ExpFrom.FROM_MIX_CHANNEL_NET_REQUEST,
                        t,
                    )
                    throw ChannelException(ResponseErr.Show.AdServer.L2.ERROR_REQUESTING, "requesting.err:${t.message}")
                }
            }
        }
        // Only exactly 200 passes; any other code, including other 2xx codes, throws, and the
        // status code is passed to the exception as its code.
        if (HttpURLConnection.HTTP_OK != response.code) {
            throw ChannelException(
                ResponseErr.Show.AdServer.L2.UNEXPECTED_CODE_HTTP,
                "http code not 200:${response.code},${request.url}",
                response.code,
                "http code:${response.code}",
            )
        }
        return response
    }

    /**
     * 解析返回数据，pb 反序列化。
     */
    fun parseData(
        ixteDorRequest: IxteDorRequest,
        response: HttpResponse,
        placementIdList: List<String>,
    ): IxteDorData {
        // The body is unzipped only when any Content-Encoding header value equals "gzip", ignoring
        // case; with no such header the bytes are decoded as they are.
        var pbByteArray = response.responseBody
        val contentEncodingList = response.headers["Content-Encoding"]
        contentEncodingList?.let {
            var needUnzip = false
            for (enc in it) {
                if ("gzip".equals(enc, true)) {
                    needUnzip = true
                    break
                }
            }
            if (needUnzip) {
                try {
                    pbByteArray = GzipUtils.unzipBytes(pbByteArray)
                } catch (e: Exception) {
                    throw ChannelException(
                        ResponseErr.Show.AdServer.L2.ERROR_RESPONSE_PARSE,
                        "unzip input stream.err:${e.message}",
                        ResponseErr.Show.AdServer.L3.Parse.ERROR_UNZIP_STREAM
                    )
                }
            }
        }
        // This local shadows the response parameter, so from here on response means the decoded
        // protobuf message and no longer the HTTP response.
        val response = try{
            Response.ADAPTER.decode(pbByteArray)
        }catch (e:Exception){
            throw ChannelException(
                ResponseErr.Show.AdServer.L2.ERROR_RESPONSE_PARSE,
                "pb decode.err:${e.message}",
                ResponseErr.Show.AdServer.L3.Parse.ERROR_PB_DECODE,
            )
        }
        // A ret of 0 means success; any other value throws, with ret as the code and "ret,msg" as
        // the detail.
        if (0 != response.ret) {
            throw ChannelException(
                ResponseErr.Show.AdServer.L2.UNEXPECTED_CODE_SERVER,
                "server ret not success:${response.ret}",
                response.ret,
                "${response.ret},${response.msg}",
            )
        }
        // The checks run in this order: missing data, then a null or empty position map, then no
        // requested position with ads at the end of this method.
        val data = response.data ?: throw ChannelException(
            ResponseErr.Show.AdServer.L2.ERROR_RESPONSE_DATA,
            "response data is null.",
            ResponseErr.Show.AdServer.L3.Data.NULL_AD_DATA,
        )
        if (data.posMap.isNullOrEmpty()) {
            throw ChannelException(
                ResponseErr.Show.AdServer.L2.ERROR_RESPONSE_DATA,
                "response pos map is null or empty.",
                ResponseErr.Show.AdServer.L3.Data.NULL_POS_MAP,
            )
        }
        // The IVT switch from the reply is stored for every request type except preload, so
        // preload replies never change the saved switch.
        if (ixteDorRequest.adRequestType != AdRequestType.SDK_INTERNAL_REQUEST_PRELOAD_AD_RES) {
            val ivtSdkForceClose: Boolean = data.isIvtSdkForceClose
            OverseasAdLoaderLogger.d(TAG, "repData.isIvtSdkForceClose = $ivtSdkForceClose")
            IVTSDKInitializer.saveMixAPIIvtSwitch(ivtSdkForceClose)
        }
        // Scans for the first position whose key is one of the requested placement ids and whose
        // ad list is not empty. On that first match, a result is built from the whole map, not
        // only the matched position. For example, with placementIdList [A] and posMap {A, B} where
        // A has ads, both A and B end up in the result.
        data.posMap.apply {
            forEach { (posKey, adPosData) ->
                if (placementIdList.contains(posKey) && adPosData.ads.isNotEmpty()) {
                    val ixteDorData = IxteDorData().apply {
                        ext = data.ext
                        id = data.id ?: ""
                        // A positive lifetime becomes an absolute deadline, so 300 seconds gives
                        // now + 300000 ms; 0 or a negative value gives -1. Using 1000L makes the
                        // product a Long.
                        val expireSeconds = data.expireSeconds
                        val expireTimeMillis = if (expireSeconds > 0) {
                            System.currentTimeMillis() + expireSeconds * 1000L
                        } else -1L
                        setExpireTimeMillis(expireTimeMillis)
                        val posDataMap = HashMap<String, AdPosData>()
                        // Every position in the reply is converted with the same deadline; a null
                        // key is stored as "" and a null position is skipped.
                        data.posMap?.forEach { (posId, adPosData) ->
                            val key = posId ?: ""
                            adPosData?.let {
                                posDataMap[key] = MixUtils.buildAdPosData(ixteDorRequest, key, it,expireTimeMillis)
                            }
                        }
                        this.posMap = posDataMap
                    }
                    if (AdLogUtils.isAdLogOpen()) {
                        OverseasAdLoaderLogger.d(TAG, "parseData:$ixteDorData")
                    }
                    // Because forEach is inline, this return leaves parseData itself, so later
                    // positions are not checked.
                    return ixteDorData
                }
            }
        }
        // Reached when no requested placement id has a non-empty ad list, including when the reply
        // only has ads for positions that were not asked for.
        throw ChannelException(
            ResponseErr.Show.AdServer.L2.ERROR_RESPONSE_DATA,
            "response ads is null or empty.",
            ResponseErr.Show.AdServer.L3.Data.NULL_ADS_LIST,
        )
    }
}
