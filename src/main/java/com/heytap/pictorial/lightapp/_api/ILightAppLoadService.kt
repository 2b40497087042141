/*
 * Declares the ARouter provider used to initialise quick cards, create them from LightAppData,
 * load them by URL and attach the rendered view to a container. Load results return through
 * callbacks held in WeakReference, so a callback referenced nowhere else may be collected before
 * it runs. Other methods release cards, query the view cache, build URL parameters and preload
 * images.
 */
package com.heytap.pictorial.lightapp._api

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.lightapp.card.QuickCard
import app.lightapp.card.QuickCardLayoutBinder
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.UniqueImageKey
import java.lang.ref.WeakReference
import quickcard.material.CardMaterialImpl

interface ILightAppLoadService : IProvider {

    /**
     * The INIT_, LOAD_ and CREATE_ groups reuse small Int values, so a value only has meaning for
     * the parameter it goes to; INIT_FROM_DEBUG_PAGE and INIT_FROM_NORMAL are both 0.
     */
    companion object {

        /**
         * 当前卡片的类型为：[QuickCard]
         */
        const val TYPE_NORMAL_CARD = 1

        /**
         * 当前卡片的类型为：第三方广告卡片
         */
        const val TYPE_THIRD_AD_CARD = 2

        /**
         * 当前卡片的类型为：天气卡片
         */
        const val TYPE_WEATHER_CARD = 3

        /**
         * 初始化方式为：普通初始化
         */
        const val INIT_FROM_NORMAL = 0

        /**
         * 初始化方式为：预加载的形式初始化
         */
        const val INIT_FROM_PRE = 1

        /**
         * 初始化方式为：使用的形式初始化
         */
        const val INIT_FROM_USE = 2

        /**
         * 调试界面初始化方式为：普通初始化
         */
        const val INIT_FROM_DEBUG_PAGE = 0

        /**
         * 加载方式为：普通加载
         */
        const val LOAD_FROM_DEFAULT = 0

        /**
         * 加载方式为：预加载
         */
        const val LOAD_FROM_PRE = 1

        /**
         * 加载方式为：使用的形式加载
         */
        const val LOAD_FROM_USE = 2

        /**
         * 卡片生成方式为：正常卡片获取的方式进行获取卡片的请求
         */
        const val CREATE_FROM_NORMAL = 1

        /**
         * 卡片生成方式为：从调试界面进行获取卡片的请求
         */
        const val CREATE_FROM_DEBUG = 0
    }

    /**
     * initFrom takes an INIT_FROM_ value; initOnFail gets an Int code plus the Throwable, and each
     * callback may be null.
     */
    fun initIfNot(isAsyncInit: Boolean, initFrom: Int, initOnSuccess: (() -> Unit)?, initOnFail: ((Int, Throwable) -> Unit)?, hasInit: (() -> Unit)?)

    /**
     * type takes a TYPE_ value, and the result may be null.
     */
    fun createNewCard(context: Context, lightAppData: LightAppData, type: Int): QuickCard?

    fun load(
            quickCard: QuickCard, url: String, loadFrom: Int, isAllowRetry: Boolean,
            rendViewSuccess: WeakReference<((View) -> Unit)?>?, rendViewError: WeakReference<((Int, Throwable) -> Unit)?>?,
    )

    fun releaseCard(card: QuickCard)

    fun addLightAppCardView(quickCard: QuickCard?, lightAppView: View, cardContainer: ViewGroup): QuickCardLayoutBinder?

    fun getCachedView(card: QuickCard): View?

    fun isViewCached(card: QuickCard): Boolean

    /**
     * sceneCase may be null; the map's values are untyped.
     */
    fun generateUrlMap(quickCard: QuickCard, sceneCase: Int?, ): Map<String, Any>

    /**
     * 统一处理快应用图片的预加载事件
     *
     * @param imageKey 当前图片的key
     */
    fun preloadUrlIfNeed(imageKey: UniqueImageKey?)


    /**
     * 清除当前的图片缓存的数据内容
     */
    fun clearCardClientImage()

    /**
     * 预加载快应用缓存的图片id
     */
    fun preloadCachedImageIds()

    /**
     * Just for debug.
     */
    fun getQuickMaterialForDebug(activity: Activity): CardMaterialImpl?
}
