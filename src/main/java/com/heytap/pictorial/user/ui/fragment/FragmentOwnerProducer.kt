package com.heytap.pictorial.user.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner of its view models.
 */
class FragmentOwnerProducer constructor(private val fragment: Fragment) : () -> Fragment {

    /**
     * Always returns the same fragment, so its view models are scoped to this fragment.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
