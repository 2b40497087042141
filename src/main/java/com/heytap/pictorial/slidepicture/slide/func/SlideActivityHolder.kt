package com.heytap.pictorial.slidepicture.slide.func

import com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewVirtualActivityV9

/**
 * SlideViewActivity 和 SlideViewVirtualActivityV9 的统一访问器
 * 
 * 提供统一的 getter/setter 来访问 SlideViewActivity 和 SlideViewVirtualActivityV9。
 */
abstract class SlideActivityHolder {
    /**
     * Both properties are lateinit. Reading either before initActivities throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: SlideViewActivity
    lateinit var virtualActivity: SlideViewVirtualActivityV9

    /** The slide activity, under the name the managers read it by. */
    val activity: SlideViewActivity get() = context
    
    /**
     * 初始化 Activity 和 VirtualActivity（统一接口）
     */
    fun initActivities(activity: SlideViewActivity, slideViewVirtualActivityV9: SlideViewVirtualActivityV9) {
        this.context = activity
        this.virtualActivity = slideViewVirtualActivityV9
    }
    
    
    /**
     * 检查 SlideViewActivity 是否已初始化
     * 
     * @return true 如果已初始化，false 如果未初始化
     */
    fun isActivityInitialized(): Boolean = ::context.isInitialized
}
