/*
 * Keeps the wallpaper list in three places: database rows for groups, media and pictures, a
 * WallpaperCache filled from them on first read, and attachDataMap for entries flagged
 * isAttachToWallpaper, keyed by group id. Insert paths first put the source image under the
 * wallpaper asset directory, then write group, media and picture rows in one transaction, then
 * update the cache. Deletes remove rows and, when no exposure, lock screen use or shared path
 * blocks it, the file. After each add or delete, autoChangeMode derives a light mode from keyguard
 * and autoplay state and a publish mode from the recommendation, loop switch and cache count, sets
 * system switches and tells listeners. Loading from the database also starts migration: missing
 * files are restored on Wi-Fi and files in the old cache directory are copied on an IO scheduler,
 * with volatile flags so only one migration starts at a time.
 */
package com.heytap.pictorial.wallpaper.repo

import android.content.Context
import android.content.Intent
import android.database.ContentObserver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.annotation.WorkerThread
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.PullImageHelper
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.FoldDisplayRecommendSwitchUtil
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common_ui.utils.CharSequenceUtils
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.core.AvifConvertBitmap
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.LocalWallpaperManager
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BrightScreenText
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.dao.WallpaperDao
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.core.vm.FixedSpecialGroupViewModel
import com.heytap.pictorial.core.vm.LightExposeSelector
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10002.WallPaperRecoverUnit
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.applyPreferredColorSpace
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.LockScreenUtils
import com.heytap.pictorial.utils.NameRuleUtil
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PictorialCoreUtils
import com.heytap.pictorial.utils.PictorialPathUtils
import com.heytap.pictorial.utils.PrivacyDialogUtils
import com.heytap.pictorial.wallpaper.WallpaperEventStat
import com.heytap.pictorial.wallpaper._api.IWallPaperChangedCallback
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.heytap.pictorial.wallpaper.clip.WallpaperSimplePreviewActivity
import com.heytap.pictorial.wallpaper.dialog.SingleChoiceDialogUtils
import app.config3.OptionConfig
import app.wallpaper.data.WallpaperPrefs
import io.reactivex.Single
import pictorial.convert.CoreConverter
import pictorial.convert.GroupConverter
import pictorial.convert.MediaConverter
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.max
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler

/**
 * All state lives in this object, so every caller in the process shares one cache, one
 * attached-data map and one pair of listener lists.
 */
@HostProcess("main")
object WallpaperRepo {

    private const val TAG = "WallpaperRepo"

    private const val MODE_DEFAULT = 0 // 此mode 仅上报埋点通过通知参数改变UI 不会触发功能逻辑
    /**
     * Values 1 to 3 come from both computeLightMode and computePublishMode, so one constant stands
     * for a keyguard state in the first and a recommendation and loop state in the second. Value 4
     * comes only from computePublishMode, in subscribe mode.
     */
    private const val MODE_SWITCH_PULL_FOR_SYROTRO = 1
    private const val MODE_SWITCH_PULL_FOR_LIGHT_SCREEN = 2
    private const val MODE_SWITCH_PULL_FOR_SYROTRO_CAN_NOT_CHANGE = 3
    private const val MODE_SWITCH_DEFAULT = 4

    /**
     * The database instance is fetched on first use only; Kotlin's default lazy is synchronized,
     * so concurrent first calls get the same DAO.
     */
    private val wallpaperDaoLazy = lazy {
        CoreDatabase.getInstance().getWallpaperDao()
    }

    fun getWallpaperDao(): WallpaperDao {
        return wallpaperDaoLazy.value
    }

    /**
     * Created empty; every read path calls loadDB2CacheIfPossible first, which fills it from the
     * database when it has no content.
     */
    private val cacheLazy = lazy {
        WallpaperCache()
    }

    fun getCache(): WallpaperCache {
        return cacheLazy.value
    }

    /**
     * Listeners are held weakly so registering does not keep them alive; a collected listener
     * stays in the list as a cleared reference and is skipped because get() returns null.
     */
    private var dataObservers = CopyOnWriteArrayList<WeakReference<DataChangeListener>>()
    private var lightModeObservers = CopyOnWriteArrayList<WeakReference<LightModeListener>>()

    /**
     * Filled by loadImageListFromDb and insertImageItem for attached items, which never enter the
     * main cache; a second attached item for the same group replaces the first.
     */
    private val attachDataMap = mutableMapOf<String, BasePictorialData>()   // key:groupId value：data

    /**
     * Recomputed as recoverPending || copyPending whenever either flag changes; while it is true,
     * recoverWallpaperData returns at once, so a later load does not start a second migration.
     */
    @Volatile
    internal var isRecovering = false // 正在恢复或迁移
    @Volatile
    internal var recoverPending = false // 是否正在恢复
    @Volatile
    internal var copyPending = false // 是否正在拷贝

    /**
     * Set only when the picture table comes back empty; insertImage and insertImageItem clear it
     * so the next read queries the database again.
     */
    private var isDbEmpty = false //标记 DB 是否明确为空，避免重复查询空 DB
    /**
     * Both are evaluated once when the object is first initialised, and this object never assigns
     * them again. computePublishMode reads getCacheCount, so initialisation can already load the
     * database into the cache.
     */
    var lightMode: Int = computeLightMode()
    var publishMode: Int = computePublishMode()
    /**
     * addToCache and the MODE_SWITCH_PULL_FOR_SYROTRO_CAN_NOT_CHANGE branch of autoChangeMode
     * compare this snapshot with a fresh computePublishMode to detect a change caused by the add
     * or delete.
     */
    private var lastPublishMode = publishMode // 在 insertImage、deleteImage 开始时更新，用于 autoChangeMode 时结合publishMode 判断
    /**
     * Makes registerLightModeObserver register the settings observers only on its first call.
     */
    private var settingsObserverRegistered = false

    /**
     * Built without a Handler, so Android delivers onChange on a binder thread. Each change to any
     * of the three watched settings is forwarded as mode 1 to the light-mode listeners, with no
     * mode recomputed here.
     */
    private val settingObserver = object : ContentObserver(null) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            PictorialLog.logDebug(TAG, "mDefaultSettingObserver onChange")
            dispatchLightModeChanged(MODE_SWITCH_PULL_FOR_SYROTRO)
        }
    }

    /**
     * Action codes sent by this object: 1 added, 2 removed or replaced, 3 updated in place, 4
     * reordered, 5 reload request. The batch form is used by rearrangeList (4), insertImagesTask
     * (1) and deleteImages (2); the attach form uses 1 for insert and 2 for delete.
     */
    interface DataChangeListener {
        fun onDataChanged(actionMode: Int, newItem: BasePictorialData?)
        fun onDataBatchChanged(actionMode: Int, items: List<BasePictorialData>?)
        fun onAttachDataChanged(actionMode: Int, attachData: BasePictorialData?)
    }

    /**
     * This object only ever passes MODE_DEFAULT (recommendation or publish state changed) and
     * MODE_SWITCH_PULL_FOR_SYROTRO (a watched system setting changed).
     */
    interface LightModeListener {
        fun onModeChanged(type: Int)
    }

    /**
     * The extra keys are plain string literals read by the preview screen, so both sides must
     * change together. FLAG_ACTIVITY_NEW_TASK lets an application or service context start the
     * activity.
     */
    fun startPreviewActivity(ctx: Context, imageId: String?, imagePath: String?) {
        val intent = Intent(ctx, WallpaperSimplePreviewActivity::class.java)
        intent.putExtra("wallpaper_local_path_key", imagePath)
        intent.putExtra("walllpaper_from_app_image_id_key", imageId)
        intent.putExtra("wallpaper_open_from_key", 2)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ctx.startActivity(intent)
    }

    //两种插入方式 一种文件在壁纸目录下 一种文件不在壁纸目录下 不在的情况下需要拷贝
    fun insertImage(item: BasePictorialData, filePath: String?): Boolean {
        // Clears isDbEmpty and snapshots the publish mode before anything is written, so
        // autoChangeMode later compares against the state before this insert. Returns false when
        // no path is usable, the source file is missing, decoding gives null or the copy throws;
        // returns true only after the row is inserted and listeners are told.
        isDbEmpty = false
        lastPublishMode = computePublishMode()

        // A caller-supplied path wins over the item's own path. isLocal is true when the caller
        // passed the item's own path, so that file keeps its name; when both are null, srcPath is
        // null and the method returns false.
        val srcPath = filePath ?: item.path  // 自己有本地数据优先用本地数据 否则 用下载的数据
        val isLocal = filePath == item.path
        PictorialLog.logInfo(TAG, "[insertImage] srcPath = $srcPath")
        srcPath?.let {
            val srcFile = File(it)
            if (srcFile.exists()) {
                // The asset directory is created on demand so the first insert on a device can
                // write into it.
                val desDir = PictorialPathUtils.wallpaperAssetDir
                val desDirFile = File(desDir)
                if (!desDirFile.exists()) {
                    desDirFile.mkdirs()
                }
                // A file already under the asset directory is used in place: no copy, no
                // re-render, and path and backupPath stay as they are.
                if (!it.startsWith(desDir)) {
                    var desFileName = srcFile.name
                    // Downloaded images get a name built from group id, image id and URL with the
                    // .ppic suffix, so the same download always lands on the same file name.
                    if (!isLocal) {
                        desFileName = CommonUtils.buildFileName(item.groupId, item.imageId, item.downloadUrl
                                ?: "", ".ppic", ImageNodeType.INVALID, true)
                    }
                    val desFile = File(desDir + File.separator + desFileName)
                    // An existing file of that name is removed first, so the write below never
                    // mixes with an earlier copy.
                    if (desFile.exists()) {
                        desFile.delete()
                    }
                    // 拷贝文件到内部目录
                    try {
                        // AVIF sources are decoded and saved as JPEG at full size, with no
                        // cropping or rotation; a null decode or failed save returns false before
                        // any database write.
                        if (FileUtils3.isAvifFile(it)) {
                            PictorialLog.logInfo(TAG, "srcpath:  $it   is avif ")
                            kotlin.run {
                                val BitmapData = AvifConvertBitmap.decodeAvif(it)
                                if (BitmapData != null) {
                                    val save = FileUtils3.saveBitmapAsJpeg(BitmapData, desFile.absolutePath)
                                    PictorialLog.logInfo(TAG, "convert file result $save")
                                    if (!save) return false
                                } else return false
                            }
                        } else {
                            kotlin.run {
                                // A full ARGB_8888 decode in the preferred color space; the whole
                                // source bitmap is held in memory until it is drawn.
                                val bitmapOptions = BitmapFactory.Options().apply {
                                    inJustDecodeBounds = false
                                    inPreferredConfig = Bitmap.Config.ARGB_8888
                                }
                                bitmapOptions.applyPreferredColorSpace(bitmapOptions)
                                val origin = BitmapFactory.decodeFile(it, bitmapOptions)
                                if (origin != null) {
                                    // For 90 and 270 degree orientation the sides are swapped so
                                    // the scale is computed for the picture as it will be shown; a
                                    // decoded 3000x4000 bitmap with orientation 90 counts as 4000
                                    // wide and 3000 tall.
                                    val srcWidth = when (item.orientaion) {
                                        90, 270 -> origin.height.toFloat()
                                        else -> origin.width.toFloat()
                                    }
                                    val srcHeight = when (item.orientaion) {
                                        90, 270 -> origin.width.toFloat()
                                        else -> origin.height.toFloat()
                                    }

                                    // The output is always short side by long side, a portrait
                                    // screen-sized bitmap, whatever the current rotation.
                                    val desWidth = ScreenUtils.getScreenShortSide(BaseApplication.getInstance()).toFloat()
                                    val desHeight = ScreenUtils.getScreenLongSide(BaseApplication.getInstance()).toFloat()

                                    // 输出 Bitmap（屏幕大小），根据屏幕分辨率大小裁剪
                                    val bitmap = Bitmap.createBitmap(
                                        desWidth.toInt(),
                                        desHeight.toInt(),
                                        Bitmap.Config.ARGB_8888
                                    )
                                    try {
                                        val canvas = Canvas(bitmap)
                                        canvas.drawFilter = PaintFlagsDrawFilter(
                                            0,
                                            Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
                                        )

                                        // 宽度比例和高度比例，取最大值，以保证图片充满屏幕
                                        val scale = max(desWidth / srcWidth, desHeight / srcHeight)

                                        // 缩放后在充满屏幕的情况下剩余的图片宽度偏移量和高度偏移量
                                        val dx = (desWidth - srcWidth * scale) / 2
                                        // Centre-crop example: screen 1080x2400, source 3000x4000
                                        // at orientation 0 gives scale = max(0.36, 0.6) = 0.6, a
                                        // scaled size of 1800x2400, dx = (1080 - 1800) / 2 = -360
                                        // and dy = 0, so 360 pixels are cut from each side.
                                        val dy = (desHeight - srcHeight * scale) / 2

                                        // post* calls apply in call order: rotation about the
                                        // decoded bitmap's centre first, then uniform scaling,
                                        // then the centring shift.
                                        val matrix = Matrix().apply {
                                            if (item.orientaion != 0) {
                                                // 绕图片中心旋转
                                                postTranslate(-origin.width / 2f, -origin.height / 2f)
                                                postRotate(item.orientaion.toFloat())
                                                postTranslate(origin.width / 2f, origin.height / 2f)
                                            }

                                            // 比例缩放
                                            postScale(scale, scale)

                                            // 在宽高比例缩放过后，会存在剩余的偏移量，因此通过平移矩阵，移到屏幕居中位置
                                            postTranslate(dx, dy)
                                        }

                                        // Bitmap filtering smooths the down- or up-scaling; the
                                        // canvas draw filter above applies the same flags to every
                                        // draw.
                                        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
                                            isFilterBitmap = true
                                        }

                                        canvas.drawBitmap(origin, matrix, paint)
                                        // The source is recycled right after drawing so only the
                                        // output bitmap stays alive; the finally block frees the
                                        // output even if saving throws.
                                        origin.recycle()

                                        BitmapUtils.saveBitmapAsPng(bitmap, desFile)
                                    } finally {
                                        if (!bitmap.isRecycled) bitmap.recycle()
                                    }
                                } else {
                                    return false
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        // Any Throwable, including an out-of-memory error while decoding, ends the
                        // insert with false and no database write.
                        PictorialLog.logInfo(TAG, "failed copy file path to:" + desFile.absolutePath + "  " + e.message)
                        return false
                    }
                    PictorialLog.logInfo(TAG, "copy file path to:" + desFile.absolutePath)
                    // backupPath keeps the pre-copy location; deleteImageInternal and
                    // clearInvalidImages use it to check the backup file exists before they remove
                    // the copy, and then point the cached item back at it.
                    item.backupPath = item.path
                    item.path = desFile.absolutePath
                } else {
                    PictorialLog.logInfo(TAG, "srcPath start with desDir")
                }
                // With replace set to false the row gets the current time as updateTime in the
                // database and the item is appended to the cache, or goes to attachDataMap if it
                // is an attached item.
                insertImageItem(item, false, 0)
                PictorialLog.logInfo(TAG, "insertImage 1")
                // Runs after the row exists, so the cache count and publish mode it reads already
                // include the new image.
                autoChangeMode(WallpaperService.AutoModeType.ADD_WALLPAPER)
                PictorialLog.logInfo(TAG, "insertImage 2")
                notifyDataChanged(1, item)
                return true
            } else {
                PictorialLog.logInfo(TAG, "source file path not exist:$it")
            }
        }
        return false
    }

    /**
     * Returns early when the cache has content or the database is known to be empty. Any exception
     * is only logged, so readers then see an empty or stale cache instead of a failure.
     */
    fun loadDB2CacheIfPossible() {
        try {
            if (getCache().hasContent() || isDbEmpty) return
            getCache().items = loadImageListFromDb().toMutableList()
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "loadDB2CacheIfPossible e=${e.message}")
        }
    }

    /**
     * Returns the cache's list after a possible load from the database; the order is newest
     * updateTime first, as loadImageListFromDb sorts it.
     */
    @WorkerThread
    fun getCachedImageList(): List<BasePictorialData> {
        loadDB2CacheIfPossible()
        return getCache().getCacheList()
    }

    @WorkerThread
    fun getImageListPage(startIndex: Int, pageSize: Int): List<BasePictorialData>? {
        // Paging example: with 12 cached items, start 10 and page 5 give items 10 and 11; start 12
        // or more gives null.
        loadDB2CacheIfPossible()
        val list = getCache().getCacheList()
        val size = list.size
        return if (startIndex < size) {
            list.subList(startIndex, (startIndex + pageSize).coerceAtMost(size))
        } else {
            null // 无效 start，或无更多
        }
    }


    /**
     * Assigns updateTime = now - index, so the first element gets the newest time and the
     * descending sort on the next load gives back this order; with now = 1000, three items get
     * 1000, 999 and 998. Each row is updated with its own DAO call, then the cache is replaced and
     * a batch change with action 4 is sent.
     */
    fun rearrangeList(dataList: List<BasePictorialData>) {
        if (dataList.isEmpty()) {
            PictorialLog.logError(TAG, "[rearrangeList] dataList is empty")
            return
        }
        CommonUtils.logCollection(TAG, "rearrangeList", dataList, PictorialLog.getForceLogger())
        val currentTimeMillis = System.currentTimeMillis()
        dataList.forEachIndexed { index, data ->
            data.updateTime = currentTimeMillis - index
            val upInt = getWallpaperDao().updatePicUpdateTime(data.imageId, data.updateTime)
            PictorialLog.logInfo(TAG, "[rearrangeList] update show time res = $upInt, imageId: ${data.imageId}")
        }
        getCache().replaceAll(dataList)
        notifyDataBatchChanged(4, dataList)
    }

    /**
     * Joins pictures to groups by groupId and to media by mediaId; pictures with no matching group
     * row are dropped. It returns the joined list newest first, after starting migration and
     * removing unusable entries.
     */
    private fun loadImageListFromDb(): List<BasePictorialData> {
        val picList = getWallpaperDao().getWallpaperPics()
        //空数据标记，不再重复从数据库查询
        if (picList.isEmpty()) {
            // Stops later reads from querying an empty table until an insert clears the flag.
            isDbEmpty = true
            return emptyList()
        }
        isDbEmpty = false
        val groupList = getWallpaperDao().getWallpaperGroups()
        val mediaList = getWallpaperDao().getWallpaperMedias()
        groupList?.forEach {

            PictorialLog.logInfo(TAG, "load from db group id:${it.groupId}+media id:${it.mediaId}")
        }
        mediaList?.forEach {
            PictorialLog.logInfo(TAG, "load from db media id:${it.mediaId}")
        }
        val newMediaList = mediaList.map {
            MediaConverter.toMediaData(it)
        }
        // Maps are keyed by id, so when two rows share an id the later one wins.
        val mediaDataMap = LinkedHashMap<String?, MediaData>()
        for (item in newMediaList) {
            mediaDataMap[item.mediaId] = item
        }

        val newGroupList = groupList.map {
            GroupConverter.toGroupData(it)
        }
        val groupDataMap = LinkedHashMap<String?, GroupData>()
        for (item in newGroupList) {
            groupDataMap[item.groupId] = item
        }

        val imageList = mutableListOf<BasePictorialData>()
        for (image in picList) {
            val groupData = groupDataMap[image.groupId]
            val basePictorialData = if (groupData != null) {
                // Gallery groups carry one media entry per picture, taken from the picture's
                // mediaId; other groups share the group's mediaId.
                val mediaData = if (groupData.isGalleryType()) {
                    image.mediaId?.let { mediaDataMap[it] }
                } else {
                    groupData.mediaId?.let { mediaDataMap[it] }
                }
                PictorialLog.logInfo(TAG, "load from db imageId = ${image.imageId}" +
                        ", groupId = ${image.groupId}" +
                        ", mediaId = ${groupData.mediaId}" +
                        ",showTime = " + image.showTime)
                val pictorialData = CoreConverter.toBasePictorial(image)
                pictorialData.group = groupData
                pictorialData.media = mediaData
                // Attached items are recorded here, before the filter below drops them from the
                // returned list.
                if (pictorialData.isAttachToWallpaper) {
                    attachDataMap[pictorialData.groupId] = pictorialData
                }
                pictorialData
            } else null
            basePictorialData?.let {
                imageList.add(it)
            }
        }
        val sortedList = imageList.sortedByDescending { it.updateTime }
        // Migration runs on the full sorted list and may delete rows or start background copy and
        // recovery; its return value is not used, and the filter below works on the list as
        // loaded.
        migrateWallpaperData(sortedList)
        // Non-local items whose file is missing are kept, since recovery may restore their file.
        val result = sortedList.filter { data ->
            // 本地壁纸文件不可用 或 秘色屏数据 时过滤掉
            if ((!CharSequenceUtils.isEmpty(data.path) && !FileUtils3.isFileAvailable(data.path) && data.isLocalWallpaper)
                    || data.isAttachToWallpaper) {
                PictorialLog.logInfo(TAG, "loadImageListFromDb  local file is not exit ,delete it   imageid: ${data.imageId}")
                return@filter false
            } else {
                return@filter true
            }
        }
        return result
    }

    /**
     * Sends action 5 with the first cached item. It does not call loadDB2CacheIfPossible, so on a
     * cache that was never filled the item is null.
     */
    fun loadWallpaperDataAndNotify(): Boolean {
        PictorialLog.logInfo(TAG, "loadWallpaperDataAndNotify")
        notifyDataChanged(5, getCache().getCacheList().firstOrNull())
        return true
    }

    /**
     * Sorts each entry: attached items are skipped, empty paths are deleted, missing files go to
     * the recover list, files in the old cache directory go to the copy list, and paths matching
     * the pattern below go to the copy list too.
     */
    private fun migrateWallpaperData(dataList: List<BasePictorialData>): List<BasePictorialData> {
        PictorialLog.logInfo(TAG, "migrateWallpaperData, data size:${dataList.size}")
        if (dataList.isEmpty()) {
            return emptyList()
        }
        val recoverListData = mutableListOf<BasePictorialData>() // 恢复列表(网络重新下载/默认数据)
        val copyListData = mutableListOf<BasePictorialData>() // 拷贝列表(本地数据拷贝移动目录)
        for (data in dataList) {
            if (data.isAttachToWallpaper) {
                continue
            }
            val originalPath = data.path
            PictorialLog.logInfo(TAG, "migrateWallpaperData, originalPath:$originalPath")
            if (originalPath.isNullOrEmpty()) {
                PictorialLog.logInfo(TAG, "migrateWallpaperData, delete empty path data:${data.toSimpleString()}")
                deleteImage(data.groupId, data.imageId)
                continue
            }
            val origFilePath = File(originalPath).absolutePath
            val isOrigFileExists = FileUtils3.isFileAvailable(origFilePath)
            // 1.本地文件不可用
            if (!isOrigFileExists) {
                // 1->recover
                recoverListData.add(data)
                continue
            }
            // 2.旧版缓存目录图片本地可用
            val isOldPath =
                originalPath.startsWith(PictorialPathUtils.wallpaperCacheDir)
            PictorialLog.logInfo(TAG, "migrateWallpaperData, isOldPath, $isOldPath")
            if (isOldPath) {
                // 2->copy
                copyListData.add(data)
            }
            // The pattern is the asset directory followed by any character except the separator.
            // With a directory of /d/wp, /d/wpx/a.jpg matches, while /d/wp/a.jpg, as insertImage
            // writes it, does not.
            val fileNameRegex = "${PictorialPathUtils.wallpaperAssetDir}[^${File.separator}].*"
            val isCompatibleData = originalPath.matches(Regex(fileNameRegex))
            if (isCompatibleData) {
                PictorialLog.logInfo(TAG,
                        "migrateWallpaperData, compatible processing data:${data.toSimpleString()}")
                // 2->copy
                copyListData.add(data)
            }
        }

        recoverWallpaperData(recoverListData, copyListData)
        return dataList
    }

    /**
     * The first caller that finds work sets isRecovering. It sends one statistics event, copies on
     * an IO scheduler and, on Wi-Fi only, restores missing files by inserting them again. Without
     * Wi-Fi the recover list is not used on this call.
     */
    private fun recoverWallpaperData(
        recoverListData: MutableList<BasePictorialData>,
        copyListData: MutableList<BasePictorialData>,
    ) {
        if (isRecovering) {
            PictorialLog.logInfo(TAG, "recoverWallpaperData, isRecovering...")
            return // copying recovering 时不再执行 recoverWallpaperData
        } else {
            PictorialLog.logInfo(TAG,
                    "recoverWallpaperData, copyListData size:${copyListData.size}, recoverListData size:${recoverListData.size}")
            if (copyListData.isEmpty() && recoverListData.isEmpty()) {
                return
            }
            isRecovering = true

            val isWifi = NetWorkController.getInstanceUsing().isWifiNetwork
            // On the main thread the statistics unit is built and fired on the IO scheduler. On
            // other threads it is built by reflection and fired in place, and any exception is
            // only logged.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // 迁移上报
                Single.fromCallable {
                    WallPaperRecoverUnit().apply {
                        initStatIdAndCategory()
                        network = if (isWifi) 1 else 0
                        copy = copyListData.size
                        recover = recoverListData.size
                        // Calls with both lists empty returned earlier, so valid is true on every
                        // call that gets this far.
                        valid = copy != 0 || recover != 0
                        fire()
                    }
                }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                runCatching {
                    val stat = WallPaperRecoverUnit::class.primaryConstructor?.call() as BaseStatUnit?
                    stat?.initStatIdAndCategory()
                    (stat as WallPaperRecoverUnit?)?.apply {
                        network = if (isWifi) 1 else 0
                        copy = copyListData.size
                        recover = recoverListData.size
                        valid = copy != 0 || recover != 0
                    }
                    stat?.fire()
                }.exceptionOrNull()?.let {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
            // 1.copy
            if (copyListData.isNotEmpty()) {
                // 耗时操作放到异步线程队列
                copyPending = true
                isRecovering = recoverPending || copyPending // 允许copy和recover操作并行
                // The returned Disposable is not kept. Both the success and error callbacks clear
                // copyPending and recompute isRecovering, so a failed copy still releases the
                // guard.
                val dispose = Single.fromCallable { copyDataExecute(copyListData) }
                        .subscribeOn(Dispatchers.IO.asScheduler())
                        .subscribe({
                            copyPending = false
                            isRecovering = recoverPending || copyPending
                        }, {
                            copyPending = false
                            isRecovering = recoverPending || copyPending
                            PictorialLog.logError(TAG, "recoverWallpaperData, copyDataExecute  error:${it.message}")
                        })
            }

            // 2.recover
            if (recoverListData.isNotEmpty()) {
                PictorialLog.logInfo(TAG, "recoverWallpaperData, isWifi:$isWifi, list size:${recoverListData.size}")
                if (isWifi) {
                    recoverPending = true
                    isRecovering = recoverPending || copyPending // 允许copy和recover操作并行
                    val remoteList = mutableListOf<BasePictorialData>()
                    val localList = mutableListOf<BasePictorialData>()
                    // 2.1.分离列表
                    for (data in recoverListData) {
                        // Default items keep their path and go straight to the local insert list.
                        if (data.isDefault) {
                            localList.add(data)
                            continue
                        }
                        data.downloadUrl?.let {
                            val scheme = Uri.parse(it).scheme
                            when (scheme) {
                                "http", "https" -> {
                                    // For http and https the item points at the disk-cache file
                                    // when it is there; otherwise it points at picDir plus the
                                    // name buildFileName gives, with the watermark flag set per
                                    // item.
                                    val filePath = FileUtils3.getImageDiskCachePath(it)
                                    var localPath = filePath
                                    if (!FileUtils3.isFileAvailable(filePath)) {
                                        val desFileName = CommonUtils.buildFileName(
                                                data.groupId,
                                                data.imageId,
                                                it,
                                                isNeedWaterMark = SlidePictorialUtil.hasWatermarkUrlScene0Or1(data)
                                        )
                                        localPath = PictorialPathUtils.picDir + File.separator + desFileName
                                    }
                                    data.path = localPath
                                    remoteList.add(data)
                                }

                                else -> {
                                    // Any other scheme means the URL is itself a local location,
                                    // so it becomes the path.
                                    data.path = data.downloadUrl
                                    localList.add(data)
                                }
                            }
                        } ?: deleteImage(data.groupId, data.imageId)
                    }
                    // 2.2.执行恢复迁移
                    recoverDataExecute(remoteList, localList)
                }
            }
        }
    }

    /**
     * Copies each file to the asset directory under the same name, overwriting any file there. On
     * success the original is deleted and updateImageItem writes the new path, updates the cache
     * and sends action 3. On failure the item stays as it was. Paths are non-empty here because
     * migrateWallpaperData deleted empty-path items first.
     */
    private fun copyDataExecute(copyListData: MutableList<BasePictorialData>) {
        for (data in copyListData) {
            val originFile = File(data.path!!)
            val newFile = File(PictorialPathUtils.wallpaperAssetDir, originFile.name)
            if (newFile.parentFile?.exists() == false) {
                newFile.parentFile?.mkdir()
            }
            val isCopySuccess = try {
                originFile.copyTo(newFile, overwrite = true)
                true
            } catch (e: Exception) {
                PictorialLog.logVerbose(TAG, "copyDataExecute, copy error:${e.message}")
                false
            }
            PictorialLog.logInfo(TAG, "copyDataExecute, isCopySuccess:$isCopySuccess")
            if (isCopySuccess) {
                // copy single file success
                originFile.delete()
                data.path = newFile.absolutePath
                PictorialLog.logInfo(TAG, "copyDataExecute, newPath:${data.path}")
                updateImageItem(data)
            }
        }
    }

    private fun recoverDataExecute(networkImageList: MutableList<BasePictorialData>, localImageList: MutableList<BasePictorialData>) {
        PictorialLog.logInfo(TAG, "recoverDataExecute, networkImageList:${networkImageList.size}" +
                ", localImageList:${localImageList.size}")
        // With nothing to insert, only a running copy keeps isRecovering set.
        if (networkImageList.isEmpty() && localImageList.isEmpty()) {
            isRecovering = copyPending
        } else {
            recoverPending = true
            isRecovering = recoverPending || copyPending // 允许copy和recover操作并行
        }
        // Each insertImages call starts its own coroutine and returns at once, so the two lists
        // are not guaranteed to finish in order.
        CoroutineScope(Dispatchers.IO).launch {
            if (networkImageList.isNotEmpty()) {
                insertImages(networkImageList, mutableMapOf(), null)
            }
            if (localImageList.isNotEmpty()) {
                insertImages(localImageList, mutableMapOf(), null)
            }
        }
    }

    @WorkerThread
    private fun insertImageItem(item: BasePictorialData?, replace: Boolean, index: Int) {
        // Fills a missing group mediaId from the item's media, then writes group, media and
        // picture in one transaction with each row's _id reset to 0. replace keeps the item's own
        // updateTime and inserts at the given cache index; otherwise the database gets the current
        // time and the item is appended. Attached items go to attachDataMap instead of the cache.
        PictorialLog.logInfo(TAG, "[insertImageItem]:${item?.toSimpleString()}replace:$replace")
        if (item == null) {
            PictorialLog.logError(TAG, "[insertImageItem] failed because item is null or empty!")
            return
        }
        isDbEmpty = false
        val media = item.media
        PictorialLog.logInfo(TAG, "[insertImageItem]${media?.toSimpleString() ?: "no media data"}")
        val group = item.group
        PictorialLog.logInfo(TAG, "[insertImageItem]${group?.toString() ?: "no group data"}")
        if (item.group?.mediaId.isNullOrEmpty()) {
            item.group?.mediaId = item.media?.mediaId
            PictorialLog.logInfo(TAG, "[insertImageItem]pic group has no media id")
        }
        // Special-reach groups get their reach type reset before the row is written and are
        // reported as exposed.
        if (item.isSpecialReachGroup) {
            item.group?.jsonData?.specialReachType = 0
            FixedSpecialGroupViewModel.expose(item.imageId, true, "wallpaper")
        }
        val wallpaper = GroupConverter.run { item.group.toPicGroup() }.apply { _id = 0 }
        val mediaEx = MediaConverter.run { item.media.toMedia() }.apply { _id = 0 }
        CoreDatabase.getInstance().runInTransaction {
            getWallpaperDao().insertWallpaperGroup(wallpaper)
            getWallpaperDao().insertWallpaperMedia(mediaEx)
            val pic = CoreConverter.toPictorial(item).apply { _id = 0 }
            getWallpaperDao().insertWallpaperPic(pic)
            val upInt = getWallpaperDao().updatePicUpdateTime(item.imageId,
                    if (replace) item.updateTime else System.currentTimeMillis())
            PictorialLog.logInfo(TAG, "insertImageAsync update show time res = $upInt")
        }
        if (item.isAttachToWallpaper.not()) {
            if (replace) {
                getCache().insertItem(index, item)
            } else {
                getCache().addItem(item)
            }
        } else {
            attachDataMap[item.groupId] = item
        }
    }

    /**
     * Cache-only insert with no database write. An index below 0 or above count is clamped to
     * count: with 3 items, index 7 or -1 appends at 3. After action 1 is sent, MODE_DEFAULT goes
     * to light-mode listeners only if the publish mode moved since the last snapshot.
     */
    fun addToCache(data: BasePictorialData, isReplace: Boolean, index: Int) {
        if (isReplace) {
            val position = if (index < 0 || index > getCache().count) getCache().count else index
            getCache().insertItem(position, data)
        } else {
            getCache().addItem(data)
        }
        notifyDataChanged(1, data)
        val currentPublishMode = computePublishMode()
        PictorialLog.logInfo(TAG, "addToCache, lastBeforePublishMode:$lastPublishMode, currentPublishMode:$currentPublishMode.")
        if (lastPublishMode != currentPublishMode) {
            lastPublishMode = currentPublishMode
            dispatchLightModeChanged(MODE_DEFAULT)
        }
    }

    /**
     * Batching example: with 11 items a new chunk starts at index 0 and 5, and the last index
     * joins the previous chunk, giving sizes 5 and 6; with 6 items, index 5 is last, so there is
     * one chunk of 6. A single item makes one chunk.
     */
    fun insertImages(items: List<BasePictorialData>, paths: Map<String, String>, callback: IWallPaperChangedCallback?) {
        val pathSrcMap = LinkedHashMap<String, Boolean>()
        // 每5个一组分批处理
        val dataChunks = items.foldIndexed(mutableListOf<MutableList<BasePictorialData>>()) { index, acc, item ->
            val lastElement = acc.lastOrNull()
            if (lastElement == null || (index < items.size - 1 && index % 5 == 0) || items.size == 1) {
                acc.add(mutableListOf(item))
            } else {
                lastElement.add(item)
            }
            acc
        }
        // Runs on a fresh IO scope, so the call returns before any row is written.
        CoroutineScope(Dispatchers.IO).launch {
            // A caller waiting on the callback (UiWallpaperRepo's paths are by image id) has each
            // picture copied in as insertImage does, and one answer by image id after every batch.
            if (callback != null) insertAll(dataChunks, callback, pathSrcMap, paths)
            else insertImagesTask(dataChunks, callback, pathSrcMap, paths)
        }
    }

    /**
     * Each chunk's items are resolved concurrently and awaited before the next chunk starts. Local
     * wallpapers pass unchanged; others need an available file at paths[downloadUrl] or their own
     * path, which then becomes both path and backupPath, and unresolved items are dropped with a
     * log line.
     */
    private suspend fun insertImagesTask(dataChunks: List<List<BasePictorialData>>, callback: IWallPaperChangedCallback?, pathSrcMap: MutableMap<String, Boolean>, paths: Map<String, String>) {
            val dataList: MutableList<BasePictorialData> = mutableListOf()
            for (chunk in dataChunks) {
                val deferredList: MutableList<Deferred<BasePictorialData?>> = mutableListOf()
                for (data in chunk) {
                    val deferred = CoroutineScope(Dispatchers.IO).async {
                        if (data.isLocalWallpaper) {
                            return@async data
                        }
                        val downloadUrl = data.downloadUrl ?: ""
                        val path = paths[downloadUrl] ?: data.path ?: ""
                        if (FileUtils3.isFileAvailable(path)) {
                            pathSrcMap[downloadUrl] = true
                            data.backupPath = path
                            data.path = path
                            data
                        } else {
                            PictorialLog.logError(TAG, "[insertImages] error file path, path: ${data.path}")
                            null
                        }
                    }
                    deferredList.add(deferred)
                }
                val chunkList = deferredList.awaitAll().filterNotNull()
                dataList.addAll(chunkList)
            }
            PictorialLog.logInfo(TAG, "[insertImages] chunkList.size()=${dataList.size}")
            // Newest first: the first item is inserted with replace set to true at cache index 0,
            // keeping its updateTime; the rest are appended with the current time. Image ids
            // already in the database only get their updateTime rewritten.
            val dataSortedList = dataList.sortedByDescending { it.updateTime }
            dataSortedList.forEachIndexed { index, newData ->
                val imageId = newData.imageId
                val hasImageInDB = getWallpaperDao().getPicsByImageId(imageId).isNotEmpty()
                //必须在插入 db 前执行，否则本张壁纸会误计入 cacheCount
                lastPublishMode = computePublishMode()
                if (hasImageInDB) {
                    PictorialLog.logInfo(TAG, "[insertImages] update image time imageId: $imageId")
                    // 更新显示时间
                    getWallpaperDao().updatePicUpdateTime(imageId, newData.updateTime)
                } else {
                    insertImageItem(newData, index == 0, 0)
                }
            }
            // insertImages sends only callers without a callback here; they get the mode change
            // and the batch notification.
            if (callback == null) {
                // The batch notification carries every resolved item, including those whose rows
                // only had their time updated.
                autoChangeMode(WallpaperService.AutoModeType.ADD_WALLPAPER)
                notifyDataBatchChanged(1, dataList)
            }
    }

    /**
     * Updates group, media and picture rows in one transaction. Only the picture row count decides
     * the result: above 0 updates the cache, sends action 3 and returns true; otherwise nothing
     * else changes and it returns false.
     */
    fun updateImageItem(item: BasePictorialData?): Boolean {
        PictorialLog.logInfo(TAG, "[updateImageItem]:${item?.toSimpleString()}")
        if (item == null) {
            PictorialLog.logError(TAG, "[updateImageItem] failed because item is null or empty!")
            return false
        }
        PictorialLog.logInfo(TAG, item.toSimpleString())
        val group = GroupConverter.run { item.group.toPicGroup() }
        val media = MediaConverter.run { item.media.toMedia() }
        var upInt = 0
        CoreDatabase.getInstance().runInTransaction {
            run {
                getWallpaperDao().updateWallpaperGroup(group)
                getWallpaperDao().updateWallpaperMedia(media)
                upInt = getWallpaperDao().updateWallpaperPic(CoreConverter.toPictorial(item))
                PictorialLog.logInfo(TAG, "[updateImageItem]:$upInt")
            }
        }
        return if (upInt > 0) {
            getCache().updateItem(item)
            notifyDataChanged(3, item)
            true
        } else {
            false
        }
    }

    /**
     * Deletes the item at index through deleteImage, which also runs autoChangeMode and sends
     * action 2, then inserts the new item at the same index with the old updateTime so list order
     * is kept. With no item at index nothing is inserted, yet action 2 is still sent and true
     * returned.
     */
    fun replaceCacheItem(index: Int, item: BasePictorialData): Boolean {
        var updateTime: Long? = null
        getCache().getItem(index)?.let {
            updateTime = it.updateTime
            deleteImage(it.groupId, it.imageId)
        }
        updateTime?.let {
            // 数据库插入时不使用data新的updateTime，使用旧的
            item.updateTime = it
            insertImageItem(item, true, index)
        }
        notifyDataChanged(2, item)
        return true
    }

    /**
     * The publish-mode snapshot is taken before deleting so autoChangeMode sees the change. The
     * cached item supplies isLocalWallpaper and path; an uncached id passes null for both, and
     * listeners then get a null item.
     */
    fun deleteImage(groupId: String, imageId: String) {
        lastPublishMode = computePublishMode()
        val item = getImageItem(imageId)
        deleteImageInternal(groupId, imageId, isDeleteGroupMode = false, item?.isLocalWallpaper, item?.path)
        autoChangeMode(WallpaperService.AutoModeType.REMOVE_WALLPAPER)
        notifyDataChanged(2, item)

    }

    /**
     * Remaining images are worked out once, before the loop, as the cache minus every id in the
     * list, so a file shared with a picture outside the list is kept. The whole list gets one
     * batch notification and one autoChangeMode.
     */
    fun deleteImages(list: List<BasePictorialData>) {
        lastPublishMode = computePublishMode()
        val cachedList = excludeCachedImages(list) // 缓存中除待删除数据外剩余的壁纸
        list.forEach { item ->
            // 看下要删除的路径在不在剩余的壁纸里
            val pathInRemain: Boolean = isPathInRemaining(cachedList, item.path)
            PictorialLog.logDebug(TAG, "deleteImages pathInRemain ${pathInRemain}")
            deleteImageInternal(item.groupId, item.imageId, isDeleteGroupMode = true, item.isLocalWallpaper, item.path, pathInRemain)
            getCache().removeItem(item)
        }
        notifyDataBatchChanged(2, list)
        autoChangeMode(WallpaperService.AutoModeType.REMOVE_WALLPAPER)
    }

    /**
     * Kotlin's equals on a nullable String treats two nulls as equal, so a null deletePath matches
     * remaining items whose path is null.
     */
    private fun isPathInRemaining(remainingImages: List<BasePictorialData>, deletePath: String?): Boolean {
        for (data in remainingImages) {
            if (data.path.equals(deletePath)) {
                return true
            }
        }
        return false
    }

    private fun excludeCachedImages(dataList: List<BasePictorialData>): List<BasePictorialData> {
        val imageIds = dataList.map { it.imageId }.toList()
        return getCache().getCacheList().filter { !imageIds.contains(it.imageId) }
    }

    /**
     * Groups starting with "default_" whose path is the default wallpaper are left untouched. An
     * image id with no rows returns before any step, including the final file delete. With exactly
     * one row, the group and its media may be removed, then the file, row, cache entry and
     * attached data; with several rows, all rows for the id go but no group cleanup is done.
     */
    private fun deleteImageInternal(
        groupId: String,
        imageId: String,
        isDeleteGroupMode: Boolean,
        isLocalWallpaper: Boolean?,
        wallpaperPath: String?, // 删除壁纸本地文件的path
        pathInRemain: Boolean = false // 需要删除的壁纸文件地址在剩余名单里，不能删除壁纸文件
    ) {
        PictorialLog.logInfo(TAG, "delete image imageId = $imageId" +
                ", groupId = $groupId" + " isDeleteGroupMode: $isDeleteGroupMode")

        if (groupId.startsWith("default_")) {
            if (DefaultRepository.isDefaultWallpaper(wallpaperPath)) {
                return // stay default wallpaper if current wallpaper data is "default"
            }
        }
        val list = getWallpaperDao().getPicsByImageId(imageId)
        if (list.isNullOrEmpty()) {
            return
        }
        if (list.size == 1) {
            val picList = getWallpaperDao().getPicsByGroupId(list[0].groupId)
            // A group with zero or several pictures is kept; only a group whose last picture is
            // this one is removed.
            if (picList.isNullOrEmpty() || picList.size != 1) {
            } else {  // 表中只有一条信息删除专辑数据
                val wallpaperList = getWallpaperDao().getWallpaperGroupById(list[0].groupId)
                if (wallpaperList.isNotEmpty()) {
                    CoreDatabase.getInstance().runInTransaction {
                        val mediaId = wallpaperList[0].mediaId
                        if (mediaId != null) {
                            //mediaId 没有被其他组引用时才删除 media
                            if (getWallpaperDao().getWallpaperGroupsByMediaId(mediaId).size <= 1) {
                                getWallpaperDao().deleteWallpaperMedia(mediaId)
                                PictorialLog.logInfo(TAG, "delete image media id:$mediaId")
                            }
                        }
                        getWallpaperDao().deleteWallpaperGroup(list[0].groupId)
                        PictorialLog.logInfo(TAG, "delete image group id:${list[0].groupId}")
                    }
                }
            }
            // The asset file is removed only when the group is not exposed, the lock screen does
            // not hold the image and no remaining picture shares the path.
            if (isSafeToDelete(list[0].groupId, list[0].imageId) && !pathInRemain) {
                val file = File(list[0].path)
                // hasBackupFile is true when no backupPath is recorded, so such a copy is always
                // removed; when a backupPath is recorded but that file is gone, the copy is kept.
                if (hasBackupFile(imageId) && file.exists()) {
                    PictorialLog.logInfo(TAG, "delete image file:${file.absolutePath}")
                    file.delete()
                    getCache().findItem(imageId)?.let {
                        it.path = it.backupPath
                    }
                }
            }
            getWallpaperDao().deleteWallpaperPic(imageId)
            getCache().removeItemById(imageId)
            deleteAttachData(groupId)
            PictorialLog.logInfo(TAG, "delete imageId success:$imageId")
        } else if (list.size > 1) {
            PictorialLog.logInfo(TAG, "two same imageId,abnormal id:$imageId")
            getWallpaperDao().deleteWallpaperPic(imageId)
            getCache().removeItemById(imageId)
            deleteAttachData(groupId)
        }
        // This last step runs for every non-local item whose path is available, whether or not the
        // checks above allowed the asset file to be removed.
        if (isLocalWallpaper == false && !wallpaperPath.isNullOrEmpty() && FileUtils3.isFileAvailable(wallpaperPath)) {
            FileUtils3.deleteFile(wallpaperPath)
        }
    }

    /**
     * These three write straight to the database; the cached item and listeners are not updated,
     * so the cache keeps the old value until it is reloaded.
     */
    fun updateLikeNum(imageId: String, num: Int) {
        getWallpaperDao().updateLikeNum(imageId, num)
    }

    fun setLiked(imageId: String, liked: Int) {
        getWallpaperDao().updateLiked(imageId, liked)
    }

    fun updateSubscribeStatus(mediaId: String, subscribeStatus: Int) {
        getWallpaperDao().updateMediaSubscribe(mediaId, subscribeStatus)
    }

    /**
     * With dynamic wallpaper disabled the answer is always false. Otherwise a switch value of -1
     * means unset, and then any cached image counts as on: value -1 with 3 cached images gives
     * true.
     */
    fun isWallpaperLoopOn(): Boolean {
        if ((DeviceUtils.isDynamicWallpaperEnabled)) {
            val state = DeviceUtils.getSwitchValue(DeviceUtils.AUTO_SWITCH_KEY)
            //有开关值时以开关值为准，没有时看缓存中是否有壁纸
            return if (state != -1) {
                state == 1
            }  else if (getCacheCount() > 0) {
                true
            }
            else {
                false
            }
        }
        return false
    }


    /**
     * Returns null when the cache is still empty after the load attempt, otherwise whatever
     * findItem gives for the id.
     */
    fun getImageItem(imageId: String): BasePictorialData? {
        loadDB2CacheIfPossible()
        if (getCache().hasContent()) {
            val item = getCache().findItem(imageId)
            PictorialLog.logInfo(TAG, "getImageItem:$item")
            return item
        }
        PictorialLog.logInfo(TAG, "getImageItem:null")
        return null
    }

    /**
     * Needs exactly one picture row for the group and all five JSON columns parsing to non-empty
     * maps. The map keys start at 1, so key currentIndex + 1 is the entry now shown: display index
     * 0 reads key "1". Missing keys give empty strings, and any exception gives null.
     */
    fun getCurrentBrightScreenTextInfo(groupId: String): BrightScreenText? {
        try {
            val imageItemList = getWallpaperDao().getPicsByGroupId(groupId)
            if (imageItemList.isEmpty()) {
                PictorialLog.logError(TAG, "[getCurrentBrightScreenTextInfo] pic_wallpaper table do not has row with current groupId: $groupId")
                return null
            }
            if (imageItemList.size == 1) {
                val currentIndex: Int = imageItemList[0].lightScreenDisplayIndex
                val currentText = imageItemList[0].lightScreenText
                PictorialLog.logInfo(TAG, "[getCurrentBrightScreenTextInfo] imageId: ${groupId}, current index: $currentIndex, currentText: ${currentText ?: ""}")
                // An empty column becomes "", which Gson parses to null, so the checks below catch
                // both null and empty maps.
                val textMap = parseTextMap(imageItemList[0].lightScreenText ?: "")
                val lightScreenContentMap = parseTextMap(imageItemList[0].lightScreenContent
                        ?: "")
                val lightScreenWebUrlMap = parseTextMap(imageItemList[0].lightScreenWebUrl ?: "")
                val lightScreenTextGroupIdMap = parseTextMap(imageItemList[0].lightScreenTextGroupId
                        ?: "")
                val lightScreenTextTransparentMap = parseTextMap(imageItemList[0].lightScreenTransparent
                        ?: "")
                if (textMap == null || textMap.isEmpty()
                        || lightScreenContentMap == null || lightScreenContentMap.isEmpty()
                        || lightScreenWebUrlMap == null || lightScreenWebUrlMap.isEmpty()
                        || lightScreenTextGroupIdMap == null || lightScreenTextGroupIdMap.isEmpty()
                        || lightScreenTextTransparentMap == null || lightScreenTextTransparentMap.isEmpty()) {
                    PictorialLog.logInfo(TAG, "[getNextBrightScreenTextInfo] BrightScreenText has null or empty field, groupId: $groupId")
                    return null
                }
                // currentIndex 是从0开始
                val nextIndex: Int = currentIndex + 1
                val brightScreenText = BrightScreenText(
                    groupId,
                    lightScreenTextGroupIdMap[nextIndex.toString()] ?: "",
                    lightScreenWebUrlMap[nextIndex.toString()] ?: "",
                    textMap[nextIndex.toString()] ?: "",
                    lightScreenContentMap[nextIndex.toString()] ?: "",
                    lightScreenTextTransparentMap[nextIndex.toString()] ?: "")
                return brightScreenText
            } else {
                PictorialLog.logInfo(TAG, "[getCurrentBrightScreenTextInfo] pic_wallpaper table exist more than one row " +
                        "with current imageId: $groupId")
            }
        } catch (e: Throwable) {
            return null
        }

        return null
    }

    /**
     * Index wrap example: with 3 texts and display index 2, next is (2 + 1) % 3 = 0, which reads
     * key "1". A stored index of 5 is first reset to 0. Only when needUpdateIndex is true and the
     * row update succeeds does the returned entry move to the next index; otherwise the current
     * entry, after any reset, comes back.
     */
    fun getNextBrightScreenTextInfo(groupId: String, needUpdateIndex: Boolean): BrightScreenText? {
        try {
            val imageItemList = getWallpaperDao().getPicsByGroupId(groupId)
            if (imageItemList.isEmpty()) {
                PictorialLog.logError(TAG, "[getNextBrightScreenTextInfo] pic_wallpaper table do not has row with current groupId: $groupId")
                return null
            }
            if (imageItemList.size == 1) {
                var currentIndex: Int = imageItemList[0].lightScreenDisplayIndex
                val id: String = imageItemList[0].imageId
                val currentText = imageItemList[0].lightScreenText
                val textMap = parseTextMap(currentText ?: "")
                val lightScreenContentMap = parseTextMap(imageItemList[0].lightScreenContent
                        ?: "")
                val lightScreenWebUrlMap = parseTextMap(imageItemList[0].lightScreenWebUrl ?: "")
                val lightScreenTextGroupIdMap = parseTextMap(imageItemList[0].lightScreenTextGroupId
                        ?: "")
                val lightScreenTextTransparentMap = parseTextMap(imageItemList[0].lightScreenTransparent
                        ?:"")
                if (textMap == null || textMap.isEmpty()
                        || lightScreenContentMap == null || lightScreenContentMap.isEmpty()
                        || lightScreenWebUrlMap == null || lightScreenWebUrlMap.isEmpty()
                        || lightScreenTextGroupIdMap == null || lightScreenTextGroupIdMap.isEmpty()
                        || lightScreenTextTransparentMap == null || lightScreenTextTransparentMap.isEmpty()) {
                    PictorialLog.logInfo(TAG, "[getNextBrightScreenTextInfo] BrightScreenText has null or empty field, groupId: $groupId")
                    return null
                }
                if (currentIndex >= textMap.size) {
                    PictorialLog.logError(TAG, "[getNextBrightScreenTextInfo] currentIndex is more than lightScreenText size, imageId: ${id}")
                    currentIndex = 0
                }
                val nextIndex: Int = (currentIndex + 1) % textMap.size
                // Read only for the log line; the returned text is built from the key below.
                val nextText = lightScreenTextGroupIdMap[nextIndex.toString()]
                PictorialLog.logInfo(TAG, "[getNextBrightScreenTextInfo] imageId: ${id}, next index: $nextIndex, nextText: ${nextText ?: ""}")
                if (needUpdateIndex) {
                    if (getWallpaperDao().updateLightScreenDisplayIndex(id, nextIndex) > 0) {
                        PictorialLog.logInfo(TAG, "[getNextBrightScreenTextInfo] imageId ${id} currentIndex $currentIndex update success, nextIndex ${nextIndex}")
                        currentIndex = nextIndex
                    } else {
                        PictorialLog.logError(TAG, "[getNextBrightScreenTextInfo] imageId ${id} currentIndex ${currentIndex} update fail！")
                    }
                }
                // currentIndex 从0开始，map 的 key 从1开始
                val key = (currentIndex + 1).toString()
                return BrightScreenText(
                    groupId,
                    lightScreenTextGroupIdMap[key] ?: "",
                    lightScreenWebUrlMap[key] ?: "",
                    textMap[key] ?: "",
                    lightScreenContentMap[key] ?: "",
                    lightScreenTextTransparentMap[key] ?: "")
            } else {
                PictorialLog.logInfo(TAG, "[getNextBrightScreenTextInfo] pic_wallpaper table exist more than one row " +
                        "with current groupId: $groupId")
            }
        } catch (e: Throwable) {
            PictorialLog.logInfo(TAG, "[getNextBrightScreenTextInfo] getNextBrightScreenTextInfo fail with current groupId: $groupId")
            return null
        }

        return null
    }

    /**
     * Reads three column lists for the group. Only the transparency list must have exactly one
     * element, and both its map and the group-id map must be non-empty. The result is true with
     * the values at key index + 1, which may be null when that key is absent; every failure gives
     * false with nulls.
     */
    fun getWallPaperCurrentDisplayIndex(groupId: String): Triple<Boolean, String?, String?> {
        try {
            val currentIndex = getWallpaperDao().getLightScreenDisplayIndexes(groupId)
            val lightScreenTextTransparent = getWallpaperDao().getLightScreenTransparents(groupId) // 字体
            val lightScreenTextGroupId = getWallpaperDao().getLightScreenTextGroupIds(groupId) // 文字groupId
            if (lightScreenTextTransparent == null || lightScreenTextTransparent.isEmpty()
                    || lightScreenTextGroupId == null || lightScreenTextGroupId.isEmpty()
                    || currentIndex == null || currentIndex.isEmpty()) {
                PictorialLog.logError(TAG, "[getWallPaperCurrentDisplayIndex] pic_wallpaper table do not has row with current groupId: $groupId")
                return Triple(false, null, null)
            }
            if (lightScreenTextTransparent.size == 1) {
                val currentIndex = currentIndex[0]
                val textTransparentMap = parseTextMap(lightScreenTextTransparent[0])
                val textGroupIdMap = parseTextMap(lightScreenTextGroupId[0])
                if (textGroupIdMap != null && textGroupIdMap.isNotEmpty() && textTransparentMap != null && textTransparentMap.isNotEmpty()) {
                    return Triple(true, textTransparentMap[(currentIndex + 1).toString()], textGroupIdMap[(currentIndex + 1).toString()])
                }
                PictorialLog.logInfo(TAG, "[getWallPaperCurrentDisplayIndex] pic_wallpaper table lightScreenTextTransparent or lightScreenTextGroupId field is null or empty, groupId: $groupId")
                return Triple(false, null, null)
            } else {
                PictorialLog.logInfo(TAG, "[getWallPaperCurrentDisplayIndex] pic_wallpaper table exist more than one row " +
                        "with current groupId: $groupId")
                return Triple(false, null, null)
            }
        } catch (e: Throwable) {
            return Triple(false, null, null)
        }

    }

    /**
     * When the stored text map has more entries than the incoming one, incoming entries are merged
     * over the stored maps and written back into brightScreenText, which is changed in place. With
     * 3 stored keys and an incoming map holding only key "2", keys 1 and 3 stay and 2 is replaced.
     * An incoming map of equal or larger size is stored as it came.
     */
    fun updateLightScreenInfo(groupId: String, brightScreenText: BrightScreenText):
            Pair<Boolean, BrightScreenText?>{
        try {
            val imageItemList = getWallpaperDao().getPicsByGroupId(groupId)
            if(imageItemList.isEmpty()) {
                PictorialLog.logError(TAG, "[updateLightScreenInfo] pic_wallpaper table do not has row with current groupId: $groupId")
                return Pair(false, null)
            }
            if (imageItemList.size == 1) {
                val id = imageItemList[0].imageId
                val currentIndex: Int = imageItemList[0].lightScreenDisplayIndex
                val currentText = imageItemList[0].lightScreenText
                val textMap = parseTextMap(currentText?:"") ?: mutableMapOf<String, String>()
                val lightScreenContentMap = parseTextMap(imageItemList[0].lightScreenContent ?: "") ?: mutableMapOf<String, String>()
                val lightScreenWebUrlMap = parseTextMap(imageItemList[0].lightScreenWebUrl ?: "") ?: mutableMapOf<String, String>()
                val lightScreenTextGroupIdMap = parseTextMap(imageItemList[0].lightScreenTextGroupId ?: "") ?: mutableMapOf<String, String>()
                val lightScreenTextTransparentMap = parseTextMap(imageItemList[0].lightScreenTransparent ?: "") ?: mutableMapOf<String, String>()
                // Captured before the update, so they hold the text and URL the row showed before
                // this call.
                val lightScreenTextLastInfo = textMap[(currentIndex + 1).toString()] ?: ""
                val lightScreenWebUrlLastInfo = lightScreenWebUrlMap[(currentIndex + 1).toString()] ?: ""
                val updateTextMap = parseTextMap(brightScreenText.screenText)
                val updateLightScreenContentMap = parseTextMap(brightScreenText.screenContent)
                val updateLightScreenWebUrlMap = parseTextMap(brightScreenText.webUrl)
                val updateLightScreenTextGroupIdMap = parseTextMap(brightScreenText.textGroupId)
                val updateLightScreenTextTransparentMap = parseTextMap(brightScreenText.screenTransparent)

                if (textMap.size > (updateTextMap?.size ?: 0)) {
                    textMap.putAll(updateTextMap ?: mutableMapOf())
                    lightScreenContentMap.putAll(updateLightScreenContentMap ?: mutableMapOf())
                    lightScreenWebUrlMap.putAll(updateLightScreenWebUrlMap ?: mutableMapOf())
                    lightScreenTextGroupIdMap.putAll(updateLightScreenTextGroupIdMap ?:mutableMapOf())
                    lightScreenTextTransparentMap.putAll(updateLightScreenTextTransparentMap ?: mutableMapOf())
                    val gson = Gson()
                    brightScreenText.screenText = gson.toJson(textMap)
                    brightScreenText.screenContent = gson.toJson(lightScreenContentMap)
                    brightScreenText.webUrl = gson.toJson(lightScreenWebUrlMap)
                    brightScreenText.textGroupId = gson.toJson(lightScreenTextGroupIdMap)
                    brightScreenText.screenTransparent = gson.toJson(lightScreenTextTransparentMap)
                }
                val res = getWallpaperDao().updateLightScreenInfo(groupId,brightScreenText.screenText,
                        brightScreenText.screenContent,
                        brightScreenText.webUrl,brightScreenText.textGroupId,
                        brightScreenText.screenTransparent) > 0
                if (res) {
                    // Saved only when the image currently being pulled is this row's image.
                    if (CommonMMKV.getWallpaperLightImageIdDuringPull() == id) {
                        CommonMMKV.setWallpaperLightTextDuringPull(lightScreenTextLastInfo)
                        CommonMMKV.setWallpaperLightUrlDuringPull(lightScreenWebUrlLastInfo)
                    }
                }
                return Pair(res, brightScreenText)
            }else {
                PictorialLog.logInfo(TAG, "[updateLightScreenInfo] pic_wallpaper table exist more than one row " +
                        "with current groupId: $groupId")
            }
        } catch (e: Throwable) {
            return Pair(false, null)
        }

        return Pair(false, null)
    }

    /**
     * Changes the cache only and always returns true; the database is written by
     * updateLightScreenInfo.
     */
    fun updateCacheBrightScreenText(groupId: String, brightScreenText: BrightScreenText): Boolean {
        PictorialLog.logInfo(TAG, "updateCache brightScreenText")
        getCache().updateLightScreenInfo(groupId, brightScreenText)
        return true
    }

    /**
     * After a load this is the entry with the newest updateTime, from the descending sort in
     * loadImageListFromDb.
     */
    fun getFirstCacheItem(): BasePictorialData? {
        loadDB2CacheIfPossible()
        val cacheList = getCache().getCacheList()
        if (cacheList.isNotEmpty()) return cacheList[0]
        return null
    }

    /**
     * computePublishMode, isWallpaperLoopOn and autoChangeMode all read this count, so each of
     * them may trigger the first database load.
     */
    fun getCacheCount(): Int {
        loadDB2CacheIfPossible()
        if (getCache().hasContent()) {
            val size = getCache().count
            PictorialLog.logInfo(TAG, "cache count:$size")
            return size
        }
        PictorialLog.logInfo(TAG, "cache count:zero")
        return 0
    }

    //是否在壁纸数据内存缓存中
    fun isImageInCache(imageId: String): Boolean {
        loadDB2CacheIfPossible()
        if (getCache().hasContent()) {
            val hasImage = getCache().hasImage(imageId)
            PictorialLog.logInfo(TAG, "imageId:$imageId exist:$hasImage")
            return hasImage
        }
        return false
    }

    /**
     * Also true when the image is not in the cache, because the lookup gives no backupPath.
     */
    fun hasBackupFile(imageId: String): Boolean {
        // 没有 backupPath 时返回 true，否则返回 backupPath 文件是否存在
        val backupFilePath = getCache().findItem(imageId)?.backupPath ?: return true
        return File(backupFilePath).exists()
    }

    /**
     * Scans the asset directory and gets group and image ids from each file name. A file is
     * deleted only when it is not exposed or held by the lock screen, its image id is known and
     * passes hasBackupFile, and no picture row references its absolute path. Files whose name
     * yields no image id are kept.
     */
    fun clearInvalidImages() {
        PictorialLog.logInfo(TAG, "clear invalid images")
        val desDir = File(PictorialPathUtils.wallpaperAssetDir)
        if (!desDir.exists()) {
            return
        }
        val images = desDir.listFiles()
        images.forEach { file ->
            if (file.exists()) {
                val fileName = file.name
                val groupId = NameRuleUtil.getGroupId(fileName)
                val imageId = NameRuleUtil.getImageId(fileName)
                if (isSafeToDelete(groupId, imageId)) {
                    if (imageId != null && hasBackupFile(imageId)) {
                        // 可能会存在多张壁纸path一致的情况，保证文件无其他壁纸数据引用，才能删除
                        val filePath = file.absolutePath
                        val referencedNum = WallpaperRepo.getWallpaperDao().countPicsByPath(filePath)
                        if (referencedNum <= 0) {
                            PictorialLog.logInfo(TAG, "clear invalid images,delete file path:${file.absolutePath}")
                            file.delete()
                            getCache().findItem(imageId)?.let {
                                it.path = it.backupPath
                            }
                        }
                    }
                } else {
                    PictorialLog.logInfo(TAG, "clear invalid images groud id:$groupId,can not delete file path:${file.absolutePath},used by other")
                }
            }
        }
    }

    /**
     * An exposed group blocks deletion whatever the image. A null imageId counts as deletable;
     * otherwise the lock screen manager decides.
     */
    private fun isSafeToDelete(groupId: String?, imageId: String?): Boolean {
        // 露出中的壁纸不能删除
        val isExposing = LightExposeSelector.exposedKeys.any { it.groupId == groupId }
        if (isExposing) {
            return false
        }
        // 锁屏服务正在使用的图片不删除
        return imageId == null || LocalWallpaperManager.isLocalWallpaperDeletable(imageId)
    }

    /**
     * Only the first element is looked at and it must be an attached item; otherwise nothing is
     * written and false is returned. The item lands in attachDataMap, not the cache, and no
     * autoChangeMode runs.
     */
    fun insertAttachWallpaperData(items: List<BasePictorialData>): Boolean {
        items.getOrNull(0)?.apply {
            if (isAttachToWallpaper) {
                PictorialLog.logInfo(TAG, "[insertAttachWallpaperData] info:${toMinString()}")
                insertImageItem(this, false, 0)
                notifyAttachDataChanged(1, this)
                return true
            }
        }
        return false
    }

    /**
     * Returns a new list, so callers iterating it are not affected by later map changes.
     */
    fun getAttachDataList(): List<BasePictorialData> {
        return attachDataMap.values.toList()
    }

    /**
     * Listeners hear about the removal before the row is deleted; a group with no attached entry
     * does nothing.
     */
    private fun deleteAttachData(groupId: String) {
        val data = attachDataMap[groupId]
        data?.apply {
            PictorialLog.logDebug(TAG, "[deleteAttachData] ${data.toSimpleString()}")
            notifyAttachDataChanged(2, this)
            getWallpaperDao().deleteWallpaperPic(data.imageId)
            attachDataMap.remove(groupId)
        }
    }

    /**
     * The light mode is recomputed here rather than taken from the lightMode field.
     * closeRecommendIfNeeded always runs first, then at most one branch acts. Combinations not
     * listed, such as any REMOVE_WALLPAPER outside mode 3, do nothing.
     */
    internal fun autoChangeMode(type: WallpaperService.AutoModeType) { // 数据改变引起的变化
        val lightMode = computeLightMode()
        PictorialLog.logInfo(TAG, "autoChangeMode type: $type lightMode: $lightMode")
        closeRecommendIfNeeded(type)
        when {
            lightMode == MODE_SWITCH_PULL_FOR_SYROTRO && type == WallpaperService.AutoModeType.ADD_WALLPAPER -> {
                restoreLight2Syrotro()
                changeEnableRecommend(false)
                syncSubscriptionMode()
            }

            lightMode == MODE_SWITCH_PULL_FOR_SYROTRO && type == WallpaperService.AutoModeType.REOPEN_LOCK_SCREEN -> {
                changeEnableRecommend(true)
            }

            lightMode == MODE_SWITCH_PULL_FOR_LIGHT_SCREEN && type == WallpaperService.AutoModeType.ADD_WALLPAPER -> {
                BaseApplication.getInstance()
                val isAutoPlaySwitchOn = DeviceUtils.isDynamicWallpaperEnabled
                // A missing config value defaults to 0, which counts as needing the left-slide
                // switch.
                val needSwitchOnLeftSlide = UIServerConfig.getIntValue2("open_left_slide_switch_when_set_wallerpaper", 0) == 0
                PictorialLog.logDebug(TAG, "autoChangeMode needSwitchOnLeftSlide: $needSwitchOnLeftSlide")
                val leftSwitchOn = DeviceUtils.isLeftSwitchOn
                PictorialLog.logDebug(TAG, "leftSwitchOn = $leftSwitchOn")
                val autoSwitchKey: String = DeviceUtils.AUTO_SWITCH_KEY
                val autoSwitchValue = DeviceUtils.getSwitchValue(autoSwitchKey)
                // 未设置过时按开启处理
                val autoSwitchOn = (if (autoSwitchValue == -1) 1 else autoSwitchValue) == 1
                PictorialLog.logDebug(TAG, "autoSwitchOn = $autoSwitchOn")
                if (!leftSwitchOn && !autoSwitchOn && needSwitchOnLeftSlide) {
                    DeviceUtils.setSwitchValue("swipe_left_display_content", 1)
                }
                // Both switches are set to on whatever the checks above found.
                DeviceUtils.setSwitchValue(DeviceUtils.LEFT_SWITCH_KEY, 1)
                DeviceUtils.setSwitchValue(autoSwitchKey, 1)
                if ((!PrivacyDialogUtils.shouldShowPrivacyDialog() && !isAutoPlaySwitchOn)
                    && needSwitchOnLeftSlide && LockScreenUtils.getInstance().isLeftSwipeEnabled) {
                    DeviceUtils.setSwitchValue("swipe_left_display_content", 1)
                }
                WallpaperEventStat.fireLockSwitch(1, 2)
                changeEnableRecommend(false)
                syncSubscriptionMode()
            }

            lightMode == MODE_SWITCH_PULL_FOR_SYROTRO && type == WallpaperService.AutoModeType.RECOVER_SHOW_LOCK_SCREEN -> {
                LockScreenUtils.getInstance().setDefaultKeyguard()
            }

            lightMode == MODE_SWITCH_PULL_FOR_LIGHT_SCREEN && type == WallpaperService.AutoModeType.REOPEN_LOCK_SCREEN -> {
                changeEnableRecommend(true)
            }

            lightMode == MODE_SWITCH_PULL_FOR_LIGHT_SCREEN && type == WallpaperService.AutoModeType.RECOVER_SHOW_LOCK_SCREEN -> { //设置锁屏恢复
                changeEnableRecommend(true)
            }

            // Uses the snapshot taken before the add or delete. Example: the snapshot was mode 1,
            // the last wallpaper is deleted and the count reaches 0, so recommendation is
            // requested. Any change of publish mode is sent as MODE_DEFAULT, and the snapshot is
            // then brought up to date.
            lightMode == MODE_SWITCH_PULL_FOR_SYROTRO_CAN_NOT_CHANGE -> {
                val imageCount: Int = getCacheCount()
                PictorialLog.logDebug(TAG, "autoChangeMode lastBeforePublishMode:$lastPublishMode imageCount: $imageCount")
                if (lastPublishMode == MODE_SWITCH_PULL_FOR_SYROTRO && type == WallpaperService.AutoModeType.REMOVE_WALLPAPER) {
                    //1.删除壁纸后如果没有壁纸了，则要启动推荐
                    if (imageCount <= 0) {
                        changeEnableRecommend(true)
                    }
                } else if (lastPublishMode == MODE_SWITCH_PULL_FOR_SYROTRO_CAN_NOT_CHANGE && type == WallpaperService.AutoModeType.ADD_WALLPAPER) {
                    changeEnableRecommend(true)
                } else if (lastPublishMode == MODE_SWITCH_PULL_FOR_LIGHT_SCREEN && type == WallpaperService.AutoModeType.REMOVE_WALLPAPER) {
                    //3.删除壁纸后如果没有壁纸了，则要启动推荐
                    if (imageCount <= 0) {
                        changeEnableRecommend(true)
                    }
                }
                val newPublishMode = computePublishMode()
                if (lastPublishMode != newPublishMode) {
                    dispatchLightModeChanged(MODE_DEFAULT) // 推荐开关状态都作为通知参数改变UI表现
                }
                lastPublishMode = newPublishMode
                // SWITCH_PUBLISH_MODE only has an effect in this branch.
                if (type == WallpaperService.AutoModeType.SWITCH_PUBLISH_MODE) {
                    CoreHolder.outer.switchPublishMode(true)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Compares with the stored preference. An equal value without force returns false and sends
     * nothing. Otherwise MODE_DEFAULT is sent and the result is whether the values differ, so a
     * forced call with an equal value sends but returns false. Nothing is stored here; the only
     * effect is the dispatch.
     */
    fun changeEnableRecommend(enable: Boolean, force: Boolean = false): Boolean {
        PictorialLog.logInfo(TAG, "changeEnableRecommend enable: $enable")
        val originEnable = WallpaperPrefs.shouldShowDialog()
        if (originEnable == enable && !force) {
            return false
        }
        PictorialLog.logInfo(TAG, " change Recommed:$enable")
        dispatchLightModeChanged(MODE_DEFAULT) // 推荐开关状态都作为通知参数改变UI表现
        return originEnable != enable
    }

    fun isRecommendEnabled(): Boolean {
        val backupStatus: Boolean = WallpaperPrefs.shouldShowDialog()
        PictorialLog.logInfo(TAG, " get Recommed:$backupStatus")
        return backupStatus
    }

    fun closeRecommendIfNeeded(type: WallpaperService.AutoModeType) {
        val autoplay: Boolean = DeviceUtils.isAutoPlaySwitchOn // 自动播放开关
        val isDefaultKeyguard = LockScreenUtils.getInstance().isDefaultKeyguard
        PictorialLog.logInfo(TAG, "closeRecommend --- autoChangeMode type: $type ,autoplay :$autoplay,isDefaultKeyguard: $isDefaultKeyguard")
        // The condition reduces to !autoplay || !isDefaultKeyguard, so only autoplay on a default
        // keyguard keeps the choice open.
        if (!autoplay || (autoplay && !isDefaultKeyguard)) {
            if ((type == WallpaperService.AutoModeType.ADD_WALLPAPER)) {
                PictorialLog.logInfo(TAG, "closeRecommend work---")
                SingleChoiceDialogUtils.updateSwitchChoice(false)
            }
        }
    }

    /**
     * Sets the default keyguard; the two left-swipe switches are set only while dynamic wallpaper
     * is disabled, and the auto switch is always turned on.
     */
    internal fun restoreLight2Syrotro() {
        PictorialLog.logDebug(TAG, "restoreLight2Lehua")
        LockScreenUtils.getInstance().setDefaultKeyguard()
        BaseApplication.getInstance()
        if (!DeviceUtils.isDynamicWallpaperEnabled) {
            DeviceUtils.setSwitchValue("swipe_left_display_content", 1)
            DeviceUtils.setSwitchValue(DeviceUtils.LEFT_SWITCH_KEY, 1)
        }
        DeviceUtils.setSwitchValue(DeviceUtils.AUTO_SWITCH_KEY, 1)
    }

    /**
     * Duplicates are found with equals on the live references, so a listener registers once while
     * it is reachable.
     */
    fun registerDataObserver(observer: DataChangeListener) {
        synchronized(dataObservers) {
            val exists = dataObservers.any { (it.get() == observer) }
            if (!exists) {
                dataObservers.add(WeakReference(observer))
            }
        }
    }

    /**
     * Callbacks run on the caller's thread while holding the list lock. The lock is reentrant, and
     * a listener added from inside a callback is not reached in that same pass, because
     * copy-on-write iteration walks a snapshot.
     */
    private fun notifyDataChanged(actionMode: Int, newItem: BasePictorialData?) {
        synchronized(dataObservers) {
            for (weakRef in dataObservers) {
                weakRef.get()?.onDataChanged(actionMode, newItem)
            }
        }
    }

    private fun notifyAttachDataChanged(actionMode: Int, attachData: BasePictorialData?) {
        synchronized(dataObservers) {
            for (weakRef in dataObservers) {
                weakRef.get()?.onAttachDataChanged(actionMode, attachData)
            }
        }
    }

    private fun notifyDataBatchChanged(actionMode: Int, items: List<BasePictorialData>?) {
        synchronized(dataObservers) {
            for (weakRef in dataObservers) {
                weakRef.get()?.onDataBatchChanged(actionMode, items)
            }
        }
    }

    /**
     * The first registration also starts watching the system settings, and nothing here stops
     * watching them later.
     */
    fun registerLightModeObserver(observer: LightModeListener) {
        if (!settingsObserverRegistered) {
            registerSettingObservers()
        }
        synchronized(lightModeObservers) {
            val exists = lightModeObservers.any { (it.get() == observer) }
            if (!exists) {
                lightModeObservers.add(WeakReference(observer))
            }
        }
    }

    /**
     * The same observer instance watches three settings, each without descendant URIs, and any
     * change is sent as mode 1.
     */
    internal fun registerSettingObservers() {
        settingsObserverRegistered = true
        val contentResolver = BaseApplication.getInstance().contentResolver
        contentResolver.registerContentObserver(
            Settings.System.getUriFor(DeviceUtils.AUTO_SWITCH_KEY),
            false,
            settingObserver
        )
        BaseApplication.getInstance().contentResolver.registerContentObserver(
            Settings.System.getUriFor(DeviceUtils.LEFT_SWITCH_KEY),
            false,
            settingObserver
        )
        BaseApplication.getInstance().contentResolver.registerContentObserver(
            Settings.System.getUriFor(LockScreenUtils.unlockChangePkgKeyActive),
            false,
            settingObserver
        )
    }

    private fun dispatchLightModeChanged(mode: Int) {
        synchronized(lightModeObservers) {
            for (weakRef in lightModeObservers) {
                weakRef.get()?.onModeChanged(mode)
            }
        }
    }

    /**
     * A non-default keyguard gives 1; a default keyguard gives 2 with autoplay off and 3 with
     * autoplay on.
     */
    internal fun computeLightMode(): Int {
        val isAutoPlaySwitchOn: Boolean = DeviceUtils.isAutoPlaySwitchOn // 自动播放开关
        val isDefaultKeyguard = LockScreenUtils.getInstance().isDefaultKeyguard // 是否使用的默认锁屏
        val mode = if (isDefaultKeyguard.not()) {
            MODE_SWITCH_PULL_FOR_SYROTRO
        } else if (isDefaultKeyguard && isAutoPlaySwitchOn.not()) {
            MODE_SWITCH_PULL_FOR_LIGHT_SCREEN
        } else {
            MODE_SWITCH_PULL_FOR_SYROTRO_CAN_NOT_CHANGE
        }
        PictorialLog.logDebug(TAG, "getLightMode isAutoPlaySwitchOn:$isAutoPlaySwitchOn " +
                "isDefaultKeyguard:$isDefaultKeyguard mode:$mode ")
        return mode
    }

    /**
     * Subscribe mode gives 4, and a loop switch that is off gives 3. With the loop on, an empty
     * cache gives 3, recommendation on with images gives 2, and recommendation off with images
     * gives 1. Screen-adaptive builds read the fold-display switch instead of the recommendation
     * preference.
     */
    internal fun computePublishMode(): Int {
        val realRecommendEnable = if (OptionConfig.isScreenAdaptive()) {
            FoldDisplayRecommendSwitchUtil.isFoldDisplayRecommendOpen()
        } else {
            isRecommendEnabled()
        }
        val isWallpaperLoopOn = isWallpaperLoopOn()
        val imageCount: Int = getCacheCount()
        val mode: Int = if (PictorialCoreUtils.isSubscribeMode()) {
            MODE_SWITCH_DEFAULT
        } else {
            if (isWallpaperLoopOn) {
                if (realRecommendEnable && imageCount > 0) {
                    MODE_SWITCH_PULL_FOR_LIGHT_SCREEN
                } else if ((realRecommendEnable && imageCount <= 0) || (realRecommendEnable.not() && imageCount <= 0)) {
                    // Both alternatives above reduce to imageCount <= 0, whatever the
                    // recommendation state.
                    MODE_SWITCH_PULL_FOR_SYROTRO_CAN_NOT_CHANGE
                } else {
                    MODE_SWITCH_PULL_FOR_SYROTRO
                }
            } else {
                //关闭状态下为3
                MODE_SWITCH_PULL_FOR_SYROTRO_CAN_NOT_CHANGE
            }
        }
        PictorialLog.logDebug(TAG, "getPublishMode " +
                "enableRecommend:$realRecommendEnable, " +
                "isWallpaperLoopOn=$isWallpaperLoopOn, " +
                "imageCount:$imageCount, " +
                "mode:$mode")
        return mode
    }

    private fun syncSubscriptionMode() {
        // Subscription mode 1 is turned off by switching the pull mode to 0.
        if (SubscriptionMMKV.getCurrentSubMode() == 1) {
            PullImageHelper.switchPullMode(0)
        }
    }

    /**
     * Malformed JSON gives an empty map, while "" or a JSON null gives null, so callers check for
     * both.
     */
    private fun parseTextMap(json: String): MutableMap<String, String>? {
        return try {
            Gson().fromJson<MutableMap<String, String>>(json, object : TypeToken<MutableMap<String, String>>() {}.type)
        } catch (e: Exception) {
            mutableMapOf()
        }
    }

    /** Updates an image's like count, under the name the wallpaper services call. */
    fun updateLikeNum2(imageId: String, num: Int) = updateLikeNum(imageId, num)

    /** Registers a light mode listener, under the name the wallpaper service calls. */
    fun registerLightModeListener(observer: LightModeListener) = registerLightModeObserver(observer)

    /** Registers a data change listener, under the name the wallpaper service calls. */
    fun registerDataChangeListener(observer: DataChangeListener) = registerDataObserver(observer)
}
