package com.heytap.pictorial.slidepicture.interest.interest_area

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The main choice page of the interest screen: it shows the [interestAreaView] that
 * InterestAreaActivity built and configured.
 */
class InterestAreaMainChoiceFragment(private val interestAreaView: InterestAreaView?) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return interestAreaView
    }
}
