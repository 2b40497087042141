package com.nearme.pictorialview.fragments

import androidx.fragment.app.Fragment

import com.nearme.pictorialview.views.SlideUpDetailView

abstract class SlideUpDetailFragment : Fragment() {
    /**
     * Subclasses must assign this before it is read, or access throws.
     */
    lateinit var slideUpDetailView: SlideUpDetailView
        protected set
}
