/*
 * Describes the wordsearch_click event in category 10001; unlike WidgetAddReturn, click_type here
 * is a nullable string, not an int.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class WordSearchClickShowUnit: BaseStatUnit() {

    override val statId: String
        get() = "wordsearch_click"
    override val category: String
        get() = "10001"
    var id: String? by string()
    var groupid: String? by string()
    var click_type: String? by string()
}
