/*
 * Pairs an activity's class name with a weak reference to it; equality and hash use only the class
 * name, so records for two instances of one activity class compare equal.
 */
package com.ixtavio.overseas.ad.api.helper

import android.app.Activity
import java.lang.ref.WeakReference

data class ActivityTaskRecord(
    val className: String,
    val ref: WeakReference<Activity>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as ActivityTaskRecord
        return className == other.className
    }

    override fun hashCode(): Int {
        return className.hashCode()
    }
}
