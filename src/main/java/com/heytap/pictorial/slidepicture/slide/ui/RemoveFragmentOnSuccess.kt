/*
 * Timer consumer that removes the detail fragment from its activity when fired, ignoring the
 * emitted value.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.slidepicture.utils.OtherPageFragmentHelper

internal class RemoveFragmentOnSuccess(
    private val fragment: OtherPageDetailFragment,
) : (Long) -> Unit {

    override fun invoke(time: Long) {
        OtherPageFragmentHelper.removeOtherPageFragment(this.fragment.activity, this.fragment)
    }

}
