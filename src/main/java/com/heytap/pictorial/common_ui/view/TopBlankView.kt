/*
 * A FrameLayout subclass with no behavior of its own, built from a context alone.
 */
package com.heytap.pictorial.common_ui.view

import android.content.Context
import android.widget.FrameLayout

class TopBlankView(context: Context) : FrameLayout(context) {

}
