/*
 * Loads the quick card of the bound light-app item and shows its view in the item container.
 * startLoadLightApp first makes sure the load service is initialised, then loadCard runs on the
 * item view's message queue and either reuses the card's cached view or asks the service to load
 * it. attachCardView puts the view into the container. quickCard is the shared guard: a view for a
 * card that is no longer current is not attached, and releaseCard, run on recycle, clears the
 * card, its view and its callbacks. exposeInfo.lightAppRpkLoad is 1 after an attach and 0 after a
 * failed load or a recycle.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.lightapp.card.QuickCard
import app.slide5.SlidePage
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.lightapp._api.ILightAppLoadService
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.ExposeInfo
import java.lang.ref.WeakReference

/**
 * The holder of a light-app (quick card) page: on bind it creates the quick card of the item's
 * LightAppData through the light-app load service and puts the card's view into the item container.
 */
class LightAppViewHolder(
    binding: SlideItemBinding,
    lifecycleOwner: LifecycleOwner,
    suits: SlidePage
) : BaseViewHolder(binding, lifecycleOwner, suits) {

    private val loadService: ILightAppLoadService? by lazy {
        // The service is looked up once, on first use; if the cast fails the value stays null, and
        // startLoadLightApp then loads nothing.
        ReadyGate.instance.build("/lightapp/load_service").navigation() as? ILightAppLoadService
    }
    private var quickCard: QuickCard? = null
    private var cardView: View? = null
    private var renderSuccess: ((View) -> Unit)? = null
    private var renderError: ((Int, Throwable) -> Unit)? = null

    private val exposeInfo = ExposeInfo()

    private fun lightAppData(): LightAppData? = data?.data as? LightAppData

    /** What the exposure reports carry for this page: whether its card loaded (1) or failed (0). */
    fun getExposeInfo(): ExposeInfo = exposeInfo

    /** Template-3 light apps (performance or brand ads) take the download-ad bottom rule. */
    fun isTemplate3Enabled(): Boolean =
        lightAppData()?.let { it.isTemplate3PerformanceAd() || it.isTemplate3BrandAd() } ?: false

    fun startLoadLightApp() {
        val appData = lightAppData() ?: return
        val url = appData.lightAppUrl
        val service = loadService
        if (url.isNullOrEmpty() || service == null) {
            PictorialLog.logInfo(TAG, "[startLoadLightApp] nothing to load, url: $url service: $service")
            return
        }
        // Both the first and the third callback go to loadCard; an init failure is only logged,
        // and the card stays unloaded.
        service.initIfNot(true, ILightAppLoadService.INIT_FROM_USE, { loadCard(service, appData, url) }, { code, e ->
            PictorialLog.logError(TAG, "[startLoadLightApp] init failed code: $code e: $e")
        }, { loadCard(service, appData, url) })
    }

    private fun loadCard(service: ILightAppLoadService, appData: LightAppData, url: String) {
        itemView.post {
            // The holder may be rebound before the post runs; the identity check drops the load of
            // an item it no longer shows.
            if (lightAppData() !== appData) return@post
            // An existing card is reused; if the service creates none, nothing is loaded.
            val card = quickCard ?: service.createNewCard(itemView.context, appData, ILightAppLoadService.TYPE_NORMAL_CARD)
                ?: return@post
            quickCard = card
            val cached = service.getCachedView(card)
            if (cached != null) {
                attachCardView(service, card, cached)
                return@post
            }
            // The service keeps only weak references: the holder keeps the callbacks alive.
            val onView: (View) -> Unit = { view -> itemView.post { attachCardView(service, card, view) } }
            // A failed load only logs and resets the exposure flag; no view is attached.
            val onError: (Int, Throwable) -> Unit = { code, e ->
                PictorialLog.logError(TAG, "[loadCard] load failed code: $code e: $e")
                exposeInfo.lightAppRpkLoad = 0
            }
            // These fields hold the only strong references to the callbacks; releaseCard nulls
            // them, so a load still pending after a recycle can no longer reach the holder.
            renderSuccess = onView
            renderError = onError
            service.load(card, url, ILightAppLoadService.LOAD_FROM_USE, true, WeakReference(onView), WeakReference(onError))
        }
    }

    private fun attachCardView(service: ILightAppLoadService, card: QuickCard, view: View) {
        // Ignores a view whose card was released or replaced after the load started.
        if (quickCard !== card) return
        // Falls back to the item view itself when it has no item_container child; if it is not a
        // ViewGroup either, the view is dropped.
        val container = itemView.findViewById<ViewGroup>(R.id.item_container) ?: itemView as? ViewGroup ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        cardView = view
        service.addLightAppCardView(card, view, container)
        exposeInfo.lightAppRpkLoad = 1
    }

    /** The page of this holder is shown again: the card is told so. */
    fun onPageShow() {
        // Does nothing before a card exists.
        quickCard?.notifyShow()
    }

    private fun releaseCard() {
        val card = quickCard ?: return
        (cardView?.parent as? ViewGroup)?.removeView(cardView)
        cardView = null
        quickCard = null
        renderSuccess = null
        renderError = null
        // The card goes back to the service only after the holder has dropped every reference to
        // it.
        loadService?.releaseCard(card)
    }

    override fun onViewRecycled(info: BasePictorialData?) {
        super.onViewRecycled(info)
        // A rebound page starts out reported as not loaded until its new card attaches.
        exposeInfo.lightAppRpkLoad = 0
        releaseCard()
    }

    companion object {
        private const val TAG = "LightAppViewHolder"
    }
}
