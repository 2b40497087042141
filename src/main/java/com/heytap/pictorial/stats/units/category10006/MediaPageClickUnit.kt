/*
 * Reports a "media_page_click" stat in category "10006". The companion stat() creates the unit
 * through its reflected primary constructor, calls initStatIdAndCategory, fills in the fields and
 * then calls fire(). On the main thread this work is wrapped in a Single that subscribes on a
 * scheduler backed by the IO dispatcher. On any other thread it runs inline. In both cases an
 * exception is logged rather than passed on to the caller.
 */
package com.heytap.pictorial.stats.units.category10006

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.base.BaseStatUnit
import io.reactivex.Single
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

class MediaPageClickUnit : BaseStatUnit() {

    override val statId: String = "media_page_click"
    override val category: String = "10006"

    /**
     * These are event fields backed by the base class's string delegates. stat() sets type,
     * media_id and media_name on every call, and sets groupId and url only in their matching
     * cases.
     */
    var type: String? by string()
    var groupId : String? by string()
    var media_id : String? by string()
    var media_name : String? by string()
    var url : String? by string()

    /**
     * 点击统计
     */
    companion object{
        const val TYPE_WORK_TAB: String = "work_tab"
        const val TYPE_STORY_TAB: String = "story_tab"
        const val TYPE_WORK: String = "work"
        const val TYPE_STORY: String = "story"
        const val TYPE_FIND_USER: String = "find_user"
        const val MEDIA_ID: String = "media_id"
        const val MEDIA_NAME: String = "media_name"

        fun stat(type: String,groupId : String? = null, url : String? =null,
                 mediaId: String? = null, mediaName : String? = null) {
            // On a thread without a Looper, myLooper() returns null, so that thread also takes the
            // inline branch.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // 主线程时切换到 IO 线程上报
                Single.fromCallable {
                    runCatching {
                        // If primaryConstructor is null, the safe calls skip everything and
                        // nothing is fired.
                        MediaPageClickUnit::class.primaryConstructor?.call()?.also {
                            it.initStatIdAndCategory()
                            it.type = type
                            // A null media id or name is sent as an empty string rather than left
                            // unset.
                            it.media_id = mediaId ?:""
                            it.media_name = mediaName?:""
                            // groupId is kept only for TYPE_WORK and url only for TYPE_STORY, each
                            // only when non-null. For example, stat(TYPE_STORY, groupId = "g1")
                            // sets neither of them.
                            if (type == TYPE_WORK && groupId != null){
                                it.groupId = groupId
                            }else if(type == TYPE_STORY){
                                if (url != null){
                                    it.url = url
                                }
                            }
                        }?.fire()
                    }.onFailure {
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                    }
                }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                runCatching {
                    MediaPageClickUnit::class.primaryConstructor?.call()?.also {
                        it.initStatIdAndCategory()
                        it.type = type
                        it.media_id = mediaId ?:""
                        it.media_name = mediaName?:""
                        if (type == TYPE_WORK && groupId != null){
                            it.groupId = groupId
                        }else if(type == TYPE_STORY && url != null){
                            it.url = url
                        }
                    }?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
        }
    }
}
