/*
 * Adds id, evaluation type, click count and stay duration fields on top of the card button click
 * event.
 */
package com.heytap.pictorial.stats.units.category10001

class EvaluationCardClickUnit : CardButtonClickUnit() {

    /*id*/
    var id by string()
    /*评价类型*/
    var evaluation_type by int_()
    /*点击次数*/
    var click_num by int_()

    /**
     *
     * 停留时间
     */
    var stay_duration by long_()
}
