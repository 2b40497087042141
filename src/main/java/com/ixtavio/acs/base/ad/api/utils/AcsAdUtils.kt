/*
 * Validates ad entities and picks ad data out of a mix response. checkClickAble checks that the
 * link field each type code needs is present. checkSplashImageSize compares the stored image
 * against two thirds of the screen, or of a fixed 720x1280 frame. getAdUrl chooses which URL to
 * open for a type. parseInnerMixResponse walks the response down to the placement's ad list and
 * keeps the first unexpired ad only if it passes validation; otherwise it writes an error code and
 * message into the caller's RetEntity.
 */
package com.ixtavio.acs.base.ad.api.utils

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import com.ixtavio.acs.base.core.entity.RetEntity
import com.ixtavio.acs.base.core.utils.AdEntityUtils
import com.ixtavio.ad.overseas.base.utils.BitmapUtils
import com.ixtavio.overseas.ad.api.IAdEntity
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.api.utils.OvAdStyleUtil
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.AdData
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.AdPosData
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.IxteDorData
import com.ixtavio.overseas.ad.biz.mix.interapi.interdata.InnerIxteDorResponse
import com.ixtavio.overseas.ad.biz.mix.interapi.utils.AdStyleUtils
import com.ixtavio.overseas.ad.cmn.base.AdErrorResult
import com.heytap.browser.tools.util.ScreenUtils

object AcsAdUtils {
    private const val TAG = "AcsAdUtils"

    /**
     * 检查广告是否远程正确,主要是检查可点击区域相关字段是否正确
     */
    @JvmStatic
    fun checkClickAble(adEntity: IAdEntity): AdErrorResult {
        // Code 0 means the entity passed; each failing branch either replaces this result or
        // returns early.
        var result = AdErrorResult(0, "no err")
        when (adEntity.typeCode) {
            "1" -> if (TextUtils.isEmpty(adEntity.targetUrl)) {
                AdLogUtils.e(
                    TAG,
                    " isAdValid: false ==> " + "TYPE_LINK ad targetUrl is empty" + "  adData:" + adEntity
                )
                result = AdErrorResult(
                    112601,
                    "TYPE_LINK ad targetUrl is empty"
                )
            }

            "2" -> {
                if (TextUtils.isEmpty(adEntity.pkg)) {
                    AdLogUtils.e(
                        TAG,
                        " isAdValid: false ==> " + "TYPE_APP ad pkg is empty" + "  adData:" + adEntity
                    )
                    // Returns at once, so the storeType and edlUrl check below runs only when pkg
                    // is present.
                    return AdErrorResult(1127, "TYPE_APP ad pkg is empty")
                }
                // Only storeType 2 requires edlUrl; any other store type passes with an empty
                // edlUrl.
                if (2 == adEntity.storeType
                    && TextUtils.isEmpty(adEntity.edlUrl)
                ) {
                    AdLogUtils.e(
                        TAG,
                        " isAdValid: false ==> " + "TYPE_APP ad edlUrl is empty" + "  adData:" + adEntity
                    )
                    result = AdErrorResult(
                        112701,
                        "TYPE_APP ad edlUrl is empty"
                    )
                }
            }

            "3" -> if (TextUtils.isEmpty(adEntity.dplUrl)) {
                AdLogUtils.e(
                    TAG,
                    " isAdValid: false ==> " + "TYPE_DEEPLINK ad dpUrl is empty" + "  adData:" + adEntity
                )
                // dplUrl is checked first, so an entity missing both URLs gets 112602; type 3
                // passes only when dplUrl and targetUrl are both set.
                return AdErrorResult(
                    112602,
                    "TYPE_DEEPLINK ad dpUrl is empty"
                )
            } else if (TextUtils.isEmpty(adEntity.targetUrl)) {
                AdLogUtils.e(
                    TAG,
                    " isAdValid: false ==> " + "TYPE_DEEPLINK ad target is empty" + "  adData:" + adEntity
                )
                result = AdErrorResult(
                    112601,
                    "TYPE_DEEPLINK ad target is empty"
                )
            }

            "10" -> if (TextUtils.isEmpty(adEntity.onelinkUrl)) {
                AdLogUtils.e(
                    TAG,
                    " isAdValid: false ==> " + "TYPE_ONE_LINK ad oneLink Url is empty" + "  adData:" + adEntity
                )
                result = AdErrorResult(
                    112603,
                    "TYPE_ONE_LINK ad oneLink Url is empty"
                )
            }

            else -> {
                // 非法的卡片类型，点击素材逻辑不能正确完成
                val msg = "unkonwn splash ad, style is: " + adEntity.styleCode
                AdLogUtils.e(TAG, " isAdValid: false ==> " + msg + "  adData:" + adEntity)
                // Any type code other than 1, 2, 3 and 10, null included, ends here with 1115; the
                // message reports styleCode, not typeCode.
                result = AdErrorResult(1115, msg)
            }
        }
        return result
    }

    /**
     * 校验开屏图片的尺寸是否ok，打印日志
     */
    @JvmStatic
    fun checkSplashImageSize(ctx: Context?, adEntity: IAdEntity): RetEntity? {
        // Skipped styles return null, the same value a passing check returns.
        if (AdStyleUtils.shouldSkipImageSizeCheck(adEntity)) {
            return null
        }
        var screenWidth = 0
        var screenHeight = 0
        // With a null context both dimensions stay 0, so the minimum size is 0x0.
        ctx?.let {
            if (OvAdStyleUtil.isAppOpenAdVerticalLarge(adEntity.posType, adEntity.posStyle)) {
                // Vertical large app-open ads are measured against this fixed frame instead of the
                // real screen; for example the minimum becomes 480x853.
                screenWidth = 720
                screenHeight = 1280
            } else {
                screenWidth = ScreenUtils.getScreenWidth(it)
                screenHeight = ScreenUtils.getScreenHeight(it)
            }
        }
        // 根据屏幕宽高来校验bitmap尺寸是否OK
        val bitmap: Bitmap? = BitmapUtils.loadBitmap(adEntity.storeUri)

        // Example: on a 1080x2400 screen the float product truncates to a minimum of 720x1600.
        val pictureProportion = 2 / 3f // 图片最小尺寸为屏幕宽高的2/3

        val minWidth = (screenWidth * pictureProportion).toInt()
        val minHeight = (screenHeight * pictureProportion).toInt()
        val checkLocalImageSizeOK: Boolean = BitmapUtils.checkBitmapSize(bitmap, minWidth, minHeight)
        AdLogUtils.d(
            "SplashAdCheckHelper", "checkInterstitialPicture ===> posId:" + adEntity.posId
                    + "  checkLocalImageSizeOK:" + checkLocalImageSizeOK
                    + " \npictureProportion：" + pictureProportion
                    + "  bitmap.height：" + bitmap?.height + " bitmap.width：" + bitmap?.width
                    + " \nScreenWidth：" + screenWidth + "  ScreenHeight：" + screenHeight
                    + "  minWidth：" + minWidth + "  minHeight：" + minHeight
        )
        if (!checkLocalImageSizeOK) {
            val errMsg =
                "ad image size error , bitmap width:" + bitmap?.width + " bitmap height:" + bitmap?.height
            val errCode: Int = 1125
            // A failure returns code 1125 with the ad id, or an empty string when the id is null;
            // a null return means the size is acceptable or the check was skipped.
            return RetEntity(errCode, errMsg, adEntity.id ?: "")
        }

        return null
    }

    @JvmStatic
    fun getAdUrl(adEntity: IAdEntity?): String {
        // A null entity yields an empty string rather than null.
        if (adEntity == null) {
            return ""
        }

        val dpUrl = adEntity.dplUrl ?: ""
        val oneLinkUrl = adEntity.onelinkUrl ?: ""
        val target = adEntity.targetUrl ?: ""

        // Types 1 and 3 prefer the deep link and fall back to targetUrl. Type 10 returns
        // oneLinkUrl even when it is empty. Every other type also prefers the deep link, then
        // falls through to targetUrl.
        when (adEntity.typeCode) {
            "1" -> return if (!TextUtils.isEmpty(dpUrl)) dpUrl else target
            "3" -> return if (!TextUtils.isEmpty(dpUrl)) dpUrl else target
            "10" -> return oneLinkUrl

            else -> {
                if (!TextUtils.isEmpty(dpUrl)) {
                    return dpUrl
                }
            }
        }

        return target
    }

    @JvmStatic
    fun parseInnerMixResponse(
        ctx: Context?,
        adPosId: String?,
        adPlacementId: String?,
        resp: InnerIxteDorResponse?,
        retEntity: RetEntity?
    ): List<AdData?>? {
        var adData: AdData? = null
        if (resp != null) {
            // A nonzero ret is copied into retEntity together with the response message.
            if (resp.getRet() == 0) {
                val ixteDorData: IxteDorData? = resp.getIxteDorData()
                var posData: AdPosData? = null
                if (ixteDorData != null) {
                    // Ads are looked up by adPlacementId; adPosId is used only in the log lines.
                    posData = ixteDorData.getPosMap()?.get(adPlacementId)
                }
                val adList: List<AdData>? = posData?.getAds()
                if (adList != null && adList.isNotEmpty()) {
                    val tempList = ArrayList<AdData>()
                    for (a in adList) {
                        // Expired ads are filtered out; the first live ad is used below.
                        if (!a.isAdExpired()) {
                            tempList.add(a)
                        }
                    }
                    if (tempList.isNotEmpty()) {
                        // Takes the first ad of the filtered list, which is not expired.
                        val a = tempList[0]
                        // Only the first live ad is tried. If it fails validation, the result is a
                        // one-element list holding null rather than null itself, so callers must
                        // check the element.
                        if (AdEntityUtils.isValidAdEntity(ctx, a, retEntity)) {
                            adData = a
                        }
                        AdLogUtils.d(TAG, "parseInnerMixResponse...posId=$adPosId, adData=$adData")
                        return listOf(adData)
                    } else {
                        // 都过期了
                        retEntity?.apply {
                            // 1104 means the placement had ads but every one was expired.
                            ret = 1104
                            extMsg = "invalid ad!"
                        }
                    }
                } else {
                    // ad list are null.ad data is null,but response ok.
                    retEntity?.apply {
                        // 1107 covers both a missing or empty ad list and, below, a null response.
                        ret = 1107
                        extMsg = "ad resp is null!"
                    }
                }
            } else {
                // get ad from msg request error.
                retEntity?.apply {
                    ret = resp.getRet()
                    extMsg = resp.getMsg()
                }
            }
        } else {
            // ad response is null,and export data is null.
            retEntity?.apply {
                ret = 1107
                extMsg = "ad resp is null!"
            }
        }
        AdLogUtils.d(TAG, "parseInnerMixResponse...posId=$adPosId, adData=null!")
        // Every path except a first live ad reaches this line and returns null.
        return null
    }

}
