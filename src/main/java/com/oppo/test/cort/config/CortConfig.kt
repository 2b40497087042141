/*
 * Holds the process-wide monitor settings as field objects and fills them at startup. initWithCtx
 * first sets the result directory and loads the manifest. It then copies upload values from the
 * manifest, reads dump, mode, debug and scene settings from the "cort" SharedPreferences with a
 * manifest fallback, and settles a device id. This order matters because later steps read what
 * earlier ones set. initWithRunnerConfig can override several fields afterwards, and the top-level
 * helpers return null instead of throwing when the context cannot supply preferences or a cache
 * directory.
 */
package com.oppo.test.cort.config

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import androidx.annotation.RequiresApi
import com.oppo.test.cort.types.CortMonitorDumpModeTypes
import com.oppo.test.cort.types.CortMonitorModeType
import com.oppo.test.cort.utils.CortNotice
import pj.AttiLikeImpl
import pj.BrowseAnimations
import java.lang.ref.WeakReference
import android.content.SharedPreferences
import java.io.File

object CortConfig {
    private const val TAG = "CortConfig"

    var isReady: Boolean = false

    var step: CortConfigStep = CortConfigStep(10000)
    var resultDir: CortConfigResultDir = CortConfigResultDir(null)
    var mode: CortConfigMode = CortConfigMode(CortMonitorModeType.MODE_AUTO)
    var dumpMode: CortConfigDumpMode = CortConfigDumpMode(CortMonitorDumpModeTypes.DUMP_REMOTE)
    var dumpMinSize: CortConfigDumpMinSize = CortConfigDumpMinSize(50)
    var threadPoolNum: CortConfigThreadPoolNum = CortConfigThreadPoolNum(10)
    var debugMode: CortConfigDebugMode = CortConfigDebugMode(false)
    var sceneId: CortConfigSceneId = CortConfigSceneId(0)

    /**
     * Built from the field instances present when the object initializes; assigning a new object
     * to one of the vars above does not change this set.
     */
    val fieldSet: Set<CortConfigField<out Any?>> = setOf(
        step,
        resultDir,
        mode,
        dumpMode,
        dumpMinSize,
        threadPoolNum,
        debugMode,
        sceneId
    )

    @RequiresApi(Build.VERSION_CODES.O)
    private fun getImei(ctx: Context): String {
        // Any exception is swallowed and reported as an empty string, which initDeviceInfo treats
        // as unavailable.
        try {
            return BrowseAnimations.getImei(ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        } catch (e: Exception){
        }
        return ""
    }

    @SuppressLint("HardwareIds")
    private fun getSerialNo(): String {
        try {
            // From API 26 AttiLikeImpl.getSerial is used; below that,
            // android.os.SystemProperties.get is called by reflection for "ro.serialno"; any error
            // yields "".
            return if (Build.VERSION.SDK_INT >= 26) {
                AttiLikeImpl.getSerial()
            } else {
                val c = Class.forName("android.os.SystemProperties")
                val get = c.getMethod("get", String::class.java)
                get.invoke(c, "ro.serialno") as String
            }
        } catch (e: Exception){
        }
        return ""
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("HardwareIds")
    private fun initDeviceInfo(ctx :Context) {
        Log.d(TAG, "trying to get device info ...")
        val pref = getCortSharedPreferences(ctx)
        pref?.apply {
            // A non-empty cached id wins and returns at once, so the id chosen on the first run
            // stays the same across launches.
            getString("deviceId", "").takeIf { !it.isNullOrEmpty() }?.run {
                Log.d(TAG, "use cache: $this")
                CortUploaderConfig.deviceId = this
                return
            }
        }

        pref?.apply{
            val androidId = Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)
            val serialNo = getSerialNo()
            val imei = getImei(ctx)
            // The order of preference is ANDROID_ID, then IMEI, then serial number; if all are
            // empty, deviceId keeps its current value, and that value is cached below.
            when {
                androidId.isNotEmpty() -> {
                    CortUploaderConfig.deviceId = androidId
                    Log.d(TAG, "use ANDROID_ID as device id")
                }
                imei.isNotEmpty() -> {
                    CortUploaderConfig.deviceId = imei
                    Log.d(TAG, "use imei as device id")
                }
                serialNo.isNotEmpty() -> {
                    CortUploaderConfig.deviceId = serialNo
                    Log.d(TAG, "use serialNo as device id")
                }
                else -> {
                    Log.w(TAG, "get device id failed, use the default one")
                }
            }
            Log.d(TAG, "device id: ${CortUploaderConfig.deviceId}")
        }
        // If preferences are unavailable, both blocks above and this write are skipped, leaving
        // deviceId unchanged.
        pref?.edit()?.putString("deviceId", CortUploaderConfig.deviceId)?.commit()
    }

    private fun initDumpConfig(ctx: Context) {
        val pref = getCortSharedPreferences(ctx)
        val editor = pref?.edit()
        pref?.apply {
            // A non-empty stored string takes precedence; an empty one falls back to the manifest
            // value through the overload that also takes the context.
            getString("CORT_CONFIG_DUMP_MODE", "")?.let {
                if (it.isNotEmpty()) {
                    Log.d(TAG, "use cache for setting dumpMode: $it")
                    dumpMode.setValueSafe(it)
                } else {
                    dumpMode.setValueSafe(CortConfigManifest.dumpMode, ctx)
                }
            }

            getString("CORT_CONFIG_MODE", "")?.let {
                if (it.isNotEmpty()) {
                    Log.d(TAG, "use cache for setting mode: $it")
                    mode.setValueSafe(it)
                } else {
                    mode.setValueSafe(CortConfigManifest.mode, ctx)
                }
            }

            getString("CORT_CONFIG_DEBUG_MODE", "")?.let {
                if (it.isNotEmpty()) {
                    Log.d(TAG, "use cache for setting debug mode: $it")
                    debugMode.setValueSafe(it)
                } else {
                    debugMode.setValueSafe(CortConfigManifest.debugMode, ctx)
                }
            }
            // The scene id has no manifest fallback, so with nothing stored it keeps its default
            // of 0.
            getString("CORT_CONFIG_SCENE_ID", "")?.let {
                if (it.isNotEmpty()) {
                    Log.d(TAG, "use cache for setting scene id: $it")
                    sceneId.setValueSafe(it)
                }
            }

        }
        editor?.apply()
    }

    private fun initUploadConfigFromManifest() {
        with(CortUploaderConfig) {
            // Only empty fields are filled, so values set on CortUploaderConfig before startup are
            // kept over the manifest.
            if (appId.isEmpty()) {
                appId = CortConfigManifest.appId
            }
            if (packageName.isEmpty()) {
                packageName = CortConfigManifest.packageName
            }
            if (branch.isEmpty()) {
                branch = CortConfigManifest.branch
            }
            if (commitId.isEmpty()) {
                commitId = CortConfigManifest.commitId
            }
            if (envType.isEmpty()) {
                envType = CortConfigManifest.envType
            }
        }
    }

    fun initWithCtx(ctx: Context) {
        // resultDir
        if (resultDir.value.isNullOrEmpty()) {
            getExtCache(ctx)?.let {
                resultDir.setValueSafe(it.absolutePath)
            }
        }
        // set manifest
        CortConfigManifest.initWithCtx(ctx)

        // init upload config
        initUploadConfigFromManifest()

        // init dump config
        initDumpConfig(ctx)

        // set device info
        initDeviceInfo(ctx)

        // Reads debugMode after initDumpConfig has settled it; the weak reference lets CortNotice
        // use the context without keeping it alive.
        if (debugMode.value) {
            CortNotice.ctx = WeakReference(ctx)
        }
        Log.d(TAG, "final upload config: ${CortUploaderConfig.confString}")

    }

    fun initWithRunnerConfig(rc: CortTestRunnerConfig) {
        // Overrides five fields; debug mode, thread pool size and scene id keep their current
        // values.
        step.setValueSafe(rc.dumpStep)
        mode.setValueSafe(rc.monitorMode)
        resultDir.setValueSafe(rc.resultDir)
        dumpMinSize.setValueSafe(rc.dumpMinSize)
        dumpMode.setValueSafe(rc.dumpMode)
    }

    fun printConf() {
        Log.d(TAG, "step: $step")
        Log.d(TAG, "result dir: $resultDir")
        Log.d(TAG, "mode: $mode")
        Log.d(TAG, "dumpMode: $dumpMode")
        Log.d(TAG, "dumpMinSize: $dumpMinSize")
        Log.d(TAG, "threadPoolNum: $threadPoolNum")
        Log.d(TAG, "debug mode: $debugMode")
    }

}

/**
 * null for fail
 */
fun getCortSharedPreferences(ctx: Context): SharedPreferences? {
    // Opens the private "cort" preferences file. A NullPointerException from the context yields
    // null, and callers then skip their preference work through safe calls.
    try {
        return ctx.getSharedPreferences("cort", Context.MODE_PRIVATE)
    } catch (e: NullPointerException) {
        return null
    }
}

/**
 * null if absent
 */
fun getExtCache(ctx: Context): File? {
    // Null when shared storage is unavailable; a NullPointerException from the context likewise
    // yields null.
    try {
        return ctx.externalCacheDir

    } catch (e: NullPointerException) {
        return null
    }

}
