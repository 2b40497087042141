/*
 * Builds the default PicCorner from seven sizes, 4 dp to 100 dp, each made by create with the same
 * value 60.
 */
@file:JvmName("ShapeFactory")

package corner

import androidx.compose.ui.unit.dp

fun createDefaultShape(): PicCorner {
    return PicCorner(
        corner4 = create(4.dp, 60),
        corner8 = create(8.dp, 60),
        corner12 = create(12.dp, 60),
        corner16 = create(16.dp, 60),
        corner20 = create(20.dp, 60),
        corner26 = create(26.dp, 60),
        cornerFull = create(100.dp, 60)
    )
}
