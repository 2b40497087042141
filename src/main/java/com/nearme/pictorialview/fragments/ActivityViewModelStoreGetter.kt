/*
 * Returns the host activity's ViewModelStore, looked up through requireActivity on each call.
 */
package com.nearme.pictorialview.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
