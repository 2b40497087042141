/*
 * Contract for views in a floating window: createView builds the view first, and the getters then
 * return its parts. setVisibility toggles the delete icon through getDeleteIconView. show and hide
 * default to no-ops, while dismiss must be implemented.
 */
package app.floatwindow

import android.graphics.drawable.Drawable
import android.view.View
import com.heytap.pictorial.common_ui.bean.MusicDataPackage

interface FloatWindowView {
    /**
     * 首先调用这个方法设置整个window的展示view.
     */
    fun createView(): View?

    fun setPreviewInfo(info: Pair<Drawable?, String?>?)

    /**
     * 音乐专用
     */
    fun bindMusicData(musicDataPackage: MusicDataPackage?)

    fun setCloseListener(listener: () -> Unit)

    /**
     * 获取整个view
     */
    fun getRootView(): View?

    /**
     * 删除的view
     */
    fun getDeleteIconView(): View?

    /**
     * 控制删除图标的显示
     */
    fun setVisibility(isVisibility: Boolean) {
        if (isVisibility) {
            getDeleteIconView()?.visibility = View.VISIBLE
        } else {
            getDeleteIconView()?.visibility = View.GONE
        }
    }

    fun show() {}

    fun hide() {}

    fun dismiss()
}
