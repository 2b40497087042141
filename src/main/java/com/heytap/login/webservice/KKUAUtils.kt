/*
 * Builds and caches the KKUA v3 string sent by DeviceIdentifyInterceptor, along with the buuid and
 * age level that go into it. Generation first pushes the buuid into DownloadAddress and the age
 * level into CustomUserAgent, then asks CustomUserAgent for the string. A background task writes a
 * fresh value to KKUATmpAsync, and the next getKKUAV3 call promotes it if its timestamp is newer.
 * getKKUAV3 also schedules that task once the cached value is older than intervalTimeout. Changing
 * the buuid or the age level clears both caches, so the next read regenerates the string.
 */
package com.heytap.login.webservice

import android.content.Context
import android.os.DeadSystemException
import android.os.Process
import android.os.SystemClock
import androidx.annotation.Keep
import com.heytap.browser.common.log.Log
import com.heytap.browser.tools.CustomUserAgent
import com.heytap.browser.tools.util.DownloadAddress
import com.heytap.browser.tools.util.StatManager
import com.heytap.login.LoginManager
import executor.TaskExecutor
import task.NamedTask

@Keep
object KKUAUtils {
    const val TAG = "KKUAUtils"

    /**
     * Milliseconds compared against elapsedRealtime: 300000 is five minutes and 180000 is three
     * minutes.
     */
    const val DEFAULT_TIMEOUT = 300 * 1000
    const val MIN_TIMEOUT = 180 * 1000

    /**
     * Age at which a cached KKUA triggers background regeneration; setIntervalTimeout never lets
     * it drop below MIN_TIMEOUT.
     */
    private var intervalTimeout = DEFAULT_TIMEOUT

    private val lock = Any()

    /**
     * -1 means not yet loaded. A missing preference key loads as 0, and that 0 is then kept.
     */
    private var buuid = -1L
    /**
     * first is the elapsedRealtime at generation, or -1 when stats are disabled or generation
     * failed; second is the UA string.
     */
    private var KKUA_V3: Pair<Long, String>? = null

    /**
     * businessAgeLevel, set through setAgeLevel, takes precedence; while it is non-null,
     * updateAgeLevel does nothing.
     */
    private var ageLevel: String? = null
    private var businessAgeLevel: String? = null

    /**
     * Latest background result, waiting for getKKUAV3 to promote or discard it.
     */
    private var KKUATmpAsync: Pair<Long, String>? = null

    @Volatile
    private var isUpdateKKUAAsyncIng: Boolean = false

    private const val SETTTING = "setting_config"
    private const val KEY_BUUID = "buuid"


    private fun checkSelfPermission(context: Context, permission: String?): Int {
        if (permission == null) {
            throw IllegalArgumentException("permission is null")
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
    }

    /**
     * Fetches the level from LoginManager only when neither age-level field is set; after that,
     * the cached ageLevel is reused.
     */
    private fun generateKKUA(app: Context): Pair<Long, String> {
        DownloadAddress.setBuuid(getBuuid(app))

        if (businessAgeLevel == null && ageLevel == null) {
            ageLevel = getAgeLevel(LoginManager.instance.getUserAgeLevel())
            CustomUserAgent.getInstance().setAgeLevel(ageLevel)
        }
        val kkua = getKKBrowserUAV3(app)

        return kkua
    }

    /**
     * Maps placeholder states and the empty string to UNKNOWN. For example, UN_LOGIN becomes
     * UNKNOWN, while ADULT would pass through unchanged.
     */
    private fun getAgeLevel(ageLevel: String): String {
        return when (ageLevel) {
            "ANONYMOUS", "UN_INIT", "UN_LOGIN", "" -> "UNKNOWN"
            else -> ageLevel
        }
    }

    private fun getKKBrowserUAV3(app: Context): Pair<Long, String> {
        // The start time also serves as the cache timestamp. With stats disabled it is -1, which
        // getKKUAV3 treats as not cacheable, so the string is rebuilt on every read.
        val beginTime = if (StatManager.isEnable()) {
            SystemClock.elapsedRealtime()
        } else {
            -1L
        }
        try {
            val kKBrowserUAV3 = CustomUserAgent.getInstance().getKKBrowserUAV3(app)

            val result = beginTime to kKBrowserUAV3
            return result

        } catch (ex: DeadSystemException) {
            Log.e(TAG, "KKUA_V3 failed")
            return -1L to ""
        }
    }

    /**
     * Splits on the literal imei and drops the text after it up to the first semicolon. For
     * example, a;imei123;b becomes a;imei();b. The input must contain imei, otherwise split[1]
     * throws.
     */
    private fun removeImei(kkua: String): String {
        val split = kkua.split("imei".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val temp = split[1]
        val sub = temp.substring(temp.indexOf(";") + 1, temp.length)
        return split[0] + "imei();" + sub
    }

    fun autoUpdateKKUAAsync(context: Context) {
        val cached = KKUA_V3
        // Requires a cached value. For example, a value generated at 1000000 ms with the default
        // interval refreshes once the clock passes 1300000 ms.
        if (cached != null && cached.first + intervalTimeout < SystemClock.elapsedRealtime()) {
            Log.i(TAG, "autoUpdateKKUAAsync")
            updateKKUAAsync(context)
        }
    }

    /**
     * Same lazy load as getBuuid, but without any locking.
     */
    fun getAsyncBuuid(context: Context): Long {
        if (buuid == -1L) {
            val sharedPreferences = context.getSharedPreferences(SETTTING, Context.MODE_MULTI_PROCESS)
            buuid = sharedPreferences.getLong(KEY_BUUID, 0)
        }

        return buuid
    }

    /**
     * Double-checked load under both the object monitor and lock, so preferences are read at most
     * once per process.
     */
    @Synchronized
    fun getBuuid(context: Context): Long {
        var result = buuid
        if (result == -1L) {
            synchronized(lock) {
                if (buuid == -1L) {
                    val sharedPreferences = context.getSharedPreferences(SETTTING, Context.MODE_MULTI_PROCESS)
                    buuid = sharedPreferences.getLong(KEY_BUUID, 0)
                }
                result = buuid
            }
        }
        return result
    }

    fun getKKUAV3(context: Context): String? {

        // Cold path: re-check under the lock, then prefer a pending background result over
        // generating synchronously.
        if (KKUA_V3 == null) {
            synchronized(lock) {
                if (KKUA_V3 != null) {
                    return KKUA_V3!!.second
                }

                val kkua = KKUATmpAsync ?: generateKKUA(context)

                // Only a timestamped value is cached; a -1 result is returned this time and
                // regenerated on the next call.
                if (kkua.first != -1L) {
                    KKUA_V3 = kkua
                }

                Log.i(TAG, "new KKUA_V3 -> $kkua ； ageLevel -> $ageLevel")

                KKUATmpAsync = null
                return kkua.second
            }
        } else {
            // Warm path: the background value replaces the cache only if strictly newer. For
            // example, a cache at 1000 and a background value at 400000 means it is swapped in. A
            // background -1 never wins.
            synchronized(lock) {
                val tmp1 = KKUA_V3?.first ?: 0L

                if (tmp1 < (KKUATmpAsync?.first ?: 0L)) {
                    KKUA_V3 = KKUATmpAsync
                    Log.i(TAG, "refresh KKUA_V3 -> $KKUA_V3")
                }
                KKUATmpAsync = null
            }
            Log.d(TAG, "KKUA_V3 -> $KKUA_V3")
            // Reads the cache after the lock is released, and may queue a refresh whose result
            // only shows up on a later call.
            autoUpdateKKUAAsync(context)
            return KKUA_V3?.second
        }
    }

    /**
     * With both caches empty, the next getKKUAV3 takes the cold path and generates the string
     * again.
     */
    fun resetKKUA() {
        synchronized(lock) {
            KKUA_V3 = null
            KKUATmpAsync = null
        }
    }

    /**
     * 设置业务运营层传入的 AgeLevel
     */
    fun setAgeLevel(ageLevel: String?) {
        // Setting null also clears the derived ageLevel, so generateKKUA queries LoginManager
        // again.
        if (businessAgeLevel != ageLevel) {
            businessAgeLevel = ageLevel
            if (ageLevel == null) {
                this.ageLevel = null
            }
            CustomUserAgent.getInstance().setAgeLevel(businessAgeLevel)
            resetKKUA()
        }
    }

    fun setIntervalTimeout(interval: Int) {
        // For example, 60000 becomes 180000, and 600000 is kept as is.
        intervalTimeout = if (interval <= MIN_TIMEOUT) MIN_TIMEOUT else interval
    }

    fun updateAgeLevel(ageLevel: String) {
        // A level that maps to the current ageLevel leaves the cache untouched.
        if (businessAgeLevel == null) {
            Log.i(TAG, "updateAgeLevel -> $ageLevel")
            val age = getAgeLevel(ageLevel)
            if (this.ageLevel != age) {
                this.ageLevel = age
                Log.i(TAG, "setAgeLevel -> $age")
                CustomUserAgent.getInstance().setAgeLevel(this.ageLevel)
                resetKKUA()
            }
        }
    }

    /**
     * 更新 buuid
     */
    fun updateBuuid(context: Context, buuid: Long) {
        // A value of 0 or an unchanged value is ignored. A new value is stored in memory,
        // persisted with apply(), and the KKUA is rebuilt on the next read.
        if (buuid != 0L && buuid != KKUAUtils.buuid) {
            synchronized(lock) {
                Log.i(TAG, "updateBuuid, old buuid = ${KKUAUtils.buuid}, new buuid = $buuid")
                KKUAUtils.buuid = buuid
                val sharedPreferences = context.getSharedPreferences(SETTTING, Context.MODE_MULTI_PROCESS)
                sharedPreferences.edit().putLong(KEY_BUUID, buuid).apply()
                resetKKUA()
            }
        }
    }

    /**
     * 异步更新 KKUA
     */
    fun updateKKUAAsync(context: Context) {
        if (isUpdateKKUAAsyncIng) {
            return
        }
        isUpdateKKUAAsyncIng = true
        TaskExecutor.execute(object : NamedTask("updateKKUA") {

            override fun execute() {
                // The result is not promoted here; getKKUAV3 decides on its next call whether to
                // use it.
                KKUATmpAsync = generateKKUA(context)
                isUpdateKKUAAsyncIng = false
            }
        })
    }

}
