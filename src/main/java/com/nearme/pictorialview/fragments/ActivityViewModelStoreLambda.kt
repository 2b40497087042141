/*
 * Supplies the host activity's ViewModelStore each time it is invoked, so fragments can share
 * activity-scoped view models.
 */
package com.nearme.pictorialview.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 返回宿主Activity的ViewModelStore
 */
class ActivityViewModelStoreLambda(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // This throws if the fragment is not attached.
        return fragment.requireActivity().viewModelStore
    }
}
