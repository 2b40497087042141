/*
 * Decides whether and where pictorial cards get mirror files under a resolution-specific cache
 * directory, and asks the slide service to create the mirrors that are missing. The refresh entry
 * points return early when hideTitle is set, and most also return early under
 * UIControlUtil.is10UIStyle(); otherwise they schedule a build helper on the mirror scheduler.
 * Each build helper keeps cards whose mirror file is not yet available and passes them to
 * invokeCreateMirror, which logs and swallows service errors. Mirror paths come from
 * getMirrorFilePath, which derives the directory from getCurResolution and getScreenHeight; both
 * cache results in this object's mutable fields. The feature switches read a server rule JSON once
 * through loadRule and cache each flag until resetRuleCache, and a false result from an earlier
 * isSdcardSpaceEnough call turns them all off.
 */
package com.heytap.pictorial.feature.slide.ui.mirror

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.os.StatFs
import android.view.WindowManager
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.InteractionData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.mirror.MirrorType
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.SortListManager
import com.heytap.pictorial.service.DataList
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.BuildTypeUtils
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.JsonCompressor
import com.heytap.pictorial.utils.UIControlUtil
import app.config3.OptionConfig
import app.mirror.MirrorUriUtils
import app.mirror2.MirrorParams
import app.poll.ServerConfigManager
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import blur.BlurUtils
import support.Support
import java.io.File
import java.io.RandomAccessFile
import org.json.JSONObject

/**
 * 幻灯片镜像文件辅助工具类
 *
 * <p>提供镜像文件创建、缓存管理、装饰、规则判断等功能，
 * 是 Slide 模块与 Service 模块的桥梁。
 *
 * <p>核心功能：
 * <ul>
 *   <li>镜像文件路径构建与缓存管理</li>
 *   <li>异步/同步创建镜像文件</li>
 *   <li>状态栏高度与屏幕尺寸获取</li>
 *   <li>圆角位图处理与毛玻璃生成</li>
 *   <li>SD 卡空间与功能开关检查</li>
 *   <li>交互式视频数据合并</li>
 * </ul>
 *
 * @see SlideMirrorMMKV 镜像 Key 缓存
 * @see MirrorSchedulers 镜像任务调度器
 */
@HostProcess("main")
object SlideMirrorHelper {

    /** 镜像任务调度器的 Rx Disposable */
    private var sMirrorDisposable: Disposable? = null
    /** 缓存的状态栏高度像素值（0 表示尚未计算） */
    private var sStatusBarHeight: Int = 0
    /** 缓存的屏幕实际高度像素值（0 表示尚未计算） */
    private var sScreenHeight: Int = 0

    /**
     * 当前分辨率标识字符串（如 "1920_1080" 表示高_宽）
     * <p>用于镜像目录隔离：不同分辨率使用不同的子目录存放镜像文件。
     */
    private var sCurResolution: String? = null

    /** 镜像功能规则 JSON 字符串，从服务端配置读取 */
    private var sRuleJson: String? = null

    /** SD 卡空间是否充足的缓存结果 */
    private var sSdCardEnough: Boolean? = null
    /** 主题功能开关缓存 */
    private var sThemeEnable: Boolean? = null
    /** 壁纸功能开关缓存 */
    private var sWallpaperEnable: Boolean? = null
    /** 实时内容功能开关缓存 */
    private var sRealTimeEnable: Boolean? = null
    /** Tab 功能开关缓存 */
    private var sTabEnable: Boolean? = null

    /** 上一屏幕宽度像素值，用于检测分辨率变化 */
    private var sLastWidth: Int = 0
    /** 上一屏幕高度像素值，用于检测分辨率变化 */
    private var sCurHeight: Int = 0

    /** Slide Service 懒加载单例（通过 ReadyGate 获取） */
    private val mISlideService: Lazy<ISlideService> =
            lazy { ReadyGate.getInstance().getService(ISlideService::class.java) }

    /**
     * 构建所有媒体组中前几张卡片的镜像列表
     *
     * <p>遍历全局分组列表，对有效组仅取前 2 张中镜像缺失的卡片，
     * 总数不超过 12 张。
     * 最终依次调用 ISlideService.createMirror() 触发镜像生成。
     */
    private fun buildMirrorsFromGroups() {
        // Runs on the mirror scheduler through refreshMirrors and reads the shared sorted groups
        // at that moment, so groups added afterwards are only seen by a later refresh.
        val allGroups: List<GroupList> = SortListManager.getInstance().getGroups()

        // 过滤出封面图文件存在的有效组
        val validGroups = ArrayList<GroupList>()
        for (group in allGroups) {
            val coverPath = group.cover.path
            // A group counts only when its cover path is non-empty and that file exists on disk. A
            // group with a missing cover is skipped entirely, even if its cards have files.
            if (!coverPath.isNullOrEmpty() && File(group.cover.path).exists()) {
                validGroups.add(group)
            }
        }

        // The return value is unused; the call resolves the lazy ISlideService on this scheduler
        // thread before any card is checked.
        getSlideService() // 预热服务
        val cards = ArrayList<BasePictorialData>()

        // 每组仅处理前 2 张
        outer@ for (group in validGroups) {
            // index counts every card visited in the group, mirrored or not. For example, with
            // cards A (mirror present), B (missing) and C, only B is queued, and a group whose
            // first two mirrors exist contributes nothing.
            var index = 0
            for (data in group) {
                if (index++ < 2) {
                    // 仅对缺失镜像的卡片加入处理列表
                    if (!isMirrorFileExist(data)) {
                        cards.add(data)
                        // Only queued cards count toward the cap. With seven valid groups that
                        // each miss both leading mirrors, collection stops at the sixth group's
                        // second card, 12 in total.
                        if (cards.size >= 12) {
                            break@outer // 全局上限 12 张
                        }
                    }
                } else {
                    break // 每组仅前 2 张参与镜像
                }
            }
        }

        // 逐张发送镜像创建请求
        for (card in cards) {
            // Requests go out only after collection ends, one per card and in group order. A
            // failure for one card is logged inside invokeCreateMirror and does not stop the rest.
            invokeCreateMirror(card)
        }
    }

    /**
     * 按列表构建镜像（隔张策略）
     *
     * <p>对指定列表中的有效卡片，仅为奇数索引位置的卡片创建镜像
     * （隔一张创建一张）。
     *
     * @param list 待处理的卡片列表
     */
    private fun buildMirrorsForList(list: List<BasePictorialData>) {
        // 拷贝列表
        val copyList = ArrayList<BasePictorialData>(list)

        // 过滤出图片文件存在的有效卡片
        val validCards = ArrayList<BasePictorialData>()
        // Iterates the copy made above rather than the caller's list, because this runs later on
        // the scheduler thread.
        for (card in copyList) {
            val path = card.path
            if (!path.isNullOrEmpty() && File(card.path).exists()) {
                validCards.add(card)
            }
        }

        val resultMap = HashMap<String, Boolean>()
        // index counts valid cards only, so the odd positions refer to the filtered list. For
        // valid cards [a, b, c, d], only b and d are candidates, whatever their positions were in
        // the input.
        var index = 0
        // 隔张构建策略：仅对奇数索引创建镜像
        for (card in validCards) {
            val current = index++
            if (current % 2 != 0 && !isMirrorFileExist(card)) {
                invokeCreateMirror(card)
            }
        }
    }

    /**
     * 为新增的卡片列表构建镜像
     *
     * <p>对新增的组列表中每组仅取前 2 张，且仅镜像缺失的卡片，
     * 总数不超过 12 张。自动处理单层列表到分组列表的转换。
     *
     * @param newList 新增的卡片列表数组（多组）
     */
    private fun buildMirrorsForNewList(newList: List<List<BasePictorialData>>) {
        // 单层列表需转换为分组列表格式
        val groupList: List<List<BasePictorialData>> = if (newList.size == 1)
            // A single inner list is regrouped by GroupList.convert2GroupList, so the
            // two-per-group limit applies to the groups it produces rather than to the whole list.
            // Any other size, including zero, is copied as is.
            GroupList.convert2GroupList(newList[0])
        else
            ArrayList(newList)

        // Same selection as buildMirrorsFromGroups but without the cover-file check: up to 2
        // leading cards per group, only those missing a mirror, and at most 12 overall.
        val cards = ArrayList<BasePictorialData>()
        outer@ for (group in groupList) {
            var index = 0
            for (data in group) {
                if (index++ < 2) {
                    if (!isMirrorFileExist(data)) {
                        cards.add(data)
                        if (cards.size >= 12) {
                            break@outer
                        }
                    }
                } else {
                    break
                }
            }
        }

        for (card in cards) {
            invokeCreateMirror(card)
        }
    }

    /**
     * 为单张卡片构建镜像（如果缺失）
     *
     * @param data 目标卡片数据
     */
    private fun buildMirrorForData(data: BasePictorialData) {
        // Checks only the default path (largeImageType 0) of this card; when that file is
        // available, nothing is sent.
        if (!isMirrorFileExist(data)) {
            invokeCreateMirror(data)
        }
    }

    /**
     * 按参数构建镜像
     *
     * @param params 镜像创建参数
     * @return 始终返回 true
     */
    private fun buildMirrorForParams(params: MirrorParams): Boolean {
        // 按类型创建镜像：非同步
        createMirrorByType(params, false)
        // The value exists only so the call fits Single.fromCallable. createMirrorByType in
        // non-sync mode never calls waitForMirrorFile.
        return true
    }

    /**
     * 获取镜像文件完整路径（带大图类型参数）
     *
     * <p>镜像文件路径规则：
     * {@code cacheRoot/mirror_{resolution}/{文件名}}
     *
     * @param data           卡片数据
     * @param largeImageType 大图类型（默认 0）
     * @return 镜像文件完整路径
     */
    fun getMirrorFilePath(data: BasePictorialData, largeImageType: Int = 0): String {
        // The chosen URL and the watermark flag are both passed to CommonUtils.buildFileName
        // together with the group and image ids.
        var url = data.downloadUrl
        var isWatermark: Boolean

        // 有水印背景图时，除类型 1 外优先使用水印背景图 URL
        if (SlidePictorialUtil.hasWatermarkUrlScene0Or1(data)) {
            isWatermark = true
            // Example: when a watermark URL is present, type 0 or 2 uses watermarkUrl with
            // isWatermark true, and type 1 keeps downloadUrl with isWatermark false. Without a
            // watermark URL, every type uses downloadUrl with false.
            if (largeImageType != 1) {
                url = data.watermarkUrl
            } else {
                // 类型 1：使用原图 URL
                isWatermark = false
            }
        } else {
            isWatermark = false
        }

        // 用文件工具构建唯一文件名
        val fileName = CommonUtils.buildFileName(
                data.groupId, data.imageId,
                url ?: "", ".ppic", ImageNodeType.INVALID, true, isWatermark)

        // 获取当前分辨率子目录名
        getCurResolution()
        // getCurResolution fills sCurResolution as a side effect and may leave it null, for
        // example when the reported width and height are both 0. The path then falls back to the
        // plain mirror directory.
        val curResolution = sCurResolution
        val dirName = if (!curResolution.isNullOrEmpty())
            "mirror_$curResolution"
        else
            "mirror"

        // 主进程下持久化 Key 缓存
        if (BaseApplication.isMainProcess()) {
            // In the main process, each directory name that gets used is recorded through
            // SlideMirrorMMKV.saveKey. Other processes build the same path without recording it.
            SlideMirrorMMKV.saveKey(dirName)
        }

        val dirPath = File.separator + dirName + File.separator
        // Example: cache root /c, resolution 2400_1080 and built name n give
        // /c/mirror_2400_1080/n.
        return Common.getInstance().getCacheRoot() + dirPath + fileName
    }

    /**
     * 获取状态栏高度（px）
     *
     * <p>优先从 Activity 窗口获取实际可见区域顶部位置，
     * 如果未取到则从系统资源读取。
     *
     * @param context 上下文
     * @param res     资源对象
     * @return 状态栏高度像素值
     */
    fun getStatusBarHeight(context: Context, res: Resources): Int {
        // A positive cached value returns immediately, so the first caller's context decides the
        // height until resetStatusBarHeight clears it.
        if (sStatusBarHeight > 0) {
            return sStatusBarHeight
        }
        // 优先从 Activity 获取窗口可见区域顶部
        if (context is Activity) {
            val rect = Rect()
            val decorView = context.window.decorView
            decorView.getWindowVisibleDisplayFrame(rect)

            // A top of 0, as from a window that is not yet laid out, is treated as not found by
            // the check below.
            sStatusBarHeight = rect.top // 可见区域的顶部 offset 即状态栏高度
        }

        // 未取到时回退到系统资源
        if (sStatusBarHeight <= 0) {
            // Contexts that are not an Activity always reach this fallback, and its value is
            // cached like the window-derived one.
            sStatusBarHeight = getStatusBarHeightByRes(res)
        }
        return sStatusBarHeight
    }

    /**
     * 获取状态栏高度（通过系统资源）
     *
     * <p>未取到时返回默认值 38。
     *
     * @param res 资源对象
     * @return 状态栏高度像素值
     */
    fun getStatusBarHeightByRes(res: Resources): Int {
        // Looks up the platform dimen by name at run time. When the id is 0, the fixed 38 is
        // returned; this method caches nothing itself.
        val resourceId = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            res.getDimensionPixelSize(resourceId)
        } else {
            38 // 默认值
        }
    }

    /**
     * 获取圆角矩形 Bitmap
     *
     * <ol>
     *   <li>从尺寸资源读取预期宽高</li>
     *   <li>按中心裁剪缩放到该尺寸</li>
     *   <li>应用圆角裁剪</li>
     * </ol>
     *
     * @param bitmap 输入位图
     * @return 处理后的圆角位图，失败时返回原图
     */
    fun getRoundedCornerBitmap(bitmap: Bitmap): Bitmap {
        // Any Exception thrown while reading dimens, resizing or drawing is logged, and the
        // untouched input bitmap is returned.
        try {
            // 从资源定义的目标尺寸进行居中裁剪缩放
            var outWidth = BaseApplication.getInstance().resources
                    .getDimensionPixelOffset(R.dimen.weather_card_center_image_width)
            var outHeight = BaseApplication.getInstance().resources
                    .getDimensionPixelOffset(R.dimen.weather_card_center_image_height)
            val roundPx = BaseApplication.getInstance().resources
                    .getDimensionPixelOffset(R.dimen.weather_card_center_image_round_corner).toFloat()

            // 中心裁剪构建目标尺寸
            val resized = BitmapUtils.resizeBitmapByCenterCrop(bitmap, outWidth, outHeight)
            if (resized != null) {
                // The output takes the resized bitmap's actual size rather than the dimen values,
                // so the output and the shader match even if resizeBitmapByCenterCrop returns
                // another size.
                outWidth = resized.width
                outHeight = resized.height

                // 创建输出 Bitmap 并复制密度信息
                val output = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
                // The rounded bitmap takes the source's density, so both scale alike when drawn.
                copyDensity(resized, output)
                val canvas = Canvas(output)

                // 使用 BitmapShader + 圆角矩形实现圆角裁剪
                val paint = Paint()
                paint.isAntiAlias = true
                // With the rect equal to the bitmap size, the shader maps pixel for pixel, and
                // only the area outside the rounded corners stays transparent.
                paint.shader = BitmapShader(resized, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                canvas.drawRoundRect(RectF(0f, 0f, outWidth.toFloat(), outHeight.toFloat()), roundPx, roundPx, paint)

                PictorialLog.logInfo("SlideMirrorHelper", "[getRoundedCornerBitmap] use corner bitmap")
                return output
            } else {
                PictorialLog.logInfo("SlideMirrorHelper", "[getRoundedCornerBitmap] use default bitmap")
            }
        } catch (e: Exception) {
            PictorialLog.logInfo("SlideMirrorHelper", "[getRoundedCornerBitmap] error: " + e.message)
        }
        return bitmap
    }

    /**
     * 合并交互式视频数据
     *
     * <p>当 {@code groupList} 包含 2 张卡片时：
     * <ul>
     *   <li>交互式视频 + 交互数据 → 仅保留交互式视频</li>
     *   <li>普通视频 + 交互数据 → 交互数据关联到视频，仅保留视频</li>
     * </ul>
     *
     * @param groupList 待合并的卡片列表
     * @return 合并后的列表（只含主卡片），无需合并时返回 null
     */
    fun mergeInteractionData(groupList: List<BasePictorialData>?): List<BasePictorialData>? {
        // Only exactly two cards can be merged. Null, one card, or three or more cards return
        // null, and callers then keep their own list.
        if (groupList == null || groupList.size != 2) {
            return null
        }

        // 检查是否需要合并
        val first = groupList[0]
        val second = groupList[1]
        PictorialLog.logInfo("SlideMirrorHelper",
                "[getGroupList] first: $first second: $second")

        // 情况 1：第一张是交互式视频，第二张是交互数据
        if (first.isInteractionVideo() && second is InteractionData) {
            return mutableListOf(first)
        }

        // 情况 2：第二张是交互式视频，第一张是交互数据
        if (second.isInteractionVideo() && first is InteractionData) {
            return mutableListOf(second)
        }

        // 情况 3：第一张是普通视频，第二张是交互数据 → 关联到视频
        if (first is VideoData && second is InteractionData) {
            // This mutates the caller's VideoData in place, and the returned one-element list
            // holds that same object.
            first.interactionData = second
            return mutableListOf(first)
        }

        // 情况 4：第二张是普通视频，第一张是交互数据 → 关联到视频
        if (second is VideoData && first is InteractionData) {
            second.interactionData = first
            return mutableListOf(second)
        }

        // Two cards of any other combination, such as two videos or two interaction cards, are
        // left unmerged.
        return null
    }

    /**
     * 提交镜像创建任务到 Service（默认参数）
     */
    fun invokeCreateMirror(data: BasePictorialData) {
        // Errors from resolving the service or from createMirror are logged at verbose level and
        // swallowed, so callers cannot tell whether the request was accepted.
        try {
            val service = getSlideService()
            service.createMirror(data)
        } catch (e: Exception) {
            PictorialLog.logVerbose("SlideMirrorHelper",
                    "[invokeCreateMirror],error message=" + e.message)
        }
    }

    /**
     * 提交镜像创建任务到 Service（带 Tab 位置参数）
     *
     * @param data        卡片数据
     * @param tabIndex    Tab 位置索引
     * @param forceUpdate 是否强制更新（覆盖已有镜像）
     */
    fun invokeCreateMirrorWithTab(data: BasePictorialData, tabIndex: Int, forceUpdate: Boolean) {
        try {
            val service = getSlideService()
            // forceUpdate is passed straight to the service; this helper does not itself check
            // whether the file exists.
            service.createMirror(data, tabIndex, forceUpdate)
        } catch (e: Exception) {
            PictorialLog.logVerbose("SlideMirrorHelper",
                    "[invokeCreateMirror],error message=" + e.message)
        }
    }

    /**
     * 提交镜像创建任务到 Service（自定义参数式）
     *
     * @param params 镜像创建参数
     */
    fun invokeCreateMirrorByParams(params: MirrorParams) {
        try {
            val service = getSlideService()
            service.createMirror(params)
        } catch (e: Exception) {
            PictorialLog.logVerbose("SlideMirrorHelper",
                    "[invokeCreateMirror],error message=" + e.message)
        }
    }

    /**
     * 判断是否可以显示媒体信息
     *
     * <p>商品橱窗样式不显示；如果有关联的媒体 ID 或广告品牌名，且 toast hint 未开启、非伪造媒体，则显示。
     *
     * @param data 卡片数据
     * @return true 表示可以显示
     */
    fun isCanShowMedia(data: BasePictorialData): Boolean {
        // Shop-window cards return false before any media check, and without the log line below.
        if (data.isShopWindowStyle()) {
            return false
        }
        val mediaData: MediaData? = data.media
        val mediaId = mediaData?.mediaId
        val empty = mediaId.isNullOrEmpty()
        // With no media id, the answer depends on a non-empty brandName in performanceAdExtra. For
        // example, media null with brandName "x" gives true, while both missing gives false.
        var result = if (empty)
            !data.performanceAdExtra?.brandName.isNullOrEmpty()
        else
            true
        // These two flags override everything above, turning even a card with a media id into
        // false.
        if (OptionConfig.toastHint || data.isFakeMedia) {
            result = false
        }
        if (!result) {
            PictorialLog.logInfo("SlideMirrorHelper", "[isCanShowMedia] imageId: "
                    + data.imageId + " result: " + result
                    + ",isFakeMedia:" + data.isFakeMedia
                    + ",name:" + data.media?.name)
        }
        return result
    }

    /**
     * 判断文件是否被锁定（以读写方式打开失败）
     *
     * @param path 文件路径
     * @return true 表示已锁定
     */
    fun isFileLocked(path: String): Boolean {
        // A file that does not exist counts as not locked. An existing file counts as locked
        // whenever opening it in rw mode throws, for any reason.
        return try {
            val file = File(path)
            if (file.exists()) {
                RandomAccessFile(file, "rw").close()
            }
            false
        } catch (e: Exception) {
            true
        }
    }

    /**
     * 检查 SD 卡空间是否足够
     */
    fun isSdcardSpaceEnough(): Boolean {
        // loadRule stores whatever getConfigOrDefault returns, so the else branch runs only when
        // that call returned null.
        loadRule()
        val ruleJson = sRuleJson
        val result: Boolean
        if (ruleJson != null) {
            var enough = false
            try {
                val jsonObject = JSONObject(ruleJson)
                // When enable is false, or on any parse or StatFs exception, enough stays false.
                // Once cached below, that false turns off all four feature checks.
                val enable = JsonCompressor.optBooleanOrDefault(jsonObject, "enable", true)
                if (enable) {
                    val storageDir = FileUtils2.getStorageDir()
                    val minSize = JsonCompressor.getIntOrDefault(jsonObject, "sdcard", 0).toLong()
                    val dataFs = StatFs(storageDir)
                    // Free space is computed in MiB. For example, 4096-byte blocks with 1,048,576
                    // free blocks give 4096, which beats the default rule's 2048. The comparison
                    // is strict, so exactly minSize is not enough.
                    val availSize = (dataFs.blockSizeLong * dataFs.availableBlocksLong) / (1024 * 1024)
                    if (availSize > minSize) {
                        enough = true
                    }
                }
            } catch (e: Exception) {
                // ignore
            }
            result = enough
        } else {
            result = false
        }
        // The cached result lets the is*Enabled methods return false at once. A true or null value
        // leaves them to read their own flag.
        sSdCardEnough = result
        return result
    }

    fun isMirrorFileExist(data: BasePictorialData): Boolean {
        // Always checks the largeImageType 0 path, so a mirror stored under type 1 is not seen
        // here.
        return FileUtils3.isFileAvailable(getMirrorFilePath(data))
    }

    /**
     * 实时内容是否启用
     */
    fun isRealtimeEnabled(): Boolean {
        // hideTitle is checked first, then a cached low-space result. A null sSdCardEnough,
        // meaning the space was never checked, does not block.
        if (OptionConfig.hideTitle) {
            return false
        } else {
            if (sSdCardEnough == false) {
                return false
            } else {
                // The flag is read once. A null rule or a parse error leaves it null, the lines
                // below then store false, and the feature stays off until resetRuleCache.
                if (sRealTimeEnable == null) {
                    loadRule()
                    try {
                        val ruleJson = sRuleJson
                        if (ruleJson != null) {
                            sRealTimeEnable = JsonCompressor.optBooleanOrDefault(
                                    JSONObject(ruleJson), "realtime", true)
                        }
                    } catch (e: Exception) {
                        // ignore
                    }
                }
                val result = sRealTimeEnable ?: false
                sRealTimeEnable = result
                return result
            }
        }
    }

    /**
     * Tab 功能是否启用
     */
    fun isTabEnabled(): Boolean {
        if (OptionConfig.hideTitle) {
            return false
        } else {
            if (sSdCardEnough == false) {
                return false
            } else {
                // Same pattern as isRealtimeEnabled with the key tab: a missing key defaults to
                // true, while a failed read caches false.
                if (sTabEnable == null) {
                    loadRule()
                    try {
                        val ruleJson = sRuleJson
                        if (ruleJson != null) {
                            sTabEnable = JsonCompressor.optBooleanOrDefault(
                                    JSONObject(ruleJson), "tab", true)
                        }
                    } catch (e: Exception) {
                        // ignore
                    }
                }
                val result = sTabEnable ?: false
                sTabEnable = result
                return result
            }
        }
    }

    /**
     * 主题功能是否启用
     */
    fun isThemeEnabled(): Boolean {
        if (OptionConfig.hideTitle) {
            return false
        } else {
            if (sSdCardEnough == false) {
                return false
            } else {
                // Same pattern with the key theme; whatever is cached after the first call is
                // returned until resetRuleCache.
                if (sThemeEnable == null) {
                    loadRule()
                    try {
                        val ruleJson = sRuleJson
                        if (ruleJson != null) {
                            sThemeEnable = JsonCompressor.optBooleanOrDefault(
                                    JSONObject(ruleJson), "theme", true)
                        }
                    } catch (e: Exception) {
                        // ignore
                    }
                }
                val result = sThemeEnable ?: false
                sThemeEnable = result
                return result
            }
        }
    }

    /**
     * 壁纸功能是否启用
     */
    fun isWallpaperEnabled(): Boolean {
        if (OptionConfig.hideTitle) {
            return false
        } else {
            if (sSdCardEnough == false) {
                return false
            } else {
                // Same pattern with the key wallpaper; a parse failure here does not affect the
                // other three cached flags.
                if (sWallpaperEnable == null) {
                    loadRule()
                    try {
                        val ruleJson = sRuleJson
                        if (ruleJson != null) {
                            sWallpaperEnable = JsonCompressor.optBooleanOrDefault(
                                    JSONObject(ruleJson), "wallpaper", true)
                        }
                    } catch (e: Exception) {
                        // ignore
                    }
                }
                val result = sWallpaperEnable ?: false
                sWallpaperEnable = result
                return result
            }
        }
    }

    /**
     * 判断卡片数据是否可创建镜像
     *
     * <p>以下情况不创建镜像：
     * <ul>
     *   <li>默认卡片、实时内容卡片</li>
     *   <li>图片卡片、应用卡片、轻应用游戏卡片</li>
     *   <li>兴趣卡片、未成年人模式卡片</li>
     *   <li>天气卡片 V2、轻应用广告</li>
     *   <li>隐藏标题 / DefaultRepository.isPathValid 命中的路径</li>
     * </ul>
     *
     * @param data 卡片数据
     * @return true 表示可以创建镜像
     */
    fun isMirrorable(data: BasePictorialData): Boolean {
        // Every condition must hold. All checks look at the card itself except hideTitle, a global
        // option that rejects every card when set. The last check rejects cards whose path
        // DefaultRepository.isInlayResPath accepts.
        return !data.isDefault
                && !data.isRealtimeData
                && !data.isImageCard()
                && !data.isAppCard
                && !(data is LightAppData && data.isGameCard())
                && !data.isInterestCard()
                && !data.isMinorModeCard()
                && !data.isShowWeatherCardStyleV2()
                && !data.isLightAppAD()
                && !OptionConfig.hideTitle
                && !DefaultRepository.isInlayResPath(data.path)
    }

    /**
     * 等待镜像文件就绪（轮询 + 超时重试）
     *
     * <p>以 20ms 为周期轮询文件是否可正常解码，最多重试 3 次。
     *
     * @param path 镜像文件路径
     */
    fun waitForMirrorFile(path: String) {
        // Polls at most three times: a check runs only after more than 20 ms have passed since the
        // last one. The loop therefore lasts roughly 60 ms at most, and ends sooner once
        // canDecodePathSafely returns true. Nothing is returned, so callers cannot tell success
        // from a timeout.
        var running = true
        var retries = 0
        var now = System.currentTimeMillis()

        do {
            if (System.currentTimeMillis() - now > 20) {
                retries++
                now = System.currentTimeMillis()

                // Example: the decode fails at about 21 ms and 42 ms, then succeeds at 63 ms.
                // retries reaches 3 as running turns false, and one log line is written either
                // way.
                if (MirrorUriUtils.canDecodePathSafely(path)) {
                    running = false
                }
            }
            if (retries >= 3) {
                running = false
            }
            if (!running) {
                PictorialLog.logInfo("SlideMirrorHelper", "[createMirrorSync] loop is end")
            }
        } while (running)
    }

    /**
     * 刷新屏幕高度缓存
     */
    fun resetScreenHeight() {
        // A height of 0 makes the next getScreenHeight call query the WindowManager again.
        sScreenHeight = 0
    }

    /**
     * 重置规则开关缓存
     *
     * <p>下次访问时重新读取配置。
     */
    fun resetRuleCache() {
        sRuleJson = null
        // Clearing sSdCardEnough stops a stale low-space result from blocking the feature checks
        // until isSdcardSpaceEnough runs again.
        sSdCardEnough = null
        sThemeEnable = null
        sWallpaperEnable = null
        sRealTimeEnable = null
        sTabEnable = null
    }

    /**
     * 重置状态栏高度及分辨率缓存
     */
    fun resetStatusBarHeight() {
        // sCurResolution is cleared along with the status bar height, so the next
        // getMirrorFilePath recomputes the directory. sLastWidth and sCurHeight are kept and feed
        // the landscape branch of getCurResolution.
        sStatusBarHeight = 0
        sCurResolution = null
        PictorialLog.logDebug("SlideMirrorHelper", "[resetStatusBarHeight] finish")
    }

    /**
     * 将源图像的密度设置为目标图像的密度
     *
     * @param toTransform  源位图
     * @param canvasBitmap 目标位图
     */
    fun copyDensity(toTransform: Bitmap, canvasBitmap: Bitmap) {
        canvasBitmap.density = toTransform.density
    }

    /**
     * 加载规则配置 JSON
     *
     * <p>读取镜像功能规则配置，缺失时使用默认规则
     * （全部功能启用、SD 卡阈值 2048MB）。
     */
    fun loadRule() {
        // The fallback rule enables every feature and sets the sdcard threshold. Once a string is
        // stored, it is reused until resetRuleCache sets it back to null.
        if (sRuleJson == null) {
            val configManager = ServerConfigManager.getInstance()
            sRuleJson = configManager.getConfigOrDefault(
                    "slide_mirror_rule",
                    "{\"enable\":true,\"sdcard\":2048,\"realtime\":true,\"wallpaper\":true,\"theme\":true,\"tab\":true}")
        }
    }

    /**
     * 触发镜像重建
     *
     * <p>遍历所有组的前 2 张卡片，为缺失镜像的卡片提交异步创建请求。
     * 内部避免重复提交：先 dispose 上一次的 Disposable。
     */
    fun refreshMirrors() {
        // Unlike the other refresh methods, this one keeps its Disposable. Each new call disposes
        // the previous task, so a pass that has not started yet is dropped instead of running
        // twice.
        if (OptionConfig.hideTitle || UIControlUtil.is10UIStyle()) {
            return
        }

        sMirrorDisposable?.dispose()

        // fromCallable runs buildMirrorsFromGroups on the mirror scheduler, and its Unit result is
        // discarded.
        sMirrorDisposable = Single.fromCallable { buildMirrorsFromGroups() }
                .subscribeOn(MirrorSchedulers.scheduler())
                .subscribe()
    }

    /**
     * 刷新指定列表的镜像
     *
     * @param list 更新后的卡片列表
     */
    fun refreshMirrorsForList(list: List<BasePictorialData>) {
        if (OptionConfig.hideTitle || UIControlUtil.is10UIStyle()) {
            return
        }

        // No Disposable is kept, so this task cannot be cancelled and runs alongside any other
        // refresh.
        Single.fromCallable { buildMirrorsForList(list) }
                .subscribeOn(MirrorSchedulers.scheduler())
                .subscribe()
    }

    /**
     * 刷新新增的卡片列表镜像
     *
     * @param newList 新增的卡片分组列表
     */
    fun refreshMirrorsForNewList(newList: List<List<BasePictorialData>>) {
        if (OptionConfig.hideTitle || UIControlUtil.is10UIStyle()) {
            return
        }

        // newList is read on the scheduler thread after this call returns.
        Single.fromCallable { buildMirrorsForNewList(newList) }
                .subscribeOn(MirrorSchedulers.scheduler())
                .subscribe()
    }

    /**
     * 刷新单张卡片的镜像
     *
     * @param data 目标卡片数据
     */
    fun refreshMirrorForData(data: BasePictorialData) {
        if (OptionConfig.hideTitle || UIControlUtil.is10UIStyle()) {
            return
        }

        // Even a single card goes through the scheduler, so its file check does not run on the
        // calling thread.
        Single.fromCallable { buildMirrorForData(data) }
                .subscribeOn(MirrorSchedulers.scheduler())
                .subscribe()
    }

    /**
     * 按参数异步构建镜像
     *
     * @param params 镜像参数
     */
    fun refreshMirrorForParams(params: MirrorParams) {
        // Only hideTitle gates this path; UIControlUtil.is10UIStyle() does not stop
        // parameter-based mirrors.
        if (OptionConfig.hideTitle) {
            return
        }

        Single.fromCallable { buildMirrorForParams(params) }
                .subscribeOn(MirrorSchedulers.scheduler())
                .subscribe()
    }

    /**
     * 按镜像类型创建（容器方法）
     */
    fun createMirrorByType(params: MirrorParams, isSync: Boolean) {
        // Only the two DOUBLE_STREAM types are handled; every other type returns without doing
        // anything.
        val mirrorType: MirrorType = params.mirrorType
        when (mirrorType) {
            MirrorType.DOUBLE_STREAM_DEFAULT, MirrorType.DOUBLE_STREAM_DATA -> {
                // params.filePath is used as given; it is not rebuilt through getMirrorFilePath.
                if (FileUtils3.isFileAvailable(params.filePath)) {
                    PictorialLog.logInfo("SlideMirrorHelper",
                            "[createMirrorByTypeImpl] " + params.mirrorType + " file is exist")
                    // 同步模式下等待文件就绪
                    if (isSync) {
                        // When the file exists, async callers return at once and sync callers
                        // block for up to three polls. When the file is missing, neither mode
                        // waits for the service.
                        waitForMirrorFile(params.filePath)
                    }
                } else {
                    invokeCreateMirrorByParams(params)
                }
            }
            else -> {
            }
        }
    }

    /**
     * 同步创建镜像（文件已存在时同步等待其就绪）
     *
     * @param params 镜像参数
     */
    fun createMirrorSync(params: MirrorParams) {
        // Blocks the calling thread only when the mirror file already exists. A missing file is
        // requested, and the method returns without waiting.
        if (OptionConfig.hideTitle) {
            return
        }
        createMirrorByType(params, true)
    }

    /**
     * 同步按 Tab 位置创建镜像
     *
     * @param data        卡片数据
     * @param tabIndex    Tab 位置索引
     * @param forceUpdate 强制更新
     */
    fun createMirrorWithTab(data: BasePictorialData, tabIndex: Int, forceUpdate: Boolean) {
        if (OptionConfig.hideTitle || UIControlUtil.is10UIStyle()) {
            return
        }

        try {
            // Uses the default type-0 path. If that file exists and forceUpdate is false, it is
            // only polled for decodability; forceUpdate true always asks the service again.
            val filePath = getMirrorFilePath(data)
            if (FileUtils3.isFileAvailable(filePath) && !forceUpdate) {
                PictorialLog.logInfo("SlideMirrorHelper", "[createMirrorSync] file is exist")
                // This loop behaves like waitForMirrorFile: up to three decode checks about 20 ms
                // apart.
                var running = true
                var retries = 0
                var now = System.currentTimeMillis()
                do {
                    if (System.currentTimeMillis() - now > 20) {
                        retries++
                        now = System.currentTimeMillis()

                        if (MirrorUriUtils.canDecodePathSafely(filePath)) {
                            running = false
                        }
                    }
                    if (retries >= 3) {
                        running = false
                    }
                    if (!running) {
                        PictorialLog.logInfo("SlideMirrorHelper", "[createMirrorSync] loop is end")
                    }
                } while (running)
            } else {
                // Reached when the file is unavailable or forceUpdate is true.
                invokeCreateMirrorWithTab(data, tabIndex, forceUpdate)
            }
        } catch (e: Exception) {
            // Exceptions from building the path or polling are logged at error level. Service
            // errors are already swallowed in invokeCreateMirrorWithTab.
            PictorialLog.logError("SlideMirrorHelper", "[createMirrorSync] error: " + e.message)
        }
    }

    /**
     * 获取当前分辨率目录名
     *
     * @return 目录名，如 "mirror_1920_1080" 或 "mirror"
     */
    fun getResolutionDirName(): String {
        // Unlike getCurResolution, this ignores orientation and leaves sCurResolution untouched. A
        // landscape 2400x1080 screen gives mirror_1080_2400, not the portrait directory.
        val width = ScreenUtils.getScreenWidth(BaseApplication.getInstance())
        val height = getScreenHeight(width)
        val res = if (width > 0 && height > 0) "${height}_$width" else null
        return if (!res.isNullOrEmpty()) "mirror_$res" else "mirror"
    }

    /**
     * 获取当前屏幕分辨率标识（如 "1920_1080"）
     *
     * <p>带横竖屏切换检测：分辨率变化时更新缓存。
     *
     * @return 分辨率标识字符串
     */
    fun getCurResolution(): String? {
        // Computed only while the cache is null. Once set, rotation does not change it until
        // resetStatusBarHeight clears it.
        if (sCurResolution == null) {
            val width = ScreenUtils.getScreenWidth(BaseApplication.getInstance())
            val height = getScreenHeight(width)
            PictorialLog.logInfo("SlideMirrorHelper", "[getCurResolution] : width:" +
                    width + "，height:" + height)

            // 竖屏检测：宽 < 高
            if (width > 0 && height > 0 && width < height) {
                sCurResolution = "${height}_$width"
                PictorialLog.logInfo("SlideMirrorHelper",
                        "[getCurResolution1] new mCurResolution: " + sCurResolution)
                sLastWidth = width
                sCurHeight = height
            }
            // 横竖屏切换检测：分辨率变化
            if (height != sCurHeight && width > height) {
                // When the screen is now landscape and its height differs from the cached one, the
                // name keeps the last portrait height and width, so both orientations share one
                // directory. For example, portrait 1080x2400 gives "2400_1080", and after rotating
                // to 2400x1080 the name stays "2400_1080". If no portrait size has been seen yet,
                // the landscape size is written in the same long_short order.
                sCurResolution = if (sCurHeight > 0 && sLastWidth > 0)
                    "${sCurHeight}_$sLastWidth"
                else
                    "${width}_$height"
                PictorialLog.logInfo("SlideMirrorHelper",
                        "[getCurResolution2] new mCurResolution: " + sCurResolution)
                // After this branch, sLastWidth and sCurHeight hold the landscape size rather than
                // the portrait one.
                sLastWidth = width
                sCurHeight = height
            }
        }
        // Returns null when neither branch matched, for example for a square size or a landscape
        // height equal to sCurHeight. getMirrorFilePath then uses the plain mirror directory.
        return sCurResolution
    }

    /**
     * 获取屏幕实际高度（px）
     *
     * <p>缓存高度与当前宽度不匹配时清空缓存并重新获取。
     *
     * @param width 当前屏幕宽度
     * @return 屏幕高度像素值
     */
    fun getScreenHeight(width: Int): Int {
        // 缓存高度与当前宽度不匹配 → 清空缓存
        if ((width >= 1440 && sScreenHeight < 3000 && sScreenHeight != 2560)
                || (width == 1080 && sScreenHeight > 2560)
                || width >= sScreenHeight) {
            // Traces: width 1080 with a cached 2640 resets, since that is above 2560. Width 1440
            // with a cached 2560 keeps it, while width 1440 with a cached 2400 resets. Any width
            // not below the cached height resets, which includes a cached 0.
            sScreenHeight = 0
        }

        if (sScreenHeight > 0) {
            return sScreenHeight
        }

        // The service is fetched by the name window. If the result is not a WindowManager, the
        // height stays 0 and that 0 is cached, and the next call resets it because every width is
        // at least 0.
        val service = BaseApplication.getInstance().getSystemService("window")
        val wm = if (service is WindowManager) service else null

        var height = 0
        if (wm != null) {
            // Android 11+ 使用 WindowMetrics API 获取当前窗口度量
            if (VersionUtil.isAboveAndroid11()) {
                // On Android 11 and above, the current window bounds are used, so the result
                // follows the window's size and orientation. Older versions read the display's
                // real size.
                val rect = wm.currentWindowMetrics.bounds
                height = rect.height()
            } else {
                val size = Point()
                wm.defaultDisplay.getRealSize(size)
                height = size.y
            }
        }
        sScreenHeight = height
        return height
    }

    /**
     * 根据分组键获取卡片数据
     *
     * <p>Release 构建通过 IPictorialDataInterface 获取；
     * 否则先从 SortListManager 缓存中查找，找不到再通过 PictorialDataProxy 查询。
     *
     * @param groupKey 分组键
     * @return 卡片列表（可能包含一个交互式视频 + 交互数据的组合）
     */
    fun getMirrorGroupList(groupKey: UniqueGroupKey): List<BasePictorialData>? {
        var groupList: GroupList? = null

        // Release builds use only the data interface and never the in-memory groups, and they use
        // only the first data group.
        if (BuildTypeUtils.isReleaseBuild()) {
            // Release 模式：通过数据接口查询
            val dataInterface = ServiceLocator.get(IPictorialDataInterface::class.java)
            val dataList: DataList? = dataInterface?.getGroupList(groupKey)
            val groups = dataList?.dataGroups
            // The result is null when the service is absent or returns no groups. A list that
            // cannot be merged is returned unchanged.
            val result: List<BasePictorialData>? = if (groups != null && !groups.isEmpty()) groups[0] else null

            // 检查是否需要合并交互数据
            val merged = mergeInteractionData(result)
            return merged ?: result
        }

        // 非 Release 模式：先从内存缓存查找
        for (cached in SortListManager.getInstance().getGroups()) {
            // A cached group matches only when its group id, pull scene and group type all equal
            // the key's.
            if (cached.groupId == groupKey.groupId
                    && cached.pullScene == groupKey.pullScene
                    && cached.groupType == groupKey.groupType) {
                groupList = cached
                break
            }
        }

        // 内存缓存未命中 → 查询数据
        if (groupList == null) {
            // The boolean argument is passed to getGroupImages as is. A null or empty result
            // leaves groupList null, and the method then returns null.
            val result: List<BasePictorialData>? = PictorialDataProxy.impl.getGroupImages(groupKey, true)
            if (result != null && !result.isEmpty()) {
                groupList = GroupList.createGroup(result)
            }
        }

        // 检查是否需要合并交互数据
        val merged = mergeInteractionData(groupList)
        // mergeInteractionData may set interactionData on a VideoData inside a cached group from
        // SortListManager, so other holders of that group see the change.
        return merged ?: groupList
    }

    /**
     * 图片高斯模糊处理
     *
     * <p>处理流程：
     * <ol>
     *   <li>按屏幕高度等比例缩放</li>
     *   <li>按屏幕宽度居中裁剪</li>
     *   <li>RenderScript 模糊（18px 半径 + 0.125 采样）</li>
     * </ol>
     *
     * @param bitmap   源位图
     * @param activity 用于获取屏幕尺寸的 Activity，为空时使用栈顶 Activity
     * @return 模糊后的位图，失败时返回 null
     */
    fun getBlurredBitmap(bitmap: Bitmap, activity: Activity?): Bitmap? {
        var currentActivity = activity
        if (currentActivity == null) {
            // Falls back to the top activity. If Support.isContextAlive rejects the context, null
            // is returned before any bitmap work.
            currentActivity = PictorialActivityManager.getInstance().getTopActivity()
        }
        if (!Support.isContextAlive(currentActivity)) {
            return null
        }

        // 计算屏幕尺寸
        val screenHeight = LayoutUtils.getScreenHeight(currentActivity)
        // The width keeps the aspect ratio at screen height. For example, a 1000x500 source on a
        // 2400 px tall screen becomes 4800x2400, and a 1080 px wide screen then keeps only the
        // centre 1080 px slice.
        val scaledWidth = (bitmap.width.toDouble() / bitmap.height * screenHeight).toInt()
        val screenWidth = LayoutUtils.getScreenWidth(currentActivity)

        // 按屏幕高度等比例缩放
        val scaled = BitmapUtils.scaleBitmap(bitmap, scaledWidth, screenHeight)
        if (scaled == null) {
            return null
        }

        // 按屏幕宽度居中裁剪
        val cropped = BitmapUtils.getCenterScreenshot(scaled, screenWidth, screenHeight)
        if (cropped == null) {
            return null
        }

        // RenderScript 模糊：18px 模糊半径，0.125 采样缩放
        val scaleFactor = 0.125f
        // Only the screen-sized crop is passed to BlurUtils, so the blur input is bounded by the
        // screen, not by the source bitmap.
        return BlurUtils.blurWithRenderScript(
                BaseApplication.getInstance(), cropped, 18, scaleFactor)
    }

    /**
     * 获取 SlideService 代理对象（懒加载单例）
     *
     * @return ISlideService 实例
     */
    fun getSlideService(): ISlideService {
        // The first call resolves the service through ReadyGate, and later calls return the same
        // instance. If resolution throws, the exception reaches the caller and the next call tries
        // again.
        return mISlideService.value
    }

    /**
     * 获取镜像存储目录路径（按分辨率子目录）
     *
     * @param resolution 分辨率标识
     * @return 完整的镜像目录路径
     */
    fun getMirrorDir(resolution: String?): String {
        // Same directory rule as getMirrorFilePath, but the resolution is supplied by the caller
        // and nothing is saved through SlideMirrorMMKV.
        val dirName = if (!resolution.isNullOrEmpty())
            "mirror_$resolution"
        else
            "mirror"
        val dirPath = File.separator + dirName + File.separator
        return Common.getInstance().getCacheRoot() + dirPath
    }

    /**
     * 获取镜像存储目录路径（自定义目录名）
     *
     * @param dir 目录名
     * @return 完整的镜像目录路径
     */
    fun getMirrorDirFor(dir: String): String {
        // The returned path ends with a separator, so a file name can be appended directly.
        val dirPath = File.separator + dir + File.separator
        return Common.getInstance().getCacheRoot() + dirPath
    }

    /** Same as isMirrorable, under the name KeyguardHelper calls. */
    fun canShowMirror(data: BasePictorialData): Boolean = isMirrorable(data)

    /** Whether the data can be mirrored, under the name the mirror drawer reads. */
    fun isSupportMirror(data: BasePictorialData): Boolean = isMirrorable(data)

    /** Whether the data can be mirrored, under the name the mirror producer reads. */
    fun isMirrorSupported(data: BasePictorialData): Boolean = isMirrorable(data)

    /** The mirror file path, under the name the browse animations read. */
    fun buildMirrorPath(data: BasePictorialData): String = getMirrorFilePath(data)

    /** Whether the data can be mirrored, under the name the keyguard cursor helper reads. */
    fun isMirrorEligible(data: BasePictorialData): Boolean = isMirrorable(data)
}
