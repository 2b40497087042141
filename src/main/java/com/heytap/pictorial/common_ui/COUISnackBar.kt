package com.heytap.pictorial.common_ui

import android.content.Context
import android.util.AttributeSet
import com.garberex.appcompat.snackbar.COUISnackBar as KitSnackBar

/**
 * The COUI-styled snack bar that pictorial_coui_snack_bar_show_layout has at its root: the COUI
 * kit's snack bar (message, icon, action, shown for a duration).
 */
class COUISnackBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : KitSnackBar(context, attrs)
