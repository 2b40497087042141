package com.heytap.pictorial.details_head.widget

/**
 * The detail header that plays the picture's video: the animations and managers name it
 * TopViewVideo, the class that does it is TopViewVideoPresenter.
 */
typealias TopViewVideo = TopViewVideoPresenter
