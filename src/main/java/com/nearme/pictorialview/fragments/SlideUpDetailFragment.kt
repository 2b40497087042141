package com.nearme.pictorialview.fragments

import androidx.fragment.app.Fragment

import com.nearme.pictorialview.views.SlideUpDetailView

abstract class SlideUpDetailFragment : Fragment() {
    /**
     * Subclasses must assign this before it is read, or access throws.
     */
    lateinit var slideUpDetailView: SlideUpDetailView
        protected set

    /** The page shown now; a page that does not slide reports 0 (PictorialViewFragment overrides it). */
    open fun getCurrentPosition(): Int = 0
}
