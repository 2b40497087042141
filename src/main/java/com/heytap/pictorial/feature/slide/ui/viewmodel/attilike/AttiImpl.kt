package com.heytap.pictorial.feature.slide.ui.viewmodel.attilike

/**
 * The like (attitude) logic of one slide picture. Its sources tell a user's click from a redraw
 * of the stored like state.
 */
abstract class AttiImpl : AttiLikeCallback {

    companion object {
        /** The like state is restored from the stored status (a sync, not a click). */
        const val SOURCE_LOGIC_RECOVER = 3

        /** The source of a redraw from the current stored like state. */
        @JvmStatic
        fun getCurrentAtti(): Int = SOURCE_LOGIC_RECOVER
    }
}
