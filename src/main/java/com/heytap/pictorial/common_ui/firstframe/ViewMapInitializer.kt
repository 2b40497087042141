/*
 * Lazy initializer that returns a new empty map of ids to views.
 */
package com.heytap.pictorial.common_ui.firstframe

import android.view.View
import java.util.HashMap

internal object ViewMapInitializer : () -> HashMap<Int, View> {
    override fun invoke(): HashMap<Int, View> {
        return HashMap()
    }
}
