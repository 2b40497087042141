package com.heytap.pictorial.core

import android.net.Uri
import android.os.IBinder
import app.config4.AppInfo2
import app.mirror2.MirrorParams
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.OpStubInfo
import com.heytap.pictorial.stats.StatReporter2

/**
 * Holds the process-wide hooks the core needs from its host. init must run before any property or
 * getter here is used, or the lateinit access throws.
 */
object CoreHolder {

    @get:JvmName("instance")
    val instance: CoreHolder get() = this

    fun getInstance(): CoreHolder = this

    lateinit var outer: CoreOuter2
    lateinit var aidlOuter: AidlProvider
    lateinit var stator: StatReporter2

    /** The host's hooks (the same object as [outer]). */
    val core: CoreOuter2 get() = outer

    /** The host's hooks as the contract the outer side fills (the same object as [outer]). */
    fun getOuterContract(): CoreOuter2 = outer

    fun init(outer: CoreOuter2, aidl: AidlProvider) {
        CoreHolder.outer = outer
        CoreHolder.aidlOuter = aidl
        // stator is taken from outer once at init, so a later change in what outer.getStator
        // returns is not picked up.
        CoreHolder.stator = outer.getStator()
    }

    fun getApplication(): BaseApplication {
        return BaseApplication.getInstance()
    }

    fun getAppInfo2(): AppInfo2 {
        return outer.getAppInfo()
    }

    fun getConfig(): IntValueProvider {
        return outer.getSettings()
    }

    /**
     * The keyguard's image-list URI: a change notified there makes the keyguard query its images
     * again.
     */
    fun getNotifyUri(): Uri = outer.getImageUri()

    @get:JvmName("config")
    val config: IntValueProvider get() = getConfig()

    interface AidlProvider {

        fun getBinder(simpleName: String):IBinder?

    }

    fun isAllNetwork(): Boolean {
        // Only the exact string "all_network" counts; any other or missing setting gives false.
        return CoreSharedPrefs.getInstance().getSyncSetting() == "all_network"
    }


    interface CoreOuter2 {
        fun getStatus(): Int
        fun release()
        fun reset()
        fun getAppId(): String
        fun getPriority(): Int
        fun getImageUri(): Uri
        fun getContentUri(): Uri
        fun getToken(): String?
        fun getChannel(): String
        fun getLimit(): Int
        fun getSessionId(): String

        /** The folder of the slide mirror files: the host answers it through getSessionId. */
        fun getMirrorDirectory(): String = getSessionId()
        fun getVersionCode(): Int
        fun setModule(moduleId: Int)
        fun getGroupIds(): List<String>
        fun isWifiOnly(): Boolean
        fun setWifiOnly(value: Boolean)
        fun getDefaultResoures(): List<Int>
        /** A built-in drawable id that stands for an item's image when no file is downloaded. */
        fun getInlayResId(): Int
        fun getCount(): Int
        fun getMaxCount(): Int
        /**
         * How many light-show groups the light list keeps ahead before a realtime pull is due
         * (server config "maxLightGroupCount", 3 when not set).
         */
        fun maxLightGroupCount(): Int = app.poll.ServerConfigManager.getInstance().getIntConfig("maxLightGroupCount", 3)

        /**
         * How many wallpapers the carousel shows between two recommend images (server config
         * "carouselIntervalCount", 5 when not set).
         */
        fun getCarouselIntervalCount(): Int = app.poll.ServerConfigManager.getInstance().getIntConfig("carouselIntervalCount", 5)

        /**
         * Comma-separated words dropped from group titles where titles are shown plainly (server
         * config "titleDropWords", none when not set).
         */
        val titleDropWords: String
            get() = app.poll.ServerConfigManager.getInstance().getConfigOrDefault("titleDropWords", "")

        /** Whether the pictorial main switch (the system setting) is on. */
        fun isMainSwitchOn(): Boolean = com.heytap.pictorial.utils.DynamicWallpaperChecker.isMainSwitchOn()

        /** Tells every process that the publish mode switched (on: the automatic mode took over). */
        fun switchPublishMode(switch: Boolean) = app.broadcast.AcrossBroadcastManager.dispatchSwitchPublishMode(switch)
        fun getAppInfo(): AppInfo2
        fun getStator(): StatReporter2
        fun getSettings(): IntValueProvider
        fun markImageShown(imageId: String)
        fun writeSp(name: String, key: String, value: Any)
        fun saveDatas(
            datas: List<List<BasePictorialData>>
        )

        /** A list manager's groups were refreshed (deduplicated, the defaults when empty). */
        fun refreshGroups(groups: List<GroupList>)
        fun saveOpStub(info: OpStubInfo?)
        /**
         * Unlike UiSpManager.read, this may return null, so callers have to supply their own
         * fallback.
         */
        fun <T> readSp(name: String, key: String, defaultValue: T): T?
        fun removeIds(ids: List<String>)
        fun request(params: MirrorParams, isSync: Boolean)
        fun deleteDataByGroupId(ids: List<String>)
        fun onGroupsDeleted(groupIds: List<String>)

        /** CoreDatabase calls this once the rows of the old Pictorial.db are copied over. */
        fun onDbMigrationFinished() {
            com.heytap.pictorial.common.PictorialLog.logInfo("CoreHolder", "old database migration finished")
        }

        /** Same as getCount, under the name LightQueueController calls. */
        fun getLightCounterLimit(): Int = getCount()

        /** Same as getCount, under the name LightCounterPeriodProvider calls. */
        fun getLightCount(): Int = getCount()

        /** Same as saveDatas, under the name BusinessBaseViewModel calls. */
        fun syncGroups(datas: List<List<BasePictorialData>>) = saveDatas(datas)

        /** Same as saveDatas, under the name CarouselViewModelV10 calls. */
        fun sendGroups(datas: List<List<BasePictorialData>>) = saveDatas(datas)

        /** Same as saveDatas, under the name SlidePitDataManager calls. */
        fun onNewGroupLists(datas: List<List<BasePictorialData>>) = saveDatas(datas)

        /** Same as removeIds, under the name ClearOldFileTask calls. */
        fun clearMmkv(ids: List<String>) = removeIds(ids)

        /** Same as writeSp, under the name ExitSlidePullImageSpUtils calls. */
        fun putSpValue(name: String, key: String, value: Any) = writeSp(name, key, value)

        /** Same as readSp, under the name ExitSlidePullImageSpUtils calls. */
        fun <T> getSpValue(name: String, key: String, defaultValue: T): T? = readSp(name, key, defaultValue)

        /** Same as request, under the name DoubleStreamMirrorController calls. */
        fun requestMirror(params: MirrorParams, isSync: Boolean) = request(params, isSync)

        /** The host's selected image ids, under the name DoubleStreamMirrorController reads for the mirror uri. */
        fun getMirrorOption(): List<String>? = Common.getInstance().config.hostCallback?.getSelectedImageIds()

        /** Same as setModule, under the name PictorialCore calls. */
        fun requestModule(moduleId: Int) = setModule(moduleId)

        /** Same as saveDatas, under the name LightTipViewModel calls. */
        fun notifyNewData(datas: List<List<BasePictorialData>>) = saveDatas(datas)

        /** Same as saveDatas, under the name OperationalStrategyViewModel calls. */
        fun insertImageLists(datas: List<List<BasePictorialData>>) = saveDatas(datas)

        /** Same as saveDatas, under the name WeekSourceViewModelV10 calls. */
        fun submitDataLists(datas: List<List<BasePictorialData>>) = saveDatas(datas)

        /** The built-in drawable id, under the name the sample ads read. */
        fun inlayResId(): Int = getInlayResId()

        /** Saves the op stub, under the name the op stub service calls when a group is finished. */
        fun sendOpGroupFinished(info: OpStubInfo?) = saveOpStub(info)

        /** The group ids, under the name the keyguard cursor helper reads as the granted packages. */
        fun grantPackages(): List<String> = getGroupIds()
    }

    /** The host's hooks (the same object as [outer]), under the name PictorialCore reads. */
    val apiHelper: CoreOuter2 get() = outer
}
