/*
 * Connects a view to the space SDK's progress-button controller for one interactive-desktop
 * operation. bindButton gives the controller an IProgress callback. Percent, text, text colour and
 * download-protocol details come back through that callback and are posted into the LiveData this
 * class exposes. The controller can also query the callback for the current text, the button's
 * on-screen visibility, the scene type and a lock-wallpaper flag. When the controller supplies a
 * click listener, a button click first queues interactive-desktop data, then sets loading to true,
 * then passes the click on.
 */
package com.heytap.pictorial.operation.ui.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.config3.MainHandler
import app.pictorial.reserve.GameButtonViewModel
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ability._api.ISpaceSdkService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.InterativeDesktopInfoData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.InterativeDesktopDataManager
import com.heytap.pictorial.operation._pojo.GameOperationInfo
import com.heytap.pictorial.operation._pojo.InteractiveDesktopOperationBean
import com.heytap.pictorial.operation._pojo.OperationViewModelCommonData
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.StatKeyConstants
import com.platform.spacesdk.ui.progress.IProgress
import com.platform.spacesdk.ui.progress.ProgressBtnController

internal class InterDesktopOperationViewModel(val operation: InteractiveDesktopOperationBean,
                                              val commonData: OperationViewModelCommonData?) :
    GameButtonViewModel {

    /**
     * The hashCode suffix keeps log lines from separate instances apart.
     */
    private val tag = "InterDesktopOperationViewModel_${hashCode()}"

    override val titleLiveData = MutableLiveData<String>()

    private val percentLiveData = MutableLiveData<Float>()

    private val protocolLiveData = MutableLiveData<GameOperationInfo>()

    private val clickedLiveData = MutableLiveData<Boolean>()

    private val textColorLiveData = MutableLiveData<String>()

    /**
     * Caches the last non-null text from setText so getText can return it; it stays empty until
     * the first such call.
     */
    private var buttonText: String = ""

    private val spaceSdkServiceLazy = lazy {
        ReadyGate.awaitInstance().build("/ability/spaceSdkService").navigation() as ISpaceSdkService
    }
    private val spaceSdkService by spaceSdkServiceLazy

    /**
     * Because this is an eager property initializer, reading spaceSdkService here forces the lazy
     * router lookup at construction time, not on first use.
     */
    private val progressBtnController = spaceSdkService.progressBtnController

    override val progressController: ProgressBtnController get() {
        return progressBtnController
    }

    override val gameOperationInfo: MutableLiveData<GameOperationInfo> get() {
        return protocolLiveData
    }


    /**
     * Backed by clickedLiveData, which only the button click sets, and only to true.
     */
    override val loadingLiveData: MutableLiveData<Boolean> get() {
        return clickedLiveData
    }

    override val progressValueLiveData: MutableLiveData<Float> get() {
        return percentLiveData
    }

    /**
     * Backed by textColorLiveData, so subtitle observers receive the colour strings posted by
     * setTextColor.
     */
    override val subtitleLiveData: MutableLiveData<String> get() {
        return textColorLiveData
    }

    // Falls back to 10001 when the role id is missing or not a number.
    private fun getRoleCode(): Int {
        var code = 10001
        try {
            // "42" yields 42. "abc" makes toInt throw NumberFormatException, which is caught, so
            // code keeps its initial 10001.
            code = operation.roleId?.toInt() ?: 10001
            PictorialLog.logDebug(tag, "parseJson:$code")
        } catch (e: Exception) {
            PictorialLog.logDebug(tag, "e:${e.message}")
        }
        PictorialLog.logInfo(tag, "code:$code")
        return code
    }

    // Nothing to set up ahead: the button is bound, and the SDK queried, in bindButton.
    override fun init() {}

    /**
     * Nothing is launched here; the data is only handed to the InterativeDesktopDataManager
     * singleton as pending. Nothing is stored when hasInstalledApp returns false.
     */
    private fun launchInteractiveDesktop() {
        val spaceSdkService = this.spaceSdkService
        if (spaceSdkService.hasInstalledApp(commonData?.context)) {
            val mPackageName = operation.operationInfo.appPackage
            val mJumpIntent = JumpIntent().apply {
                this.basePictorialData = commonData?.data
                this.referer = "mag_pic_page"
                // case falls back to -99 when commonData or its case is null; position is always
                // 0.
                this.delayOpenData = DelayOpenData(
                    delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_BOTTOM_BAR,
                    position = 0,
                    dataId = operation.dataId,
                    case = commonData?.case ?: -99,
                    sceneId = StatKeyConstants.getReportCode216()
                )
            }
            val mData =
                InterativeDesktopInfoData(mPackageName, "互动桌面", mJumpIntent)
            InterativeDesktopDataManager.instance.setPendingData(mData)
        }
    }

    override fun bindButton(button: View, sceneType: String) {
        // Does nothing when commonData or its context is null. The context@ label lets the nested
        // callback pass the context as this@context.
        commonData?.context?.run context@{
            // The autoplay switch and screen size are read once, on the main thread, when binding
            // runs. getVisible and isDisCheckLockWallpaper use these captured values and do not
            // read them again.
            MainHandler.runOnMainThread {
                val isDisCheckLock = DeviceUtils.isAutoplaySwitchOn()
                val screenSize = ScreenUtils.getScreenSize(this)
                // Without a lifecycleOwner the button is never bound to the controller.
                commonData.lifecycleOwner?.run {
                    this@InterDesktopOperationViewModel.progressBtnController
                        .bindProgressBth(
                            this@context,
                            this,
                            commonData.data?.groupId,
                            getRoleCode(),
                            object : IProgress {
                                override fun setPercent(p0: Int) {
                                    PictorialLog.logDebug(tag, "[setPercent] p0: $p0")
                                    // The integer percent becomes a Float. postValue allows this
                                    // call from any thread, with observers notified on the main
                                    // thread.
                                    progressValueLiveData.postValue(p0.toFloat())
                                }

                                override fun setText(p0: String?) {
                                    // A null text is logged but leaves both buttonText and the
                                    // title unchanged.
                                    p0?.let {
                                        buttonText = it
                                        titleLiveData.postValue(it)
                                    }
                                    PictorialLog.logDebug(tag, "setText: $p0")
                                }

                                override fun getText(): CharSequence = buttonText

                                override fun setTextColor(color: String?) {
                                    color?.run {
                                        subtitleLiveData.postValue(this)
                                    }
                                }

                                override fun getSceneType(): String {
                                    return sceneType
                                }

                                override fun setOnClickListener(p0: View.OnClickListener?) {
                                    PictorialLog.logInfo(
                                        tag,
                                        "[setOnClickListener] p0: $p0, mainButton: $button"
                                    )
                                    // Installing the listener on the main thread replaces any
                                    // listener set earlier on the same button.
                                    MainHandler.runOnMainThread {
                                        button.setOnClickListener {
                                            PictorialLog.logDebug(
                                                tag,
                                                "[onClick], p0: $p0, mainButton: $button"
                                            )
                                            // With a null listener a click only logs: no pending
                                            // data is stored and loading stays unchanged.
                                            p0?.run {
                                                // Pending data is stored and loading is posted
                                                // before the controller's listener receives the
                                                // click.
                                                launchInteractiveDesktop()
                                                loadingLiveData.postValue(true)
                                                this.onClick(button)
                                            }
                                        }
                                    }
                                }

                                override fun getVisible(): Boolean {
                                    val location = IntArray(2)
                                    button?.getLocationOnScreen(location)
                                    val currentX = location[0]
                                    val currentY = location[1]
                                    PictorialLog.logDebug(
                                        tag,
                                        "[getVisible] $currentX $currentY ${screenSize[0]} ${screenSize[1]}"
                                    )
                                    // Only the view's top-left corner is tested, not its width or
                                    // height. On a 1080x2340 screen, a visible button at (100,
                                    // 500) passes. One at (0, 500) fails, since currentX must be
                                    // greater than 0.
                                    var visible = currentX > 0 && currentX <= screenSize[0]
                                            && currentY > 0 && currentY <= screenSize[1]
                                            && button.visibility == View.VISIBLE
                                    PictorialLog.logDebug(tag, "[getVisible] getVisible:$visible")
                                    return visible
                                }

                                override fun showDownloadProtocol(
                                    version: String?,
                                    developer: String?,
                                    policyUrl: String?,
                                    permissionsUrl: String?
                                ) {
                                    PictorialLog.logDebug(
                                        tag,
                                        "[showDownloadProtocol] $version  $developer  $policyUrl  $permissionsUrl"
                                    )
                                    // Null arguments become empty strings, so GameOperationInfo
                                    // never receives a null field.
                                    gameOperationInfo.postValue(
                                        GameOperationInfo(
                                            versionName = version ?: "",
                                            developer = developer ?: "",
                                            privacyJump = policyUrl ?: "",
                                            permissionsUrl = permissionsUrl ?: ""
                                        )
                                    )
                                }

                                // Returns the autoplay-switch value captured when bindButton's
                                // main-thread block ran.
                                override fun isDisCheckLockWallpaper(): Boolean {
                                    return isDisCheckLock
                                }

                            })
                }
            }
        }
    }

}
