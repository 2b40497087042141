/*
 * Holds four integer settings, all zero by default, under the TYPE key; toString lists them on one
 * line.
 */
package com.heytap.pictorial.core.bean

class LinkNewWeb {
    var default_tab: Int = 0
    var completion: Int = 0
    var page_scene: Int = 0
    var page_type: Int = 0

    companion object {
        const val TYPE = "link_new_web"
    }

    override fun toString(): String {
        return "default_tab= $default_tab completion= $completion page_scene= $page_scene page_type= $page_type"
    }
}
