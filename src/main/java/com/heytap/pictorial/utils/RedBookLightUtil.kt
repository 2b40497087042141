/*
 * Builds and caches the images for red-book light app entries: a slide background and a
 * lock-screen "light_screen" card. Each is made by inflating a layout, measuring it to the display
 * width and a host-supplied card height, drawing it into an ARGB_8888 bitmap and saving it as a
 * JPEG in the entry's images directory. generateRedBookSource is the entry point: it checks the
 * template files, reuses files that already exist, and otherwise starts an IO coroutine. That
 * coroutine rebuilds the background, asks the host to set the wallpaper, then calls
 * generateLightImage. The background comes from createBlurBitmap when the slide template id is 0
 * and from createGradientBitmap otherwise. getLightFileName ties each file name to group id, image
 * id and template MD5, so getBackgroundImagePath resolves to the same file generateRedBookSource
 * writes.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.utils.BuildTypeUtils as FeatureCheck
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.R
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.RedBookTemplateConfig
import com.heytap.pictorial.core.bean.RedBookTemplateInfo
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

object RedBookLightUtil {

    private const val TAG = "RedBookLightUtil"

    /**
     * Computed once, on first use, and then cached in the object for the rest of the process; the
     * short side does not depend on orientation, so rotation does not change it.
     */
    private val screenWidthLazy = lazy { ScreenUtils.getScreenShortSide(BaseApplication.getInstance().applicationContext).toInt() }
    private fun getScreenWidth() = screenWidthLazy.value

    /**
     * Uses the long side of the screen, so on a portrait 1080x2400 device this is 2400 whatever
     * the current orientation.
     */
    private val screenHeightLazy = lazy { ScreenUtils.getScreenLongSide(BaseApplication.getInstance().applicationContext).toInt() }
    private fun getScreenHeight() = screenHeightLazy.value

    /**
     * Scales template x values and widths to this screen: a short side of 1080 gives 1080 / 747 ≈
     * 1.446, so a template x of 100 becomes about 144 px after toInt.
     */
    private val widthRatioLazy = lazy { getScreenWidth() / 747.0f }
    private fun getWidthRatio() = widthRatioLazy.value

    /**
     * Scales template y values and heights: a long side of 2400 gives 2400 / 1660 ≈ 1.446, so a
     * template height of 200 becomes about 289 px.
     */
    private val heightRatioLazy = lazy { getScreenHeight() / 1660.0f }
    private fun getHeightRatio() = heightRatioLazy.value

    /**
     * Returns null instead of decoding when the path is null or FileUtils2 reports the file
     * unavailable; decoding uses default BitmapFactory.Options, so no downsampling is requested.
     */
    private val bitmapLoader: (String?) -> Bitmap? = { path ->
        if (FileUtils2.isFileAvailable(path)) {
            BitmapUtils.decodeBitmapFromPath(BaseApplication.getInstance(), path, BitmapFactory.Options())
        } else {
            null
        }
    }

    private fun prepareLightAppData(data: LightAppData) {
    }

    /**
     * Expects values already scaled to screen pixels and truncates them with toInt; the view's
     * layout params must be MarginLayoutParams (supplied by its parent in the inflated layout), or
     * the cast throws ClassCastException. Reassigning layoutParams makes the view pick up the new
     * margins.
     */
    private val showPositionSetter: (view: View, x: Float, y: Float) -> Unit = { view, x, y ->
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.marginStart = x.toInt()
        layoutParams.topMargin = y.toInt()
        view.layoutParams = layoutParams
    }

    /**
     * Unlike showPositionSetter, this applies the width and height ratios itself, so callers pass
     * raw template sizes; e.g. w = 300 with a ratio of 1.446 gives a width of 433 px.
     */
    private val showLayoutParamsSetter: (view: View, w: Float, h: Float) -> Unit = { view, w, h ->
        val layoutParams = view.layoutParams
        layoutParams.width = (w * getWidthRatio()).toInt()
        layoutParams.height = (h * getHeightRatio()).toInt()
        view.layoutParams = layoutParams
    }

    private val titleFormatter: (String) -> String = { string ->
        "@" + if (string.length > 6) string.substring(0, 5) + "..." else string
    }

    /**
     * The path is recorded on the config after the save call; later checks in
     * generateRedBookSource test backGroundPath with isFileAvailable, so they decide on whether
     * the file really exists rather than on this field alone.
     */
    private fun saveBackground(
        slideConfig: RedBookTemplateConfig,
        resultBitmap: Bitmap,
        backGroundImagePath: String
    ) {
        // 存储背景图片
        BitmapUtils.saveBitmapToFile(
            BaseApplication.getInstance().applicationContext,
            resultBitmap,
            backGroundImagePath
        )
        slideConfig.backGroundPath = backGroundImagePath
    }

    /**
     * Callers share isExecuting so that at most one generation runs at a time; the flag is set
     * here and cleared when the coroutine ends or fails. Work after the early checks runs
     * asynchronously, so the method returns before any file is written.
     */
    fun generateRedBookSource(
        lightAppData: LightAppData,
        fromInterface: String,
        isExecuting: AtomicBoolean
    ) {
        if (!lightAppData.isRedBook()) {
            return
        }
        prepareLightAppData(lightAppData)

        // All three of templateInfo, slideConfig and lightConfig must be present; if any is null
        // the chain ends and nothing is generated.
        lightAppData.jsonData?.redBookExtraData?.templateInfo?.let { templateInfo ->
            templateInfo.slideConfig?.let { slideTemplate ->
                templateInfo.lightConfig?.let { lightTemplate ->
                    val gaussImagePath = templateInfo.gaussImagePath
                    val originImagePath = templateInfo.originImagePath
                    val lightImagePath = lightTemplate.absolutePathTemplateImage
                    val slideTemplateImagePath =
                        slideTemplate.absolutePathTemplateImage
                    // The original image and both template images are required inputs for every
                    // branch below; the gauss image is only checked later, because only the blur
                    // background needs it.
                    if (
                        !FileUtils2.isFileAvailable(originImagePath)
                        || !FileUtils2.isFileAvailable(slideTemplateImagePath)
                        || !FileUtils2.isFileAvailable(lightImagePath)
                    ) {
                        return
                    }
                    // A null template id is not equal to 0, so it takes the gradient branch in the
                    // coroutine, the same as any non-zero id.
                    val slideTemplateId = templateInfo.slideConfig?.templateId
                    val backGroundImgFileName = getLightFileName(
                        lightAppData,
                        templateInfo.slideConfig?.templateMd5,
                        "background_image"
                    )
                    // Both output paths are built the same way as in getBackgroundImagePath and
                    // generateLightImage, so all three resolve to the same files for a given
                    // entry.
                    val redBookPath = LightAppSpkUtil.getImagesDirPath(lightAppData)
                    val backGroundImagePath =
                        redBookPath + File.separator + backGroundImgFileName + ".jpeg"

                    // The host's share URL is treated as a local file path throughout: its
                    // presence is read as "wallpaper already set" and it is deleted when the
                    // background is rebuilt.
                    val mirrorPath = Common.instance.config.hostCallback?.getShareUrl(lightAppData)
                    val lightImgFileName = getLightFileName(
                        lightAppData,
                        lightTemplate.templateMd5,
                        "light_screen"
                    )
                    val lightPath =
                        redBookPath + File.separator + lightImgFileName + ".jpeg"

                    PictorialLog.logInfo(
                        TAG,
                        "generateRedBookSource gaussImagePath $gaussImagePath originImagePath $originImagePath templateImagePath $slideTemplateImagePath templateId mirrorPath $mirrorPath $slideTemplateId"
                    )
                    // Release builds stop as soon as the background file exists. Other builds stop
                    // only when both the share file and the light image exist, and then point
                    // lightAppData.path at the light image.
                    if (FeatureCheck.isReleaseBuild()) {
                        // 背景图已存在时直接使用
                        if (FileUtils2.isFileAvailable(backGroundImagePath)) {
                            slideTemplate.backGroundPath = backGroundImagePath
                            return
                        }
                    } else {
                        if (FileUtils2.isFileAvailable(mirrorPath) &&
                            FileUtils2.isFileAvailable(lightPath)
                        ) {
                            lightAppData.path = lightPath
                            return
                        }
                    }
                    // If another call sharing this flag is still running, this call does nothing
                    // rather than queue; compareAndSet makes the check and the claim a single
                    // step.
                    if (!isExecuting.compareAndSet(false, true)) {
                        return
                    }
                    // The exception handler logs and clears the flag, so a failure inside the
                    // coroutine does not leave isExecuting stuck at true; the finally block below
                    // clears it on normal completion too.
                    val scope = CoroutineScope(
                        Dispatchers.IO + CoroutineName("redBooKScope") +
                                CoroutineExceptionHandler { _, throwable ->
                                    PictorialLog.logInfo(
                                        TAG,
                                        "analyzeData error " + throwable.message
                                    )
                                    isExecuting.set(false)
                                }
                    )
                    scope.launch {
                        try {
                            // The background is rebuilt only when the config does not point at an
                            // existing file. Every file in the images directory whose name
                            // contains "background_image" is deleted first, so files left from an
                            // older template MD5 do not accumulate.
                            if (!FileUtils2.isFileAvailable(templateInfo.slideConfig?.backGroundPath)) {
                                val path = File(redBookPath)
                                val array = path.listFiles()
                                array?.forEach { file ->
                                    if (file.isFile) {
                                        val fileName = file.name
                                        if (fileName.contains("background_image")) {
                                            file.delete()
                                        }
                                    }
                                }
                                // Removing the share file here means the wallpaper step below
                                // finds it missing and runs again for the new background.
                                if (FileUtils2.isFileAvailable(mirrorPath)) {
                                    FileUtils2.deleteFile(mirrorPath)
                                }
                                // Template id 0 uses the blurred gauss image without the material
                                // preview, and nothing is saved if the gauss image is missing; any
                                // other id uses the colour gradient with the slide template image
                                // drawn on top.
                                if (slideTemplateId == 0) {
                                    if (FileUtils2.isFileAvailable(gaussImagePath)) {
                                        val resultBitmap = lightAppData.run {
                                            createBlurBitmap(
                                                templateInfo,
                                                gaussImagePath,
                                                slideTemplateImagePath,
                                                false
                                            )
                                        }
                                        saveBackground(
                                            slideTemplate,
                                            resultBitmap,
                                            backGroundImagePath
                                        )
                                    }
                                } else {
                                    val resultBitmap = lightAppData.run {
                                        createGradientBitmap(
                                            templateInfo,
                                            slideTemplateImagePath,
                                            true
                                        )
                                    }
                                    saveBackground(
                                        slideTemplate,
                                        resultBitmap,
                                        backGroundImagePath
                                    )
                                }
                            }

                            // In release builds, work ends after the background unless the request
                            // came from the debug group list interface; the wallpaper and light
                            // image steps below run in non-release builds or for that interface.
                            if (FeatureCheck.isReleaseBuild()
                                && !isDebugGroupListInterface(fromInterface)
                            ) {
                                return@launch
                            }
                            // 启动页及壁纸 draw
                            if (!FileUtils2.isFileAvailable(mirrorPath)) {
                                // async followed straight away by await runs the host calls in
                                // order on this IO coroutine; refreshGroupTab is called only after
                                // setWallpaper returns.
                                val job = async {
                                    Common.instance.config.hostCallback?.setWallpaper(lightAppData)
                                    Common.instance.config.hostCallback?.refreshGroupTab(
                                        lightAppData.imageId, lightAppData.pullScene,
                                        lightAppData.groupType, -1, true
                                    )
                                }
                                job.await()
                            }
                            // An existing light image is kept as it is, so generateLightImage is
                            // only called when the file for the current light template MD5 is
                            // absent.
                            if (FileUtils2.isFileAvailable(lightPath)) {
                                return@launch
                            }
                            val lightJob = async {
                                generateLightImage(
                                    lightAppData,
                                    slideTemplateId, templateInfo, lightImagePath,
                                    originImagePath, gaussImagePath
                                )
                            }
                            lightJob.await()
                        } finally {
                            isExecuting.set(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Exact, case-sensitive string comparison; any other interface name counts as non-debug.
     */
    private fun isDebugGroupListInterface(fromInterface: String): Boolean {
        return "magzine/groupImage/getList_DEBUG" == fromInterface
    }

    /**
     * Returns the path whether or not the file exists; with no slide template MD5 the name falls
     * back to groupId_imageId_background_image.jpeg.
     */
    fun getBackgroundImagePath(data: LightAppData): String {
        val templateMd5 = data.jsonData?.redBookExtraData?.templateInfo?.slideConfig?.templateMd5
        val backgroundImageFileName = getLightFileName(data, templateMd5, "background_image")
        return LightAppSpkUtil.getImagesDirPath(
            data
        ) + File.separator + backgroundImageFileName + ".jpeg"
    }

    /**
     * Composes the lock-screen card from three bitmaps: background, template material and original
     * image. It places the original image and author name at the light template's scaled
     * coordinates, saves the result as light_screen JPEG and sets data.path to it. Every failed
     * precondition returns silently, leaving data.path unchanged.
     */
    fun generateLightImage(
        data: LightAppData,
        slideTemplateId: Int?,
        templateInfo: RedBookTemplateInfo,
        templateImagePath: String?,
        originImagePath: String?,
        gaussImagePath: String?,
        isPreView: Boolean = false
    ) {
        // key_red_book_show_light 锁屏是否显示 0 关闭 1 打开
        val isRedBookLightShow = Common.instance.config.hostCallback?.getConfigValue("key_red_book_show_light", "0") ?: "0"
        PictorialLog.logInfo(
            TAG,
            "getRedBookLightImage isRedBookLightShow $isRedBookLightShow "
        )
        // A missing host callback counts as "0", so without a host the image is only built for
        // previews.
        if (isRedBookLightShow == "0" && !isPreView) {
            PictorialLog.logError(
                TAG,
                "getRedBookLightImage not support"
            )
            return
        }
        // The light config and file name come from data's own template info, while the
        // templateInfo parameter is only used to build the background bitmap.
        data.jsonData?.redBookExtraData?.templateInfo?.let { templateInfoNew ->
            templateInfoNew.lightConfig?.let {
                val lightImgFileName = getLightFileName(data, it.templateMd5, "light_screen")
                val redBookPath = LightAppSpkUtil.getImagesDirPath(data)
                val lightPath =
                    redBookPath + File.separator + lightImgFileName + ".jpeg"
                PictorialLog.logInfo(
                    TAG,
                    "getRedBookLightImage lightPath $lightPath"
                )
                // An existing file for the current MD5 is reused as is and becomes data.path
                // without redrawing.
                if (FileUtils2.isFileAvailable(lightPath)) {
                    PictorialLog.logInfo(
                        TAG,
                        "getRedBookLightImage lightPath already exit"
                    )
                    data.path = lightPath
                    return
                } else {
                    // Clears every "light_screen" file in the directory before drawing, so only
                    // the file written below remains.
                    val path = File(redBookPath)
                    val array = path.listFiles()
                    array?.forEach { file ->
                        if (file.isFile) {
                            val fileName = file.name
                            if (fileName.contains("light_screen")) {
                                file.delete()
                            }
                        }
                    }
                }
                val imageWidth = it.imageWidth
                val imageHeight = it.imageHeight
                val imagePositionX = it.imagePositionX
                val imagePositionY = it.imagePositionY
                val authorPositionX = it.authorPositionX
                val authorPositionY = it.authorPositionY
                // If the template image cannot be loaded, nothing is drawn and no stale file is
                // recreated.
                val templateImageBitmap = bitmapLoader(templateImagePath)
                templateImageBitmap?.let { it1 ->
                    val gaussImageBitmap: Bitmap? = if (slideTemplateId == 0) {
                        if (FileUtils2.isFileAvailable(gaussImagePath)) {
                            data.run { createBlurBitmap(templateInfo, gaussImagePath) }
                        } else {
                            return
                        }
                    } else {
                        data.run { createGradientBitmap(templateInfo) }
                    }
                    gaussImageBitmap?.let { it2 ->
                        val originImageBitmap = bitmapLoader(originImagePath)
                        originImageBitmap?.let { originImageBit ->
                            PictorialLog.logInfo(
                                TAG,
                                "lightPath $lightPath getRedBookLightImage imageWidth $imageWidth imageHeight $imageHeight imagePositionX $imagePositionX imagePositionY $imagePositionY $authorPositionY $authorPositionY"
                            )
                            // Any position or size that is exactly 0 is taken as missing config
                            // and aborts, so a template cannot place content at coordinate 0.
                            if (
                                imagePositionX == 0F || imagePositionY == 0F ||
                                authorPositionX == 0F || authorPositionY == 0F ||
                                imageWidth == 0F || imageHeight == 0F
                            ) {
                                return
                            }
                            // light_screen.jpeg 的生成
                            val context =
                                BaseApplication.getInstance()
                            // Inflating with a null root leaves the root view without layout
                            // params, which is why it is measured and laid out by hand below.
                            val view =
                                LayoutInflater.from(context)
                                    .inflate(
                                        R.layout.slide_red_book_card_layout,
                                        null,
                                        false
                                    )
                            val composeFirstImage =
                                view.findViewById<ImageView>(R.id.red_book_background)
                            composeFirstImage.setImageBitmap(it2)
                            val composeSecondImage =
                                view.findViewById<ImageView>(R.id.red_book_material)
                            composeSecondImage.setImageBitmap(it1)
                            val composeContentImage =
                                view.findViewById<ImageView>(R.id.red_book_content)
                            val composeContentTitle =
                                view.findViewById<TextView>(R.id.red_book_title)
                            // The author position is scaled here, because showPositionSetter only
                            // truncates its arguments.
                            showPositionSetter(
                                composeContentTitle,
                                authorPositionX * getWidthRatio(),
                                authorPositionY * getHeightRatio()
                            )
                            data.jsonData?.redBookExtraData?.templateInfo?.authorName?.let { authorName ->
                                composeContentTitle.text = titleFormatter(authorName)
                            }
                            // Raw template sizes are passed because showLayoutParamsSetter applies
                            // the ratios itself; the position call that follows scales its own
                            // arguments.
                            showLayoutParamsSetter(
                                composeContentImage,
                                imageWidth,
                                imageHeight
                            )
                            showPositionSetter(
                                composeContentImage,
                                imagePositionX * getWidthRatio(),
                                imagePositionY * getHeightRatio()
                            )
                            composeContentImage.setImageBitmap(originImageBit)

                            // Sized to the current display width; the height comes from the host's
                            // calculateCardHeight, falling back to the screen's long side when
                            // there is no host callback.
                            val resultBitmap = view.run {
                                val width = this.resources.displayMetrics.widthPixels
                                val height = Common.instance.config.hostCallback?.calculateCardHeight(
                                    width
                                ) ?: getScreenHeight()
                                // 需要先测量并布局 View
                                this.measure(
                                    View.MeasureSpec.makeMeasureSpec(
                                        width,
                                        View.MeasureSpec.EXACTLY
                                    ),
                                    View.MeasureSpec.makeMeasureSpec(
                                        height,
                                        View.MeasureSpec.EXACTLY
                                    )
                                )
                                // Without measure and layout the view would have zero size, and
                                // createBitmap would throw for a 0 width or height.
                                this.layout(0, 0, width, height)
                                // 创建 Bitmap
                                val bitmap = Bitmap.createBitmap(
                                    this.width,
                                    this.height,
                                    Bitmap.Config.ARGB_8888
                                )
                                // 将 View 绘制到 Bitmap
                                val canvas = Canvas(bitmap)
                                this.draw(canvas)
                                bitmap
                            }
                            PictorialLog.logInfo(TAG, "getRedBookLightImage lightPath $lightPath")
                            // data.path is set right after the save call, so later callers find
                            // the new light image through it.
                            BitmapUtils.saveBitmapToFile(context, resultBitmap, lightPath)
                            data.path = lightPath
                        }
                    }
                }
            }
        }
    }

    /**
     * Only files marked as preview copies are removed: the light image when
     * lightConfig.isFilePreView is true, and the share file when slideConfig.isFilePreView is
     * true.
     */
    fun deleteStaleRedBookFiles(info: BasePictorialData?) {
        if (info == null) {
            return
        }
        if (!info.isRedBook()) {
            return
        }
        // The name must contain "light_screen", so a data.path pointing at any other image is
        // never deleted here.
        if (!info.path.isNullOrEmpty() && info.path?.contains("light_screen") == true &&
            FileUtils2.isFileAvailable(info.path) &&
            info.jsonData?.redBookExtraData?.templateInfo?.lightConfig?.isFilePreView == true
        ) {
            // 删除可能存在的本地文件
            FileUtils2.deleteFile(info.path)
        }
        info.jsonData?.redBookExtraData?.templateInfo?.slideConfig?.let {
            // Returning here skips only the share-file step; the light image check above has
            // already run.
            if (!it.isFilePreView) {
                return
            }
            val shareUrl = Common.instance.config.hostCallback?.getShareUrl(info)
            if (FileUtils2.isFileAvailable(shareUrl)) {
                // 删除可能存在的本地文件
                FileUtils2.deleteFile(shareUrl)
            }
        }
    }

    /**
     * Builds a top-to-bottom gradient from the start colour to white, with white again at the
     * middle and bottom stops; if building the colour list throws, the stops are the fixed default
     * colour, white, white.
     */
    private fun linearGradient(startColor: String?): GradientDrawable {
        val defaultColorList = intArrayOf(
            Color.parseColor("#FFD2BFAA"),
            Color.parseColor("#FFFFFFFF"),
            Color.parseColor("#FFFFFFFF")
        )
        // getResultColor has already replaced invalid strings with the fallback colour, so
        // parseColor normally succeeds; runCatching still covers any throw and lets the default
        // list take over.
        val gradientColorList = runCatching {
            val resultColor = getResultColor(startColor)
            PictorialLog.logInfo(
                TAG,
                "getLinearGradient resultColor $resultColor startColor $startColor"
            )
            intArrayOf(
                Color.parseColor(resultColor),
                Color.parseColor("#FFFFFFFF"),
                Color.parseColor("#FFFFFFFF")
            )
        }.onFailure { e ->
            PictorialLog.logVerbose(TAG, "getLinearGradient startColor $startColor error ${e.message}")
        }.getOrNull()
        // 创建 GradientDrawable，失败时使用默认颜色
        return GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            gradientColorList ?: defaultColorList
        ).apply {
            setGradientCenter(0.5f, 0.5f)
            gradientType = GradientDrawable.LINEAR_GRADIENT
            gradientRadius = 0.5f
        }
    }

    /**
     * Keeps the input only when it is "#" plus 6 or 8 hex digits: "#FFAABBCC" passes, while
     * "FFAABBCC", "#FFF" and null fall back to the fixed colour.
     */
    private fun getResultColor(startColor: String?): String {
        if (!startColor.isNullOrEmpty() && startColor.isValidColor()) {
            return startColor
        }
        return "#FFD2BFAA"
    }

    /**
     * Draws a full-card colour gradient from colorInfo's bgColor, optionally with the template
     * image on top, and returns the rendered bitmap; unlike the blur version it never loads the
     * gauss image.
     */
    private fun createGradientBitmap(
        templateInfo: RedBookTemplateInfo,
        templateImagePath: String? = null,
        needPreview: Boolean = false
    ): Bitmap {
        val colorInfoStr = templateInfo.colorInfo
        val bgColor = if (colorInfoStr.isNullOrEmpty()) {
            "#FFD2BFAA"
        } else {
            // Host colours use a "0x" prefix, so "0xFFAABBCC" becomes "#FFAABBCC" here. A
            // non-empty colorInfo that is not valid JSON makes the JSONObject constructor throw,
            // and that is not caught in this method.
            JsonUtil2.optString(
                JSONObject(colorInfoStr),
                "bgColor"
            ).replaceFirst("0x", "#").trim()
        }
        val context = BaseApplication.getInstance()
        val cardView =
            LayoutInflater.from(context).inflate(R.layout.red_book_card_color_layout, null, false)
        val composeContentImage = cardView.findViewById<ImageView>(R.id.color_bg)
        val gradientDrawable = linearGradient(bgColor)
        PictorialLog.logInfo(
            TAG,
            "templateInfo colorInfo ${templateInfo.colorInfo} bgColor $bgColor"
        )
        composeContentImage.setImageDrawable(gradientDrawable)

        val composeSecondImage = cardView.findViewById<ImageView>(R.id.material_image)
        // With needPreview false the material view is GONE, so only the gradient is drawn.
        if (needPreview) {
            composeSecondImage.setImageBitmap(bitmapLoader(templateImagePath))
        } else {
            composeSecondImage.visibility = View.GONE
        }

        // Rendered the same way as the light card: display width by the host card height, or by
        // the screen's long side when there is no host.
        return cardView.run {
            val width: Int = this.resources.displayMetrics.widthPixels
            val height: Int = Common.instance.config.hostCallback?.calculateCardHeight(
                width
            ) ?: getScreenHeight()
            // 需要先测量并布局 View
            this.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            this.layout(0, 0, width, height)
            // 创建 Bitmap
            val bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
            // 将 View 绘制到 Bitmap
            val canvas = Canvas(bitmap)
            this.draw(canvas)
            bitmap
        }
    }

    private fun String.isValidColor(): Boolean {
        // Anchored at both ends, so leading or trailing text, including the spaces trimmed
        // earlier, fails the match.
        val hexColorRegex = "^#([0-9A-Fa-f]{6}|[0-9A-Fa-f]{8})$"
        return Regex(hexColorRegex).matches(this)
    }

    /**
     * Expects the colour without "#" or alpha and prepends a two-digit alpha. For example, alpha
     * 0.6 gives (0.6 × 255).toInt() = 153 = 0x99, so "474747" becomes "#99474747". Any string that
     * parseColor rejects returns null instead of throwing.
     */
    private fun toAlphaColor(colorString: String, alpha: Float): Int? {
        return try {
            val alphaHex = if (alpha == 0f) "00" else Integer.toHexString((alpha * 255).toInt())
            val color = "#$alphaHex$colorString"
            Color.parseColor(color)
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "setAlphaToColor error")
            null
        }
    }

    /**
     * Renders the blurred gauss image with a bottom mask gradient of colorInfo's fuzzyColor, going
     * from fully transparent at the top to 60% opacity at the bottom. The template image is added
     * only when needPreview is set; a missing gauss file leaves the image view empty rather than
     * failing.
     */
    private fun createBlurBitmap(
        templateInfo: RedBookTemplateInfo,
        gaussImagePath: String?,
        templateImagePath: String? = null,
        needPreview: Boolean = false
    ): Bitmap {
        val context = BaseApplication.getInstance()
        val cardView =
            LayoutInflater.from(context).inflate(R.layout.red_book_back_ground_layout, null, false)
        val composeContentImage = cardView.findViewById<ImageView>(R.id.back_image)
        val composeMaskContentImage = cardView.findViewById<ImageView>(R.id.bottom_mask_image)
        val previewImage = cardView.findViewById<ImageView>(R.id.material_image)
        if (needPreview) {
            previewImage.setImageBitmap(bitmapLoader(templateImagePath))
        } else {
            previewImage?.visibility = View.GONE
        }

        val composeSecondImage = bitmapLoader(gaussImagePath)
        composeContentImage.setImageBitmap(composeSecondImage)

        val colorInfoStr: String? = templateInfo.colorInfo
        // Here the "0x" prefix is dropped instead of turned into "#", because toAlphaColor adds
        // "#" and the alpha itself: "0x474747" gives "474747". Whenever the resulting colour
        // cannot be parsed, the fixed #00474747 and #99474747 stops are used instead.
        val fuzzyColor = if (colorInfoStr.isNullOrEmpty()) {
            "#FF474747"
        } else {
            JsonUtil2.optString(
                JSONObject(colorInfoStr), "fuzzyColor"
            ).replaceFirst("0x", "").trim()
        }
        val resultBitmap = cardView.run {
            val width: Int = this.resources.displayMetrics.widthPixels
            val height: Int = Common.instance.config.hostCallback?.calculateCardHeight(
                width
            ) ?: getScreenHeight()
            // This drawable is set on the bottom mask view, so it is drawn into the bitmap.
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    toAlphaColor(fuzzyColor, 0f) ?: Color.parseColor("#00474747"),
                    toAlphaColor(fuzzyColor, 0.6f) ?: Color.parseColor("#99474747")
                )
            )
            composeMaskContentImage.setImageDrawable(gradientDrawable)
            // 需要先测量并布局 View
            this.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            this.layout(0, 0, width, height)
            // 创建 Bitmap
            val bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
            // 将 View 绘制到 Bitmap
            val canvas = Canvas(bitmap)
            this.draw(canvas)
            bitmap
        }
        return resultBitmap
    }

    /**
     * Returns a freshly drawn background without touching any saved file. Template id 0 needs the
     * gauss image and draws no preview; any other id, including null, needs the slide template
     * image and draws it on top. If the input a branch needs is missing, the result is null.
     */
    fun createSlideBitmap(lightAppData: LightAppData): Bitmap? {
        lightAppData.jsonData?.redBookExtraData?.templateInfo?.let { templateInfo ->
            templateInfo.slideConfig?.let { config ->
                val gaussImagePath = templateInfo.gaussImagePath
                val slideTemplateImagePath =
                    config.absolutePathTemplateImage
                val templateId = templateInfo.slideConfig?.templateId
                if (templateId == 0) {
                    if (FileUtils2.isFileAvailable(gaussImagePath)) {
                        return RedBookLightUtil.run {
                            createBlurBitmap(templateInfo, gaussImagePath)
                        }
                    }
                } else {
                    if (FileUtils2.isFileAvailable(slideTemplateImagePath)) {
                        return RedBookLightUtil.run {
                            createGradientBitmap(
                                templateInfo,
                                slideTemplateImagePath, true
                            )
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Builds groupId_imageId_md5_extendName, or groupId_imageId_extendName when the MD5 is null or
     * empty. For example, group 12, image "a", MD5 "m" and "light_screen" give
     * "12_a_m_light_screen". A new template MD5 therefore produces a new name, so old files are
     * never reused.
     */
    private fun getLightFileName(
        data: LightAppData,
        templateMd5: String?,
        extendName: String
    ): String {
        PictorialLog.logInfo(TAG, "getLightFileName templateMd5 $templateMd5")
        return if (templateMd5.isNullOrEmpty()) {
            data.groupId.toString() + "_" + data.imageId + "_" +
                    extendName
        } else {
            data.groupId.toString() + "_" + data.imageId + "_" +
                    templateMd5 + "_" + extendName
        }
    }

    /** The background image path (see [getBackgroundImagePath]). */
    fun getBackgroundPath(data: LightAppData): String = getBackgroundImagePath(data)

    /** The background image, decoded from [getBackgroundImagePath]. */
    fun getBackgroundBitmap(data: LightAppData): Bitmap? =
        BitmapUtils.decodeFileSafely(getBackgroundImagePath(data), BitmapFactory.Options())
}
