package com.heytap.pictorial.ui.personal

/**
 * Implemented by the hosting activity so fragments can ask it to swap the detail pages and set the
 * title.
 */
interface PersonalNavigator {
    fun openDetailFragment(titleName: String)
    fun openPictorialDetailFragment(purpose: String, scene: String, titleName: String)

    /** A row of the personal information list: its detail page, as openPictorialDetailFragment. */
    fun onPersonalInfoClick(purpose: String, scene: String, titleName: String) =
        openPictorialDetailFragment(purpose, scene, titleName)
}
