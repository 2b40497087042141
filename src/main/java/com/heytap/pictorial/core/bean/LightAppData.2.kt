package com.heytap.pictorial.core.bean

import android.net.Uri
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.R
import com.heytap.pictorial.data.model.protobuf.response.PbLightAppResource
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.LightAppSpkUtil
import com.heytap.pictorial.utils.LightAppUtil
import com.heytap.pictorial.utils.PictorialPathUtils
import com.heytap.pictorial.utils.RedBookLightUtil
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import support.isPureDigits

/**
 * Fills this item's light-app fields from a server resource. A null resource leaves the fields
 * unchanged; local paths, download state and the spk step below still run from the fields already
 * set.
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
        // Any parse failure lands in the catch, keeping whatever values were set before it and the
        // initial defaults for the rest, so a bad dynamicData can leave isRpk false with only some
        // game-rank fields filled.
        try {
            val uri = Uri.parse(lightAppUrl)
            uri.getQueryParameter("extType")?.run {
                // Non-numeric query values become 0 instead of throwing, so one bad parameter does
                // not drop the others.
                extType = if (isPureDigits(this)) Integer.parseInt(this) else 0
            }
            uri.getQueryParameter("lightAppScene")?.run {
                scene = if (isPureDigits(this)) Integer.parseInt(this) else 0
            }
            uri.getQueryParameter("__RPK_VER__")?.run {
                rpkVer = if (isPureDigits(this)) Integer.parseInt(this) else 0
            }
            val dynamicDataStr = uri.getQueryParameter("dynamicData")

            // Only scene 4 with a non-empty dynamicData is treated as a game-rank card rather than
            // an rpk.
            if (
                scene == 4 &&
                dynamicDataStr != null &&
                dynamicDataStr.isNotEmpty()
            ) {
                isRpk = false
                // getJSONObject and getString throw when the key is missing, unlike optString
                // which yields an empty string.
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
        // Ensures the holder exists so the lightAppComData assignment below is never skipped.
        if (jsonData == null) {
            jsonData = ImageExtraData(null, null, null)
        }
        jsonData?.lightAppComData = LightAppComData(
            backgroundHandlerType = it.backgroundHandlerType,
            dynamicResourceHandlerType = it.dynamicResourceHandlerType,
            showAnimationType = it.showAnimationType,
            funcList = it.funcList,
            showTextContentType = it.showTextContentType,
            showMediaContentType = it.showMediaContentType,
            showOperationType = it.showOperationType,
            scene = scene,
            extType = extType,
            rpkVer = rpkVer,
            isRpk = isRpk,
            defaultImgUrl = bgImageUrl,
            bgColor = bgColor,
            titleImageUrl = titleImageUrl,
            portfolioName = portfolioName,
            mark = mark,
            gameRankList = gameRankList
        )
    }
    PictorialLog.logDebug(tag, "this.lightAppZipUrl: $lightAppZipUrl   ")
    val spkFileName = imageId + "_spk.zip"
    // A null PictorialPathUtils instance gives a path starting with "null", for example
    // "null/42_spk.zip" for imageId 42.
    lightAppFileLocal =
        PictorialPathUtils.instance?.picDir + File.separator + spkFileName
    PictorialLog.logDebug(tag, "lightAppFileLocal:$lightAppFileLocal")
    lightAppUzipFile = LightAppData.getLightAppUnZipDir(lightAppUrl, groupId, tag)
    PictorialLog.logDebug(tag, "lightAppUzipFile:$lightAppUzipFile")

    // A local zip that is present and not empty counts as already downloaded.
    fileDownloadState = if (CommonUtils.shared.isFileEmpty(lightAppFileLocal))
        "notBeginning"
    else "success"
    // Game cards show a bundled drawable, so no remote image is fetched and the download counts as
    // done.
    if (isGameCard) {
        downloadUrl = null
        thumbUrl = null
        path = "pictorial-inlay-resID:${R.drawable.atlas_card_big_background}"
        downloadState = "success"
    } else if (LightAppUtil.getTemplateTypeOf(this) == 101) {
        path = "pictorial-inlay-resID:${R.drawable.atlas_card_big_background}"
    }
    val lightAppComData = jsonData?.lightAppComData
    // Local copies of the mutable properties so the log reads one consistent snapshot.
    val lightAppUrl = lightAppUrl
    val groupId = groupId
    PictorialLog.logInfo(
        tag,
        "applyData,lightAppComData = ${lightAppComData},lightAppUrl=${lightAppUrl},groupid=${groupId},imageid=${imageId}"
    )
    if (needDynamicHandlerSpk) {
        LightAppSpkUtil.instance.analyzeData(
            imageData = this,
            needDownloadRpk = true,
            spkCallback = object : LightAppSpkUtil.SpkCallback {
                // Created once per callback object and passed on to generateRedBookSource with
                // each success.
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
                    RedBookLightUtil.instance.generateRedBookSource(
                        data, fromInterface, isExecuting
                    )
                }

                override fun onFailed(data: LightAppData, imageList: List<Pair<String, String>>) {
                    PictorialLog.logVerbose(tag, "parse fail: data:${data.toMinString()}")
                }

            })
    }

}
