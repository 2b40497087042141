package com.heytap.pictorial.wallpaper._api

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * description: 兴趣推荐功能
 */
interface IPersonRecommend:IProvider {

    /**
     * 拉取兴趣领域图片
     */
    fun pullInterestedAreaImage()

    /**
     * 获取兴趣选弹框数值
     */
    fun getChoiceDialogValue(): Int

    /**
     * 设置兴趣选弹框数值
     *
     * @param value         {@link #getChoiceDialogValue}
     * @param isNeedOpenSwitch     是否需要同时打开开关
     * @param form          调用该接口的页面来源
     */
    fun setChoiceDialogValue(
        value: Int,
        isNeedOpenSwitch: Boolean,
        form: String)
}
