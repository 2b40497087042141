/*
 * A bottom-sheet dialog fragment that hosts the wallpaper guide panel. Once its activity exists,
 * it makes the window immersive, lets it draw behind system bars and appear over the lock screen,
 * and asks for the home and menu keys to be ignored. When destroyed after setMarkShown(true), it
 * saves a preference flag off the main thread. Whether or not it was marked, it tells
 * WallpaperGuideManager to drop its reference.
 */
package wallpaper.guide

import android.os.Bundle
import android.view.WindowManager
import com.garberex.appcompat.panel.COUIBottomSheetDialogFragment
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.NavigationBarUtil
import com.heytap.pictorial.utils.OplusVersionUtils
import com.heytap.pictorial.utils.SpUtils
import com.oplus.view.OplusWindowAttributesManager
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import windowcompat.WindowAttrs

class WallpaperGuideDialogFragment : COUIBottomSheetDialogFragment() {
    private val TAG = "WallpaperGuideDialogFragment"

    private var shouldMarkShown: Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Immersive mode is applied only when the fragment is shown as a dialog.
        if (showsDialog) {
            NavigationBarUtil.enableImmersiveSticky(dialog?.window)
        }
        dialog?.window?.addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        )
        // Any Throwable from either path is only logged, so a device without these window APIs
        // still shows the dialog.
        try {
            // When the version check passes, the window attributes manager is used; otherwise the
            // ignore-key private flag is added to the window attributes.
            if (OplusVersionUtils.isAtLeast(30, 4)) {
                OplusWindowAttributesManager.setIgnoreHomeMenuKeyState(dialog?.window, 1)
            } else {
                WindowAttrs.PrivateFlags.add(
                    dialog?.window?.attributes,
                    WindowAttrs.PrivateFlags.IGNORE_HOME_MENU_KEY
                )
            }
        } catch (t: Throwable) {
            PictorialLog.logVerbose(TAG, "[onActivityCreated] setIgnoreHomeMenuKeyState error:" + t.message)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The write runs on Dispatchers.IO, adapted to an RxJava scheduler. Its result and errors
        // are not observed.
        if (shouldMarkShown) {
            Single.fromCallable { markGuideShown() }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        }
        // Runs on every destroy, marked or not, so the manager never keeps a reference to a
        // destroyed dialog.
        WallpaperGuideManager.dismissDialog()
    }

    fun setMarkShown(markShown: Boolean) {
        shouldMarkShown = markShown
    }

    companion object {
        private const val KEY_HAS_SHOW_WALLPAPER_GUIDE_PAGE = "key_has_show_wallpaper_guide_page"

        /**
         * Records in the "UI_LocalRecords" store that the guide page has been shown.
         */
        private fun markGuideShown() {
            SpUtils.writeValue("UI_LocalRecords", KEY_HAS_SHOW_WALLPAPER_GUIDE_PAGE, true)
        }
    }
}
