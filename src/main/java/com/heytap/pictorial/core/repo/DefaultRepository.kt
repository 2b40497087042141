/*
 * Keeps the in-memory set of built-in default wallpapers and serves them as drawables, URIs or
 * group lists. initDefaultData reads four resource arrays and builds one ImageData per drawable,
 * each in its own single-image group, filling imageList, groupList and featuredImageList. On API
 * 30+ fold or wide screens it then runs refreshImageData on an IO scheduler, which points each
 * image at a file copied into a "built_in" cache folder and rebuilds groupList. loadDrawableById
 * calls updateDefaultData first, which either refreshes titles and content from resources or runs
 * initDefaultData when imageList is empty. Paths that start with "pictorial-inlay-resID:" carry a
 * resource id and load from resources; other paths load as files.
 */
package com.heytap.pictorial.core.repo

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import androidx.appcompat.content.res.AppCompatResources
import app.ralraren.VersionController
import app.config3.FeatureOption
import app.config3.OptionConfig
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.MagazinePaths
import com.heytap.pictorial.core.R
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.ImageExtraData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.PicCardColor
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils2
import io.reactivex.Observable
import wallpaper.DefaultWallpaperManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 缺省张本仓库
 */
object DefaultRepository {

    /**
     * Returns the object itself, for callers that use an instance accessor.
     */
    val instance: DefaultRepository get() = this

    /**
     * resolveUriString passes this authority, built from the package name, when it turns a file
     * path into a FileProvider URI.
     */
    val fileProviderAuthority = BaseApplication.getInstance().packageName + ".data.provider.FileProvider"

    /**
     * Holds at most one entry per imageId when filled through initDefaultData; refreshImageData
     * and updateDefaultData change entries in place by index.
     */
    @JvmField
    val imageList = CopyOnWriteArrayList<BasePictorialData>()

    /**
     * One GroupList per image, in imageList order: initDefaultData appends to it, and
     * refreshImageData clears and refills it.
     */
    @JvmField
    val groupList = CopyOnWriteArrayList<GroupList>()

    /**
     * Only index 3 is added here, as a second ImageData built by a separate createImageData call,
     * so it is a different object from the one in imageList.
     */
    @JvmField
    val featuredImageList = CopyOnWriteArrayList<BasePictorialData>()

    var currentDrawable: Drawable? = null

    /**
     * With bgColors2 and overlayColors, indexed by resource position i in createImageData; each
     * has five entries, so i of 5 or more falls back to entry 0.
     */
    @JvmField
    val bgColors1 = arrayOf(
        "#36586B",
        "#366B3B",
        "#364F6B",
        "#36646B",
        "#6B3E36"
    )

    @JvmField
    val bgColors2 = arrayOf(
        "#1F323D",
        "#1F3D22",
        "#1F2D3D",
        "#1F393D",
        "#3D241F"
    )

    @JvmField
    val overlayColors = arrayOf(
        "#001C2A",
        "#1B2A00",
        "#00142A",
        "#00232A",
        "#2A0B00"
    )

    /**
     * These getters return the live lists rather than copies, so callers see later adds, clears
     * and in-place edits.
     */
    fun getImageList(): CopyOnWriteArrayList<BasePictorialData> {
        return this.imageList
    }

    fun getGroupList(): CopyOnWriteArrayList<GroupList> {
        return this.groupList
    }

    fun getFeaturedImageList(): CopyOnWriteArrayList<BasePictorialData> {
        return this.featuredImageList
    }

    /**
     * defaultResoures must hold at least four ids: [0] a typed array of drawables, [1] a typed
     * array of colors, [2] title strings, [3] content strings. With fewer, no data is built, but
     * the large-screen refresh check below still runs.
     */
    fun initDefaultData(context: Context, defaultResoures: List<Int>) {
        PictorialLog.logInfo("DefaultRepo", "resIds=$defaultResoures")
        val defaultGroupTitle: String = context.getString(R.string.fold_display_default_title)
        var titleArray: Array<String>? = null
        var contentArray: Array<String>? = null
        var drawableIds: IntArray? = null
        var colorIds: IntArray? = null
        var size = 0
        val isFirstDecouplingVersion = VersionController.getInstance().isFirstDecouplingVersion()
        if (defaultResoures.size >= 4) {
            val resources: Resources = context.getResources()
            var typedArray = resources.obtainTypedArray(defaultResoures[0])
            // The drawable count drives the loops below; the color, title and content arrays are
            // read with the same index, so each needs at least this many entries.
            size = typedArray.length()
            drawableIds = IntArray(size)
            for (i in 0..<size) {
                // A missing entry yields 0, which createImageData then writes as
                // "pictorial-inlay-resID:0".
                drawableIds[i] = typedArray.getResourceId(i, 0)
            }
            // Recycled before typedArray is reassigned to the color array.
            typedArray.recycle()

            typedArray = resources.obtainTypedArray(defaultResoures[1])
            val colorArraySize = typedArray.length()
            colorIds = IntArray(colorArraySize)
            for (i in 0..<colorArraySize) {
                colorIds[i] = typedArray.getResourceId(i, 0)
            }
            typedArray.recycle()

            titleArray = resources.getStringArray(defaultResoures[2])
            contentArray = resources.getStringArray(defaultResoures[3])
            // 创建每组包含一张海报的数据包
            for (i in 0..<size) {
                val picGroup = GroupData()
                picGroup.groupId = "default_$i"
                picGroup.groupType = GroupType.NORMAL
                picGroup.enableLightShow = true
                // Screen-adaptive builds and builds that are not the first decoupling version
                // share one default title; otherwise each group takes its own title from the title
                // array.
                if (OptionConfig.isScreenAdaptive() || !isFirstDecouplingVersion) {
                    picGroup.title = defaultGroupTitle
                } else {
                    picGroup.title = titleArray[i]
                }
                val imageData = createImageData(
                    picGroup, resources, isFirstDecouplingVersion,
                    i, drawableIds, colorIds, contentArray
                )
                PictorialLog.logInfo(
                    "DefaultRepo", "picGroup groupId=" + picGroup.groupId + ", title=" + picGroup.title
                            + ", imageData content=" + imageData.content + ", path=" + imageData.path
                )

                // Only the fourth resource (i == 3) goes into featuredImageList.
                if (i == 3) {
                    featuredImageList.add(
                        createImageData(
                            picGroup, resources, isFirstDecouplingVersion,
                            i, drawableIds, colorIds, contentArray
                        )
                    )
                }
                // 同一张海报只添加一次
                val imagePath = imageData.imageId
                // Locking imageList makes the check and the add one step against other blocks that
                // lock it. Ids are magazinePrefix plus index, so a repeated call finds every id
                // already present and adds nothing.
                synchronized(imageList) {
                    var found = false
                    for (exist in imageList) {
                        if (exist.imageId == imagePath) {
                            found = true
                            break
                        }
                    }
                    if (!found) {
                        imageList.add(imageData)
                    }
                }
            }
            // 创建每组包含一张海报的数据包
            synchronized(groupList) {
                // Wraps every image currently in imageList, not just those added by this call,
                // each in its own GroupList.
                val groups: MutableList<GroupList> = ArrayList(imageList.size)
                for (basePictorialData in imageList) {
                    groups.add(GroupList(listOf(basePictorialData)))
                }
                groupList.addAll(groups)
            }
        }
        // 大屏设备在后台改用内置壁纸路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
            isLargeScreenDevice()
        ) {
            // The callback result and any error are both discarded, so a failed refresh leaves the
            // resource paths set above.
            Observable.fromCallable {
                refreshImageData()
            }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe({ }, { })
        }
    }

    /**
     * 创建每组包含一张海报的数据
     */
    private fun createImageData(
        picGroup: GroupData,
        resources: Resources,
        isFirstDecouplingVersion: Boolean,
        i: Int,
        drawableIds: IntArray,
        colorIds: IntArray,
        contentArray: Array<String>
    ): BasePictorialData {
        // The imageId is magazinePrefix followed by the index; for example, index 2 gives
        // magazinePrefix + "2".
        val imageData = ImageData(MagazinePaths.magazinePrefix + i, picGroup.groupId)
        imageData.group = picGroup
        imageData.downType = ImageNodeType.AUTOPLAY
        if (OptionConfig.isScreenAdaptive() || !isFirstDecouplingVersion) {
            imageData.content = ""
        } else {
            imageData.content = contentArray.get(i)
        }
        // Stored as the hex of the ARGB int without "#"; for example, opaque white 0xFFFFFFFF
        // becomes "ffffffff".
        imageData.textColor = Integer.toHexString(resources.getColor(colorIds.get(i)))
        // Encodes the drawable resource id after the prefix; getResIdFromData and getResIdFromPath
        // parse it back.
        imageData.path = "pictorial-inlay-resID:" + drawableIds.get(i)
        // Stays empty until refreshImageData sets a file path; getDefaultDrawable decodes this
        // value for non-resource paths.
        imageData.setSaveUrl("")

        // 顶部渐变背景色
        val v10ImageBgColor1 = if (i < bgColors1.size) bgColors1.get(i) else bgColors1.get(0)
        val v10ImageBgColor2 = if (i < bgColors2.size) bgColors2.get(i) else bgColors2.get(0)
        // 底部渐变色
        val v10BottomOverlayColor = if (i < overlayColors.size) overlayColors.get(i) else overlayColors.get(0)
        // The three colors picked above travel with the image as jsonData inside ImageExtraData.
        val bgColorInfo = PicCardColor(
            v10ImageBgColor1 = v10ImageBgColor1,
            v10ImageBgColor2 = v10ImageBgColor2,
            v10BottomOverlayColor = v10BottomOverlayColor
        )
        val imageExtraData = ImageExtraData().apply {
            this.picCardColor = bgColorInfo
        }
        imageData.jsonData = imageExtraData

        PictorialLog.logDebug(
            "DefaultRepo",
            "[createImageData] index=$i, imageId=${imageData.imageId}, " +
                    "v10ImageBgColor1=$v10ImageBgColor1, v10ImageBgColor2=$v10ImageBgColor2, " +
                    "v10BottomOverlayColor=$v10BottomOverlayColor"
        )
        return imageData
    }

    /**
     * True for fold displays, when fold remap display is disabled, or when the screen's short side
     * is above 1080.
     */
    private fun isLargeScreenDevice(): Boolean {
        val screenWidth = ScreenUtils.getScreenShortSide(BaseApplication.getInstance())
        PictorialLog.logInfo("DefaultRepo", "screenWidth=$screenWidth")
        // 折叠屏或大屏设备
        return FeatureOption.isFoldDisplay() || FeatureOption.isFoldRemapDisplayDisabled() ||
                screenWidth > 1080
    }

    /**
     * Returns the result of the final addAll on groupList. Paths change only when at least five
     * built-in files are found; otherwise each image keeps its path and gets an empty save URL.
     */
    private fun refreshImageData(): Boolean {
        val pathList: MutableList<String> = ArrayList()
        val builtInWallpaperList = getBuiltInWallpapers()
        pathList.addAll(builtInWallpaperList)

        synchronized(imageList) {
            for (index in imageList.indices) {
                val imageData = imageList.get(index)
                // The image at position index takes the file at the same position in pathList.
                imageData.path = resolvePath(imageData, pathList, index)
                imageData.setSaveUrl(resolveSaveUrl(pathList, index))
            }
        }

        synchronized(groupList) {
            // Cleared first so the rebuilt groups replace, rather than add to, those made by
            // initDefaultData.
            groupList.clear()
            val groups: MutableList<GroupList> = ArrayList(imageList.size)
            for (basePictorialData in imageList) {
                groups.add(GroupList(listOf(basePictorialData)))
            }
            return groupList.addAll(groups)
        }
    }

    /**
     * On API 30+ with five or more paths, returns the path at index; for example, five files and
     * index 2 give the third file. With four paths, or on older releases, the image's existing
     * path is returned.
     */
    fun resolvePath(imageData: BasePictorialData, pathList: List<String>, index: Int): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && pathList.size >= 5) {
            return pathList[index]
        }
        return imageData.path
    }

    /**
     * Mirrors resolvePath but falls back to an empty string instead of the old value.
     */
    fun resolveSaveUrl(pathList: List<String>, index: Int): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && pathList.size >= 5) {
            pathList[index]
        } else {
            ""
        }
    }

    /**
     * Uses the "built_in" folder under cacheRoot. If it holds five or more files, all of them are
     * listed in listFiles order. With fewer files it copies again, and a missing folder is created
     * and then filled. Any Throwable yields an empty list.
     */
    private fun getBuiltInWallpapers(): MutableList<String> {
        try {
            PictorialLog.logInfo("DefaultRepo", "getBuiltInWallpapers start")
            val pathList: MutableList<String> = ArrayList()
            val builtInRoot = Common.getInstance().cacheRoot + File.separator + "built_in"
            val builtInWallpapers = File(builtInRoot)
            if (builtInWallpapers.exists()) {
                val files = builtInWallpapers.listFiles()
                // listFiles returns null when the path is not a readable directory; pathList then
                // stays empty.
                if (null != files) {
                    if (files.size < 5) {
                        copyBuiltInWallpapers(builtInRoot, pathList)
                    } else {
                        for (file: File in files) {
                            pathList.add(file.getAbsolutePath())
                        }
                    }
                }
            } else {
                if (!builtInWallpapers.exists()) {
                    builtInWallpapers.mkdirs()
                }
                copyBuiltInWallpapers(builtInRoot, pathList)
            }
            PictorialLog.logInfo("DefaultRepo", "pathList=$pathList")
            return pathList
        } catch (e: Throwable) {
            PictorialLog.logVerbose("DefaultRepo", "getBuiltInWallpapers=" + e.message)
        }
        return ArrayList<String>()
    }

    private fun copyBuiltInWallpapers(builtInRoot: String, pathList: MutableList<String>) {
        // Reads the first five default paths, so the manager must return at least five. Sources
        // that are missing, or that already lie under builtInRoot, are not added, so pathList can
        // end up shorter than five. In that case resolvePath keeps the resource paths.
        val paths =
            DefaultWallpaperManager.getInstance(BaseApplication.getInstance()).getDefaultPaths()
        for (i in 0..4) {
            val path = paths[i]
            val file = File(path)
            if (file.exists()) {
                if (!path.startsWith(builtInRoot)) {
                    val fileName = file.name
                    val newFile = File(builtInRoot + File.separator + fileName)
                    // An older copy with the same file name is deleted before copying, so the new
                    // copy replaces it.
                    if (newFile.exists()) {
                        newFile.delete()
                    }
                    FileUtils2.copyFile(file, newFile)
                    pathList.add(newFile.absolutePath)
                }
            }
        }
    }

    /**
     * Scans a snapshot copy of imageList and returns the first entry with a matching imageId, or
     * null when none matches.
     */
    fun findImageByImageId(imageId: String): BasePictorialData? {
        val imageList: MutableList<BasePictorialData?> = java.util.ArrayList<BasePictorialData?>()
        imageList.addAll(this.imageList)
        for (basePictorialData in imageList) {
            if (basePictorialData!!.imageId == imageId) {
                return basePictorialData
            }
        }
        return null
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun loadDrawableById(id: String): Drawable? {
        updateDefaultData()
        val data: BasePictorialData? = findImageById(id)
        currentDrawable = getDefaultDrawable(data)
        return currentDrawable
    }

    /**
     * Iterates the copy-on-write list directly, which reads a snapshot taken at the start of the
     * loop.
     */
    private fun findImageById(id: String): BasePictorialData? {
        for (data in imageList) {
            if (id == data.imageId) {
                return data
            }
        }
        return null
    }

    /**
     * An inlay path loads its resource id through AppCompatResources. Any other data, including
     * null data, is decoded from saveUrl. Errors are logged at verbose level and give null.
     */
    fun getDefaultDrawable(data: BasePictorialData?): Drawable? {
        if (data != null && data.path != null &&
            data.path!!.startsWith("pictorial-inlay-resID:")
        ) {
            val resId = getResIdFromData(data)
            if (resId != null) {
                try {
                    val application: BaseApplication = BaseApplication.getInstance()
                    return AppCompatResources.getDrawable(application, resId)
                } catch (e: Throwable) {
                    PictorialLog.logVerbose("DefaultRepo", "[getDefaultDrawable] error: " + e.message)
                }
            }
        } else {
            try {
                val application: BaseApplication = BaseApplication.getInstance()
                val bitmap = BitmapUtils.decodeBitmapFromPath(application, data?.saveUrl, BitmapFactory.Options())
                return BitmapDrawable(application.resources, bitmap)
            } catch (e: Throwable) {
                PictorialLog.logVerbose("DefaultRepo", "[getDefaultDrawable] error: " + e.message)
            }
        }
        return null
    }

    /**
     * Same resource loading as getDefaultDrawable, but from a raw path string; null when no id can
     * be parsed or loading throws.
     */
    fun getDefaultDrawableByPath(path: String): Drawable? {
        val resId = getResIdFromPath(path)
        if (resId != null) {
            try {
                val application: BaseApplication = BaseApplication.getInstance()
                return AppCompatResources.getDrawable(application, resId)
            } catch (e: Throwable) {
                PictorialLog.logVerbose("DefaultRepo", "[getDefaultDrawable] error: " + e.message)
            }
        }
        return null
    }

    /** True for the path of a built-in wallpaper ("pictorial-inlay-resID:<res id>"), which loads from resources. */
    fun isPathValid(path: String?): Boolean = getResIdFromPath(path) != null

    /** Whether a path is a built-in default wallpaper, under the name the wallpaper repo reads. */
    fun isDefaultWallpaper(path: String?): Boolean = isPathValid(path)

    /**
     * Drops as many leading characters as the prefix has and parses the rest as an int; for
     * example, "pictorial-inlay-resID:123" gives 123. A null path, a too-short path or a
     * non-numeric remainder throws and gives null.
     */
    private fun getResIdFromPath(path: String?): Int? {
        return try {
            val resIdStr = path?.substring("pictorial-inlay-resID:".length)
            resIdStr!!.toInt()
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Same parsing applied to data.path; null data or a null path gives null.
     */
    private fun getResIdFromData(data: BasePictorialData?): Int? {
        return try {
            val resIdStr: String? = data?.path?.substring("pictorial-inlay-resID:".length)
            resIdStr!!.toInt()
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Gives a resource URI when the path carries a resource id, and otherwise a file URI of the
     * path, with a null path treated as "".
     */
    fun getImageUri(context: Context, imageData: BasePictorialData): Uri {
        val resId = DefaultRepository.getResIdFromData(imageData)
        if (resId != null) {
            return CommonUtils.getInstance().getResourceUri(context, resId)
        } else {
            val path = imageData.path ?: ""
            val file = File(path)
            return Uri.fromFile(file)
        }
    }

    /**
     * Inlay paths are returned unchanged; other paths become FileProvider URI strings, or "" when
     * no URI can be made.
     */
    fun resolveUriString(context: Context, path: String?): String {
        if (path != null && path.startsWith("pictorial-inlay-resID:")) {
            return path
        } else {
            val uri: Uri? = FileUtils2.makeFileProviderUri(context, path, fileProviderAuthority)
            if (null != uri) {
                return uri.toString()
            }
        }
        return ""
    }

    fun isInlayResPath(path: String?): Boolean {
        return CommonUtils.isInlayResPath(path)
    }

    /**
     * If fetching the resource ids fails, the list stays empty. A non-empty imageList with four or
     * more ids has its titles and content rewritten by index, so the title and content arrays need
     * at least imageList.size entries. An empty imageList goes to initDefaultData, which builds
     * nothing with fewer than four ids.
     */
    fun updateDefaultData() {
        var defaultResoures = emptyList<Int>()
        try {
            defaultResoures = CoreHolder.getInstance().outer.getDefaultResoures()
        } catch (e: Exception) {
            PictorialLog.logVerbose("DefaultRepo", "updateData, e = $e")
        }
        if (!imageList.isEmpty()) {
            if (defaultResoures.size >= 4) {
                val resources: Resources = CoreHolder.getInstance().getApplication().getResources()
                val titleArray = resources.getStringArray(defaultResoures.get(2))
                val contentArray = resources.getStringArray(defaultResoures.get(3))
                // As in init, screen-adaptive or non-first-decoupling devices keep the default
                // title and empty content, refreshed for the current locale.
                val useDefault = OptionConfig.isScreenAdaptive() ||
                    !VersionController.getInstance().isFirstDecouplingVersion()
                val defaultTitle = resources.getString(R.string.fold_display_default_title)
                for (index in imageList.indices) {
                    // group?.apply skips images without a group; those still get their content
                    // updated on the next line.
                    imageList.get(index).group?.apply { title = if (useDefault) defaultTitle else titleArray.get(index) }
                    imageList.get(index).content = if (useDefault) "" else contentArray.get(index)
                }
            }
        } else {
            initDefaultData(CoreHolder.getInstance().getApplication(), defaultResoures)
        }
    }

    /** Same as isInlayResPath, under the name AdRtControl calls. */
    fun isValidPath(path: String?): Boolean = isInlayResPath(path)

    /** The default groups, under the name the data interface reads. */
    fun getDefaultGroups(): CopyOnWriteArrayList<GroupList> = getGroupList()
}
