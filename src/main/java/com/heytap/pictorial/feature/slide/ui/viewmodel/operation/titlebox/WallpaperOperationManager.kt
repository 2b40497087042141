/*
 * Shows a title-box card for a wallpaper operation and routes its two tap targets through a
 * PictorialJumpViewModel from the image operation service. Construction configures the card, sets
 * its icon from the first image and subscribes to three LiveData streams before calling the view
 * model's init. Each onBindWithExtra call replaces firstImage, so later taps and stat reports act
 * on the most recently bound data. A card tap jumps with a JumpIntent and a result callback, while
 * a button tap opens the detail view.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.titlebox

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.stat.OperationStatReporter
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.OperationViewCallback
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.TitleBoxCardLayout
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.operation._pojo.OperationViewModelCommonData
import com.heytap.pictorial.operation._pojo.WallpaperOperationBean
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.StatKeyConstants
import app.pictorial.reserve.PictorialJumpViewModel

class WallpaperOperationManager(
    val context: Context,
    val position: Int,
    val lifecycleOwner: LifecycleOwner?,
    var firstImage: BasePictorialData?,
    val operation: WallpaperOperationBean
) : OperationViewCallback() {

    /**
     * Appending hashCode gives each instance its own log tag, which CardJumpCallback also reuses.
     */
    val tag = "WallpaperOperationManager_${hashCode()}"

    private val titleBoxCardLayout = TitleBoxCardLayout(context)

    private val imageOperationService = ReadyGate.getInstance()
        .getService(IImageOperationService::class.java)

    private val operationViewModel = imageOperationService.getOperationViewModel(
        operation,
        OperationViewModelCommonData().apply {
            context = this@WallpaperOperationManager.context
            lifecycleOwner = this@WallpaperOperationManager.lifecycleOwner
        }
    ) as PictorialJumpViewModel

    override fun getView(): View {
        return titleBoxCardLayout
    }

    /**
     * Comes after the property initializers, so the layout and view model exist when they are
     * configured.
     */
    init {
        initTitleBoxCardLayout()
        operationViewModel.init()
    }

    override fun onBindWithExtra(data: BasePictorialData, extraInfo: OperationViewCallback.ExtraShowInfo) {
        PictorialLog.logDebug(tag, "[onPageSelected] data: ${data.toMinString()}")
        firstImage = data
        // The icon refresh and the show stat happen only while the card is visible, but a hidden
        // card still keeps the new data for later clicks.
        if (titleBoxCardLayout.visibility == View.VISIBLE) {
            titleBoxCardLayout.setIcon(getIconPath(data))
            OperationStatReporter.fireWallpaperCardShow(operation, data, position)
        } else {
            PictorialLog.logDebug(tag,
                "[onPageSelected] layout is inVisible. data: ${data.toMinString()}, operation: $operation")
        }
    }

    // Falls back to the remote urls when the local file is unusable
    private fun getIconPath(data: BasePictorialData?) =
        if (FileUtils2.isFileMissingOrEmpty(data?.path) || SlidePictorialUtil.instance.hasWatermarkUrlScene0Or1(
                data)
        ) {
            if (!TextUtils.isEmpty(data?.thumbUrl)) {
                data?.thumbUrl
            } else {
                data?.downloadUrl
            }
        } else {
            data?.path
        }

    private fun initTitleBoxCardLayout() {
        if (firstImage == null) {
            PictorialLog.logError(tag,
                "[initTitleBoxCardLayout] firstImageInGroup is null, groupId: ${operation.groupId}")
        }
        titleBoxCardLayout.setIconShadeVisible(true)
        titleBoxCardLayout.setExitVisible(false)
        titleBoxCardLayout.setButtonMode(1)

        // Records interest and reports click type 2 before the jump, and firstImage is passed to
        // the jump even when it is null.
        titleBoxCardLayout.setCardClickListener {
            PictorialLog.logInfo(tag, "[setCardClickListener] click card, operation: $operation")
            imageOperationService.recordOperationInterestedOrNot(operation, true)

            val jumpIntent = JumpIntent()
            jumpIntent.sceneid = StatKeyConstants.getReportCode229()
            jumpIntent.jumpCallback = CardJumpCallback(this)
            OperationStatReporter.fireWallpaperCardClick(operation,
                firstImage,
                position,
                2)
            operationViewModel.jump(titleBoxCardLayout.context, firstImage, jumpIntent)
        }
        titleBoxCardLayout.setButtonClickListener {
            PictorialLog.logInfo(tag, "[setButtonClickListener] click button, operation: $operation")
            imageOperationService.recordOperationInterestedOrNot(operation, true)

            // Unlike the card tap, the button does nothing while firstImage is null, not even the
            // stat report.
            firstImage?.let {
                operationViewModel.openDetail(titleBoxCardLayout.context, position, it)
                OperationStatReporter.fireWallpaperCardClick(operation,
                    firstImage,
                    position,
                    1)
            }
        }
        // Uses the constructor's image, since no onBindWithExtra call has run yet.
        titleBoxCardLayout.setIcon(getIconPath(firstImage))
        observeTitleBoxCardLiveData()

    }

    private fun observeTitleBoxCardLiveData() {
        // Without a lifecycle owner nothing is observed, so the button, title and subtitle keep
        // their initial text.
        lifecycleOwner?.let {
            operationViewModel.imageUrlLiveData.observe(it,
                Observer { imageUrl -> titleBoxCardLayout.setButtonText(imageUrl) })
            operationViewModel.textLiveData.observe(it,
                Observer { text -> titleBoxCardLayout.setTitleText(text) })
            operationViewModel.linkLiveData.observe(it,
                Observer { link -> titleBoxCardLayout.setSubTitleText(link) })
        }
    }

    /**
     * Only logs the jump outcome, borrowing the manager's tag so the entries match the card that
     * was tapped. It holds a reference to the manager for that.
     */
    class CardJumpCallback(private val manager: WallpaperOperationManager) : IJumpLinkCallback {

        override fun onOpenSuccess() {
            PictorialLog.logInfo(manager.tag, "onCardClick, open success.")
        }

        override fun doOpenFailed(errorMsg: String?) {
            // The interface's default failure handling runs before the failure is logged.
            super.doOpenFailed(errorMsg)
            PictorialLog.logVerbose(manager.tag, "onCardClick, open fail:$errorMsg")
        }
    }

}
