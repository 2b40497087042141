/*
 * Shows a snackbar that asks the user to turn on the pictorial feature; its action turns the
 * feature on through WallpaperSwitch.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import com.garberex.appcompat.snackbar.COUISnackBar
import com.heytap.pictorial.utils.DeviceUtils
import com.cyberia.haokan.R

object SnackBarHelper {

    /**
     * 开启画报开关
     */
    fun openPictorialSettings(mContext: Context, view: View) {
       // With a non-Activity context no WallpaperSwitch is built and nothing changes.
       val activity = mContext as? Activity
       activity?.let {
            WallpaperSwitch(it).setSwitchState(true)
        }
    }
    /**
     * 打开画报设置的弹窗
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun showPictorialTip(mContext: Context, view: View): Boolean {
        // Returns true when the tip is skipped and false once the snackbar has been shown.
        if (DeviceUtils.shouldSkipPictorialTip()) {
            return true
        }
        // An Activity context anchors the snackbar to its window's decor view; otherwise the
        // passed view is used.
        val snackBarView = if (mContext is Activity) mContext.getWindow().getDecorView() else view
        val cuiSnackbar = COUISnackBar.make(
            snackBarView,
            mContext.getString(R.string.lh_wallpaper_open_pictorial_function_message_tips),
            3000
        )
        cuiSnackbar.z(
            R.string.lh_wallpaper_open_pictorial_function,
            View.OnClickListener { v ->
                // 点击开启画报后需要打开画报设置开关
                openPictorialSettings(mContext, v)
            })
        cuiSnackbar.getActionView()
            .setTextColor(mContext.getColor(R.color.lh_near_snack_bar_edit_color))
        cuiSnackbar.B()
        return false
    }
}
