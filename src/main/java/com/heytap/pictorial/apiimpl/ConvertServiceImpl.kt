package com.heytap.pictorial.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.api.app.IConvertService
import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * "/pictorialMain/ConvertService": the detail page (com.coloros.pictorial.ui.PictorialDetailsActivity)
 * turns its "imageinfo" extra into picture data through it. Picture data (ImageData and the other
 * BasePictorialData kinds) passes through as it is; anything else converts to null.
 */
@Route(path = "/pictorialMain/ConvertService", name = "ConvertServiceImpl")
class ConvertServiceImpl : IConvertService {
    override fun init(context: Context?) {
    }

    override fun toBasePictorialData(data: Any?): BasePictorialData? = data as? BasePictorialData
}
