/*
 * Adds an open or closed panel state to PictorialCallback.
 */
package app.wallpaper.callback

interface WallpaperPanel : PictorialCallback {

    fun setPanelOpen(isOpen: Boolean)
}
