/*
 * Describes the stat event with category 10005 and id webview_enter_deeplink, whose fields are
 * properties delegated to the base class's int and string helpers.
 */
package com.heytap.pictorial.stats.units.category10005

import com.heytap.pictorial.stats.base.BaseStatUnit

class WebViewEnterDeepLinkUnit : BaseStatUnit() {

    override val category = "10005"

    override val statId = "webview_enter_deeplink"

    var from by int()

    var id by string()

    var dp_url by string()

    var from_url by string()

    var app_name by string()

    var apk_name by string()
}
