/*
 * Builds a 24 by 24 dp left-pointing chevron as a Compose ImageVector on first access and keeps it
 * in a private file-level variable, so later reads return the same instance. Because autoMirror is
 * true, Compose flips the icon in right-to-left layouts. The single path is filled solid black
 * with the non-zero rule; the stroke is null, so the stroke settings have no effect.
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

public val BrowseAnimations.KeyboardArrowLeft: ImageVector
    get() {
        // The vector is built only while the cache is still null; every later read returns the
        // stored instance.
        if (_keyboardArrowLeft != null) {
            return _keyboardArrowLeft!!
        }
        _keyboardArrowLeft = Builder(
            name = "AutoMirrored.Filled.KeyboardArrowLeft", defaultWidth = 24.0.dp, defaultHeight
            = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f, autoMirror = true
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
                pathFillType = NonZero
            ) {
                // Traces a closed outline: from (15.41,16.59) in to (10.83,12), out to
                // (15.41,7.41), back to (14,6), across to the tip at (8,12), down to (14,18) and
                // back to the start.
                moveTo(15.41f, 16.59f)
                lineTo(10.83f, 12.0f)
                lineToRelative(4.58f, -4.59f)
                lineTo(14.0f, 6.0f)
                lineToRelative(-6.0f, 6.0f)
                lineToRelative(6.0f, 6.0f)
                lineToRelative(1.41f, -1.41f)
                close()
            }
        }.build()

        return _keyboardArrowLeft!!
    }

/**
 * Cache that the getter fills on its first call.
 */
private var _keyboardArrowLeft: ImageVector? = null
