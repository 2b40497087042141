/*
 * Process-wide theme state: a listener list and a current mode that starts as DEFAULT. isNightMode
 * compares a mode, by default the current one, against NIGHT by identity; @JvmOverloads also gives
 * Java callers a no-argument form.
 */
package theme2

import app.log.AppLog
import com.heytap.distribution_market_download.theme.ThemeSwitchMode as MODE

object ThemeSwitchManager{
    private val TAG = "UnifiedThemeSwitchManager"

    /**
     * 监听者集合
     */
    private val listeners = mutableListOf<ThemeModeListener>()

    /**
     * 当前的主题模式
     */
    private var currentMode = MODE.DEFAULT

    /**
     * 获取当前是否是深色模式，为静态方法，不需要初始化对象
     *
     * @param mode 模式
     * @return 是否是深色模式
     */
    @JvmStatic
    @JvmOverloads
    fun isNightMode(mode: MODE = currentMode): Boolean = mode === MODE.NIGHT

    /**
     * 添加监听者，监听当前App的主题模式改变
     *
     * @param listener ThemeModeListener
     */
    fun addModeListener(listener: ThemeModeListener) {
        AppLog.logDebug(TAG, "addThemeModeListener: listener = $listener")
        // The contains check keeps each listener in the list at most once, so adding it twice
        // still needs only one removal.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /**
     * 移除监听者
     *
     * @param listener ThemeModeListener
     */
    fun removeModeListener(listener: ThemeModeListener) {
        AppLog.logDebug(TAG, "removeThemeModeListener: listener = $listener")
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

}
