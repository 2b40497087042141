/*
 * Extends ClickBaseUnit with download, token, reason, jump-link and scene fields, all reported as
 * the click_callback event.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.units.category10001.base.ClickBaseUnit

class ClickCallbackUnit  :ClickBaseUnit(){
    //下载任务id
    var download_task_id by string()

    var token_result by int()

    var reason by string()

    //外跳链接
    var jump_url by string()

    //应用场景ID
    var sceneid by string()

    override val statId: String
        get() = "click_callback"

    /**
     * Category here is 10003, not the 10001 used by the other units in this package.
     */
    override val category: String
        get() = "10003"
}
