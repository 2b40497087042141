/*
 * Shows a game promotion bar on a media list item and drives the download button for the promoted
 * app. The style is chosen once per instance from server config: the weight style adds a bar with
 * a progress button to the item root, and the light style overlays a link-only bar on the
 * thumbnail. The constructor builds the download options and bean and fetches a per-package
 * download view model. It then observes that model's state/progress LiveData, which redraws the
 * button and reports show stats. bindItem attaches the bar and wires its clicks; unbindHolder
 * detaches it so the same inflated view can be re-attached on the next bind.
 */
package com.heytap.pictorial.ui.media

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.garberex.appcompat.progressbar.COUIInstallLoadProgress
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.utils.LanguageUtil
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BarInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.download._api.IDownloadViewModelService
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.downapk.DownloadOptions
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.utils.MediaStatReporter
import com.heytap.pictorial.utils.StatKeyConstants
import ad.download.AdDownloadButton
import java.lang.ref.WeakReference

/**
 * Game bar of a media item: a bar with a download button in weight style, a plain link bar in light style.
 */
class GameBarDownloadUIService(
    val info: BasePictorialData,
    context: WeakReference<Context>
) : IGameBarUIService() {

    /**
     * Read only through the context getter, which returns null once the context is collected, so
     * every use goes through a null-safe call.
     */
    private val contextRef: WeakReference<Context> = context

    /**
     * Fetched once per instance; all per-package download view models come from this service.
     */
    private val downloadViewModelService: IDownloadViewModelService =
        ReadyGate.awaitInstance().getService(IDownloadViewModelService::class.java)

    /**
     * Read once at construction, so later config changes do not switch an existing instance. Only
     * the exact value "1" selects the weight style; anything else, including the default "0",
     * selects the light style.
     */
    private val weightStyle: Boolean = UIServerConfig.getConfigValueWithDefault(
        "media_bar_weight_style",
        "0"
    ) == "1"

    override var mediaBarView: View? = null // the root view of the media bar
    var barTextView: TextView? = null // the first line text view
    override var contentView: TextView? = null // the second line text view
    var progressBar: COUIInstallLoadProgress? = null // the download button showing the progress
    /**
     * Item root container: the weight bar is appended to it, and the light bar goes into its
     * thumbnail RelativeLayout.
     */
    var itemContainer: ViewGroup? = null
    var bottomView: View? = null // hidden while the weight style bar is shown

    // These data used for DownloadService
    private val downloadConfig: DownloadOptions
    private val downloadBean: DownloadBean
    /**
     * Null when the subscription has no package name; every download call, config update and
     * observation then becomes a no-op through safe calls.
     */
    private val downloadViewModel: AdDownloadButton?
    private var bindPosition: Int

    init {
        // Inside apply, contextRef and lifecycleOwnerRef are the options' own properties, while
        // the qualified context is this class's getter. The cast requires the context to be a
        // LifecycleOwner, otherwise it throws ClassCastException.
        downloadConfig = DownloadOptions().apply {
            this@GameBarDownloadUIService.context?.let {
                contextRef = WeakReference(it)
                lifecycleOwnerRef = WeakReference(it as LifecycleOwner)
            }

            showMem = true
            showCustom = true
            delayOpen = DelayOpenFromForStat.DELAY_OPEN_FROM_OTHER
        }

        // Identifies the app from the subscription info; imageId, groupId and pictorialData are
        // only filled in by bindWightStyle.
        downloadBean = DownloadBean().apply {
            pkgName = barInfo?.subscriptionInfo?.appPkg
            apkName = barInfo?.subscriptionInfo?.appName
            traceId = barInfo?.subscriptionInfo?.trackId

            sceneId = StatKeyConstants.reportCode254
            // The lookup keys trackContent by the sceneId assigned just above, so that assignment
            // must come first.
            trackingConfig = barInfo?.subscriptionInfo?.trackContent?.get(sceneId)

            shortTraceId = info.shortTraceId
        }

        // The !! cannot fail here, because this branch is only taken when appPkg is non-empty.
        downloadViewModel = if (!barInfo?.subscriptionInfo?.appPkg.isNullOrEmpty()) {
            downloadViewModelService.getDownloadViewModel(barInfo?.subscriptionInfo?.appPkg!!)
        } else {
            null
        }
        // NO_POSITION is -1, so show stats emitted before the first bind report position 0.
        bindPosition = RecyclerView.NO_POSITION
        downloadViewModel?.setDownloadConfig(downloadConfig)
        // Registered last, after the view model has received its config.
        initLiveDataObserver()
    }

    private fun initLiveDataObserver() {
        PictorialLog.debug(logTag, "[initLiveDataObserver] pkg${barInfo?.subscriptionInfo?.appPkg}")
        (context as? LifecycleOwner)?.apply {
            downloadViewModel?.getStateAndProgress()?.observe(this) { data ->
                PictorialLog.debug(logTag, "[initLiveDataObserver] state: ${data.first}, progress: ${data.second} ")
                updateUIByState(data.first, data.second)
                statDownloadShow(getStateCode(data.first), bindPosition + 1, getSubscribeState(info))
            }
        }
    }

    //---------------------------PUBLIC--------------------------------

    override val pictorialData: BasePictorialData
        get() = info

    override val barInfo: BarInfo?
        get() = pictorialData.group?.barInfo

    override val context: Context?
        get() = contextRef.get()

    // The base class declares logTag and isEnabled as properties (overridden here as
    // functions), and the button's calls are getStateAndProgress() and changeState.
    override val logTag: String
        get() = "GameBarDownloadService_${hashCode()}"

    override val isEnabled: Boolean
        get() = weightStyle

    // If weightStyle when we use weightLayout to show the bar, otherwise we use lightLayout to show it.
    override fun bindItem(holder: RecyclerView.ViewHolder, data: BasePictorialData?) {
        PictorialLog.debug(logTag, "[bindData]")
        // Remembered so the LiveData observer can report the position of the latest bind.
        bindPosition = holder.layoutPosition
        // Only one of the two binds does work: each returns early based on isEnabled.
        bindWightStyle(holder, data)
        bindLightStyle(holder, data)
        // Outside Chinese locales the button gets a smaller text size and a touch-mode width.
        // progressBar is only assigned by the weight bind, so this has no effect in light style.
        if (!LanguageUtil.isChinese()) {
            context?.resources?.let { resources ->
                progressBar?.apply {
                    setDefaultTextSize(resources.getDimensionPixelSize(R.dimen.dimen_11))
                    setTouchModeWidth(resources.getDimensionPixelSize(R.dimen.dimen_55))
                }
            }
        }
    }

     override fun unbindHolder(holder: RecyclerView.ViewHolder) {
        PictorialLog.debug(logTag, "[onViewRecycled]")
        // If the mediaBarView is attached to ItemLayout, let's remove it.
        mediaBarView?.apply {
            // Detaching lets the next bind re-add the same view instead of inflating a new one;
            // mediaBarView itself is kept.
            parent?.apply {
                (this as? ViewGroup)?.removeView(mediaBarView)
            }
        }
        // Restores the bottom view that the weight bind hid. Dropping progressBar keeps later
        // LiveData updates from writing to the recycled holder's button.
        bottomView?.visibility = View.VISIBLE
        progressBar = null
    }

    fun statDownloadClick(position: Int, clickArea: Int, id: String, status: String, progress: Float, adInteractType: Int) {
        PictorialLog.debug(logTag, "[statDownloadClick]")
        MediaStatReporter.reportGameBarDownloadClick(
            pictorialData, position, clickArea, id, status, progress, adInteractType
        )
    }

    fun handleDownloadClick(holder: RecyclerView.ViewHolder, data: BasePictorialData?) {
        // The state is read before changeState, so the stat names the action taken from the state
        // at tap time; a tap while DOWNLOAD_PAUSE reports "trigger_continue".
        val downloadState = downloadViewModel?.buttonState
        // The trace id passed to changeState is the current time in milliseconds as a string.
        val traceId = System.currentTimeMillis().toString()
        PictorialLog.info(logTag, "[onClick], curState $downloadState")
        downloadViewModel?.changeState(downloadBean, downloadConfig, traceId)

        val click = when (downloadState) {
            SelraTorButtonState.DOWNLOAD_DOWNLOAD -> "trigger_start"
            SelraTorButtonState.DOWNLOAD_DOWNLOADING -> "trigger_stop"
            SelraTorButtonState.DOWNLOAD_PAUSE -> "trigger_continue"
            SelraTorButtonState.DOWNLOAD_INSTALLED -> "trigger_open"
            else -> {
                // Other states, such as DOWNLOAD_PREPARE, DOWNLOAD_INSTALLING or DOWNLOAD_FAILED,
                // log an error and give an empty label, which suppresses the click stat.
                PictorialLog.error(logTag, "unknown state:$downloadState")
                ""
            }
        }

        if (click.isNotEmpty()) {
            // clickArea 1 marks the button; taps on the bar itself report clickArea 2. Positions
            // are one-based.
            statDownloadClick(
                position = holder.layoutPosition + 1,
                clickArea = 1,
                id = downloadViewModel?.appId ?: "",
                status = click,
                progress = downloadViewModel?.progress ?: 0f,
                getSubscribeState(data)
            )
        }
    }

    private fun updateUIByState(state: SelraTorButtonState, progress: Float) {
        // This default label stays for DOWNLOAD_DOWNLOAD and for any state no branch matches.
        var text: String? = context?.getString(R.string.download_func_download_now) // the text which show in the progress bar view
        PictorialLog.debug(logTag, "[updateUIByState] pkg:${downloadBean.pkgName} state:$state progress:$progress")
        when (state) {
            SelraTorButtonState.DOWNLOAD_DOWNLOAD -> { // user can start download process in this state
                progressBar?.setProgress(0, false)
            }
            SelraTorButtonState.DOWNLOAD_DOWNLOADING -> { // user can stop download process in this state
                progressBar?.setProgress(progress.toInt(), false)
                // The label and the bar both take the truncated value, e.g. 42.5 gives "42%" and 42.
                text = "${progress.toInt()}%"
            }
            SelraTorButtonState.DOWNLOAD_PAUSE -> { // user can continue download process in this state
                progressBar?.setProgress(progress.toInt(), false)
                text = context?.getString(R.string.download_func_download_continue)
            }
            // Both waiting states keep the current progress and show the waiting label.
            SelraTorButtonState.DOWNLOAD_PREPARE, SelraTorButtonState.DOWNLOAD_START_DOWNLOAD_FROM_ZERO -> {
                progressBar?.setProgress(progress.toInt(), false)
                text = context?.getString(R.string.media_home_ad_waiting)
            }
            // A failure resets the bar to zero and offers download-now again.
            SelraTorButtonState.DOWNLOAD_FAILED -> {
                progressBar?.setProgress(0, false)
                text = context?.getString(R.string.download_func_download_now)
            }
            // Installing and installed both show a full bar of 100 and differ only in label.
            SelraTorButtonState.DOWNLOAD_INSTALLING -> {
                progressBar?.setProgress(100, false)
                text = context?.getString(R.string.download_func_download_install)
            }
            SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                progressBar?.setProgress(100, false)
                text = context?.getString(R.string.download_func_download_open)
            }
            else -> {
            }
        }
        // The text is null when the context has been collected.
        progressBar?.setText(text)
    }

    // if true show weight style
    fun bindWightStyle(holder: RecyclerView.ViewHolder, data: BasePictorialData?) {
        PictorialLog.debug(logTag, "[bindWightStyle]")
        if (!isEnabled) return      // if not weight style, we not show this

        // Hidden only in weight style; unbindHolder makes it visible again.
        bottomView = holder.itemView.findViewById(R.id.media_home_item_bottom_view)
        bottomView?.visibility = View.GONE
        itemContainer = holder.itemView.findViewById<View>(R.id.ll_media_item_root) as? ViewGroup

        // Inflated once per service with attachToRoot false and added manually below. If the
        // container is missing, nothing is inflated and the lookups below find nothing.
        if (mediaBarView == null && itemContainer != null) {
            LayoutInflater.from(context).inflate(R.layout.media_game_bar_wight_layout, itemContainer, false)
                .apply {
                    mediaBarView = this
                }
        }

        // Re-added only when detached, e.g. after unbindHolder, because adding a view that already
        // has a parent throws IllegalStateException.
        if (mediaBarView?.parent == null) {
            itemContainer?.addView(mediaBarView)
        }

        // Looked up through holder.itemView, which finds the button because the bar now sits
        // inside the item.
        progressBar = holder.itemView.findViewById(R.id.btn_download_mediaBar)
        progressBar?.setState(2)
        // Applies the latest LiveData value at once, so a rebound button shows the current state
        // without waiting for a new emission.
        downloadViewModel?.getStateAndProgress()?.value?.let { updateUIByState(it.first, it.second) }
        barTextView = holder.itemView.findViewById(R.id.tv_app_name_mediabar)
        contentView = holder.itemView.findViewById(R.id.tv_download_info_mediaBar)
        val name = context?.getString(R.string.refer_game, barInfo?.subscriptionInfo?.appName)
        barTextView?.text = name
        PictorialLog.debug(logTag, "[bindData] $name")
        // Fills the detail line after both text views are looked up.
        set6FactorsInfo()

        // Listeners are set again on each bind, so they capture the current holder and data.
        progressBar?.setOnClickListener {
            handleDownloadClick(holder, data)
        }

        context?.let { context ->
            ContextCompat.getDrawable(context, R.drawable.right_arrow)?.let { drawable ->
                val view = mediaBarView?.findViewById<View>(R.id.v_arrow_mediabar)
                val color = ContextCompat.getColor(context, R.color.color_89000000)
                DrawableCompat.setTint(drawable, color)
                view?.background = drawable
            }
        }

        mediaBarView?.setOnClickListener {
            openDetail(barInfo?.linkItem)
            statDownloadClick(
                position = holder.layoutPosition + 1,
                clickArea = 2,
                id = downloadViewModel?.appId ?: "",
                status = "jump",
                progress = downloadViewModel?.progress ?: 0f,
                getSubscribeState(data)
            )
        }
        // Per-bind item data goes into the bean before the config is re-applied, so the next
        // changeState carries the item currently shown.
        downloadBean.imageId = data?.imageId
        downloadBean.groupId = data?.groupId
        downloadBean.pictorialData = data
        downloadViewModel?.setDownloadConfig(downloadConfig)
    }

    // if true, show light style
    fun bindLightStyle(holder: RecyclerView.ViewHolder, data: BasePictorialData?) {
        if (isEnabled) return  // if weight style, we not show this

        PictorialLog.debug(logTag, "[bindLightStyle]")
        itemContainer = holder.itemView.findViewById<View>(R.id.ll_media_item_root) as? ViewGroup

        // Same inflate-once rule as the weight bind, using the light layout.
        if (mediaBarView == null && itemContainer != null) {
            LayoutInflater.from(context).inflate(R.layout.media_game_bar_light_layout, itemContainer, false)
                .apply {
                    mediaBarView = this
                }
        }

        if (mediaBarView?.parent == null) {
            // The light bar overlays the thumbnail at bottom-start with dimen_8 margins. Its
            // layout params are adjusted only when it is attached.
            val mediaContainer = itemContainer?.findViewById<RelativeLayout>(R.id.rl_thumb_photo_media)
            mediaContainer?.addView(mediaBarView)
            (mediaBarView?.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                addRule(RelativeLayout.ALIGN_PARENT_START)
                bottomMargin = context?.resources?.getDimensionPixelSize(R.dimen.dimen_8) ?: 0
                marginStart = context?.resources?.getDimensionPixelSize(R.dimen.dimen_8) ?: 0
            }
        }

        barTextView = holder.itemView.findViewById(R.id.tv_light_style_bar)
        barTextView?.text = context?.getString(R.string.refer_game, barInfo?.subscriptionInfo?.appName)

        mediaBarView?.setOnClickListener {
            openDetail(barInfo?.linkItem)
            statDownloadClick(
                position = holder.layoutPosition + 1,
                clickArea = 2,
                id = downloadViewModel?.appId ?: "",
                status = "jump",
                progress = downloadViewModel?.progress ?: 0f,
                getSubscribeState(data)
            )
        }
        // Reported on every light bind with the fixed code 6 instead of going through
        // getStateCode, because the light bar has no download button state.
        statDownloadShow(6, holder.layoutPosition + 1, getSubscribeState(data))
    }

    /**
     * Maps a button state to a stat code. DOWNLOAD and DOWNLOADING both give 1, and unlisted
     * states such as DOWNLOAD_FAILED or DOWNLOAD_INSTALLING give 0.
     */
    private fun getStateCode(downloadState: SelraTorButtonState): Int {
        return when (downloadState) {
            SelraTorButtonState.DOWNLOAD_DOWNLOAD,         // download now
            SelraTorButtonState.DOWNLOAD_DOWNLOADING -> 1 // being downloading
            SelraTorButtonState.DOWNLOAD_PAUSE -> 2       // being paused
            SelraTorButtonState.DOWNLOAD_INSTALLED -> 3   // had been installed
            SelraTorButtonState.DOWNLOAD_PREPARE -> 9   //  waiting
            else -> 0                                            // any other state
        }
    }
}
