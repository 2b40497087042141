/*
 * Variant of the widget operation-card unit that fixes the category and adds three string
 * identifiers.
 */
package com.heytap.pictorial.stats.units.category10001

class AddWidgetOperationCardClickUnitV10 : AddWidgetOperationCardClickUnit() {
    override val category = "10001"

    var request_id by string()
    var ad_request_id by string()
    var traceid by string()
}
