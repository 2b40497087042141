package app.exposure3

/**
 * Receives the item that was selected.
 */
interface ItemSelectListener {
    fun onItemSelected(item: Int)
}
