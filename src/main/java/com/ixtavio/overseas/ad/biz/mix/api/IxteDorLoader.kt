/*
 * Deprecated entry point that requests a mixed ad list for one ad position and passes the result
 * to a listener. reqIxteDorList copies the caller's request with the loader's position id and runs
 * a parameter interceptor. It then calls requestIxteDorListInternal at once, or waits until
 * strategy initialisation reports completion. requestIxteDorListInternal runs a channel
 * interceptor, collects the position's ADSERVER placement ids from the strategy data and hands the
 * rebuilt request to IxteDorManager. Interceptor errors reach the listener through onError, while
 * exceptions are only logged.
 */
package com.ixtavio.overseas.ad.biz.mix.api

import android.content.Context
import com.ixtavio.overseas.ad.api.AdInitCallbacks
import com.ixtavio.overseas.ad.api.IInitCallback
import com.ixtavio.overseas.ad.api.utils.OverseasAdLoaderLogger
import com.ixtavio.overseas.ad.biz.mix.interapi.utils.IxteDorInterceptor
import com.ixtavio.overseas.ad.biz.strategy.proto.Channel
import com.ixtavio.overseas.ad.strategy.api.AdStrategyManager
import com.ixtavio.overseas.ad.strategy.api.response.ChannelAppInfo

/**
 *  备注：复合广告（混合广告）接口
 * @Deprecated 已经废弃
 */
@Deprecated("")
class IxteDorLoader(context: Context, mPosId: String?) {

    /**
     * The value is kept as given. Requests are first built with an empty string when it is null,
     * but the strategy lookup and the final request use this nullable value.
     */
    private val posId: String? = mPosId
    private val tag = "IxteDorLoader"

    /**
     * 请求混合广告列表
     *
     * @param ixteDorRequest 请求参数
     * @param ixteDorListener 请求结果回调
     */
    fun reqIxteDorList(
        ixteDorRequest: IxteDorRequest?,
        ixteDorListener: IIxteDorListListener?
    ) {
        // The caller's request is copied through newBuilder and its posId is overwritten, so the
        // loader's position always replaces the request's own. With no request, a new one is built
        // that carries only the posId.
        val newIxteDorRequest = ixteDorRequest?.let {
            val builder = IxteDorRequest.Builder().newBuilder(it)
            builder.setPosId(posId?:"").build()
        } ?: IxteDorRequest.Builder().setPosId(posId?:"").build()
        val mLogHead = "reqIxteDorList ===> posId:" + newIxteDorRequest?.posId +" "
        try {

            // The interceptor receives the listener even when it is null. On an error result, the
            // listener gets onError if it is present, and no request is made.
            val adErrorResult =
                IxteDorInterceptor.loadAdParamIntercept(posId, newIxteDorRequest, ixteDorListener)
            if (adErrorResult != null) {
                OverseasAdLoaderLogger.e(
                    tag,
                    mLogHead + " err!! Intercept errorResult= " + adErrorResult
                )
                ixteDorListener?.onError(adErrorResult)
                return
            }
            // If the request or listener is null at this point, the call ends without any
            // callback.
            if (newIxteDorRequest == null || ixteDorListener == null) return
            // When the strategy is not ready, the request waits in a callback. Only
            // onStrategyInitComplete starts it; the other notifications just log.
            if (AdInitCallbacks.hasStrategyInitComplete) {// 已经初始化完毕
                requestIxteDorListInternal(mLogHead, newIxteDorRequest, ixteDorListener)
            } else {                                      // 未初始化完毕
                AdInitCallbacks.addCallback(object : IInitCallback {

                    override fun onStrategyInitComplete() {
                        OverseasAdLoaderLogger.i(tag, "onStrategyInitComplete===>")
                        requestIxteDorListInternal(mLogHead, newIxteDorRequest, ixteDorListener)
                    }

                    override fun onIxteDorInitComplete() {
                        OverseasAdLoaderLogger.i(tag, "onIxteDorInitComplete===>")
                    }

                    override fun onInitComplete() {
                        OverseasAdLoaderLogger.i(tag, "onInitComplete===>")
                    }

                    override fun onChannelInitComplete(errorCode: Int, channelInfo: ChannelAppInfo?) {
                        OverseasAdLoaderLogger.i(tag, "onChannelInitComplete===>")
                    }
                })
            }
        } catch (e: Exception) {
            // Exceptions are logged but not passed to the listener, so a failure here leaves the
            // caller with no callback.
            OverseasAdLoaderLogger.e(tag, "$mLogHead Exception!!", e)
        }
    }

    private fun requestIxteDorListInternal(
        mLogHead: String,
        ixteDorRequest: IxteDorRequest,
        ixteDorListener: IIxteDorListListener
    ) {
        try {
            // 拦截判断，命中则直接返回错误
            val adErrorResult =  IxteDorInterceptor.mixChannelIntercept(
                ixteDorRequest.posId,
                ixteDorRequest
            )
            if (adErrorResult != null) {
                OverseasAdLoaderLogger.e(
                    tag,
                    "$mLogHead err!! Intercept errorResult= $adErrorResult"
                )
                ixteDorListener.onError(adErrorResult)
                return
            } else {
                // If the common strategy info is missing, the A/B test id falls back to an empty
                // string and the scenario to 0.
                val adStrategyCommonInfo = AdStrategyManager.getInstance().getCommonInfo()
                val abTestId = adStrategyCommonInfo?.getAbTestId() ?: ""
                val scenario = adStrategyCommonInfo?.getScenario() ?: 0L
                val posIdInfoData = AdStrategyManager.getInstance().getPosIdInfoData(posId)
                // Only non-null entries on the ADSERVER channel are added. A null placement id is
                // added as an empty string, so the list can contain blanks, and it is empty when
                // the position has no ADSERVER entry.
                val mPlacementId = ArrayList<String>()
                posIdInfoData?.channelPlacementInfos?.let {list->
                    for (obj in list) {
                        if (obj != null) {
                            if (Channel.fromValue(obj.channel) == Channel.ADSERVER) {
                                mPlacementId.add(obj.placementId?:"")
                            }
                        }
                    }
                }
                // The request is rebuilt once more to add the placement list, and its position is
                // set from the loader field.
                val builder = IxteDorRequest.Builder().newBuilder(ixteDorRequest)
                builder.setPosId(posId)
                builder.setPlacementIdList(mPlacementId)
                OverseasAdLoaderLogger.i(
                    tag,
                    "$mLogHead mPlacementId $mPlacementId posIdInfoData:$posIdInfoData"
                )
                // The listener is passed on to IxteDorManager together with the A/B test id and
                // the scenario.
                IxteDorManager.getInstance().requestIxteDorList(abTestId, scenario, builder.build(), ixteDorListener)
            }
        } catch (e: Exception) {
            // As in reqIxteDorList, exceptions here are only logged and the listener is not
            // called.
            OverseasAdLoaderLogger.e(tag, e)
        }
    }

}
