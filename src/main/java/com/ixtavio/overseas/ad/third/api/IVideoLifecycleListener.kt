package com.ixtavio.overseas.ad.third.api

/**
 * The video-lifecycle listener a host app may hand in with a third-party ad request
 * (ThirdAdParams); NONE when it gives none.
 */
interface IVideoLifecycleListener {
    companion object {
        @JvmField
        val NONE: IVideoLifecycleListener = object : IVideoLifecycleListener {}
    }
}
