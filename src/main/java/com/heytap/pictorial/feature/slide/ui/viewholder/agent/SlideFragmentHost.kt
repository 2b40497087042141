/*
 * Extends the slide view host with a slide-enabled check and a factory for building a fragment for
 * an item, which may return null.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.app.Activity
import androidx.fragment.app.Fragment
import com.heytap.pictorial.core.bean.BasePictorialData

interface SlideFragmentHost : SlideViewHost {
    fun isSlideEnabled(): Boolean

    fun createFragment(
        activity: Activity,
        info: BasePictorialData,
        type: String,
        referer: String,
        isScrollUp: Boolean,
        isOpenOtherPage: Boolean,
        clickArea: String?
    ): Fragment?
}
