/*
 * Prepares the extra resources needed by two kinds of light-app card: red-book cards and
 * search-rank cards. For red-book cards, analyseRedBookResource works out the local image paths
 * and starts the template-image download. That download goes through getRedBookTemplateImageList,
 * notifyTemplateImage and resolveTemplateImage, which decide per template config whether a fresh
 * image is needed, and then LightAppTaskUtil.renderImage. It then preloads title emoji through
 * Glide, looking up each emoji's url in MMKV. For search-rank cards, a bundled drawable is written
 * once to a file per type, with an AtomicBoolean per type stopping overlapping saves;
 * checkIfRankDataOverTime decides when rank data is stale.
 */
package com.heytap.pictorial.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.RedBookTemplateConfig
import com.heytap.pictorial.core.bean.RedBookTemplateInfo
import com.heytap.pictorial.coroutine.PDispatcher
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * LightAppSpkUtil对外部提供的特殊处理接口，只针对特定特殊类型
 * - 小红书卡片
 * - 搜索榜单卡片
 */
object LightAppSpecialUtil {
    private val TAG = LightAppSpecialUtil::class.java.simpleName

    /**
     * Each flag is set to true before a save of that type starts and is cleared only after the
     * bitmap has been written, so while it is set, later calls for the same type return early.
     */
    private val coldRankSaving = AtomicBoolean(false)
    private val hotRankSaving = AtomicBoolean(false)

    /**
     * Keys match the type argument of saveSearchRankDrawable (1 is hot, 2 is cold); values are
     * drawable resource names, resolved to ids at run time with getIdentifier.
     */
    private val resMap: Map<Int, String> by lazy {
        mapOf(
            Pair(1, "search_rank_bitmap_hot"),
            Pair(2, "search_rank_bitmap_cold")
        )
    }

    /**
     * 小红书资源处理，获取资源图片存入指定目录
     */
    fun analyseRedBookResource(
        lightAppData: LightAppData,
        dataPair: Pair<String, String>,
        allowSave: Boolean,
        callback: LightAppSpkUtil.SpkCallback?,
        imageList: MutableList<Pair<String?, String>>,
        boxInfo: JSONObject?
    ) {
        // 小红书逻辑
        if (lightAppData.isRedBookCard()) {
            // Cards without template info end here with nothing changed; imageList and boxInfo
            // stay untouched.
            val templateInfo =
                lightAppData.jsonData?.redBookExtraData?.templateInfo ?: return

            // The local path is the unzip directory plus the part of dataPair.second after its
            // first '/'. For example, "res/a.png" becomes "<unzip>/a.png"; with no '/', the whole
            // string is kept.
            templateInfo.originImagePath =
                lightAppData.lightAppUzipFile + File.separator + dataPair.second.substringAfter(
                    '/'
                )
            // Called before boxInfo is filled because getRedBookTemplateImageList sets
            // slideConfig.templateImagePath synchronously. If the network check returns early, the
            // stored path is whatever the config already held.
            downloadRedBookTemplateImage(lightAppData, templateInfo, allowSave, callback)
            boxInfo?.put("templateImage", templateInfo.slideConfig?.templateImagePath)
            val gaussImage = templateInfo.gaussImageUrl
            if (!gaussImage.isNullOrEmpty()) {
                // The first element of the pair goes with the url into imageList for download; the
                // second is stored in boxInfo and turned into a local path the same way as the
                // origin image.
                val gaussInfo =
                    LightAppSpkUtil.getBackgroundFilePath(gaussImage, lightAppData)
                imageList.add(Pair(gaussImage, gaussInfo.first))
                boxInfo?.put("gaussImage", gaussInfo.second)
                templateInfo.gaussImagePath =
                    lightAppData.lightAppUzipFile + File.separator + gaussInfo.second.substringAfter(
                        '/'
                    )
            }
            PictorialLog.logInfo(
                TAG,
                "analyseRedBookResource, originPath = ${templateInfo.originImagePath}, " +
                        "gaussPath = ${templateInfo.gaussImagePath}"
            )

            // 小红书自定义标题样式处理
            loadRedBookTitleEmoji(lightAppData, allowSave)
        }
    }

    /**
     * Returns true (expired) when there is no rank data. expireTime is in minutes; for example, 30
     * gives 1,800,000 ms, so data created 20 minutes ago is still fresh. In fast mode the limit is
     * one minute whatever expireTime holds.
     */
    fun checkIfRankDataOverTime(lightAppData: LightAppData): Boolean {
        val extraData = lightAppData.jsonData?.rankExtraData ?: return true
        val interval = System.currentTimeMillis() - extraData.createTime
        PictorialLog.logInfo(TAG, "checkIfRankDataOverTime, interval = $interval, expireTime = ${extraData.expireTime * 60000L}")
        return if (CommonMMKV.instance.isSearchRankFast()) {
            return interval >= 60000L
        } else {
            interval >= extraData.expireTime * 60000L
        }
    }

    /**
     * Builds a new LightAppData holding the listed fields of info. Both link lists are replaced
     * with a single WEB_VIEW item for url. Fields not listed keep LightAppData's defaults.
     */
    fun copyWithWebUrl(info: LightAppData, url: String): LightAppData {
        val data = LightAppData()

        data.apply {
            imageId = info.imageId
            groupId = info.groupId
            group = info.group
            downType = info.downType
            businessType = info.businessType
            createTime = info.createTime
            jsonData = info.jsonData
            lightAppFileLocal = info.lightAppFileLocal
            lightAppUzipFile = info.lightAppUzipFile
            fileDownloadState = info.fileDownloadState
            downloadState = info.downloadState
            path = info.path
            lightAppUrl = info.lightAppUrl
            lightAppExt = info.lightAppExt
            lightAppZipMd5 = info.lightAppZipMd5
            lightAppZipUrl = info.lightAppZipUrl
            titleLinkItems = listOf(LinkItem(LinkType.WEB_VIEW, url))
            imageAreaLinkItems = listOf(LinkItem(LinkType.WEB_VIEW, url))
            imageAreaWebUrl = url
        }

        return data
    }

    /**
     * 小红书卡片模板图加载
     */
    fun downloadRedBookTemplateImage(
        lightAppData: LightAppData,
        templateInfo: RedBookTemplateInfo,
        allowSave: Boolean,
        callback: LightAppSpkUtil.SpkCallback?
    ) {
        // 允许使用流量或处于Wifi时才执行图片下载任务
        val isWifi = NetWorkController.getInstance().isWifiNetwork
        PictorialLog.logInfo(TAG, "downloadRedBookTemplateImage, isDataAllowed:$allowSave, isWifi:$isWifi")
        // The download goes ahead only when mobile data is allowed or the device is on Wi-Fi.
        if (!allowSave && !isWifi) return

        // The list holds only images that still need downloading; templates whose file already
        // exists add nothing.
        val imageList = getRedBookTemplateImageList(templateInfo)
        templateInfo.slideConfig?.let {
            val templateId = it.templateId
            val dir = getTemplateDir(templateId)
            // Images are rendered into the slide template's directory. On completion, the callback
            // gets a File named after the template id (a relative name, not a full path), and
            // fileState is marked "success".
            LightAppTaskUtil.renderImage(dir, imageList, Bitmap.CompressFormat.PNG) {
                callback?.onSuccess(File(templateId.toString()), lightAppData)
                templateInfo.fileState = "success"
            }
        }
    }

    /**
     * Returns null for an empty url. Otherwise it returns (url, name) when a download is needed,
     * or (null, name) when the file already exists. The name is
     * "<prefix>_templateImage_<md5>.jpeg"; for example, prefix "slide" with md5 "ab12" gives
     * "slide_templateImage_ab12.jpeg".
     */
    private fun resolveTemplateImage(
        url: String?,
        templateId: Int,
        prefix: String,
        templateMd5: String
    ): Pair<String?, String>? {
        if (url.isNullOrEmpty()) return null

        val imageDir = File(PictorialPathUtils.redBookTemplateDir)
        if (!imageDir.exists()) {
            imageDir.mkdirs()
        }
        val templateDir = File(imageDir, "$templateId")
        if (!templateDir.exists()) {
            templateDir.mkdirs()
        }
        val filePath = "${getTemplateDir(templateId)}${File.separator}${prefix}_templateImage_$templateMd5" +
                ".jpeg"
        val file = File(filePath)
        if (file.exists()) {
            return Pair(null, "${prefix}_templateImage_$templateMd5.jpeg")
        }
        // The target file is absent at this point, so this only removes older files with the same
        // prefix (earlier md5 values). That leaves one image per prefix in the template directory.
        templateDir.listFiles()?.forEach {
            if (it.isFile && it.name.contains(prefix)) {
                it.delete()
            }
        }
        return Pair(url, "${prefix}_templateImage_$templateMd5.jpeg")
    }

    /**
     * Calls onAction only when the config exists and resolveTemplateImage returns a pair.
     */
    private fun notifyTemplateImage(
        config: RedBookTemplateConfig?,
        prefix: String,
        onAction: (Pair<String?, String>, RedBookTemplateConfig) -> Unit
    ) {
        config?.let {
            resolveTemplateImage(
                url = it.templateImageUrl,
                templateId = it.templateId,
                prefix = prefix,
                templateMd5 = it.templateMd5
            )?.let { pair ->
                onAction.invoke(pair, it)
            }
        }
    }

    /**
     * 获取模板图片
     */
    private fun getRedBookTemplateImageList(
        templateInfo: RedBookTemplateInfo
    ): MutableList<Pair<String, String>> {
        val result = mutableListOf<Pair<String, String>>()
        // The cast is reached only when pair.first is non-null, so only pending downloads enter
        // the result. templateImagePath is set to "<templateId>/<name>" in both cases, so an
        // existing file still gets its path.
        val finishAction: (Pair<String?, String>, RedBookTemplateConfig) -> Unit = { pair, config ->
            pair.first?.let { result.add(pair as Pair<String, String>) }
            config.templateImagePath = "${config.templateId}${File.separator}${pair.second}"
        }

        // Light is handled before slide, so the result list keeps that order.
        notifyTemplateImage(templateInfo.lightConfig, "light", finishAction)
        notifyTemplateImage(templateInfo.slideConfig, "slide", finishAction)
        return result
    }

    fun saveHotSearchRankDrawable() {
        saveSearchRankDrawable(1)
    }

    fun saveColdSearchRankDrawable() {
        saveSearchRankDrawable(2)
    }

    private fun saveSearchRankDrawable(type: Int) {
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
            val savingFlag =  if (type == 1) {
                hotRankSaving
            } else {
                coldRankSaving
            }
            // Skips when a save of this type is still in progress.
            if (savingFlag.get()) return@launch

            val filePath = PictorialPathUtils.searchRankAssetsDir + "${File.separator}rank_type" +
                    "_$type" + ".jpeg"
            val boolean = FileUtils3.isFileAvailable(filePath)
            // Skips when the file is already present, so each type is written at most once while
            // the file exists.
            if (boolean) return@launch
            savingFlag.set(true)
            val context = BaseApplication.getInstance()
            val dir = File(PictorialPathUtils.searchRankAssetsDir)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val resId = resMap[type] ?: return@launch

            // Glide requests are started on the main thread; runCatching swallows any exception
            // thrown while the load is being set up.
            withContext(Dispatchers.Main) {
                kotlin.runCatching {
                    Glide.with(context).asBitmap()
                        .load(
                            context.resources.getIdentifier(
                                resId,
                                "drawable",
                                BaseApplication.getInstance().packageName
                            )
                        )
                        .into(
                            object : CustomTarget<Bitmap?>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap?>?
                                ) {
                                    // Writing the file moves back to the dispatcher; the flag is
                                    // cleared only after saveBitmapToFile returns.
                                    CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
                                        FileUtils3.saveBitmapToFile(
                                            resource,
                                            filePath,
                                            Bitmap.CompressFormat.PNG
                                        )
                                        savingFlag.set(false)
                                    }
                                }

                                // The bitmap is not held after it is written, so there is nothing
                                // to release.
                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            }
                        )
                }
            }
        }
    }

    /**
     * Gives the same directory that resolveTemplateImage creates and writes into.
     */
    fun getTemplateDir(templateId: Int): String {
        return PictorialPathUtils.redBookTemplateDir + File.separator + "$templateId"
    }

    /**
     * 标题 emoji 预加载回调，加载完成时仅打印日志
     */
    class EmojiTarget(private val key: String?) : CustomTarget<Drawable?>() {
        override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable?>?) {
            PictorialLog.logDebug(TAG, "loadRedBookTitleEmoji, onResourceReady, key = $key")
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    /**
     * Uses the same network check as the template download: it runs only when data is allowed or
     * on Wi-Fi.
     */
    private fun loadRedBookTitleEmoji(lightAppData: LightAppData, allowSave: Boolean) {
        // 允许使用流量或处于Wifi时才执行下载emoji任务
        val isWifi = NetWorkController.getInstance().isWifiNetwork
        PictorialLog.logInfo(TAG, "loadRedBookTitleEmoji, isDataAllowed:$allowSave, isWifi:$isWifi")
        if (!allowSave && !isWifi) return

        // Null content becomes an empty string, which has no matches, so nothing loads.
        val content = lightAppData.content ?: ""
        // Only the first 40 characters are scanned, so a bracketed token that runs past character
        // 40 is not found.
        content.take(40).let { it ->
            PictorialLog.logInfo(TAG, "loadRedBookTitleEmoji, combinedText:$it")
            // The pattern is non-greedy. For example, "[smile]hi[ok]" yields "[smile]" and "[ok]".
            // group() keeps the brackets, so the MMKV keys are bracketed tokens.
            val pattern = Pattern.compile("\\[(.*?)\\]")
            val matcher = pattern.matcher(it)

            // The multi-process store maps tokens to urls. Tokens without a url are skipped, and
            // each found url is loaded only for its log in EmojiTarget.
            val emojiMapCache =
                MMKV.mmkvWithID("emoji_map_mmkv", MMKV.MULTI_PROCESS_MODE)
            while (matcher.find()) {
                val emoji = matcher.group()
                val url = emojiMapCache.getString(emoji, null)
                if (null != url) {
                    Glide
                        .with(BaseApplication.getInstance())
                        .asDrawable()
                        .load(url)
                        .into(EmojiTarget(emoji))
                }
            }
        }
    }
}
