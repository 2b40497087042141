package com.heytap.pictorial.slidepicture.interest.interest_area

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The main choice page of the interest screen: it shows the [interestAreaView] that
 * InterestAreaActivity built and configured. The default gives the no-argument constructor a
 * restore needs; a restored instance shows nothing and is replaced by the activity.
 */
class InterestAreaMainChoiceFragment(private val interestAreaView: InterestAreaView? = null) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return interestAreaView
    }
}
