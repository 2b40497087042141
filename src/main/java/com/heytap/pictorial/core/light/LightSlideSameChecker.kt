package com.heytap.pictorial.core.light

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Tells whether a light-screen picture has to stay the same picture when the user slides up:
 * EntryDataHelper marks such pictures fixedInherit, so the slide screen opens on them. A light
 * tip drawn over such a picture would make the two screens differ, so LightTipController skips it.
 */
class LightSlideSameChecker private constructor() {

    companion object {
        @JvmStatic
        val instance: LightSlideSameChecker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LightSlideSameChecker() }
    }

    fun isLightAndSlideSame(data: BasePictorialData): Boolean = data.fixedInherit
}
