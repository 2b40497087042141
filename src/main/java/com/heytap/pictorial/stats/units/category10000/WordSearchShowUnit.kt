/*
 * Declares wordsearch_show in category 10000 with nullable id and groupid; groupid is lowercase
 * here, unlike groupId in the widget units.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class WordSearchShowUnit : BaseStatUnit() {

    override val statId = "wordsearch_show"

    override val category = "10000"

    /**
     * 资源ID
     */
    var id: String? by string()

    /**
     * 组ID
     */
    var groupid: String? by string()
}
