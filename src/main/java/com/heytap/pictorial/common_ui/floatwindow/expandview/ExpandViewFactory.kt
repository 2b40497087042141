/*
 * Chooses which expanded float window view to hand out, based on one shared mode flag: in app mode
 * each request gets a new DelayFloatWindow, and in music mode every request gets the one music
 * view registered earlier. Callers switch mode with setCurrentViewType and go back to app mode
 * with resetViewType. The type checks look at both the view instance and the current mode.
 */
package com.heytap.pictorial.common_ui.floatwindow.expandview

import app.floatwindow.DelayFloatWindow
import app.floatwindow.FloatWindowView
import com.heytap.pictorial.common.PictorialLog

/**
 * @des:用来创建分类应用FloatWindowView
 */
object ExpandViewFactory {

    enum class FloatViewType {
        APP,
        MUSIC
    }

    /**
     * Stays null until setMusicFloatView is called; there is no method here to clear it.
     */
    private var musicFloatView: FloatWindowView? = null
    private var currentViewType: FloatViewType = FloatViewType.APP

    fun setMusicFloatView(floatExpandManagerView: FloatWindowView) {
        musicFloatView = floatExpandManagerView
    }

    fun isAppFloatView(floatExpandManagerView: FloatWindowView?): Boolean {
        // A DelayFloatWindow stops counting as an app view once the mode switches to music, even
        // if it was created in app mode.
        return floatExpandManagerView is DelayFloatWindow && !isMusicViewType()
    }

    fun isMusicViewType() = currentViewType == FloatViewType.MUSIC

    fun isMusicFloatView(floatExpandManagerView: FloatWindowView?): Boolean {
        // Matches by the fully qualified class name string rather than by type, and also requires
        // music mode; a null view gives null here and so false.
        return (floatExpandManagerView?.javaClass?.name
            == "com.heytap.pictorial.feature.slide.ui.music.floatwindow.MusicFloatExpandView") && isMusicViewType()
    }

    fun createProductView(): FloatWindowView? {
        if (currentViewType == FloatViewType.MUSIC) {
            PictorialLog.logDebug("ExpandViewFactory", "[productView] MusicFloatExpandView")
            // Returns null if no music view was registered; otherwise it is the same instance on
            // every call.
            return musicFloatView;
        } else {
            PictorialLog.logDebug("ExpandViewFactory", "[productView] AppFloatExpandManagerView")
            return DelayFloatWindow()
        }
    }

    fun resetViewType() {
        currentViewType = FloatViewType.APP
    }

    fun setCurrentViewType(viewType: FloatViewType) {
        currentViewType = viewType
    }
}
