/*
 * Tracks detail pages the user opens so a continue-read window can later offer the last one.
 * recordDetailPage adds one in-memory bean per imageId once checkRecordCondition passes.
 * updateArticleInfo, updateReadMoreStatus and writeToFile find that bean by imageId and fill in
 * its heights, read-more state, scroll position and title. writeToFile also draws the WebView into
 * a bitmap on the calling thread, then writes the bean's JSON and a PNG to two fixed files on a
 * single-thread dispatcher. canShow decides whether to create the suspend window, which
 * showWindowWithInitData, reportShow and dismissWindow then act on.
 */
package com.heytap.pictorial.feature.slide.utils

import com.heytap.pictorial.utils.StorageUtils
import android.graphics.Bitmap
import android.graphics.Canvas

import com.google.gson.Gson
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.repo.DetailContinueReadBean
import com.heytap.pictorial.feature.slide.ui.widget.ContinueReadManager
import com.heytap.pictorial.feature.slide.ui.widget.DetailContinueSuspendWindow
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebView
import com.heytap.pictorial.utils.FileUtils2 as FileUtils

import floatwindow.FloatWindow

import pictorial.convert.CoreConverter
import pictorial.convert.GroupConverter
import pictorial.convert.MediaConverter

import support.logInChunks

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object DetailContinueReadUtil {
    private const val TAG = "DetailContinueReadUtil"
    /**
     * Both persisted files use fixed names in this directory, so every writeToFile targets the
     * same two paths whichever card it records.
     */
    private val documentsPath = StorageUtils.getStorageRootPath() + File.separator + "Documents"
    val screenShotPath = "${documentsPath}${File.separator}detail_continue_read_screen_shot.png"
    val dataFilePath = "${documentsPath}${File.separator}detail_continue_read_data.txt"

    /**
     * 继续阅读上一条点击的内容卡片：
     * 1.记录用户当前停留的卡片信息及详情页url；
     * 2.记录用户的阅读进度位置，包含：点击阅读更多的状态、阅读高度位置、WebView 页面的截图；
     */
    var currentSuspendWindow: FloatWindow? = null
        /**
         * Only canShow assigns the window; other code can read it but not replace it.
         */
        private set
    /**
     * Rebuilt on every canShow call, and kept so showWithBean can read its continueReadBean.
     */
    private var currentChecker: ContinueReadManager? = null

    /**
     * Set on every reportShow call, even when no statistic is fired, and handed out through
     * getCurrentBrowserData.
     */
    var currentPictorialData: BasePictorialData? = null

    /**
     * In memory only: recordDetailPage adds a bean only when none has the same imageId, so each
     * imageId appears at most once; nothing here is saved until writeToFile.
     */
    private var records = mutableListOf<DetailContinueReadBean>()



    /**
     * Releases any previous window first so only one exists, then asks a freshly loaded
     * ContinueReadManager; a yes creates a DetailContinueSuspendWindow fed with the manager's
     * bean, a no sets the field to null.
     */
    fun canShow(): Boolean {
        currentSuspendWindow?.let {
            it.release()
        }
        currentChecker = ContinueReadManager().apply {
            loadData()
        }
        // apply on the Boolean performs the window setup as a side effect and still returns the
        // check result unchanged.
        return (currentChecker!!.canShowWindow()).apply {
            currentSuspendWindow = if (this) {
                DetailContinueSuspendWindow().apply {
                    showWithBean(currentChecker?.continueReadBean)
                }
            } else {
                null
            }

            PictorialLog.logDebug(TAG, "[canShow] currentSuspendWindow = $currentSuspendWindow")
        }
    }

    /**
     * Calls action only when url is non-empty, the data is non-null and the url has a non-empty
     * template parameter; for example, a url without template returns silently. The lambda then
     * gets non-null values.
     */
    fun checkRecordCondition(
        url: String?,
        basePictorialData: BasePictorialData?,
        action: (String, BasePictorialData) -> Unit
    ) {
        if (url.isNullOrEmpty()) {
            PictorialLog.logVerbose(TAG, "checkCondition, url is null or empty.")
            return
        }
        if (basePictorialData == null) {
            PictorialLog.logVerbose(TAG, "checkCondition, basePictorialData is null.")
            return
        }
        val templateTag = com.heytap.pictorial.utils.UrlUtils.getUrlParam(url, "template")
        PictorialLog.logInfo(TAG, "recordDetailPage, templateTag:$templateTag")
        if (templateTag.isNullOrEmpty()) {
            return
        }
        action(url, basePictorialData)
    }

    /**
     * Deletes only the two files; the in-memory records and the current window are left as they
     * are.
     */
    fun clearRecord() {
        PictorialLog.logInfo(TAG, "clearRecord.")
        FileUtils.deleteFile(dataFilePath)
        FileUtils.deleteFile(screenShotPath)
    }

    /**
     * A null window makes this a no-op, and fireStat(1) is sent only when the window is a
     * DetailContinueSuspendWindow.
     */
    fun dismissWindow() {
        currentSuspendWindow?.let {
            it.dismiss()
            (it as? DetailContinueSuspendWindow)?.fireStat(1)
        }
    }

    /**
     * Removes the first bean with this imageId, which is the only one because recordDetailPage
     * skips duplicates.
     */
    fun deleteDetailPage(imageId: String?) {
        val bean = records.find {
            it.getBasePictorialData().imageId == imageId
        }
        bean?.let {
            PictorialLog.logInfo(TAG, "deleteDetailPage, remove:imageId:$imageId")
            records.remove(bean)
        }
    }

    /**
     * If the imageId is already recorded, the existing bean and its saved progress are kept
     * unchanged.
     */
    fun recordDetailPage(url: String?, basePictorialData: BasePictorialData?) {
        PictorialLog.logInfo(TAG, "recordDetailPage, data:${basePictorialData?.toMinString()}")
        checkRecordCondition(url, basePictorialData) { pendingUrl, pendingPictorialData ->
            val bean = records.find {
                it.getBasePictorialData().imageId == pendingPictorialData.imageId
            }
            // A new bean starts with 0 and false as its first two arguments before the card, group
            // and media are converted.
            if (bean == null) {
                records.add(
                    DetailContinueReadBean(
                        0,
                        false,
                        pendingUrl,
                        CoreConverter.toPictorial(pendingPictorialData),
                        with(GroupConverter) { pendingPictorialData.group.toPicGroup() },
                        with(MediaConverter) { pendingPictorialData.media.toMedia() }
                    )
                )
            }
        }
        PictorialLog.logInfo(TAG, "recordDetailPage, list size:${records.size}")
    }

    /**
     * 初始化数据后展示
     */
    fun showWindowWithInitData(finishCallback: (() -> Unit)?) {
        // Does nothing unless an earlier canShow created a window; finishCallback is passed on to
        // the window's show.
        PictorialLog.logDebug(TAG, "[showWindowWithInitData] currentSuspendWindow=$currentSuspendWindow")
        currentSuspendWindow?.show(finishCallback)
    }

    /**
     * Fires the show statistic only while the window is showing and is a
     * DetailContinueSuspendWindow.
     */
    fun reportShow(basePictorialData: BasePictorialData?) {
        currentPictorialData = basePictorialData
        if (currentSuspendWindow?.isShowing == true) {
            (currentSuspendWindow as? DetailContinueSuspendWindow)?.fireShowStat()
        } else {
            PictorialLog.logInfo(TAG, "statShow, not should report!")
        }
    }

    /**
     * Updates only a bean already added by recordDetailPage; an unknown imageId is logged and
     * ignored, so recordDetailPage must run first.
     */
    fun updateArticleInfo(articleFoldHeight: Int, articleExpandHeight: Int, imageId: String?) {
        PictorialLog.logInfo(TAG, "updateArticleInfo, imageId:$imageId")
        val bean = records.find {
            it.getBasePictorialData().imageId == imageId
        }
        if (bean != null) {
            bean.articleExpandHeight = articleExpandHeight
            bean.articleFoldHeight = articleFoldHeight
        } else {
            PictorialLog.logVerbose(TAG, "updateArticleInfo, not find in list.")
        }
    }

    /**
     * Same lookup as updateArticleInfo: without an earlier recordDetailPage for this imageId the
     * flag is dropped.
     */
    fun updateReadMoreStatus(isClickReadMore: Boolean, imageId: String?) {
        PictorialLog.logInfo(TAG, "updateReadMoreStatus, imageId:$imageId")
        val bean = records.find {
            it.getBasePictorialData().imageId == imageId
        }
        if (bean != null) {
            bean.isClickReadMore = isClickReadMore
        } else {
            PictorialLog.logVerbose(TAG, "updateReadMoreStatus, not find in list.")
        }
    }

    /**
     * Returns early, with nothing written, when no bean matches the card or the stay-duration rule
     * below refuses.
     */
    fun writeToFile(
        title: String,
        stayDuration: Long,
        basePictorialData: BasePictorialData,
        webView: PictorialWebView
    ) {
        val bean = records.find {
            it.getBasePictorialData().imageId == basePictorialData.imageId
        }?.apply {
            // Runs only when a bean was found, so scroll position and title are stored in memory
            // even if the duration check later blocks the write.
            pos = webView.scrollY
            this.title = title
        }
        if (bean == null) {
            PictorialLog.logVerbose(
                TAG,
                "writeToFile, not find in list:${basePictorialData.toMinString()}"
            )
            return
        }

        // 停留时长达到配置值，或为当前悬浮窗对应的卡片时才记录
       val durationConfig = UIServerConfig.getLongValue2("continue_read_duration", 0L)
       val canRecord = if (durationConfig > 0L) {
           if ((currentSuspendWindow as? DetailContinueSuspendWindow)?.getCurrentImageId() == basePictorialData.imageId) {
               true
           } else {
               durationConfig <= stayDuration
           }
       } else {
           false
       }
       PictorialLog.logInfo(TAG, "writeToFile, durationConfig:$durationConfig, canRecord:$canRecord")
       if (!canRecord) {
           return
       }

        // 使用 runCatching 捕获创建 Bitmap 时可能发生的内存溢出错误
        var bitmap: Bitmap? = null
        // If creation or drawing throws, the error is logged and bitmap may stay null, yet the
        // write below still runs and passes that null to saveBitmapToFile.
        runCatching {
            // Sized to the visible WebView area; RGB_565 stores two bytes per pixel and keeps no
            // alpha.
            bitmap = Bitmap.createBitmap(
                webView.width,
                webView.height,
                Bitmap.Config.RGB_565
            )
            bitmap?.let {
                // 以下操作可能抛出 OOM 错误，所以放在 runCatching 内部
                Canvas(it).apply {
                    // Shifting up by scrollY captures what is on screen instead of the top of the
                    // page; at scrollY 1200, page row 1200 lands on bitmap row 0.
                    translate(0f, -webView.scrollY.toFloat())
                    webView.draw(this)
                }
            }
        }.onFailure {
            PictorialLog.logVerbose(TAG, "[writeToFile] create bitmap error: ${it.message}")
        }
        // 切换线程执行文件操作
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
            // Each call starts a new scope. bean is captured by reference, so changes made to it
            // before this block runs end up in the JSON. Any exception is logged and not rethrown.
            runCatching {
                // 打印当前停留的
                bean.toString().logInChunks("writeToFile, detailContinueReadBean:") {
                    PictorialLog.logInfo(TAG, "writeToFile, $it")
                }
                val gson = Gson().newBuilder().create()
                // BeanTypeToken gives Gson the declared bean type to serialize against.
                val jsonString: String = gson.toJson(bean, BeanTypeToken().type)
                val isNotEmpty = jsonString.isNotEmpty()
                PictorialLog.logInfo(TAG, "writeToFile, jsonString isNotEmpty:$isNotEmpty")
                // Both files are written only for non-empty JSON, and their results are logged
                // separately, so the data can be saved while the screenshot fails.
                if (isNotEmpty) {
                    val isSaveDataSuccess =
                        FileUtils.writeStringToFile(File(dataFilePath), jsonString)
                    val isSaveBitmapSuccess =
                        FileUtils.saveBitmapToFile(bitmap, screenShotPath, Bitmap.CompressFormat.PNG)
                    PictorialLog.logInfo(
                        TAG,
                        "writeToFile, isSaveDataSuccess:$isSaveDataSuccess, isSaveBitmapSuccess:$isSaveBitmapSuccess"
                    )
                }
            }
            .onFailure { e ->
                PictorialLog.logVerbose(TAG, "[writeToFile] create file error: ${e.message}")
            }
        }
    }

    /** Records the detail page for continue reading (see [recordDetailPage]). */
    fun recordContinueRead(
        url: String?,
        basePictorialData: BasePictorialData?
    ) = recordDetailPage(url, basePictorialData)

    /** Whether the continue-read tip may show, under the name the pop and widget manager reads. */
    fun canShowContinueRead(): Boolean = canShow()

    /** Reports the continue-read tip shown, under the name the popup manager calls. */
    fun showContinueRead(basePictorialData: BasePictorialData?) = reportShow(basePictorialData)

    /** Records a read-more click, under the name the web page's js calls. */
    fun setClickReadMore(isClickReadMore: Boolean, imageId: String?) = updateReadMoreStatus(isClickReadMore, imageId)

    /** The picture the detail page reads now, under the name the suspend window asks for. */
    fun getCurrentBrowserData() = currentPictorialData
}
