/*
 * Connects an interactive-desktop operation's bottom button to a view model from the operation
 * service, and reports exposure and click statistics for it. attachLayout sets the starting state
 * of the layout, subscribes to the view model's live data and binds the button. onPageSelected
 * then starts a 500 ms fallback timer and reports an exposure. The first title from the view model
 * makes the button visible, cancels that timer and sets hasReturnedText, so later page selections
 * skip the timer. Developer details from gameOperationInfo are cached and exposed through
 * appDeveloperInfo.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.pictorial.reserve.GameButtonViewModel
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.imagebottombutton.ImageBottomButtonLayout
import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.OperationViewCallback
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.ImageBottomButtonManager
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.operation._pojo.InteractiveDesktopOperationBean
import com.heytap.pictorial.operation._pojo.OperationViewModelCommonData
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide._api.IImageViewGroupService
import com.heytap.pictorial.slide.ui.view.adentry.download.AdDownloadStatReporter
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowClickBaseUnit
import com.heytap.pictorial.utils.StatKeyConstants
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import schedulers.MainThreadSchedulers

class InterDesktopOperationImageBottomButtonSuit(
    override val context: Context,
    private val caseType: Int,
    private val lifecycleOwner: LifecycleOwner?,
    override var data: BasePictorialData,
    private val operationBean: InteractiveDesktopOperationBean,
    private val serviceKey: String
    ) : ImageBottomButtonManager.BottomButtonSuit {
    /**
     * The hash code is appended so that log lines from different instances can be told apart.
     */
    private val logTag = "InterDesktopOperationImageBottomButtonSuit_"+this.hashCode()
    private val operationService: IImageOperationService = ReadyGate.getInstance().navigation(IImageOperationService::class.java)
    /**
     * This flag is set by the title observer and nothing here resets it, so after the first title
     * the fallback timer never starts again.
     */
    private var hasReturnedText: Boolean = false
    private var pendingText: String? = null
    /**
     * Holds the pending 500 ms reveal timer. It is disposed when a title arrives, when the view is
     * recycled and before a new timer starts.
     */
    private var disposable: Disposable? = null
    private var buttonLayout: ImageBottomButtonLayout? = null
    private var developerInfo: AppDeveloperInfo? = null
    /**
     * Built on first access, and it copies context, data and buttonLayout at that moment. If it is
     * touched before attachLayout has stored the layout, snackBarView stays null for this
     * instance's whole lifetime.
     */
    private val viewModel by lazy {
        val operationCommonData = OperationViewModelCommonData()
        operationCommonData.context = context
        operationCommonData.lifecycleOwner = lifecycleOwner
        operationCommonData.sceneId = StatKeyConstants.getReportCode216()
        operationCommonData.data = data
        operationCommonData.adStyle = 2
        operationCommonData.case = caseType
        operationCommonData.delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_BOTTOM_BAR
        operationCommonData.snackBarView = buttonLayout

        operationService.getOperationViewModel(operationBean, operationCommonData) as GameButtonViewModel
    }
    /**
     * Built once with the construction-time data. Only its data field is replaced later, in
     * onPageSelected.
     */
    private val statData = DownloadShowClickBaseUnit.StatData(
        data, 1, caseType, StatKeyConstants.getReportCode216(),
        operationBean.operationInfo.operationId.toString(), data.group?.originGroupId, operationBean.operationInfo.appPackage, operationBean.isOffline
    )
    private val bottomButtonImageUrl: String? = operationBean.operationInfo.bottomButtonImageUrl

    private val viewGroupService: IImageViewGroupService by lazy { ReadyGate.getInstance().navigation(IImageViewGroupService::class.java) }


    /**
     * No observer is registered when lifecycleOwner is null. In that case the button gets no title
     * and only becomes visible through the fallback timer.
     */
    private fun initLiveDataObservers() {
        lifecycleOwner?.let { lifecycleOwner ->
            viewModel.titleLiveData.observe(
                lifecycleOwner,
                Observer { str ->
                    buttonLayout?.text = str
                    // A title arriving before the timer fires makes the timer unnecessary, so it
                    // is disposed here.
                    buttonLayout?.visibility = View.VISIBLE
                    disposable?.dispose();
                    hasReturnedText = true
                }
            )
            viewModel.subtitleLiveData.observe(
                lifecycleOwner,
                Observer { subtitle ->
                    buttonLayout?.setTextColorString(subtitle)
                }
            )
            viewModel.progressValueLiveData.observe(
                lifecycleOwner,
                Observer { value ->
                    buttonLayout?.progress = value
                }
            )
            viewModel.loadingLiveData.observe(
                lifecycleOwner,
                Observer {
                    // Each loading emission is reported as a click, using the layout's current
                    // text and button type.
                    reportStat()
                }
            )
            viewModel.gameOperationInfo.observe(
                lifecycleOwner,
                Observer { appInfo ->
                    val viewGroupController = viewGroupService.getViewGroupController(currentGroupId)
                    val textView =
                        viewGroupController?.getOperationText(data);
                    // `also` caches the new AppDeveloperInfo in developerInfo before handing it to
                    // the view, so appDeveloperInfo can return it later.
                    ImageBottomButtonUIUtil.setAppDeveloperInfoView(
                        textView,
                        AppDeveloperInfo(
                            appInfo.versionName,
                            appInfo.developer,
                            appInfo.privacyJump,
                            appInfo.permissions,
                            appInfo.descUrl
                        ).also { developerInfo = it }
                    )
                }
            )
        }
    }

    /**
     * Starts hidden with the default label and the configured text colour. A later subtitle
     * emission can override that colour.
     */
    private fun resetLayout() {
        buttonLayout?.apply {
            visibility = View.GONE
            text = context.resources.getString(R.string.active_desktop)
            setCancelButtonVisible(false)
            setTextColorString(operationBean.operationInfo.textColor)
        }
    }

    /**
     * The tracking key joins group and image ids; for example, groupId "g1" and imageId "7" give
     * "g1_7".
     */
    private fun reportExposure() {
        viewModel.progressController.trackExposure(
            "suoping_big_adv",
            data.groupId + "_" + data.imageId
        )
        AdDownloadStatReporter.reportImageBottomDownloadShow(
            statData,
            buttonLayout?.text ?: "",
            getButtonType(),
            operationBean.isOffline
        )
    }

    private fun reportStat() {
        AdDownloadStatReporter.reportImageBottomDownloadClick(
            statData,
            buttonLayout?.text ?: "",
            getButtonType(),
            operationBean.isOffline
        )
    }


    /**
     * Returns at once when a title has already arrived. Otherwise it replaces any running timer,
     * so only one reveal is ever pending.
     */
    private fun waitTextReturnToShow() {
        PictorialLog.logDebug(logTag, "[waitTextReturnToShow] hasReturnedText: ${hasReturnedText}, isVisible: ${
            buttonLayout?.let { it.visibility == View.VISIBLE }}")
        if (hasReturnedText) {
            return
        }
        // Show the button after 500 ms even if no text has arrived yet
        disposable?.dispose()
        // The wait runs on a single-thread scheduler and the result is observed on the main
        // thread, because it changes view visibility.
        disposable = Single.timer(500L, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
            .observeOn(MainThreadSchedulers.getScheduler())
            .subscribe {
                PictorialLog.logDebug(logTag, "[initView] time up and show")
                buttonLayout?.visibility = View.VISIBLE
            }
    }

    /**
     * The `return` statements inside `run` leave getButtonType itself. For example, a ".json" URL
     * with a custom background gives "gif", a ".png" URL with one gives "pic", and a missing URL
     * or no custom background gives "regular".
     */
    private fun getButtonType(): String {
        return operationBean.operationInfo.bottomButtonImageUrl?.run {
            if (buttonLayout != null && buttonLayout!!.hasReturnedCustomBgButton) {
                if (endsWith(".json")) {
                    return "gif"
                }
                return "pic"
            }
            return "regular"
        } ?: "regular"
    }

    /**
     * serviceKey serves as the group id for the view-group controller lookup in the
     * gameOperationInfo observer.
     */
    override val currentGroupId: String get() {
        return serviceKey
    }

    /**
     * Disposing here stops a pending timer from revealing a layout that has been recycled.
     */
    override fun onViewRecycled() {
        disposable?.dispose()
    }

    override fun onPageSelected(
        data: BasePictorialData,
        extraInfo: OperationViewCallback.ExtraShowInfo
    ) {
        waitTextReturnToShow()
        // statData is updated before reporting, so the exposure carries the data of the newly
        // selected page.
        statData.data = data
        reportExposure()
    }

    override fun attachLayout(layout: ImageBottomButtonLayout) {
        buttonLayout = layout
        resetLayout()
        initLiveDataObservers()
        // Observers are registered before binding, so values the view model publishes while
        // binding reach the layout.
        viewModel.bindButton(layout, "suoping_big_adv")
    }

    /**
     * This is the image URL captured at construction, and it is null when the operation has none.
     */
    override val tagKey: String? get() {
        return bottomButtonImageUrl;
    }

    override fun onButtonClick() {
    }

    // The desktop entry has no cancel action; a new page's data simply replaces the bound one.
    override fun onCancelClick() {
    }

    /**
     * Only this field changes here. The view model keeps the data it was built with, and statData
     * is refreshed only in onPageSelected.
     */
    override fun onDataChanged(data: BasePictorialData) {
        this.data = data
    }

    override fun onGroupVisible(tabName: String?) {
        pendingText = tabName
    }

    /**
     * Stays null until gameOperationInfo emits for the first time.
     */
    override val appDeveloperInfo: AppDeveloperInfo? get() {
        return developerInfo
    }
}
