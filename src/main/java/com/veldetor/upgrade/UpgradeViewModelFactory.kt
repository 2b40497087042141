/*
 * Lets the lifecycle library build UpgradeViewModel with the Application it needs. create accepts
 * UpgradeViewModel or any supertype of it, and throws IllegalArgumentException for every other
 * class.
 */
package com.veldetor.upgrade

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class UpgradeViewModelFactory(private val application: Application) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(UpgradeViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST") return UpgradeViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
