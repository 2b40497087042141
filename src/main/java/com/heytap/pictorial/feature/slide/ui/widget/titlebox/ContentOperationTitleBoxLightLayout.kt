/*
 * Styles a light title box for a content operation item and routes its show and click events to a
 * lazily built helper, both under report code 257. The helper is created on the first show or
 * click.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.utils.ContentOperationHelper
import com.heytap.pictorial.operation._pojo.ContentOperationBean
import com.heytap.pictorial.utils.StatKeyConstants
import gg.DataCallback2
import kotlin.lazy

@SuppressLint("ViewConstructor")
internal class ContentOperationTitleBoxLightLayout(
    context: Context, private val operationBean: ContentOperationBean,
    index: Int,
    private var data: BasePictorialData?
) : TitleBoxLightLayout(context, operationBean, index) {
    /**
     * Captures the constructor's data once; later shows still hand their own data to onShowed.
     */
    private val contentOperationHelperLazy = lazy {
        ContentOperationHelper(context, operationBean, index, data)
    }

    init {
        applyTextStyle()
    }

    private fun applyTextStyle() {
        setTextColor(operationBean.textColor)
        setTextAlpha(0.9f)
    }


    /**
     * The extra show info is ignored.
     */
    override fun onDataShownWithInfo(data: BasePictorialData?, info: DataCallback2.ExtraShowInfo?) {
        contentOperationHelperLazy.value.onShowed(data, StatKeyConstants.getReportCode257())
    }


    override fun onClick(view: View) {
        // Superclass click handling runs before the helper reports the click.
        super.onClick(view)
        contentOperationHelperLazy.value.onClick(StatKeyConstants.getReportCode257())
    }

}
