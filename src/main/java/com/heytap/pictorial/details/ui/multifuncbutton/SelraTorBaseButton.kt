/*
 * Base view for one bottom function button: it inflates a cloud-game or a plain layout depending
 * on whether the controller reports itself available, then drives the inner progress button from
 * the controller's LiveData. Text, progress and enabled values flow from the view model through
 * the observers into the button, while taps flow the other way, first to every registered listener
 * and then to the controller. Host lifecycle events reach the controller as onShow, onHide and
 * onUnbind. release detaches the observers, drops the controller and listeners, and hides the
 * view.
 */
package com.heytap.pictorial.details.ui.multifuncbutton

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.LanguageUtil
import com.heytap.pictorial.common_ui.widget.PictorialInstallLoadProgressBtn
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.ui.multifuncbutton.download.DownloadFuncController
import multifunction.ui.SelraTorViewModel

/**
 * @Desc: 底部菜单功能栏按钮基类（包含点击事件，根据状态更改按钮文字）
 **/
abstract class SelraTorBaseButton(
    private val functionContext: FunctionContext,
    var controller: SelraTorViewModel?,
) : FrameLayout(functionContext.context) {

    val mContext: Context = functionContext.context
    /**
     * Threshold on the UTF-8 byte length of the button text, not its character count.
     */
    var MAX_TEXT_SIZE = 12
    val textSizeNormal = 14f
    var textSizeMini = 12f
    private val cloudTextSize = 10f

    var button: PictorialInstallLoadProgressBtn? = null
    private var loadingButton: PictorialInstallLoadProgressBtn? = null

    private val tag = "SelraTorBaseButton"

    /**
     * Resizes before setting the text, so the new string is drawn at the size chosen for it.
     */
    private val textObserver = Observer<String> {
        PictorialLog.logDebug(tag, "[textLiveData] string: $it,button:$button")
        updateButtonTextSize(it, button)
        button?.text = it
    }

    /**
     * Entries are applied in list order; a type other than 1 or 2 is skipped, and a later entry of
     * the same type overrides an earlier one.
     */
    private val colorObserver = Observer<MutableList<Pair<Int, Int>>> { colors ->
        for (color in colors) {
            PictorialLog.logDebug(tag, "[colorLiveDataObserver] type: ${color.first}, color: ${color.second}")
            // 1: 文字颜色，2: 主题颜色
            when (color.first) {
                1 -> {
                    button?.setBtnTextColor(color.second)
                }
                2 -> {
                    button?.setThemeColor(color.second)
                }
            }
        }
    }

    private val progressObserver = Observer<Int> {
        PictorialLog.logDebug(tag, "[progressLiveData] progress: $it, state: ${button?.state}")
        button?.setProgress(it, false)
        // Only values strictly between 0 and 100 switch to the dark background; 0 and 100 leave it
        // as it is.
        if (it != 100 && it != 0) {
            switchToDarkBackground()
        }
    }

    private val visibilityObserver = Observer<Boolean> {
        // True shows the loading button in place of the main one. The main button becomes
        // INVISIBLE rather than GONE so it keeps its space, while the loading button is GONE when
        // not shown.
        button?.visibility = if (it) View.INVISIBLE else View.VISIBLE
        loadingButton?.visibility = if (it) View.VISIBLE else View.GONE
    }

    private val backgroundObserver = Observer<Boolean> { isDark ->
        PictorialLog.logDebug(tag, "[backgroundLiveData] darkColor: $isDark")
        if (isDark) {
            switchToDarkBackground()
        } else {
            switchToLightBackground()
        }
    }

    private val clickListeners = mutableListOf<OnClickListener>()

    fun addClickListener(clickListener: OnClickListener) {
        // Listeners that are equal to one already added are ignored, so one listener is not called
        // twice per tap.
        if (!clickListeners.contains(clickListener)) {
            clickListeners += clickListener
        }
    }

    init {
        PictorialLog.logDebug(tag, "[init]，isSupportCloudGame=${controller?.isAvailable() == true}")
        // Availability is read once here, so the chosen layout stays the same if the controller's
        // availability changes later.
        val layoutId = if (controller?.isAvailable() == true) {
            R.layout.layout_multi_func_button_cloud_game
        } else {
            R.layout.layout_multi_func_button
        }
        LayoutInflater.from(context).inflate(layoutId, this)
        button = findViewById<PictorialInstallLoadProgressBtn>(R.id.progress_button)?.apply {
            textDirection = View.TEXT_DIRECTION_LTR
            setState(1)
            setThemeSecondaryColor(functionContext.context.getColor(R.color.multi_func_background))
        }
        switchToLightBackground()

        // 总是显示为初始状态
        button?.setProgress(100, false)
        // Registered with the host owner, so LiveData delivers values only while that owner is at
        // least STARTED and drops the observers itself on destroy.
        observeLiveData(functionContext.lifecycleOwner)
        controller?.onBind()

        // The loading button id may be missing from the chosen layout. Any failure here leaves
        // loadingButton null, and the visibility observer then changes only the main button.
        runCatching {
            loadingButton = findViewById<PictorialInstallLoadProgressBtn>(R.id.progress_button_loading)?.apply {
                text = this@SelraTorBaseButton.context.getString(com.heytap.pictorial.common_ui.R.string.cloud_game_launching)
            }
        }

        PictorialLog.logDebug(tag, "[initButton] viewModel: ${controller?.javaClass?.simpleName}")

        // Listeners run in the order they were added, before the controller handles the tap.
        button?.setOnClickListener { view ->
            clickListeners.forEach { it.onClick(view) }
            controller?.onClick(view)
        }

        // Pause maps to controller.onShow and resume to onHide. Destroy unbinds the controller
        // unless release has already set it to null.
        functionContext.lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                PictorialLog.logDebug(tag, "[onPause]")
                controller?.onShow()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                PictorialLog.logDebug(tag, "[onResume]")
                controller?.onHide()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                PictorialLog.logDebug(tag, "[onDestroy]")
                controller?.onUnbind()
            }
        })
    }

    /**
     * Falls back to DOWNLOAD_DOWNLOAD once the controller is null, for example after release.
     */
    fun getButtonState() = controller?.getButtonState() ?: SelraTorButtonState.DOWNLOAD_DOWNLOAD

    fun getCloudGameButtonState(): SelraTorButtonState {
        // Only a DownloadFuncController has a separate cloud-game state; any other controller, or
        // none, gives the ordinary button state.
        return (controller as? DownloadFuncController)?.getCloudGameButtonState() ?: getButtonState()
    }

    open fun updateButtonTextSize(it: String?, button: PictorialInstallLoadProgressBtn?) {
        if (it != null) {
            // A cloud-game capable controller gets the smallest size whatever the text length.
            if (controller?.isAvailable() == true) {
                PictorialLog.logDebug(tag, "[childTextLiveDataObserver] font size: $cloudTextSize")
                button?.setDefaultTextSize(DensityUtils2.dpToPx(mContext, cloudTextSize))
            } else {
                // Example: an eight-letter ASCII label is 8 bytes and keeps the language-based
                // size, while four Chinese characters take 12 bytes in UTF-8, reach the threshold
                // of 12, and get the mini size.
                if (it.toByteArray().size >= MAX_TEXT_SIZE) {
                    button?.setDefaultTextSize(DensityUtils2.dpToPx(mContext, textSizeMini))
                } else {
                    button?.setDefaultTextSize(DensityUtils2.dpToPx(mContext, if (LanguageUtil.isChinese()) textSizeNormal else textSizeMini))
                }
            }
            button?.invalidate()
        }
    }

    /**
     * Does nothing when the controller is null; only the text, progress and enabled values are
     * observed.
     */
    protected fun observeLiveData(lifeCycleOwner: LifecycleOwner) {
        PictorialLog.logDebug(tag, "[initLiveData] lifeCycleOwner: $lifeCycleOwner")
        controller?.let {
            it.textLiveData.observe(lifeCycleOwner, textObserver)
            it.progressLiveData.observe(lifeCycleOwner, progressObserver)
            it.enabledLiveData.observe(lifeCycleOwner, visibilityObserver)
        }
    }

    fun pause() {
        controller?.onShow()
    }

    fun release() {
        controller?.apply {
            // enabledLiveData is removed here too. Its observer no longer stays bound to the
            // lifecycle owner.
            textLiveData.removeObserver(textObserver)
            progressLiveData.removeObserver(progressObserver)
            enabledLiveData.removeObserver(visibilityObserver)
            onUnbind()
        }
        // With the controller null, later lifecycle callbacks, taps and getButtonState calls skip
        // it.
        controller = null
        clickListeners.clear()
        visibility = View.GONE
    }

    private fun switchToLightBackground() {
        PictorialLog.logDebug(tag, "[switchToLightBackground]")
    }

    private fun switchToDarkBackground() {
        PictorialLog.logDebug(tag, "[switchToDarkBackground]")
    }

    fun removeClickListener(clickListener: OnClickListener) {
        clickListeners -= clickListener
    }

    /** Pauses the button (see [pause]). */
    fun safePause() = pause()
}
