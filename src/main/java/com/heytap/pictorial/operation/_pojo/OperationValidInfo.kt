/*
 * Pairs an optional case code with the pictorial data that canShow checks.
 */
package com.heytap.pictorial.operation._pojo

import com.heytap.pictorial.core.bean.BasePictorialData

data class OperationValidInfo(
        val case: Int? = null,
        val data: BasePictorialData? = null
)
