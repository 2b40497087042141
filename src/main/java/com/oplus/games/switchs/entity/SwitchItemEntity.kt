/*
 * Base switch item whose name and switch value can be read outside but are set only inside this
 * class.
 */
package com.oplus.games.switchs.entity

open class SwitchItemEntity {
    var name = ""
        private set
    var switch = -1
        private set
}
