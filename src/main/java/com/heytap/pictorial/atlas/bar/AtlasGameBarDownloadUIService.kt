/*
 * Builds a game download bar on top of an atlas item in a RecyclerView and keeps its button in
 * step with one app's download. The init block fills a DownloadOptions and a DownloadBean from the
 * bar's subscription info. It then fetches that package's download view model and observes its
 * state/progress LiveData when the context is a LifecycleOwner. bindData chooses a layout:
 * showType 0 runs the weight and light binds, which the server flag lets only one of do work; any
 * other showType gets the text bind. Button clicks change the download state and jump clicks open
 * the detail link, each reporting a click stat; onViewRecycled detaches the bar and undoes the
 * visibility changes.
 */
package com.heytap.pictorial.atlas.bar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ad.download.AdDownloadButton
import com.garberex.appcompat.progressbar.COUIInstallLoadProgress
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.atlas.AtlasEventStat
import com.heytap.pictorial.atlas.R
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.utils.LanguageUtil
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BarInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.download._api.IDownloadViewModelService
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.downapk.DownloadOptions
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.utils.StatKeyConstants
import java.lang.ref.WeakReference

internal class AtlasGameBarDownloadUIService(info: BasePictorialData, context: WeakReference<Context>) : IAtlasGameBarUIService() {

    /**
     * Inflated once on the first bind and reused afterwards; each bind re-adds it only when it has
     * no parent.
     */
    private var barView: View? = null
    private var downloadProgress: COUIInstallLoadProgress? = null
    private var downloadInfoView: TextView? = null
    private var appNameView: TextView? = null
    private var mentionView: TextView? = null
    private var mentionArrow: View? = null
    private var bottomView: View? = null
    private var normalGroup: View? = null

    private val data: BasePictorialData = info
    private val contextRef: WeakReference<Context> = context
    private val downloadService: IDownloadViewModelService = ReadyGate.awaitInstance().getService(
        IDownloadViewModelService::class.java)
    /**
     * Read once at construction; "1" turns on the weight style, any other value leaves the light
     * style for showType 0.
     */
    private val weightStyle: Boolean = UIServerConfig.getConfigValueWithDefault("atlas_bar_weight_style", "0") == "1"

    /**
     * Set by bindData and reset to -1 by updateUIByState after it reports the show stat, so -1
     * means no show stat is pending.
     */
    private var layoutPosition: Int = -1
    /**
     * Starts true, so the very first updateUIByState after a bind can report; the text and weight
     * binds set it again.
     */
    private var needsRefresh: Boolean = true
    private val downloadConfig: DownloadOptions
    private val downloadBean: DownloadBean
    /**
     * Null when the bar info has no package name; button updates and state changes then do
     * nothing, and stats fall back to "" and 0f.
     */
    private val downloadViewModel: AdDownloadButton?

    override fun bindData(holder: RecyclerView.ViewHolder, showType: Int, info: BasePictorialData?) {
        PictorialLog.logDebug(logTag, "[bindData]")
        this.showType = showType
        layoutPosition = holder.layoutPosition
        // Both calls run for showType 0, but bindLightStyle returns when weightStyle is on and
        // bindWeightStyle returns when it is off, so only one builds a bar.
        if (showType == 0) {
            bindWeightStyle(holder, info)
            bindLightStyle(holder, info)
        } else {
            bindTextStyle(holder, info)
        }
        // Runs after the style binds, so for non-Chinese locales the dimen_55 touch width replaces
        // the dimen_52 width those binds set.
        if (!LanguageUtil.isChinese()) {
            context?.resources?.let {
                downloadProgress?.setDefaultTextSize(it.getDimensionPixelSize(R.dimen.dimen_12))
                downloadProgress?.setTouchModeWidth(it.getDimensionPixelSize(R.dimen.dimen_55))
            }
        }
    }

    override val pictorialData: BasePictorialData get() = data

    override val barInfo: BarInfo? get() = data.group?.barInfo

    override val itemView: View? get() = barView

    override val context: Context? get() = contextRef.get()

    override val factorsView: TextView? get() = downloadInfoView

    override val logTag = "AtlasGameBarDownloadUIService"

    /**
     * Reverses what the binds changed: the weight bind hides bottomView, the text bind shows the
     * mention views and hides normalGroup.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        PictorialLog.logDebug(logTag, "[onViewRecycled]")
        barView?.removeFromParent()
        bottomView?.visibility = View.VISIBLE
        mentionView?.visibility = View.GONE
        mentionArrow?.visibility = View.GONE
        normalGroup?.visibility = View.VISIBLE
    }

    // light 样式浏览信息和跳转
    fun bindLightStyle(holder: RecyclerView.ViewHolder, info: BasePictorialData?) {
        if (weightStyle) return
        PictorialLog.logDebug(logTag, "[bindLightStyle]")

        val rlAtlas = holder.itemView.findViewById<View>(R.id.ll_atlas)
        val rl = rlAtlas as? ViewGroup

        // Inflated with rl only to get layout params (attachToRoot false); it is added to the
        // real_cover ConstraintLayout below instead.
        if (barView == null && rl != null) {
            barView = LayoutInflater.from(context).inflate(R.layout.atlas_game_bar_light_layout, rl, false)
        }
        // The parent check keeps the bar from being added twice; after onViewRecycled removes it,
        // the next bind adds it again.
        if (barView?.parent == null) {
            (rl?.findViewById<ConstraintLayout>(R.id.real_cover))?.addView(barView)
            // Pins the bar to the cover's bottom-start corner; the margins become 0 when the
            // context is gone.
            barView?.layoutParams?.let {
                (it as? ConstraintLayout.LayoutParams)?.let { p ->
                    p.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    p.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    p.bottomMargin = context?.resources?.getDimensionPixelSize(R.dimen.dimen_8) ?: 0
                    p.marginStart = context?.resources?.getDimensionPixelSize(R.dimen.dimen_8) ?: 0
                }
            }
        }
        appNameView = holder.itemView.findViewById(R.id.tv_light_style_bar)
        appNameView?.text = context?.getString(R.string.refer_game, barInfo?.subscriptionInfo?.appName)
        // 点击跳转
        barView?.setOnClickListener { view ->
            onLinkItemClick(this, holder, view)
        }
        // The light bar has no download button, so its show stat is sent here with the fixed code
        // 6 instead of waiting for updateUIByState.
        statDownloadShow(6, holder.layoutPosition, getInteractType())
    }

    private fun onLinkItemClick(service: AtlasGameBarDownloadUIService, holder: RecyclerView.ViewHolder, view: View) {
        // Click area 2 with status "jump" marks a jump click; handleStateClick uses area 1 for
        // button clicks.
        service.openDetail(service.barInfo?.linkItem)
        service.statDownloadClick(holder.layoutPosition, 2, downloadViewModel?.appId ?: "", "jump", downloadViewModel?.progress ?: 0f, getInteractType())
    }

    fun bindTextStyle(holder: RecyclerView.ViewHolder, info: BasePictorialData?) {
        PictorialLog.logDebug(logTag, "[bindTextData]")

        val clFocus = holder.itemView.findViewById<View>(R.id.cl_focus_item_include)
        val cl = clFocus as? ViewGroup
        if (barView == null && cl != null) {
            barView =
                LayoutInflater.from(context).inflate(R.layout.atlas_game_bar_text_down_load_focus_layout, cl, false)
        }
        if (barView?.parent == null) {
            (cl?.findViewById<FrameLayout>(R.id.fl_bar_root))?.addView(barView)
        }
        // Limits the shared description line to one row while the mention line is shown beneath
        // it.
        cl?.findViewById<TextView>(R.id.tv_common_describe)?.maxLines = 1

        mentionView = cl?.findViewById(R.id.tv_common_mention_game)
        mentionView?.let {
            it.visibility = View.VISIBLE
            val appName = barInfo?.subscriptionInfo?.appName
            // The arrow appears only for a non-empty app name, while the mention text is shown and
            // filled either way.
            if (!appName.isNullOrEmpty()) {
                mentionArrow = cl?.findViewById<ImageView>(R.id.tv_common_mention_arrow)
                mentionArrow?.visibility = View.VISIBLE
            }
            PictorialLog.logDebug(logTag, "[bindTextData] $appName")
            context?.getString(R.string.refer_game)?.let { str ->
                it.text = String.format(str, appName.toString())
            }
        }
        normalGroup = holder.itemView.findViewById(R.id.normal_group)
        normalGroup?.visibility = View.GONE

        // 下载按钮
        downloadProgress = holder.itemView.findViewById(R.id.btn_down)
        context?.resources?.let { resources ->
            val width = resources.getDimension(R.dimen.dimen_52).toInt()
            downloadProgress?.setTouchModeWidth(width)
        }
        // State 2 gives the button its look; the state already delivered sets text and progress.
        downloadProgress?.setState(2)
        downloadViewModel?.getStateAndProgress()?.value?.let { updateUIByState(it.first, it.second) }

        // Found before set6FactorsInfo runs, which reads it through factorsView.
        downloadInfoView = holder.itemView.findViewById(R.id.tv_game_bar_name_apk_info)
        set6FactorsInfo(true)
        downloadProgress?.setOnClickListener { view ->
            handleDownloadClick(this, holder, info, view)
        }

        mentionView?.setOnClickListener { view ->
            onJumpClick(this, holder, view)
        }
        // The bean is shared across binds; refreshing its ids here means the next changeState
        // sends the current item's data.
        downloadBean.imageId = info?.imageId
        downloadBean.groupId = info?.groupId
        downloadBean.pictorialData = info

        // Set after the updateUIByState call above. On a rebind, that call already reported and
        // cleared layoutPosition, so this flag alone fires nothing until bindData sets a position
        // again.
        needsRefresh = true
        downloadViewModel?.setDownloadConfig(downloadConfig)
    }

    /**
     * Forwards to handleStateClick with the item data captured when the listener was set; view is
     * not used.
     */
    private fun handleDownloadClick(service: AtlasGameBarDownloadUIService, holder: RecyclerView.ViewHolder, data: BasePictorialData?, view: View) {
        service.handleStateClick(holder, data)
    }

    private fun onJumpClick(service: AtlasGameBarDownloadUIService, holder: RecyclerView.ViewHolder, view: View) {
        service.openDetail(service.barInfo?.linkItem)
        service.statDownloadClick(holder.layoutPosition, 2, downloadViewModel?.appId ?: "", "jump", downloadViewModel?.progress ?: 0f, getInteractType())
    }

    // 权重样式
    fun bindWeightStyle(holder: RecyclerView.ViewHolder, info: BasePictorialData?) {
        PictorialLog.logDebug(logTag, "[bindWightStyle]")

        // The log above runs even when the weight style is off.
        if (!weightStyle) return

        bottomView = holder.itemView.findViewById(R.id.rl_bottom_view)
        // Hides the item's own bottom bar while this one is shown; onViewRecycled makes it visible
        // again.
        bottomView?.visibility = View.GONE

        val llAtlas = holder.itemView.findViewById<View>(R.id.ll_atlas)
        val rl = llAtlas as? ViewGroup
        if (barView == null && rl != null) {
            barView = LayoutInflater.from(context).inflate(R.layout.atlas_game_bar_wight_layout, rl, false)
        }
        if (barView?.parent == null) {
            // The weight bar goes straight into ll_atlas, unlike the light bar, which goes into
            // real_cover.
            rl?.addView(barView)
        }

        applyBackground()
        // 下载按钮
        downloadProgress = holder.itemView.findViewById(R.id.btn_download_mediaBar)
        downloadProgress?.setState(2)
        // If the LiveData already holds a value, the button shows the current state at once
        // instead of waiting for the next emission.
        downloadViewModel?.getStateAndProgress()?.value?.let { updateUIByState(it.first, it.second) }
        context?.resources?.let { resources ->
            val width = resources.getDimension(R.dimen.dimen_52).toInt()
            downloadProgress?.setTouchModeWidth(width)
        }

        appNameView = holder.itemView.findViewById(R.id.tv_app_name_mediabar)
        downloadInfoView = holder.itemView.findViewById(R.id.tv_download_info_mediaBar)
        val appNameText = context?.getString(R.string.refer_game, barInfo?.subscriptionInfo?.appName)
        appNameView?.text = appNameText
        appNameView?.visibility = View.VISIBLE
        val appNameArrow = holder.itemView.findViewById<ImageView>(R.id.tv_app_name_arrow)
        appNameArrow?.visibility = View.VISIBLE

        PictorialLog.logDebug(logTag, "[bindWightStyle] $appNameText")

        set6FactorsInfo()

        downloadProgress?.setOnClickListener { view ->
            handleDownloadClickAlt(this, holder, info, view)
        }
        // A tap anywhere on the bar except the button jumps to the detail; the button has its own
        // listener above.
        barView?.setOnClickListener { view ->
            onViewJumpClick(this, holder, view)
        }
        downloadBean.imageId = info?.imageId
        downloadBean.groupId = info?.groupId
        downloadBean.pictorialData = info

        // As in the text bind, this follows the immediate updateUIByState call, so a show stat
        // needs a new bindData position as well.
        needsRefresh = true
        downloadViewModel?.setDownloadConfig(downloadConfig)
    }

    private fun handleDownloadClickAlt(service: AtlasGameBarDownloadUIService, holder: RecyclerView.ViewHolder, data: BasePictorialData?, view: View) {
        service.handleStateClick(holder, data)
    }

    private fun onViewJumpClick(service: AtlasGameBarDownloadUIService, holder: RecyclerView.ViewHolder, view: View) {
        service.openDetail(service.barInfo?.linkItem)
        service.statDownloadClick(holder.layoutPosition, 2, downloadViewModel?.appId ?: "", "jump", downloadViewModel?.progress ?: 0f, getInteractType())
    }

    // 统计上报用的交互类型
    private fun getInteractType(): Int = if (showType == 0) { if (weightStyle) 1 else 2 } else 1

    // 下载状态转换为统计上报用的状态码
    private fun stateToCode(downloadState: SelraTorButtonState?): Int {
        // DOWNLOAD and DOWNLOADING share code 1; INSTALLING, FAILED and START_DOWNLOAD_FROM_ZERO
        // fall to 0.
        return when(downloadState) {
            SelraTorButtonState.DOWNLOAD_DOWNLOAD, SelraTorButtonState.DOWNLOAD_DOWNLOADING -> 1
            SelraTorButtonState.DOWNLOAD_PAUSE -> 2
            SelraTorButtonState.DOWNLOAD_INSTALLED -> 3
            SelraTorButtonState.DOWNLOAD_PREPARE -> 9
            else -> 0
        }
    }

    private fun updateUIByState(state: SelraTorButtonState?, progress: Float) {
        // Fires at most once per bindData, because layoutPosition drops to -1 here. The code comes
        // from the view model's buttonState, not from the state argument.
        if (needsRefresh && layoutPosition >= 0) {
            statDownloadShow(stateToCode(downloadViewModel?.buttonState), layoutPosition, getInteractType())
            needsRefresh = false
            layoutPosition = -1
        }
        PictorialLog.logDebug(logTag, "[updateUIByState] pkg:${downloadBean.pkgName} state:$state progress:$progress")
        // States not listed below leave the button as it was.
        when (state) {
            SelraTorButtonState.DOWNLOAD_DOWNLOAD -> {
                downloadProgress?.setTextId(R.string.download_func_download_now)
                downloadProgress?.setProgress(0, false)
            }

            SelraTorButtonState.DOWNLOAD_DOWNLOADING -> {
                // The text and the bar both use the truncated value, e.g. 42.5 becomes "42%" and
                // 42.
                downloadProgress?.setText(progress.toInt().toString() + "%")
                downloadProgress?.setProgress(progress.toInt(), false)
            }

            // Keeps the bar at the paused percentage, truncated as in downloading, and offers
            // continue.
            SelraTorButtonState.DOWNLOAD_PAUSE -> {
                downloadProgress?.setProgress(progress.toInt(), false)
                downloadProgress?.setTextId(R.string.download_func_download_continue)
            }

            // Installing and installed both show a full bar of 100 and differ only in text.
            SelraTorButtonState.DOWNLOAD_INSTALLING -> {
                downloadProgress?.setTextId(R.string.download_func_download_install)
                downloadProgress?.setProgress(100, false)
            }

            SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                downloadProgress?.setTextId(R.string.download_func_download_open)
                downloadProgress?.setProgress(100, false)
            }

            // A failed download resets the button to the same look as a fresh DOWNLOAD state.
            SelraTorButtonState.DOWNLOAD_FAILED -> {
                downloadProgress?.setTextId(R.string.download_func_download_now)
                downloadProgress?.setProgress(0, false)
            }

            // Shows the waiting text but keeps whatever progress is reported, e.g. 30.7 draws 30.
            SelraTorButtonState.DOWNLOAD_PREPARE, SelraTorButtonState.DOWNLOAD_START_DOWNLOAD_FROM_ZERO -> {
                downloadProgress?.setTextId(R.string.media_home_ad_waiting)
                downloadProgress?.setProgress(progress.toInt(), false)
            }

            else -> {}
        }
    }

    private fun initLiveDataObserver() {
        PictorialLog.logDebug(logTag, "[initLiveDataObserver] pkg" + barInfo?.subscriptionInfo?.appPkg)
        // Without a LifecycleOwner nothing is observed, and the button changes only from the
        // snapshot read during each bind.
        val owner = context as? LifecycleOwner ?: return
        // Registered once per instance from init; LiveData stops delivering to it when the owner
        // is destroyed.
        downloadViewModel?.getStateAndProgress()?.observe(owner) { pair ->
            PictorialLog.logDebug(logTag, "[initLiveDataObserver] state: ${pair.first}, progress: ${pair.second} ")
            updateUIByState(pair.first, pair.second)
        }
    }

    /**
     * Reads the state before changeState so the click stat names the action taken from it, e.g.
     * DOWNLOADING gives "trigger_stop".
     */
    fun handleStateClick(holder: RecyclerView.ViewHolder, info: BasePictorialData?) {
        val curState = downloadViewModel?.buttonState
        // A new id from the current time in milliseconds is made for every click.
        val downloadId = System.currentTimeMillis().toString()

        PictorialLog.logInfo(logTag, "[onClick], curState $curState")
        // 触发下载, 暂停, 打开
        downloadViewModel?.changeState(downloadBean, downloadConfig, downloadId)

        // Other states such as INSTALLING, PREPARE or FAILED still go through changeState but only
        // log an error and send no click stat.
        val triggerId = when (curState) {
            SelraTorButtonState.DOWNLOAD_DOWNLOADING -> "trigger_stop"
            SelraTorButtonState.DOWNLOAD_DOWNLOAD -> "trigger_start"
            SelraTorButtonState.DOWNLOAD_PAUSE -> "trigger_continue"
            SelraTorButtonState.DOWNLOAD_INSTALLED -> "trigger_open"
            else -> {
                PictorialLog.logError(logTag, "unknown state:$curState")
                ""
            }
        }
        if (triggerId.isNotEmpty())
            statDownloadClick(holder.layoutPosition, 1, downloadViewModel?.appId ?: "",
                triggerId, downloadViewModel?.progress ?: 0f, getInteractType())
    }

    /**
     * Adds statSource, the item data and barInfo from this service to the per-click values before
     * firing the event.
     */
    fun statDownloadClick(position: Int, clickArea: Int, id: String,
                          status: String, progress: Float, adInteractType: Int) {
        PictorialLog.logDebug(logTag, "[statDownloadClick]")
        AtlasEventStat.fireGameBarClick(statSource, pictorialData,barInfo,
            position, clickArea,id,status,progress,adInteractType)
    }

    /**
     * Property initializers run before this block, so data, contextRef, downloadService and
     * weightStyle are already set; barInfo and context can be used here.
     */
    init {
        // The config is built once and passed again by each bind through setDownloadConfig.
        downloadConfig = DownloadOptions()
        // Reads the weak reference once here; when it is already cleared, the config gets neither
        // a context nor a lifecycle owner.
        if (this.context != null) {
            downloadConfig.contextRef = WeakReference(this.context)
            downloadConfig.lifecycleOwnerRef = WeakReference(this.context as LifecycleOwner)
        }
        downloadConfig.showMem = true
        downloadConfig.showCustom = true
        downloadConfig.delayOpen = DelayOpenFromForStat.DELAY_OPEN_FROM_OTHER

        downloadBean = DownloadBean()
        downloadBean.pkgName = barInfo?.subscriptionInfo?.appPkg
        downloadBean.apkName = barInfo?.subscriptionInfo?.appName
        downloadBean.traceId = barInfo?.subscriptionInfo?.trackId
        downloadBean.sceneId = StatKeyConstants.getSceneIdKey()
        // Picks this scene's tracking entry from the subscription's trackContent by the scene id
        // key just stored.
        downloadBean.trackingConfig =
            barInfo?.subscriptionInfo?.trackContent?.get(downloadBean.sceneId)
        downloadBean.shortTraceId = info.shortTraceId

        // One view model per package name; a null or empty package leaves it null, and the
        // non-null assertion follows from that check.
        downloadViewModel = if (barInfo?.subscriptionInfo?.appPkg.isNullOrEmpty()) {
            null
        } else {
            downloadService.getDownloadViewModel(barInfo?.subscriptionInfo?.appPkg!!)
        }
        downloadViewModel?.setDownloadConfig(downloadConfig)
        // Must come last, after downloadViewModel is assigned, or there would be no LiveData to
        // observe.
        initLiveDataObserver()
    }
}
