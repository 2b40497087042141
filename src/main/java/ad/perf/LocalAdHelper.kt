/*
 * Uses local ad-test settings in CommonMMKV either to rewrite an outgoing ad request or to build a
 * local ad response with no request at all. applySenseTypes works on the request side: it adds
 * originGroupId first and removes it again only when the configured positions are not all among
 * the original ones. loadLocalAds builds one pictorial item and registers it with
 * PictorialDataProxy. It then passes the wrapped response to Page2AdSource, SlideTwoAdController
 * and the callback, as each condition allows. isLocalAdAvailable is a separate gate on package
 * support and the pull-target flag.
 */
package ad.perf

import com.heytap.browser.tools.util.PackageUtils
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.bean.AdRtResponse
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.light.Page2AdSource
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.ad.SlideTwoAdController

/**
 * 本地广告的生成和处理
 */
object LocalAdHelper {

    /**
     * 按本地配置的坑位替换[types]，并写入请求参数[param]
     */
    fun applySenseTypes(param: QueryParam, posTypes: MutableList<Int>, types: ArrayList<Int>) {
        val mmkv = CommonMMKV.instance

        // 无论是否强制使用这个坑位，都需要传这个参数
        param.addParam("originGroupId", mmkv.originGroupId)
        // Read here as a comma-separated list of ints. For example, "1,3" with posTypes [1,2,3]
        // sets senseTypes to "1,3" and turns types into [1,3].
        val customPosition = mmkv.adPosTest

        if (customPosition.isNullOrEmpty()) {
            return
        }

        try {
            // A non-numeric entry, including the empty piece after a trailing comma, throws and is
            // swallowed below. types stays untouched, but originGroupId stays in param.
            val ads = customPosition.split(",").map { it.toInt() }
            if (ads.isNotEmpty()) {

                // 只有原始坑位全部包含配置的坑位时才进行替换，否则不替换。
                if (posTypes.containsAll(ads)) {
                    Logger2.logInfo("LocalAdHelper", "[getAdPos] exposeType:$posTypes change to $ads")
                    param.addParam("senseTypes", customPosition)
                    // types is changed in place so the caller's list carries the replacement.
                    types.clear()
                    types.addAll(ads)
                } else {
                    Logger2.logInfo("LocalAdHelper", "[getAdPos] exposeType:$posTypes not change")
                    // Undoes the parameter added at the top, so an unchanged request carries
                    // neither originGroupId nor senseTypes.
                    param.remove("originGroupId")
                }
            }
        } catch (ignore: Throwable) {
        }
    }

    fun loadLocalAds(
        posTypes: MutableList<Int>, nextImageId: String,
        callerCtx: Any?, callback: (adList: List<AdRtResponse>) -> Unit
    ): List<BasePictorialData> {

        var isOn = CommonMMKV.instance.isLocalAdOn()
        if (!isOn) return emptyList()

        val lastTimeAddAd = CommonMMKV.instance.adPosTest
        // Unlike applySenseTypes, the same setting must hold a single int here, so "1,3" fails to
        // parse and yields an empty list.
        if (lastTimeAddAd == null) return emptyList()

        try {
            val adPos = lastTimeAddAd.toInt()
            // 配置的坑位不在原始坑位中则不创建
            if (!posTypes.contains(adPos)) return emptyList()

            isOn = true

            // The force flag picks the first pictorial of a locally built third-party card.
            // Otherwise a null default ad ends the call before anything is registered.
            val pictorialDataList: List<BasePictorialData> = if (CommonMMKV.instance.isForceShowThirdCardAd()) {
                listOf(
                    DefaultAdUtil.createThirdPartyCardData(
                        BusinessType.AD,
                        "local"
                    ).pictorials[0] as BasePictorialData
                )
            } else {
                DefaultAdUtil.createDefaultAdData()?.run {
                    listOf(this)
                } ?: return emptyList()
            }

            val adList = AdRtResponse(callerCtx,
                false, adPos, isOn, pictorialDataList).run {
                listOf(this)
            }

            // 原始坑位包含第二页坑位时，同步给Page2AdSource
            if (posTypes.contains(2)) {
                Page2AdSource.updateAdResponses(adList)
            }

            // 首个广告请求时交给SlideTwoAdController处理
            if (nextImageId == "first_ad_reason_key") {
                SlideTwoAdController.processResponse(adList)
            }
            PictorialDataProxy.impl.addPictorialData(pictorialDataList)
            callback.invoke(adList)
            return pictorialDataList
        } catch (e: Throwable) {
        }
        // Reached only after an exception. Effects that already ran, such as registration with
        // PictorialDataProxy, are not undone.
        return emptyList()
    }

    /**
     * Does not check isLocalAdOn or adPosTest, so loadLocalAds may still return nothing when this
     * is true.
     */
    fun isLocalAdAvailable(): Boolean {
        return PackageUtils.isSupported(BaseApplication.getInstance()) && CommonMMKV.instance.isPullTargetAdOn()
    }
}
