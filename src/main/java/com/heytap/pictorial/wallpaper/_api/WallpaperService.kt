/*
 * Declares the wallpaper provider contract that other modules call, together with the integer
 * codes shared with it for modes, publish modes, data-change actions and light modes. Callers get
 * an implementation through wallpaperService(), which resolves the "/pictorial/wallpaper" path on
 * the ReadyGate instance and casts the result. The members cover the wallpaper cache and list,
 * bright-screen text, H5 bridges, navigation to wallpaper pages and statistics. Several members
 * declare RemoteException, and some are tagged with HostProcess("main"). The three default methods
 * at the end only forward to addWallpaperParametersToH5Links or startWallpaperBrowser with the
 * defaults filled in.
 */
package com.heytap.pictorial.wallpaper._api

import android.app.Activity
import android.content.Context
import android.os.IBinder
import android.os.RemoteException
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BrightScreenText
import java.lang.ref.WeakReference
import com.heytap.pictorial.ReadyGate

/**
 * 壁纸服务
 */
interface WallpaperService : IProvider {

    /**
     * The constant groups reuse the same numbers; for example, MODE_PUBLISH,
     * PUBLISH_MODE_PURE_WALLPAPER, ACTION_DATA_ADD and LIGHT_MODE_3RD_THEME are all 1. An Int
     * therefore means something only next to the parameter or property it belongs to.
     */
    companion object {
        const val MODE_UNKNOWN = 0 //未知
        const val MODE_PUBLISH = 1 //出版模式
        const val MODE_LIGHT = 2 //点亮模式

        const val PUBLISH_MODE_PURE_WALLPAPER = 1//纯美图模式
        const val PUBLISH_MODE_MIXED = 2//混合模式
        const val PUBLISH_MODE_QUEUE = 3//队列模式
        const val PUBLISH_MODE_SUBSCRIBE = 4//订阅模式
        /**
         * Data-change action codes run from 0 to 5. ACTION_GOTO_SLIDE_VIEW sits far outside that
         * run, at 30001, so it cannot collide with them.
         */
        const val ACTION_DATA_INIT: Int = 0
        const val ACTION_DATA_ADD: Int = 1
        const val ACTION_DATA_REMOVE: Int = 2
        const val ACTION_DATA_MODIFIED: Int = 3
        const val ACTION_LIST_REARRANGE: Int = 4
        const val ACTION_LIGHT_SCREEN_TEXT: Int = 5

        /**
         * 跳转至滑动视图的动作
         */
        const val ACTION_GOTO_SLIDE_VIEW: Int = 30001

        // 未知壁纸
        const val LIGHT_MODE_UNKNOWN = 0
        // 第三方主题
        const val LIGHT_MODE_3RD_THEME = 1
        // 用户设置壁纸
        const val LIGHT_MODE_USER_WALLPAPER = 2
        // 锁屏的乐划模板
        const val LIGHT_MODE_SYROTRO_LOCKER = 3

        const val WALLPAPER_BROWSE_OPEN_FROM_SUBSCRIPTION_DETAIL = 12
    }

    /**
     * Values passed to autoChangeMode to name the event that triggers the mode change.
     */
    enum class AutoModeType {
        /**
         * 添加图片
         */
        ADD_WALLPAPER,

        /**
         * 删除图片
         */
        REMOVE_WALLPAPER,

        /**
         * 重新开启锁屏
         */
        REOPEN_LOCK_SCREEN,

        /**
         * 恢复显示锁屏
         */
        RECOVER_SHOW_LOCK_SCREEN,

        /**
         * 切换出版模式
         */
        SWITCH_PUBLISH_MODE
    }

    /**
     * Read-only, so callers cannot set it; the companion's PUBLISH_MODE_ constants cover the
     * values 1 to 4.
     */
    val publishMode: Int

    /**
     * 添加壁纸到缓存
     */
    @Throws(RemoteException::class)
    fun addToCache(data: BasePictorialData, isReplace: Boolean, index: Int)

    /**
     * 壁纸模式自动变更
     */
    fun autoChangeMode(type: AutoModeType)

    /**
     * The HostProcess("main") annotation tags this call with the main host process, as it also
     * does for clearInvalidImages below.
     */
    @HostProcess("main")
    fun createWallpaperManageServiceBinder(): IBinder

    /**
     * 清理无效图片
     */
    @HostProcess("main")
    @Throws(RemoteException::class)
    fun clearInvalidImages()

    /**
     * 删除指定壁纸图片
     */
    fun deleteImage(groupId: String, imageId: String)

    /**
     * 更新壁纸缓存中的点亮文字
     */
    @Throws(RemoteException::class)
    fun updateWallpaperCache(
        groupId: String,
        brightScreenText: BrightScreenText
    ): Boolean

    /**
     * 是否已开启推荐区功能
     */
    fun getEnableRecommend(): Boolean

    /**
     * 设置推荐区开启动作
     */
    fun setEnableRecomend(enable: Boolean): Boolean

    /**
     * 加载壁纸列表数据
     */
    fun loadImageListData(): MutableList<BasePictorialData>

    /**
     * 加载附加壁纸列表数据
     */
    @Throws(RemoteException::class)
    fun loadAttachImageListData(): MutableList<BasePictorialData>

    /**
     * 壁纸数量
     */
    fun getWallpaperCount(): Int

    /**
     * 当前正在使用的是非特殊模式
     */
    @Throws(RemoteException::class)
    fun notSpecialMode(): Boolean

    /**
     * 是否显示new 标识
     */
    fun needShowNewFlag(): Boolean

    /**
     * 调整和排序数据列表
     */
    fun rearrangeList(dataList: List<BasePictorialData>)

    /**
     * 第一张壁纸
     */
    @Throws(RemoteException::class)
    fun getFirstWallpaper(): BasePictorialData?

    /**
     * 当前正在使用的点亮模式
     */
    fun getLightMode(): Int

    /**
     * 通知模式变更
     */
    fun noticeModeChanged(mode: Int)

    /**
     * 恢复乐划点亮模式
     */
    fun restoreLight2Syrotro()

    /**
     * 通知壁纸数据源加载数据
     */
    @Throws(RemoteException::class)
    fun notifyWallPaperSourceLoadData(): Boolean

    /**
     * 批量插入壁纸数据
     */
    fun insertImages(items: List<BasePictorialData>, callback: IWallPaperChangedCallback?)

    /**
     * 插入附加壁纸数据
     */
    fun insertAttachImage(items: List<BasePictorialData>): Boolean

    /**
     * 插入单张图片
     */
    fun insertImage(item: BasePictorialData, filePath: String?): Boolean

    /**
     * 美图数据源的图片数量是否已达上限
     */
    fun isReachImageMaxCount(): Boolean

    /**
     * 是否已存在该图至美图数据源
     */
    fun isImageExist(imageId: String): Boolean

    /**
     * 注册数据变化监听
     */
    fun registerDataObserver(observer: DataObserver)

    /**
     * 反注册数据变化监听
     */
    fun removeDataObserver(observer: DataObserver)

    /**
     * 来自h5的添加壁纸
     */
    fun addWallpaperForH5(
        context: Context?,
        json: String?,
        callBack: (Boolean) -> Unit)

    /**
     * 为h5获取壁纸图片状态
     */
    fun getWallpaperImagesStateForH5(imageList: String?,
                                     callBack: (String) -> Unit)

    /**
     * Like both jump2WallpaperHomePage overloads, this takes only an Int open-from key, whose
     * meaning is left to the implementation.
     */
    fun toWallpaperEditPage(openFromKey: Int)

    fun jump2WallpaperHomePage(openFromKey: Int)

    /**
     * Overload that also takes an Activity and a requestCode, for callers that start the page from
     * a specific activity.
     */
    fun jump2WallpaperHomePage(activity: Activity, requestCode: Int, openFromKey: Int)

    fun toWallpaperHomePage(activity: Activity, isSlideViewToSetting: Boolean)

    /**
     * Deprecated with an empty message, so the compiler warning offers callers no replacement; the
     * same holds for updateLiked and updateLikeNum.
     */
    @Deprecated("")
    fun updateSubscribe(mediaId: String, subscribeStatus: Int)

    @Deprecated("")
    fun updateLiked(imageId: String, liked: Int)

    @Deprecated("")
    fun updateLikeNum(imageId: String, num: Int)

    /**
     * atlasId defaults to null, and addWallpaperParamsWithDefaults relies on that default. The
     * nullable return type lets an implementation give back null, for example when url is null.
     */
    fun addWallpaperParametersToH5Links(
        url: String?,
        imageId: String?,
        groupId: String?,
        atlasId: String? = null
    ): String?

    fun showAddWallpaperSuccessView(
        activity: Activity,
        isFromApp: Boolean,
        text: String
    )

    /**
     * requestCode defaults to -1 and mIsFromSystemSetting to false; previewWallpaper and
     * startWallpaperBrowserWithDefaults depend on these defaults. The Activity is held through a
     * WeakReference whose referent may already be null.
     */
    fun startWallpaperBrowser(
        context: WeakReference<Activity?>,
        datas: List<BasePictorialData>,
        position: Int,
        openFrom: Int,
        requestCode: Int = -1,
        mIsFromSystemSetting: Boolean = false
    )

    /**
     * Receives the interest-area switch state, whether a recommendation is selected, and the size
     * of the selection.
     */
    fun updateSwitchChoiceForInterestArea(
        isChecked: Boolean,
        recommendSelected: Boolean,
        selectSize: Int)

    /**
     * 锁屏开关统计
     */
    fun statLockSwitch(type: Int, refer: Int)

    /**
     * 获取服务端推荐来源
     */
    fun getServerRecommendSources(buuid: String): String?

    /**
     * 获取用户推荐来源
     */
    fun getUserRecommendSources(buuid: String): String?

    /**
     * 获取当前壁纸的透明状态及点亮文字组id
     */
    fun getWallPaperCurrentTransparentAndTextGroupId(groupId: String): Triple<Boolean, String, String>

    /**
     * 更新点亮文字信息
     */
    fun updateLightScreenInfo(
        groupId: String,
        brightScreenText: BrightScreenText
    ) : Pair<Boolean, BrightScreenText>


    /**
     * 获取当前点亮文案
     */
    fun getCurrentBrightScreenTextInfo(groupId: String): BrightScreenText?

    /**
     * 获取下一条点亮文案
     */
    @Throws(RemoteException::class)
    fun getNextBrightScreenTextInfo(
        groupId: String,
        needUpdateIndex: Boolean
    ): BrightScreenText?

    /** A URL with wallpaper parameters appended and no atlas id (see [addWallpaperParametersToH5Links]). */
    fun addWallpaperParamsWithDefaults(url: String?, imageId: String?, groupId: String?): String? =
        addWallpaperParametersToH5Links(url, imageId, groupId)

    /** Opens the wallpaper browser, under the name the recent page calls. */
    fun previewWallpaper(
        context: WeakReference<Activity?>,
        datas: List<BasePictorialData>,
        position: Int,
        openFrom: Int
    ) = startWallpaperBrowser(context, datas, position, openFrom)

    /** Opens the wallpaper browser, under the name and argument names the image set adapter uses. */
    fun startWallpaperBrowserWithDefaults(
        weakActivity: WeakReference<Activity?>,
        datalist: List<BasePictorialData>,
        pos: Int,
        scene: Int
    ) = startWallpaperBrowser(weakActivity, datalist, pos, scene)
}

/**
 * Resolves the provider at "/pictorial/wallpaper" on the ReadyGate instance. If the provider is
 * absent or of another type, the cast throws rather than returning null.
 */
internal fun wallpaperService(): WallpaperService =
    ReadyGate.awaitInstance().build("/pictorial/wallpaper")
        .navigation() as WallpaperService
