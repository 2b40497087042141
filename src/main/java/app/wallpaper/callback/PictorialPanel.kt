/*
 * Adds subscription mode, confirm and id-and-title item adding to PictorialCallback.
 */
package app.wallpaper.callback

interface PictorialPanel : PictorialCallback {

    fun setSubscriptionMode(isSubscriptionMode: Boolean)

    fun confirm()

    fun addItem(id: String, title: String)
}
