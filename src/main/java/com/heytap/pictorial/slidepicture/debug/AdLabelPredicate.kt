/*
 * Classifies a pictorial item as an ad label by returning its isAd flag unchanged.
 */
package com.heytap.pictorial.slidepicture.debug

import com.heytap.pictorial.core.bean.BasePictorialData

/** 广告标记的预测器。
 */
internal object AdLabelPredicate : (BasePictorialData) -> Boolean {
    override fun invoke(data: BasePictorialData): Boolean = data.isAd
}
