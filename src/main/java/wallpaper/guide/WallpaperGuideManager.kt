/*
 * Keeps at most one wallpaper guide dialog in the process. showGuide builds the panel and passes
 * it to showPanel, which closes any earlier dialog, shows a new one and marks it so its
 * destruction saves the "shown" flag. dismissDialog is called from the dialog's own onDestroy and
 * clears the stored reference.
 */
package wallpaper.guide

import androidx.fragment.app.FragmentActivity
import com.garberex.appcompat.panel.COUIPanelFragment
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.ui.guide.WallpaperGuidePanelFragment

object WallpaperGuideManager {
    private val TAG = "WallPaperGuideManager"

    private var dialogFragment: WallpaperGuideDialogFragment? = null

    /**
     * Any exception while building or showing the panel is logged rather than thrown to the
     * caller.
     */
    fun showGuide(activity: FragmentActivity) {
        try {
            val panelFragment = WallpaperGuidePanelFragment()
            showPanel(panelFragment, activity)
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[showGuideView] failed, e: $e")
        }
    }

    /**
     * The dismiss call is skipped when the owning activity is gone or destroyed. The reference is
     * cleared in every case.
     */
    fun dismissDialog() {
        if (dialogFragment != null) {
            val activity = dialogFragment!!.activity
            if (activity != null && !activity.isDestroyed) {
                dialogFragment?.dismiss()
            }
        }
        dialogFragment = null
    }

    fun showPanel(panelFragment: COUIPanelFragment, activity: FragmentActivity) {
        // Closes the previous dialog before the field is replaced, so it is not left open without
        // a reference.
        dialogFragment?.dismiss()
        dialogFragment = WallpaperGuideDialogFragment().also {
            it.setMainPanelFragment(panelFragment)
        }
        dialogFragment?.show(
            activity.supportFragmentManager,
            "wallpaper_guide"
        )
        // Called after show(), so a dialog opened here saves the shown flag when it is destroyed.
        dialogFragment?.setMarkShown(true)
    }
}
