/*
 * Reports analytics events for the wallpaper screens, in two ways. Some methods build a generic
 * event with StatEventBuilder: an event name, a code and key/value pairs, then fire it. The others
 * create a typed stat unit through its no-argument primary constructor, call
 * initStatIdAndCategory, set its fields and fire it. For the unit-based reports, callers on the
 * main thread hand the work to a Callable that an Observable runs on Dispatchers.IO; callers on
 * other threads build the unit inline. Every unit build is wrapped in runCatching, so a failure is
 * logged under the "ModelStat" tag and never reaches the caller. The only shared state is the
 * lazily resolved login service.
 */
package com.heytap.pictorial.wallpaper

import android.os.Looper
import android.text.TextUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.stats.units.category10000.WallpaperPicShowUnit
import com.heytap.pictorial.stats.units.category10000.WallpaperSubShow
import com.heytap.pictorial.stats.units.category10001.LockSwitchUnit
import com.heytap.pictorial.stats.units.category10001.WallpaperPicClickUnit
import com.heytap.pictorial.stats.units.category10002.RecommendRealtimeDownloadUnit
import com.heytap.pictorial.utils.PictorialDataUtils
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

object WallpaperEventStat {

    /**
     * Resolved once, on first access from statWallpaperDelete or fireWallpaperAdd, through the
     * "/login/service" route. The default lazy is synchronized, so concurrent first callers still
     * get a single instance.
     */
    private val loginService: ILoginService by lazy {
        ReadyGate.awaitInstance()
            .build("/login/service")
            .navigation() as ILoginService
    }

    /**
     * Deferred form of one sub-show report, holding a content/count pair and the referer. Only the
     * main-thread branch of statWallpaperSubShow uses it.
     */
    private class SubShowCallable(
        private val pair: Pair<ExplorationModelContent, Int>,
        private val refer: Int
    ) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            // runCatching turns any exception into a failed Result instead of throwing. The
            // Observable therefore emits it as a normal item, and the bare subscribe() never
            // receives an error.
            return runCatching {
                // primaryConstructor is null when the class has none, and call() with no arguments
                // needs a constructor whose parameters are all optional. When primaryConstructor
                // is null, nothing is fired and the result is success(null).
                WallpaperSubShow::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    // The id is turned into text through a string template, so a null id would be
                    // sent as the text "null".
                    content_id = "${pair.first.id}"
                    num = pair.second
                    this.referer = refer
                }
                    ?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Deferred copy of the inline branch of firePicShow. The two field lists must be kept in step,
     * or main-thread and background reports will differ.
     */
    private class PicShowCallable(
        private val imageId: String,
        private val contentId: String,
        private val case: Int,
        private val refer: Int,
        private val tabName: String,
        private val tabNum: String
    ):Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return runCatching {
                WallpaperPicShowUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    id = imageId
                    content_id = contentId
                    // The label is required. Inside apply, a bare case resolves to the unit's own
                    // property before this class's property, so this.case = case would assign the
                    // property to itself.
                    this.case = this@PicShowCallable.case
                    referer = refer
                    tab_name = tabName
                    tab_num = tabNum
                }
                    ?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Deferred copy of the inline branch of firePicClick. Its fields must match that branch.
     */
    private class PicClickCallable(
        private val imageId: String,
        private val contentId: String,
        private val case: Int,
        private val refer: Int,
        private val tabName: String,
        private val tabNum: String
    ):Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return runCatching {
                WallpaperPicClickUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    id = imageId
                    content_id = contentId
                    // Labelled for the same reason as in PicShowCallable: a bare case would mean
                    // the unit's property.
                    this.case = this@PicClickCallable.case
                    referer = refer
                    tab_name = tabName
                    tab_num = tabNum
                }
                    ?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Deferred copy of the inline branch of fireLockSwitch.
     */
    private class LockSwitchCallable(
        private val case: Int,
        private val refer: Int,
    ):Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return runCatching {
                LockSwitchUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    this.case = this@LockSwitchCallable.case
                    // Only case 0 or 1 sets a referer field. For example, case 2 fires with case
                    // set and neither close_refer nor open_refer filled.
                    when (this@LockSwitchCallable.case) {
                        0 -> this.close_refer = refer
                        1 -> this.open_refer = refer
                    }
                }
                    ?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Deferred copy of the inline branch of statRecommendRealtimeDownload.
     */
    private class RecommendDownloadCallable(
        private val requestType: Int,
        private val requestTime: Int,
        private val downloadResult: String,
        private val downloadDuration: String
    ):Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return runCatching {
                RecommendRealtimeDownloadUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    request_type = requestType
                    request_time = requestTime
                    download_result = downloadResult
                    download_duration = downloadDuration
                }
                    ?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Fires on the caller's thread. Each optional argument that is null is left out of the event.
     */
    fun statEnterWallpaper(refer:String, num:Int? = null, openFrom: String?, type:String? = null, contentId: String? = null) {
        StatEventBuilder.create()
            .apply {
                setEventName("enter_wallpaper")
                setEventCode("10005")
                putString("referer", refer)
                type?.let { putString("type", it) }
                num?.let { putInt("num", it) }
                contentId?.let { putString("content_id", it) }
                // The comparison is exact text. With refer "4" and openFrom "2", openFrom=2 is
                // sent; with refer "1", openFrom is dropped even when it is not null.
                if ("4" == refer) {
                    openFrom?.let {
                        //openFrom  1:加号按钮 2:推荐图 3:底部Tab 4:负一屏
                        putString("openFrom", it)
                    }
                }
            }
            .fire()
    }

    /**
     * Entry into the wallpaper page from the special (explore) page: the same "enter_wallpaper"
     * event (code 10005) as [statEnterWallpaper], carrying where it came from, the item that led
     * there, the display mode and the current subscription id.
     */
    fun statEnterWallpaperFromRefer(refer: String, fromItemId: String?, displayMode: String, subscriptId: String) {
        StatEventBuilder.create()
            .apply {
                setEventName("enter_wallpaper")
                setEventCode("10005")
                putString("referer", refer)
                // Only from_item_id is optional; display_mode and subscript_id are always put.
                fromItemId?.let { putString("from_item_id", it) }
                putString("display_mode", displayMode)
                putString("subscript_id", subscriptId)
            }
            .fire()
    }
    /**
     * The wallpaper page stops showing: the counterpart of [statEnterWallpaper] ("stop_wallpaper",
     * code 10005) with the page type; contentId is sent only when not empty.
     */
    fun statStop(type: Int, contentId: String) {
        StatEventBuilder.create()
            .apply {
                setEventName("stop_wallpaper")
                setEventCode("10005")
                // The type is sent as decimal text, so 3 becomes "3".
                putString("type", type.toString())
                if (contentId.isNotEmpty()) {
                    putString("content_id", contentId)
                }
            }
            .fire()
    }

    /**
     * 壁纸推荐item展示
     * @param refer 来源：1：热搜，2：推荐，3：发现
     */
    fun statWallpaperPicShow(values: List<Pair<String, String>>,case: Int, refer: Int){
        // Each call creates a new scope on the single RxJava thread and returns at once. Pairs are
        // reported one after another in list order. That thread is not the main looper, so
        // firePicShow builds each unit inline there.
        CoroutineScope(Schedulers.single().asCoroutineDispatcher()).launch {
            values.forEach {
                firePicShow(it.first, it.second, case, refer)
            }
        }

    }

    /**
     * Callers on the main thread get an IO hand-off; callers on any other thread build and fire
     * the unit synchronously.
     */
    fun firePicShow(imageId: String, contentId: String, case: Int, refer: Int = 0, tabName: String="", tabNum: String="") {
        // 主线程调用时切到IO线程上报
        if(Looper.getMainLooper() == Looper.myLooper()) {
            // The Callable is run on Dispatchers.IO wrapped as an Rx Scheduler. subscribe() has no
            // consumer, so the returned Result is dropped.
            Observable.fromCallable(
                PicShowCallable(imageId, contentId, case, refer, tabName, tabNum)
            ).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Same assignments as PicShowCallable.call. Change both together.
            runCatching {
                WallpaperPicShowUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    id = imageId
                    content_id = contentId
                    // Here case is the function parameter, which takes priority over the unit's
                    // property inside apply, so no label is needed.
                    this.case = case
                    referer = refer
                    tab_name = tabName
                    tab_num = tabNum
                }
                    ?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }


    /**
     * 壁纸推荐副图
     * @param refer 来源：1：热搜，2：推荐，3：我的
     */
    fun statWallpaperSubShow(contents: List<Pair<ExplorationModelContent, Int>>, refer: Int){
        // Like statWallpaperPicShow, this moves the whole list onto the single RxJava thread and
        // reports the items in order.
        CoroutineScope(Schedulers.single().asCoroutineDispatcher()).launch {
            contents.forEach {
                // Per item, the same thread test as in firePicShow chooses between the IO hand-off
                // and an inline build.
                if (Looper.getMainLooper() == Looper.myLooper()){
                    Observable.fromCallable(SubShowCallable(it, refer))
                        .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
                } else {
                    runCatching {
                        WallpaperSubShow::class.primaryConstructor?.call()?.apply {
                            initStatIdAndCategory()
                            // it is still the forEach pair here, because neither runCatching nor
                            // apply introduces its own it.
                            content_id = "${it.first.id}"
                            num = it.second
                            referer = refer
                        }?.fire()
                    }.onFailure {
                        // Inside onFailure, it is the Throwable, which shadows the list item.
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                    }
                }

            }
        }

    }

    /**
     * Routed like firePicShow: main-thread callers go through LockSwitchCallable on IO, and other
     * threads build inline.
     */
    fun fireLockSwitch(case: Int, refer: Int) {
        if (Looper.getMainLooper() == Looper.myLooper()){
            Observable.fromCallable(LockSwitchCallable(case, refer))
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                LockSwitchUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    this.case = case
                    // As in the Callable, only 0 and 1 fill a referer; any other case fires
                    // without one.
                    when (case) {
                        0 -> this.close_refer = refer
                        1 -> this.open_refer = refer
                    }
                }
                    ?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }

    }

    /**
     * result:
     * {@code 0} 网络连接错误
     * {@code 1} 后台服务异常
     * {@code 2} 图片地址无效
     * {@code 3} 图片规格不支持添加壁纸
     * {@code 4} 网络超时
     * {@code 5} 网络断开
     * {@code 6} add本地图失败
     */
    fun statLocalpaperAdd(result: String) {
        // Fires on the caller's thread with the result code passed through unchanged.
        StatEventBuilder.create()
            .apply {
                setEventName("localpaper_add")
                setEventCode("10001")
                putString("result", result)
            }
            .fire()
    }

    /**
     * 上传其他类型壁纸，case：0和1，2:壁纸库，3:共享目录
     */
    fun statWallpaperBrowseShow(imageId: String, case: String, openFromStringValue: String? = "", type: String? = null) {
        PictorialLog.logDebug("WallpaperEventStat", "statWallpaperBrowseShow openFromStringValue: $openFromStringValue")
        // Fires on the caller's thread after the debug log line.
        StatEventBuilder.create()
            .apply {
                setEventName("enter_wallpaper_preview")
                setEventCode("10005")
                putString("id", imageId)
                //openFrom：1:加号按钮 2:推荐图 3:底部Tab 4:负一屏
                if (case == "2") {
                    // Reached only when case is exactly "2". For example, case "3" sends no
                    // openFrom even if a value was passed.
                    putString("openFrom", openFromStringValue)
                }
                putString("case", case)
                putString("type", type)
            }
            .fire()
    }

    /**
     * Fires on the caller's thread. case 1 and reason 5 are fixed values; only openFrom varies.
     */
    fun statWallpaperUploadSwitchState(openFromStringValue: String?){
        PictorialLog.logDebug("WallpaperEventStat", "statWallpaperUploadSwitchState openFromStringValue: $openFromStringValue")
        //openFrom  1:加号按钮 2:推荐图 3:底部Tab 4:负一屏
        StatEventBuilder.create()
            .apply {
                setEventName("switch")
                setEventCode("10001")
                putInt("case", 1)
                putString("openFrom", openFromStringValue)
                putInt("reason", 5)
            }
            .fire()
    }

    /**
     * a:添加，1: true,0: false
     * button:0,封面,1：无感幻灯片,2：按钮
     * wallpaper_source：2：壁纸库，3：共享目录，8: 励志图
     * case:壁纸来源，
     * {@code 1} 本地图
     * {@code 2} 壁纸库
     * {@code 3} 共享目录
     */
    fun statWallpaperAdd(data: BasePictorialData?, imageId: String, groupId: String?, buttonType: String, lightMode: Int, case: String, openFromStringValue: String? = "", wallpaper_source: String? = "", transparent: String? = "") {
        PictorialLog.logDebug("WallpaperEventStat", "statWallpaperAdd openFromStringValue: $openFromStringValue")
        // Unlike the unit reports, this always defers to IO whatever the calling thread is. That
        // means the first lookup of loginService may happen on an IO thread.
        Observable.fromCallable {
            fireWallpaperAdd(imageId, openFromStringValue, groupId, transparent, buttonType, wallpaper_source, case, lightMode, data)
        }.subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
    }

    /**
     * openFrom： 1:加号按钮 2:推荐图 3:底部Tab 4:负一屏
     */
    private fun fireWallpaperAdd(imageId: String, openFrom: String?, groupId: String?, transparent: String?, buttonType: String, wallpaperSource: String?, case: String, lightMode: Int, data: BasePictorialData?) {
        // Builds the "wallpaper_add" event on whichever thread calls it; statWallpaperAdd is its
        // only caller.
        StatEventBuilder.create()
            .apply {
                setEventName("wallpaper_add")
                setEventCode("10001")
                putString("id", imageId)
                // TextUtils.isEmpty is true for both null and "", so either value leaves the key
                // out.
                if (!TextUtils.isEmpty(openFrom)) {
                    putString("openFrom", openFrom)
                }
                if (!TextUtils.isEmpty(groupId)) {
                    putString("groupId", groupId)
                }
                putString("transparent", transparent)
                putString("button", buttonType)
                // buttonType must be decimal integer text, because toInt() is called on it here
                // and again below.
                if (2 == buttonType.toInt()) {
                    putString("wallpaper_source", wallpaperSource)
                }
                //壁纸来源，1本地 2壁纸库 3共享目录 wallpaperType 0、励志图壁纸 1、推荐图壁纸 2、设置里的按钮 3、其他壁纸 4、我的 5、状态栏下拉框的按钮
                if ((buttonType.toInt() == 0 || 1 == buttonType.toInt()
                            || 8 == buttonType.toInt())
                    && !TextUtils.isEmpty(case)
                ) {
                    putString("case", case)
                }
                //壁纸类型。0.静态，1.动态壁纸（主题），2.动态壁纸视频版，3. 幻灯片
                putInt("type", lightMode)
                // The string template turns a null BUUID into the text "null".
                putString("buuid", "${loginService.getBUUID()}")
                // When data is null, each of the three ob fields is sent as an empty string.
                putString("obTransparent", data?.obTransparent ?: "")
                putString("obTraceId", data?.obTraceId ?: "")
                putString("obRequestId", data?.obRequestId ?: "")
                putLong("sessionId", PictorialDataUtils.getLastTime())
            }
                .fire()
    }


    /**
     * a:删除
     * button:0,封面,1：无感幻灯片,2：按钮
     * case: 壁纸类型，本地1，壁纸库2,共享目录3
     * type:壁纸类型，0.静态，1.动态壁纸（主题），2.动态壁纸视频版，3. 幻灯片
     */
    fun statWallpaperDelete(imageId: String?, entry: String?, type: String?, case: String?) {
        // Fires on the caller's thread. Every argument is passed through as given, including null
        // values.
        StatEventBuilder.create()
                .apply {
                    setEventName("wallpaper_delete")
                    setEventCode("10001")
                    putString("id", imageId)
                    putString("button", entry)
                    putString("case", case)
                    putString("type", type)
                    putString("buuid", "${loginService.getBUUID()}")
                }
            .fire()
    }

    /**
     * Fires on the caller's thread. The case is always sent as text, while the referer is sent as
     * an Int.
     */
    fun statEnterWallpaperViewPage(case: Int, contentId: String, refer: Int = 0) {
        StatEventBuilder.create()
                .apply {
                    setEventName("enter_wallpaper_view_page")
                    setEventCode("10005")
                    putString("case", case.toString())
                    // Only case 2 or 3 adds the details. For example, case 1 sends just case="1"
                    // and ignores contentId and refer.
                    when (case) {
                        2, 3 -> {
                            putString("content_id", contentId)
                            putInt("referer", refer)
                        }
                    }
                }
            .fire()
    }

    /**
     * 壁纸推荐item点击
     * @param refer 来源：1：热搜，2：推荐，3：我的
     */
    fun firePicClick(imageId: String, contentId: String, case: Int, refer: Int, tabName: String, tabNum: String){
        // Same thread routing as firePicShow, but with no default arguments, so callers must
        // supply the tab name and number.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Observable.fromCallable(
                PicClickCallable(imageId, contentId, case, refer, tabName, tabNum)
            ).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                WallpaperPicClickUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    id = imageId
                    content_id = contentId
                    this.case = case
                    referer = refer
                    tab_name = tabName
                    tab_num = tabNum
                }
                    ?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    fun statRecommendRealtimeDownload(requestType: Int, requestTime: Int, downloadResult: String, downloadDuration: String){
        // Moves onto the single RxJava thread first, then uses the same thread test as the other
        // unit reports.
        CoroutineScope(Schedulers.single().asCoroutineDispatcher()).launch {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Observable.fromCallable(
                    RecommendDownloadCallable(requestType, requestTime, downloadResult, downloadDuration)
                ).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                runCatching {
                    RecommendRealtimeDownloadUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        request_type = requestType
                        request_time = requestTime
                        download_result = downloadResult
                        download_duration = downloadDuration
                    }
                        ?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
        }
    }

    /** Reports the wallpaper browse show, under the name the browse page calls. */
    fun statWallpaperBrowseEvent(imageId: String, case: String, openFromStringValue: String? = "", type: String? = null) =
        statWallpaperBrowseShow(imageId, case, openFromStringValue, type)

    /** Reports the wallpaper browse show of a selected page, under the name the gallery preview calls. */
    fun statPageSelected(imageId: String, case: String, openFromStringValue: String? = "", type: String? = null) =
        statWallpaperBrowseShow(imageId, case, openFromStringValue, type)
}
