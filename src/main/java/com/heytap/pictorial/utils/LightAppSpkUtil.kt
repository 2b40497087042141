/*
 * Turns a light-app card's data into a local package. Each template type is parsed into an
 * api.json string plus a list of (remote URL, local file name) image pairs, and analyzeCommonData
 * writes that string to a temporary folder under ZIP_DIR. isNeedUpdateSpk compares its MD5 with
 * the api.json inside the existing zip and inside the unzipped cache, and only on a difference
 * does the file move into the cache folder and the images get fetched. saveImages renders or
 * generates the images into a temporary images folder and copies them into the cache, then
 * zipAndNotify packs the cache folder into lightAppFileLocal. Image fetching runs only when mobile
 * data is allowed or the device is on Wi-Fi.
 */
package com.heytap.pictorial.utils

import com.google.gson.Gson
import com.heytap.nearx.tangramconfig.util.md5
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.core.bean.ADUnitECommerceCardInfo
import com.heytap.pictorial.core.bean.AdUnitExtInfo
import com.heytap.pictorial.core.bean.ApplicationCardWrap
import com.heytap.pictorial.core.bean.CouponAdWrap
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.LightAppExt
import com.heytap.pictorial.core.bean.LightAppInfo
import com.heytap.pictorial.core.bean.LightAppSelfBuildJsonBean
import com.heytap.pictorial.core.bean.RankingItem
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import java.lang.ref.WeakReference
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * @Desc 轻应用spk包：解析内容，并打包成本地目录。
 */
private const val TAG = "LightAppSpkUtil"

/**
 * Stateless singleton; all working state lives on the LightAppData passed in (paths, imageId,
 * download state) and on the file system, so two calls for the same imageId share the same
 * temporary and cache folders.
 */
object LightAppSpkUtil {

    /**
     * A run that reaches the update check calls onUpdate first. After that it calls either
     * onSuccess or onFailed, or nothing when a path or reference is missing. Early returns in
     * analyzeData, and template 102, call none of these methods.
     */
    interface SpkCallback {
        //api.json检测结果
        //isNeedUpdate 标识是否需要更新
        fun onUpdate(isNeedUpdate: Boolean, data: LightAppData)

        //保存分发内容成功并压缩
        fun onSuccess(zipFile: File, data: LightAppData)

        //资源文件处理失败
        fun onFailed(data: LightAppData, imageList: List<Pair<String?, String>>)
    }

    /**
     * 按模板类型解析轻应用数据，生成api.json内容和待下载的图片列表，再统一处理
     */
    @JvmOverloads
    fun analyzeData(
        lightAppData: LightAppData,
        isDataAllowed: Boolean,
        listener: SpkCallback? = null,
    ) {
        // The template type picks the parser below. Each parser returns a Pair of (api.json
        // content, image pairs), or null when there is nothing to package.
        val templateType = LightAppUtil.getTemplateTypeOf(lightAppData)
        PictorialLog.logInfo(TAG, "analyzeData, templateType:$templateType")
        // For branches that use ?: return, a missing nested field exits analyzeData as a whole.
        // The listener is then never called, unlike a null result, which just skips
        // analyzeCommonData.
        val dataAnalyseContent = when (templateType) {
            3 -> {
                analyzeTemplateWithExt(lightAppData, isDataAllowed, false, listener)
            }
            5 -> {
                analyseGroupOrPerformance(lightAppData)
            }
            6 -> {
                val jsonData = lightAppData.jsonData ?: return
                val extInfo = jsonData.rankExtraData ?: return
                analyzeTemplate6(lightAppData, extInfo.backgroundImageUrl) {
                    it.extType = extInfo.backgroundType
                    it.rankType = extInfo.rankType
                    // A null or malformed data string falls back to an empty object.
                    val dataJo = try {
                        JSONObject(extInfo.data)
                    } catch (e: Exception) {
                        PictorialLog.logVerbose(TAG, "analyzeData, rank data error:${e.message}")
                        JSONObject()
                    }
                    // The items array is stored as a raw JSON string, not as parsed objects.
                    // optString gives an empty string when the key is absent, including for the
                    // empty-object fallback.
                    it.items = dataJo.optString("items")
                    it.dpUrl = extInfo.dpUrl
                    it.h5Url = extInfo.h5Url
                }
            }
            4 -> {
                val groupInfo = lightAppData.group ?: return
                val jsonData = groupInfo.jsonData ?: return
                val adExtraInfo = jsonData.adExtraInfo ?: return
                val extInfo = adExtraInfo.extInfo ?: return
                val rankingList = extInfo.rankingList
                // The ranking list's resourceUrl becomes the background image. The action below
                // runs before the background path is set on the info.
                handleTemplate4Or5(lightAppData, rankingList?.resourceUrl, extInfo.extType) {
                    extInfo.rankingList?.let { ranking ->
                        val items = arrayListOf<RankingItem>()
                        // Items are rebuilt one by one and attached through copy(items = ...), so
                        // the info object gets its own list rather than the parsed one.
                        ranking.items.forEach { rankingItem ->
                            items.add(
                                RankingItem(
                                    rankingItem.title,
                                    rankingItem.linkItem, rankingItem.ext
                                )
                            )
                        }
                        // Only the info object built for api.json gets this copied list;
                        // extInfo.rankingList itself is not reassigned.
                        it.rankingList = ranking.copy(items = items)
                    }
                }
            }
            102 -> {
                // Template 102 writes no api.json and calls no listener. It only renders the
                // third-party card image into data.path, and yields null so analyzeCommonData is
                // skipped.
                downloadBackgroundImage(lightAppData, isDataAllowed)
                null
            }
            101 -> {
                val groupInfo = lightAppData.group ?: return
                val jsonData = groupInfo.jsonData ?: return
                val adExtraInfo = jsonData.adExtraInfo ?: return
                val extInfo = adExtraInfo.extInfo ?: return
                // The third-party card image is the only entry in the image list, and the card
                // data string is carried as-is into the JSON.
                analyzeThirdPartyCard(
                    lightAppData,
                    extInfo.thirdPartyCardImage,
                    extInfo.extType,
                    extInfo.thirdPartyCardData
                )
            }
            else -> {
                null
            }
        }

        dataAnalyseContent?.let {
            analyzeCommonData(lightAppData, it.first, it.second, isDataAllowed, listener)
        }
    }

    /**
     * Renders the third-party card data straight into data.path, with an empty file name in the
     * pair. Nothing happens when both the data-allowed flag and Wi-Fi are false, or when cardData
     * or data.path is null.
     */
    private fun downloadBackgroundImage(data: LightAppData, isDataAllowed: Boolean) {
        val isWifi = NetWorkController.getInstance(true).isWifiNetwork
        PictorialLog.logInfo(TAG, "downloadBackgroundImage, isDataAllowed:$isDataAllowed, isWifi:$isWifi")
        if (isDataAllowed || isWifi) {
            val cardData = data.group?.jsonData?.adExtraInfo?.extInfo?.thirdPartyCardInfo?.cardData
            val dirPath = data.path
            if (cardData != null && dirPath != null) {
                LightAppTaskUtil.renderImage(
                    dirPath,
                    listOf(Pair(cardData, ""))
                ) {
                    // This completion only marks the download state. No SpkCallback is involved on
                    // this path.
                    data.fileDownloadState = "success"
                }
            }
        }
    }

    /**
     * 保存api.json，检测是否需要更新spk，需要时下载图片
     */
    private fun analyzeCommonData(
        data: LightAppData,
        content: String,
        pathList: List<Pair<String?, String>>,
        isDataAllowed: Boolean,
        listener: SpkCallback? = null,
    ) {
        PictorialLog.logDebug(TAG, "analyzeCommonData, content:$content")
        // Temporary working folder, for example ZIP_DIR/<imageId>. The new api.json is staged here
        // so it can be hashed before anything in the cache folder is touched.
        val targetDirName: String = PictorialConstants.ZIP_DIR +
                File.separator + data.imageId

        //Step1 先存储api.json到临时目录
        val apiFilePath = (targetDirName +
                File.separator + "api.json")
        val apiFile = File(apiFilePath)
        val isSaveApiJsonSuccess = FileUtils2.writeStringToFile(apiFile, content)
        PictorialLog.logInfo(TAG, "analyzeCommonData, save api.json isSaveSuccess:$isSaveApiJsonSuccess")
        if (!isSaveApiJsonSuccess) {
            PictorialLog.logVerbose(TAG, "analyzeCommonData, save api.json error!")
            // A write failure is reported as "no update needed", so the caller cannot tell it
            // apart from an unchanged package by this callback alone.
            listener?.onUpdate(false, data)
            return
        }

        //Step2 检测api.json是否一致
        val isNeedUpdate = isNeedUpdateSpk(apiFile.md5(), data, pathList)
        PictorialLog.logInfo(TAG, "analyzeCommonData, isNeedUpdateSpk:$isNeedUpdate")
        listener?.onUpdate(isNeedUpdate, data)
        if (!isNeedUpdate) {
            //Step2.1 目录一致，则不更新api.json文件，并且删除临时目录
            FileUtils3.deleteRecursively(File(targetDirName))
            //红书卡片直接回调成功
            if (data.isRedBookCard()) {
                // Apart from onUpdate, this is the only callback sent when nothing changed. Other
                // card types end here with onUpdate(false) only.
                listener?.onSuccess(apiFile, data)
            }
            return
        }

        //Step2.2 目录不一致/无目录，则需要更新文件
        val targetApiFilePath = (data.lightAppUzipFile +
                File.separator + data.imageId +
                File.separator + "api.json") //缓存文件夹下的api.json
        // Cache location lightAppUzipFile/<imageId>/api.json. It is overwritten because copyTo is
        // called with overwrite set to true.
        val targetApiFile = File(targetApiFilePath)
        //移动api.json到缓存文件夹
        apiFile.copyTo(targetApiFile, true)
        //删除临时目录下文件
        FileUtils3.deleteFile(apiFilePath)

        //Step3: 保存image
        val isWifiNetworkType = NetWorkController.getInstance(true).isWifiNetwork
        PictorialLog.logInfo(TAG, "analyzeCommonData, isDataAllowed:$isDataAllowed, isWifi:$isWifiNetworkType")
        when {
            // Images are fetched only when mobile data is allowed or the device is on Wi-Fi. The
            // new api.json is already in the cache at this point either way.
            isDataAllowed || isWifiNetworkType -> {
                saveImages(data, pathList, listener)
            }

            else -> {
                PictorialLog.logInfo(TAG, "analyzeCommonData, can not load images, because of data network.")
                // Without a network, the cache folder is zipped as it stands (new api.json,
                // whatever images were there before) and the whole image list is reported back
                // through onFailed. When lightAppFileLocal is null, no zip is written and no
                // callback is sent.
                data.lightAppFileLocal?.let { zipFileName ->
                    val targetZipFile = File(zipFileName)
                    FileUtils3.zipFiles(
                        data.lightAppUzipFile + File.separator + data.imageId,
                        targetZipFile,
                        true
                    )

                    listener?.onFailed(data, pathList)
                }
            }
        }
    }

    /**
     * Fetches the images into ZIP_DIR/<imageId>/images first, then moves them into the cache
     * folder and zips it. The temporary folder is the same one analyzeCommonData uses for
     * api.json.
     */
    @JvmStatic
    fun saveImages(
        lightAppData: LightAppData,
        imageList: List<Pair<String?, String>>,
        listener: SpkCallback? = null
    ) {
        val targetDirName: String = PictorialConstants.ZIP_DIR +
                File.separator + lightAppData.imageId
        val imagesFileTempPath = targetDirName + File.separator + "images"
        /**
         * 图片保存完成后，从临时文件夹转移到缓存文件夹并压缩
         */
        val finishAction: () -> Unit = {
            val targetZipDirPath = lightAppData.lightAppUzipFile +
                    File.separator + lightAppData.imageId

            val targetImagesDirPath = targetZipDirPath + File.separator + "images"
            //更换到缓存文件夹
            val tempImageDirFile = File(imagesFileTempPath)
            if (!FileUtils3.isEmptyDirectory(tempImageDirFile.absolutePath)) {
                // Filled with target paths but not read afterwards; only the copy on each
                // iteration has an effect.
                val files = arrayListOf<String>()
                // 遍历临时目录下的文件，拼接目标路径，并转移到目标目录下
                tempImageDirFile.listFiles()?.forEach { file ->
                    files.add(targetImagesDirPath + File.separator + file.name)
                    // Overwrites any image of the same name already in the cache folder, so a
                    // re-download replaces stale files in place.
                    file.copyTo(File(targetImagesDirPath, file.name), true)
                }

                //删除临时目录下文件
                FileUtils3.deleteRecursively(tempImageDirFile)
                //生成压缩文件
                zipAndNotify(
                    targetZipDirPath,
                    lightAppData,
                    WeakReference(listener)
                )
            } else {
                PictorialLog.logInfo(TAG, "saveImages, no image saved.")
                // An empty temporary folder means no image was produced. The full input list goes
                // back through onFailed, and no zip is written.
                listener?.onFailed(lightAppData, imageList)
            }
        }

        when {
            // Cards that need a default background get a locally generated bitmap instead of a
            // network image. This pairs with analyzeTemplateWithExt, which puts a null URL in the
            // first image pair for such cards.
            lightAppData.needUseDefaultBackground -> {
                generateBackgroundWithColor(lightAppData, imagesFileTempPath, imageList, finishAction)
            }
            else -> {
                // The compress format is chosen per card by LightAppTaskUtil. finishAction is
                // passed as the completion callback.
                LightAppTaskUtil.renderImage(
                    imagesFileTempPath,
                    imageList,
                    LightAppTaskUtil.chooseCompressFormat(lightAppData), finishAction
                )
            }
        }
    }

    /**
     * Generates a background bitmap on Dispatchers.IO and saves it under the file name of the
     * first pair in pathList. Then it runs the completion function.
     */
    private fun generateBackgroundWithColor(
        data: LightAppData,
        imagesFileTempPath: String,
        pathList: List<Pair<String?, String>>,
        function: () -> Unit
    ) {
        PictorialLog.logInfo(TAG, "generateBackgroundWithColor")
        //协程CoroutineExceptionHandler
        val exceptionHandler = ExceptionHandler(
            CoroutineExceptionHandler
        ) { function() }

        // A new scope is created per call and never cancelled here, so the work is not tied to any
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val resultBitmap = LightAppUtil.generateLocalCardBackground(data)
            PictorialLog.logDebug(
                TAG,
                "generateBackgroundWithColor, generate bitmap success." +
                        "resultBitmap=${resultBitmap != null}"
            )
            //取出默认命名
            val backNamePair = if (pathList.isNotEmpty()) pathList[0] else null
            // If the bitmap is null or the list is empty, the function is not called and the
            // listener gets no callback from this run.
            if (resultBitmap != null && backNamePair != null) {
                val imageFile = File(imagesFileTempPath, backNamePair.second)
                //路径创建
                if (!imageFile.exists()) {
                    // mkdirs creates the temporary images folder when the renderer has not created
                    // it yet.
                    imageFile.parentFile?.mkdirs()
                }

                //保存
                PictorialLog.logDebug(TAG, "generateBackgroundWithColor, image file path:${imageFile.absolutePath}")
                val isSaveImageSuccess = FileUtils3.saveBitmapAsJpeg(
                    resultBitmap,
                    imageFile.absolutePath
                )
                PictorialLog.logDebug(
                    TAG,
                    "generateBackgroundWithColor, success save," +
                            "isSaveImageSuccess=$isSaveImageSuccess"
                )
                // finishAction runs even when the JPEG save fails. It then finds an empty folder
                // and reports onFailed.
                function()
            }
        }
    }

    /**
     * E-commerce card (extType 6): the product image is the background. The card info written to
     * api.json is a separate copy of the parsed object.
     */
    private fun analyseECommerceCard(
        data: LightAppData,
        extInfo: AdUnitExtInfo
    ): Pair<String, List<Pair<String?, String>>> {
        val path = extInfo.eCommerceCardInfo?.productImage
        return handleTemplate4Or5(data, path, extInfo.extType) {
            // Disables saving for this card and replaces data.downloadUrl with the product image
            // URL, so these side effects on data happen before the JSON is built.
            data.enableSave = false
            data.downloadUrl = path
            // A Gson toJson/fromJson round trip produces an independent copy. Changes to cardInfo
            // then do not touch extInfo, and any failure is only logged.
            try {
                extInfo.eCommerceCardInfo?.let { utInfo ->
                    val cardInfo = Gson().fromJson(
                        Gson().toJson(utInfo),
                        ADUnitECommerceCardInfo::class.java
                    )
                    cardInfo.clickUrls = data.detailLinkItems
                    it.eCommerceCardInfo = cardInfo
                    val targetDirPath = data.lightAppUzipFile + File.separator + data.imageId
                    // largeImagePath is set on the original object after the copy was made, so the
                    // serialized copy does not carry it.
                    utInfo.largeImagePath =
                        targetDirPath + File.separator + "large_background.jpg"
                }
            } catch (th: Throwable) {
                PictorialLog.logVerbose(
                    TAG,
                    "analyseECommerceCard, error: ${th.message}"
                )
            }
        }
    }

    private fun analyseApplicationCard(
        data: LightAppData,
        extInfo: AdUnitExtInfo
    ): Pair<String, List<Pair<String?, String>>> {
        val path = extInfo.applicationCardWrap?.resourceUrl
        // Uses resourceUrl unless it is null or blank; otherwise it falls back to
        // data.downloadUrl. For example, a resourceUrl of "  " selects downloadUrl.
        return handleTemplate4Or5(data, path.takeIf { !it.isNullOrBlank() } ?: data.downloadUrl, extInfo.extType) {
            data.enableSave = false
            try {
                extInfo.applicationCardWrap?.let { wrap ->
                    val cardInfo = Gson().fromJson(
                        Gson().toJson(wrap),
                        ApplicationCardWrap::class.java
                    )
                    // Tracks are cleared on the copy only, which keeps them out of api.json while
                    // the parsed original keeps them.
                    cardInfo.mainCard?.tracks = null
                    cardInfo.subCard?.tracks = null
                    it.applicationCardWrap = cardInfo
                }
            } catch (th: Throwable) {
                PictorialLog.logVerbose(
                    TAG,
                    "analyzeApplicationCard, error: ${th.message}"
                )
            }
        }
    }

    /**
     * Template 5 splits into performance ads, handled like template 3 with an ext type, and group
     * ad cards chosen by extType.
     */
    private fun analyseGroupOrPerformance(
        data: LightAppData,
    ): Pair<String, List<Pair<String?, String>>>? =
        if (data.isTemplate3PerformanceAd()) {
            analysePerformanceAd(data)
        } else {
            analyseGroupCard(data)
        }

    private fun analysePerformanceAd(
        data: LightAppData,
    ): Pair<String, List<Pair<String?, String>>>? {
        // Only a lightappExtType of 8 is packaged; any other value, or missing data, gives null
        // and no api.json.
        return if (data.jsonData?.lightAppComData?.lightappExtType == 8) {
            // Passes true for data allowed regardless of the caller's flag, and no listener. The
            // red-book resource step inside therefore runs without callbacks.
            analyzeTemplateWithExt(data, true, true)
        } else {
            null
        }
    }

    private fun analyseGroupCard(
        data: LightAppData,
    ): Pair<String, List<Pair<String?, String>>>? {
        // 广告卡片信息
        val extInfo = data.group?.jsonData?.adExtraInfo?.extInfo ?: return null
        // extType 6 is e-commerce and 8 is coupon; every other value, unknown ones included, goes
        // to the application card parser.
        return when (extInfo.extType) {
            6 -> {
                analyseECommerceCard(data, extInfo)
            }
            8 -> {
                analyseCouponAdInfo(data, extInfo)
            }
            else -> {
                analyseApplicationCard(data, extInfo)
            }
        }
    }

    private fun analyseCouponAdInfo(
        data: LightAppData,
        extInfo: AdUnitExtInfo
    ): Pair<String, List<Pair<String?, String>>> =
        handleTemplate4Or5(data, extInfo.couponAdWrap?.backgroundImageUrl, extInfo.extType) {
            try {
                // Saving is disabled, and the coupon's link items replace data.detailLinkItems
                // before the copy is made.
                data.enableSave = false
                data.detailLinkItems = extInfo.couponAdWrap?.linkItems
                extInfo.couponAdWrap?.let { utInfo ->
                    val couponInfo = Gson().fromJson(
                        Gson().toJson(utInfo),
                        CouponAdWrap::class.java
                    )
                    it.couponAdWrap = couponInfo
                }
            } catch (th: Throwable) {
                PictorialLog.logVerbose(
                    TAG,
                    "analyseCouponAdInfo, error: ${th.message}"
                )
            }
        }

    /**
     * Packages a third-party card under template type "101". It carries the raw card data string
     * and one background image pair.
     */
    private fun analyzeThirdPartyCard(
        data: LightAppData, imagePath: String?,
        extType: Int,
        extData: String?
    ): Pair<String, List<Pair<String?, String>>> {
        PictorialLog.logInfo(TAG, "analyzeThirdPartyCard.")
        val imageInfo = LightAppInfo()
        imageInfo.extType = extType
        imageInfo.thirdPartyCardData = extData
        //获取并保存背景图
        val backGroundFilePath = getBackgroundFilePath(imagePath, data)
        // The info holds the relative path (groupId/imageId/images/name); the pair below holds
        // just the file name to save under.
        imageInfo.backgroundImageUrl = backGroundFilePath.second
        //将json数据统一格式转换为字符串
        val extInfo = LightAppSelfBuildJsonBean(
            LightAppExt(imageInfo, 101.toString()),
            2
        )
        val imageFileNameList = arrayListOf<Pair<String?, String>>()
        imageFileNameList.add(Pair(imagePath, backGroundFilePath.first))
        return Pair(extInfo.toJsonString(), imageFileNameList)
    }

    /**
     * 模板6专用处理
     *
     */
    private fun analyzeTemplate6(
        data: LightAppData,
        backgroundImageUrl: String?,
        ecAction: (LightAppInfo) -> Unit
    ): Pair<String, List<Pair<String?, String>>> {
        PictorialLog.logInfo(TAG, "analyzeTemplate6.")
        val imageInfo = LightAppInfo()
        val templateType = LightAppUtil.getTemplateTypeOf(data)
        imageInfo.httpBackgroundImageUrl = backgroundImageUrl
        ecAction(imageInfo)
        //将json数据统一格式转换为字符串
        val extInfo = LightAppSelfBuildJsonBean(
            LightAppExt(imageInfo, templateType.toString()),
            2
        )
        val imageFileNameList = arrayListOf<Pair<String?, String>>()
        // The two rank drawables are saved on every call, before the JSON string is produced.
        LightAppSpecialUtil.saveHotSearchRankDrawable()
        LightAppSpecialUtil.saveColdSearchRankDrawable()
        return Pair(extInfo.toJsonString(), imageFileNameList)
    }

    /**
     * Rewrites the stored light_app_ext JSON so its info points at local files, and builds the
     * single background pair. isNeedExtInfoType is set only by the performance-ad path.
     */
    private fun analyzeTemplateWithExt(
        data: LightAppData,
        isDataAllowed: Boolean,
        isNeedExtInfoType: Boolean = false,
        listener: SpkCallback? = null
    ): Pair<String, List<Pair<String?, String>>>? {
        val lightAppExt = data.lightAppExt
        if (lightAppExt == null) {
            PictorialLog.logError(TAG, "analyzeTemplateWithExt, lightAppExt is null.")
            return null
        }

        val templateType = LightAppUtil.getTemplateTypeOf(data)
        PictorialLog.logInfo(TAG, "analyzeTemplateWithExt, handleTemplate${templateType}.")

        //获取背景图文件名和路径
        val savePair = getBackgroundFilePath(data.downloadUrl, data)
        val imageInfo = try {
            JSONObject(lightAppExt)
        } catch (th: Exception) {
            PictorialLog.logVerbose(TAG, "analyzeTemplateWithExt, json error:${th.message}")
            // Malformed ext JSON yields an empty object. info is then null, no fields are
            // rewritten, and light_app_ext is written as "{}".
            JSONObject()
        }

        //修改info内容
        val info = imageInfo.optJSONObject("info")
        info?.let {
            //修改info内部背景图key-value
            if (info.has("backgroundImageUrl")) {
                // The key is replaced only if it already exists; it is never added.
                info.put("backgroundImageUrl", savePair.second)
            }

            if (!data.needUseDefaultBackground) {
                // Default-background cards get no remote URL, which leaves the locally generated
                // image as the only source.
                info.put("httpBackgroundImageUrl", data.downloadUrl)
            }

            //修改extType
            if (isNeedExtInfoType) {
                // A missing lightappExtType is written as 0.
                val type = data.jsonData?.lightAppComData?.lightappExtType ?: 0
                info.put("extType", type)
            }
        }
        val imagePairList: MutableList<Pair<String?, String>> = when {
            // A null URL marks the entry as generated locally. generateBackgroundWithColor reads
            // only the file name from this first pair.
            data.needUseDefaultBackground -> mutableListOf(Pair(null, savePair.first))
            else -> mutableListOf(Pair(data.downloadUrl, savePair.first))
        }
        // Receives the mutable pair list and the info object, so it runs before both are
        // serialized below.
        LightAppSpecialUtil.analyseRedBookResource(data, savePair, isDataAllowed, listener, imagePairList, info)
        val resultJson = JSONObject()
        // light_app_ext is stored as a JSON string inside the outer object, not as a nested
        // object.
        resultJson.put("light_app_ext", imageInfo.toString())
        resultJson.put("type", 2)
        return Pair(resultJson.toString(), imagePairList)
    }

    /**
     * type=4和type=5使用的统一处理方式
     */
    private fun handleTemplate4Or5(
        data: LightAppData,
        backgroundImageUrl: String?,
        extType: Int,
        ecAction: (LightAppInfo) -> Unit
    ): Pair<String, List<Pair<String?, String>>> {
        PictorialLog.logInfo(TAG, "handleTemplate4Or5.")
        val imageInfo = LightAppInfo()
        imageInfo.extType = extType
        val templateType = LightAppUtil.getTemplateTypeOf(data)
        // The action runs before the background is resolved, so any backgroundImageUrl it sets on
        // the info is overwritten on the next lines.
        ecAction(imageInfo)
        //获取并保存背景图
        val backGroundFilePath = getBackgroundFilePath(backgroundImageUrl, data)
        imageInfo.backgroundImageUrl = backGroundFilePath.second

        //将json数据统一格式转换为字符串
        val extInfo = LightAppSelfBuildJsonBean(
            LightAppExt(imageInfo, templateType.toString()),
            2
        )

        val imageFileNameList = arrayListOf<Pair<String?, String>>()
        imageFileNameList.add(Pair(backgroundImageUrl, backGroundFilePath.first))

        // For e-commerce cards the background file name is also written back to the parsed
        // productPath. This ties the product image to the file downloaded from this pair.
        if (extType == 6) {
            data.group?.jsonData?.adExtraInfo?.extInfo?.eCommerceCardInfo?.productPath =
                backGroundFilePath.first
        }

        return Pair(extInfo.toJsonString(), imageFileNameList)
    }

    /**
     * Same folder that saveImages copies images into, but joined with a literal "/" instead of
     * File.separator.
     */
    fun getImagesDirPath(lightAppData: LightAppData): String {
        return lightAppData.lightAppUzipFile + File.separator + lightAppData.imageId +
                "/images"
    }

    /**
     * 首次，或api.json缓存文件不存在，或者几个资源文件不存在，则需要下载文件
     */
    private fun isNeedUpdateSpk(
        apiFileMd5: String?,
        data: LightAppData,
        pairList: List<Pair<String?, String>>
    ): Boolean {
        val currentZipFilePath = data.lightAppFileLocal
        //默认需要下载
        if (currentZipFilePath == null) {
            return true
        }

        //step1、zip文件内的api.json是否一致
        val targetZipFile = File(currentZipFilePath)
        val unzippedFileAbsolutePath = targetZipFile.absolutePath
        val validSubstringStart = 0
        // Derives the scratch folder from the zip path. For example, "/a/card_spk.zip" cuts at the
        // last "_spk" to "/a/card", and the scratch folder becomes "/a/card_spk(1)".
        val validSubstringEnd = unzippedFileAbsolutePath.lastIndexOf("_spk")
        val validZipFileAbsolutePath = unzippedFileAbsolutePath.substring(
            validSubstringStart,
            validSubstringEnd
        )
        val zipTestFilePath = "${validZipFileAbsolutePath}_spk(1)"
        val zipTestFile = File(zipTestFilePath)
        var isUnzipSuccess = false
        var tempZipFile: File? = null
        try {
            // Unzips a copy rather than the zip itself. replace swaps every ".zip" in the path, so
            // "/a/card_spk.zip" becomes "/a/card_spk_temp.zip".
            tempZipFile = File(unzippedFileAbsolutePath.replace(".zip", "_temp.zip"))
            FileUtils4.copyFile(targetZipFile, tempZipFile)
            PictorialLog.logInfo(TAG, "isNeedUpdateSpk, file copied to: :${tempZipFile.absolutePath}")
            isUnzipSuccess = FileUtils3.unzipFile(tempZipFile, zipTestFile)
            PictorialLog.logInfo(TAG, "isNeedUpdateSpk, isUnzipSuccess:${isUnzipSuccess}")
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "isNeedUpdateSpk, error: $e")
        } finally {
            // The temporary copy is removed whether or not unzipping succeeded.
            tempZipFile?.takeIf { it.exists() }?.let { file ->
                file.delete()
                PictorialLog.logInfo(TAG, "isNeedUpdateSpk, delete temp file: ${file.absolutePath}")
            }
        }

        var isZipFileSame = false

        if (isUnzipSuccess) {
            try {
                //Step2、api文件和缓存文件不一致，则判定为更新api文件，同理，images为空
                val zipTestApiFile = FileUtils3.findFileByPath(
                    ".*api.json",
                    zipTestFile
                )
                val zipTestImagesDir = FileUtils3.findDirectoryByPath(
                    ".*images",
                    zipTestFile
                )

                val isApiJsonFileSame = zipTestApiFile?.md5() == apiFileMd5
                val isImagesFileEmpty = FileUtils3.isEmptyDirectory(zipTestImagesDir?.absolutePath)
                // The zip counts as current only when its api.json hashes the same and its images
                // folder is not empty. A missing api.json gives a null hash, which normally does
                // not match.
                isZipFileSame = isApiJsonFileSame && !isImagesFileEmpty
                PictorialLog.logInfo(
                    TAG,
                    "isNeedUpdateSpk, isApiJsonSame:$isApiJsonFileSame, " +
                            "isImagesFileEmpty:$isImagesFileEmpty"
                )
            } catch (e: Exception) {
                PictorialLog.logVerbose(TAG, "isNeedUpdateSpk, check zip file error:${e.message}")
            } finally {
                //清除测试包文件
                FileUtils3.deleteRecursively(zipTestFile)
            }
        } else {
            //解压遇到问题，说明文件可能有问题，同样还是需要下载
            FileUtils3.deleteRecursively(zipTestFile)
        }

        //step2、已解压的文件和现有一致（包括api.json和image下的文件），则不进行下载
        var isUnZipFileSame = true
        try {
            // A null path becomes an empty path, whose File does not exist, so the check is
            // skipped.
            val unzipFile = File(data.lightAppUzipFile ?: "")
            if (!unzipFile.exists()) {
                PictorialLog.logInfo(TAG, "isNeedUpdateSpk, no need check has unzipped file.")
            } else {
                //Step3、api文件和缓存文件不一致，则判定为更新api文件，同理，images为空
                val unZipApiFile = FileUtils3.findFileByPath(
                    ".*api.json",
                    unzipFile
                )
                val isUnZipApiFileSame = if (unZipApiFile != null) {
                    unZipApiFile.md5() == apiFileMd5
                } else {
                    false
                }
                //检测图片是否存在
                val unzipImagesDir = FileUtils3.findDirectoryByPath(
                    ".*images",
                    unzipFile
                )

                val isUnZipImagesFileEmpty = FileUtils3.isEmptyDirectory(unzipImagesDir?.absolutePath)
                isUnZipFileSame = (isUnZipApiFileSame && !isUnZipImagesFileEmpty)

                if (data.isRedBookCard() && unzipImagesDir != null && unzipImagesDir.isDirectory) {
                    // For red-book cards every expected file name must have some file in images
                    // ending with it. One missing name forces an update even if api.json matches.
                    pairList.forEach { pair ->
                        val filesNum = unzipImagesDir.listFiles()?.size
                        PictorialLog.logInfo(TAG, "isNeedUpdateSpk, pair = $pair, fileNum = $filesNum")
                        //检查每个图片是否存在于images目录
                        val isImageInList = unzipImagesDir.listFiles()?.find { file ->
                            PictorialLog.logInfo(TAG, "isNeedUpdateSpk, pair = $pair, file = ${file}")
                            file.name.endsWith(pair.second)
                        } != null

                        if (!isImageInList) {
                            isUnZipFileSame = false
                        }
                    }
                    // Counts the .jpeg files for the log only; the count does not affect the
                    // result.
                    val imageNum = unzipImagesDir.listFiles()?.count { it.name.endsWith(".jpeg") }
                    PictorialLog.logInfo(TAG, "isNeedUpdateSpk, RedBookData, imageNum = $imageNum")
                }

                PictorialLog.logInfo(
                    TAG,
                    "isNeedUpdateSpk, isUnZipApiJsonFileSame:$isUnZipApiFileSame, " +
                            "isImagesFileEmpty:$isUnZipImagesFileEmpty"
                )
            }
        } catch (e: Exception) {
            PictorialLog.logVerbose(
                TAG,
                "isNeedUpdateSpk, check has unzipped file error:${e.message}"
            )
            // Any error while inspecting the cache counts as a mismatch and forces an update.
            isUnZipFileSame = false
        }

        PictorialLog.logInfo(TAG, "isNeedUpdateSpk, isZipFileSame:$isZipFileSame, isUnzipFileSame:$isUnZipFileSame")
        // Update when either check fails. For example, a zip that matches with a cache api.json
        // that differs gives !true || !false, which is true.
        return !isZipFileSame || !isUnZipFileSame
    }

    fun getBackgroundFilePath(
        backgroundUrl: String?,
        lightAppData: LightAppData
    ): Pair<String, String> {
        // Fallback name used only when the URL is null. It includes the current time in
        // milliseconds, so it differs between calls.
        val defaultName = ("self_build_background_" + lightAppData.imageId +
                "_" + System.currentTimeMillis() +
                ".jpeg")

        val backgroundImageFileName = CommonUtils.buildFileName(
            lightAppData.groupId,
            lightAppData.imageId,
            backgroundUrl ?: defaultName,
            ".jpeg",
            ImageNodeType.AD,
            hidden = false,
            isNeedWaterMark = false
        )
        PictorialLog.logInfo(TAG, "getBackgroundFilePath, backgroundImageFileName:$backgroundImageFileName")
        // Relative path written into api.json. For example, groupId "g1", imageId "i9" and name
        // "n.jpeg" give "g1/i9/images/n.jpeg".
        val backgroundImageFilePath =
            "${lightAppData.groupId}/${lightAppData.imageId}/" +
                    "images/$backgroundImageFileName"
        // The first value is the file name the image is saved under; the second is the path the
        // card JSON refers to.
        return Pair(backgroundImageFileName, backgroundImageFilePath)
    }

    /**
     * 压缩目录并回调结果，这个会耗时
     */
    private fun zipAndNotify(
        filePath: String,
        data: LightAppData,
        listener: WeakReference<SpkCallback?>?
    ) {
        // Without lightAppFileLocal there is no zip target, and the listener is not called.
        data.lightAppFileLocal?.let { zipFilePath ->
            val targetZipFile = File(zipFilePath)
            val isSuccess = FileUtils3.zipFiles(filePath, targetZipFile, true)
            PictorialLog.logInfo(TAG, "zipLightAppAssetsFile, isZipSuccess:$isSuccess")
            // The MD5 is stored even when zipping failed, so it then reflects whatever file is at
            // that path.
            data.lightAppZipMd5 = targetZipFile.md5()
            // A failed zip resets the state to "notBeginning" rather than marking a failure.
            data.fileDownloadState = if (isSuccess) {
                "success"
            } else {
                "notBeginning"
            }
            // The listener is held weakly, so a collected listener simply gets no result. A
            // failure reports an empty image list, unlike the other onFailed calls.
            listener?.get()?.let {
                when (isSuccess) {
                    true -> it.onSuccess(targetZipFile, data)
                    else -> it.onFailed(data, emptyList())
                }
            }
        }
    }


    /**
     * Coroutine exception handler registered under the CoroutineExceptionHandler key, so launch
     * routes uncaught exceptions from the coroutine to handleException.
     */
    class ExceptionHandler(
        key: CoroutineContext.Key<CoroutineExceptionHandler>,
        private val function: () -> Unit
    ) :
        AbstractCoroutineContextElement
            (key),
        CoroutineExceptionHandler {
        // Logs the failure, then runs the completion function so the caller's flow still reaches
        // finishAction.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            PictorialLog.logVerbose(
                TAG,
                "[generateBackgroundWithColor]," +
                        "error message = ${exception.message}"
            )
            function()
        }
    }
}
