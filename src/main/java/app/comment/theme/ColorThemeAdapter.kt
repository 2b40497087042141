/*
 * Base RecyclerView adapter whose companion holds mutable colors and a text size shared by every
 * subclass, so a change made through any one of them is seen by all adapters that read these
 * fields afterwards.
 */
package app.comment.theme

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

@StabilityInferred(parameters = 0)
abstract class ColorThemeAdapter<VH : RecyclerView.ViewHolder>() : RecyclerView.Adapter<VH>() {
    companion object {
        //可以全局设置
        var titleColor: Int = -7198823

        var subtitleColor: Int = -12929718

        var buttonColor: Int = -14308638

        var backgroundColor: Int = -425344

        var dividerColor: Int = -10038571

        var iconColor: Int = -1091275

        var textSize: Float = 14f

        var highlightColor: Int = -11905697
    }
}
