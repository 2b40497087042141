/*
 * Declares slide-scope guide hooks: two tag getters, view handling for an image, writing the score
 * time, dismissing the tip and a guide-showing flag.
 */
package com.heytap.pictorial.mainapp._api

import android.app.Activity
import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData

interface IScopeService :IProvider {

    fun getTag(): String

    fun getSlideScopeTag(): String

    /**
     * view and info may be null, and isFirstTimeEnter marks the first entry.
     */
    fun handleSlideView(imageId: String, activity: Activity, view: View?, info: BasePictorialData?, isFirstTimeEnter: Boolean)

    fun writeSlideScoreTime()

    fun popTipDismis()

    fun setGuideShowing(value: Boolean)

}
