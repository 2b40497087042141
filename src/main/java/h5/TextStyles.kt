package h5

import android.graphics.Typeface
import android.widget.TextView

/** Gives the text the medium weight used for action labels. */
fun TextView.applyStyle() {
    typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
}
