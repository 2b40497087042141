/*
 * Detaches a view from its parent ViewGroup; null views, missing parents and non-ViewGroup parents
 * are ignored.
 */
package com.heytap.pictorial.atlas.bar

import android.view.View
import android.view.ViewGroup

fun View?.removeFromParent() = this?.parent?.let { parent ->
    (parent as? ViewGroup)?.removeView(this)
}
