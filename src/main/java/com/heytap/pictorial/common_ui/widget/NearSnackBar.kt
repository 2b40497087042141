package com.heytap.pictorial.common_ui.widget

import android.content.Context
import android.util.AttributeSet
import com.heytap.nearx.uikit.widget.snackbar.NearCustomSnackBar

/**
 * The NearX-styled snack bar that nearx_snackbar_layout_temp has at its root: the NearX custom
 * snack bar (title, subtitle, icon, action, fading dismiss).
 */
class NearSnackBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NearCustomSnackBar(context, attrs)
