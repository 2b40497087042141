package dimens

import android.content.res.Resources

/** Pixels to dp by the screen's density. */
fun Float.px2dp(): Float = this / Resources.getSystem().displayMetrics.density
