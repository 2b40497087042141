/*
 * Holds a slot's index; reading owner yields null every time.
 */
package app.desktop

class SlotInfo {
    var index = 0

    val owner: SlotOwner?
        get() = null
}
