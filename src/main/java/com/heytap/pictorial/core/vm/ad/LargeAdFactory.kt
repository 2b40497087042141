/*
 * Picks the LargeXAd implementation for a protobuf ad unit by adType. For both brand and
 * programmatic units, an extInfo whose extType is 7 selects BrandNonStandardAd.
 */
package com.heytap.pictorial.core.vm.ad

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.light.Page2AdSource
import com.heytap.pictorial.data.model.protobuf.response.PbAdUnit

/**
 * description:大图广告工厂类
 */
internal class LargeAdFactory {
    /**
     * 通过pbAdUnit的广告类型创建定制化大图类型
     * AdType：1：品牌广告  2：激励广告  3：程序化广告
     */
    fun createLargeXAd(pbAdUnit: PbAdUnit.AdUnit): LargeXAd? {
        // For posType 2, all four Page2AdSource fields are cleared before choosing, so no value
        // from an earlier ad remains, even when null is returned below.
        if (pbAdUnit.posType == 2) {
            Page2AdSource.currentAd = null
            Page2AdSource.currentAdUnit = null
            Page2AdSource.currentAdData = null
            Page2AdSource.currentAdInfo = null
        }

        PictorialLog.logDebug(
            "LargeAdFactory", "createLargeXAd: posType=" +
                    "${pbAdUnit.posType}, adType=${pbAdUnit.adType}, " +
                    "extInfo=${pbAdUnit.hasExtInfo()}"
        )
        // E.g. adType 1 without extInfo gives Brand2AdProvider, adType 1 with extType 3 gives
        // LargeBrandLightAppAd, adType 3 with extType 7 gives BrandNonStandardAd, and adType 4
        // gives null.
        return when (pbAdUnit.adType) {
            1 -> {
                return if (pbAdUnit.hasExtInfo()) {
                    when (pbAdUnit.extInfo.extType) {
                        7 -> BrandNonStandardAd()
                        else -> LargeBrandLightAppAd()
                    }
                } else {
                    Brand2AdProvider()
                }//品牌广告数据模块
            }

            2 -> PerformanceAd()//激励广告数据模块

            3 -> {//程序化广告
                if (pbAdUnit.hasExtInfo() && pbAdUnit.extInfo.extType == 7) {
                    BrandNonStandardAd()
                } else {
                    LargeProgramAd()
                }
            }

            else -> null
        }
    }
}
