/*
 * Wraps the app wallpaper service so the pictorial switch can be turned on or off, either directly
 * or from a snackbar action.
 */
package app.support

import android.app.Activity
import android.view.View
import com.garberex.appcompat.snackbar.COUISnackBar
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.wallpaper._api.AppWallpaperService
import com.cyberia.haokan.R

class WallpaperSwitch(private val activity: Activity) {

    /**
     * Each instance looks the service up once. If the navigation result is not an
     * AppWallpaperService, the field stays null and both switch writes do nothing.
     */
    private val wallpaperService: AppWallpaperService? = ReadyGate.awaitInstance()
        .build("/pictorial/app_wallpaper").navigation() as? AppWallpaperService

    fun setSwitchState(onOff: Boolean) {
        wallpaperService?.pictorialSwitchState = onOff
    }

    fun showSwitchSnack(snackView: View, imageId: String, onAccept: () -> Unit) {
        val cuiSnackbar = COUISnackBar.make(
            snackView,
            activity.getString(R.string.lh_wallpaper_open_pictorial_function_message_tips),
            3000
        )
        cuiSnackbar.z(R.string.lh_wallpaper_open_pictorial_function, object : View.OnClickListener {
            override fun onClick(v: View) {
                // The switch is written before onAccept runs, and onAccept still runs when the
                // service is null.
                wallpaperService?.pictorialSwitchState = true
                onAccept()
            }
        })
        cuiSnackbar.actionView.setTextColor(activity.getColor(R.color.lh_near_snack_bar_edit_color))
        cuiSnackbar.B()
    }
}
