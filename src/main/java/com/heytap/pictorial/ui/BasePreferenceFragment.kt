package com.heytap.pictorial.ui

import android.os.Bundle
import android.view.View
import com.garberex.appcompat.preference.COUIPreferenceFragment

/**
 * A settings page of the app: a COUI preference list whose host activity is titled with the name
 * the page gives.
 */
abstract class BasePreferenceFragment : COUIPreferenceFragment() {

    /** The name shown as the page's title. */
    abstract fun getAppName(): String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = getAppName()
    }
}
