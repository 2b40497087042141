/*
 * Hosts a settings screen with two rows: one starts a wallpaper update check and the other starts
 * an exception diagnosis, and both show their progress in their own summary text and colors.
 * Tapping the update row first makes sure write-storage permission is granted. Once it is, the
 * code creates an xlog directory, initializes logging and passes the presenter to the view model
 * to start the check. The UpdateView methods let the presenter bound in startPresenter drive
 * dialogs, snackbars and summaries, and an AIDL status callback registered with PullImageHelper
 * posts an "already updated" toast through weak references. onCreate sets up the callback and the
 * wallpaper service before onViewCreated creates the presenter, and onDestroy tears both down.
 */
package com.heytap.pictorial.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import com.garberex.appcompat.preference.COUIPreference
import com.garberex.appcompat.preference.COUIPreferenceFragment
import com.heytap.mvvm.viewmodel.WallpaperUpdateCheckViewModel
import com.heytap.pictorial.PullImageHelper
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.utils.ToastUtil
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.core.vm.WallpaperController
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.preference.LoadingPreference
import com.heytap.pictorial.service.ICheckStatusCallback
import com.heytap.pictorial.ui.view.ExceptionDiagnosisBottomDialog
import com.heytap.pictorial.utils.FeedbackUtils
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.PathUtils
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.heytap.pictorial.wallpaper.dialog.SingleChoiceDialogUtils
import app.ralraren.VersionController
import app.config3.MainHandler
import app.config3.OptionConfig
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as RequestPermissionContract
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityForResultContract
import ui.dialog2.DialogBuilder
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * 壁纸更新检查
 */
class WallpaperUpdateCheckFragment : COUIPreferenceFragment(), CheckUpdatePresenter.UpdateView {
    /**
     * Assigned only inside showPermissionDialog, so reading it before that dialog has been built
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var permissionAlertDialog: AlertDialog
    /**
     * Assigned in onCreate; both diagnosis paths and the index 2 and 3 items in
     * setSettingAndBatteryCheck read it, so they depend on onCreate having run.
     */
    private lateinit var wallpaperService: WallpaperService
    /**
     * Kept only so onDestroy can dismiss the download-confirm dialog; each showDownloadConfirm
     * call while visible replaces it.
     */
    private var updateDialog: AlertDialog? = null
    /**
     * Built on the first non-empty diagnosis list and reused after that; set to null in onDestroy.
     */
    private var exceptionDialog: ExceptionDiagnosisBottomDialog? = null
    /**
     * Null until onViewCreated calls startPresenter and again after onDestroy; the `?.` calls do
     * nothing in those windows.
     */
    private var presenter: NewCheckUpdatePresenter? = null
    /**
     * Registered as a field initializer, which places the registration during fragment
     * construction, before the fragment is created, as the Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(
        RequestPermissionContract()
    ) { granted: Boolean ->
        PictorialLog.logInfo(TAG, "permissionLauncher: Manifest.permission.WRITE_EXTERNAL_STORAGE $granted")
        // When the permission is denied and no rationale is offered (usually after the user asked
        // not to be asked again), a dialog is shown that leads to the system permission screen.
        if (!granted && !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionDialog()
            return@registerForActivityResult
        }
        // A denial that still allows a rationale does nothing here, so the user can tap the row
        // again to retry.
        if (granted) {
            // 初始化xlog相关
            val logPath = PathUtils.getRootPath(requireContext()) + File.separator + "xlog"
            val file = File(logPath)
            // The xlog directory under the app root path is created before PictorialLog.init, so
            // logging has a folder to write into.
            if (!file.exists()) {
                FileUtils2.createDirectories(file)
            }
            val applicationContext = requireContext().applicationContext
            PictorialLog.init(applicationContext, false)
            // If no presenter exists yet, or it has been destroyed, the check is skipped without
            // any message.
            presenter?.let { viewModel.startCheckUpdate(it) }
        }
    }
    private val settingsLauncher =
        registerForActivityResult(StartActivityForResultContract()) { result ->
            if (result.resultCode == 1000) {
                // Index 0 is the item that launched this settings screen in
                // setSettingAndBatteryCheck, so this refreshes that row.
                exceptionDialog?.getSettingAdapter()?.updateDataState(0)
            }
        }
    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes of the view.
     */
    private val viewModel: WallpaperUpdateCheckViewModel by viewModels()
    /**
     * Lazy lookups by key, which must not be touched before onCreatePreferences has inflated the
     * XML; a missing row gives null, but a row of another type throws ClassCastException.
     */
    private val wallpaperPref by lazy { findPreference<Preference>(KEY_WALLPAPER_UPDATE_CHECK) as LoadingPreference? }
    private val diagnosisPref by lazy { findPreference<Preference>(KEY_EXCEPTION_DIAGNOSIS) as COUIPreference? }
    /**
     * Holds the fragment weakly, so the callback kept by PullImageHelper does not by itself keep
     * the fragment reachable.
     */
    private val statusCallback = StatusCallback(WeakReference(this))

    /**
     * Called from onCreate; onDestroy undoes it by passing null.
     */
    private fun registerStatusCallback() {
        PullImageHelper.setCheckStatusCallback(statusCallback)
    }

    /**
     * Can be called from the status callback off the main thread, so the work is moved to the main
     * thread; a null activity makes the runnable return early, and the current presenter is
     * captured at call time.
     */
    fun showUpdateAlreadyToast() {
        MainHandler.runOnMainThread(UpdateCheckRunnable(WeakReference(getActivity()), presenter))
    }

    /**
     * Shown when a diagnosis returns an empty list; the positive button opens the feedback flow
     * with the hosting activity.
     */
    private fun showNoDataDialog() {
        DialogBuilder(requireContext())
            .setTitle(getString(R.string.diagnosis_not_data))
            .setMessage(getString(R.string.diagnosis_not_data_desc))
            .setNegativeButton(R.string.diagnosis_not_data_confirm) { dialog: DialogInterface, _: Int ->
                dialog.
                dismiss()
            }
            .setPositiveButton(R.string.diagnosis_not_data_feedback) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                FeedbackUtils.launchVerifyIdOrUnlock(getActivity(), true, false)
            }.show()
    }

    /**
     * Both buttons and a cancel finish the hosting activity, so after this dialog the screen never
     * stays open without the permission.
     */
    private fun showPermissionDialog() {
        val builder = DialogBuilder(
            requireContext()
        )
            .setTitle(getString(R.string.color_runtime_warning_dialog_title, getString(R.string.setting_title)))
            .setMessage(
                getString(
                    R.string.color_runtime_warning_dialog_disc,
                    getString(R.string.setting_title),
                    getPermissionDeniedText(requireContext())
                )
            )
            .setPositiveButton(R.string.color_runtime_warning_dialog_ok) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                // The action and package extra are given as literal strings, and the permission
                // screen is started in a new task just before this activity finishes.
                val intent = Intent()
                intent.action = "android.intent.action.MANAGE_APP_PERMISSIONS"
                intent.putExtra("android.intent.extra.PACKAGE_NAME", requireContext().packageName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                requireActivity().finish()
            }
            .setNegativeButton(R.string.color_runtime_warning_dialog_cancel) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                PictorialLog.logDebug(
                    TAG,
                    "onCreateDialog onClick negativeButton"
                )
                requireActivity().finish()
            }.setOnCancelListener { _: DialogInterface? ->
                PictorialLog.logDebug(
                    TAG,
                    "onCreateDialog onCancel"
                )
                requireActivity().finish()
            }
        permissionAlertDialog = builder.create()
        permissionAlertDialog.show()
    }

    /**
     * When the row is missing the Elvis return ends the call, so nothing else happens.
     */
    override fun setSummary(msg: String) {
        wallpaperPref?.B0(msg) ?: return
    }

    /**
     * The callback and the service are set up before any view exists, so status events can arrive
     * while presenter is still null; UpdateCheckRunnable accepts a null presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerStatusCallback()
        initWallpaperService()
    }

    /**
     * The status callback is cleared first, so no new toasts get posted while the rest of the
     * teardown runs.
     */
    override fun onDestroy() {
        PullImageHelper.setCheckStatusCallback(null)
        super.onDestroy()
        permissionLauncher.unregister()
        exceptionDialog?.dismiss()
        exceptionDialog = null
        updateDialog?.dismiss()
        updateDialog = null
        presenter?.destroy()
        presenter = null
    }

    /**
     * The row's P0 text gets the default content, which is empty in immersive mode, and
     * refreshSummary then sets the time summary.
     */
    private fun initSummaries() {
        wallpaperPref?.P0(exceptionDefaultContent)
        refreshSummary()
    }

    /**
     * Reads "latest_update_resource_time" from the default shared preferences and falls back to
     * the default summary string; when detached it uses the application context, so the runnable
     * can call it safely after detach.
     */
    fun refreshSummary() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(BaseApplication.instance)
        wallpaperPref?.B0(
            preferences.getString(
                "latest_update_resource_time",
                (context ?: BaseApplication.instance).getString(
                    R.string.entry_update_check_default_summary
                )
            )
        )
    }

    /**
     * Observers are attached before the presenter is created, and both before the summaries are
     * initialized.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startDataObserver()
        // 初始化
        startPresenter()
        initSummaries()
    }

    /**
     * The body runs after 100 ms and checks context again, because the fragment may detach during
     * the delay.
     */
    private fun setSummaryDelayed(isCheck: Boolean, content: String) {
        MainHandler.postDelayedOrRun({
            val ctx = context ?: return@postDelayedOrRun
            wallpaperPref?.P0(content)
            // The "updating" text gets the disabled color and any other text gets the enabled
            // color; for example setLoading(true) passes the updating string and gets disabled,
            // while setLoading(false, 0) passes "", fails isNotEmpty and gets enabled.
            wallpaperPref?.Q0(
                if (content.isNotEmpty() && content == ctx.getString(R.string.updating)) {
                    ctx.getColor(R.color.color_exception_diagnostic_disable)
                } else {
                    ctx.getColor(R.color.color_exception_diagnostic_enable)
                }
            )
            refreshSummary()
        }, 100)
    }

    /**
     * A msg of 0 means no hint text; immersive mode or a finishing or destroyed activity returns
     * before any UI changes, while a null activity passes these checks.
     */
    override fun setLoading(isCheck: Boolean, msg: Int) {
        val hintContent = if (msg != 0) getString(msg) else ""
        PictorialLog.logInfo(TAG, "[setLoading] loading = $isCheck, msg = $hintContent")
        if (OptionConfig.immersiveMode) {
            return
        }
        if (activity?.isFinishing == true) {
            return
        }
        if (activity?.isDestroyed == true) {
            return
        }
        // Keeps the diagnosis dialog's adapter in step with the loading state before the summary
        // update, which is delayed.
        exceptionDialog?.getSettingAdapter()?.setUpdating(isCheck)
        if (isCheck) {
            setSummaryDelayed(true, getString(R.string.updating))
        } else {
            // The hint above is already empty for a zero msg.
            setSummaryDelayed(false, hintContent)
        }
    }

    /**
     * When the fragment is not visible no dialog appears, so onConfirm is never called for that
     * request.
     */
    override fun showDownloadConfirm(onConfirm: () -> Unit) {
        if (isVisible) {
            updateDialog = CheckUpdatePresenter.showDownloadConfirmDialog(
                requireContext(),
                onConfirm
            )
        }
    }

    /**
     * Shows a snackbar only while visible; otherwise the message is dropped without logging.
     */
    override fun showToast(msg: Int, len: Int) {
        if (isVisible) {
            PictorialLog.logInfo(TAG, "[showToast] msg = $msg")
            SnackBarUtils.showSnackBarRes(requireContext(), msg)
        }
    }

    /**
     * Bound to viewLifecycleOwner; the view is bound before the presenter registers its own status
     * callback.
     */
    private fun startPresenter() {
        presenter = NewCheckUpdatePresenter(viewLifecycleOwner)
        presenter?.bindView(this)
        presenter?.registerStatusCallback()
    }

    /**
     * Resolves the service by route string through ReadyGate; a navigation result of another type
     * throws ClassCastException here, inside onCreate.
     */
    private fun initWallpaperService() {
        wallpaperService =
            ReadyGate.awaitInstance().build("/pictorial/wallpaper")
                .navigation() as WallpaperService
    }

    /**
     * Empty in immersive mode, matching setLoading, which also skips UI updates in that mode.
     */
    private val exceptionDefaultContent: String
        get() = if (!OptionConfig.immersiveMode) {
            getString(R.string.entry_update_check_default_content)
        } else {
            ""
        }

    /**
     * Dispatches on item.index, not on position, which only locates the item. Index 0 opens
     * wireless settings and waits for settingsLauncher; indexes 1, 2, 3, 5 and 6 act, mark the
     * item checked and refresh it right away; 2 and 3 share restoreLight2Syrotro; 4 opens the
     * wallpaper home page; any other index is ignored.
     */
    private fun setSettingAndBatteryCheck(adapter: NotUpdateDetectionAdapter, position: Int) {
        val item = adapter.getItem(position)
        val isCheck = item.index
        when (isCheck) {
            0 -> {
                settingsLauncher.launch(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }
            1 -> {
                LocalRecordManager.getInstance().writeSyncSetting("all_network")
                item.setCheck(true)
                adapter.updateDataState(item.index)
            }
            2, 3 -> {
                wallpaperService.restoreLight2Syrotro()
                item.setCheck(true)
                adapter.updateDataState(item.index)
            }
            4 -> {
                val activity = requireActivity()
                WallpaperController(activity).openWallpaperHomePage(activity, false)
            }
            5 -> {
                SingleChoiceDialogUtils.saveChoiceDialogValue(1)
                item.setCheck(true)
                adapter.updateDataState(item.index)
            }
            6 -> {
                viewModel.startCheckUpdate(presenter!!)
                item.setCheck(true)
                adapter.updateDataState(item.index)
            }
            else -> {
            }
        }
    }

    /**
     * Rows are matched by the key from r(); the super call still runs and its result is returned
     * for every row.
     */
    override fun onPreferenceTreeClick(preference: Preference?): Boolean {
        when (preference?.r()) {
            KEY_WALLPAPER_UPDATE_CHECK -> {
                // Only the update check requires storage permission; diagnosis has no such check.
                if (hasStoragePermission()) {
                    viewModel.startCheckUpdate(presenter!!)
                } else {
                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
            KEY_EXCEPTION_DIAGNOSIS -> {
                // Kotlin's nullable toString turns a missing row or null text into the string
                // "null", which is what gets passed then.
                viewModel.startExceptionDiagnose(
                    requireContext(),
                    wallpaperPref?.D().toString(),
                    wallpaperService
                )
            }
        }
        return super.onPreferenceTreeClick(preference)
    }

    /**
     * 显示没有什么权限
     * @param context  context
     * @return  string
     */
    private fun getPermissionDeniedText(context: Context): String? {
        // Only one permission is checked, so the result is the storage permission label when it is
        // not granted and null otherwise.
        var text: String? = null
        if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            text = if (TextUtils.isEmpty(text)) {
                context.getString(R.string.color_runtime_write_external_storage)
            } else {
                "$text, ${context.getString(R.string.color_runtime_write_external_storage)}"
            }
        }
        return text
    }

    /**
     * requireContext throws if the fragment is detached, so this must be called only while
     * attached.
     */
    private fun hasStoragePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The dialog is built once with the first list; after that the observer passes new lists
     * through setItems. The item lambda sends taps to setSettingAndBatteryCheck, and the second
     * lambda runs the diagnosis again.
     */
    private fun showExceptionDialog(data: List<SettingItem>) {
        if (exceptionDialog == null) {
            exceptionDialog = ExceptionDiagnosisBottomDialog(requireContext(), data, { position: Int ->
                exceptionDialog?.getSettingAdapter()?.let {
                    setSettingAndBatteryCheck(it, position)
                }
            }, {
                viewModel.startExceptionDiagnose(
                    requireContext(),
                    wallpaperPref?.D().toString(),
                    wallpaperService
                )
            })
        }
        // show is called only when the dialog is not already showing, so repeated emissions do not
        // show it twice.
        if (exceptionDialog?.isShowing == false) {
            exceptionDialog?.show()
        }
    }

    private fun startDataObserver() {
        lifecycleScope.launch {
            // Observers are tied to viewLifecycleOwner, so they are removed with the view; null
            // emissions are ignored.
            viewModel.exceptionList.observe(viewLifecycleOwner) {
                if (it != null && it.isNotEmpty()) {
                    showExceptionDialog(it)
                    exceptionDialog?.getSettingAdapter()?.setItems(it)
                } else if (it != null && it.isEmpty()) {
                    // An empty result closes any open diagnosis dialog before the no-data dialog
                    // appears, so the two are never shown together.
                    if (exceptionDialog?.isShowing == true) {
                        exceptionDialog?.dismiss()
                    }
                    showNoDataDialog()
                }
            }
            // Switches the diagnosis row's text and color and passes the same flag to the dialog.
            viewModel.isDiagnosing.observe(viewLifecycleOwner) {
                if (it) {
                    diagnosisPref?.P0(
                        getString(R.string.content_exception_assignment_diagnosing)
                    )
                    diagnosisPref?.Q0(requireContext().getColor(R.color.color_exception_diagnostic_disable))
                } else {
                    diagnosisPref?.P0(
                        getString(R.string.content_exception_diagnosis_default_content)
                    )
                    diagnosisPref?.Q0(requireContext().getColor(R.color.color_exception_diagnostic_enable))
                }
                exceptionDialog?.setDiagnosing(it)
            }
        }
    }

    /**
     * The lazy preference lookups above depend on this inflation having happened.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.wallpaper_update_check)
    }

    /**
     * An AIDL stub, so its methods can be called on a binder thread rather than the main thread.
     */
    private class StatusCallback(
        private val fragmentRef: WeakReference<WallpaperUpdateCheckFragment>
    ) : ICheckStatusCallback.Stub() {
        override fun onPullResult(triggerSource: String?, resultCode: Int) {
        }

        /**
         * Which trigger sources count depends on the version flag: the first-decoupling version
         * toasts for REALTIME_UPDATE or MAIN_SWITCH_ON with status 8, and other versions toast for
         * the two user predownload sources or MAIN_SWITCH_ON with status 3; for example
         * REALTIME_UPDATE with status 3 on other versions shows nothing.
         */
        override fun onCheckedStatus(triggerSource: String?, status: Int) {
            PictorialLog.logDebug(TAG, "STATUS = $status,TRIGGER SOURCE = $triggerSource")
            if (VersionController.getInstance().isFirstDecouplingVersion) {
                if (TriggerSource.REALTIME_UPDATE.name == triggerSource || TriggerSource.MAIN_SWITCH_ON.name == triggerSource) {
                    if (8 == status) {
                        fragmentRef.get()?.showUpdateAlreadyToast()
                    }
                }
            } else {
                if (TriggerSource.USER_FORCE_PREDOWNLOAD.name == triggerSource || TriggerSource.USER_PREDOWNLOAD.name == triggerSource || TriggerSource.MAIN_SWITCH_ON.name == triggerSource) {
                    if (3 == status) {
                        fragmentRef.get()?.showUpdateAlreadyToast()
                    }
                }
            }
        }
    }

    /**
     * An inner class, so it calls refreshSummary on the enclosing fragment through an implicit
     * reference alongside the weak activity reference.
     */
    private inner class UpdateCheckRunnable(
        private val activityRef: WeakReference<Activity>,
        private val presenter: NewCheckUpdatePresenter?
    ) : Runnable {
        override fun run() {
            // Returns if the activity has been collected or destroyed; a finishing activity still
            // gets the toast.
            val activity: Activity = activityRef.get() ?: return
            val theActivity = if (activity.isDestroyed) {
                null
            } else {
                activity
            } ?: return
            // setDowning(false) runs on the thread running run(), and then the toast and summary
            // refresh go through runOnUiThread.
            presenter?.setDowning(false)
            theActivity.runOnUiThread(Runnable {
                ToastUtil.showToastWithDuration(theActivity, R.string.update_already)
                refreshSummary()
            })
        }
    }

    /**
     * findPreference and onPreferenceTreeClick look up the two rows by these keys.
     */
    companion object {
        private const val TAG = "WallpaperUpdateCheckFragment"
        private const val KEY_WALLPAPER_UPDATE_CHECK = "wallpaper_update_check"
        private const val KEY_EXCEPTION_DIAGNOSIS = "content_exception_diagnosis"
    }
}
