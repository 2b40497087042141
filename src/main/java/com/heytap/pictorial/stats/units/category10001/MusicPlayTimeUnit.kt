/*
 * Describes the music_card_play_time event in category 10001, holding ids, the track's id and
 * title, and start and end times stored as long values.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 乐友提取选取的音乐播放时间埋点统计,用于统计乐友提取选取的音乐播放持续时长
 */
class MusicPlayTimeUnit : BaseStatUnit() {

    override val category: String
        get() = "10001"
    override val statId: String = "music_card_play_time"

    /**
     * 上报参数
     */
    var id by string()
    var groupId by string()

    /**
     * 播放音乐id
     */
    var music_id by string()

    /**
     * 播放音乐名称
     */
    var music_title by string()

    /**
     * 播放开始时间
     */
    var start_time by long()

    /**
     * 播放停止时间
     */
    var end_time by long()

}
