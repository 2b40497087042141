/*
 * Builds three Compose font families from one named typeface family, asking for weights 400, 500
 * and 600. Each family wraps a single Typeface passed through createWeightedTypeface. That helper
 * returns the unweighted base typeface on older APIs or when creating the weighted one throws.
 */
package ui.typography

import android.graphics.Typeface
import android.os.Build
import androidx.compose.ui.text.font.FontFamily

object AppFonts {
    /**
     * Medium and semiBold both start from the BOLD style, so only the explicit weight tells them
     * apart on API 28 and above; below that they render the same.
     */
    val medium: FontFamily = FontFamily(
        createWeightedTypeface(
            500,
            Typeface.create(
                "OplusSans_SC_4.0",
                Typeface.BOLD
            )
        )
    )
    val regular: FontFamily = FontFamily(
        createWeightedTypeface(
            400,
            Typeface.create(
                "OplusSans_SC_4.0",
                Typeface.NORMAL
            )
        )
    )
    val semiBold: FontFamily = FontFamily(
        createWeightedTypeface(
            600,
            Typeface.create(
                "OplusSans_SC_4.0",
                Typeface.BOLD
            )
        )
    )

    // Explicit weights need API 28; older versions keep the base typeface.
    private fun createWeightedTypeface(weight: Int, baseTypeface: Typeface): Typeface {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Passing the base typeface's italic flag keeps its slant while the weight is
                // replaced.
                Typeface.create(baseTypeface, weight, baseTypeface.isItalic)
            } else {
                baseTypeface
            }
        } catch (e: Exception) {
            baseTypeface
        }
    }
}
