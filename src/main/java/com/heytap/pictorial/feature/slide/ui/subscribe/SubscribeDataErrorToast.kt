/*
 * Shows the subscribe data error snackbar on the activity, but only when isContextAlive returns
 * true for it.
 */
package com.heytap.pictorial.feature.slide.ui.subscribe

import android.app.Activity
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.slide.R
import support.isContextAlive

fun Activity.showSubscribeDataError() {
    if (isContextAlive()) {
        // The text is read through the application instance.
        SnackBarUtils.show(
            this,
            BaseApplication.getInstance().getString(R.string.subscribe_data_error)
        )
    }
}
