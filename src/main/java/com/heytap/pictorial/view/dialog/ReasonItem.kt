/*
 * Mutable holder for one reason's id, display name and type.
 */
package com.heytap.pictorial.view.dialog

open class ReasonItem {
    var id: String = ""
    var name: String = ""
    var type: Int = 0
    override fun toString(): String {
        return "id = $id name = $name type = $type"
    }
}
