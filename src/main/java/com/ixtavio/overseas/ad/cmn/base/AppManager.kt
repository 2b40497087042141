/*
 * Process-wide singleton that holds the app identity, logo resources and context passed in through
 * init2. init2 checks the required parameters and hands them to the common manager on every valid
 * call. Only on the first full run does it copy the fields, start image and network setup, read
 * the package version and schedule an id refresh on the background executor. The ready flag is
 * separate and changes only through setReady.
 */
package com.ixtavio.overseas.ad.cmn.base

import android.content.Context
import android.content.pm.PackageInfo
import android.text.TextUtils
import com.ixtavio.ad.overseas.base.CmnInitParams
import com.ixtavio.ad.overseas.base.OvCmnManger
import com.ixtavio.ad.overseas.base.utils.AppContextHolder
import com.ixtavio.ad.overseas.base.utils.IdUtil
import com.ixtavio.ad.overseas.base.utils.LogTool
import com.ixtavio.overseas.ad.api.utils.AdImageUtils
import com.ixtavio.overseas.ad.api.utils.OvAdNetUtilPro
import com.ixtavio.overseas.ad.cmn.base.data.AppInfoData
import mixnet.NetWorkFactory
import executor.BackgroundExecutor

class AppManager private constructor() {

    /**
     * Not touched by init2; it changes only through setReady.
     */
    private var ready = false

    fun isReady(): Boolean = ready

    var appId: String? = null
        private set

    var systemId: String? = null
        private set

    var channel: String? = null
        private set

    private var mContext: Context? = null

    /**
     * Set only after every init step has run, so an exception from an earlier step leaves it false
     * and a later call repeats the setup.
     */
    private var mInitialized = false

    var appInfo: AppInfoData? = null
        private set

    var isEnableTrace = false

        private set

    var activeTime: Long? = null
        private set

    // Falls back to the globally held application context until init has run
    fun getContext(): Context? {
        return mContext ?: AppContextHolder.getContext()
    }

    var topLogo: Int? = null
        private set


    var bottomLogo: Int? = null
        private set

    var roundLogo: Int? = null
        private set

    /**
     * Refreshes both ids using the manager's context; init2 calls this on the background executor.
     */
    private fun updateOpenId(appManager: AppManager?) {
        IdUtil.refreshDuid(appManager?.getContext())
        IdUtil.refreshGaid(appManager?.getContext())
    }

    private fun initImageUtils(initParams: InitBaseParams) {
        AdImageUtils.init(initParams.context, initParams.imageDelegate)
    }

    fun init2(initParams: InitBaseParams) {
        // A null or empty appId, brand or region rejects the call before any state changes;
        // systemId and channel may be null.
        if (TextUtils.isEmpty(initParams.appId) || TextUtils.isEmpty(initParams.brand) || TextUtils.isEmpty(
                initParams.region
            )
        ) {
            throw IllegalArgumentException("initParams is error!")
        }
        // Runs on every call that passes the check, even after this manager has been initialized;
        // the non-null assertions rely on that check.
        OvCmnManger.instance.init(
            CmnInitParams(
                initParams.context.applicationContext, initParams.appId!!, initParams.brand!!,
                initParams.region!!, initParams.logDelegate
            )
        )
        if (!mInitialized) {
            isEnableTrace = initParams.enableTrace
            appId = initParams.appId
            systemId = initParams.systemId
            channel = initParams.channel
            activeTime = initParams.activeTime
            // From here on, getContext returns this application context instead of falling back to
            // the holder.
            mContext = initParams.context.applicationContext
            val time = System.currentTimeMillis()
            System.currentTimeMillis()
            roundLogo = initParams.roundLogo
            topLogo = initParams.topLogo
            bottomLogo = initParams.bottomLogo
            var temTime = System.currentTimeMillis()
            LogTool.d(
                TAG,
                "initParams value init... $initParams"
            )
            // Image setup runs asynchronously, so it may not have finished when init2 returns.
            BackgroundExecutor.execute(Runnable {
                    initImageUtils(initParams)
            })

            LogTool.d(TAG, "registerNetworkReceiver init cost time ${temTime - time}")
            var curTime = System.currentTimeMillis()
            LogTool.d(TAG, "Brand and Region init cost time ${curTime - temTime}")
            temTime = curTime
            // MixNet init
            NetWorkFactory.getNetWorkManager().init(getContext())
            OvAdNetUtilPro.initIfNeed()
            curTime = System.currentTimeMillis()
            LogTool.d(TAG, "MixNet init cost time ${curTime - temTime}")
            temTime = curTime


            val appInfoData =
                AppInfoData()
            appInfo = appInfoData
            appInfoData.setPackageName(getContext()?.packageName)
            try {
                // With no context, an empty package name is passed and the null result fails the
                // cast; that failure, like a missing package, is caught, leaving the version unset
                // while the package name stays.
                val pInfo = getContext()?.packageManager?.getPackageInfo(getContext()?.packageName ?: "", 0) as PackageInfo
                appInfo!!.setVersionCode(pInfo.versionCode)
                appInfo!!.setVersionName(pInfo.versionName)
            } catch (e: java.lang.Exception) {
                LogTool.w(TAG, "", e)
            }
            BackgroundExecutor.execute(
                Runnable {
                    // The id refresh also runs asynchronously, after the version has been read.
                    updateOpenId(this)
                }
            )
            LogTool.d(TAG, "IdTool updateOpenId cost time ${System.currentTimeMillis() - temTime}")
            mInitialized = true
        }

    }

    fun setReady(value: Boolean) {
        // Writes through instance; since the constructor is private and only the lazy instance
        // creates one, this is the same object.
        instance.ready = value
    }


    companion object {
        private const val TAG = "OVERSEAS_AD:SDK_INIT:AppManager"

        /**
         * Created on first access, with synchronized initialization, so concurrent first callers
         * all get the same object.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppManager() }

        val instance by instanceLazy
    }
}
