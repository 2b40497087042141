// Stand-in for androidx.compose.ui.graphics.painter.Painter (not served): something an Image or Icon draws, here an Android drawable.
package androidx.compose.ui.graphics.painter

import android.graphics.drawable.Drawable

open class Painter(val drawable: Drawable?)
