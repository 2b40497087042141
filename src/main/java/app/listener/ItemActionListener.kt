/*
 * Callbacks for an item's check-state change and its click, keyed by position.
 */
package app.listener

interface ItemActionListener {
    fun onItemCheckedChanged(position: Int, state: Boolean)
    fun onItemClick(id: Long, position: Int)
}
