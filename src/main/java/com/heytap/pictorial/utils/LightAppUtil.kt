/*
 * Builds and inspects light-app card data. It turns a card URL and its unpacked api.json into a
 * launch URL, sorts the card into a template type, and answers per-template questions about
 * showing operation icons, media and text. resolveTemplateType reads lightAppData.lightAppUrl,
 * which generateCardUrl overwrites, so the type reflects the last URL generated for that item.
 * getZipJsonString supplies generateCardUrl's data parameter and unzips the local package when
 * needed. Volatile flags hold visibility and showing state through plain setters and getters, and
 * WeChat helpers write and parse a small appId/path JSON pair.
 */
package com.heytap.pictorial.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import support.logInChunks
import org.json.JSONException
import org.json.JSONObject
import java.io.File

object LightAppUtil {
    private const val TAG = "LightAppUtil"

    /**
     * Returned as-is when the data is not a LightAppData or has no background color;
     * getCardBackgroundColor never adds the alpha prefix to this value.
     */
    private const val DEFAULT_MASK_COLOR = "#B3000000"
    /**
     * Two hex digits spliced in right after the '#' of a color string that is at most seven
     * characters long.
     */
    private const val DEFAULT_ALPHA_FORMAT = "D9"
    /**
     * Fallback used by getRpkMinVersion whenever the configured minimum is missing, zero or
     * negative.
     */
    private const val DEFAULT_RPK_MIN_VERSION_CODE = 1634

    private const val UNZIP_SUCCESS = "unzipFile:"
    private const val API_JSON = "api.json"
    /**
     * A show*Type value equal to this means the element is shown; jsonData without the field also
     * resolves to 0 and so counts as shown.
     */
    private const val ALL_SHOW = 0x00
    /**
     * Volatile, so a value written by setupLightAppVisible on one thread is seen by
     * isLightAppVisible on another; nothing else synchronizes it.
     */
    @Volatile
    private var lightAppVisible = false

    /**
     * Each constant pairs a URL fragment with the number that resolveTemplateType returns; path
     * defaults to the text after the first '/', e.g. "com.heytap.card.pictorialslide/SimpleMould"
     * gives "SimpleMould".
     */
    enum class TemplateModuleName(
        val url: String, val templateType: Int, val path: String = url.substringAfter("/")
    ) {
        SIMPLE_MOULD("com.heytap.card.pictorialslide/SimpleMould", 1),
        CARD("com.heytap.mould.pictorialslide/Card", 2),
        HOT_ZONES("com.heytap.mould.pictorialslide/HotZones", 3),
        RANK_LIST("com.heytap.mould.pictorialslide/RankList", 4),
        COMMERCE_CARD("com.heytap.mould.pictorialslide/CommerceCard", 5),
        HOT_LIST("com.heytap.mould.pictorialslide/HotList", 6),
    }

    /**
     * Read back through isOperationShowing; volatile gives visibility across threads but no atomic
     * read-modify-write.
     */
    @Volatile
    var operationShowing = false

    // 当前展示的urlStr
    @Volatile
    var currentCardUrl: String? = null

    /** 是否展示轻应用 */
    fun isLightAppVisible(): Boolean {
        return lightAppVisible
    }

    fun setupLightAppVisible(visible: Boolean) {
        lightAppVisible = visible
    }

    /**
     * 生成卡片启动地址,提前传参
     * @param url
     * @param lightAppData
     * @param params 可能为null
     */
    fun generateCardUrl(
        url: String, lightAppData: LightAppData, params: Map<String, Any?>? = null,
    ): String {
        // Starts as the input, so an exception below, or an empty built URL, makes the method
        // return the caller's url unchanged.
        var newCardUrl = url
        try {
            // 构建新的URL
            val uri = Uri.parse(url)
            val builder = uri.buildUpon()
            // 添加自定义参数
            if (params != null) {
                for ((key, value) in params) {
                    // Keys already in the query are left alone rather than duplicated; e.g.
                    // "...?a=1" with params {a=2, b=3, c=null} appends only b=3, and c is logged
                    // and skipped.
                    if (uri.getQueryParameter(key) == null) {
                        if (value != null) {
                            builder.appendQueryParameter(key, value.toString())
                            PictorialLog.logInfo(TAG, "generateCardUrl, add $key param.")
                        } else {
                            PictorialLog.logVerbose(TAG, "generateCardUrl, value is null.")
                        }
                    }
                }
            }
            // 构建数据字段
            if (uri.getQueryParameter("data") == null) {
                // The same rule applies to data: an existing data parameter wins. Otherwise the
                // api.json text is compressed and appended, and an empty string from
                // getZipJsonString adds nothing.
                val zipData = getZipJsonString(lightAppData)
                if (zipData.isEmpty()) {
                    PictorialLog.logInfo(TAG, "generateCardUrl, zipData is empty.")
                } else {
                    PictorialLog.logInfo(TAG, "generateCardUrl, zipData is not empty.")
                    // 压缩json字符串
                    val jsonData = JsonCompressor.compressJson(zipData, true)
                    // 添加至要传递的参数中
                    builder.appendQueryParameter("data", jsonData)
                    PictorialLog.logInfo(TAG, "generateCardUrl, add data param.")
                }
            }
            // 构建最终的URL并返回
            val tempCardUrl = builder.build().toString()
            if (tempCardUrl.isEmpty()) {
                PictorialLog.logVerbose(TAG, "generateCardUrl, cardUrl is empty.")
            } else {
                newCardUrl = tempCardUrl
            }
            // Stores the generated URL on the data object, which resolveTemplateType later matches
            // against; after an exception this step is skipped and lightAppUrl keeps its old
            // value.
            lightAppData.lightAppUrl = newCardUrl
        } catch (e: Exception) {
            // 解析失败，返回原始URL
            PictorialLog.logVerbose(TAG, "generateCardUrl, error:" + e.message)
        }
        // Once data is appended the URL can be long, so it is logged through logInChunks rather
        // than in one call.
        newCardUrl.logInChunks("generateCardUrl, cardUrl:") {
            PictorialLog.logInfo(TAG, "generateCardUrl, $it")
        }
        return newCardUrl
    }


    /**
     * 生成一个本地启动的轻应用卡片背景
     */
    fun generateLocalCardBackground(lightAppData: LightAppData): Bitmap? {
        var bitmap: Bitmap? = null
        // Returns null unless both cardColor and its lightAppBackgroundColor are non-null; nothing
        // is cached, so each call inflates and draws a fresh view.
        lightAppData.cardColor?.let {
            val color = it.lightAppBackgroundColor
            if (color != null) {
                PictorialLog.logInfo(
                    TAG, "[generateLocalCardBackground],color=$color"
                )
                val application = BaseApplication.instance
                val layoutInflater = LayoutInflater.from(application)
                val root = layoutInflater.inflate(
                    com.heytap.pictorial.common.R.layout.light_app_card_color_layout,
                    null, false
                )
                val largeImage = root.findViewById<ImageView>(com.heytap.pictorial.common.R.id.large_image)
                largeImage.setBackgroundColor(Color.parseColor(color))
                // Measured with EXACTLY specs at the screen's short side by long side, so the
                // bitmap is portrait-shaped whatever the current orientation.
                val width = ScreenUtils.getScreenShortSide(application)
                val height = ScreenUtils.getScreenLongSide(application)

                root.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                )
                //设置布局的大小
                root.layout(
                    0, 0, root.measuredWidth,
                    root.measuredHeight
                )
                // RGB_565 has no alpha channel, so any alpha in the color string is not kept in
                // the bitmap.
                val newBitmap = Bitmap.createBitmap(
                    root.width, root.height,
                    Bitmap.Config.RGB_565
                )
                val canvas = Canvas(newBitmap)
                root.draw(canvas)
                bitmap = newBitmap
            }
        }
        return bitmap
    }


    /**
     * 拼装微信小程序参数
     */
    @Throws(JSONException::class)
    fun buildWeChatLinkJson(linkPair: LinkItem): String {
        // The output matches what parseLinkItem reads back, e.g. {"appId":"x","path":"/p"}.
        val jsonObj = JSONObject()
        jsonObj.put("appId", linkPair.weChatAppId)
        jsonObj.put("path", linkPair.url)
        return jsonObj.toString()
    }

    /**
     * 判断模板是否开启（根据支持模板类型判断）
     * @param jsonObj 支持类型配置
     * @param templateType 当前轻应用的模板类型
     * @return 是否开启
     */
    private fun isTemplateEnabled(jsonObj: JSONObject, templateType: Int): Boolean {
        // Keys are "template1" through "template6"; optBoolean gives false for a missing key, and
        // any other type, including the third-party 101 and 102, counts as disabled.
        return when (templateType) {
            1 -> jsonObj.optBoolean("template1")
            2 -> jsonObj.optBoolean("template2")
            3 -> jsonObj.optBoolean("template3")
            4 -> jsonObj.optBoolean("template4")
            5 -> jsonObj.optBoolean("template5")
            6 -> jsonObj.optBoolean("template6")
            else -> false
        }
    }

    /**
     * 获取轻应用是否应该显示操作Icon判断
     * 1.总开关
     * 2.模板开关
     * 3.卡片开关
     */
    fun isCurrentDataShowOperation(
        showOperationTemplates: String?,
        currentData: LightAppData?,
        dataList: List<BasePictorialData>?,
    ): Boolean {
        PictorialLog.logInfo(
            TAG, "getCurrentDataShowOperation, jsonString:${showOperationTemplates}" +
                    ", currentData:${currentData?.toMinString()} dataList size:${dataList?.size?.toString()}"
        )
        // currentData is only checked for null and logged; the decision itself comes from
        // dataList.
        if (showOperationTemplates.isNullOrEmpty() || currentData == null) {
            PictorialLog.logVerbose(
                TAG,
                "getCurrentDataShowOperation, jsonString is null or empty or currentData is null."
            )
            return false
        }
        return try {
            val jsonObj = JSONObject(showOperationTemplates)
            val check = dataList?.let {
                // Folds over every item starting from true, so one failed check makes the result
                // false for good; e.g. types [2, -1, 3] with template2 and template3 on give true
                // only if the type-3 item has needShowOperationView. An empty list yields true.
                it.fold(true) { acc, item ->
                    PictorialLog.logDebug(TAG, "getCurrentDataShowOperation, data:${item.toMinString()}")
                    getTemplateTypeOf(item).takeIf { it != -1 }?.let { templateType ->
                        var ret = acc && isTemplateEnabled(jsonObj, templateType)
                        // Hot-zone items (type 3) must also ask for the operation view themselves.
                        if (item is LightAppData && templateType == 3) {
                            val isNecessaryData = ret && item.needShowOperationView
                            ret = isNecessaryData
                        }
                        ret
                    } ?: acc // 类型无效时保持原状态
                }
            } ?: run {
                // A null list means no icon, unlike an empty list, which folds to true; malformed
                // JSON lands in the catch and also returns false.
                PictorialLog.logVerbose(
                    TAG,
                    "getCurrentDataShowOperation, dataList is null."
                )
                false
            }
            PictorialLog.logInfo(TAG, "getCurrentDataShowOperation, isShow=$check")
            check
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "getCurrentDataShowOperation, error:${e.message}")
            false
        }
    }

    fun shouldShowOperationView(lightAppData: LightAppData): Boolean {
        // Missing jsonData or lightAppComData reads as 0, which equals ALL_SHOW.
        val showOperationType = lightAppData.jsonData?.lightAppComData?.showOperationType ?: 0
        return when (resolveTemplateType(lightAppData)) {
            // Every branch returns false for a template-3 performance ad. Otherwise hot zones and
            // hot list follow showOperationType, simple mould and card always show, commerce card
            // and rank list never show, and unmatched or third-party types do not show.
            TemplateModuleName.HOT_ZONES.templateType -> if (lightAppData.isTemplate3PerformanceAd()) {
                false
            } else {
                showOperationType == ALL_SHOW
            }

            TemplateModuleName.SIMPLE_MOULD.templateType,
            TemplateModuleName.CARD.templateType -> if (lightAppData.isTemplate3PerformanceAd()) {
                false
            } else {
                true
            }

            TemplateModuleName.COMMERCE_CARD.templateType -> if (lightAppData.isTemplate3PerformanceAd()) {
                false
            } else {
                false
            }

            TemplateModuleName.RANK_LIST.templateType -> if (lightAppData.isTemplate3PerformanceAd()) {
                false
            } else {
                false
            }

            TemplateModuleName.HOT_LIST.templateType -> if (lightAppData.isTemplate3PerformanceAd()) {
                false
            } else {
                showOperationType == ALL_SHOW
            }

            else -> false
        }
    }


    /**
     * 获取卡片背景颜色
     */
    fun getCardBackgroundColor(data: BasePictorialData): String {
        if (data is LightAppData) {
            val cardColor = data.cardColor?.lightAppBackgroundColor ?: DEFAULT_MASK_COLOR
            val color = StringBuilder(cardColor)
            if (color.toString() != DEFAULT_MASK_COLOR) {
                // 不带透明度的颜色补上透明度
                if (color.length <= 7) {
                    // e.g. "#1A2B3C" becomes "#D91A2B3C", while the nine-character "#801A2B3C"
                    // passes through unchanged.
                    color.insert(1, DEFAULT_ALPHA_FORMAT)
                }
            }
            return color.toString()
        }
        return DEFAULT_MASK_COLOR
    }

    fun getRpkMinVersion(lightAppData: LightAppData): Int {
        // Absent or non-positive values fall back to DEFAULT_RPK_MIN_VERSION_CODE; e.g. 0 or -5
        // return the default, while 1700 is returned as is.
        val minVersionCode = lightAppData.jsonData?.lightAppComData?.rpkMinVersionCode ?: 0
        if (minVersionCode > 0) return minVersionCode
        return DEFAULT_RPK_MIN_VERSION_CODE
    }

    /**
     * Input that is not a LightAppData, including null, yields -1, which
     * isCurrentDataShowOperation treats as keeping the previous result.
     */
    fun getTemplateTypeOf(item: BasePictorialData?): Int {
        if (item is LightAppData) {
            return resolveTemplateType(item)
        }
        return -1
    }

    /**
     * 解析当前模板类型
     */
    private fun resolveTemplateType(item: LightAppData): Int {
        // A null or empty lightAppUrl gives -1 without checking the third-party flags.
        val url = item.lightAppUrl
        if (url.isNullOrEmpty()) {
            return -1
        }
        return when {
            // Plain substring matching in declaration order: the first fragment found anywhere in
            // the URL, query string included, decides the type. A URL matching none is passed to
            // resolveThirdPartyType.
            url.contains(TemplateModuleName.SIMPLE_MOULD.url) -> TemplateModuleName.SIMPLE_MOULD.templateType
            url.contains(TemplateModuleName.CARD.url) -> TemplateModuleName.CARD.templateType
            url.contains(TemplateModuleName.HOT_ZONES.url) -> TemplateModuleName.HOT_ZONES.templateType
            url.contains(TemplateModuleName.RANK_LIST.url) -> TemplateModuleName.RANK_LIST.templateType
            url.contains(TemplateModuleName.COMMERCE_CARD.url) -> TemplateModuleName.COMMERCE_CARD.templateType
            url.contains(TemplateModuleName.HOT_LIST.url) -> TemplateModuleName.HOT_LIST.templateType
            else -> {
                return resolveThirdPartyType(item)
            }
        }
    }

    //resolve 第三方卡片类型
    private fun resolveThirdPartyType(item: LightAppData): Int {
        // The small-card flag is checked first, so an item with both flags set resolves to 102.
        if (item.isThirdPartySmallCard) {
            return 102
        }
        if (item.isThirdPartyLightAppCard) {
            return 101
        }
        return -1
    }

    fun getZipJsonString(data: LightAppData): String {
        PictorialLog.logInfo(TAG, "getZipJsonString.")
        data.lightAppUzipFile?.let { dir ->
            PictorialLog.logInfo(
                TAG,
                "getZipJsonString, groupId:${data.groupId}, imageId:${data.imageId}"
            )
            // Looks for <unzip dir>/<imageId>/api.json; e.g. dir "/x/unzip" and imageId "42" give
            // "/x/unzip/42/api.json".
            val jsonPath =
                dir + File.separator + data.imageId + File.separator + API_JSON
            PictorialLog.logDebug(
                TAG, "getZipJsonString, data.lightAppFileLocal:" + data.lightAppFileLocal +
                        "  data.lightAppUnzipFile :" + data.lightAppUzipFile + "\n jsonPath: " + jsonPath
            )

            //解压缩文件
            val jsonFile = File(jsonPath)
            val jsonFileExist = jsonFile.exists()
            if (!jsonFileExist) {
                // Unzips only when api.json is missing and the local package file is available;
                // the archive goes into lightAppUzipFile itself, while jsonPath reads from its
                // imageId subfolder.
                val lightAppResultIsAvailable = FileUtils3.isFileAvailable(data.lightAppFileLocal)
                if (lightAppResultIsAvailable) {
                    val unzipFile = FileUtils3.unzipFile(
                        File(data.lightAppFileLocal ?: ""), File(data.lightAppUzipFile ?: "")

                    )
                    PictorialLog.logInfo(TAG, "getZipJsonString, $UNZIP_SUCCESS$unzipFile")
                    // A failed unzip returns an empty string; an unavailable package skips
                    // unzipping and still falls through to the check below.
                    if (!unzipFile) {
                        return ""
                    }
                }
            }
            // Reached after a successful unzip or when the file already existed; if api.json is
            // still unavailable the method logs an error and returns an empty string, as it also
            // does when lightAppUzipFile is null.
            val jsonIsAvailable = FileUtils3.isFileAvailable(jsonPath)
            if (jsonIsAvailable) {
                PictorialLog.logInfo(TAG, "getZipJsonString, file is exist.")
                return FileUtils3.json2String(jsonPath)
            } else {
                PictorialLog.logError(TAG, "getZipJsonString, file is not exist.")
            }
        }
        return ""
    }

    fun shouldShowMediaContent(lightAppData: LightAppData): Boolean {
        // Same shape as shouldShowOperationView, but a performance ad here shows media unless it
        // is e-commerce, a micro-activity card or a coupon card, and the field read is
        // showMediaContentType.
        val showOperationType = lightAppData.jsonData?.lightAppComData?.showMediaContentType ?: 0
        // SIMPLE_MOULD has no branch here and falls to else, which shows media for non-ads; in
        // shouldShowTextContent the else branch hides instead.
        return when (resolveTemplateType(lightAppData)) {
            TemplateModuleName.HOT_ZONES.templateType -> if (lightAppData.isTemplate3PerformanceAd()) {
                !(lightAppData.isECommerce() || lightAppData.isMicroActCard() || lightAppData.isCouponAdCard)
            } else {
                showOperationType == ALL_SHOW
            }

            TemplateModuleName.CARD.templateType -> if (lightAppData.isTemplate3PerformanceAd()) {
                !(lightAppData.isECommerce() || lightAppData.isMicroActCard() || lightAppData.isCouponAdCard)
            } else {
                true
            }

            // Commerce cards ignore the performance-ad flag and apply only the e-commerce,
            // micro-activity and coupon exclusion.
            TemplateModuleName.COMMERCE_CARD.templateType ->
                !(lightAppData.isECommerce() || lightAppData.isMicroActCard() || lightAppData.isCouponAdCard)

            TemplateModuleName.RANK_LIST.templateType -> if (lightAppData.isTemplate3PerformanceAd()) {
                !(lightAppData.isECommerce() || lightAppData.isMicroActCard() || lightAppData.isCouponAdCard)
            } else {
                false
            }

            TemplateModuleName.HOT_LIST.templateType -> if (lightAppData.isTemplate3PerformanceAd()) {
                !(lightAppData.isECommerce() || lightAppData.isMicroActCard() || lightAppData.isCouponAdCard)
            } else {
                showOperationType == ALL_SHOW
            }

            else -> if (lightAppData.isTemplate3PerformanceAd()) {
                !(lightAppData.isECommerce() || lightAppData.isMicroActCard() || lightAppData.isCouponAdCard)
            } else {
                true
            }
        }
    }

    fun shouldShowTextContent(lightAppData: LightAppData): Boolean {
        // Mirrors shouldShowMediaContent, except that simple mould has its own showing branch and
        // the else branch hides text for non-ads.
        val showOperationType = lightAppData.jsonData?.lightAppComData?.showTextContentType ?: 0
        return when (resolveTemplateType(lightAppData)) {
            TemplateModuleName.HOT_ZONES.templateType -> if (lightAppData.isTemplate3PerformanceAd()) {
                !(lightAppData.isECommerce() || lightAppData.isMicroActCard() || lightAppData.isCouponAdCard)
            } else {
                showOperationType == ALL_SHOW
            }

            TemplateModuleName.SIMPLE_MOULD.templateType,
            TemplateModuleName.CARD.templateType -> if (lightAppData.isTemplate3PerformanceAd()) {
                !(lightAppData.isECommerce() || lightAppData.isMicroActCard() || lightAppData.isCouponAdCard)
            } else {
                true
            }

            TemplateModuleName.COMMERCE_CARD.templateType ->
                !(lightAppData.isECommerce() || lightAppData.isMicroActCard() || lightAppData.isCouponAdCard)

            TemplateModuleName.RANK_LIST.templateType -> if (lightAppData.isTemplate3PerformanceAd()) {
                !(lightAppData.isECommerce() || lightAppData.isMicroActCard() || lightAppData.isCouponAdCard)
            } else {
                false
            }

            TemplateModuleName.HOT_LIST.templateType -> if (lightAppData.isTemplate3PerformanceAd()) {
                !(lightAppData.isECommerce() || lightAppData.isMicroActCard() || lightAppData.isCouponAdCard)
            } else {
                showOperationType == ALL_SHOW
            }

            else -> if (lightAppData.isTemplate3PerformanceAd()) {
                !(lightAppData.isECommerce() || lightAppData.isMicroActCard() || lightAppData.isCouponAdCard)
            } else {
                false
            }
        }
    }

    fun parseLinkItem(url: String?): LinkItem? {
        if (url.isNullOrBlank()) {
            return null
        }
        // 使用runCatching避免解析异常
        return runCatching {
            // Expects the JSON shape written by buildWeChatLinkJson; a plain URL or other
            // malformed JSON makes JSONObject throw, and runCatching turns that into null.
            val json = JSONObject(url)
            val appId = json.optString("appId")
            val path = json.optString("path")
            // Missing keys take optString's default instead of failing, so only unparsable input
            // yields null.
            LinkItem(LinkType.WECHAT, url = path, weChatAppId = appId)
        }.getOrNull() // 解析失败返回null
    }

    /** Whether an operation shows, under the name the deep link jump reads. */
    fun isOperationShowing() = operationShowing
}
