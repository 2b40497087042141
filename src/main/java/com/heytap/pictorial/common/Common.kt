/*
 * Process-wide singleton that holds the app's PictorialConfig, builds share-picture temp paths
 * under the cache root, and caches device identifiers. The identifier getters for duid, ouid and
 * isOuidStatus each start an asynchronous reload on the IO dispatcher, then return the cached
 * field at once. A read can therefore see a value from an earlier load, or the initial empty or
 * false value. init must run before config or its aliases are read, because config is lateinit.
 * Several aliases expose the same instance and config under names that Java callers can use.
 */
package com.heytap.pictorial.common

import android.annotation.SuppressLint
import android.util.Log
import com.heytap.browser.tools.util.IdentityUtil
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.FileUtils2
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import stdid.FeatureToggle
import java.io.File

class Common private constructor() {
    /**
     * Nullable: uuid treats null or empty as not yet loaded and returns "" in that case.
     */
    private var mUuid: String? = ""
    private var mOuid: String = ""
    private var mOuidStatus: Boolean = false
    private var mDuid: String = ""
    val appFolder = "pic"

    /** Who is told about replaced picture data (see [DataReplaceCallback]). */
    val dataCallback = DataCallbackHolder()

    companion object {
        // Created once, under a lock, on first access. The getter is renamed so it does not clash
        // on the JVM with the explicit getInstance() below.
        @JvmStatic
        @get:JvmName("instanceValue")
        val instance: Common by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED
        ) { Common() }

        @JvmStatic
        fun getInstance(): Common = instance

        @JvmStatic
        fun instance(): Common = instance

        @JvmStatic
        fun getCommon(): Common = instance
    }

    /**
     * Reading this before init throws UninitializedPropertyAccessException. The getter is renamed
     * to avoid clashing with getConfig().
     */
    @get:JvmName("configValue")
    lateinit var config: PictorialConfig

    val configuration: PictorialConfig
        get() = config

    fun getConfig(): PictorialConfig = config

    fun configManager(): PictorialConfig = config

    /**
     * Rebuilt on every read from the current root path, as <root>/pic/share_pic_temp. intern()
     * returns the pooled copy of that string.
     */
    @get:JvmName("sharePicTempDirValue")
    val sharePicTempDir: String
        get() = ("${instance.cacheRoot}${File.separator}$appFolder${File.separator}" +
            "share_pic_temp").intern()

    /**
     * For example, imageId "abc" gives <sharePicTempDir>/pictorial_abc_temp.jpg.
     */
    fun getSharePicPath(imageId: String): String {
        return "$sharePicTempDir/pictorial_${imageId}_temp.jpg"
    }

    fun getThumbnailPath(imageId: String): String {
        return "$sharePicTempDir/pictorial_thumbnail_${imageId}_temp.temp"
    }

    fun getSharePicTempDir(): String = sharePicTempDir

    fun getDuid(): String = duid

    val ouidStatus: Boolean
        get() = isOuidStatus

    /**
     * Starts a background reload, then returns the cached value without waiting for it.
     */
    @get:JvmName("duidValue")
    val duid:String
        get(){
            refreshUuid()
            return mDuid
        }

    @get:JvmName("cacheRootValue")
    val cacheRoot: String?
        get() = FileUtils2.getRootPath()

    fun getCacheRoot(): String? = cacheRoot

    fun getRootPath(): String? = cacheRoot

    /**
     * Returns the cached DUID without starting a reload.
     */
    fun peekDuid() = mDuid

    val ouid: String
        get() {
            refreshUuid()
            return mOuid
        }

    val isOuidStatus: Boolean
        get() {
            refreshUuid()
            return mOuidStatus
        }

    val uuid: String
        get() {
            // Reloads only when the value is missing, unlike the other identifier getters, which
            // reload on every call.
            if (mUuid.isNullOrEmpty()) {
                PictorialLog.logInfo("Common", "get uuid is null error")
                refreshUuid()
            }
            return mUuid ?: ""
        }

    /**
     * 从手机读取uuid；系统支持时再通过SDK读取OUID、OUID状态和DUID
     */
    private fun loadUuidFromPhone() {

        // The device id is always reloaded. OUID, its status and DUID are reloaded only when both
        // the SDK and the system report support; otherwise they keep their earlier values.
        mUuid = IdentityUtil.getDeviceId(BaseApplication.getInstance())

        val isSystemSupport = DynamicWallpaperChecker.isSystemSupport()
        if (FeatureToggle.isSupported() && isSystemSupport) {
            FeatureToggle.init(BaseApplication.getInstance())
            Log.d("Common", "getUuidFromPhone StdIDSDK init....")
            mOuid = FeatureToggle.getOUID(BaseApplication.getInstance())
            mOuidStatus = FeatureToggle.getOUIDStatus(BaseApplication.getInstance())
            mDuid = FeatureToggle.getDUID(BaseApplication.getInstance())

            Log.d("Common", "getUuidFromPhone StdIDSDK.isSupported " +
                "${FeatureToggle.isSupported()} " +
                "mUuid: $mUuid mOuid: $mOuid mOuidStatus $mOuidStatus mDuid: $mDuid")
        }
    }

    /**
     * Stores config before the first identifier load so that config is ready for readers.
     */
    fun init(config: PictorialConfig) {
        this.config = config
        refreshUuid()
    }

    /**
     *  刷新uuid及OUID信息
     */
    @SuppressLint("CheckResult")
    fun refreshUuid(){
        // Fire-and-forget: the returned disposable is dropped, which is why the lint check is
        // suppressed. Success does nothing and errors are only logged. The fields are written on
        // an IO thread while the getters read them on the caller's thread.
        Single.fromCallable {
                loadUuidFromPhone()
            }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe({
            }, {
                PictorialLog.logError("Common", "print error msg ${Log.getStackTraceString(it)}")
            })
    }

}
