/*
 * Holds a light app card's data and derives the card's kind from it. applyData fills the card from
 * a light app resource. It copies the resource's URLs and parses query parameters of the light app
 * URL into a LightAppComData stored on jsonData. It then sets the local zip and unzip paths and
 * may start dynamic spk handling. Most checks and getters read that LightAppComData or the group's
 * ad extra info, so they return defaults until the data is set. Instances travel through Parcel
 * with the base fields first, then the seven light app strings in a fixed order.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.R
import com.heytap.pictorial.utils.LightAppUtil
import com.heytap.pictorial.utils.PictorialPathUtils
import com.heytap.pictorial.utils.FileUtils2 as FileUtils
import java.io.File
import android.net.Uri
import com.heytap.pictorial.data.model.protobuf.response.PbLightAppResource
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.LightAppSpkUtil
import com.heytap.pictorial.utils.RedBookLightUtil
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import support.isPureDigits

/**
 * Pictorial data of a light app card.
 */
data class LightAppData(
        override var imageId: String = "",
        override var groupId: String = "",
        override var businessType: BusinessType = BusinessType.NORMAL,
        override var group: GroupData? = null,
        var lightAppUrl: String? = null,
        var lightAppExt: String? = null,
        var lightAppFileLocal: String? = null,
        var lightAppUzipFile: String? = null,
        var lightAppZipUrl: String? = null,
        var lightAppZipMd5: String? = null,
        //For third party lightApp
        var fileDownloadState: String? = null
) : BasePictorialData(imageId, groupId, businessType) {


    /**
     * Resolves to the primary constructor with the NORMAL business type, and the remaining fields
     * keep their null defaults.
     */
    constructor(imageId: String, groupId: String) : this(imageId, groupId, BusinessType.NORMAL)

    /**
     * Runs for every constructor, including the Parcel one, so each instance is tagged as LIGHTAPP
     * after the base class is built.
     */
    init {
        imageType = ImageType.LIGHTAPP
    }

    fun getRankingType(): Int {
        // Any missing link in the group's ad extra chain yields -1, which matches neither ranking
        // type checked by isRankingNovel or isRankingPicAndWord.
        return group?.jsonData?.adExtraInfo?.extInfo?.rankingList?.rankType ?: -1
    }

    fun isNovelCard(): Boolean {
        return lightAppScene == 2
    }

    fun getRealMinVersionCode() = LightAppUtil.getRpkMinVersion(this)

    fun isLightAppNormal(): Boolean {
        return lightAppScene == 1
    }

    fun isEmptyRankInfo(): Boolean {
        // Defaults to false when no LightAppComData exists. applyData sets it to true unless it
        // found game rank JSON in the URL.
        return jsonData?.lightAppComData?.emptyRankInfo ?: false
    }

    fun isRedBookCard(): Boolean {
        return lightAppScene == 6
    }

    fun isSearchRank(): Boolean {
        return LightAppUtil.getTemplateTypeOf(this) == 6
    }


    fun isLightAppRanking(): Boolean {
        return isRankingNovel() || isRankingPicAndWord()
    }

    fun isNeedNotShowBottom(): Boolean {
        return isRankingLightAppCard() || isThirdPartyLightAppCard || isShowWeatherCardStyleV2()
    }

    /**
     * 是否是电商类型
     */
    fun isECommerce(): Boolean {
        // Only the group's ad ext type is checked here, unlike isCouponAd, which checks the
        // URL-derived ext type first.
        val eleAdExtra = group?.jsonData?.adExtraInfo
        val extType = eleAdExtra?.extInfo?.extType
        if (extType == 6) {
            return true
        }
        return false
    }

    fun isTemplate3PerformanceAd(): Boolean {
        // Unlike the brand variant below, this does not check the template type, so any non-null
        // ext counts.
        return isPerformanceAd() && isLightApp() && lightAppExt != null
    }

    fun isTemplate3BrandAd(): Boolean {
        return isBrandAd && isLightApp() && lightAppExt != null && LightAppUtil.getTemplateTypeOf(this) == 3
    }

    /**
     * judge a red book card can show light to show
     */

    fun isRedBookCanShowLight(): Boolean {
        val hostCallback = Common.getInstance().config.hostCallback
        val zipFile = hostCallback?.getShareUrl(this)
        val state = hostCallback?.getConfigValue("key_red_book_show_light", "0") ?: "0"
        // All four must hold: the share zip file is available, path names a light_screen resource,
        // that path's file is available, and the host config flag is "1". With no host callback
        // the flag defaults to "0", so the result is false.
        return FileUtils.isFileAvailable(zipFile) && path?.contains("light_screen") == true && FileUtils.isFileAvailable(path) && state == "1"
    }

    /**
     * whether to show wallpaper media content
     */
    val needShowMediaContent: Boolean
        get() = LightAppUtil.shouldShowMediaContent(this)

    /**
     * whether to show text content
     */
    val needShowTextContent: Boolean
        get() = LightAppUtil.shouldShowTextContent(this)

    /**
     * whether to show scroll operation view
     */
    val needShowOperationView: Boolean
        get() = LightAppUtil.shouldShowOperationView(this)

    /**
     * 是否是一个有奖广告
     */
    fun isCouponAd(): Boolean {
        // The ext type that applyData parsed from the URL is checked first, then the group's ad
        // ext type. Either one equal to 8 is enough.
        if (jsonData?.lightAppComData?.lightappExtType == 8) {
            return true
        }
        val eleAdExtra = group?.jsonData?.adExtraInfo
        val extType = eleAdExtra?.extInfo?.extType
        if (extType == 8) {
            return true
        }
        return false
    }

    fun isRankingNovel(): Boolean {
        return getRankingType() == 3
    }

    fun isRankingPicAndWord(): Boolean {
        return getRankingType() == 2
    }

    fun isFoodCard(): Boolean {
        return lightAppScene == 3
    }

    /**
     * third party card whose file download succeeded
     */
    fun isThirdPartyCardDownloaded() = isThirdPartyLightAppCard && fileDownloadState == "success"

    override fun toSimpleString(): String {
        return "${super.toSimpleString()}," +
                "lightAppUrl:$lightAppUrl," +
                " lightAppExt=$lightAppExt"
    }

    constructor(parcel: Parcel) : this() {
        // Base fields must be read first, then the strings in exactly the order writeToParcel
        // writes them. A null that was written comes back here as an empty string, not null.
        super.parcelIn(parcel, true)
        lightAppUrl = parcel.readString() ?: ""
        lightAppExt = parcel.readString() ?: ""
        lightAppZipUrl = parcel.readString() ?: ""
        lightAppZipMd5 = parcel.readString() ?: ""
        lightAppFileLocal = parcel.readString() ?: ""
        fileDownloadState = parcel.readString() ?: ""
        lightAppUzipFile = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order of these writes is the contract that the Parcel constructor reads back.
        super.writeToParcel(parcel, flags)
        parcel.writeString(lightAppUrl)
        parcel.writeString(lightAppExt)
        parcel.writeString(lightAppZipUrl)
        parcel.writeString(lightAppZipMd5)
        parcel.writeString(lightAppFileLocal)
        parcel.writeString(fileDownloadState)
        parcel.writeString(lightAppUzipFile)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LightAppData> {
            override fun createFromParcel(parcel: Parcel): LightAppData {
                // Delegates to the Parcel constructor, so the read order is kept in one place.
                return LightAppData(parcel)
            }

            override fun newArray(size: Int): Array<LightAppData?> {
                return arrayOfNulls(size)
            }
        }


        fun getLightAppUnZipDir(lightAppUrl: String? = null, groupId: String? = null, tag: String = "LightAppData"): String? {
            if (lightAppUrl != null) {
                val fileBasePath = PictorialPathUtils.lightAppAssetsDir
                val firstSplit = lightAppUrl.split("//")
                var pkg: String? = null
                var moduleName: String? = null

                if (firstSplit.size > 1) {
                    // Index 0 is the host part, so the package is at index 1 and the module at
                    // index 2. Splitting on "?" keeps the query out of the module name.
                    val secondSplit = firstSplit[1].split("/", "?")
                    pkg = if (secondSplit.size > 1) secondSplit[1] else null
                    moduleName = if (secondSplit.size > 2) secondSplit[2] else null
                }
                PictorialLog.logInfo(tag, "url:$lightAppUrl, pkg:$pkg, moduleName: $moduleName")

                if (!pkg.isNullOrEmpty() && !moduleName.isNullOrEmpty()) {
                    val folderPath = fileBasePath + File.separator + pkg + File.separator + moduleName + File.separator + groupId
                    PictorialLog.logDebug(tag, "path: $folderPath")

                    val rpkFolder = File(folderPath)
                    // The mkdirs result is only logged, and the path is returned even if the
                    // folder could not be created.
                    if (!rpkFolder.exists()) {
                        PictorialLog.logDebug(tag, "mkdirs result: ${rpkFolder.mkdirs()}")
                    }
                    return folderPath
                } else {
                    PictorialLog.logVerbose(tag, "url:$lightAppUrl, parse error!")
                }
            } else {
                PictorialLog.logVerbose(tag, "url is null!")
            }

            return null
        }



        /**
         * update the ecommerce card default resId
         */
        fun updateCardPath(list: List<BasePictorialData>) {
            // Mutates the items in place, and items that are not e-commerce cards keep their path.
            list.forEach {
                if (it.isECommerceCard) {
                    it.path = "pictorial-inlay-resID:${R.drawable.bg_commerce_card_default}"
                }
            }
        }
    }

    /**
     * 获取排行卡件列表
     */
    fun getGameRankInfoList(): List<LightAppGameRankInfo> {
        // A fresh empty list is returned when rank data is missing, so callers never receive null.
        return jsonData?.lightAppComData?.gameRankInfoList ?: ArrayList<LightAppGameRankInfo>()
    }

    /**
     * 排行卡描述
     */
    fun getDesc(): String {
        return jsonData?.lightAppComData?.gameRankDesc ?: ""
    }

    /**
     * 排行卡标题
     */
    @JvmName("getRankTitle")
    fun getTitle(): String {
        return jsonData?.lightAppComData?.gameRankTitle ?: ""
    }

    /**
     * 排行卡标题图片url
     */
    fun getTitleUrl(): String {
        return jsonData?.lightAppComData?.gameRankTitlePicUrl ?: ""
    }

    /**
     * 获取 lightapp 广告的 ext 类型
     */
    fun getLightAppExtAdType(): Int {
        return group?.jsonData?.adExtraInfo?.extInfo?.extType ?: -1
    }

    /**
     * 游戏卡片由 lightAppScene 字段判断
     */
    fun isGameCard(): Boolean {
        return lightAppScene == 4
    }

    fun isMicroActCard(): Boolean {
        return lightAppScene == 7
    }

    /**
     * 得到背景色
     */
    fun getRecentBgColor(): String {
        return jsonData?.lightAppComData?.bgColor ?: ""
    }

    /**
     * 得到背景图
     */
    fun getBackgroundUrl(): String {
        return jsonData?.lightAppComData?.bgImgUrl ?: ""
    }

    /**
     * These three flags read handler types from LightAppComData. Only the value 1 turns a flag on,
     * and missing data means false.
     */
    val needUseDefaultBackground: Boolean
        get() = jsonData?.lightAppComData?.backgroundHandlerType == 1

    val needDynamicHandlerSpk: Boolean
        get() = jsonData?.lightAppComData?.dynamicResourceHandlerType == 1

    val needShowDefaultAnimation: Boolean
        get() = jsonData?.lightAppComData?.showAnimationType == 1

    /**
     * 获取轻应用场景类型
     */
    val lightAppScene: Int
        get() = jsonData?.lightAppComData?.lightAppScene ?: 0
}

/**
 * Fills this card from a light app resource. When the resource is null, the copy and parse step is
 * skipped, but the local paths, download state, card path and spk handling below still run on the
 * existing fields.
 */
fun LightAppData.applyData(
    lightAppResource: PbLightAppResource.LightAppResource?,
    fromInterface: String = "",
    tag: String = "LightAppData"
) {
    lightAppResource?.let {
        lightAppExt = it.lightAppExt
        lightAppUrl = it.lightAppUrl
        lightAppZipUrl = it.resourceZipUrl
        lightAppZipMd5 = it.resourceZipMd5
        var extType = 0
        var scene = 0
        var rpkVer = 0

        var bgImageUrl = ""
        var titleImageUrl = ""
        var portfolioName = ""
        var mark = ""
        var bgColor = ""
        var isRpk = true
        val gameRankList = arrayListOf<LightAppGameRankInfo>()
        try {
            // A non-digit query value falls back to 0, and a missing parameter leaves its 0
            // default.
            val uri = Uri.parse(lightAppUrl)
            uri.getQueryParameter("extType")?.run {
                extType = if (this.isPureDigits()) Integer.parseInt(this) else 0
            }
            uri.getQueryParameter("lightAppScene")?.run {
                scene = if (this.isPureDigits()) Integer.parseInt(this) else 0
            }
            uri.getQueryParameter("__RPK_VER__")?.run {
                rpkVer = if (this.isPureDigits()) Integer.parseInt(this) else 0
            }
            val dynamicDataStr = uri.getQueryParameter("dynamicData")

            // Only a game scene with non-empty dynamicData is parsed as game rank JSON. Otherwise
            // emptyRankInfo stays true and the rank fields stay empty.
            if (
                scene == 4 &&
                dynamicDataStr != null &&
                dynamicDataStr.isNotEmpty()
            ) {
                isRpk = false
                // getJSONObject and getString throw when a key is missing, unlike the opt calls.
                // The catch below then keeps whatever was parsed so far, with isRpk already false.
                val gameRankObj = JSONObject(dynamicDataStr).getJSONObject("gameRankInfo")
                bgImageUrl = gameRankObj.optString("bgImgUrl")
                titleImageUrl = gameRankObj.optString("titleImgUrl")
                portfolioName = gameRankObj.optString("name")
                mark = gameRankObj.optString("desc")
                val colorObj = gameRankObj.getJSONObject("color")
                bgColor = colorObj.getString("bgColor")
                val gameArray = gameRankObj.optJSONArray("gameList")
                gameArray?.let {
                    for (i in 0 /*inclusive*/ until it.length() /*exclusive*/) {
                        val itemObj = it.getJSONObject(i)
                        gameRankList.add(LightAppGameRankInfo.parse(itemObj))
                    }
                }
            } else {
                isRpk = true
            }
        } catch (e: Throwable) {
            PictorialLog.logVerbose(tag, "[applyData],error message = " + e.message)
        }
        if (jsonData == null) {
            // Creates an empty holder so the LightAppComData below has somewhere to be stored.
            jsonData = ImageExtraData(null, null, null)
        }
        // Replaces any earlier LightAppComData entirely. The scene, ext type and rank values set
        // here drive isGameCard, the template check and the spk flag used further down.
        jsonData?.lightAppComData = LightAppComData(
            backgroundHandlerType = it.backgroundHandlerType,
            dynamicResourceHandlerType = it.dynamicResourceHandlerType,
            showAnimationType = it.showAnimationType,
            funcList = it.funcList,
            showTextContentType = it.showTextContentType,
            showMediaContentType = it.showMediaContentType,
            showOperationType = it.showOperationType,
            lightAppScene = scene,
            lightappExtType = extType,
            rpkMinVersionCode = rpkVer,
            emptyRankInfo = isRpk,
            bgImgUrl = bgImageUrl,
            bgColor = bgColor,
            gameRankTitlePicUrl = titleImageUrl,
            gameRankTitle = portfolioName,
            gameRankDesc = mark,
            gameRankInfoList = gameRankList
        )
    }
    PictorialLog.logDebug(tag, "this.lightAppZipUrl: $lightAppZipUrl   ")
    val spkFileName = imageId + "_spk.zip"
    // Example: imageId "a1" gives picDir/a1_spk.zip.
    lightAppFileLocal =
        PictorialPathUtils.picDir + File.separator + spkFileName
    PictorialLog.logDebug(tag, "lightAppFileLocal:$lightAppFileLocal")
    lightAppUzipFile = LightAppData.getLightAppUnZipDir(lightAppUrl, groupId, tag)
    PictorialLog.logDebug(tag, "lightAppUzipFile:$lightAppUzipFile")

    // When CommonUtils reports the local spk zip as empty, the state is "notBeginning"; otherwise
    // the file counts as already downloaded.
    fileDownloadState = if (CommonUtils.isFileEmpty(lightAppFileLocal))
        "notBeginning"
    else "success"
    // Game cards use a built-in drawable as their image path, with the remote URLs cleared and the
    // download state already set to success. Template 101 only gets the path.
    if (isGameCard()) {
        downloadUrl = null
        thumbUrl = null
        path = "pictorial-inlay-resID:${R.drawable.atlas_card_big_background}"
        downloadState = "success"
    } else if (LightAppUtil.getTemplateTypeOf(this) == 101) {
        path = "pictorial-inlay-resID:${R.drawable.atlas_card_big_background}"
    }
    val lightAppComData = jsonData?.lightAppComData
    // These local copies shadow the properties only for the log line.
    val lightAppUrl = lightAppUrl
    val groupId = groupId
    PictorialLog.logInfo(
        tag,
        "applyData,lightAppComData = ${lightAppComData},lightAppUrl=${lightAppUrl},groupid=${groupId},imageid=${imageId}"
    )
    // This must run after lightAppComData is assigned, because needDynamicHandlerSpk reads it.
    if (needDynamicHandlerSpk) {
        LightAppSpkUtil.analyzeData(
            lightAppData = this,
            isDataAllowed = true,
            listener = object : LightAppSpkUtil.SpkCallback {
                // One flag belongs to each listener and is passed to generateRedBookSource on
                // every success callback.
                private val isExecuting = AtomicBoolean(false)
                override fun onUpdate(isNeedUpdate: Boolean, data: LightAppData) {
                    PictorialLog.logInfo(
                        tag,
                        "parse, isNeedUpdate:$isNeedUpdate, data:${data.toMinString()}"
                    )
                }

                override fun onSuccess(zipFile: File, data: LightAppData) {
                    PictorialLog.logInfo(
                        tag,
                        "parse success: filePath: ${zipFile.absolutePath}, data:${data.toMinString()}"
                    )
                    RedBookLightUtil.generateRedBookSource(
                        data, fromInterface, isExecuting
                    )
                }

                override fun onFailed(data: LightAppData, imageList: List<Pair<String?, String>>) {
                    PictorialLog.logVerbose(tag, "parse fail: data:${data.toMinString()}")
                }

            })
    }

}
