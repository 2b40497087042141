package com.heytap.pictorial.common_ui.widget

import android.content.Context
import android.util.AttributeSet
import com.garberex.appcompat.progressbar.COUIInstallLoadProgress

/** The app's install/download progress button: the kit's button with a settable text padding. */
open class PictorialInstallLoadProgressBtn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : COUIInstallLoadProgress(context, attrs, defStyleAttr) {

    fun setTextPadding(padding: Int) {
        setPaddingRelative(padding, paddingTop, padding, paddingBottom)
    }
}
