/*
 * Connects the Pangle SDK to the shared channel loader. channelInit builds a PAGConfig from the
 * channel app id, the package name, the log switch and, when it resolves to a drawable, the app's
 * round logo. It then starts PAGSdk and reports the outcome to the ChannelInitCallback. doRequest
 * routes requests that OvAdStyleUtil marks as app-open to loadAppOpenAD and fails every other
 * style at once. Load and init errors become ChannelException values carrying the SDK's code and
 * message.
 */
package com.ixtavio.overseas.ad.third.api.pro

import android.content.Context
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest
import com.ixtavio.ad.overseas.base.utils.AppContextHolder
import com.ixtavio.overseas.ad.api.pro.context.ChannelReqContext
import com.ixtavio.overseas.ad.api.pro.exception.ChannelException
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr
import com.ixtavio.overseas.ad.api.utils.AdImageUtils
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.api.utils.OvAdInitLogger
import com.ixtavio.overseas.ad.api.utils.OvAdStyleUtil
import com.ixtavio.overseas.ad.api.utils.OverseasAdLoaderLogger
import com.ixtavio.overseas.ad.biz.strategy.proto.Channel
import com.ixtavio.overseas.ad.cmn.base.AppManager
import com.ixtavio.overseas.ad.strategy.api.response.ChannelAppInfo
import com.ixtavio.overseas.ad.third.api.ThirdAdParams
import com.ixtavio.overseas.ad.third.interapi.ThirdInitTypes
import com.ixtavio.overseas.ad.third.interapi.appopen.PangleAppOpenAdWrapper

/**
 * Singleton bound to the PANGLE channel value; the tag field is used by every log line below.
 */
object PangleChannelLoader: ThirdBaseChannelLoader(Channel.PANGLE.value) {
    private val tag = "PangleChannelLoader"

    override fun getTag(): String {
        return tag
    }

    override fun channelInit(
        initType: ThirdInitTypes.InitType,
        channelAppInfo: ChannelAppInfo?,
        context: ChannelReqContext?,
        callback: ChannelInitCallback
    ) {
        // Cost times in the init logs are measured from the request context's start time, or from
        // now when no context is passed.
        val startTime = context?.startTime ?: System.currentTimeMillis()
        // A missing round logo becomes 0, which goes through the drawable check like any other id;
        // appIcon is set only when that check passes, otherwise the config carries no icon.
        val resId = AppManager.getInstance().roundLogo ?: 0
        val isIconResource =
            AdImageUtils.isDrawableResource(AppContextHolder.getAppContext(), resId)
        OverseasAdLoaderLogger.d(tag, " pangle sdk. app icon>>$isIconResource  -->  $resId")
        val appId = getChannelAppInfo(channelAppInfo).appId
        OverseasAdLoaderLogger.d(tag, "PangleChannel init appid = $appId")
        val config = PAGConfig.Builder().appId(appId).apply {
            setPackageName(AppContextHolder.getAppContext()!!.packageName)
            // SDK debug logging follows the module's own ad-log switch.
            debugLog(if (AdLogUtils.isAdLogOpen()) true else false)
            if (isIconResource) {
                appIcon(resId)
            }
        }.build()

        // Success and failure each map to one ChannelInitCallback call; the log lines inside them
        // run only when ad logs are on.
        PAGSdk.init(AppContextHolder.getAppContext()!!, config, object : PAGSdk.PAGInitCallback {
            override fun success() {
                if (AdLogUtils.isAdLogOpen()) {
                    OvAdInitLogger.i(
                        tag,
                        "channelInit ==> SDK INIT SUCCESS !!, cost time: ${System.currentTimeMillis() - startTime}"
                    )
                }
                callback.onInitSuccess()
            }

            override fun fail(errorCode: Int, errorMsg: String?) {
                if (AdLogUtils.isAdLogOpen()) {
                    OvAdInitLogger.w(
                        tag,
                        "channelInit ==> SDK INIT FAIL !!, cost time: ${System.currentTimeMillis() - startTime}\n errCode:$errorCode, errMsg:$errorMsg"
                    )
                }
                // A null SDK message is replaced by an empty string, and the SDK error code is
                // kept alongside the PANGLE_INIT_CALLBACK_ERROR type.
                callback.onInitFailed(
                    ChannelException(
                        ResponseErr.Show.Pangle.L2.PANGLE_INIT_CALLBACK_ERROR,
                        errorCode,
                        errorMsg?:""
                    )
                )
            }
        })
    }

    override fun doRequest(
        context: Context,
        channelReqContext: ChannelReqContext,
        requestParams: ThirdAdParams,
        adRequestCallback: AdRequestCallback
    ) {
        // A fresh request object with default settings is created on each call; only the app-open
        // branch uses it.
        val adRequest = PAGAppOpenRequest()
        when {
            OvAdStyleUtil.isAppOpenAd(channelReqContext.channelInfo) -> { // APP OPEN
                loadAppOpenAD(channelReqContext, adRequest, adRequestCallback)
            }
            else -> {
                // Any non-app-open style fails synchronously with PANGLE_UN_SUPPORT_AD_TYPE,
                // without calling the SDK.
                adRequestCallback.onFailed(ChannelException(ResponseErr.Show.Pangle.L2.PANGLE_UN_SUPPORT_AD_TYPE))
            }
        }
    }

    private fun loadAppOpenAD(
        channelReqContext: ChannelReqContext,
        adRequest: PAGAppOpenRequest,
        adRequestCallback: AdRequestCallback
    ) {
        // A null unit id is sent to the SDK as an empty string rather than skipping the load.
        PAGAppOpenAd.loadAd(channelReqContext.channelInfo.unitId?:"", adRequest, object :
            PAGAppOpenAdLoadListener {
            override fun onError(code: Int, message: String) {
                OverseasAdLoaderLogger.e(tag, "errorCode = $code errorMsg = $message")
                adRequestCallback.onFailed(
                    ChannelException(
                        ResponseErr.Show.Pangle.L2.PANGLE_CALLBACK_FAIL,
                        code,
                        message
                    )
                )
            }

            override fun onAdLoaded(pagAppOpenAd: PAGAppOpenAd) {
                // The price extra is read only for the debug log and is not passed on.
                val extraInfo = pagAppOpenAd.getExtraInfo("price")
                OverseasAdLoaderLogger.d(tag, "PAGAppOpenAdLoadListener onAdLoaded $pagAppOpenAd  pangle price：$extraInfo")
                // Inside this anonymous object, this is the load listener rather than
                // PangleChannelLoader, so the wrapper receives the listener alongside the loaded
                // ad.
                adRequestCallback.onSuccess(PangleAppOpenAdWrapper(pagAppOpenAd, this))
            }
        })
    }
}
