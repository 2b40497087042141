/*
 * Handles events from the detail page's script bridge through IOutJsProcessor and forwards them to
 * a host-supplied RecImageCallback. Click events carry a JSON string that dealWithRecImageClick
 * parses into an image id, seek value, query, header flag and article id. It then preloads or
 * opens the image, or for theme content starts the push image browser fetched lazily from the
 * router. A loaded-list event passes its JSON string to the callback through MainHandler. With no
 * callback set, forwarded calls are skipped and click results are false.
 */
package com.heytap.pictorial.details.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import app.config3.MainHandler
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.details._interface.IOutJsProcessor
import com.heytap.pictorial.slidepicture._api.IPushImageBrowserService
import com.heytap.pictorial.utils.JsonUtil2
import com.heytap.pictorial.utils.stringToBoolean
import org.json.JSONException
import org.json.JSONObject

/**
 * <p>className：DetailsJsManager<p/>
 * <p>description：js 交互管理对象<p/>
 */

class DetailsJsManager(
    private val context: Context? = null,
    private val lifecycleOwner: LifecycleOwner? = null
) :
    IOutJsProcessor {
    private val logTag = "DetailsJsManager"

    /**
     * Set or cleared only through setRecImageCallback and read at each event, so replacing it
     * redirects all later events.
     */
    private var recImageCallback: RecImageCallback? = null
    private var partialFeedListener: PartialFeedListener? = null
    /**
     * Starts empty and is returned unchanged to the script side by focusArticleInfoToJs.
     */
    private var focusArticleInfo: String = ""

    /**
     * Looked up only on first access, which in this class happens on a theme-content click from an
     * Activity context.
     */
    private val mPushImageBrowserService by lazy {
        ReadyGate.awaitInstance().build("/slideviewpicture/push_image_browser")
            .navigation() as IPushImageBrowserService
    }

    val pushImageBrowserService: IPushImageBrowserService
        get() = mPushImageBrowserService

    /**
     * Implemented by the host; the Boolean from openRecImage becomes the result of a click event.
     */
    interface RecImageCallback {
        @Throws(JSONException::class)
        fun openRecImage(
            imageId: String,
            seekToValue: Long,
            queryParam: String,
            isLongHeader: Boolean,
            focusArticleId: String
        ): Boolean

        fun preloadRecImage(imageId: String, isLongHeader: Boolean)

        fun onImagesGroupsLoaded(imagesGroups: String)

        fun findPictorialData(imageId: String): BasePictorialData?

        fun findThemeData(imageId: String): BasePictorialData?
    }

    interface PartialFeedListener {
        fun isPartialFeed(value: Boolean)
    }

    fun getBasePictorialData(imageId: String): BasePictorialData? {
        return recImageCallback?.findPictorialData(imageId)
    }

    /**
     * objects[0] must be a non-empty JSON object string; for ordinary clicks, objects[1] equal to
     * true asks for a preload instead of an open. The result is true only when openRecImage
     * returns true, and any parse or lookup error inside the try is caught and yields false.
     */
    private fun dealWithRecImageClick(
        context: Context?,
        isThemeContentClick: Boolean,
        vararg objects: Any?
    ): Boolean {
        var result = false
        var jsonArray = objects[0]
        if (jsonArray !is String || jsonArray.isEmpty()) {
            PictorialLog.logError(
                logTag,
                "dealWithClickRecImage-- json is null or not String"
            )
            return result
        }
        try {
            jsonArray = JSONObject((jsonArray.toString()))

            val imageId = JsonUtil2.optString(jsonArray, "imageId")
            val seekToValue = JsonUtil2.optLong(jsonArray, "seekToValue")
            val queryParam = JsonUtil2.optString(jsonArray, "queryParam")
            val isLongHeader =
                // stringToBoolean is an extension on String? (called here as a plain function).
                JsonUtil2.optString(
                    jsonArray,
                    "isLongHeader"
                ).stringToBoolean()

            val focusArticleId = JsonUtil2.optString(
                jsonArray,
                "focusArticleId"
            )
            PictorialLog.logInfo(
                logTag,
                "imageId=$imageId, queryParam=$queryParam"
            )
            // Either id is enough to continue, so a click that has only focusArticleId still
            // reaches openRecImage with an empty imageId.
            if (imageId.isEmpty() && focusArticleId.isEmpty()) {
                return false
            }

            // The theme path returns false even after launching, and it builds the bundle even
            // when findThemeData returns null; a non-Activity context launches nothing.
            if (isThemeContentClick) {
                val data = recImageCallback?.findThemeData(imageId)
                (context as? Activity)?.let {
                    val bundle = Bundle()
                    bundle.putBoolean("key_is_form_detail_theme_content", true)
                    bundle.putParcelable("imageinfo", data)
                    pushImageBrowserService.startPushImageBrowserActivity(it, bundle)
                }
                PictorialLog.logDebug(
                    logTag,
                    "[dealWithClickRecImage], basePictorialData info =" + data?.imageId + ", info: " + data
                )
                return result
            }

            // Only a Boolean true counts; with a single argument, the index error is caught below
            // and the result stays false.
            val isPreloadForClick = objects[1] == true

            PictorialLog.logDebug(
                logTag,
                "[dealWithClickRecImage],isPreloadForClick=$isPreloadForClick"
            )

            if (isPreloadForClick) {
                recImageCallback?.preloadRecImage(imageId, isLongHeader)
            } else {
                // A missing callback gives false.
                result = recImageCallback?.openRecImage(
                    imageId,
                    seekToValue,
                    queryParam,
                    isLongHeader,
                    focusArticleId
                ) ?: false
            }
        } catch (e: Throwable) {
            PictorialLog.logVerbose(logTag, "dealWithClickRecImage.error: " + e.message)
        }
        return result
    }

    // IOutJsProcessor passes nullable varargs (Any?), and focusArticleInfoToJs is a property.
    override fun dealWithResult(
        context: Context?,
        event: IOutJsProcessor.Event,
        vararg objects: Any?
    ): Any? {
        // Only the click-with-result event is processed; any other event is logged and returns
        // false.
        var result = false
        when (event) {
            IOutJsProcessor.Event.RECOMMENT_IMAGE_CLICK_WITH_RESULT -> result =
                dealWithRecImageClick(context, false, *objects)
            else -> PictorialLog.logError(logTag, "dealWithResult-- unknown event: $event")
        }
        return result
    }

    /**
     * The event is not checked, and the return is false whatever the click did.
     */
    override fun dealWithThemeContent(
        context: Context?,
        event: IOutJsProcessor.Event,
        vararg objects: Any?
    ): Any {
        dealWithRecImageClick(context, true, *objects)
        return false
    }

    /**
     * Other events are dropped silently, unlike in dealWithResult, which logs them.
     */
    override fun dispatch(
        context: Context?,
        event: IOutJsProcessor.Event,
        vararg objects: Any?
    ) {
        when (event) {
            IOutJsProcessor.Event.RECOMMENT_IMAGE_LIST_LOADED -> processRecImagesLoaded(objects[0])
            else -> {}
        }
    }

    private fun processRecImagesLoaded(jsonArray: Any?) {
        if (jsonArray !is String || jsonArray.isEmpty()) {
            PictorialLog.logError(
                logTag,
                "processRecImagesLoaded-- jsonArray is null or not String"
            )
            return
        }
        // The callback is captured before posting, so if it is replaced in between, the old
        // callback still receives this list.
        recImageCallback?.let { callback ->
            MainHandler.post {
                callback.onImagesGroupsLoaded(jsonArray)
            }
        }
    }

    fun setFocusArticleInfo(str: String) {
        focusArticleInfo = str
    }

    override val focusArticleInfoToJs: String
        get() = focusArticleInfo

    fun setPartialFeedListener(callback: PartialFeedListener) {
        partialFeedListener = callback
    }

    /**
     * Passing null detaches the host, so later events are dropped.
     */
    fun setRecImageCallback(callBack: RecImageCallback?) {
        recImageCallback = callBack
    }

    override fun isPartialFeed(value: Boolean) {
        partialFeedListener?.isPartialFeed(value)
    }
}
