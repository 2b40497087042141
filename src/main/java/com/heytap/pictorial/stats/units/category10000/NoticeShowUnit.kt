/*
 * Records the notice_show event in category 10000 with the notice id and jump url; num, the view
 * count, is declared as a string.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class NoticeShowUnit : BaseStatUnit() {
    override val statId: String = "notice_show"
    override val category: String = "10000"

    /**
     * 公告id
     */
    var notice_id by string()
    /**
     * 公告跳转的url
     */
    var notice_url by string()
    /**
     * 浏览公告的次数
     */
    var num by string()
}
