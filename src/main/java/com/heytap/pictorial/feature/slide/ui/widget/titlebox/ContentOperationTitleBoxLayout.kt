/*
 * Title-box entry for a content operation, built on TitleBoxLayout. It applies the bean's text
 * colour and adds a 4dp start margin to the title. Exposure and clicks go to a lazily created
 * ContentOperationHelper, tagged with the current click scene.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.utils.ContentOperationHelper
import com.heytap.pictorial.operation._pojo.ContentOperationBean
import com.heytap.pictorial.utils.StatKeyConstants
import gg.DataCallback2

@SuppressLint("ViewConstructor")
class ContentOperationTitleBoxLayout(
    context: Context,
    private val contentBean: ContentOperationBean,
    private val position: Int,
    private var info: BasePictorialData?
) : TitleBoxLayout(context, contentBean, position) {

    /**
     * Created on first exposure or click, taking the value of info at that moment.
     */
    private val contentOperationHelper by lazy {
        ContentOperationHelper(context, contentBean, position, info)
    }

    init {
        applyStyle()
    }

    private fun applyStyle() {
        setTextColor(contentBean.textColor)

        title?.run {
            val layoutParams = this.layoutParams
            // The margin is set only when a title view exists and its params are LinearLayout
            // params; otherwise the layout is unchanged.
            if (layoutParams is LinearLayout.LayoutParams) {
                layoutParams.marginStart = DensityUtils2.dpToPx(this@ContentOperationTitleBoxLayout.context, 4.0F)
            }
        }
    }

    override fun onDataShownWithInfo(data: BasePictorialData?, extraInfo: DataCallback2.ExtraShowInfo?) {
        contentOperationHelper.reportExposure(
            data,
            StatKeyConstants.getClickScene(), 0
        )
    }

    /**
     * The base class handles the click first, and only then does the helper handle the content
     * operation's click.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        contentOperationHelper.onClick(
            StatKeyConstants.getClickScene()
        )
    }
}
