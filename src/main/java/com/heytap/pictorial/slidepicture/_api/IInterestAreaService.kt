/*
 * Declares the ARouter provider contract for the interest area. It fetches and pushes
 * interest-area info, picks the recommend-label text, handles explore-interest likes and unlikes,
 * and exposes the interest-area activity class plus string keys for passing data to it.
 */
package com.heytap.pictorial.slidepicture._api

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface IInterestAreaService : IProvider {

    fun getInterestAreaInfo()

    /**
     * 获取兴趣标签文案
     * 1.登录且进入看图选择了兴趣标签：展示所选兴趣标签
     * 2.登录但进入看图没有选择兴趣标签：展示个性化推荐
     * 3.未登录：展示随机兴趣标签，若无前两者之一，作为后续保底文案
     */
    fun getRecommendLabelText(context: Context): String

    /**
     * 沉浸色态下被用户选中的随机推荐兴趣标签
     */
    fun selectedRecommendLabel(): Boolean

    /**
     * 兴趣标签专属的待点赞处理
     */
    fun selectExploreInterest()

    /**
     * 兴趣标签专属的取消点赞处理
     */
    fun unSelectExploreInterest()

    /**
     * 用户兴趣默认选中
     */
    val isSelectInterest: Boolean

    /**
     * 获取当前是否需要显示看图互动
     */
    val isNeedShowInteract: Boolean

    /**
     * 获取兴趣专区
     */
    val interestAreaActivity: Class<*>

    fun pushInterestAreaInfo()

    val KEY_DATA_RESULT: String

    /**
     * 常规点赞至兴趣专区特有标识
     */
    val FROM_PULL_SPACE_FALG: String

    /**
     * 空状态点赞至兴趣专区特有标识
     */
    val FROM_PULL_SPACE_EMPTY_FALG: String

    /**
     * Id of the random recommended label. It sits in the companion, so it can be read without
     * fetching a service instance.
     */
    companion object {
        /**
         * 随机推荐标签ID
         */
        const val INTEREST_RECOMMEND_LABEL_ID = 9999L
    }
}
