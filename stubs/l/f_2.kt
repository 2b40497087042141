// Stand-in for a shrunk accessor of Compose's material icons (not served): f_2.a(Icons.Default) gives
// the filled icon that the empty-message state draws; here a plain placeholder, one solid grey square.
package l

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object f_2 {
    private val icon: ImageVector by lazy {
        ImageVector.Builder(defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
            .path(fill = SolidColor(Color.Gray)) {
                // a plain placeholder: one solid square
                moveTo(4f, 4f)
                horizontalLineTo(20f)
                verticalLineTo(20f)
                horizontalLineTo(4f)
                close()
            }
            .build()
    }

    @JvmStatic
    fun a(icons: Icons.Filled): ImageVector = icon
}
