/*
 * Builds a 24 by 24 dp right-pointing chevron as a Compose ImageVector the first time it is read,
 * then keeps it in a private file-level variable so later reads reuse that object. With autoMirror
 * set, Compose mirrors the icon in right-to-left layouts. It is drawn as one solid black filled
 * path; the stroke is null, so the line settings are unused.
 */
package arrows

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons.BrowseAnimations

public val BrowseAnimations.KeyboardArrowRight: ImageVector
    get() {
        // Only a null cache leads to building the vector; otherwise the stored instance is
        // returned at once.
        if (_keyboardArrowRight != null) {
            return _keyboardArrowRight!!
        }
        _keyboardArrowRight = Builder(
            name = "AutoMirrored.Filled.KeyboardArrowRight", defaultWidth = 24.0.dp, defaultHeight
            = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f, autoMirror = true
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
                pathFillType = NonZero
            ) {
                // Draws the outline from (8.59,16.59) to the inner corner (13.17,12), up to
                // (8.59,7.41) and (10,6), out to the tip at (16,12), down to (10,18) and back to
                // the start, where close() joins the ends.
                moveTo(8.59f, 16.59f)
                lineTo(13.17f, 12.0f)
                lineTo(8.59f, 7.41f)
                lineTo(10.0f, 6.0f)
                lineToRelative(6.0f, 6.0f)
                lineToRelative(-6.0f, 6.0f)
                lineToRelative(-1.41f, -1.41f)
                close()
            }
        }.build()

        return _keyboardArrowRight!!
    }

/**
 * Holds the vector once the getter first builds it.
 */
private var _keyboardArrowRight: ImageVector? = null
