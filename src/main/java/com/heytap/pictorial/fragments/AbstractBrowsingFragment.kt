package com.heytap.pictorial.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * A browsing page: inflates getLayoutId, lets the page find its views (bindViews), then set up
 * its content once the view exists (setupContent).
 */
abstract class AbstractBrowsingFragment : Fragment() {

    abstract fun getLayoutId(): Int

    protected abstract fun bindViews(rootView: View)

    protected abstract fun setupContent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getLayoutId(), container, false)
        bindViews(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
    }
}
