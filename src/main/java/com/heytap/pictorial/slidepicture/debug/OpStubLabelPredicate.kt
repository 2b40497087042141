package com.heytap.pictorial.slidepicture.debug

import com.heytap.pictorial.core.bean.BasePictorialData

/** 存根标记的预测器。
 */
internal object OpStubLabelPredicate : (BasePictorialData) -> Boolean {
    /**
     * True exactly when the item reports isOpStub; nothing else is consulted.
     */
    // isOpStub is a function of BasePictorialData, read here as a property.
    override fun invoke(data: BasePictorialData): Boolean = data.isOpStub()
}
