/*
 * Declares two hooks for theme-side code: showing a no-resource reminder dialog in an activity,
 * and receiving updated SKU account data on download or update.
 */
package com.platform.spacesdk.api

import androidx.fragment.app.FragmentActivity

interface IThemeServiceProvider {

    /**
     * 显示无资源提醒弹窗
     */
    fun showNoResourceRemindDialog(
        activity: FragmentActivity,
        type: Int,
        scene: String,
        statContext: String
    )

    /**
     * 去下载或更新的时候，给theme业务端更新sku主题资源获取方式的数据
     */
    fun updateThemeSkuAccountData(type: Int, updateValue: String, preStatContextJson: String)


}
