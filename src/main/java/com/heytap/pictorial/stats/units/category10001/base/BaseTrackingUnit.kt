/*
 * Holds the shared fields of category 10001 tracking events for subclasses to report, such as
 * image and album ids, size, click position and click result. The click scene comes in through
 * setClickScene, called directly or through the clickScene property, and fills click_scene and
 * data_sequence_id from a ClickSceneSeq.
 */
package com.heytap.pictorial.stats.units.category10001.base

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq

abstract class BaseTrackingUnit : BaseStatUnit() {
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

    var size: Int by int()

    /**
     * image id
     */
    var imageid: String? by string()

    /**
     * album id
     */
    var groupid: String? by string()

    var click_position: Int by int()

    /**
     * 点击结果
     */
    var click_result: Int by int()
    /**
     * The click scene as a property (unit.clickScene = seq): setting it runs setClickScene; reading
     * it gives the sequence last set that way.
     */
    var clickScene: ClickSceneSeq?
        @JvmName("getClickSceneProperty") get() = clickSceneProperty
        /**
         * The JvmName keeps this setter's JVM signature from clashing with
         * setClickScene(ClickSceneSeq?) declared below.
         */
        @JvmName("setClickSceneProperty") set(value) {
            clickSceneProperty = value
            setClickScene(value)
        }

    /**
     * Only the property setter writes this, so calling setClickScene directly leaves the
     * clickScene getter returning an older sequence.
     */
    private var clickSceneProperty: ClickSceneSeq? = null

    fun setClickScene(clickSceneSeq: ClickSceneSeq?) {
        // A null sequence gives click_scene 0 and a null data_sequence_id.
        click_scene = clickSceneSeq?.clickScene ?: 0
        data_sequence_id = clickSceneSeq?.sequenceId
        PictorialLog.i("ClickRefactorStat", "[setClickScene] tracking, statId: $statId clickSceneSeq: $clickSceneSeq")
    }
}
