package com.heytap.pictorial.stats.units.category10001

/**
 * Extends ClickUnit with an app_name field and reports under statId click.
 */
open class AppCardClickUnit : ClickUnit() {
    override val statId: String = "click"
    var app_name by string()
}
