package com.heytap.pictorial.stats.units.category10001.base

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq

/**
 * 广告通用埋点字段.
 *
 */
abstract class BaseAdLogUnit : BaseStatUnit() {

    override val category: String
        get() = "10001"

    var click_event_id: String? by string()

    /**
     * image点击时所处的场景
     */
    var click_scene: Int by int()

    /**
     * 埋点流序列号
     */
    var data_sequence_id: String? by string()

    /**
     * imageid
     */
    var imageid: String? by string()

    /**
     * 专辑id
     */
    var groupid: String? by string()

    /**
     * 是否是广告图片，1是，0不是
     */
    var is_ad: Int by int()

    /**
     * 设置clickScene
     * @param clickSceneSeq ClickSceneSeq
     */
    /**
     * The click scene as a property (unit.clickScene = seq): setting it runs setClickScene; reading
     * it gives the sequence last set that way.
     */
    var clickScene: ClickSceneSeq?
        @JvmName("getClickSceneProperty") get() = clickSceneProperty
        @JvmName("setClickSceneProperty") set(value) {
            clickSceneProperty = value
            setClickScene(value)
        }

    private var clickSceneProperty: ClickSceneSeq? = null

    fun setClickScene(clickSceneSeq: ClickSceneSeq?) {
        // A null sequence records scene 0 and a null sequence id, so both fields are always
        // overwritten together.
        click_scene = clickSceneSeq?.clickScene ?: 0
        data_sequence_id = clickSceneSeq?.sequenceId
        // Logged under the shared "ClickRefactorStat" tag with "adLog" to tell it apart from
        // tracking units.
        PictorialLog.i("ClickRefactorStat", "[setClickScene] adLog, statId: $statId clickSceneSeq: $clickSceneSeq")
    }

}
