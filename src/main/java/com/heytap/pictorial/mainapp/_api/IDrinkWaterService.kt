/*
 * Declares drink-water reminder checks and Boolean flags for showing tips. Two setters record tip
 * flags, and two getters report whether water and weather tips can appear.
 */
package com.heytap.pictorial.mainapp._api

import android.content.Context
import androidx.activity.ComponentActivity
import com.alibaba.android.arouter.facade.template.IProvider

interface IDrinkWaterService :IProvider {

    /**
     * Needs a ComponentActivity, while checkRun accepts any Context.
     */
    fun checkShowNotify(context: ComponentActivity)

    fun checkRun(context: Context)

    /**
     * 设置是否要展示精选Tips提示
     */
    fun setIsShowTips(value: Boolean)

    /**
     * 是否要展示喝水Tips
     */
    fun isShowWaterTip():Boolean

    /**
     * 天气是否可以展示提示
     */
    fun isWeatherCanShowTip() : Boolean

    /**
     * 设置精选TopTips提示是否正在展示
     */
    fun setTopTipShowing(value : Boolean)
}
