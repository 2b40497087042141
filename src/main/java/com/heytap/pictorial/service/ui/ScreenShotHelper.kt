/*
 * Detects new screenshots by watching the internal and external image MediaStore tables, and
 * passes the file path to a single registered listener. Observers are registered in the
 * constructor. On each change, while a listener is set, the newest image row is queried and
 * checked against a time window and filename keywords. It is then de-duplicated through
 * recentPaths and lastPath and delivered on the main thread through checkRunnable. Separately,
 * scheduleScreenShotCheck inspects the app's windows by reflection on WindowManagerGlobal and
 * fires a "screenshot" statistics event whose case value describes the screen.
 */
package com.heytap.pictorial.service.ui

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.annotation.RequiresApi
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.StatEventBuilder
import java.lang.reflect.Field
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * @description 截屏监听器
 */
class ScreenShotHelper(private val context: Context) {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Recently accepted paths, oldest first, capped by checkAndRecordPath. Guarded by
     * synchronizing on this list.
     */
    private val recentPaths: MutableList<String> = mutableListOf()
    private var lastPath: String? = null
    /**
     * Built without a Handler, so onChange is not posted to the main looper. The hand-off to the
     * main thread happens later through handler and checkRunnable.
     */
    private val internalObserver = MediaObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, null)
    private val externalObserver = MediaObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
    private val resolver: ContentResolver = context.contentResolver
    /**
     * Set once in init, in epoch milliseconds. Images taken earlier are rejected by
     * isScreenshotPath.
     */
    private var startTime = 0L
    /**
     * One shared instance, so removeCallbacks can cancel a pending notification before a new one
     * is posted.
     */
    private val checkRunnable = Runnable { this.notifyListener() }
    private var listener: ScreenShotListener? = null

    inner class MediaObserver(private val contentUri: Uri, handler: Handler?) :
        ContentObserver(handler) {

        @RequiresApi(Build.VERSION_CODES.TIRAMISU)
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            if (listener != null) {
                handleMediaContentChange(contentUri)
            }
        }
    }

    interface ScreenShotListener {
        fun onScreenShot(data: String?)
    }

    init {
        resolver.registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, internalObserver)
        resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, externalObserver)
        startTime = System.currentTimeMillis()
    }

    private fun notifyListener() {
        // Copied into locals so the checks and the call see the same values even if the fields
        // change in between.
        val listener = listener
        val `last_path` = lastPath
        if (listener != null && !`last_path`.isNullOrEmpty()) {
            listener.onScreenShot(`last_path`)
        }
    }

    /**
     * Sets the case to 2 if any root window is a DecorView holding a view with resource name
     * pull_space_root or web_root in this package. Otherwise the case comes from
     * detectLargeImageScene. The resulting case is sent as the int "case" of event 10001.
     */
    private fun reportScreenShotResult(larrIsDo: Ref.BooleanRef, larrCase: Ref.IntRef) {
        getRootViews()?.let {
            for (DecorView in it){
                val cyviRixRootView: View? = findViewByName(findDecorView(DecorView), "pull_space_root")
                val webRootView: View? = findViewByName(findDecorView(DecorView), "web_root")
                if (cyviRixRootView == null&&webRootView == null){
                    PictorialLog.logDebug(TAG, "targetView = null")
                    continue
                }
                larrCase.element =2
                larrIsDo.element =true
                PictorialLog.logDebug(TAG, "cyviRixRootView =${cyviRixRootView}")
                PictorialLog.logDebug(TAG, "webRootView =${webRootView}")
            }
        }
        if (!larrIsDo.element){
            larrCase.element = detectLargeImageScene()
        }
        val larrBuilder = StatEventBuilder.create()
        larrBuilder.setEventName("screenshot")
        larrBuilder.setEventCode("10001")
        larrBuilder.putInt("case", larrCase.element)
        larrBuilder.fire()

    }

    /**
     * Returns true for a path already recorded. Otherwise it records the path and returns false.
     * At 20 entries the five oldest are dropped first, so the list goes from 20 to 15 to 16. This
     * method is not synchronized itself; handleMediaContentChange calls it while holding the
     * recentPaths lock.
     */
    fun checkAndRecordPath(imagePath: String): Boolean {
        return if (recentPaths.contains(imagePath)) {
            PictorialLog.logDebug(TAG, "ScreenShot: imgPath has done; imagePath = $imagePath")
            true
        } else {
            if (recentPaths.size >= 20) {
                for (i in 0..4) {
                    recentPaths.removeAt(0)
                }
            }
            recentPaths.add(imagePath)
            false
        }
    }

    /**
     * Requires dateTaken, in epoch milliseconds, to be no earlier than startTime and at most 10 s
     * old, and requires the lowercased path to contain a keyword. For example, an image taken
     * 12000 ms ago is rejected even if its name contains "screenshot".
     */
    fun isScreenshotPath(data: String?, dateTaken: Long): Boolean {
        return if (dateTaken >= startTime
            && System.currentTimeMillis() - dateTaken <= 10000L
            && data != null && data.length >= 2
        ) {
            val lowerData = data.lowercase(Locale.getDefault())

            for (keyword in SCREENSHOT_KEYWORDS) {
                if (lowerData.contains(keyword)) {
                    return true
                }
            }

            return false
        } else {
            false
        }
    }

    // 获取所有Window的顶层View对象
    fun getRootViews(): ArrayList<View>? {
        var viewList: ArrayList<View>?  = null
        // Reads the private mViews list of the WindowManagerGlobal singleton and returns null if
        // it is not an ArrayList. Reflection failures are not caught and reach the caller.
        val windowManagerGlobalObj = Class.forName("android.view.WindowManagerGlobal")
        val mViewsObj: Field = windowManagerGlobalObj.getDeclaredField("mViews")
        mViewsObj?.let {
            it.isAccessible = true
        }
        val viewsObj = mViewsObj.get(windowManagerGlobalObj.getDeclaredMethod("getInstance").invoke(null))
        if (viewsObj is ArrayList<*>) {
            viewList = viewsObj as ArrayList<View>?
        }
        return viewList
    }

    /**
     * Returns 1 only when exactly one window is tracked and its type is TYPE_BASE_APPLICATION. Any
     * other count, including zero, or any other type gives 2.
     */
    fun detectLargeImageScene():Int {
        // 通过反射读取WindowManagerGlobal.getInstance()的mParams，判断当前是否存在大图场景
        var windowsParams: ArrayList<*>?  = null
        val windowManagerGlobalObj = Class.forName("android.view.WindowManagerGlobal")
        val mViewsObj: Field = windowManagerGlobalObj.getDeclaredField("mParams")
        mViewsObj?.let {
            it.isAccessible = true
        }
        val viewsObj = mViewsObj.get(windowManagerGlobalObj.getDeclaredMethod("getInstance").invoke(null))
        if (viewsObj is ArrayList<*>) {
            windowsParams = viewsObj as ArrayList<*>
        }
        // 打印窗口列表
        val count = windowsParams?.size ?: 0
        windowsParams?.forEachIndexed { index, any ->
            PictorialLog.logInfo("ScreenShotHelper", "type 类型${ any as WindowManager.LayoutParams?}")

            }
        if (count == 1){
            val params = windowsParams?.get(0) as WindowManager.LayoutParams?
            if (params?.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION){
                PictorialLog.logInfo(TAG, "Big picture scene in the product mouth")
                return 1
            }
        }
        PictorialLog.logInfo(TAG, "Non-large picture scene in the product mouth")
        return 2
    }

    /**
     * Checks only the view itself, by a case-sensitive DecorView prefix on its class simple name.
     * Its children are not searched.
     */
    fun findDecorView(view: View?): View? {
        if (view == null) {
            return null
        }
        val simpleName: String = view.javaClass.simpleName
        return if (simpleName.startsWith("DecorView", false)) {
            view
        } else null
    }

    @SuppressLint("DiscouragedApi")
    fun findViewByName(view: View?, name: String?): View? {
        // getIdentifier returns 0 when the name has no id resource in this package, and the id > 0
        // check turns that into null.
        val id = context.resources.getIdentifier(name, "id", context.packageName)
        PictorialLog.logDebug(TAG, "name ,id =${id}")
        if (id > 0) {
            val findViewById: View? = view?.findViewById<View>(id)
            if (findViewById != null) {
                return findViewById
            }
        }
        return null
    }

    fun handleMediaContentChange(contentUri: Uri) {
        var cursor: Cursor? = null

        try {
            // From API 26 the query keeps only rows whose _data contains Screenshots and takes the
            // newest by date_added. Older versions drop that filter and append limit 1 to the sort
            // order, so the keyword test is their only path check.
            cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                resolver.query(
                    contentUri,
                    MEDIA_PROJECTION,
                    Bundle().apply {
                        putString(ContentResolver.QUERY_ARG_SQL_SELECTION, "_data LIKE ?")
                        putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, arrayOf("%Screenshots%"))
                        putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf("date_added"))
                        putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
                        putInt(ContentResolver.QUERY_ARG_LIMIT, 1)
                        putInt(ContentResolver.QUERY_ARG_OFFSET, 0)
                    },
                    null
                )
            } else {
                resolver.query(contentUri, MEDIA_PROJECTION, null, null, "date_added desc limit 1")
            }

            if (cursor == null) {
                PictorialLog.logDebug(TAG, "[handleMediaContentChange]cursor == null")
                return
            }
            if (!cursor.moveToFirst()) {
                PictorialLog.logDebug(TAG, "[handleMediaContentChange] cursor.moveToFirst() false")
                return
            }

            val data = cursor.getString(cursor.getColumnIndex("_data"))
            val dateTaken = cursor.getLong(cursor.getColumnIndex("datetaken"))
            cursor.getLong(cursor.getColumnIndex("date_added"))
            PictorialLog.logDebug(TAG, "[handleMediaContentChange] data   =$data")
            // A row is skipped if it equals the last accepted path, fails the screenshot test or
            // was seen recently. Otherwise any pending notification is cancelled and one new one
            // is posted.
            synchronized(recentPaths) {
                if (data.isNotEmpty() && !TextUtils.equals(lastPath, data)) {
                    if (isScreenshotPath(data, dateTaken)) {
                        if (!checkAndRecordPath(data)) {
                            PictorialLog.logDebug(TAG, "[handleMediaContentChange] screenshot Success")
                            handler.removeCallbacks(checkRunnable)
                            lastPath = data
                            handler.post(checkRunnable)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            PictorialLog.logDebug(TAG, "exception = $e")
        } finally {
            // Runs on every path, including the early returns above.
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }
    }

    fun scheduleScreenShotCheck(){
        var larrCase = Ref.IntRef()
        larrCase.element =1
        val larrIsDo = Ref.BooleanRef()
        // Handler() binds to the calling thread's Looper, so the caller's thread must have one.
        // The report runs later on that thread.
        Handler().post( Runnable{ reportScreenShotResult(larrIsDo,larrCase) })
    }

    /**
     * Clears the listener only if it is the same instance, checking again under the class lock. A
     * different registered listener stays in place.
     */
    fun removeScreenShotListener(listener: ScreenShotListener) {
        if (this.listener === listener) {
            synchronized(ScreenShotHelper::class.java) {
                if (this.listener === listener) {
                    this.listener = null
                }
            }
        }
    }

    /**
     * Replaces any previous listener. Passing null makes the observers ignore changes.
     */
    fun setScreenShotListener(listener: ScreenShotListener?) {
        this.listener = listener
    }

    companion object {

        private val TAG by lazy { "ScreenShotHelper" }

        /**
         * All lowercase, because they are matched against the lowercased path.
         */
        private val SCREENSHOT_KEYWORDS = arrayOf(
            "screenshot",
            "screen_shot",
            "screen-shot",
            "screen shot",
            "screencapture",
            "screen_capture",
            "screen-capture",
            "screen capture",
            "screencap",
            "screen_cap",
            "screen-cap",
            "screen cap",
            "snap",
            "截屏"
        )

        private val MEDIA_PROJECTION = arrayOf(
            "_data",
            "datetaken",
            "date_added"
        )
    }
}
