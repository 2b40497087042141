package com.heytap.pictorial.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the settings screens' view models (each has a no-argument constructor). */
object SettingsProvider {

    @JvmStatic
    fun factory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()
    }
}
