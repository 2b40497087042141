/*
 * Keeps one weather watermark campaign: it takes server notify entries, stores the chosen JSON in
 * an MMKV store, downloads the watermark images and draws the watermark onto the lock screen
 * pictures that qualify, writing the results to a separate cache folder. handleJsonNotifyInfoList
 * clears the stored flags and files, then calls checkDownloadFiles, which reads the JSON back,
 * sets currentWaterMarkData, downloads missing images and calls makeWaterMarkPicture.
 * checkAndDownload runs the same path on a background scheduler. currentWaterMarkData and
 * exposureCount feed shouldShowWaterMark and shouldShowNotify, and each exposure updates the
 * stored notify flag.
 */
package com.heytap.pictorial.core.vm

import android.content.Context
import android.graphics.BitmapFactory
import com.google.gson.Gson
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.JsonNotifyData
import com.heytap.pictorial.core.repo.ThirdPartyRepo
import com.heytap.pictorial.core.utils.DateUtils2
import com.heytap.pictorial.data.model.protobuf.response.PbJsonNotifyInfo
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.PrivacyDialogUtils
import app.config3.OptionConfig
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import app.ralraren.VersionController

object WeatherHelper {
    const val TAG = "WeatherHelper"
    const val MMKV_NAME = "weather_helper"
    const val KEY_TODAY_TIME = "today_time_key"
    const val KEY_WATERMARK = "water_mark_key"
    const val KEY_WATERMARK_NOTIFY = "water_mark_notify_key"
    const val KEY_WATERMARK_NOTIFY_SHOWED = "water_mark_notify_showed_key"
    /**
     * Guards the reset in handleJsonNotifyInfoList and the whole of checkDownloadFiles; the first
     * calls the second while holding it, which works because JVM monitors are reentrant.
     */
    private val lock = Any()
    /**
     * Held only in memory and never written to the MMKV store, so it starts at 0 in every new
     * process; it is also reset to 0 when a new watermark JSON is accepted.
     */
    var exposureCount = 0
        private set
    /**
     * Created on first use, which is the first file download.
     */
    val mThirdPartyRepo by lazy {
        ThirdPartyRepo()
    }

    /**
     * Set only by checkDownloadFiles, and only when the stored JSON's time window contains the
     * current time; otherwise it keeps its earlier value.
     */
    var currentWaterMarkData: JsonNotifyData? = null
        private set

    /**
     * All three checks must pass: the campaign window contains now, the exposure limit is not
     * reached, and the notify flag for today is not set.
     */
    fun shouldShowWaterMark(): Boolean {
        if (!isWithinValidTime()) return false
        if (isExposureFinished()) return false
        if (isTodayShowedNotify()) return false
        return true
    }

    fun isCanShowNotify(): Boolean {
        val mmkv = MMKVHelper.mmkvWithIdAndMode(MMKV_NAME, 2) ?: return false
        return mmkv.getBoolean(KEY_WATERMARK_NOTIFY, false)
    }

    fun isTodayShowedNotify(): Boolean {
        val mmkv = MMKVHelper.mmkvWithIdAndMode(MMKV_NAME, 2) ?: return false
        return mmkv.getBoolean(KEY_WATERMARK_NOTIFY_SHOWED, false)
    }

    /**
     * Any parse failure is logged and turned into a default JsonNotifyData, so callers never get
     * an exception; its time fields then decide whether the window checks pass.
     */
    fun parseJsonToJsonNotifyData(json: String): JsonNotifyData {
        return try {
            Gson().fromJson(json, JsonNotifyData::class.java)
        } catch (e: Exception) {
            PictorialLog.logInfo(TAG, "parseJsonToJsonNotifyData error ${e.message}")
            JsonNotifyData()
        }
    }

    /** Whether the lock screen shows the watermarked (weather) picture now. */
    private var watermarkShowing = false

    /** The watermarked lock screen was lit: counts one exposure of the weather mark. */
    fun onWatermarkLockScreenShown() {
        watermarkShowing = true
        recordLightShowWeatherMark()
    }

    /**
     * Unlike onWatermarkLockScreenShown, this only sets the flag and does not count an exposure.
     */
    fun setWatermarkLockScreenShown(shown: Boolean) {
        watermarkShowing = shown
    }

    /**
     * Counts one exposure and stores whether the notify may be shown. With exposureNum 3, counts
     * 1, 2 and 3 store true and count 4 stores false; with no data or exposureNum 0 the flag is
     * always false.
     */
    fun recordLightShowWeatherMark() {
        // 点亮展示天气水印，曝光次数+1
        exposureCount++
        val exposureNum = currentWaterMarkData?.bsWaterMark?.exposureNum ?: 0
        PictorialLog.logInfo(TAG, "recordLightShowWeatherMark ${exposureCount}  exposureNum: $exposureNum")
        if (exposureNum > 0 && exposureCount in 1..exposureNum) {
            //低于上限，可以弹窗提醒
            saveCanShowNotify(true)
        } else {
            //超过上限，不再弹窗提醒
            saveCanShowNotify(false)
        }
    }

    /**
     * Needs the watermark image to be downloaded already; it does nothing when the file is
     * missing, and deletes the file when it cannot be decoded so the next isAllFilesDownloaded
     * check fails and the image is fetched again.
     */
    fun makeWaterMarkPicture(waterMarkData: JsonNotifyData) {
        val weatherMarkDir = getWaterMarkDir(BaseApplication.instance, "weather_mark")
        val waterMarkedDir = getWaterMarkDir(BaseApplication.instance, "water_marked_pic")

        val waterMarkUrl = buildFilePath(weatherMarkDir, waterMarkData.bsWaterMark?.waterMarkUrl, "waterMark.ppic")
        if (!File(waterMarkUrl).exists()) {
            //天气水印尚未下载
            return
        }

        PictorialLog.logDebug(TAG, "makeWaterMarkPicture waterMarkFileUrl =: $waterMarkUrl")
        val bitmapOptions = BitmapFactory.Options()
        val waterMarkBitmapNoScale = BitmapUtils.decodeBitmapFromPath(
            BaseApplication.instance,
            waterMarkUrl,
            bitmapOptions
        )
        if (waterMarkBitmapNoScale == null) {
            //解析失败，直接删除
            PictorialLog.logInfo(TAG, "makeWaterMarkPicture gen bitmap failed! so delete $waterMarkUrl")
            FileUtils3.deleteFile(waterMarkUrl)
            return
        }

        // The watermark is sized against the screen: on a 1080 by 2400 screen it becomes 320 by 97
        // pixels, and on a 720 by 1600 screen about 213 by 64.
        val widthRate = ScreenUtils.getScreenShortSide(BaseApplication.instance) * 320f / 1080f
        val heightRate = ScreenUtils.getScreenLongSide(BaseApplication.instance) * 97f / 2400f
        val waterMarkBitmap = BitmapUtils.scaleBitmap(
            waterMarkBitmapNoScale,
            widthRate.toInt(),
            heightRate.toInt()
        )
        val sortedList = SortListManager.sortedData().groupList()
        PictorialLog.logInfo(
            TAG,
            "makeWaterMarkPicture sortedList.... ${sortedList.size} waterMarkBitmap width: ${waterMarkBitmap?.width} " +
                    "height: ${waterMarkBitmap?.height} " +
                    " screenWidth: ${ScreenUtils.getScreenShortSide(BaseApplication.instance)}" +
                    ", screenHeight: ${ScreenUtils.getScreenLongSide(BaseApplication.instance)}"
        )
        // Only pictures that are lit, not default, of waterMarkType 1, already on disk and without
        // a server-provided watermark get the weather mark.
        val lightWatermarkPic = sortedList.filter Filter@{
            // 跳过网络提供水印的图片
            if (hasNetWatermark(it)) return@Filter false
            if (!it.isLightShow || it.isDefault) {
                return@Filter false
            }
            val waterMarkType = it.cover.group?.jsonData?.waterMarkType
            if (waterMarkType != 1) {
                return@Filter false
            }
            // 必须已经下载好
            val path = File(it.cover.path).exists()
            if (!path) {
                return@Filter false
            }
            return@Filter true
        }
        lightWatermarkPic.forEach {
            PictorialLog.logDebug(TAG, "content ${it.cover.content} local Path: ${it.cover.path}")
            val coverPath = it.cover.path ?: return@forEach
            val fileName = File(coverPath).name
            // The result is named after the cover's file name inside water_marked_pic, so an
            // existing result is reused and never drawn twice.
            val coverPictorialMarkedPath =
                buildFilePath(waterMarkedDir, coverPath, fileName)

            if (File(coverPictorialMarkedPath).exists()) {
                PictorialLog.logInfo(
                    TAG,
                    "makeWaterMarkPicture make waterMark pic success exists: $coverPictorialMarkedPath"
                )
                return@forEach
            }

            val tempBuildPath = buildTempFilePath(waterMarkedDir, coverPath, fileName)
            val bitmap =
                BitmapUtils.decodeBitmapFromPath(BaseApplication.instance, coverPath, BitmapFactory.Options())

            // A cover that fails to decode is skipped, and the other pictures are still processed.
            if (bitmap == null || waterMarkBitmap == null) {
                PictorialLog.logInfo(
                    TAG,
                    "makeWaterMarkPicture bitmap = $bitmap waterMarkBitmap = $waterMarkBitmap return@forEach"
                )
                return@forEach
            }
            PictorialLog.logDebug(TAG, "bitmap width = ${bitmap.width} height ${bitmap.height}")


            // The cover is stretched to the screen size so the watermark offsets below are in
            // screen pixels.
            val fixScreenBitmap = BitmapUtils.scaleBitmap(
                bitmap,
                ScreenUtils.getScreenShortSide(BaseApplication.instance),
                ScreenUtils.getScreenLongSide(BaseApplication.instance)
            )
            PictorialLog.logDebug(
                TAG,
                "fixScreenBitmap width = ${fixScreenBitmap?.width} height ${fixScreenBitmap?.height}"
            )
            // The mark sits 26dp in from the right edge and 92dp down from the top. For a
            // 1080-pixel short side at 3 pixels per dp with a 320-pixel mark, x = 1080 - 78 - 320
            // = 682 and y = 276.
            val x = ScreenUtils.getScreenShortSide(BaseApplication.instance) -
                    DensityUtils2.dpToPx(
                        BaseApplication.instance,
                        26f
                    ) - waterMarkBitmap.width
            val y = DensityUtils2.dpToPx(BaseApplication.instance, 92f)
            val resultBitmap = BitmapUtils.addImageWatermark(
                BaseApplication.instance,
                fixScreenBitmap!!,
                waterMarkBitmap,
                x,
                y
            )

            // The JPEG goes to the temp path first and is renamed only when the file is non-empty,
            // so a half-written file never appears under the final name.
            File(tempBuildPath).let { file ->
                FileUtils3.ensureParentDirectory(file)
                BitmapUtils.saveBitmapAsJpeg(resultBitmap, file)
                val originRecycler = bitmap
                originRecycler.recycle()
                fixScreenBitmap.recycle()
                resultBitmap?.recycle()
                if (file.exists() && file.length() > 0) {
                    FileUtils3.renameFile(tempBuildPath, coverPictorialMarkedPath)
                    PictorialLog.logDebug(
                        TAG,
                        "makeWaterMarkPicture make waterMark pic success: $coverPictorialMarkedPath"
                    )
                }
            }
        }
        // The shared watermark bitmaps are recycled only after every cover has been drawn.
        waterMarkBitmapNoScale.recycle()
        waterMarkBitmap?.recycle()
        PictorialLog.logInfo(TAG, "makeWaterMarkPicture light marked pic size = ${lightWatermarkPic.size}")
    }

    /**
     * True when the JSON was saved today: saveWaterMarkJson stores the start of the current day
     * and clearWaterMarkCache stores 0.
     */
    fun isTodayShowed(): Boolean {
        val mmkv = MMKVHelper.mmkvWithIdAndMode(MMKV_NAME, 2) ?: return false
        val todayTime = DateUtils2.todayStartMillis
        val preTime = mmkv.getLong(KEY_TODAY_TIME, 0)
        return preTime == todayTime
    }

    /**
     * No data counts as not finished, but data without a limit or with a limit of 0 counts as
     * finished. With exposureNum 2, exposureCount 2 returns true.
     */
    fun isExposureFinished(): Boolean {
        val currentData = currentWaterMarkData ?: return false
        val exposureNum = currentData.bsWaterMark?.exposureNum ?: return true
        if (exposureNum == 0) return true
        return exposureCount >= exposureNum
    }

    /**
     * Both ends of the window are inclusive.
     */
    fun isWithinValidTime(): Boolean {
        val currentData = currentWaterMarkData ?: return false
        val currentTime = System.currentTimeMillis()
        return currentTime in currentData.startTime..currentData.endTime
    }

    /**
     * Nothing is updated while OptionConfig.darkMode is on. Each entry with notifyType 3 whose
     * window contains now replaces all stored state, so when several match, the last one wins.
     */
    fun handleJsonNotifyInfoList(jsonNotifyInfoList: MutableList<PbJsonNotifyInfo.JsonNotifyInfo>) {
        if (OptionConfig.darkMode) {
            //开启时不更新天气水印
            return
        }
        PictorialLog.logDebug(
            TAG,
            "jsonNotifyInfoList size ${jsonNotifyInfoList.size}"
        )
        jsonNotifyInfoList.forEach { jsonNotifyInfo ->
            if (jsonNotifyInfo.notifyType == 3) {
                val waterMarkJson = jsonNotifyInfo.notifyJson
                PictorialLog.logDebug(
                    TAG,
                    "jsonNotifyInfoList json $waterMarkJson"
                )
                val weatherNotifyData = parseJsonToJsonNotifyData(waterMarkJson)
                if (weatherNotifyData.startTime <= System.currentTimeMillis() &&
                    weatherNotifyData.endTime >= System.currentTimeMillis()
                ) {
                    // 时间匹配，可以使用；删除图片及相关缓存；保存到最新的json里面
                    synchronized(lock) {
                        // 清空json，通知标志位
                        clearWaterMarkCache()
                        // 清空图片缓存
                        val fileDirL = getWaterMarkDir(BaseApplication.instance, "")
                        // The empty module gives the parent waterMark folder, so both the
                        // downloaded images and the marked pictures are removed.
                        FileUtils3.clearDirectoryContents(fileDirL)
                        PictorialLog.logDebug(TAG, "jsonNotifyInfoList clean File dir $fileDirL")
                        // 保存新json
                        saveWaterMarkJson(waterMarkJson)
                        // 清空曝光次数
                        exposureCount = 0
                        // Runs while still holding the lock, so the new JSON is read back,
                        // downloaded and applied before another caller can enter.
                        checkDownloadFiles()
                    }
                } else {
                    PictorialLog.logInfo(TAG, "time is not match $waterMarkJson")
                }
            }
        }

    }

    /**
     * Resets every stored key, including the saved day, so isTodayShowed returns false afterwards.
     */
    fun clearWaterMarkCache() {
        val mmkv = MMKVHelper.mmkvWithIdAndMode(MMKV_NAME, 2) ?: return
        mmkv.putLong(KEY_TODAY_TIME, 0)
        mmkv.putString(KEY_WATERMARK, "")
        mmkv.putBoolean(KEY_WATERMARK_NOTIFY, false)
        mmkv.putBoolean(KEY_WATERMARK_NOTIFY_SHOWED, false)
    }


    fun saveTodayShowedNotify(isShowedNotify: Boolean) {
        PictorialLog.logInfo(TAG, "saveTodayShowedNotify $isShowedNotify")
        val mmkv = MMKVHelper.mmkvWithIdAndMode(MMKV_NAME, 2) ?: return
        mmkv.putBoolean(KEY_WATERMARK_NOTIFY_SHOWED, isShowedNotify)
    }

    fun saveCanShowNotify(isCanShowNotify: Boolean) {
        val mmkv = MMKVHelper.mmkvWithIdAndMode(MMKV_NAME, 2) ?: return
        mmkv.putBoolean(KEY_WATERMARK_NOTIFY, isCanShowNotify)
    }

    /**
     * Stores the start of today next to the JSON; isTodayShowed compares against this value.
     */
    fun saveWaterMarkJson(json: String) {
        val mmkv = MMKVHelper.mmkvWithIdAndMode(MMKV_NAME, 2) ?: return
        val todayTime = DateUtils2.todayStartMillis
        mmkv.putLong(KEY_TODAY_TIME, todayTime)
        mmkv.putString(KEY_WATERMARK, json)
    }

    /**
     * Runs checkDownloadFiles on the IO dispatcher through an Rx scheduler; errors are only logged
     * and never reach the caller.
     */
    fun checkAndDownload() {
        Single.fromCallable {
            checkDownloadFiles()
        }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe({}, {
            PictorialLog.logDebug(TAG, "checkAndDownload error rxjava ignore ${it.printStackTrace()}")
        })
    }

    /**
     * Does nothing while the privacy dialog still has to be shown. A stored JSON outside its
     * window leaves currentWaterMarkData unchanged and makes no pictures.
     */
    fun checkDownloadFiles() {
        if (PrivacyDialogUtils.shouldShowPrivacyDialog()) {
            return
        }
        synchronized(lock) {
            PictorialLog.logInfo(TAG, "checkDownloadFiles start...")
            val waterMarkData = loadWaterMarkData()
            val currentTime = System.currentTimeMillis()
            if (waterMarkData.startTime > currentTime || waterMarkData.endTime < currentTime) {
                PictorialLog.logInfo(TAG, "checkDownloadFiles end time not ok return...")
                return
            }
            currentWaterMarkData = waterMarkData
            PictorialLog.logDebug(
                TAG,
                "checkDownloadFiles mWaterMarkData = $waterMarkData"
            )
            if (isAllFilesDownloaded(waterMarkData)) {
                PictorialLog.logDebug(TAG, "checkDownloadFiles already downloaded")
            } else {
                downloadWaterMarkFiles(waterMarkData)
            }
            makeWaterMarkPicture(waterMarkData)
            PictorialLog.logInfo(TAG, "checkDownloadFiles end...")
        }
    }

    /**
     * Streams the response into dirPath/temp/fileName, then renames it to dirPath/fileName.
     * Failures are logged and swallowed, so the caller cannot tell whether the file arrived; a
     * later isAllFilesDownloaded check shows it.
     */
    fun downloadFile(url: String, dirPath: String, fileName: String) {
        var inputStream: InputStream? = null
        var os: OutputStream? = null
        val tempBuildPath = buildTempFilePath(dirPath, url, fileName)
        val buildPath = buildFilePath(dirPath, url, fileName)
        FileUtils3.ensureParentDirectory(File(tempBuildPath))
        FileUtils3.ensureParentDirectory(File(buildPath))
        val tempFile = File(tempBuildPath)
        try {

            // A leftover temp file from an earlier attempt is deleted before downloading again.
            if (tempFile.exists()) {
                PictorialLog.logInfo(TAG, "downloadFile file exists ${tempFile.absolutePath}")
                tempFile.delete()
            }
            // The call runs synchronously on the caller's thread, which is why the download path
            // runs off the main thread in checkAndDownload.
            val response = mThirdPartyRepo.getFileStreaming(url).execute()

            inputStream = response?.body()?.byteStream()
            // A response without a body leaves no file, and the streams are still closed in
            // finally.
            if (inputStream == null) {
                return
            }
            val contentLengthLong = response?.body()?.contentLength()
            PictorialLog.logDebug(
                TAG,
                "downloadFile contentLengthLong  = $contentLengthLong"
            )
            os = FileOutputStream(tempFile)
            // Copies in 4 KB chunks until read returns -1.
            val buffer = ByteArray(4 * 1024)
            var len: Int
            while (inputStream.read(buffer).also { len = it } != -1) {
                os.write(buffer, 0, len)
            }
            os.flush()


            FileUtils3.renameFile(tempBuildPath, buildPath)


            if (File(buildPath).exists() && File(buildPath).length() > 0) {
                PictorialLog.logInfo(
                    TAG,
                    "downloadFile success: $buildPath"
                )
            } else {
                PictorialLog.logInfo(
                    TAG,
                    "downloadFile failed: $buildPath"
                )
            }
        } catch (e: Exception) {
            PictorialLog.logInfo(TAG, "downloadFile error $e")
        } finally {
            try {
                os?.close()
                inputStream?.close()
            } catch (e: Exception) {
                // 关闭失败时忽略
            }
        }
    }

    /**
     * Both images go into weather_mark under fixed names, so a new campaign overwrites the old
     * files rather than adding new ones; an image whose URL is missing is skipped.
     */
    fun downloadWaterMarkFiles(waterMarkData: JsonNotifyData) {
        val weatherMarkDir = getWaterMarkDir(BaseApplication.instance, "weather_mark")

        waterMarkData.bsWaterMark?.waterMarkUrl?.let { imgUrl ->
            downloadFile(imgUrl, weatherMarkDir, "waterMark.ppic")
        }

        waterMarkData.bsWaterMarkNotify?.waterMarkUrl?.let { imgUrl ->
            downloadFile(imgUrl, weatherMarkDir, "waterMarkNotify.ppic")
        }
    }

    /**
     * When fileName is given, the URL only decides whether a path is built. For example, directory
     * /c/waterMark/weather_mark and waterMark.ppic give /c/waterMark/weather_mark/waterMark.ppic;
     * a blank URL and blank name give an empty string.
     */
    fun buildFilePath(dirPath: String, url: String?, fileName: String?): String {
        if (url.isNullOrBlank() && fileName.isNullOrBlank()) {
            return ""
        }
        var filePath = dirPath + File.separator
        // Without a name, the part of the URL from its first separator onward is appended.
        if (fileName == null && url != null) {
            filePath += url.substring(url.indexOf(File.separator))
        } else {
            filePath += fileName
        }
        return filePath
    }

    /**
     * Same rules as buildFilePath with a temp folder added, for example
     * /c/waterMark/weather_mark/temp/waterMark.ppic, so the temp and final files share a directory
     * tree for the rename.
     */
    fun buildTempFilePath(dirPath: String, url: String?, fileName: String?): String {
        if (url.isNullOrBlank() && fileName.isNullOrBlank()) {
            return ""
        }
        var filePath = dirPath + File.separator
        filePath += "temp" + File.separator
        if (fileName == null && url != null) {
            filePath += url.substring(url.indexOf(File.separator))
        } else {
            filePath += fileName
        }
        return filePath
    }

    /**
     * Gives cacheRoot plus /waterMark/ and the module, and falls back to the app's external files
     * folder when reading cacheRoot throws.
     */
    fun getWaterMarkDir(context: Context, module: String): String {
        val fileDir = (File.separator + "waterMark" + File.separator + module).intern()
        return try {
            Common.instance.cacheRoot + fileDir
        } catch (e: Exception) {
            "/storage/emulated/0/Android/data/${context.packageName}" + File.separator + "files" + fileDir
        }
    }

    /**
     * A missing store or a missing key both fall back to the default JsonNotifyData.
     */
    fun loadWaterMarkData(): JsonNotifyData {
        val mmkv = MMKVHelper.mmkvWithIdAndMode(MMKV_NAME, 2) ?: return JsonNotifyData()
        val json = mmkv.getString(KEY_WATERMARK, "") ?: ""
        return parseJsonToJsonNotifyData(json)
    }

    /**
     * Always returns two paths, the watermark and the notify image, in that order, even when their
     * URLs are absent.
     */
    fun getWaterMarkFilePaths(waterMarkData: JsonNotifyData): List<String> {
        val weatherMarkDir = getWaterMarkDir(BaseApplication.instance, "weather_mark")
        val result = mutableListOf<String>()
        result.add(
            buildFilePath(
                weatherMarkDir,
                waterMarkData.bsWaterMark?.waterMarkUrl,
                "waterMark.ppic"
            )
        )
        result.add(
            buildFilePath(
                weatherMarkDir,
                waterMarkData.bsWaterMarkNotify?.waterMarkUrl,
                "waterMarkNotify.ppic"
            )
        )

        return result
    }

    /**
     * True only when both paths from getWaterMarkFilePaths exist on disk.
     */
    fun isAllFilesDownloaded(waterMarkData: JsonNotifyData): Boolean {
        val files = getWaterMarkFilePaths(waterMarkData)
        files.forEach {
            if (!File(it).exists()) {
                return false
            }
        }
        return true
    }

    /**
     * Unlike shouldShowWaterMark, this does not check the time window or currentWaterMarkData; it
     * only reads the two stored flags.
     */
    fun shouldShowNotify(): Boolean {

        if (isTodayShowedNotify()) return false
        if (!isCanShowNotify()) return false
        return true
    }

    /**
     * Only the first picture of the group is checked. The result is true when the
     * VersionController flag is set, watermarkScenes is 0 or 2, and a watermark URL is present.
     */
    fun hasNetWatermark(item: GroupList): Boolean {
        if (item.isEmpty()) {
            return false
        }
        val pictorialData = item[0]
        val watermarkUrl = pictorialData.watermarkUrl
        val result =
            VersionController.instance.isFirstDecouplingVersion && (pictorialData.watermarkScenes == 2 || pictorialData.watermarkScenes == 0) && !watermarkUrl.isNullOrEmpty()
        if (result) {
            PictorialLog.logInfo(
                TAG,
                "should show net watermark , no need to create weather pic: ${pictorialData.toSimpleString()}"
            )
        }
        return result
    }

    /** Same as isTodayShowed, under the name DrinkWaterServiceImpl calls. */
    fun isTodayRecorded(): Boolean = isTodayShowed()
}
