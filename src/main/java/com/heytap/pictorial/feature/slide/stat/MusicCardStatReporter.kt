/*
 * Records music-card statistics: float-window shows, clicks on the music picture, and play-time
 * spans. Each report builds a stat unit through its primary constructor by reflection, fills in
 * ids and titles, and fires it. On the main thread this work is moved onto the IO dispatcher
 * through an Rx Single; on any other thread it runs on the caller's thread. firePicPririNex ties
 * the pieces together: it persists the current track's params in CommonMMKV, may fire a play-time
 * stat from persisted params or from the cached last click, then fires the click stat.
 */
package com.heytap.pictorial.feature.slide.stat

import android.os.Looper
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.MusicCardData
import com.heytap.pictorial.stats.units.category10000.MusicCardFloatWindowShowUnit
import com.heytap.pictorial.stats.units.category10001.MusicPicClickUnit
import com.heytap.pictorial.stats.units.category10001.MusicPlayTimeUnit
import io.reactivex.Single
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

/**
 * Holds the ids of the last reported click so a later change-song report can refer to the previous
 * track. State is process-wide and written from the caller's thread without synchronization.
 */
object MusicCardStatReporter {
    /**
     * These four fields keep the ids of the last click. Until a click report sets them, a
     * change-song play-time report sends these initial values.
     */
    private var imageId: String = ""
    private var groupId: String = ""
    private var musicId: String = ""
    private var musicTitle: String = ""

    private fun setGroupId(groupId: String) {
        this.groupId = groupId
    }

    private fun setImageId(imageId: String) {
        this.imageId = imageId
    }

    private fun setMusicId(musicId: String) {
        this.musicId = musicId
    }

    private fun setMusicTitle(musicTitle: String) {
        this.musicTitle = musicTitle
    }

    /**
     * Returns the track params that firePicPririNex persisted for play types 0, 1 and 3, or null
     * once another play type has cleared the flag. Splitting with limit 4 gives at most four
     * parts, so "i+g+m+A+B" becomes [i, g, m, "A+B"]. A stored string with fewer separators yields
     * fewer parts, so callers must check the size.
     */
    fun getPlayTimeStatParams(): List<String>? {
        val commonMMKV = CommonMMKV
        if (commonMMKV.hasMusicPlayTime) {
            val str = commonMMKV.musicPlayTimeParam
            PictorialLog.logInfo("MusicCardStat", "[getPlayTimeStatParams] get the stat param:, the param: $str")
            return str.split("+", limit = 4)
        } else {
            return null
        }
    }

    /**
     * Does nothing when data or its musicCardData is null. If primaryConstructor is null, the safe
     * call skips the report without logging. An exception from construction or fire is caught and
     * logged under the ModelStat tag.
     */
    fun fireFloatWindowShowStat(data: BasePictorialData?) {
        data?.musicCardData?.let { musicCardData ->
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // Because runCatching wraps the work, the Callable returns a Result instead of
                // throwing, so the bare subscribe() never receives an error.
                Single.fromCallable(Callable {
                    return@Callable kotlin.runCatching {
                        MusicCardFloatWindowShowUnit::class.primaryConstructor?.call()?.also {
                            it.initStatIdAndCategory()
                            it.id = data.imageId
                            it.groupid = data.groupId
                            it.music_id = musicCardData.itemId
                            it.music_title = musicCardData.name
                            it.fire()
                        }
                    }.onFailure {
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                    }
                }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                // On this branch the unit is built and fired synchronously on the calling thread,
                // before this method returns.
                kotlin.runCatching {
                    MusicCardFloatWindowShowUnit::class.primaryConstructor?.call()?.also {
                        it.initStatIdAndCategory()
                        it.id = data.imageId
                        it.groupid = data.groupId
                        it.music_id = musicCardData.itemId
                        it.music_title = musicCardData.name
                        it.fire()
                    }
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
        }
    }

    /**
     * Order matters here. The persisted params are read for the special play-time report before
     * they are overwritten with the current track, so that report describes the previous track.
     */
    fun firePicPririNex(
        playType: Int,
        playPosition: Int,
        imageId: String,
        groupIds:String,
        musicCardData: MusicCardData?,
        pair: Pair<Long, Long>? = null,
        isChaneSong: Boolean = false,
        isNeedUploadPlayTimeStat: Boolean = false,
        isUpLoadSpecialStat: Boolean = false
    ) {
        musicCardData?.let { musicCardData ->
            when (playType) {
                // Play types 0, 1 and 3 mark play time as pending in CommonMMKV. Every other type
                // clears both flags, so a later getPlayTimeStatParams returns null.
                0, 1, 3 -> {
                    if (isUpLoadSpecialStat) {
                        // check the params
                        getPlayTimeStatParams()?.let { params ->
                            if (params.size == 4) {
                                firePlayTimeStat(params[0], params[1], params[2], params[3], pair)
                            }
                        }
                    }
                    val commonMMKV = CommonMMKV
                    // isNeedPullBelveRelUpNow is set and cleared together with hasMusicPlayTime;
                    // nothing else in this object reads it.
                    commonMMKV.hasMusicPlayTime = true
                    commonMMKV.isNeedPullBelveRelUpNow = true
                    // The four fields are joined with "+" and split on "+" by
                    // getPlayTimeStatParams into at most four parts, so a "+" inside the song
                    // name stays in the last part.
                    commonMMKV.musicPlayTimeParam = "${imageId}+${groupIds}+${musicCardData.itemId}+${musicCardData.name}"
                }
                else -> {
                    val commonMMKV = CommonMMKV
                    commonMMKV.hasMusicPlayTime = false
                    commonMMKV.isNeedPullBelveRelUpNow = false
                }
            }
            // A play-time stat is sent here only when the special path above was not taken. This
            // holds even if that path found no valid params and fired nothing.
            if (isNeedUploadPlayTimeStat && !isUpLoadSpecialStat) {
                if (isChaneSong) {
                    // this.imageId is needed because the parameter shadows the field. The cached
                    // fields still hold the previous click, since they are updated further down,
                    // so a change-song report describes the track being left.
                    firePlayTimeStat(this.imageId, groupId, musicId, musicTitle, pair)
                } else {
                    firePlayTimeStat(imageId, groupIds, musicCardData.itemId, musicCardData.name ?: "", pair)
                }
            }
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // The cached fields are updated on the caller's thread before the stat is
                // dispatched, so a change-song report fired right after a click sees them.
                setImageId(imageId)
                setGroupId(groupIds)
                setMusicId(musicCardData.itemId)
                setMusicTitle(musicCardData.name ?: "")
                Single.fromCallable(Callable {
                    return@Callable kotlin.runCatching {
                        MusicPicClickUnit::class.primaryConstructor?.call()?.also { musicPicClickUnit ->
                            musicPicClickUnit.initStatIdAndCategory()
                            musicPicClickUnit.id = imageId
                            musicPicClickUnit.groupId = groupIds
                            musicPicClickUnit.music_id = musicCardData.itemId
                            musicPicClickUnit.music_title = musicCardData.name
                            // type carries playType as text; for example, 3 becomes "3".
                            musicPicClickUnit.type = "$playType"
                            musicPicClickUnit.position = playPosition
                            // scene is set to 1 only for play types 2 and 4; for other types it is
                            // not assigned here.
                            if (playType == 2 || playType == 4) {
                                musicPicClickUnit.scene = 1
                            }
                            musicPicClickUnit.fire()
                        }
                    }.onFailure {
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                    }
                }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                kotlin.runCatching {
                    MusicPicClickUnit::class.primaryConstructor?.call()?.also { musicPicClickUnit ->
                        musicPicClickUnit.initStatIdAndCategory()
                        musicPicClickUnit.id = imageId
                        musicPicClickUnit.groupId = groupIds
                        musicPicClickUnit.music_id = musicCardData.itemId
                        musicPicClickUnit.music_title = musicCardData.name
                        musicPicClickUnit.type = "$playType"
                        musicPicClickUnit.position = playPosition
                        if (playType == 2 || playType == 4) {
                            musicPicClickUnit.scene = 1
                        }
                        // Off the main thread, the cached fields are written inside runCatching
                        // after the unit is built. They therefore stay unchanged when
                        // primaryConstructor is null or construction throws.
                        setImageId(imageId)
                        setGroupId(groupIds)
                        setMusicId(musicCardData.itemId)
                        setMusicTitle(musicCardData.name ?: "")
                        musicPicClickUnit.fire()
                    }
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
        }

    }

    /**
     * Fires one play-time record for the given track. When pair is null, start_time and end_time
     * are not assigned; otherwise first is the start and second is the end.
     */
    fun firePlayTimeStat(imageId: String, groupIds: String, musicId: String, musicTitle: String, pair: Pair<Long, Long>?) {
        // Follows the same threading rule as the other reports: from the main thread the unit is
        // built and fired on the IO dispatcher, and from any other thread it runs inline.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                return@Callable kotlin.runCatching {
                    MusicPlayTimeUnit::class.primaryConstructor?.call()?.also {
                        it.initStatIdAndCategory()
                        it.id = imageId
                        it.groupId = groupIds
                        it.music_id = musicId
                        it.music_title = musicTitle
                        pair?.let { pair ->
                            it.start_time = pair.first
                            it.end_time = pair.second
                        }
                        it.fire()
                    }
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            kotlin.runCatching {
                MusicPlayTimeUnit::class.primaryConstructor?.call()?.also {
                    it.initStatIdAndCategory()
                    it.id = imageId
                    it.groupId = groupIds
                    it.music_id = musicId
                    it.music_title = musicTitle
                    pair?.let { pair ->
                        it.start_time = pair.first
                        it.end_time = pair.second
                    }
                    it.fire()
                }
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

}
