/*
 * Callback with one method, given the selected item as an Int.
 */
package app.exposure3

fun interface ItemSelectListener {
    fun onItemSelected(item: Int)
}
