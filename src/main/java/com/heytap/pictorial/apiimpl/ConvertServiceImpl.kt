package com.heytap.pictorial.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.api.app.IConvertService
import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * "/pictorialMain/ConvertService": the older detail page (com.coloros.pictorial.ui.PictorialDetailsActivity)
 * turns its "imageinfo" extra into picture data through it. Picture data passes through as it is
 * (the detail fragment reads the same extra as picture data); anything else is null.
 */
@Route(path = "/pictorialMain/ConvertService", name = "ConvertServiceImpl")
class ConvertServiceImpl : IConvertService {
    override fun init(context: Context?) {
    }

    override fun toBasePictorialData(data: Any?): BasePictorialData? = data as? BasePictorialData
}
