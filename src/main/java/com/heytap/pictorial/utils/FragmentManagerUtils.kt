package com.heytap.pictorial.utils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

object FragmentManagerUtils {

    /**
     * Both branches return supportFragmentManager. Any context that is not a FragmentActivity,
     * such as an application context, gives null.
     */
    fun getFragmentManager(activity: Context): FragmentManager? {
        if (activity is AppCompatActivity) {
            return activity.supportFragmentManager
        }
        if (activity is FragmentActivity) {
            return activity.supportFragmentManager
        }
        return null
    }

    /** The fragment manager of a context, under the name the series wallpaper page reads. */
    fun findFragmentManager(activity: Context): FragmentManager? = getFragmentManager(activity)
}
