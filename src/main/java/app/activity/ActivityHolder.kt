/*
 * Keeps one process-wide weak reference to an Activity, which therefore never keeps that Activity
 * alive.
 */
package app.activity

import android.app.Activity
import java.lang.ref.WeakReference

object ActivityHolder{
    @JvmField
    var activityRef:WeakReference<Activity>?=null

    public fun setActivityRef(ref: WeakReference<Activity>?){
        this.activityRef=ref
    }
}
