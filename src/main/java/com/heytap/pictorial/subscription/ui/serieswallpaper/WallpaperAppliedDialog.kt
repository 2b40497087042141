/*
 * Builds the dialog shown after a series wallpaper is applied, with blur, a custom layout, a
 * success title and a button that only dismisses it.
 */
package com.heytap.pictorial.subscription.ui.serieswallpaper

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common_ui.ext.applyDialogBlur
import ui.dialog2.DialogBuilder
import com.heytap.pictorial.subscription.R

class WallpaperAppliedDialog(val activity: Context) : DialogBuilder(activity) {

    fun buildDialog(): WallpaperAppliedDialog {
        applyDialogBlur()
        setView(LayoutInflater.from(activity).inflate(R.layout.dialog_series_wallpaper_first_apply, null))
        setTitle(R.string.series_wallpaper_apply_success)
        setPositiveButton(R.string.i_know) { di, _ ->
            di.dismiss()
        }
        return this
    }

    override fun show(): AlertDialog {
        // The first-apply flag is set to false whenever show is called, before the dialog is
        // displayed.
        SubscriptionMMKV.setFirstApplySeriesWallpaper(false)
        return super.show()
    }
}
