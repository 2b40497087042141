/*
 * Classifies a pictorial item as a soft ad by returning its isSoftAd flag.
 */
package com.heytap.pictorial.slidepicture.debug

import com.heytap.pictorial.core.bean.BasePictorialData

/** 软广标记的预测器。
 */
internal object SoftAdLabelPredicate : (BasePictorialData) -> Boolean {
    override fun invoke(data: BasePictorialData): Boolean = data.isSoftAd
}
