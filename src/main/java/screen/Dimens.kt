package screen

import android.content.res.Resources

/** A length in dp as whole pixels of the screen's density (e.g. 28.dp2px at density 3 is 84). */
val Int.dp2px: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
