package com.heytap.pictorial.common_ui

import android.content.Context
import android.util.AttributeSet
import com.heytap.nearx.uikit.widget.snackbar.NearCustomSnackBar

/**
 * The NearX-styled snack bar that nx_snack_bar_show_new_layout has at its root: the NearX custom
 * snack bar (title, subtitle, icon, action, fading dismiss).
 */
class NearSnackBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NearCustomSnackBar(context, attrs)
