/*
 * Supplies the host activity's default ViewModel factory each time it is invoked, for view models
 * scoped to the activity.
 */
package com.nearme.pictorialview.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * 返回宿主Activity默认的ViewModelProvider.Factory
 */
class ActivityViewModelFactoryLambda(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws when the fragment is not attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
