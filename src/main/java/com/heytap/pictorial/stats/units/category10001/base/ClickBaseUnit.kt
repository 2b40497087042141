/*
 * Base for click statistics in category 10001, giving subclasses a shared set of delegated string,
 * int and long fields. A ClickSceneSeq fills three of those fields at once. Assigning the
 * clickScene property stores the sequence and then calls setClickScene, which copies the scene
 * code and sequence id into the fields and logs them.
 */
package com.heytap.pictorial.stats.units.category10001.base

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.base.OpStubUnit
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq

abstract class ClickBaseUnit : OpStubUnit() {

    companion object {
        /**
         * These key strings equal the names of the data_sequence_id and click_scene properties
         * declared below.
         */
        const val DATA_SEQUENCE_ID = "data_sequence_id"
        const val CLICK_SCENE = "click_scene"
    }

    override val category = "10001"

    var id: String? by string()
    var pic_source: String? by string()
    var imageCategory: String? by string()
    var label: String? by string()
    var groupId: String? by string()
    var type: String? by string()
    var case: Int by int_()
    var pictype: Int by int_()
    var favor_type: Int by int_()
    var theme_id: Long by long_()
    var theme_type: Int by int_()
    var theme_origin_type: Int by int_()
    var url: String? by string()
    var stay_duration: Long by long_()
    var transparent: String? by string()
    var position: Int by int_()
    var origin_news_id: String? by string()
    var music_id: String? by string()
    var music_title: String? by string()
    var dpjump: Int by int_()
    var openfrom: String? by string()
    var quickcard_action: String? by string()
    var dranemex_type by int_()
    var dranemex_type_sort by int_()
    var click_scene by int_()
    var data_sequence_id by string()
    var click_task_id by string()
    var effective by int_()
    var column by int_()
    var column_id by long_()
    var adid by string()
    var subscription_id by long_()
    var subscription_status by int_()
    var account_group by int_()
    var container_type by string()
    var group_apart by int_()
    var request_id by string()
    var ad_request_id by string()
    var traceid by string()

    /**
     * The click scene as a property (unit.clickScene = seq): setting it runs setClickScene; reading
     * it gives the sequence last set that way.
     */
    var clickScene: ClickSceneSeq?
        @JvmName("getClickSceneProperty") get() = clickSceneProperty
        /**
         * The JVM name keeps this setter's signature apart from setClickScene(ClickSceneSeq?),
         * which would otherwise clash. The sequence is stored before the fields are filled, so the
         * getter returns it afterwards.
         */
        @JvmName("setClickSceneProperty") set(value) {
            clickSceneProperty = value
            setClickScene(value)
        }

    /**
     * Only the clickScene setter writes this, so calling setClickScene directly leaves the
     * getter's value unchanged.
     */
    private var clickSceneProperty: ClickSceneSeq? = null

    /**
     * A null sequence sets click_scene to 0 and both ids to null. A sequence with clickScene 3 and
     * sequenceId "s1" gives click_scene 3 and "s1" in both id fields.
     */
    fun setClickScene(clickSceneSeq: ClickSceneSeq?) {
        click_scene = clickSceneSeq?.clickScene ?: 0
        data_sequence_id = clickSceneSeq?.sequenceId
        // This must follow the previous line, since it copies the id just written.
        click_task_id = data_sequence_id
        PictorialLog.i(
            "ClickRefactorStat",
            "[setClickScene] click, statId: $statId clickSceneSeq: $clickSceneSeq"
        )
    }
}
