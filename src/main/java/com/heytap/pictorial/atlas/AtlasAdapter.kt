/*
 * Feeds an atlas RecyclerView in which position 0 is always a header, positions 1..n map to
 * infoList[position - 1], and a trailing footer row exists only while footerType is nonzero. Data
 * rows are typed as normal atlas items, pipeline ads, or SDK ads whose view type comes from
 * adHelper.adLoader. On construction the adapter parses a JSON list of recallable package names
 * from CommonMMKV and binds to a removable-app service; the package list, the connection flag and
 * the binder are handed to ad holders each time they are bound. Bound holders are tracked until
 * recycled so release3 can release whatever is still on screen. Ad exposure is reported once per
 * layout position, and link clicks are routed through the jump link service together with click
 * stats.
 */
package com.heytap.pictorial.atlas

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.atlas.bar.AtlasBarUIController
import com.heytap.pictorial.atlas.databinding.AtlasHeaderBinding
import com.heytap.pictorial.atlas.holder.AtlasBaseHolder
import com.heytap.pictorial.atlas.holder.FocusPhotoItemAdViewHolder
import com.heytap.pictorial.atlas.holder.FocusTextItemAdViewHolder
import com.heytap.pictorial.atlas.holder.PlaceholderViewHolder
import com.heytap.pictorial.atlas.holder.helper.ViewHolderFactory
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.view.LoadingView
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.stat.TrackingEvents
import com.heytap.pictorial.details._api.IDetailPreloadServiceV10
import com.heytap.pictorial.mainapp._api.IAdDownloadServiceFactory
import com.heytap.pictorial.mainapp._api.IJumpLinkCentralService
import com.heytap.pictorial.operation._pojo.AtlasBean
import com.heytap.pictorial.reserve._api.IAdReserveService
import com.heytap.pictorial.utils.StatKeyConstants
import com.oplus.exsystemservice.removableapp.aidl.IRemovableApp
import ad.unique.model.FeedAdBase
import java.lang.ref.WeakReference

/**
 * infos seeds infoList directly; when it is null only the header row is shown until replaceData or
 * appendInfos supplies data.
 */
class AtlasAdapter(
    infos: MutableList<AtlasItemWrapper>?,
    private val imageWidth: Int,
    private val callbackKey: String?,
    val context: Context,
    val adHelper: AtlasAdController,
    val downloadStateListener: SelraTorButtonListener,
    private val lifecycleOwner: LifecycleOwner,
    var listener: HeaderStateListener?

) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AtlasClickCallback {
    /**
     * View type codes for header, footer, normal and pipeline-ad rows. SDK ad rows use whatever
     * adLoader.getTypeIndex returns, and positions that match nothing yield -1.
     */
    companion object {
        private val TAG = "AtlasAdapter"
        private val TYPE_NORMAL = 0
        private val TYPE_FOOTER = 1
        private val TYPE_HEADER = 2
        private val TYPE_PIPLINE_AD = 3
    }

    /**
     * Created in init with a weak reference to the context; binds the bar UI for normal rows, is
     * told when a row is recycled, and has its services cleared in release3.
     */
    var atlasBarManager: AtlasBarUIController? = null

    /**
     * Release order: ad services, then holders still attached, then cached thumbnails, then the
     * removable-app binding. Unbinding happens only while bound, so a second call does not
     * unbind twice.
     */
    fun release3() {
        downloadServiceFactory.release()
        reserveService.onDestroy()
        atlasBarManager?.clearServices()
        // Ad photo holders are unbound rather than released; holders of any other class are left
        // alone.
        for (item in attachedHolders) {
            if (item is AtlasBaseHolder) {
                item.release()
            } else if (item is FocusPhotoItemAdViewHolder) {
                item.unbind()
            }
        }
        clearAllThumbImages()
        context.let {
            try {
                if (serviceBound) {
                    // The flag is cleared before unbindService, so even if that call throws, a
                    // later release3 will not try to unbind again.
                    serviceBound = false
                    it.unbindService(serviceConnection)
                    serviceConnected = false
                    removableAppService = null
                }
            } catch (e: Exception) {
                PictorialLog.logError(
                    TAG,
                    "[onDestroy] Error unbinding service: ${e.message}"
                )
            }
        }
    }

    /**
     * No-op until a header holder exists, which happens on header creation or header binding.
     */
    fun updateAvailability(available: Boolean) {
        headerHolder?.updateAvailability(available)
    }

    /**
     * Handed to every holder created in onCreateViewHolder as mBrowserListener, so it must be set
     * before the first layout to reach those holders.
     */
    interface AdActionListener {
        val currentPosition: Int
        fun onImageBound(curView: ImageView?, curPosition: Int)
    }

    /**
     * Passed to ad holders at bind time.
     */
    interface HeaderStateListener {
        fun onStateChanged(flag: Boolean)
    }

    private var adActionListener: AdActionListener? = null
    fun setAdActionListener(listener: AdActionListener) {
        adActionListener = listener
    }

    // 替换数据
    @SuppressLint("NotifyDataSetChanged")
    fun replaceData(infos: MutableList<AtlasItemWrapper>) {
        // First data load: positions from 1 are inserted after the header. groupIds is created
        // here, which appendInfos needs for its duplicate check.
        if (infoList == null) {
            infoList = mutableListOf()
            groupIds = HashSet()
            infoList?.addAll(infos)
            recordGroupIds(infos)
            notifyItemRangeInserted(1, infos.size)
        } else {
            // Full reset: the exposure record is cleared too, so ads in the new data report
            // exposure again.
            infoList?.clear()
            groupIds = HashSet()
            exposedPositions.clear()
            infoList?.addAll(infos)
            recordGroupIds(infos)
            notifyDataSetChanged()
        }
    }

    // 设置图集类型
    var displayMode: Int = 0
        set(value) {
            // The stat is reported with the new value because field is already assigned. The value
            // is also passed as showType to newly created holders and selects the ad binding path
            // in bindAdHolder.
            field = value
            adHelper.reportShowStat(displayMode)
        }

    // 设置加载组件的footer类型
    private var footerType: Int = 0

    // 设置加载组件的footer类型
    fun setFooterType(footerType: Int) {
        if (footerType == this.footerType) {
            return
        }
        val oldType = this.footerType
        this.footerType = footerType
        if (oldType == 0) {
            // itemCount now counts the new footer, so the footer sits at itemCount - 1.
            // With 3 items it notifies position 4 while the count is already 5.
            notifyItemInserted(itemCount - 1)
        } else if (footerType == 0) {
            // footerType is already 0 here, so itemCount is the removed footer's old index.
            notifyItemRemoved(itemCount)
        } else {
            // Old and new types are both nonzero, so the footer stays at the last position and is
            // only rebound with a payload.
            notifyItemChanged(itemCount - 1, "type changed")
        }
    }

    private var loadingView: LoadingView? = null

    /**
     * Exposed for reading; only replaceData and appendInfos replace or grow it, and onPageChanged
     * removes from it.
     */
    var infoList: MutableList<AtlasItemWrapper>? = infos
        private set

    /**
     * Layout positions that have already fired an ad exposure. Entries are keyed by position, not
     * by item, and are cleared only in replaceData.
     */
    private val exposedPositions = HashSet<Int>()

    /**
     * Passed as pageSource when holders are created, so it only affects holders created after it
     * is set.
     */
    var pageKey: String = ""

    /**
     * Skipped when either the data or the holder is null.
     */
    fun bindAtlasBar(info: BasePictorialData?, holder: AtlasBaseHolder?) {
        if (info != null && holder != null) {
            atlasBarManager?.bindData(info, displayMode, holder)
        }
    }

    var headerBinding: AtlasHeaderBinding? = null

    /**
     * Kept so that a header bound later in onBindViewHolder still receives the atlas.
     */
    private var atlasBean: AtlasBean? = null

    fun bindAtlas(atlas: AtlasBean?) {
        // A null atlas is ignored and the previously bound atlas is kept.
        if (atlas != null) {
            atlasBean = atlas
            atlasBarManager?.statSource = atlas.atlasId
            headerHolder?.bindAtlas(atlas)
        }
    }

    /**
     * Group ids already shown, used by appendInfos to drop repeated atlas groups; stays null until
     * replaceData runs.
     */
    private var groupIds: HashSet<String>? = null

    /**
     * Set both when the header holder is created and when it is bound.
     */
    private var headerHolder: AtlasBaseHolder? = null

    /**
     * Passed to new holders as mStatContext.
     */
    var hostContext: DataBinderMapperBase? = null

    var realMode: Boolean = false

    interface SubscribeListener {
        fun onSubscribeChanged(sub: Boolean)
    }

    private var subscribeListener: SubscribeListener? = null

    fun setSubscribeListener(listener: SubscribeListener) {
        subscribeListener = listener
    }

    /**
     * The header is always told the result. isSubscribe changes only on success; for example sub =
     * true with success = false leaves it as it was.
     */
    fun updateSubscribeState(sub: Boolean, success: Boolean) {
        headerHolder?.updateSubscribeResult(success)
        atlasBean?.let {
            atlasBean!!.isSubscribe = when (success) {
                true -> sub
                false -> atlasBean!!.isSubscribe
            }
        }
    }

    /**
     * A concrete subclass lets Gson read the generic list type at runtime.
     */
    private class StringListTypeToken : TypeToken<MutableList<String>?>()

    /**
     * Each service is looked up through ReadyGate on first access rather than at construction.
     */
    private val jumpCenterServiceLazy = lazy {
        ReadyGate.awaitInstance().getService<IJumpLinkCentralService>(
            IJumpLinkCentralService::class.java
        )
    }

    private val downloadServiceFactoryLazy = lazy {
        ReadyGate.awaitInstance().getService<IAdDownloadServiceFactory>(
            IAdDownloadServiceFactory::class.java
        )
    }

    private val reserveServiceLazy = lazy {
        ReadyGate.awaitInstance().getService<IAdReserveService>(IAdReserveService::class.java)
    }

    /**
     * Holders that have been bound and not yet recycled; each holder is added once on bind and
     * removed in onViewRecycled.
     */
    private val attachedHolders = mutableListOf<RecyclerView.ViewHolder>()

    /**
     * Becomes true only after the connection callback arrives, so holders bound before then
     * receive false and a null binder.
     */
    private var serviceConnected = false

    /**
     * Holds the result of bindService; release3 unbinds only while this is true.
     */
    private var serviceBound = false

    private var removableAppService: IRemovableApp? = null

    /**
     * Stays empty when no list is stored or parsing fails.
     */
    private var recallablePackageNames: MutableList<String> = mutableListOf()

    /**
     * Android delivers these callbacks on the main thread; they only update the binder and
     * connection flag read in onBindViewHolder.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            PictorialLog.logDebug(TAG, "onServiceConnected")
            removableAppService = IRemovableApp.Stub.asInterface(service)
            serviceConnected = true
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            PictorialLog.logInfo(TAG, "onServiceDisconnected")
            serviceConnected = false
            removableAppService = null
        }
    }

    // removable app service
    private val removableAppIntent = Intent().apply {
        component = ComponentName(
            "com.oplus.exsystemservice",
            "com.oplus.exsystemservice.removableapp.service.RemovableAppService"
        )
    }

    /**
     * Kotlin runs initializers in declaration order, so serviceConnection and removableAppIntent
     * above are already built when this block binds the service.
     */
    init {
        atlasBarManager = AtlasBarUIController(WeakReference(context))
        try {
            val gson = Gson()
            val jsonString = CommonMMKV.getSystemSupportedRecallablePackageNames()
            val type = StringListTypeToken().type
            // An empty stored value skips parsing and leaves the list empty; malformed JSON throws
            // and is logged by the catch below.
            if (jsonString != "") {
                recallablePackageNames = gson.fromJson(jsonString, type)
            }
            PictorialLog.logInfo(TAG, "[init] systemSupportedRecallablePackageNameList is $recallablePackageNames")
        } catch (e: Exception) {
            PictorialLog.logError(
                TAG,
                "[init] get systemSupportedRecallablePackageNameList error ! exception: ${e.message}"
            )
        }
        PictorialLog.logDebug(TAG, "binderService()")
        // BIND_AUTO_CREATE creates the service if needed; the returned flag records whether
        // binding was accepted.
        serviceBound = context.bindService(removableAppIntent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    private val reserveService get() = reserveServiceLazy.value

    val downloadServiceFactory get() = downloadServiceFactoryLazy.value

    /**
     * With 3 items and footerType 1, itemCount is 5 and only position 4 is the footer; with
     * footerType 0 no position is.
     */
    private fun isFooterPosition(position: Int): Boolean {
        return footerType != 0 && position == itemCount - 1
    }

    private fun isHeaderPosition(position: Int): Boolean {
        return position == 0;
    }

    /**
     * Used to decide which attached holders report ad exposure.
     */
    fun isAdHolder(holder: RecyclerView.ViewHolder): Boolean {
        return holder is FocusPhotoItemAdViewHolder || holder is FocusTextItemAdViewHolder || holder is PlaceholderViewHolder
    }

    /**
     * True whenever footerType is not 2. With footerType 2, itemCount is size + 2, so more than 5
     * rows means at least 4 data items.
     */
    fun isLongList(): Boolean {
        return footerType != 2 || itemCount > 5
    }

    fun unbindRemovableService() {
        context.unbindService(serviceConnection)
    }

    /**
     * In displayMode 0 the whole item view is bound to the ad; other modes bind the child tagged
     * "feedAdView". Any throwable is reported as a render stat with result 0 and the time elapsed
     * since beginTime, which falls back to 0 when no render data exists.
     */
    private fun bindAdHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val info = getInfoAt(position)
        val data = info?.adSdkRenderData
        try {
            val uniqueAd = info?.uniqueAd
            PictorialLog.logInfo(TAG, "[onBindViewHolder] uniqueAd=$uniqueAd")
            if (uniqueAd != null) {
                if (displayMode == 0) {
                    adHelper.adLoader.bindAdView(holder.itemView, uniqueAd.adId)
                } else {
                    adHelper.adLoader.bindAdView(
                        holder.itemView.findViewWithTag<View>("feedAdView"),
                        uniqueAd.adId
                    )
                }
            }
        } catch (e: Throwable) {
            AtlasAdStats.fireAdRenderStat(
                "10086",
                System.currentTimeMillis() - (data?.beginTime
                    ?: 0L),
                0
            )
            PictorialLog.logVerbose(TAG, "bindData failed=" + e.message)
        }
    }

    /**
     * Builds a JumpIntent carrying delay-open data (adClass 2 and the promote info id) and the ad
     * data, adds web-view specific fields, optionally fires a jump stat, then opens the link
     * through the jump service.
     */
    override fun onAdLinkClick(
        info: BasePictorialData,
        linkString: String?,
        linkType: LinkType,
        position: Int,
        needJumpStat: Boolean,
        clickFromButton: Boolean,
        clickTaskId: String?
    ) {
        // jumpObj
        val jumpIntent = JumpIntent()
        jumpIntent.sceneid = StatKeyConstants.getReportCode227()
        // delayOpen
        val adInfo = DelayOpenData()
        adInfo.clickTaskId = clickTaskId
        adInfo.sceneId = StatKeyConstants.getReportCode227()
        jumpIntent.delayOpenData = adInfo

        jumpIntent.basePictorialData = info
        jumpIntent.delayOpenData?.adClass = 2
        jumpIntent.delayOpenData?.adId = info.jsonData?.imagePromoteInfo?.id

        if (linkType == LinkType.WEB_VIEW) {
            // 如果需要跳转到webview，设置特殊参数
            val activity = context as? BaseActivity
            if (activity?.isFromApp == true) {
                jumpIntent.referer = "app_atlas_ad"
            } else {
                jumpIntent.referer = "webpage_permission"
            }

            jumpIntent.requestCode = 105
        }
        run {
            if (needJumpStat) {
                val adData = AtlasAdStats.createAdData(info, position)
                var detail: AtlasStatInfo? = null
                if (adData != null) {
                    adData.apply {
                        // The stat fields are reused to carry the jump: pageIndex 1 for a button
                        // click and 2 otherwise, the link as pageName, and the link type code as
                        // dwellTime.
                        pageIndex = if (clickFromButton) {
                            1
                        } else {
                            2
                        }
                        tabName = "jump"
                        pageName = linkString
                        dwellTime = linkType.intType
                    }
                    detail = adData
                }
                // Fired even when createAdData returned null, in which case no detail is attached.
                AtlasAdStats.fireAdPririNex(info, detail, false)
            }
        }
        jumpCenterService.openLink(this.context, LinkItem(linkType, linkString), jumpIntent)
    }

    val jumpCenterService: IJumpLinkCentralService get() = jumpCenterServiceLazy.value

    /**
     * Header plus data plus an optional footer: 3 items give 4 rows with footerType 0 and 5 rows
     * otherwise.
     */
    override fun getItemCount(): Int {
        infoList?.let {
            val size: Int = it.size
            // return if header and footer, otherwise return header and list size
            footerType.let { return if (footerType != TYPE_NORMAL) size + 2 else size + 1 }
        } ?: let {
            // With no list only the header is shown, and footerType is forced to 0 so no footer
            // row is counted or detected.
            footerType = 0
            // 如果列表为空，只显示 header
            return 1
        }
    }

    /**
     * Header is checked before footer, so position 0 is always the header even when itemCount is
     * 1.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            // header
            return TYPE_HEADER
        } else if (isFooterPosition(position)) {
            return TYPE_FOOTER
        } else {
            val dataIndex = position - 1
            infoList?.let {
                if (dataIndex in 0..<it.size) {
                    // dataType 2 marks SDK ads, whose type index is looked up by adId, with ""
                    // when the ad is missing; dataType 1 rows are normal. Other rows without
                    // normalItemInfo become pipeline ads.
                    if (it[dataIndex].dataType == 2) {
                        val uniqueAd = it[dataIndex].uniqueAd

                        return adHelper.adLoader.getTypeIndex(uniqueAd?.adId ?: "")
                    } else if (it[dataIndex].dataType == 1) {
                        return TYPE_NORMAL
                    } else if (it[dataIndex].normalItemInfo == null) {
                        return TYPE_PIPLINE_AD
                    } else {
                        return TYPE_NORMAL
                    }
                }
            }
        }
        return -1
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onPageChanged(curPosition: Int, info: BasePictorialData?) {
        PictorialLog.logInfo(TAG, "[onAdDeleteBtnClick] delete pic:${info?.toSimpleString()}")
        // dataType 1 - 图集数据 2 - 广告数据
        try {
            infoList?.removeAt(curPosition - 1)
            notifyItemRemoved(curPosition)
        } catch (tr: Throwable) {
            PictorialLog.logVerbose(TAG, "remove ad fail " + tr.message)
        }
    }

    /**
     * Dispatches on view type and holder class. Each holder is recorded as attached so release3
     * can release it later.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!attachedHolders.contains(holder)) {
            attachedHolders.add(holder)
        }
        val viewType = getItemViewType(position)
        if (viewType == TYPE_FOOTER && holder is AtlasBaseHolder) {
            holder.bindViewType(viewType)
            holder.bindFooter(footerType)
        } else if (viewType == TYPE_HEADER && holder is AtlasBaseHolder) {
            holder.bindViewType(viewType)
            atlasBean?.let {
                holder.bindAtlas(atlasBean!!)
            }
            // The bound header replaces any holder recorded at creation, so updateAvailability and
            // updateSubscribeState reach it.
            this.headerHolder = holder
        } else if (viewType == TYPE_NORMAL && holder is AtlasBaseHolder) {
            holder.bindViewType(viewType)
            val info = getInfoAt(position)
            info?.let {
                holder.bindData(position, info, callbackKey)
                val normalItemInfo = info.normalItemInfo
                bindAtlasBar(normalItemInfo?.baseData, holder)
            }
        } else if (viewType == TYPE_PIPLINE_AD && holder is AtlasBaseHolder) {
            holder.bindViewType(viewType)
            // Only FocusTextItemAdViewHolder receives pipeline ad data; another AtlasBaseHolder
            // gets its view type only.
            getInfoAt(position)?.let {
                if (holder is FocusTextItemAdViewHolder) {
                    // The connection flag and binder are passed as they stand at bind time; a
                    // connection that arrives later reaches a holder only when it is bound again.
                    holder.bindPipelineAd(
                        position,
                        it,
                        callbackKey,
                        this,
                        recallablePackageNames,
                        lifecycleOwner,
                        listener,
                        serviceConnected,
                        removableAppService
                    )
                }
            }
        } else {
            // SDK ad types and -1 land here: dataType 2 rows go through bindAdHolder, while any
            // other row expects a FocusPhotoItemAdViewHolder, and the cast throws for other
            // holders.
            val uniqueAd = getInfoAt(position)
            if (uniqueAd?.dataType == 2) {
                bindAdHolder(holder, position)
            } else {
                (holder as FocusPhotoItemAdViewHolder).bind(
                    position,
                    uniqueAd?.adItemInfo,
                    this,
                    recallablePackageNames,
                    lifecycleOwner,
                    listener,
                    serviceConnected,
                    removableAppService
                )
            }
        }
    }

    /**
     * Construction is delegated to ViewHolderFactory. The footer callback caches its LoadingView,
     * and the header callback records the holder and its binding before the header is first bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderFactory.createViewHolder(
            parent = parent,
            viewType = viewType,
            showType = displayMode,
            mImageWidth = imageWidth,
            pageSource = pageKey,
            mStatContext = hostContext,
            atlasRecyclerAdHelper = adHelper,
            mBrowserListener = adActionListener,
            downloadStateChangeListener = downloadStateListener,
            subscribeListener = subscribeListener,
            extraFooterAction = { view ->
                loadingView = view?.findViewById(R.id.loading_view)
            },
            extraHeadAction = { holder ->
                this.headerHolder = holder
                this.headerBinding = holder.getHeaderBinding()
            }
        )
    }

    /**
     * Collects the image id, or the group id when the image id is empty, of every normal non-video
     * item that is not a new ad, and asks the detail preload service to drop those thumbnails. A
     * missing service means nothing is cleared, and every exception is logged, not thrown.
     */
    private fun clearAllThumbImages() {
        try {
            val ids = mutableListOf<String>()
            infoList?.forEach { item ->
                val baseData = item.normalItemInfo?.baseData ?: return@forEach
                if (baseData.isVideo || baseData.isNewAd()) return@forEach
                val key = baseData.imageId.ifEmpty { baseData.groupId }
                if (key.isNotEmpty()) {
                    ids.add(key)
                }
            }
            if (ids.isNotEmpty()) {
                var preloadService: IDetailPreloadServiceV10? = null
                try {
                    val service = ReadyGate.awaitInstance().build("/detailShare/detailPreloadV10").navigation()
                    if (service is IDetailPreloadServiceV10) {
                        preloadService = service
                    }
                } catch (e: Exception) {
                    PictorialLog.logError(TAG, "[clearAllThumbImages] failed to get preloadService: ${e.message}")
                }
                preloadService?.clearThumbImages(ids)
                PictorialLog.logDebug(TAG, "[clearAllThumbImages] cleared ${ids.size} thumb images")
            }
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[clearAllThumbImages] error: ${e.message}")
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Only ad holders whose layout position has not yet reported exposure are handled.
        if (!exposedPositions.contains(holder.layoutPosition) && isAdHolder(holder)) {
            // 接上面 onBindViewHolder 方法里面的处理
            val dataIndex: Int = holder.layoutPosition - 1
            // Header, footer and stale positions fall outside the data list and are skipped with
            // an error log.
            if (dataIndex < 0 || infoList == null || dataIndex >= infoList?.size!!) {
                PictorialLog.logError(
                    TAG,
                    "onViewAttachedToWindow invalid dataIndex: $dataIndex, mInfoList size: ${infoList?.size}"
                )
                return
            }
            val atlasItemInfo = infoList?.get(dataIndex)
            val adData = atlasItemInfo?.adItemInfo
            val uniqueAd = atlasItemInfo?.uniqueAd
            var data = atlasItemInfo?.adSdkRenderData
            if (!exposedPositions.contains(holder.layoutPosition)) {

                // FeedAdBase ads report a render stat with result 1 and the elapsed time since
                // beginTime.
                if (uniqueAd is FeedAdBase) {
                    AtlasAdStats.fireAdRenderStat(
                        uniqueAd.adId,
                        System.currentTimeMillis() - (data?.beginTime ?: 0L),
                        1
                    )
                }
                // The position is marked exposed only when adItemInfo exists, so an SDK ad without
                // it reports the render stat again on every attach.
                if (adData != null) {
                    TrackingEvents.postTrackingEvent(adData, 1, null, null)
                    exposedPositions.add(holder.layoutPosition)
                    val action = resolvePromoteAction(holder, adData)
                    AtlasAdStats.fireAdExposeStat(adData, action, false)
                }
            }
        }
    }

    /**
     * Removing the holder from attachedHolders keeps release3 from releasing it a second time.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        attachedHolders.remove(holder)
        if (holder is AtlasBaseHolder) {
            holder.release()
            // The bar is told which data the row showed via its layout position; getNormalItemInfo
            // returns null for header, footer or out-of-range positions.
            if (infoList != null) {
                // 有数据时才解绑
                atlasBarManager?.onViewRecycled(getNormalItemInfo(holder.layoutPosition)?.baseData, holder)
            }
        } else if (holder is FocusPhotoItemAdViewHolder) {
            holder.unbind()
        }
    }

    /**
     * Null or empty input is ignored, and nothing is recorded while groupIds is still null.
     */
    fun recordGroupIds(infos: List<AtlasItemWrapper?>?) {
        if (infos != null && infos.isNotEmpty()) {
            for (item in infos) {
                // 记录图集的 groupId，用于去重
                item?.normalItemInfo?.imageGroup?.groupId?.let { groupIds?.add(it) }
            }
        }
    }

    /**
     * Appends after the current data and returns whether any rows were inserted. Ad rows, those
     * with adItemInfo or dataType 2, are always kept.
     */
    fun appendInfos(infos: List<AtlasItemWrapper>?): Boolean {
        if (infoList == null) {
            infoList = mutableListOf()
        }
        val list = mutableListOf<AtlasItemWrapper>()
        if (infos != null && infos.isNotEmpty()) {
            for (item in infos) {
                if (item.adItemInfo != null || item.dataType == 2) {
                    list.add(item)
                    continue
                }
                // A normal item is kept only if its group id is unseen; the id is recorded after
                // the check, so a repeat later in the same batch is dropped. Items without a group
                // id are dropped, and while groupIds is still null the == false check fails and no
                // normal item is kept.
                item.normalItemInfo?.imageGroup?.groupId?.let {
                    if (this.groupIds?.contains(it) == false) {
                        list.add(item)
                    }
                    groupIds?.add(it)
                }
            }
        }
        // offset data header
        val oldSize = (infoList?.size ?: 0) + 1
        if (list.size > 0) {
            infoList?.addAll(list)
            notifyItemRangeInserted(oldSize, list.size)
            return true
        }
        return false
    }


    /**
     * Maps the promote type and the holder's button state to a viewCount code on the click stat.
     * Returns null when there is no promote info; holders of other classes give a null state.
     */
    fun resolvePromoteAction(
        holder: RecyclerView.ViewHolder,
        adData: BasePictorialData?
    ): AtlasStatInfo? {
        var state: SelraTorButtonState? = null
        if (holder is FocusPhotoItemAdViewHolder) {
            state = holder.getAdButtonState()
        } else if (holder is FocusTextItemAdViewHolder) {
            state = holder.mHelperButtonState
        }
        adData?.jsonData?.imagePromoteInfo?.let { promoteData ->
            val actionInt = promoteData.promoteType
            var statInfo: AtlasStatInfo? = null

            val statInfo1 = AtlasAdStats.createAdClickData(
                adData, holder.layoutPosition, state
            )
            when (actionInt) {
                1 -> {
                    // Promote type 1 codes by button state: 1 for download, downloading or failed,
                    // 2 for paused, 3 for installing or installed, 9 for prepare; other states
                    // leave viewCount as created.
                    when (state) {
                        SelraTorButtonState.DOWNLOAD_DOWNLOAD,
                        SelraTorButtonState.DOWNLOAD_DOWNLOADING,
                        SelraTorButtonState.DOWNLOAD_FAILED -> {
                            statInfo = statInfo1?.apply {
                                viewCount = 1
                            }
                        }

                        SelraTorButtonState.DOWNLOAD_PAUSE -> {
                            statInfo = statInfo1?.apply {
                                viewCount = 2
                            }
                        }

                        SelraTorButtonState.DOWNLOAD_INSTALLING,
                        SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                            statInfo = statInfo1?.apply {
                                viewCount = 3
                            }
                        }

                        SelraTorButtonState.DOWNLOAD_PREPARE -> {
                            statInfo = statInfo1?.apply {
                                viewCount = 9
                            }
                        }

                        else -> { // 其他状态处理
                            statInfo = statInfo1
                        }
                    }
                }

                2 -> {
                    // Promote type 2 always uses code 6.
                    statInfo = statInfo1?.apply {
                        viewCount = 6
                    }
                }

                3 -> {
                    statInfo = statInfo1?.apply {
                        // Promote type 3 uses 5 when the reserve service reports the ad as
                        // reserved, otherwise 4.
                        viewCount = if (reserveService.isReserved(adData)) 5 else 4
                    }
                }

                else -> {
                    statInfo = statInfo1
                }

            }
            return statInfo
        }
        return null
    }

    /**
     * Header and footer positions return null silently; any other position outside the data list
     * returns null and logs an error.
     */
    fun getInfoAt(position: Int): AtlasItemWrapper? {
        if (!isFooterPosition(position) && !isHeaderPosition(position)) {
            val dataIndex = position - 1
            if (infoList != null && dataIndex >= 0 && dataIndex < infoList?.size!!) {
                return infoList!![dataIndex]
            } else {
                PictorialLog.logError(
                    TAG,
                    "getAtlasItemInfo invalid dataIndex: $dataIndex, mInfoList size: ${infoList?.size}, position: $position"
                )
            }
        }
        return null
    }

    /**
     * Same position mapping as getInfoAt without logging; getOrNull turns negative or too large
     * indexes into null.
     */
    fun getNormalItemInfo(position: Int): AtlasNormalItemInfo? {
        return if (!isFooterPosition(position) && !isHeaderPosition(position)) {
            infoList?.getOrNull(position - 1)?.normalItemInfo
        } else {
            null
        }
    }
}
