/*
 * Holds host-supplied settings for the pictorial module, built through Builder, plus a few mutable
 * fields set at runtime. The HostCallback interface lets the module ask the host for account data,
 * config values, images, navigation and wallpaper actions. Other code reaches it through config()
 * or hostCallback, and it is null if the builder was never given one. Several accessors only
 * mirror the debug flag or return fixed values.
 */
package com.heytap.pictorial.common

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.fragment.app.Fragment
import app.ralraren.VersionController
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.data.DraneMexUpdateInstantBean
import com.heytap.pictorial.utils.BuildTypeUtils as FeatureCheck
import retrofit2.Call

/**
 * The constructor is private, so instances come only from Builder.build.
 */
class PictorialConfig private constructor(
    val isDebug: Boolean,
    val isOversea: Boolean,
    val serverVersion: String,
    val serverEnv: ServerEnv,
    val hostCallback: HostCallback?
) {


    /**
     * In a release build the getter ignores the stored value and returns the VersionController
     * version, so a set takes effect only in other builds. The default is 3.
     */
    var pullMode: Int = 3
        get() {
            if (FeatureCheck.isReleaseBuild()) {
                return VersionController.getInstance().version
            }
            return field
        }

    /**
     * Stays 0 until setKeyguardVersion is called.
     */
    private var keyguardVersion: Int = 0

    /** The detail loader adds the Baijiahao route to its feed requests; off unless the host sets it. */
    var isBjhRoute: Boolean = false

    /**
     * The login settings a remote config may deliver; null until one does, so the login manager
     * keeps its builder defaults.
     */
    var loginConfig: LoginConfig? = null

    /** Login settings from the remote config; a null field means "not configured". */
    class LoginConfig(val isAllowLoginBackground: Boolean? = null)

    fun getKeyguardVersion(): Int = keyguardVersion

    fun setKeyguardVersion(version: Int) {
        keyguardVersion = version
    }


    fun config(): HostCallback? = hostCallback

    fun isDebugMode(): Boolean = isDebug

    /**
     * Pictures go under the app's own directories (FileUtils2.getRootDir), which need no storage
     * permission.
     */
    val isExternalStorageRequired: Boolean get() = false

    /**
     * getConfig, isEnvSwitchEnabled and isDebugMode all return the same debug flag passed to the
     * builder.
     */
    fun getConfig(): Boolean = isDebug

    fun isEnvSwitchEnabled(): Boolean = isDebug

    /**
     * Fixed to false whatever the build or flags.
     */
    fun isAppTraceDisabled(): Boolean = false

    interface HostCallback {
        fun closeRalraRen(context: Context)
        fun getUserAgent():String

      fun getShareUrl(data: BasePictorialData):String?
      fun isVipUser():Boolean
      fun getConfigInt(key:String,defValue:Int):Int
      fun getConfigValue(key:String,defValue:String?):String
        fun isLogin(): Boolean

        fun calculateCardHeight(width: Int): Int

      fun setWallpaper(data: BasePictorialData)
        fun getDeviceId(): String?
        fun getNickname(): String?
        fun getUid(): String?
        fun  getBuuid():Long
        fun isMainCoreInited():Boolean
        fun isNetworkAvailable(): Boolean
        fun isImageFavorite(imageId: String): Boolean
        fun clearMemory()

        fun resetState()
        fun getImagePath(imageId:String):String?
        fun getScreenType():Int
        fun getLargeImageUrl(data: BasePictorialData, largeImageType: Int): String
        fun reportExposure()

        fun toLocalUri(uri: Uri): Uri?
        fun getSelectedImageIds(): List<String>

        fun refreshGroupTab(
            imageId: String,
            pullScene: Int,
            groupType: Int,
            tabIndex: Int,
            forceUpdate: Boolean
        )

        fun getGroupImages(groupId: String, pullScene: Int, groupType: Int): List<BasePictorialData>?

        fun openWebUrl(context: Context, url: String, refer: String?)

        fun syncSubscriptions()

        fun notifyAppBackground()

        fun loadDrawable(path: String): Drawable?

        fun isChildMode():Boolean

        /**
         * FoldDisplayRecommendSwitchUtil calls this after storing a new switch value and ignores
         * the Boolean result.
         */
        fun setEnableRecomend(enable: Boolean):Boolean

        /**
         * Returns a Retrofit Call, which sends nothing until the caller executes or enqueues it.
         */
        fun updateInstant( userAgent:String, url:String,): Call<DraneMexUpdateInstantBean>
        fun clearCache()

        fun preloadResources()
        fun isTabChangeSupported(): Boolean
        fun isPrivacyAccepted(): Boolean
        fun removeOtherPageFragment(activity: Activity?, fragment: Fragment)
        fun isNightMode(): Boolean

        fun transformUri(uri: Uri): Uri?

        fun isImageDownloaded(imageId: String, pullScene: Int, groupType: Int): Boolean
    }

    /**
     * Defaults are debug and oversea off, ServerEnv.NORMAL, no host callback and an empty server
     * version. Each setter returns the builder for chaining, and build works even if no setter is
     * called.
     */
    class Builder {
        private var isDebug = false
        private var isOversea = false
        private var serverEnv: ServerEnv = ServerEnv.NORMAL
        private var hostCallback: HostCallback? = null
        private var serverVersion: String = ""

        fun setHostCallback(callback: HostCallback): Builder {
            this.hostCallback = callback
            return this
        }

        fun setDebug(isDebug: Boolean): Builder {
            this.isDebug = isDebug
            return this
        }

        fun setOversea(oversea: Boolean): Builder {
            this.isOversea = oversea
            return this
        }

        fun setServerEnv(env: ServerEnv): Builder {
            this.serverEnv = env
            return this
        }

        fun setServerVersion(version: String): Builder {
            this.serverVersion = version
            return this
        }

        /**
         * Each call makes a new PictorialConfig from the current builder values, so later setter
         * calls do not change configs already built.
         */
        fun build(): PictorialConfig {
            return PictorialConfig(
                isDebug,
                isOversea,
                serverVersion,
                serverEnv,
                hostCallback
            )
        }
    }
}
