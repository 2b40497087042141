/*
 * Lists the kinds of task, from main content to festival resources and tips.
 */
package com.heytap.pictorial.data

enum class TaskType {
    MAIN,
    VIDEO_END,
    VIDEO,
    LIGHT_APP,
    DYNAMIC_RES,
    FOCUS_ARTICLE_CARD,
    FESTIVAL_RES,
    LIGHT_TIP,
    GENERA_PIC,
}
