/*
 * A provider contract that converts an arbitrary object into BasePictorialData and returns a
 * nullable result.
 */
package com.heytap.pictorial.api.app

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData

interface IConvertService : IProvider {
    fun toBasePictorialData(data: Any?): BasePictorialData?
}
