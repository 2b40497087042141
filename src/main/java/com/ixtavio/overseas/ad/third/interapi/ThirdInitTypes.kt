package com.ixtavio.overseas.ad.third.interapi

/** Why a third-party channel's SDK is being started. */
object ThirdInitTypes {

    enum class InitType {
        /** At the ad SDK's own start (the channel is verified first). */
        AD_SDK_INIT,

        /** On demand, by the first load of a channel that had not started yet. */
        LOAD_AD_INIT,
    }
}
