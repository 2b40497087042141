package com.heytap.pictorial.feature.slide.ui.videostream.operation

import com.heytap.pictorial.feature.slide.ui.videostream.VideoStreamFragment

abstract class VideoStreamFragmentHolder {

    /**
     * Must be set through bindFragment before first read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: VideoStreamFragment

    /** The bound fragment (the same as context). */
    val fragment: VideoStreamFragment
        get() = context

    /**
     * 绑定Fragment，Holder
     * @param fragment  VideoStreamFragment
     */
    fun bindFragment(fragment: VideoStreamFragment) {
        this.context = fragment
    }
}
