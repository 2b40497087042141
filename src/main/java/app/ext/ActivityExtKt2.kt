/*
 * Resolve an activity's screen name and tracking properties from PageTrackable when implemented,
 * else fall back to the class name or null.
 */
package app.ext

import android.app.Activity
import app.track.KvProperties
import app.track.PageTrackable

internal fun Activity.getScreenName(): String = if (this is PageTrackable) screenName else this::class.java.name

internal fun Activity.getPageTrackInfo(): KvProperties? = if (this is PageTrackable) kvProperties else null
