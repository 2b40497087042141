package com.heytap.pictorial.ui

import android.app.Activity
import androidx.appcompat.app.AppCompatDelegate

/**
 * Applies a settings screen's look to its AppCompat delegate: once the toolbar is the support
 * action bar it carries the up arrow (the screens close on android.R.id.home). The screens call it
 * before and after setSupportActionBar; before, there is no action bar and nothing changes.
 */
class ThemeDelegateHelper(private val activity: Activity) {

    fun applyTo(delegate: AppCompatDelegate) {
        delegate.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun attach(delegate: AppCompatDelegate) = applyTo(delegate)
}
