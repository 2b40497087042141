/*
 * Reads and writes the fold-display recommend-wallpaper switch stored in CommonMMKV. A write
 * stores the value, notifies the single registered listener only when asked, then forwards it to
 * the host callback whenever one is configured.
 */
package com.heytap.pictorial.common

object FoldDisplayRecommendSwitchUtil {

    /**
     * Holds one listener at a time; setting a new one replaces the old, and a null value makes
     * notification a no-op.
     */
    private var callback: ((Boolean) -> Unit)? = null

    fun setFoldDisplayCallback(callback: (Boolean) -> Unit) {
        this.callback = callback
    }

    fun clearFoldDisplayCallback() {
        this.callback = null
    }

    fun isFoldDisplayRecommendOpen(): Boolean {
        val isOpen = CommonMMKV.isRecommendWallpaperForFolddisplay()
        PictorialLog.logInfo("FoldDisplayRecommendSwitchUtil", "fold display recommend switch is $isOpen")
        return isOpen
    }

    fun setFoldDisplayRecommendSwitch(isOpen: Boolean, notifyCallback: Boolean) {
        CommonMMKV.setRecommendWallpaperForFolddisplay(isOpen)
        if (notifyCallback) {
            callback?.invoke(isOpen)
        }
        Common.getInstance().config.hostCallback?.setEnableRecomend(isOpen)

    }
}
