/*
 * Supplies the app's private SharedPreferences file named is_first_install, fetched from the
 * application instance on each call.
 */
package com.heytap.pictorial.core

import android.content.Context
import android.content.SharedPreferences
import com.heytap.pictorial.application.BaseApplication

internal object PreferencesProvider : Function0<SharedPreferences> {
    override fun invoke(): SharedPreferences {
        return BaseApplication.getInstance().getSharedPreferences("is_first_install", Context.MODE_PRIVATE)
    }
}
