package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.videocard.suit

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.pictorial.reserve.ReserveActionViewModel
import com.bumptech.glide.Glide
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.OperationViewCallback.ExtraShowInfo
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.videocard.VideoMagneticCardStateController
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.operation._pojo.GameOperationBean
import com.heytap.pictorial.operation._pojo.OperationViewModelCommonData
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.units.category10003.DownloadConfirmBaseUnit
import com.heytap.pictorial.utils.StatKeyConstants

/**
 * The game card that snaps onto a video picture: the game's icon and name with its download
 * button. It shows once the page is selected and the download state is known (stage 1: the card
 * with its button; stage 2, the game already downloading or installed: the card alone, and the
 * picture's own operation text is hidden through [callback]).
 */
class VideoMagneticCardTitleSuit(
    val context: Context,
    private val caseType: Int,
    private val lifecycleOwner: LifecycleOwner?,
    private var data: BasePictorialData,
    private val operation: GameOperationBean
) {

    /**
     * The hash code in the tag keeps log lines from different cards on screen apart.
     */
    private val tag = "VideoMagneticCardTitleSuit_${hashCode()}"

    /** Called when the card takes the place of the picture's operation text. */
    var callback: (() -> Unit)? = null

    private val iconView = ImageView(context)
    private val nameView = TextView(context).apply { text = operation.appName }
    private val buttonView = TextView(context).apply { gravity = Gravity.CENTER }

    /**
     * The card starts GONE. Only showStage makes it visible and onPageLeft hides it again; the
     * same view is also handed to the view model as its snack bar view.
     */
    val snackBarView: View = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        visibility = View.GONE
        addView(iconView, LinearLayout.LayoutParams(ICON_SIZE_PX, ICON_SIZE_PX))
        addView(nameView, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        addView(buttonView)
    }

    private val imageOperationService: IImageOperationService =
        ReadyGate.getInstance().navigation(IImageOperationService::class.java)

    /**
     * The view model is created lazily on first use, either by onBind's init() or by a button
     * click. It takes the data held at that moment, so later reassignments of data in this class
     * do not reach it.
     */
    private val viewModel: ReserveActionViewModel by lazy {
        imageOperationService.getOperationViewModel(
            operation,
            OperationViewModelCommonData().apply {
                this.context = this@VideoMagneticCardTitleSuit.context
                this.lifecycleOwner = this@VideoMagneticCardTitleSuit.lifecycleOwner
                this.sceneId = StatKeyConstants.getReportCode207()
                this.data = this@VideoMagneticCardTitleSuit.data
                this.case = caseType
                this.delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_BOTTOM_BAR
                this.showFromForDownloadConfirm = DownloadConfirmBaseUnit.SHOW_FROM_SLIDE
                this.snackBarView = this@VideoMagneticCardTitleSuit.snackBarView
            }
        ) as ReserveActionViewModel
    }

    /**
     * The controller calls showStage once it decides the card may show, using the page selection
     * and the first download state it is given.
     */
    private val stateController = VideoMagneticCardStateController { stage -> showStage(stage) }

    /**
     * Makes onBind's setup happen once, so init() runs once and the observer is never registered
     * twice.
     */
    private var bound = false

    init {
        // A click before onBind also creates the view model through the lazy delegate.
        buttonView.setOnClickListener { viewModel.changeState() }
        // The icon is loaded only for a non-null, non-empty address. A Glide failure is only
        // logged, and the icon stays empty.
        operation.entryIcon?.takeIf { it.isNotEmpty() }?.let { url ->
            runCatching { Glide.with(context).load(url).into(iconView) }
                .onFailure { PictorialLog.logVerbose(tag, "[init] icon: ${it.message}") }
        }
    }

    /**
     * Copies the five gameInfo fields into AppDeveloperInfo in the constructor's order.
     */
    fun getAppDeveloperInfo(): AppDeveloperInfo = AppDeveloperInfo(
        operation.gameInfo.versionName, operation.gameInfo.developer, operation.gameInfo.privacyJump,
        operation.gameInfo.permissions, operation.gameInfo.descUrl
    )

    fun onBind(data: BasePictorialData) {
        this.data = data
        // On a repeated bind, only the data is updated.
        if (bound) {
            return
        }
        bound = true
        viewModel.init()
        // Without a lifecycle owner no observer is added. The button then gets no text, and the
        // controller never receives a download state from here.
        val owner = lifecycleOwner ?: return
        // This flag is captured by the observer below, so only its first emission reaches the
        // controller.
        var firstState = true
        viewModel.progressLiveData.observe(owner) { pair ->
            buttonView.text = buttonText(pair.first, pair.second)
            // Only the first known state counts for when the card may show.
            if (firstState) {
                firstState = false
                stateController.downloadStateOnChange(pair.first)
            }
        }
    }

    fun onPageSelected(data: BasePictorialData) {
        this.data = data
        stateController.onPageSelected(data)
    }

    fun onPageLeft(extraInfo: ExtraShowInfo) {
        PictorialLog.logDebug(tag, "[onPageLeft] $extraInfo")
        // Resetting clears the controller's progress, so the next page selection has to meet its
        // conditions again before the card shows.
        stateController.reset()
        snackBarView.visibility = View.GONE
    }

    private fun showStage(stage: Int) {
        snackBarView.visibility = View.VISIBLE
        // Any stage other than 1 hides the button. Stage 1 shows the card with its button and no
        // callback. Stage 2 shows the card alone and invokes callback. Other values show the card
        // without a button and without a callback.
        buttonView.visibility = if (stage == 1) View.VISIBLE else View.GONE
        if (stage == 2) {
            callback?.invoke()
        }
    }

    /** The label the bottom download button shows for the same state. */
    private fun buttonText(state: SelraTorButtonState, progress: Float): String = when (state) {
        // The progress is printed as a Float, so 42.5f gives "42.5%" and 42f gives "42.0%".
        SelraTorButtonState.DOWNLOAD_DOWNLOADING -> "$progress%"
        SelraTorButtonState.DOWNLOAD_PAUSE -> context.getString(R.string.referral_download_continue)
        SelraTorButtonState.DOWNLOAD_INSTALLING -> context.getString(R.string.referral_download_install)
        SelraTorButtonState.DOWNLOAD_INSTALLED -> context.getString(R.string.referral_download_open)
        SelraTorButtonState.DOWNLOAD_PREPARE -> context.getString(R.string.effect_ad_download_prepare)
        else -> context.getString(R.string.gift_code_download_subtitle)
    }

    companion object {
        /**
         * This is a raw pixel size, so the icon is 96x96 px whatever the screen density.
         */
        private const val ICON_SIZE_PX = 96
    }
}
