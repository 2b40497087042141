/*
 * Routed service that exposes slide-score features to other modules: both tags are fixed strings,
 * the enter time and guide flag go to SlideScoreUtils, and handleSlideView and popTipDismis do
 * nothing.
 */
package com.heytap.pictorial.apiimpl

import android.app.Activity
import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.mainapp._api.IScopeService
import app.analytics.SlideScoreUtils

/**
 * @Description: 对外SlideScoreUtils
 */
@Route(name = "ScopeServiceImpl", path = "/mainapp/scope")
class ScopeServiceImpl : IScopeService {
    override fun init(context: Context?) {
        PictorialLog.logInfo(javaClass.name, "${javaClass.name} start init.")
    }

    override fun getTag(): String {
        return "SlideScoreUtils"
    }

    override fun handleSlideView(imageId: String, activity: Activity, view: View?, info: BasePictorialData?, isFirstTimeEnter: Boolean) {
    }

    override fun popTipDismis() {
    }

    /**
     * A new SlideScoreUtils is created on each call, so this service keeps no slide state of its
     * own between calls.
     */
    override fun writeSlideScoreTime() {
        SlideScoreUtils().saveSlideEnterTime()
    }

    override fun setGuideShowing(value: Boolean) {
        SlideScoreUtils().setSlideEntered(value)
    }

    override fun getSlideScopeTag(): String {
        return "[SLIDE_SCORE]"
    }

}
