/*
 * Shows a bottom-sheet dialog for an app reservation and turns the user's choice into a download
 * action. createDialog builds a DownloadBean from the ReserveInfo and sizes the sheet by whether a
 * data network is in use. It then wires three button actions and an outside-touch listener, and
 * each of these passes a code to netStateAction and records a click stat. The close action removes
 * the package from the pending queue and goes through downloadByData, which checks connectivity
 * and keyguard verification before download launches the market download on an IO coroutine. The
 * wifi action queues the bean as a pending task instead.
 */
package com.heytap.pictorial.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.garberex.appcompat.panel.COUIBottomSheetDialog
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ad.IPendingDownloadManager
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.download.DownloadUtils
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.downapk.DownloadOptions
import com.heytap.pictorial.downapk.DownloadStatReporter
import com.heytap.pictorial.downapk.MarketAppDownloadClient
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.ui.view.AppointNetworkStateView
import app.bridge2.UnlockCallback
import app.reserve.ReserveInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppointNetworkStateDialogUtils {

    companion object {

        /**
         * Single shared instance, created on first access under a lock, so concurrent first calls
         * get the same object.
         */
        val instance: AppointNetworkStateDialogUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AppointNetworkStateDialogUtils()
        }
    }

    /**
     * 根据网络状态创建弹框
     *
     * @param context 上下文
     * @param reserveInfo 预约信息
     * @param pictorialData data
     * @param netStateAction 弹框button 基础action
     *
     */
    fun createDialog(
        context: Context,
        reserveInfo: ReserveInfo,
        pictorialData: BasePictorialData?,
        netStateAction: (Int) -> Unit
    ) {
        // Guards the outside-touch handler so that netStateAction(3) and the clickArea 4 stat fire
        // at most once, even if the listener runs several times; the fail stat further down is not
        // guarded.
        var onceUploadFire = true
        val downloadBean = createDownloadBean(reserveInfo, pictorialData)
        val downloadOptions = DownloadOptions()
        PictorialLog.logInfo(
            "AppointNetworkStateDialogUtils",
            "createDialog, ${downloadBean.pkgName}, ${downloadBean.apkName}"
        )

        // Read once here; the same flag decides both whether the wifi-download button is visible
        // and which height the sheet gets, so the two always match.
        val isUsingDataNetwork = NetWorkController.getInstanceUsing().isDataNetwork
        val dialog = COUIBottomSheetDialog(context, R.style.DefaultBottomSheetDialog)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setIsShowInMaxHeight(false)
        val appointNetworkView = AppointNetworkStateView(context)
        appointNetworkView.setWifiDownloadVisible(isUsingDataNetwork)
        appointNetworkView.setContent(reserveInfo.downloadInfo)
        if (isUsingDataNetwork) {
            dialog.setHeight(context.resources.getDimension(R.dimen.appoint_network_big_height).toInt())
        } else {
            dialog.setHeight(context.resources.getDimension(R.dimen.appoint_network_small_height).toInt())
        }
        // Dragging is disabled and the drag handle is made invisible, so the sheet cannot be
        // swiped away.
        dialog.behavior.setDraggable(false)
        dialog.setContentView(appointNetworkView)
        dialog.dragableLinearLayout.dragView.visibility = View.INVISIBLE
        NavigationBarUtil.applyImmersiveFlags(dialog.window)

        appointNetworkView.setButtonActions {

            // Code 1 starts the download at once: the package is taken out of the pending queue,
            // then downloadByData applies its network and unlock checks before anything is
            // fetched.
            doOnClose {
                dialog.dismiss()
                netStateAction.invoke(1)
                IPendingDownloadManager.instance.removeItem(downloadBean.pkgName)
                downloadByData(context, downloadBean, downloadOptions)
                DownloadConfirmStats.statActivityReservationClick(
                    downloadBean = downloadBean,
                    clickArea = 1,
                    reserveId = reserveInfo.eventId
                )
            }

            // Code 2 defers the download by adding the bean to the pending queue and showing its
            // toast; nothing is downloaded here.
            doOnWifiDownload {
                dialog.dismiss()
                netStateAction.invoke(2)
                addPendingTask(downloadBean, context)
                DownloadConfirmStats.statActivityReservationClick(
                    downloadBean = downloadBean,
                    clickArea = 2,
                    reserveId = reserveInfo.eventId
                )
            }

            // Code 3 records the click and a download-fail stat but starts no download.
            doOnDownloadNow {
                dialog.dismiss()
                netStateAction.invoke(3)
                DownloadConfirmStats.statActivityReservationClick(
                    downloadBean = downloadBean,
                    clickArea = 3,
                    reserveId = reserveInfo.eventId
                )
                DownloadStatReporter.statDownloadFail(
                    downloadBean.pkgName, "createDialog dialog onClose"
                )
            }

        }
        dialog.show()
        DownloadConfirmStats.statActivityReservationShow(
            downloadBean = downloadBean,
            reserveId = reserveInfo.eventId
        )

        // Every outside touch dismisses the dialog and records a fail stat, while the action
        // callback and the clickArea 4 stat happen only on the first touch.
        dialog.setOutSideViewTouchListener { _, _ ->
            dialog.dismiss()
            if (onceUploadFire) {
                netStateAction.invoke(3)
                onceUploadFire = false
                DownloadConfirmStats.statActivityReservationClick(
                    downloadBean = downloadBean,
                    clickArea = 4,
                    reserveId = reserveInfo.eventId
                )
            }

            DownloadStatReporter.statDownloadFail(
                downloadBean.pkgName, "createDialog dialog OutSide dismiss"
            )
            false
        }
    }

    private fun addPendingTask(downloadBean: DownloadBean, context: Context) {
        PictorialLog.logInfo("AppointNetworkStateDialogUtils", "addPendingTask, ${downloadBean.pkgName}, ${downloadBean.apkName}")
        IPendingDownloadManager.instance.addItem(downloadBean)
        IPendingDownloadManager.instance.showPendingDToast(context)
    }

    /**
     * A missing downloadInfo or missing fields become empty strings, so pkgName and apkName are
     * never null; for example, a null downloadInfo gives pkgName "" and apkName "".
     */
    private fun createDownloadBean(
        reserveInfo: ReserveInfo,
        pictorialData: BasePictorialData?
    ): DownloadBean {
        val downloadBean = DownloadBean()
        val downloadInfo = reserveInfo.downloadInfo
        downloadBean.pkgName = downloadInfo?.pkg ?: ""
        downloadBean.apkName = downloadInfo?.appName ?: ""
        downloadBean.adId = reserveInfo.adId
        downloadBean.sceneId = reserveInfo.sceneId
        downloadBean.pictorialData = pictorialData
        return downloadBean
    }


    /**
     * Returns with a snackbar and a fail stat when there is no connection. Otherwise the download
     * starts directly when the server flag disableAskDownload is 1, or the keyguard is not locked,
     * or it is not secure. Only a locked and secure keyguard needs verification, which is skipped
     * when DownloadUtils reports it already done and otherwise goes through an UnlockCallback.
     */
    private fun downloadByData(
        context: Context,
        downloadBean: DownloadBean?,
        downloadOptions: DownloadOptions,
    ) {
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            SnackBarUtils.showSnackBarRes(context, R.string.no_network_request)
            downloadBean?.run {
                DownloadStatReporter.statDownloadFail(
                    pkgName = pkgName,
                    failure = "AppointNetworkStateDialogUtils downLoadByData no network connection"
                )
            }
            return
        }
        var pin = false
        // Server config value with default 0; any value other than 1 keeps the verification step
        // in place.
        val disableAskDownload = UIServerConfig.getIntValue2("disableAskDownload", 0)
        if (disableAskDownload == 1) {
            pin = true
        }
        PictorialLog.logInfo(
            "AppointNetworkStateDialogUtils",
            "verifyDownload disableAskDownload askDisable = $pin"
        )
        // Example: the flag is 0 and the keyguard is locked and secure, so all three terms are
        // false and the else branch checks verification.
        if (pin || !SecureUtils.isKeyguardLocked2() || !SecureUtils.isKeyguardSecure2()) {
            download(context, downloadBean, downloadOptions)
        } else {
            //需要密码验证
            if (DownloadUtils.getInstance().isCommentVerified()) {
                download(context, downloadBean, downloadOptions)
            } else {
                val callback = object : UnlockCallback {
                    override fun onStartedUnlock() {

                    }

                    override fun onSucceeded() {
                        download(context, downloadBean, downloadOptions)
                    }

                    // A failed unlock only records a fail stat that carries the state code; no
                    // message is shown to the user here.
                    override fun onFailed(state: Int) {
                        downloadBean?.run {
                            DownloadStatReporter.statDownloadFail(
                                pkgName = pkgName,
                                failure = "AppointNetworkStateDialogUtils downLoadByData verify state: $state"
                            )
                        }
                    }
                }
                // The download then runs from onSucceeded rather than after this call returns.
                DownloadUtils.getInstance().verifyAppComment(callback, downloadBean?.apkName)
            }
        }
    }


    @SuppressLint("CheckResult")
    private fun download(
        context: Context,
        downloadBean: DownloadBean?,
        downloadOptions: DownloadOptions
    ) {
        val appName: String? = downloadBean?.apkName
        PictorialLog.logInfo(
            "AppointNetworkStateDialogUtils",
            "start to download， download info: name $appName, Pkg: ${downloadBean?.pkgName}"
        )
        // The start snackbar is shown before the download request is sent, so it appears whatever
        // the outcome of startDownload.
        val startDownload = context.getString(R.string.dialog_download_start, appName)
        SnackBarUtils.showSnackBar(context, startDownload)

        // startDownload runs on Dispatchers.IO in a new scope that is neither kept nor cancelled
        // here, so the call is not tied to the dialog's lifetime.
        CoroutineScope(Dispatchers.IO).launch {
            MarketAppDownloadClient.getInstance().startDownload(downloadBean, downloadOptions)
        }
    }


    /** Shows the network state dialog of a reservation, under the name the H5 reserve manager calls. */
    fun showNetworkStateDialog(
        context: Context,
        reserveInfo: ReserveInfo,
        pictorialData: BasePictorialData?,
        netStateAction: (Int) -> Unit
    ) = createDialog(context, reserveInfo, pictorialData, netStateAction)
}
