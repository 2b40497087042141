/*
 * Shared base for slide strategies that reads the view-pager bottom margin from a dimension
 * resource on each call.
 */
package app.slide.strategy

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.slidepicture.R

abstract class BaseSlideStrategy : SlideStrategy {

    open fun getViewPagerMarginBottom(): Int =
        BaseApplication.instance.resources.getDimensionPixelSize(R.dimen.slide_v10_viewpager_margin_bottom)
}
