/*
 * Runs a developer page where the user uploads the app's xlog files for one of the last five days,
 * a chosen screenshot, or the core database, and then copies a device-info text for whoever reads
 * the logs. onCreate sets the test flag, wires each button in initPreferences and starts a
 * background scan and log flush. Uploads go through XlogUploader, and its two LiveData results
 * come back to handleUploadResponse and handleImageUploadResponse. Those handlers enable the copy
 * button and store lastDownloadUrl and uploadedImageUrls in the companion, which getDeviceInfo
 * reads when the copy button is pressed.
 */
package com.heytap.pictorial.view.developer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.provider.MediaStore
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import assistant.AssistantToolsManager
import com.garberex.appcompat.preference.COUIActivityDialogPreference
import com.garberex.appcompat.preference.COUIPreference
import com.garberex.appcompat.preference.g_2
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.heytap.browser.tools.SystemFeature
import com.heytap.browser.tools.util.DeviceIdUtils
import com.heytap.browser.tools.util.DeviceUtil2
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.ServerEnv
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.utils.PermissionHelper
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.preference.ButtonPreference
import com.heytap.pictorial.service.IReportLog
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.utils.FileUtils4
import com.heytap.pictorial.utils.HttpEnvUtils
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.XlogManagerUtil
import com.heytap.pictorial.view.UploadXlogActivity
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityForResultContract
import ui.dialog.ConfirmDialog
import stdid.FeatureToggle
import app.config3.MainHandler
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashSet
import app.ralraren.VersionController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.adapter.LogPrinter
import org.json.JSONException
import org.json.JSONObject
import assistant.scan.FileToolsClient
import app.xlog.XlogUploader

class UploadXLogFragment : g_2() {
    /**
     * Default date parts, read once when the instance is built; month is zero-based, as Calendar
     * returns it, and all three are passed together to XlogManagerUtil.formatDateString.
     */
    private var year = Calendar.getInstance()[Calendar.YEAR]
    private var month = Calendar.getInstance()[Calendar.MONTH]
    private var day = Calendar.getInstance()[Calendar.DATE]

    private lateinit var mContext: Context
    /**
     * Set to true with uploadStartTime each time a log or database upload starts; nothing in this
     * class sets it back to false.
     */
    var isUploading: Boolean = false
    var uploadStartTime: Long = 0L
    /**
     * True only when the hosting activity's "from" extra equals the test tag checked in onCreate;
     * it changes what the second step and a successful upload do.
     */
    private var isDeveloperTest: Boolean = false

    /**
     * Each lookup runs on first access and its result is cached, so a first access made before the
     * preference XML is added caches null for good.
     */
    private val datePreference by lazy {
        findPreference<COUIActivityDialogPreference>("upload_xlog_date")
    }
    private val addressPreference by lazy {
        findPreference<COUIPreference>("upload_xlog_address")
    }
    private val deviceIdPreference by lazy {
        findPreference<COUIPreference>("upload_xlog_device_id")
    }
    private val versionNamePreference by lazy {
        findPreference<COUIPreference>("upload_xlog_version_name")
    }
    private val firstStepPreference by lazy {
        findPreference<ButtonPreference>("upload_first_step")
    }
    private val secondStepPreference by lazy {
        findPreference<ButtonPreference>("upload_second_step")
    }
    private val uploadScreenshotPreference by lazy {
        findPreference<ButtonPreference>("upload_xlog_screenshot")
    }
    private val uploadDbPreference by lazy {
        findPreference<ButtonPreference>("upload_core_db")
    }

    /**
     * Companion state is shared by every instance for the life of the process, so stored image
     * URLs and the last download URL outlive the page that recorded them.
     */
    companion object DeviceInfoBuilder {
        /** The device info functions below, as the upload log page reaches them (UploadXLogFragment.helper.getLogJson). */
        val helper: DeviceInfoBuilder
            get() = this

        /** The device info and log folder text, under the name the upload log page reads. */
        fun getLogJson(context: Context?): String? = getDeviceInfo(context)

        /**
         * A LinkedHashSet keeps upload order and drops a URL that is added twice; getDeviceInfo
         * writes it in its toString form, "[]" when empty.
         */
        private var uploadedImageUrls: MutableSet<String> = LinkedHashSet()

        /**
         * Written only by a successful handleUploadResponse; while it is null, getDeviceInfo falls
         * back to getTargetUrl.
         */
        private var lastDownloadUrl: String? = null
        /**
         * Assigned in initPreferences; launching the picker before that throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>

        /**
         * Returns "" for a null context, null if any put throws JSONException, and otherwise the
         * JSON text followed by a newline and one URL line. With no successful upload yet, the
         * second line is the path built by getTargetUrl; after one, it is the stored download URL
         * with its last path segment removed.
         */
        fun getDeviceInfo(context: Context?): String? {
            if (context == null) return ""
            val json = JSONObject()
            return try {
                json.put("todayTime", System.currentTimeMillis())
                json.put("uuid", Common.getInstance().uuid)
                // The three id fields are written only while the feature toggle is on, so readers
                // must accept JSON without them.
                if (FeatureToggle.isOuidEnabled()) {
                    json.put("ouid", Common.getInstance().ouid)
                    json.put("ouidStatus", Common.getInstance().ouidStatus)
                    json.put("duid", Common.getInstance().duid)
                }
                json.put("brand", DeviceUtil2.getVendorName(context))
                json.put("model", Build.MODEL)
                json.put("osVersion", SystemFeature.getOsVersion(context))
                json.put("romVersion", Build.DISPLAY)
                json.put("systemId", "YOUR_SYSTEM_ID")
                json.put("androidVersion", Build.VERSION.RELEASE)
                json.put("appVersion", PackageUtils.getVersionName(context))
                json.put("appVersioncode", PackageUtils.getVersionCode(context))
                json.put("networkId", NetWorkController.getInstanceUsing().getNetTypeName())
                json.put("instantAppVersion", VersionUtil.getPlatformVersionTag(context))
                json.put("keyguardVersion", VersionController.getInstance().version.toString())
                // Any server environment other than the one whose ordinal matches ServerEnv.NORMAL
                // is reported as "debug".
                json.put(
                    "server_env",
                    if (HttpEnvUtils.getServerEnvType() == ServerEnv.NORMAL.ordinal) "release" else "debug",
                )
                json.put("ImageUrl", uploadedImageUrls.toString())
                // JSONObject keeps the Date object itself and writes it as the Date's toString
                // text when serialized, not as a number.
                json.put("date", Date(System.currentTimeMillis()))
                // 还没有上传成功的下载地址时，使用拼接的默认地址
                val targetUrl = getBaseUrl(lastDownloadUrl) ?: getTargetUrl(context)
                "$json\n$targetUrl"
            } catch (e: JSONException) {
                PictorialLog.logVerbose("UploadXLogFragment", "getDeviceInfo e=$e")
                null
            }
        }

        /**
         * Cuts the URL at its last "/": "a/b/c.zip" gives "a/b", a string with no slash is
         * returned unchanged, and null gives null.
         */
        fun getBaseUrl(xlogDownloadFileUrl: String?): String? {
            return xlogDownloadFileUrl?.let { url ->
                val splitIndex = url.lastIndexOf("/")

                // This return is a non-local return from the inline let, so it leaves getBaseUrl
                // itself.
                if (splitIndex == -1) return url
                return url.substring(0, splitIndex)
            }
        }

        /**
         * Builds a path from the current year, the zero-padded month and day, the version name
         * twice, and a device id; month 3 and day 5 become "03" and "05".
         */
        fun getTargetUrl(context: Context): String {
            // Uses the same id choice as getDeviceId: the common duid in the host app,
            // DeviceIdUtils otherwise.
            val duid = if (VersionUtil.isHostApp()) {
                Common.getInstance().duid
            } else {
                DeviceIdUtils.getDeviceId(context)
            }
            val year = Calendar.getInstance().get(Calendar.YEAR)
            // Calendar.MONTH counts from 0, so 1 is added before padding.
            val monthValue = Calendar.getInstance().get(Calendar.MONTH) + 1
            val month = if (monthValue < 10) "0$monthValue" else monthValue.toString()
            val dayValue = Calendar.getInstance().get(Calendar.DATE)
            val day = if (dayValue < 10) "0$dayValue" else dayValue.toString()
            val versionName: String = PackageUtils.getVersionName(context)
            val target =
                "http://xlog-upload.example/magazine_xlog/$year-$month/$day/$versionName/$versionName-$duid"
            PictorialLog.logDebug("UploadXLogFragment", "[getTargetUrl] new url: $target")
            return target
        }
    }

    /**
     * The context is kept for toasts, the clipboard and device-id lookups; it is lateinit, so
     * those paths must run after attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * The test flag must be set before initPreferences, which reads it while configuring the
     * second step.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = activity?.intent?.getStringExtra("from")
        PictorialLog.logDebug("UploadXLogFragment", "onCreate $intent")

        if (null != intent && intent == "zhong_test") {
            isDeveloperTest = true
        }
        // initPreferences touches the lazy preferences, so the XML from onCreatePreferences must
        // already be loaded here; otherwise each lookup caches null and its setup block is
        // skipped.
        initPreferences()
        startFileSizeScan()
    }

    /**
     * Clears the shared status so a later observer is not handed the old result again;
     * handleUploadResponse ignores the empty string.
     */
    override fun onDestroyView() {
        XlogUploader.getFileUploadStatus().value = ""
        super.onDestroyView()

    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        addPreferencesFromResource(R.xml.upload_xlog_preference)
        PictorialLog.logDebug("UploadXLogFragment", "onCreatePreferences")
    }

    /**
     * Registers the image picker, fills the info rows, wires the four buttons and starts observing
     * both upload results; the copy button is left disabled until a log upload succeeds.
     */
    private fun initPreferences() {
        // Only a RESULT_OK result that carries an Intent is passed on; cancelling the picker does
        // nothing.
        imagePickerLauncher =
            requireActivity().registerForActivityResult(StartActivityForResultContract()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { data ->
                        uploadSelectedImage(data.data)
                    }
                }
            }
        // The choices come from buildDateOptions: today and the four days before it, in yyyyMMdd
        // form.
        datePreference?.let { preferenceItem ->
            val defaultTime = XlogManagerUtil.formatDateString(year, month, day)
            preferenceItem.k1(defaultTime)

            preferenceItem.Y0(buildDateOptions())
            preferenceItem.Z0(buildDateOptions())
            preferenceItem.b1(0)

            // Returning true lets the preference keep the new value; the same value is also passed
            // to k1 here.
            preferenceItem.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    preferenceItem.k1(newValue.toString())
                    PictorialLog.logDebug(
                        "UploadXLogFragment",
                        "onPreferenceChange assignment=${preferenceItem.d1()}",
                    )
                    return@OnPreferenceChangeListener true
                }
        }

        addressPreference?.let { preferenceItem ->
            preferenceItem.B0(XlogManagerUtil.getXlogFolder())
        }

        // Fills the device-id row asynchronously, because the id is read on the IO dispatcher.
        updateDeviceId()

        versionNamePreference?.let { preferenceItem ->
            preferenceItem.B0(VersionUtil.getVersionName(mContext))
        }

        // 1.上传文件
        firstStepPreference?.let { it ->
            it.setButtonText(getString(R.string.upload_xlog_button_text_upload))
            // The copy button is enabled again only in the success branch of handleUploadResponse.
            it.setOnButtonClickListener {
                // 禁用复制按钮，防止没有上传日志文件
                secondStepPreference?.setButtonEnabled(false)
                uploadXLog()
            }
        }
        // 上传截图
        uploadScreenshotPreference?.let {
            it.setButtonText(getString(R.string.upload_xlog_button_text_upload))
            // Flow: request storage permission (code 4001), refuse outside the NORMAL server
            // environment, then open an image chooser whose result goes to imagePickerLauncher; a
            // denied permission only shows a toast.
            it.setOnButtonClickListener {
                activity?.let { activity ->
                    PermissionHelper(activity).requestStoragePermission(
                        4001,
                        { result ->
                            if (result) {
                                if (HttpEnvUtils.getServerEnvType() != ServerEnv.NORMAL.ordinal) {
                                    SnackBarUtils.showToast(
                                        mContext,
                                        "只支持正式环境上传，请切换环境！",
                                        force = false,
                                    )
                                    // The labeled return leaves only the permission callback, so
                                    // the picker is not opened.
                                    return@requestStoragePermission
                                }
                                val intent = Intent(Intent.ACTION_PICK).apply {
                                    setDataAndType(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        "image/*",
                                    )
                                }
                                imagePickerLauncher.launch(
                                    Intent.createChooser(
                                        intent,
                                        "选择图片",
                                    ),
                                )
                            }
                        },
                        {
                            SnackBarUtils.showToast(
                                mContext,
                                "选择图片需要存储权限",
                                force = false,
                            )
                        },
                        false,
                    )
                }
            }
        }
        // 2.拷贝内容
        secondStepPreference?.let { it ->
            if (isDeveloperTest) {
                it.F0(false)
            }

            it.setButtonText(getString(R.string.upload_xlog_button_text_copy))
            // The info is built at click time, so it includes the latest download URL and any
            // screenshot URLs stored by then.
            it.setOnButtonClickListener {
                val info = getDeviceInfo(activity)
                copyToClipboard(info)
            }
            it.setButtonEnabled(false)
        }

        // 上传数据库
        uploadDbPreference?.let {
            it.setButtonText(getString(R.string.upload_xlog_button_text_upload))
            it.setOnButtonClickListener {
                uploadDb()
            }
        }

        // Both observers use the activity as lifecycle owner, so they live as long as the activity
        // rather than this fragment's view.
        activity?.let { activity ->
            XlogUploader.getFileUploadStatus().observe(activity) { msg ->
                PictorialLog.logInfo("UploadXLogFragment", "result: $msg")
                handleUploadResponse(msg)
            }

            XlogUploader.getBytesUploadStatus().observe(activity) { msg ->
                PictorialLog.logInfo("UploadXLogFragment", "imageResult: $msg")
                handleImageUploadResponse(msg)
            }

        }
        PictorialLog.logDebug("UploadXLogFragment", "initPreference end")
    }

    /**
     * Runs in a standalone IO scope that is not tied to this fragment's lifecycle: it starts the
     * assistant tools with the current server environment, then flushes the logs.
     */
    private fun startFileSizeScan() {
        CoroutineScope(Dispatchers.IO).launch {
            FileToolsClient.Builder(
                BaseApplication.getInstance(),
                false,
                LogPrinter(),
                null,
                HttpEnvUtils.getServerEnvType(),
            ).build().let {
                AssistantToolsManager.start(it)
            }
            flushXlog()
        }
    }

    /**
     * Flushes the local logger, then asks the report-log service, if one is registered, to flush
     * too; only RemoteException is caught, and any other exception propagates.
     */
    private fun flushXlog() {
        PictorialLog.flush(true)
        val reportLog = ServiceLocator.getService(IReportLog::class.java)
        if (reportLog != null) {
            try {
                reportLog.flushXlog(true)
            } catch (e: RemoteException) {
                PictorialLog.logInfo("UploadXLogFragment", "[flushXlog] error = ${e.message}")
            }
        }
    }

    /**
     * Launched on lifecycleScope, so it is cancelled with the fragment; the id itself is read on
     * IO by getDeviceId.
     */
    private fun updateDeviceId() {
        PictorialLog.logDebug("UploadXLogFragment", "updateDeviceId")
        lifecycleScope.launch {
            deviceIdPreference?.let { preference ->
                val deviceId = getDeviceId()
                preference.B0(deviceId)
            }
            PictorialLog.logDebug("UploadXLogFragment", "updateDeviceId end")
        }
    }

    /**
     * Refuses when no file in the xlog folder has a name containing the selected date string, or
     * when the network is down. Otherwise it sums the matching files' sizes and uploads at once
     * only if every file passes XlogUploader's size check; if not, the user must confirm the total
     * size first.
     */
    private fun uploadXLog() {
        PictorialLog.logDebug("UploadXLogFragment", "uploadXLog")
        var existState: Boolean = false
        // listFiles returns null when the folder is missing or unreadable, which leaves existState
        // false and shows the no-file toast.
        val files: Array<File>? = File(XlogManagerUtil.getXlogFolder()).listFiles()
        if (files != null) {
            for (file in files) {
                // A plain substring match, so any file whose name contains the date string counts.
                if (file.name.contains("${datePreference?.d1().toString()}")) {
                    existState = true
                }
            }
        }

        if (!existState) {
            SnackBarUtils.showToast(
                mContext,
                "当前日期下没有xlog文件，请重新选择日期",
                force = false,
            )
            return
        }

        if (NetWorkController.getInstanceUsing().isNetworkConnected) {
            val files = File(XlogManagerUtil.getXlogFolder()).listFiles()
            var totalSize = 0f
            var allSmall = true
            files?.forEach { file ->
                if (file.name.contains("${datePreference?.d1().toString()}")) {
                    val fileSize = file.length().toFloat()
                    // Once one file fails the size check, allSmall stays false for the rest of the
                    // loop.
                    allSmall =
                        allSmall && XlogUploader.isWithinSizeLimit(getContext(), file)
                    // Converts bytes to MB; for example, 3,145,728 bytes adds 3.0.
                    totalSize += fileSize / (1024 * 1024)
                }
            }
            if (allSmall) {
                PictorialLog.logInfo(
                    "UploadXLogFragment",
                    "start upload: ${datePreference?.d1().toString()}",
                )
                XlogUploader.uploadXlogByDay(
                    "${datePreference?.d1().toString()}",
                    true,
                )
                isUploading = true
                uploadStartTime = System.currentTimeMillis()
            } else {
                PictorialLog.logInfo(
                    "UploadXLogFragment",
                    "start upload: ${datePreference?.d1()}",
                )
                reconfirmUpload(totalSize)
            }
        } else {
            SnackBarUtils.showToast(
                mContext,
                "网络不好，请稍后重新上传",
                force = false,
            )
        }
    }

    /**
     * Checks that the core database exists and, in the host app, copies it into the xlog folder.
     * That copy happens before the environment check, so it also runs when the upload is then
     * refused. The file is uploaded only on the NORMAL server environment with a network
     * connection.
     */
    private fun uploadDb() {
        PictorialLog.logDebug("UploadXLogFragment", "[uploadDb]")
        val commonDbFile = BaseApplication.getInstance().getDatabasePath("Pictorial_Core.db")

        if (!commonDbFile.exists()) {
            SnackBarUtils.showToast(
                mContext,
                "当前日期下没有db文件",
                force = false,
            )
            return
        }

        if (PackageUtils.isHostApp(BaseApplication.getInstance())) {
            FileUtils4.copyFile(
                commonDbFile,
                File(XlogManagerUtil.getXlogFolder() + "/" + "Pictorial_Core.db"),
            )
        }

        if (HttpEnvUtils.getServerEnvType() != ServerEnv.NORMAL.ordinal) {
            SnackBarUtils.showToast(
                mContext,
                "只支持正式环境上传，请切换环境！",
                force = false,
            )
            return
        }

        if (NetWorkController.getInstanceUsing().isNetworkConnected) {
            PictorialLog.logInfo(
                "UploadXLogFragment",
                "[uploadDb] size: ${(commonDbFile.length().toFloat()) / (1024 * 1024)}MB",
            )
            // Marks the upload in progress only after forceUpload has been called.
            XlogUploader.forceUpload(commonDbFile, "db", true)
            isUploading = true
            uploadStartTime = System.currentTimeMillis()
        } else {
            SnackBarUtils.showToast(
                mContext,
                "网络不好，请稍后重新上传",
                force = false,
            )
        }
    }

    /**
     * A null or empty text, such as getDeviceInfo returns on a missing activity or a JSON error,
     * copies nothing and shows no toast.
     */
    private fun copyToClipboard(info: String?) {
        PictorialLog.logDebug("UploadXLogFragment", "copyToClipboard text=$info")
        if (!info.isNullOrEmpty()) {
            val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("pictorial_info", info)
            clipboard.setPrimaryClip(clip)
            SnackBarUtils.showToast(
                mContext,
                getString(R.string.clear_copy_success),
                force = false,
            )
        }
    }

    /**
     * Reads the whole image into memory on IO, then uploads the bytes under the resolved name and
     * extension. A null URI, activity or stream ends the work silently, while any thrown exception
     * is logged and shown as a toast.
     */
    private fun uploadSelectedImage(imageUri: Uri?) {
        imageUri?.let { uri ->
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    activity?.contentResolver
                        ?.openInputStream(uri)
                        ?.use { input ->
                            val bytes = input.readBytes()
                            val (fileName, fileExtension) = resolveNameAndExtension(uri)
                            PictorialLog.logInfo(
                                "UploadXLogFragment",
                                "fileName $fileName fileExtension $fileExtension",
                            )
                            XlogUploader.uploadBytes(
                                bytes,
                                fileName,
                                "106",
                                fileExtension,
                            )
                        }
                } catch (e: Exception) {
                    PictorialLog.logVerbose("UploadXLogFragment", "读取或上传图片失败: ${e.message}")
                    SnackBarUtils.showToast(
                        mContext,
                        "图片选择失败",
                        force = false,
                    )
                }
            }
        }
    }

    /**
     * Falls back to a timestamp name and "jpg". For content URIs the display name is split at its
     * last dot, so "IMG_1.png" gives ("IMG_1", "png"). For file URIs the file name is used. Any
     * other scheme keeps the defaults.
     */
    private fun resolveNameAndExtension(uri: Uri): Pair<String, String> {
        var fileName: String = "screenshot_${System.currentTimeMillis()}"
        var fileExtension = "jpg"

        when (uri.scheme) {
            "content" -> {
                activity?.contentResolver
                    ?.query(uri, null, null, null, null)
                    ?.use { cursor ->
                        val nameIndex =
                            cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
                        if (nameIndex != -1 && cursor.moveToFirst()) {
                            val displayName = cursor.getString(nameIndex)
                            // With no dot, the whole display name becomes the file name and the
                            // extension stays "jpg", which then triggers the MIME lookup below.
                            fileName = displayName.substringBeforeLast(".", displayName)
                            fileExtension = displayName.substringAfterLast(".", "jpg")
                        }
                    }

                if (fileExtension == "jpg") { // 只有当扩展名无法从文件名获取时才尝试MIME类型
                    val mimeType = activity?.contentResolver?.getType(uri)
                    mimeType?.let {
                        // "jpeg" is checked before the others so image/jpeg maps to "jpg"; a MIME
                        // type matching none of the four keeps the current extension.
                        fileExtension = when {
                            it.contains("jpeg") -> "jpg"
                            it.contains("jpg") -> "jpg"
                            it.contains("png") -> "png"
                            it.contains("webp") -> "webp"
                            else -> fileExtension
                        }
                    }
                }
            }

            "file" -> {
                val path = uri.path
                // A null path becomes File(""), whose empty name is replaced by the timestamp
                // below.
                val file = File(path.orEmpty())
                fileName = file.nameWithoutExtension
                val extension = file.extension
                if (extension.isNotEmpty()) {
                    fileExtension = extension
                }
            }
        }

        // For example, a display name of ".png" leaves an empty name before the dot and ends as a
        // timestamp name with "png".
        if (fileName.isEmpty()) { // 如果所有尝试后文件名仍然为空，则使用时间戳
            fileName = "screenshot_${System.currentTimeMillis()}"
        }

        return Pair(fileName, fileExtension)
    }

    /**
     * Shows the total size with two decimals in the default locale; only confirming starts the
     * same upload as the direct path, while cancel and dismiss do nothing.
     */
    private fun reconfirmUpload(fileTotalSize: Float) {
        PictorialLog.logDebug(
            "UploadXLogFragment",
            "[reconfirmUpload] fileTotalSize: ${String.format("%.2f", fileTotalSize)}MB",
        )
        val dialog = ConfirmDialog(mContext)
        dialog.setTitleText("是否需要上传日志文件")
        dialog.setContentText(
            "日志文件过大，将会消耗约${String.format("%.2f", fileTotalSize)}MB流量，是否需要上传？",
        )
        dialog.setOkText("确认")
        dialog.setListener(
            object : ConfirmDialog.DialogCallback {
                override fun onConfirm() {
                    XlogUploader.uploadXlogByDay("${datePreference?.d1().toString()}", true)
                    isUploading = true
                    uploadStartTime = System.currentTimeMillis()
                }

                override fun onCancel() {
                }

                override fun onDismiss() {
                }
            },
        )
        dialog.show()
    }

    /**
     * Returns five entries, newest first: today, then four steps back; Calendar.add carries the
     * step across month and year boundaries.
     */
    @SuppressLint("SimpleDateFormat")
    private fun buildDateOptions(): Array<String> {
        val dateList = mutableListOf<String>()
        val sdf = SimpleDateFormat("yyyyMMdd")
        val calendar = Calendar.getInstance()
        dateList.add(sdf.format(calendar.time))
        for (i in 1..4) {
            calendar.add(Calendar.DATE, -1)
            dateList.add(sdf.format(calendar.time))
        }
        return dateList.toTypedArray()
    }

    /**
     * Runs on IO and returns the duid in the host app, otherwise the DeviceIdUtils id.
     */
    private suspend fun getDeviceId(): String {
        return withContext(Dispatchers.IO) {
            val deviceId = if (VersionUtil.isHostApp()) {
                Common.getInstance().duid
            } else {
                DeviceIdUtils.getDeviceId(mContext)
            }
            deviceId
        }
    }

    /**
     * Ignores empty results, such as the value cleared in onDestroyView. A missing "ret" counts as
     * 1, meaning failure, and a missing download URL counts as "". So {"ret":0} gives the
     * missing-file toast, and {"ret":0,"data":{"downloadUrl":"u"}} enables copying and stores "u".
     * Malformed JSON, a non-numeric ret or a non-object data all end in the format toast.
     */
    private fun handleUploadResponse(result: String) {
        try {
            if (!TextUtils.isEmpty(result)) {
                val jobject: JsonElement = JsonParser().parse(result)
                if (jobject.isJsonObject) {
                    val jsonObject: JsonObject? = jobject.asJsonObject
                    val retAttr: JsonElement? = jsonObject?.get("ret")
                    val retNum = if (null != jsonObject && null != retAttr) {
                        retAttr.asInt
                    } else {
                        1
                    }
                    val dataAttr: JsonElement? = jsonObject?.get("data")
                    // asJsonObject throws if "data" is not an object; the outer catch then logs
                    // it and shows a toast.
                    val data: JsonObject? = dataAttr?.asJsonObject
                    val urlAttr: JsonElement? = data?.get("downloadUrl")
                    val downloadUrl: String = (
                        if (null != jsonObject && null != dataAttr &&
                            null != data && null != urlAttr
                        ) {
                            urlAttr.asString
                        } else {
                            null
                        }
                        ) ?: ""

                    // Checks run in order: a non-zero ret wins over the URL check, and success
                    // needs both ret 0 and a non-empty URL.
                    if (retNum != 0) {
                        SnackBarUtils.showToast(
                            mContext,
                            "网络不好，请稍后重新上传",
                            force = false,
                        )
                    } else if (TextUtils.isEmpty(downloadUrl)) {
                        SnackBarUtils.showToast(
                            mContext,
                            "log文件缺失，或者log文件名有问题",
                            force = false,
                        )
                    } else {
                        secondStepPreference?.setButtonEnabled(true)
                        lastDownloadUrl = downloadUrl
                        if (isDeveloperTest) {
                            // 上传成功，2S 后自动关闭页面
                            SnackBarUtils.showToast(
                                mContext,
                                "上传成功!",
                                force = false,
                            )
                            MainHandler.postDelayedOrRun(
                                {
                                    // activity is read when the delayed block runs; if the
                                    // fragment has been detached by then it is null, and neither
                                    // call happens.
                                    val activity = activity as UploadXlogActivity?
                                    activity?.setLogResult()
                                    activity?.finish()
                                },
                                2000L,
                            )
                        } else {
                            SnackBarUtils.showToast(
                                mContext,
                                "上传成功，点击复制基本信息 给开发人员吧",
                                force = false,
                            )
                        }
                    }
                } else {
                    SnackBarUtils.showToast(
                        mContext,
                        "服务端返回数据格式不对",
                        force = false,
                    )
                    PictorialLog.logVerbose("UploadXLogFragment", "Result not a JSON Object: $result")
                }
            }
        } catch (t: Throwable) {
            PictorialLog.logVerbose("UploadXLogFragment", "onFailure=${t.message}")
            SnackBarUtils.showToast(
                mContext,
                "服务端返回数据格式不对",
                force = false,
            )
        }
    }

    /**
     * Records a screenshot URL when ret is 0, or shows the server's msg (possibly empty)
     * otherwise. A result that is not a JSON object throws in asJsonObject, and it is only logged,
     * with no toast.
     */
    private fun handleImageUploadResponse(result: String) {
        try {
            if (!TextUtils.isEmpty(result)) {
                // todo 此处应该判断 json 数据格式的
                val jsonObject: JsonObject? = JsonParser.parseString(result).asJsonObject
                val retAttr: JsonElement? = jsonObject?.get("ret")
                val retNum = if (null != jsonObject && null != retAttr) {
                    retAttr.asInt
                } else {
                    1
                }

                val msgAttr: JsonElement? = jsonObject?.get("msg")
                val msg = (
                    if (null != jsonObject && null != msgAttr) {
                        msgAttr.asString
                    } else {
                        null
                    }
                    ) ?: ""

                if (retNum != 0) {
                    SnackBarUtils.showToast(
                        mContext,
                        msg,
                        force = false,
                    )
                } else {
                    // A success without a "url" field stores nothing, and the set ignores a URL it
                    // already holds.
                    jsonObject?.get("url")?.asString?.let { url ->
                        uploadedImageUrls.add(url)
                        PictorialLog.logInfo("UploadXLogFragment", "xlogImageUrl $url")
                    }
                }
            }
        } catch (t: Throwable) {
            PictorialLog.logVerbose("UploadXLogFragment", "onFailure=${t.message}")
        }
    }
}
