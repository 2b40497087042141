/*
 * ARouter service that fronts LightAppManager and LightAppPreloadManager for quick-app cards. It
 * starts one-time manager setup, creates or fetches cards by context type, and forwards loads with
 * weakly held render callbacks. It also binds a card view into a container through a RenderFactory
 * renderer. A caller creates a card and loads a url into it. Once isViewCached reports ready, the
 * caller can take the view and bind it with addLightAppCardView. releaseCard and
 * clearCardClientImage hand removal and image clearing back to the manager.
 */
package com.heytap.pictorial.lightapp.apiimpl

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.lightapp._api.ILightAppLoadService
import com.heytap.pictorial.lightapp.common.LightAppManager
import com.heytap.pictorial.lightapp.common.LightAppPreloadManager
import com.heytap.pictorial.lightapp.ui.factory.RenderFactory
import stat.quickcard.AdStatParams
import quickcard.material.CardMaterialImpl
import app.lightapp.card.QuickCard
import app.lightapp.card.QuickCardLayoutBinder
import java.lang.ref.WeakReference

@Route(name = "LightAppLoadServiceImpl", path = "/lightapp/load_service")
class LightAppLoadServiceImpl : ILightAppLoadService {

    companion object {
        private const val TAG = "LightAppLoadServiceImpl"
    }


    override fun init(context: Context?) {

    }

    override fun initIfNot(
        isAsyncInit: Boolean,
        initFrom: Int,
        initOnSuccess: (() -> Unit)?,
        initOnFail: ((Int, Throwable) -> Unit)?,
        hasInit: (() -> Unit)?
    ) {

        // When the manager is not set up yet, hasInit runs only from startInit's success callback,
        // so it waits until setup succeeds. Otherwise it runs at once on the calling thread.
        if (!LightAppManager.getInstance().isInitialized()) {
            // 未初始化
            LightAppManager.getInstance().startInit(
                isAsyncInit = true, initFrom,
                initOnSuccess = {
                    hasInit?.invoke()
                }
            )
        } else {
            hasInit?.invoke() // 已经初始化
        }
    }

    override fun clearCardClientImage() {
        // 清空CardClient图片
        LightAppManager.getInstance().release()
    }

    override fun createNewCard(
        context: Context,
        lightAppData: LightAppData,
        type: Int
    ): QuickCard? {
        // Type 0 always goes through createQuickCard with the context cast to Activity. Any other
        // type picks the activity or application getOrCreate variant by the context's runtime
        // class. It returns null for any other Context, such as a Service.
        return when (type) {
            0 -> LightAppManager.getInstance().createQuickCard(context as Activity, lightAppData)
            else -> {
                if (context is Activity) {
                    LightAppManager.getInstance()
                        .getOrCreateQuickCardOnActivity(context, lightAppData)
                } else if (context is Application) {
                    LightAppManager.getInstance()
                        .getOrCreateQuickCardOnApplication(context, lightAppData)
                } else {
                    PictorialLog.logVerbose(TAG, "createNewCard, error type or context")
                    null
                }
            }
        }
    }

    override fun preloadCachedImageIds() {
        LightAppPreloadManager.preloadCachedImageIds()
    }

    /**
     * A null key is passed on as is, so handling it is left to LightAppPreloadManager.
     */
    override fun preloadUrlIfNeed(imageKey: UniqueImageKey?) {
        LightAppPreloadManager.preloadUrlIfNeed(imageKey)
    }

    override fun releaseCard(card: QuickCard) {
        LightAppManager.getInstance().removeCard(card)
    }
    override fun getCachedView(card: QuickCard): View? {
        return LightAppManager.getInstance().getCardView(card)
    }

    override fun getQuickMaterialForDebug(activity: Activity): CardMaterialImpl? {
        return LightAppManager.getInstance().getMaterialForDebug(activity)
    }

    override fun load(
        quickCard: QuickCard,
        url: String,
        loadFrom: Int,
        isAllowRetry: Boolean,
        rendViewSuccess: WeakReference<((View) -> Unit)?>?,
        rendViewError: WeakReference<((Int, Throwable) -> Unit)?>?
    ) {
        // The manager takes the same weak references with nullable parameters; the lambdas are
        // passed on as they are, so they stay held only by their owners.
        @Suppress("UNCHECKED_CAST")
        LightAppManager.getInstance()
            .load(quickCard, url, loadFrom, isAllowRetry,
                rendViewSuccess as WeakReference<(View?) -> Unit>?,
                rendViewError as WeakReference<(Int, Throwable?) -> Unit>?)
    }

    /**
     * 是否有View缓存，可以开始使用渲染卡片， 渲染卡片步骤看addLightAppCardView方法
     */
    override fun isViewCached(card: QuickCard): Boolean {
        return LightAppManager.getInstance().isCardReady(card)
    }

    override fun addLightAppCardView(
        quickCard: QuickCard?,
        lightAppView: View,
        cardContainer: ViewGroup
    ): QuickCardLayoutBinder? {
        var quickCardLayout: QuickCardLayoutBinder? = null
        // The result is null when quickCard is null or has no LightAppData. Otherwise the chosen
        // renderer is returned as the layout binder after it has rendered.
        quickCard?.getLightAppData()?.let { lightAppData ->
            val componentIndex = when {
                lightAppData.isThirdPartySmallCard -> {
                    // 第三方小卡
                    2
                }

                lightAppData.isShowWeatherCardStyleV2() -> {
                    // 天气样式2. 天气卡片
                    3
                }

                else -> {
                    // 普通图集快应用卡片
                    1
                }
            }
            val currentFactory = RenderFactory.createRenderer(componentIndex)
            currentFactory.render(lightAppView, cardContainer, lightAppData)
            quickCardLayout = currentFactory
        }
        return quickCardLayout
    }

    /**
     * Builds the ad stat params for this card and scene and returns them as the map. A null
     * sceneCase is passed through unchanged.
     */
    override fun generateUrlMap(quickCard: QuickCard, sceneCase: Int?): Map<String, Any> {
        // Values may be null (see buildAdStatParams); the map is handed on unchanged.
        @Suppress("UNCHECKED_CAST")
        return AdStatParams.buildAdStatParams(quickCard, sceneCase) as Map<String, Any>
    }
}
