/*
 * Describes the "search_result" event in category 10010. Here pageid is a string, while the click
 * event stores it as an int.
 */
package com.heytap.pictorial.stats.units.category10010

import com.heytap.pictorial.stats.base.BaseStatUnit

class SearchResultUnit : BaseStatUnit() {
    override val statId: String = "search_result"
    override val category: String = "10010"

    var pageid by string()
    var type by string()
    var query by string()
    var app_source by string()
    var method by int()
}
