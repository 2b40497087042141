/*
 * A statistics record with a fixed stat id and category that carries the quick app package, url,
 * scene id, jump status and failure reason as string fields.
 */
package com.heytap.pictorial.utils.jumplink

import com.heytap.pictorial.stats.base.BaseStatUnit

class DraneMexBaseStatUnit : BaseStatUnit() {
    /**
     * These two constants are the values meant for status.
     */
    val JUMP_SUCCESS = "jump_success"
    val JUMP_FAIL = "jump_fail"

    override val statId: String
        get() = "dranemex_callback"

    override val category: String
        get() = "10003"

    var qapk_name by string()

    var url by string()

    var sceneid by string()

    /**
     * 快应用调起状态：jump_success/jump_fail）
     */
    var status by string()

    /**
     * 调起失败原因
     */
    var reason by string()
}
