/*
 * Builds and fires wallpaper analytics events through StatEventBuilder: each report sets an event
 * name, in most cases an event code, and a set of string, int or long fields, then calls fire. The
 * add and icon-click reports first check whether the caller is on the main looper. If so, they
 * move the building onto a coroutine dispatcher; otherwise they run inline on the caller's thread.
 * The login service is looked up lazily and supplies the buuid field for the delete and add
 * events. The statClickCard and statWallpaperList functions only forward to the add and delete
 * reports.
 */
package com.heytap.pictorial.common_ui.stat

import android.os.Looper

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.utils.PictorialDataUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher

import session.SchedulerProvider

/**
 * 壁纸操作统计埋点工具.
 */
object WallpaperOperateStat {
    /**
     * Resolved through ReadyGate and the /login/service route only on first access. The lazy
     * delegate then returns that same instance to every later report.
     */
    private val loginService by lazy {
        ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService
    }

    /**
     * Optional fields depend on the arguments. button is sent only when isWallpaper is true.
     * wallpaper_from is sent only when buttonType is 4 and wallpaperFrom is not -1: buttonType 4
     * with wallpaperFrom 2 adds wallpaper_from=2, while buttonType 3 leaves it out.
     */
    fun statWallpaperDelete(imageId: String?, buttonType: Int, type: Int, caseValue: Int, wallpaperFrom: Int, transparent: String?, isWallpaper: Boolean) {
        StatEventBuilder.create().apply {
            eventName = "wallpaper_delete"
            eventCode = "10001"
            putString( "id", imageId)
            if (isWallpaper) {
                putString( "button", buttonType.toString())
            }
            putString( "case", caseValue.toString())
            putString( "type", type.toString())
            putString( "buuid", loginService.getBUUID().toString())
            if (wallpaperFrom != -1 && buttonType == 4) putString( "wallpaper_from", wallpaperFrom.toString())
            putString("transparent", transparent)
            fire()
        }
    }

    /**
     * Entry into the wallpaper page: [imageId] of the picture it opened with ("" for none) and
     * [referer], the place it was entered from.
     */
    fun reportEnter(imageId: String, referer: Int) {
        // Unlike the other reports here, this event sets no event code and no buuid.
        StatEventBuilder.create().apply {
            eventName = "wallpaper_enter"
            putString("image_id", imageId)
            putString("referer", referer.toString())
            fire()
        }
    }

    fun statWallpaperClick(imageId: String, case: Int) {
        // On the main thread the report is launched on Dispatchers.IO in a new scope that nothing
        // keeps, so this call returns before the event fires. On any other thread the event fires
        // before this call returns.
        if(Looper.myLooper() == Looper.getMainLooper()){
            CoroutineScope(Dispatchers.IO).launch {
                reportWallpaperIconClick(imageId,case)
            }
        }else{
            reportWallpaperIconClick(imageId,case)
        }
    }

    fun statWallpaperCutShow() {
        StatEventBuilder.create().apply {
            eventName = "wallpaper_cut_show"
            // Show events here use code 10000, and the click and operation events use 10001.
            eventCode = "10000"
            fire()
        }
    }

    fun statWallpaperCutClick(isConfirm: Boolean) {
        StatEventBuilder.create().apply {
            eventName = "wallpaper_cut_click"
            eventCode = "10001"
            // The choice is sent as an int, 1 for confirm and 0 otherwise, while the other case
            // fields in this object are sent as strings.
            putInt("case", (if (isConfirm) 1 else 0))
            fire()
        }
    }

    fun statWallpaperAdd(
        dataList: List<BasePictorialData>, buttonType: Int, lightMode: Int, case: Int,
        queueType: String, wallpaper_source: String?
    ) {
        // The main-thread path reports every item inside one coroutine on the
        // SchedulerProvider.single() dispatcher, in list order. Each item supplies its own
        // originId as content_id and its group's transparent value, which is null when the item
        // has no group.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            CoroutineScope(SchedulerProvider.single().asCoroutineDispatcher()).launch {
                for (index in dataList.indices) {
                    reportWallpaperAdd(dataList[index], dataList[index].imageId, dataList[index].groupId, buttonType, lightMode, case, queueType, wallpaper_source, dataList[index].originId, dataList[index].group?.transparent)
                }
            }
        } else {
            for (index in dataList.indices) {
                reportWallpaperAdd(dataList[index], dataList[index].imageId, dataList[index].groupId, buttonType, lightMode, case, queueType, wallpaper_source, dataList[index].originId, dataList[index].group?.transparent)
            }
        }
    }

    fun statWallpaperAdd(
        data: BasePictorialData?, imageId: String, groupId: String, buttonType: Int,
        lightMode: Int, case: Int, queueType: String, wallpaper_source:String? = "", content_id:String? = "",
        transparent: String? = "", totalNum: Int=0, exhibitionid:String? = "", place:String? = "", exhibits_id:String? = ""

    ) {
        // Same thread split as statWallpaperClick: an IO coroutine when called from the main
        // thread, a direct call from any other thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            CoroutineScope(Dispatchers.IO).launch {
                reportWallpaperAdd(data, imageId, groupId, buttonType, lightMode, case, queueType, wallpaper_source,content_id, transparent, totalNum, exhibitionid, place, exhibits_id)
            }
        } else {
            reportWallpaperAdd(data, imageId, groupId, buttonType, lightMode, case, queueType,  wallpaper_source,content_id, transparent, totalNum, exhibitionid, place, exhibits_id)
        }
    }

    /**
     * 内部方法实际完成数据上报
     *
     * @param data 当前数据
     * @param imageId 图片库 ID
     * @param groupId 图集 ID
     * @param buttonType 点击类型
     * @param lightMode 灯光状态
     * @param caseValue 点击方式
     * @param queueType 当前队列
     * @param wallpaper_source   壁纸来源
     * @param content_id 下载时壁纸或专题id
     * @param transparent 透层壁纸
     * @param totalNum 群组壁纸总数
     * @param exhibitionid 展出编号
     * @param place 展出的页面
     * @param exhibits_id 展出的物料id
     */
    private fun reportWallpaperAdd(
        data: BasePictorialData?, imageId: String, groupId: String, buttonType: Int,
        lightMode: Int, caseValue: Int, queueType: String, wallpaper_source:String? = "", content_id:String? = "",
        transparent: String? = "", totalNum: Int=0, exhibitionid:String? = "", place:String? = "", exhibits_id:String? = ""
    ) {
        StatEventBuilder.create().apply {
            eventName = "wallpaper_add"
            eventCode = "10001"
            putString( "id", imageId)
            putString("groupId", groupId)
            putString("button", buttonType.toString())
            // Source-specific fields are added only for buttonType 2. Source "4" or "5" adds
            // content_id. Source "2" adds total_num only when totalNum is nonzero, so totalNum 3
            // gives total_num=3 and 0 leaves it out. Any other source adds only wallpaper_source.
            if(2==buttonType){
                putString("wallpaper_source", wallpaper_source)
                when(wallpaper_source){
                    "4", "5"->{
                        putString( "content_id", content_id)
                    }
                    "2"->{
                        if(totalNum!=0){
                            putInt( "total_num", totalNum)
                        }
                    }
                }
            }
            // case is sent only for buttonType 0, 1 or 8.
            if (buttonType == 0 ||
                    1 == buttonType ||
                    8==buttonType) {
                putString("case", caseValue.toString())
            }
            // buttonType 9 carries the exhibition fields. A null exhibits_id or exhibitionid is
            // sent as an empty string, while a null place leaves that field out.
            if(9==buttonType){
                putString("exhibits_id", exhibits_id?:"")
                place?.let { putString("place", it) }
                putString("exhibitionid", exhibitionid?:"")
            }
            putString("type", lightMode.toString())
            // queue is left out when the queue type is "0".
            if (queueType != "0") {
                putString("queue", queueType)
            }
            putString("buuid", loginService.getBUUID().toString())
            putString("transparent", transparent)
            // These fields fall back to empty strings when data is null, so the keys appear in
            // every add event.
            putString("obTransparent", data?.obTransparent ?: "")
            putString("obTraceId", data?.obTraceId ?: "")
            putString("obRequestId", data?.obRequestId ?: "")
            // sessionId is read while the event is being built. When the report was dispatched off
            // the main thread, this happens after the public call has already returned.
            putLong("sessionId", PictorialDataUtils.getLastTime())
            fire()
        }
    }

    /**
     * Used by both thread paths of statWallpaperClick. It sends only the id and the case, both as
     * strings.
     */
    private fun reportWallpaperIconClick(imageId: String, caseValue: Int){
        StatEventBuilder.create().apply {
            eventName = "wallpaper_icon_click"
            eventCode = "10001"
            putString( "id", imageId)
            putString( "case", caseValue.toString())
            fire()
        }
    }

    /** Same as statWallpaperAdd, under the name WallpaperController calls. */
    fun statClickCardBtn(
        data: BasePictorialData?,
        imageId: String,
        groupId: String,
        buttonType: Int,
        lightMode: Int,
        case: Int,
        queueType: String,
        wallpaper_source:String? = "",
        content_id:String? = "",
        transparent: String? = "",
        totalNum: Int=0,
        exhibitionid:String? = "",
        place:String? = "",
        exhibits_id:String? = ""
    ) = statWallpaperAdd(data, imageId, groupId, buttonType, lightMode, case, queueType, wallpaper_source, content_id, transparent, totalNum, exhibitionid, place, exhibits_id)

    /** Same as statWallpaperDelete, under the name WallpaperController calls. */
    fun statClickCardDelete(
        imageId: String?,
        buttonType: Int,
        type: Int,
        caseValue: Int,
        wallpaperFrom: Int,
        transparent: String?,
        isWallpaper: Boolean
    ) = statWallpaperDelete(imageId, buttonType, type, caseValue, wallpaperFrom, transparent, isWallpaper)

    /** Reports the wallpaper add stat, under the name the explore detail page calls. */
    fun statWallpaperList(
        dataList: List<BasePictorialData>,
        buttonType: Int,
        lightMode: Int,
        case: Int,
        queueType: String,
        wallpaper_source: String?
    ) = statWallpaperAdd(dataList, buttonType, lightMode, case, queueType, wallpaper_source)
}
