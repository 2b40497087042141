package com.heytap.pictorial.slidepicture.slide.ui.interest

import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem

/**
 * The slide's interest areas. The default area (id 0) is the unfiltered stream: requests for it
 * send no interest id (see RealtimeLoadRepoV10's DEFAULT_ID_LONG).
 */
class InterestChangeManager(private val onInterestChanged: (() -> Unit)? = null) {

    /** The server took the user's new interests: the slide loads the list they give. */
    fun notifyInterestChanged() {
        onInterestChanged?.invoke()
    }

    companion object {
        const val DEFAULT_INTEREST_ID = 0L

        /** A fresh item for the default area, marked selected; each caller gets its own copy. */
        @JvmStatic
        fun getDefaultItem(): InterestAreaItem = InterestAreaItem(DEFAULT_INTEREST_ID, "", "", 1L)

        /** The area a slide screen opens on: the default area. */
        @JvmStatic
        fun getCurrentItem(): InterestAreaItem = getDefaultItem()

        /** The default interest item, under the name the slide page reads. */
        fun defaultArea(): InterestAreaItem = getDefaultItem()
    }
}
