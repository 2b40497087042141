/*
 * Builds and sends statistics for reminder notifications (shown, clicked and deleted), and
 * forwards ad tracking URLs to the action reporter. Each fire method creates its stat unit through
 * its Kotlin primary constructor, calls initStatIdAndCategory, fills the fields and then calls
 * fire. On the main looper this work moves to the coroutine IO dispatcher through an RxJava
 * Single; on any other thread it runs in place. Show and click stats share applyNotifyFields,
 * which reads the RemindBean and the optional BasePictorialData, with mapBindType and
 * resolveBindId supplying the bind fields.
 */
package com.heytap.pictorial.core.stat

import android.os.Looper
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.CharSequenceUtils
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.RemindBean
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10003.AdReserveminderClickUnit
import com.heytap.pictorial.stats.units.category10003.AdReserveminderShowUnit
import com.heytap.pictorial.stats.units.category10003.NotificationDeleteUnit
import com.heytap.pictorial.stats.units.category10003.baseUnit.AdReserveMinderBaseUnit
import com.heytap.pictorial.utils.ActionReportHelper
import io.reactivex.Single
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

/**
 * A stateless singleton, so callers on any thread share it without setup.
 */
object AdReserveRemindStat {
    /**
     * The show stat carries only the shared notification fields. info defaults to null, and with
     * null the image-based fields are filled as null or with their fallback values.
     */
    fun fireShowStat(bean: RemindBean, notificationType: Int, info: BasePictorialData? = null) {
        // 主线程时切到IO线程上报
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The Single is subscribed with no result consumer, so nothing waits for the report;
            // errors are caught by runCatching inside the callable.
            Single.fromCallable(Callable {
                runCatching {

                    (AdReserveminderShowUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.apply {
                        // Runs before any field is filled, and fire is called only after all
                        // fields are set. If primaryConstructor is null, the safe calls skip the
                        // whole chain and nothing is sent.
                        initStatIdAndCategory()
                        (this as AdReserveminderShowUnit).apply {
                            fillShowFields(this, bean, info, notificationType)
                        }
                    }?.fire()
                }.onFailure {
                    // Any exception from reflection, the casts, field filling or fire is only
                    // logged, so a failed stat never reaches the caller.
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            // Off the main thread the same steps run synchronously on the caller's thread.
            runCatching {
                (AdReserveminderShowUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.apply {
                    initStatIdAndCategory()
                    (this as AdReserveminderShowUnit).apply {
                        fillShowFields(this, bean, info, notificationType)
                    }
                }?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }

    }

    /**
     * Only forwards to applyNotifyFields; show units get no fields of their own.
     */
    private fun fillShowFields(
        stat: AdReserveminderShowUnit,
        bean: RemindBean,
        info: BasePictorialData?,
        notifyType: Int
    ) {
        stat.apply {
            applyNotifyFields(this, bean, info, notifyType)
        }
    }

    /**
     * Sends the click stat, adding the click area, the install state and, when the click is not a
     * delete, the open result and link.
     */
    fun firePririNex(
        bean: RemindBean,
        notificationType: Int,
        clickArea: Int,
        urlType: LinkType,
        url: String?,
        openResult: Boolean?,
        info: BasePictorialData?
    ) {
        // 主线程时切到IO线程上报
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                runCatching {

                    (AdReserveminderClickUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.apply {
                        initStatIdAndCategory()
                        (this as AdReserveminderClickUnit).apply {
                            applyNotifyFields(this, bean, info, notificationType)
                            //点击区域 0-消息体（默认点击区域）,1--消息体-按钮,2-消息体-logo,3-右滑删除,4-3条图片二次点击触发,5三条图片二次点击跳转详情页，6-消息体点击默认空白区域
                            click_area = clickArea
                            // An empty or null package name gives 0 without querying the package
                            // manager.
                            judgeinstall =
                                if (!bean.pkgName.isNullOrEmpty() && PackageUtils.isAppInstalled(
                                        BaseApplication.instance,
                                        bean.pkgName
                                    )
                                ) 1 else 0
                            // Area 3 is the swipe delete, so openresult, url_type and url are left
                            // unset for it.
                            if (clickArea != 3) {
                                openresult = if (openResult == true) 1 else 0
                                // With LinkType.INVALID, openresult is still set but url_type and
                                // url are not, so an invalid link sends no URL even when url is
                                // non-null.
                                if (urlType != LinkType.INVALID) {
                                    url_type = urlType.intType
                                    this.url = url
                                }
                            }
                        }
                    }?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            runCatching {
                (AdReserveminderClickUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.apply {
                    initStatIdAndCategory()
                    (this as AdReserveminderClickUnit).apply {
                        applyNotifyFields(this, bean, info, notificationType)
                        //点击区域 0-消息体（默认点击区域）,1--消息体-按钮,2-消息体-logo,3-右滑删除,4-3条图片二次点击触发,5三条图片二次点击跳转详情页，6-消息体点击默认空白区域
                        click_area = clickArea
                        judgeinstall =
                            if (!bean.pkgName.isNullOrEmpty() && PackageUtils.isAppInstalled(
                                    BaseApplication.instance,
                                    bean.pkgName
                                )
                            ) 1 else 0
                        if (clickArea != 3) {
                            openresult = if (openResult == true) 1 else 0
                            if (urlType != LinkType.INVALID) {
                                url_type = urlType.intType
                                this.url = url
                            }
                        }
                    }
                }?.fire()

            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }

    }

    /**
     * Sends only the numeric notification id and the reason code, with the same thread switch and
     * error logging as the other stats.
     */
    fun fireDeleteStat(notifyId: Long, deleteReason: Int) {
        // 主线程时切到IO线程上报
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                runCatching {
                    (NotificationDeleteUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.apply {
                        initStatIdAndCategory()
                        (this as NotificationDeleteUnit).apply {
                            this.notification_id = notifyId
                            this.reason = deleteReason
                        }
                    }?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            runCatching {
                (NotificationDeleteUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.apply {
                    initStatIdAndCategory()
                    (this as NotificationDeleteUnit).apply {
                        this.notification_id = notifyId
                        this.reason = deleteReason
                    }
                }?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }

    }

    /**
     * Picks the bind id from the bind type that mapBindType produced.
     */
    fun resolveBindId(
        bean: RemindBean,
        info: BasePictorialData?,
        notificationBindType: Int
    ): String {
        return when (notificationBindType) {
            // For image bindings the id falls back in order: the data item's imageId, the bean's
            // imageId, then the time info's imageId, and finally an empty string.
            1, 2 -> info?.imageId ?: bean.imageId ?: bean.timeInfo?.imageId ?: ""
            // Operation bindings use operationId as text, for example 42 becomes "42".
            3, 4 -> bean.operationId.toString()
            else -> ""
        }
    }

    // 客户端通知类型映射为绑定类型
    fun mapBindType(notifyType: Int): Int {
        // Example: client type 6 maps to 3, and an unknown or missing type such as -1 maps to 1.
        return when (notifyType) {
            4 -> 2
            6 -> 3
            8 -> 4
            else -> 1
        }
    }

    /**
     * Sets the fields shared by show and click units, so it takes their common base class.
     */
    private fun applyNotifyFields(
        stat: AdReserveMinderBaseUnit,
        bean: RemindBean,
        info: BasePictorialData?,
        notifyType: Int
    ) {
        // The scene is only ever 1 (keyguard locked) or 2 here; value 3 is never set.
        stat.apply {
            //通知样式 1-栏内卡片，2-栏外弹窗 3-通知栏
            notification_show_scenes = if (SecureUtils.isKeyguardLocked2()) {
                1
            } else {
                2
            }
            notification_type = notifyType
            // Type 1 fills the ad fields from info and bean; with info null, id and groupId stay
            // null and image_type is 2.
            if (notifyType == 1) {
                id = info?.imageId
                groupId = info?.groupId
                adid = bean.adId
                /**新品类型 1-新增，2-存量 */
                image_type = if (info?.isNewAd() == true) {
                    1
                } else {
                    2
                }
            }
            if (notifyType == 2) {
                // toString on a null id or null timeInfo gives the text "null", not a null field.
                notification_id = bean.timeInfo?.id.toString()
                // A null or -1 server type leaves the split type and all bind fields unset.
                if (bean.typeServer != null && bean.typeServer != -1) {
                    /**服务端下发分叉通知类型首字母  0-空白区域，1-专题，2-活动（服务端下发），3-运营，4-来源渠道，5-广告，6-其他*/
                    separat_notification_type = bean.typeServer
                    // Only the blank-area split type 0 gets the reserve ids and bind fields.
                    if (separat_notification_type == 0) {
                        reserve_group_id = bean.timeInfo?.groupId
                        reserve_pic_id = bean.timeInfo?.imageId
                        // A missing client type becomes -1, which maps to bind type 1, so the id
                        // then comes from the image fallback chain in resolveBindId.
                        notification_bind_type = mapBindType(bean.typeClient ?: -1)
                        notification_bind_id =
                            resolveBindId(bean, info, notification_bind_type)
                    }
                }
            }
            // These are set for every notification type, and also for types other than 1 and 2,
            // which fill nothing else.
            this.apk_name = bean.pkgName
            this.app_name = bean.appName
            // 是否定制通知 0否 1是
            custom_notifify = if (CharSequenceUtils.isEmpty(bean.bgImageUrl)) 0 else 1
        }
    }

    /**
     * 上报行为监测的点击
     * @param resultType 结果类型
     * @param trackings List<TrackingData>
     */
    fun reportActionTracking(
        resultType: Int,
        trackings: List<TrackingData>?
    ) {
        // Only trackings of type 2 are sent here, with one report for each of their URLs.
        trackings?.forEach {
            if (it.type == 2) {
                it.urls?.forEach { url ->
                    val info = PicImageActionInfo()
                    // Result types 3 and 4 swap to click results 4 and 3, 1, 2 and 5 pass through,
                    // and any other value becomes 0.
                    info.clickResult = when (resultType) {
                        1 -> 1
                        2 -> 2
                        3 -> 4
                        4 -> 3
                        5 -> 5
                        else -> 0
                    }
                        // A new PicImageActionInfo is made for each URL, so reports do not share
                        // click state.
                        ActionReportHelper.instance.reportAdTrack(
                            info,
                            AdTrackBean.fromTrackingDataWithRetry(
                                it,
                                url,
                                false
                            )
                        )
                    }
                }
            }
        }


    /**
     * Sends each URL of type 1 trackings as an exposure, with no click info. A null list or null
     * url list sends nothing.
     */
    fun reportExposureTracking(trackings: List<TrackingData>?) {
        trackings?.forEach {
            if (it.type == 1) {
                it.urls?.forEach { url ->
                    ActionReportHelper.instance.reportAdTrackBean(
                        AdTrackBean.fromTrackingDataWithRetry(
                            it,
                            url,
                            false
                        )
                    )
                }
            }
        }
    }

    /** The reminder show stat, under the name the notification manager reports. */
    fun reportTrackingShow(bean: RemindBean, notificationType: Int, info: BasePictorialData? = null) =
        fireShowStat(bean, notificationType, info)
}
