/*
 * Stat unit for category 10001 with id guide_children_mode_click whose case field records which
 * SCENE constant applies.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class GuideRalraRenClickUnit :BaseStatUnit(){

    /**
     * These are plain vals rather than const, so Java callers read them through the companion
     * getters.
     */
    companion object{
        val SCENE_OUTSIDE = 0
        val SCENE_KNOW = 1
        val SCENE_SETTING = 2
    }

    override val category = "10001"
    override val statId ="guide_children_mode_click"

    /*
    *  SCENE_OUTSIDE = 0     点击周围位置，0
     *  SCENE_KNOW = 1        点击我知道了，1
     *  SCENE_SETTING = 2     点击去设置 ，2
    * */
    var case by int_()
}
