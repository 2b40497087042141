/*
 * Opens the atlas, detail and media screens, finding each target through ReadyGate service routes
 * and starting it either with an explicit component Intent or with the service's own start method.
 * The detail and media entry points first pass a one-second repeat-click check, keyed per action
 * and kept in a shared map, and then launch inside a one-item Observable subscription.
 * openDetailBasic and openDetailWithTimestamp add the current time and pass into
 * openDetailThrottled, which ends in startDetailActivity. openDetailV10 follows the same path to
 * startDetailActivityV10. The media path also remembers the last opened media id in
 * currentMediaId.
 */
package com.heytap.pictorial.slide.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.media.IMediaService
import com.heytap.pictorial.atlas._api.IAtlasService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ActivityStack
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.slidepicture._api.IPushImageBrowserService
import com.heytap.pictorial.utils.PictorialConstants
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmOverloads

object SlideIntentUtil {

    private const val TAG = "IntentUtilSlideHelper"
    /**
     * Keyed by the action name given to isRepeatClick ("detail", "detailV10", "media"), so each
     * action has its own one-second window. It is a plain HashMap held by this singleton for the
     * life of the process.
     */
    private val lastClickTimes = HashMap<String, Long>()

    /**
     * Uses the monotonic elapsedRealtime clock. Example: a click accepted at 5000 ms means a call
     * at 5600 returns true and keeps 5000, while a call at 6000 returns false and stores 6000. A
     * rejected click never updates the stored time, so the window counts from the last accepted
     * click.
     */
    private fun isRepeatClick(key: String): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTimes[key]
        if (last != null && now - last < TimeUnit.SECONDS.toMillis(1)) return true
        lastClickTimes[key] = now
        return false
    }
    /**
     * Last media id that startMediaActivity launched, starting empty. The next media request
     * compares its id against this value to detect reopening the same media.
     */
    var currentMediaId = ""
    /**
     * Gets the atlas service's callback and registers it back on the same service. It then passes
     * the callback's hashCode as a string, plus whether the caller is the push image browser.
     * activity and atlasId are non-null-asserted only after registerCallback, so a null throws
     * NullPointerException with the callback already registered.
     */
    fun openAtlas(
        activity: Context?,
        atlasId: String?,
        from: Int,
        pitNum: Int,
        transparent: String?,
        uri: Uri?
    ) {
        val atlasService = ReadyGate.getInstance()
            .build("/atlas/service").navigation() as IAtlasService
        val playerController = atlasService.getIAtlasServiceCallback()
        val pushImageBrowserService =
            ReadyGate.getInstance().navigation(IPushImageBrowserService::class.java)
        val isPushImageBrowserActivity =
            pushImageBrowserService.isPushImageBrowserActivity(activity)
        atlasService.registerCallback(playerController)
        atlasService.startActivity(
            activity!!, atlasId!!, from, pitNum,
            playerController.hashCode().toString(), isPushImageBrowserActivity, transparent, uri
        )
    }


    @SuppressLint("CheckResult")
    fun openDetailThrottled(
        activity: Activity, info: BasePictorialData?,
        type: String, referer: String?, hashValue: String?,
        typeHead: String?, timeFlag: Long,
        recommendClickArea: String?, sceneId: String?, fromPageType: String?,
        extension: String?,
        clickOpenLocalPage: Boolean
    ) {
        if (isRepeatClick("detail")) return
        // Ignore repeated clicks within one second
        Observable.create<Boolean> { emitter ->
            if (!emitter.isDisposed) {
                // A new Observable is built on each call and emits one item, so throttleFirst
                // forwards that item. Suppression of repeats across calls comes from
                // isRepeatClick.
                emitter.onNext(true)
                emitter.onComplete()
            }
        }
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                startDetailActivity(
                    activity, info, type, referer, hashValue, typeHead, timeFlag, recommendClickArea,
                    sceneId, fromPageType, extension, clickOpenLocalPage
                )
            }
    }

    @JvmOverloads
    fun openDetailBasic(
        activity: Activity,
        info: BasePictorialData?,
        type: String,
        referer: String?,
        tagId: String?,
        header: String?,
        recommendClickArea: String?,
        sceneId: String?
    ) {
        // Fixes fromPageType and extension to null and clickOpenLocalPage to false.
        openDetailWithTimestamp(
            activity, info, type, referer, tagId, header, recommendClickArea, sceneId, null, null,
            false
        )
    }

    @JvmOverloads
    fun openDetailWithTimestamp(
        activity: Activity, info: BasePictorialData?,
        type: String, referer: String?, hashValue: String?,
        typeHead: String?, recommendClickArea: String?,
        sceneId: String? = null,
        fromPageType: String? = null,
        extension: String? = null,
        clickOpenLocalPage: Boolean = false
    ) {
        // The current wall-clock time taken here becomes timeFlag for the detail Intent.
        openDetailThrottled(
            activity, info, type, referer, hashValue, typeHead,
            System.currentTimeMillis(), recommendClickArea, sceneId, fromPageType, extension,
            clickOpenLocalPage
        )
    }

    fun startDetailActivity(
        activity: Activity, info: BasePictorialData?,
        type: String, referer: String?, hashValue: String?,
        typeHead: String?, timeFlag: Long,
        recommendClickArea: String?, sceneId: String?,
        fromPageType: String?, extension: String?, clickOpenLocalPage: Boolean
    ) {
        val service = ReadyGate.getInstance()
            .build("/detail/service").navigation() as IDetailService
        val classNormal = service.getNoHeaderDetailsActivityClass()
        val classHeader = service.getPictorialDetailsPrivateActivityClass()
        // Only the exact type "operation" picks the no-header activity. Every other value,
        // including an empty string, picks the private header activity.
        val clazz = if ("operation" == type) classNormal else classHeader
        val componentName = ComponentName(
            PictorialConstants.APP_PACKAGE_ID, clazz
        )
        val intent = Intent()
        intent.putExtra("debugtime", System.currentTimeMillis())
        intent.putExtra("imageinfo", info)
        intent.putExtra("type", type)
        intent.putExtra("header", typeHead)
        intent.putExtra("referer", referer)
        intent.putExtra("largeManagerHashCode", hashValue)
        // Stored as a String rather than a long, so the receiver must read it as a string extra.
        intent.putExtra("timeFlag", timeFlag.toString())
        intent.putExtra("recommendClickArea", recommendClickArea)
        intent.putExtra("scenesid", sceneId)
        intent.putExtra("fromPageType", fromPageType)
        intent.putExtra("detail_extra_json_string", extension)
        intent.putExtra("is_click_open_local_page", clickOpenLocalPage)
        intent.component = componentName
        PictorialLog.logDebug(TAG, "startDetailActivity")
        // Request code 101 lets the caller's onActivityResult tell the detail result apart from
        // other results.
        activity.startActivityForResult(intent, 101)
    }


    private fun startDetailActivityV10(
        activity: Activity, info: BasePictorialData?,
        type: String, referer: String?, hashValue: String?,
        typeHead: String?, timeFlag: Long,
        recommendClickArea: String?, sceneId: String?,
        fromPageType: String?, extension: String?, clickOpenLocalPage: Boolean
    ) {
        val detailService =
            ReadyGate.getInstance().build("/detail/service").navigation() as IDetailService
        // Passes the web URL, falling back to an empty string when info or webUrl is null, along
        // with referer, sceneId and info. The four trailing arguments are null.
        detailService.openDetailActivityV10(
            activity,
            info?.webUrl ?: "", referer, sceneId, info, null, null, null, null
        )
        PictorialLog.logDebug(TAG, "startDetailActivityV10")
    }


    @SuppressLint("CheckResult")
    fun openDetailV10Throttled(
        activity: Activity, info: BasePictorialData?,
        type: String, referer: String?, hashValue: String?,
        typeHead: String?, timeFlag: Long,
        recommendClickArea: String?, sceneId: String?, fromPageType: String?,
        extension: String?,
        clickOpenLocalPage: Boolean
    ) {
        // Uses its own "detailV10" key, so a regular detail click and a V10 click within the same
        // second do not block each other.
        if (isRepeatClick("detailV10")) return
        Observable.create<Boolean> { emitter ->
            if (!emitter.isDisposed) {
                emitter.onNext(true)
                emitter.onComplete()
            }
        }
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                startDetailActivityV10(
                    activity, info, type, referer, hashValue, typeHead, timeFlag, recommendClickArea,
                    sceneId, fromPageType, extension, clickOpenLocalPage
                )
            }
    }

    fun openDetailV10(
        context: Activity, info: BasePictorialData,
        type: String, referer: String, hashValue: String?,
        typeHead: String?, recommendClickArea: String?, sceneId: String?,
        fromPageType: String?, extension: String?, clickOpenLocalPage: Boolean
    ) {
        // Stamps the current time as timeFlag, as openDetailWithTimestamp does for the regular
        // detail path.
        openDetailV10Throttled(
            context, info, type, referer,
            hashValue, typeHead, System.currentTimeMillis(), recommendClickArea,
            sceneId, fromPageType, extension, clickOpenLocalPage
        )
    }

    @SuppressLint("CheckResult")
    fun openMediaThrottled(context: Context, info: BasePictorialData, referer: String) {
        // The "media" key throttles media opens separately from both detail keys.
        if (isRepeatClick("media")) return
        Observable.create<Boolean> { emitter ->
            if (!emitter.isDisposed) {
                emitter.onNext(true)
                emitter.onComplete()
            }
        }
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { startMediaActivity(context, info, referer) }
    }

    private fun startMediaActivity(context: Context, info: BasePictorialData, referer: String) {
        val service = ReadyGate.getInstance()
            .build("/media/service").navigation() as IMediaService
        val mediaClass = service.getMediaPrivateComponentName()
        val componentName = ComponentName(PictorialConstants.APP_PACKAGE_ID, mediaClass)

        val intent = Intent()
        intent.putExtra("imageinfo", info)
        intent.putExtra("referer", referer)
        intent.component = componentName
        // Calling toString on a nullable value yields "null" when media or mediaId is null. Two
        // items without media therefore produce equal ids.
        val mediaId = info.media?.mediaId.toString()
        // True when this id equals currentMediaId, meaning the same media was the last one
        // launched.
        val mediaNotEmpty = currentMediaId == mediaId
        // Same media already on top: close the caller instead of opening it again
        if (mediaNotEmpty && context is Activity) {
            val compName =
                ActivityStack.getInstance().getTopActivity()?.componentName
            // ComponentName equality compares package and class. A match means the media screen is
            // on top, so the caller finishes and no new activity starts. Otherwise the same media
            // is started again, and currentMediaId stays the same.
            if (compName == componentName) {
                context.finish()
                return
            }
        }
        // Only a different id is recorded, so currentMediaId always holds the most recently
        // launched media.
        if (!mediaNotEmpty) {
            currentMediaId = mediaId
        }
        // A Context that is not an Activity skips the top-of-stack check and always starts the
        // media screen.
        context.startActivity(intent)
    }
}
