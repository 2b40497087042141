package com.heytap.pictorial.ui

/**
 * Settings of the media home page. Its ad cards use the layout value "0": the card with the
 * download button and the developer and privacy line under its cover.
 */
class MediaHomeConfig private constructor() {

    fun getIsNewUI(): String = LAYOUT_WITH_DOWNLOAD_BUTTON

    companion object {
        private const val LAYOUT_WITH_DOWNLOAD_BUTTON = "0"
        private val sharedConfig by lazy { MediaHomeConfig() }

        @JvmStatic
        fun getInstance(): MediaHomeConfig = sharedConfig
    }
}
