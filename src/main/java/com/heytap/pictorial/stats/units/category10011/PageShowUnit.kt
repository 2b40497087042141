/*
 * Describes the category 10011 "page_show" event, which records the shown page, whether it has a
 * red dot, and an author id. The companion object holds the allowed page and red-dot values as
 * strings.
 */
package com.heytap.pictorial.stats.units.category10011

import com.heytap.pictorial.stats.base.BaseStatUnit

class PageShowUnit : BaseStatUnit() {
    override val statId: String= "page_show"
    override val category: String= "10011"

    var pageid by string()
    var red_dot by string()
    var authorid by string()

    /**
     * These strings are the values of pageid and cover the like, message, notify and follow pages.
     */
    companion object{
        const val HOMEPAGE_LIKE = "homepage_like"
        const val TYPE_MESSAGE_COMMENT = "message_comment"
        const val TYPE_MESSAGE = "message"
        const val  TYPE_NOTIFY = "message_notify"
        const val TYPE_LIKE = "message_like"
        const val FOLLOW_ATLAS = "follow_atlas"
        const val FOLLOW_USERS = "follow_users"

        //是否有红点 0:无 1:有
        const val RED_DOT_NO = "0"
        // The red-dot codes are strings because red_dot is a string field.
        const val RED_DOT_YES = "1"
    }
}
