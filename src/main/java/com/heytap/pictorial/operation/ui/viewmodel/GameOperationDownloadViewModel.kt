/*
 * Drives a game operation card's download/open button and its gift flow. Construction builds one
 * DownloadBean from the operation and common data, and fetches a per-package download view model
 * whose state and progress this class exposes. init() must run first: it hands options to the
 * button and starts the gift controller, which reports back through updateCallback. changeState
 * either requests gift info, when the gift is valid and the game is installed, or passes the click
 * to the download button. jumpToDetail and cancelReserve both open the installed app by package
 * name.
 */
package com.heytap.pictorial.operation.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callback.ResultCallback
import app.pictorial.reserve.ReserveActionViewModel
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.download._api.IDownloadViewModelService
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.downapk.DownloadOptions
import com.heytap.pictorial.operation.R
import com.heytap.pictorial.operation._pojo.GameOperationBean
import com.heytap.pictorial.operation._pojo.OperationViewModelCommonData
import com.heytap.pictorial.operation.gift.GameGiftController
import com.heytap.pictorial.stats.DelayOpenFromForStat
import java.lang.ref.WeakReference

class GameOperationDownloadViewModel(
    operation: GameOperationBean,
    commonData: OperationViewModelCommonData?
) : BaseGameOperationViewModel(operation, commonData), ReserveActionViewModel {

    /**
     * Fetched once at construction and used for the lifetime of this instance.
     */
    private val downloadService: IDownloadViewModelService = (ReadyGate.awaitInstance().getService(
        IDownloadViewModelService::class.java))
    /**
     * Built once; when commonData is null, position falls back to -1, installState to -99, and
     * trackingConfig is looked up with a null sceneId.
     */
    private val downloadBean = DownloadBean().apply {

        val pictorialData: BasePictorialData? = commonData?.data

        this.pkgName = operation.appPkg
        this.apkName = operation.appName

        this.imageId = pictorialData?.imageId
        this.groupId = pictorialData?.groupId
        this.position = commonData?.showFromForDownloadConfirm ?: -1
        this.originGroupId = pictorialData?.group?.originGroupId

        installState = commonData?.case ?: -99
        sceneId = commonData?.sceneId
        trackingConfig =
            operation.gameInfo.trackContent?.get(sceneId)

        extraInfo = operation.dataId
        this.pictorialData = pictorialData

        this.isAutoDownload = operation.isSupportCloudGame()
        this.extraData = operation.gameInfo.appId.toString()
        this.buttonStyle = operation.gameInfo.displayType
        // Only cloud-game operations auto-download, and only they get the entry icon as url.
        if (this.isAutoDownload) {
            this.url = operation.entryIcon
        }
    }

    /**
     * Relies on downloadBean being declared above, because property initializers run in
     * declaration order.
     */
    private val downloadButton = downloadService.getDownloadViewModel(refreshDownloadBean().pkgName)

    private var giftController: GameGiftController = GameGiftController(commonData?.context)

    /**
     * Code 1 posts the value 1 itself to countLiveData. Code 2 shows the repeat-claim text from
     * the current top activity on the button. Any other code re-drives the button normally.
     */
    private val updateCallback: (Int) -> Unit = {
        when (it) {
            // 1：更新计数
            1 -> {
                countLiveData.postValue(it)
            }
            // 2：礼包重复领取，提示打开
            2 -> {
                val context = PictorialActivityManager.instance.topActivity
                // downloadOptions yields a fresh object, so setting extra here does not affect
                // later calls.
                downloadButton.changeState(
                    refreshDownloadBean(),
                    downloadOptions.apply {
                        extra = context.getString(R.string.gift_repeat_open)
                    })
            }
            else -> {
                //直接调用
                downloadButton.changeState(refreshDownloadBean(), downloadOptions)
            }
        }
    }

    override fun refresh() {
        downloadButton.reset()
    }

    override val progressLiveData: LiveData<Pair<SelraTorButtonState, Float>>
        get() = downloadButton.getStateAndProgress()


    /**
     * Holds -1 until the gift controller first reports code 1.
     */
    override val countLiveData: MutableLiveData<Int> = MutableLiveData(-1)

    override val sceneType: String
        get() = downloadButton.appId

    /**
     * Null means not yet computed; after the first isEnabled call the result is reused.
     */
    private var cachedGameGiftValid: Boolean? = null

    /**
     * Rebinds the current commonData.data on every call and returns the same shared bean instance.
     */
    private fun refreshDownloadBean(): DownloadBean {
        downloadBean.bindPictorialData(commonData?.data)
        return downloadBean
    }

    /**
     * Each downloadOptions read builds new options, so the button gets its own copy.
     */
    override fun init() {
        downloadButton.setDownloadConfig(downloadOptions)
        giftController.init(
            operation.gameInfo.giftId,
            operation.groupId,
            updateCallback,
            operation.gameInfo.appId,
            commonData?.sceneId,
            operation.gameInfo.appName
        )
    }

    override val gift get() = giftController.giftBean.apply {
        PictorialLog.logDebug(TAG, "[getGameExchangeInfo] gift: $this")
    }

    /**
     * Both conditions must hold. For example, a valid gift with the app not installed gives false,
     * so changeState takes the download path.
     */
    override fun isEnabled(): Boolean {
        val cachedValid = cachedGameGiftValid
        if (cachedValid != null) {
            return cachedValid
        }
        val isGameGiftValid = GameGiftController.isGiftValid(
            operation.groupId,
            operation.gameInfo.giftId
        ) && (PackageUtils.isPackageInstalled(
                commonData?.context,
                refreshDownloadBean().pkgName
            )
        )
        PictorialLog.logInfo(
            TAG,
            "[isGameGiftValid] isGameGiftValid: $isGameGiftValid"
        )
        cachedGameGiftValid = isGameGiftValid
        return isGameGiftValid
    }

    /**
     * Context and lifecycle owner are held weakly, so these options do not keep them alive.
     * position is fixed at 3 for this card.
     */
    private fun createDownloadOptions(): DownloadOptions {
        return DownloadOptions().apply {
            showMem = true
            showCustom = true
            hasCoupon = operation.gameInfo.hasCoupon
            contextRef = WeakReference(commonData?.context)
            lifecycleOwnerRef = WeakReference(commonData?.lifecycleOwner)
            priority = commonData?.case
            delayOpen = commonData?.delayOpenFromForStat
            position = 3
        }
    }

    // 每次访问都新建一份下载配置
    private val downloadOptions
        get() = createDownloadOptions()

    override val state: SelraTorButtonState get() {
        return downloadButton.buttonState
    }

    /**
     * clickTaskId and callback reach only the download path; the gift request does not receive
     * them.
     */
    override fun changeState(clickTaskId: String?, callback: ResultCallback?) {
        if (isEnabled()) {
            (giftController).requestGiftInfoForGame()
        } else {
            downloadButton.changeState(refreshDownloadBean(), downloadOptions, clickTaskId, callback)
        }
    }

    override fun jumpToDetail(clickTaskId: String?) {
        // Allows and forces a delayed open.
        openAppForGameGift(true, true, clickTaskId)
    }

    override fun cancelReserve(clickTaskId:String?) {
        // Also opens the app, but with delayed opening neither supported nor forced.
        openAppForGameGift(false, false, clickTaskId)
    }

    /**
     * Open app for game gift
     * @param supportOpenDelay 是否支持延时调起
     * @param forceOpenDelay 是否强制调起
     */
    private fun openAppForGameGift(
        supportOpenDelay: Boolean,
        forceOpenDelay: Boolean = false,
        clickTaskId: String? = null
    ) {
        PictorialLog.logDebug(
            TAG,
            "[openAppForGameGift] supportOpenDelay: $supportOpenDelay, forceOpenDelay: $forceOpenDelay"
        )
        // Every downloadOptions access below builds a separate options object, and all of them are
        // built from the same commonData.
        val downloadBean = refreshDownloadBean()
        val jumpIntent = JumpIntent()
        jumpIntent.referer = downloadOptions.source
        jumpIntent.requestCode = downloadOptions.state
        jumpIntent.basePictorialData = downloadBean.pictorialData
        // Missing values fall back: delayOpen to DELAY_OPEN_FROM_OTHER, and priority
        // (commonData.case) to the bean's adCase.
        jumpIntent.delayOpenData = DelayOpenData(
            forceOpenDelay = forceOpenDelay,
            supportOpenDelay = supportOpenDelay,
            clickScene = downloadOptions.position,
            delayOpenFromForStat = downloadOptions.delayOpen ?: DelayOpenFromForStat.DELAY_OPEN_FROM_OTHER,
            sceneId = downloadBean.sceneId,
            operationId = downloadBean.extraInfo,
            case = downloadOptions.priority ?: downloadBean.adCase,
            clickTaskId = clickTaskId
        ).apply { installState = downloadBean.installState }
        jumpIntent.jumpCallback = object : IJumpLinkCallback {
            override fun onOpenSuccess() {
                PictorialLog.logDebug(
                    TAG,
                    "[onOpenSuccess] appPkg: ${downloadBean.pkgName}"
                )
            }
        }
        // Null when commonData or its context is null, or when the context has already been
        // collected.
        val ctx = downloadOptions.contextRef?.get()
        JumpLinkApiUtil.openLink(
            ctx,
            LinkItem(LinkType.PACKAGE_NAME, downloadBean.pkgName),
            jumpIntent
        )
    }

    /**
     * Adds hashCode so log lines from several instances can be told apart.
     */
    private val TAG
        get() = "GameOperationDownloadViewModel_${hashCode()}"
}
