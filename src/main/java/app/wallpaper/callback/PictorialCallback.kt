package app.wallpaper.callback

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Callbacks to a pictorial panel; setChoiceMode and setRatio do nothing unless overridden.
 */
interface PictorialCallback {
    /** 是否进入选取模式 */
    fun setChoiceMode(isChoice: Boolean) {
    }

    /**
     * Start adding a wallpaper.
     * @param showPuzzleView whether the puzzle view is shown as the initial view
     */
    fun startWallpaperAdd(showPuzzleView: Boolean = false)

    fun setRatio(ratio: Int) {
    }

    /** Force reload all data of pictorial panel */
    fun reload(refreshFromNet: Boolean)

    /** Ids of the selected items */
    fun getSelectedIds(): MutableList<String>?

    /* Set open to recommend fragment. */
    fun setRecommendOpen(isRecommendOpen: Boolean)

    /**
     * currentPos is an index into items.
     */
    fun showItems(items: List<BasePictorialData>, currentPos: Int)

    /**  Set open to explore fragment. **/
    fun setExploreOpen(isExploreOpen: Boolean)

    fun hide()

    /** 清空选中的 */
    fun clearSelection()

    fun stopWallpaperAdd()

    fun onPictorialLoaded()
}
