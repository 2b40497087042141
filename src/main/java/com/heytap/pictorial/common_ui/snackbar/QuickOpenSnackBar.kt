package com.heytap.pictorial.common_ui.snackbar

import android.content.Context
import android.util.AttributeSet
import com.heytap.nearx.uikit.widget.snackbar.NearCustomSnackBar

/**
 * The snack bar offering to open a quick app (quick_open_snack_bar_layout's root): a NearX custom
 * snack bar with its title and action button.
 */
class QuickOpenSnackBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NearCustomSnackBar(context, attrs)
