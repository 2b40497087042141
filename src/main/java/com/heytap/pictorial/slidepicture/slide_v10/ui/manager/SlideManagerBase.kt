/*
 * Base for the slide managers that holds the activity and virtual activity they work with, both
 * set together by bind.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui.manager

import com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity
import com.heytap.pictorial.slidepicture.slide_v10.ui.SlideViewVirtualActivityV10

/**
 * 滑动管理器基类
 */
abstract class SlideManagerBase {
    /**
     * Both fields are lateinit, so reading either before bind throws; a later bind replaces both.
     */
    lateinit var activity: SlideViewActivity
    lateinit var virtualActivity: SlideViewVirtualActivityV10

    /**
     * 绑定 Activity 引用。
     */
    fun bind(
        activity: SlideViewActivity,
        slideViewVirtualActivityV10: SlideViewVirtualActivityV10
    ) {
        this.activity = activity
        this.virtualActivity = slideViewVirtualActivityV10
    }
}
