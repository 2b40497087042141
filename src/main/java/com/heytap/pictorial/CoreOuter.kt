/*
 * Implements the CoreHolder.CoreOuter2 hooks that the core module calls outward. Config getters
 * read ServerConfigManager by key with a default, refresh and mirror calls go to SlideMirrorHelper
 * and SortListManager, and deletions, op stubs and mode switches leave as AcrossBroadcastManager
 * dispatches. Reads and writes of sp values pick one of two stores by release build, and the stat
 * object is chosen the same way once at construction. Many members map to a config key or constant
 * whose name differs from the method name, so the mapping here is the only link between them.
 */
package com.heytap.pictorial

import android.net.Uri
import app.config4.AppInfo2
import app.broadcast.AcrossBroadcastManager
import com.heytap.local.AppDatabase
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.IntValueProvider
import com.heytap.pictorial.core.UiSpManager
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.OpStubInfo
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.core.vm.SortListManager
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorHelper
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorMMKV
import com.heytap.pictorial.history._api.IRecentRepoService
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.notification.poll.viewmodel.PollNotificationManager
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.staticfiles.StaticFileManager
import com.heytap.pictorial.utils.BuildTypeUtils
import com.heytap.pictorial.utils.DeviceUtils
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import app.mirror.KeyguardRuleManager
import app.mirror.ProviderUris
import app.mirror2.MirrorParams
import operation.OperationManager
import app.poll.ServerConfigManager

/**
 * CoreHolder外接实现
 */
class CoreOuter : CoreHolder.CoreOuter2 {

    /**
     * Forwards each lookup to the server int config, passing defValue through as the fallback.
     */
    private class ConfigIntReader : IntValueProvider {
        override fun getInt(key: String, defValue: Int): Int {
            return ServerConfigManager.getInstance().getIntConfig(key, defValue)
        }
    }

    /**
     * Picked once when CoreOuter is built; since getStator returns it as StatImpl, UIStatImpl must
     * be a StatImpl subtype.
     */
    private val stat = if (BuildTypeUtils.isReleaseBuild()) {
        UIStatImpl(BaseApplication.getInstance())
    } else {
        StatImpl(BaseApplication.getInstance())
    }
    private val configReader: IntValueProvider = ConfigIntReader()
    override fun getStator(): StatImpl {
        return stat
    }

    override fun getSettings(): IntValueProvider {
        return configReader
    }

    /**
     * Uses the same mirror refresh as refreshGroups but does not update the sort list's light
     * data.
     */
    override fun saveDatas(datas: List<List<BasePictorialData>>) {
        SlideMirrorHelper.refreshMirrorsForNewList(datas)
    }

    /**
     * The slide mirrors follow the refreshed groups, and the lock screen's light data takes the
     * list the sort list shows now: both list managers refresh theirs, so the groups of the mode
     * not shown must not replace it.
     */
    override fun refreshGroups(groups: List<GroupList>) {
        SlideMirrorHelper.refreshMirrorsForNewList(groups)
        SortListManager.getInstance().updateLightData()
    }

    override fun deleteDataByGroupId(ids: List<String>) {
        // The safe call turns this into a no-op when no recent-repo service is registered.
        IRecentRepoService.getService()?.deleteDataByGroupId(ids)
    }

    override fun onGroupsDeleted(groupIds: List<String>) {
        AcrossBroadcastManager.dispatchOfflineGroupIds(groupIds)
    }

    override fun release() {
        AppDatabase.dropCoreTables()
    }

    override fun getAppInfo(): AppInfo2 {
        // The first call builds the AppInfoImpl and later calls reuse it.
        return appInfo.value
    }

    /** The first of the default shoots' drawables; 0 when the array is empty. */
    override fun getInlayResId(): Int {
        // The typed array must be recycled; finally recycles it after the return value has been
        // read, and also when the read throws.
        val shoots = BaseApplication.getInstance().resources.obtainTypedArray(R.array.inlay_default_shoots)
        try {
            return shoots.getResourceId(0, 0)
        } finally {
            shoots.recycle()
        }
    }

    /**
     * Returns array resource ids, not their contents, as a new list on each call.
     */
    override fun getDefaultResoures(): List<Int> {
        return listOf(
            R.array.inlay_default_shoots,
            R.array.inlay_default_shoots_content_color,
            R.array.inlay_default_shoots_title,
            R.array.inlay_default_shoots_content
        )
    }

    override fun saveOpStub(info: OpStubInfo?) {
        // A null info dispatches nothing.
        info?. let {
            AcrossBroadcastManager.dispatchOpStubInfo(info)
        }
    }

    override fun getStatus(): Int {
        // The server's "selfWallpaperInterval" int, 4 when the config gives none.
        return ServerConfigManager.getInstance().getIntConfig(
            "selfWallpaperInterval", 4
        )
    }

    override fun reset() {
        KeyguardRuleManager.getInstance().recordSlideImage()
    }

    override fun getGroupIds(): List<String> {
        // Four fixed package names in this order, taken from the private fields at the end of the
        // class.
        return listOf(
            keyguardPackage,
            alarmClockPackage,
            speechAssistPackage,
            systemUiPackage
        )
    }

    override fun getAppId(): String {
        // Returns the FileProvider class name string, not a package name.
        return fileProviderClassName
    }

    override fun getVersionCode(): Int {
        // The server's "recentCountMax" int, 100 by default.
        return ServerConfigManager.getInstance().getIntConfig("recentCountMax", 100)
    }

    override fun getContentUri(): Uri {
        return ProviderUris.keyguardUnlockImageUri
    }

    override fun getChannel(): String {
        // A delimiter string from config, "#,|" by default.
        return ServerConfigManager.getInstance().getConfigOrDefault(
            "groupTitleDelimiter",
            "#,|"
        )
    }

    override fun setModule(id: Int) {
        // 按模块 id 触发对应的更新
        Observable.fromCallable {
            when (id) {
                6 -> PollNotificationManager.doPoll()
                7 -> StaticFileManager.getInstance().updateListOnline()
                8 -> OperationManager.getInstance().doPoll()
            }
            // The callable must return non-null because RxJava 2 treats a null from fromCallable
            // as an error.
            true
        }.subscribeOn(Schedulers.io()).subscribe({
        }, {
            PictorialLog.logError("CoreOuter", "resourceVersionUpdate catch error!")
        })
    }

    override fun getLimit(): Int {
        return ServerConfigManager.getInstance().otherRequestMax
    }

    override fun getMaxCount(): Int {
        // The server's "lightRequestMax" int, 10 by default.
        return ServerConfigManager.getInstance().getIntConfig(
            "lightRequestMax", 10
        )
    }

    override fun request(params: MirrorParams, isSync: Boolean) {
        // True takes createMirrorSync on the calling thread; false takes the refresh path for the
        // same params.
        if(isSync){
            SlideMirrorHelper.createMirrorSync(params)
        }else {
            SlideMirrorHelper.refreshMirrorForParams(params)
        }

    }

    override fun writeSp(name: String, key: String, value: Any) {
        // Must pick its store with the same build check as readSp, or a value written in one build
        // type would be looked up in the other store.
        if (BuildTypeUtils.isReleaseBuild()) {
            UiSpManager.write(name, key, value)
        } else {
            LocalRecordManager.getInstance().writeValue(name, key, value)
        }
    }

    /**
     * Has no override, so only callers holding a CoreOuter can reach it.
     */
    fun isRunning(): Boolean {
        return DeviceUtils.isEnabled()
    }

    /** Pictures download on Wi-Fi only unless the sync setting allows all networks. */
    override fun isWifiOnly(): Boolean = !CoreHolder.isAllNetwork()

    override fun markImageShown(imageId: String) {
        // The mirror cache entry is dropped only when ISlideService is found; otherwise nothing
        // happens.
        ReadyGate.awaitInstance().getService(ISlideService::class.java)?.run {
            removeMirrorCache(imageId)
        }
    }

    override fun setWifiOnly(isWifiOnly: Boolean) {
        // Only broadcasts the new mode; isWifiOnly keeps reading CoreHolder.isAllNetwork, which
        // this call does not set here.
        AcrossBroadcastManager.dispatchSwitchPublishMode(isWifiOnly)
    }

    override fun getToken(): String? {
        // Returns the "MaxNumOfSlideBright" config string, "1,10" by default.
        return ServerConfigManager.getInstance().getConfigOrDefault(
            "MaxNumOfSlideBright", "1,10"
        )
    }

    override fun getCount(): Int {
        // The server's "lightLoadPos" int, 4 by default.
        return ServerConfigManager.getInstance().getIntConfig(
            "lightLoadPos",
            4
        )
    }

    override fun getImageUri(): Uri {
        return ProviderUris.keyguardImageListUri
    }

    override fun getPriority(): Int {
        // Returns a drawable resource id rather than a number derived from data.
        return R.drawable.atlas_card_big_background
    }

    override fun <T : Any?> readSp(name: String, key: String, defaultValue: T): T? {
        // Release builds read UiSpManager and others LocalRecordManager, matching where writeSp
        // stores.
        if (BuildTypeUtils.isReleaseBuild()) {
            return UiSpManager.read(name, key, defaultValue)
        }
        return LocalRecordManager.getInstance().readValue(name, key, defaultValue)
    }

    override fun getSessionId(): String {
        // The mirror directory for the resolution in use now.
        return SlideMirrorHelper.getMirrorDir(SlideMirrorHelper.getCurResolution())
    }

    override fun removeIds(ids: List<String>) {
        SlideMirrorMMKV.removeUnusedKeys(ids)
    }

    /**
     * Declared after the methods but still set during construction, so they hold their values
     * before any method can be called from outside.
     */
    private val fileProviderClassName = "com.heytap.pictorial.data.provider.FileProvider"
    private val keyguardPackage = "com.android.keyguard"

    private val alarmClockPackage ="com.coloros.alarmclock"
    private val speechAssistPackage = "com.heytap.speechassist"
    private val systemUiPackage = "com.android.systemui"
    private val appPackage = "com.heytap.pictorial"
    /**
     * lazy's default mode is synchronized, so threads share one AppInfoImpl.
     */
    private val appInfo: Lazy<AppInfoImpl> = lazy { AppInfoImpl() }
}
