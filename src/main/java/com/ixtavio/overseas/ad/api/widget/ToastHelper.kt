/*
 * Shows a short toast on the application context, and does nothing when the context is null or the
 * text is null or empty.
 */
package com.ixtavio.overseas.ad.api.widget

import android.content.Context
import android.widget.Toast

/**
 * Shows the ad SDK's short toasts.
 */
object ToastHelper {

    fun show(context: Context?, text: String?) {
        if (context == null || text.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext ?: context, text, Toast.LENGTH_SHORT).show()
    }
}
