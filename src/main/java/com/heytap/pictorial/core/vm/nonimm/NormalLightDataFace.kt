/*
 * Chooses the NonImmGroupSource once, on the first getInstance call: NormalLightDataV10 when
 * UIControlUtil reports the 10 UI style, otherwise NormalLightData, and returns that same object
 * afterwards.
 */
package com.heytap.pictorial.core.vm.nonimm

import com.heytap.pictorial.core.vm.NormalLightData
import com.heytap.pictorial.utils.UIControlUtil

class NormalLightDataFace {
    companion object {
        private val normalLightDataLazy = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            if (UIControlUtil.is10UIStyle()) {
                NormalLightDataV10()
            } else {
                NormalLightData()
            }
        }

        @JvmStatic
        fun getInstance(): NonImmGroupSource {
            return normalLightDataLazy.value
        }
    }
}
