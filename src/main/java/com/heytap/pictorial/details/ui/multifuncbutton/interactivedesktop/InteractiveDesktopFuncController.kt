/*
 * Binds the space SDK's progress-button controller to this detail scene and relays its callbacks.
 * bindSpaceProgress registers an anonymous IProgress whose methods forward text, percent, colour,
 * the click listener and visibility to the ButtonView set through
 * setOnClickInteractiveDesktopButtonListener. The same callbacks post text and percent to the base
 * live data and copy the text and view fields into the function's detail bean. Because getVisible
 * dereferences that ButtonView, it has to be set before the SDK asks for visibility. A lifecycle
 * observer added at construction unregisters broadcastReceiver when the owner is destroyed.
 */
package com.heytap.pictorial.details.ui.multifuncbutton.interactivedesktop

import android.content.BroadcastReceiver
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ability._api.ISpaceSdkService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.InterativeDesktopInfoData
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.utils.InterativeDesktopDataManager
import com.heytap.pictorial.details.ui.multifuncbutton.FunctionContext
import com.heytap.pictorial.utils.DeviceUtils
import com.platform.spacesdk.ui.progress.IProgress
import com.platform.spacesdk.ui.progress.ProgressBtnController
import multifunction.ui.SelraTorViewModel

class InteractiveDesktopFuncController(
    functionContext: FunctionContext,
    private val desktopFunction : InteractiveDesktopFunction,
) : SelraTorViewModel(functionContext, desktopFunction) {
    private val logTag: String
        get() = "InteractiveDesktopFuncController_${hashCode()}"
    /**
     * Receives the raw, possibly null, values after updateView has written their non-null forms
     * into the detail bean.
     */
    var viewUpdateListener: ViewUpdateListener? = null

    init {
        // The observer is registered once per controller, so receiver cleanup follows the owner's
        // destroy event.
        functionContext.lifecycleOwner.lifecycle.addObserver(LifecycleObserver2())
    }

    var broadcastReceiver: BroadcastReceiver? = null
    private val spaceSdkService: ISpaceSdkService by lazy {
        ReadyGate.awaitInstance().build("/ability/spaceSdkService").navigation() as ISpaceSdkService
    }
    /**
     * Taken from the lazily resolved service on first use and then reused. bindSpaceProgress and
     * the function share this one instance.
     */
    private val progressBtnController: ProgressBtnController by lazy {
        spaceSdkService.progressBtnController
    }
    private var buttonState: SelraTorButtonState = SelraTorButtonState.DOWNLOAD_DOWNLOAD
    private var pendingButtonState: SelraTorButtonState = SelraTorButtonState.DOWNLOAD_DOWNLOAD

    /**
     * Null until the button calls bindController, which sets it through
     * setOnClickInteractiveDesktopButtonListener.
     */
    var clickListener : ButtonView? = null
        private set

    fun getSpaceProgressController() : ProgressBtnController {
        return this.progressBtnController;
    }

    override fun getButtonState(): SelraTorButtonState {
        return pendingButtonState
    }

    override fun onClick(view: View?) {
        PictorialLog.logInfo(logTag, "[onClick] p0:${view}")
    }

    fun bindSpaceProgress() {
        val autoplaySwitchOn = DeviceUtils.isAutoplaySwitchOn()
        PictorialLog.logInfo(logTag, "[bindSpaceProgress] isAutoplaySwitchOn:${autoplaySwitchOn}")
        // With no lifecycle owner nothing is bound, but the controller is still handed to the
        // function below.
        lifecycleOwner?.let {
            getSpaceProgressController().bindProgressBth(context, it, groupId, parseRoleId(),
                object : IProgress {
                    override fun getSceneType(): String {
                        return "suoping_article_detail"
                    }

                    override fun getText(): CharSequence {
                        return "${clickListener?.text}"
                    }

                    override fun getVisible(): Boolean {
                        val visible = clickListener!!.visible
                        PictorialLog.logInfo(logTag, "[getVisible] visible: ${visible} , broadcastReceiver is null: ${broadcastReceiver == null}")
                     return visible
                    }

                    override fun isDisCheckLockWallpaper(): Boolean {
                        return autoplaySwitchOn
                    }

                    override fun setOnClickListener(listener: View.OnClickListener?) {
                        PictorialLog.logInfo(logTag, "[setOnClickListener] p0:${listener}")
                        clickListener?.setClickListener(listener)
                    }

                    override fun setPercent(percent: Int) {
                        PictorialLog.logDebug(logTag, "[setPercent] p0:${percent}")
                        // postValue lets the SDK report progress from any thread. Observers
                        // receive the latest value on the main thread.
                        progressLiveData.postValue(percent)
                        clickListener?.setPercent(percent)
                    }

                    override fun setText(text: String?) {
                        PictorialLog.logInfo(logTag, "setText:${text}")
                        textLiveData.postValue(text)
                        // Stored so that the click statistic sent by the button reports the
                        // current label.
                        desktopFunction.detailBean.buttonWord = "$text"
                        clickListener?.setText(text)
                    }

                    override fun setTextColor(textColor: String?) {
                        PictorialLog.logDebug(logTag, "[setTextColor] textColor: ${textColor}")
                        clickListener?.setTextColor(textColor)
                    }

                    override fun showDownloadProtocol(
                        version: String?,
                        developer: String?,
                        policyUrl: String?,
                        permissionsUrl: String?
                    ) {
                    }

                    override fun updateView(title: String?, subtitle: String?, url: String?, link: String?) {
                        // Null arguments become an empty string in the detail bean.
                        desktopFunction.detailBean.also {
                            it.title = title.orEmpty()
                            it.desc = subtitle.orEmpty()
                            it.icon = url.orEmpty()
                            it.linkUrl = link.orEmpty()
                        }
                        PictorialLog.logInfo(logTag, "[updateView] title:${title},subtitle:${subtitle},url:${url},link:${link}")
                        viewUpdateListener?.updateView(title, subtitle, url, link)
                    }
                })
        }
        // Runs on every call and initialises the function's lateinit progressBtnController.
        desktopFunction.progressBtnController = getSpaceProgressController()
    }

    override fun isAvailable(): Boolean {
        return false
    }

    fun handleInstalledState(installed: Boolean) {
        // Only the not-installed case stores data. An installed app leaves the data manager
        // untouched.
        PictorialLog.logDebug(logTag, "[checkNeeddelayOpenApp] hasInstalled: $installed")
        if (!installed) {
            val interativeDesktopInfoData = InterativeDesktopInfoData(
                desktopFunction.detailBean.apkName,
                desktopFunction.detailBean.appName,
                desktopFunction.jumpIntent
            )
            // The data goes to a shared singleton instance, so it can be read outside this
            // controller.
            InterativeDesktopDataManager.instance.setData(interativeDesktopInfoData)
        }
    }

    fun parseRoleId(): Int {
        // 10001 is the fallback. A roleId of "42" gives 42 and a null roleId gives 10001. A roleId
        // of "4a" throws NumberFormatException, which is caught, so id keeps 10001.
        var id = 10001
        try {
            id = desktopFunction.detailBean.roleId?.toInt() ?: 10001
            PictorialLog.logDebug(logTag, "parseJson:$id")
        } catch (e: Exception) {
            PictorialLog.logDebug(logTag, "e:${e.message}")
        }
        PictorialLog.logInfo(logTag, "code:$id")
        return id
    }

    override fun onUnbind() {
        super.onUnbind()
        PictorialLog.logDebug(logTag, "[onDestroy] context: $context")
    }

    override fun onShow() {
        super.onShow()
        PictorialLog.logDebug(logTag, "[onPause]")
    }

    override fun onHide() {
        super.onHide()
        PictorialLog.logDebug(logTag, "[onResume]")
    }

    interface ViewUpdateListener {
        fun updateView(title: String?, subtitle: String?, url: String?, link: String?)
    }

    fun setOnClickInteractiveDesktopButtonListener(listener: ButtonView?) {
        clickListener = listener;
    }

    /**
     * InteractiveDesktopFuncButton implements this, and the IProgress callbacks in
     * bindSpaceProgress delegate to these members.
     */
    interface ButtonView {
        val text: CharSequence
        val visible : Boolean
        fun setClickListener(view: View.OnClickListener?)
        fun setPercent(percent: Int)
        fun setText(text: String?)
        fun setTextColor(color: String?)
    }

    /**
     * Only onDestroy acts. It unregisters the receiver from LocalBroadcastManager and clears the
     * field, so a repeated destroy finds null and does nothing.
     */
    inner class LifecycleObserver2 : DefaultLifecycleObserver {
        public override fun onDestroy(owner : LifecycleOwner) {
            PictorialLog.logDebug(logTag, "[InteractiveDesktopFuncObserver] lifecycleOwner onDestroy")
            broadcastReceiver?.let {
                PictorialLog.logDebug(logTag, "[broadcastReceiver] unregisterReceiver")
                LocalBroadcastManager.getInstance(context)
                    .unregisterReceiver(it)
                broadcastReceiver = null
            }
        }

        public override fun onPause(owner : LifecycleOwner) {
        }

        public override fun onResume(owner : LifecycleOwner) {
        }
    }
}
