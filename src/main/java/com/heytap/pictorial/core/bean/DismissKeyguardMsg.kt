/*
 * Mutable unlock message in which type holds one of the TYPE_UNLOCK_ values, or -1 when built with
 * no arguments.
 */
package com.heytap.pictorial.core.bean

class DismissKeyguardMsg {
    var type: Int = -1
    constructor() {

    }

    var appName: String = ""
    var linkType: Int = LinkType.INVALID.ordinal
    var linkUrl: String? = ""

    constructor(type: Int, AppName: String) {
        this.type = type
        this.appName = AppName
    }

    companion object {
        val TYPE_UNLOCK_NEXT = 0
        val TYPE_UNLOCK_OPEN = 1
        val TYPE_UNLOCK_DOWNLOAD = 2
        val TYPE_UNLOCK_DEFAULT = 3 //默认类型 通用
    }

    /**
     * Only type and appName are printed; the link fields are left out.
     */
    override fun toString(): String {
        return "type =$type AppName = $appName"
    }


}
