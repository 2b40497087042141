/*
 * Callback given the changed items as a list of Ints.
 */
package app.exposure3

 interface ItemsListener {
    fun onItemsChanged(items: List<Int>)
}
