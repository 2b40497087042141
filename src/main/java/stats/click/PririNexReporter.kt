/*
 * Builds and fires a click statistics event for a picture item. It fills a ClickUnit from the item
 * data, its click link, A/B info and how long the user stayed. reportClick resolves the A/B info
 * and link item on the calling thread. It then either fills and fires the unit inline or, when on
 * the main thread, wraps the same work in PririNexTask and runs it on the IO dispatcher through
 * RxJava. Errors while building or firing the unit are logged under ModelStat rather than
 * rethrown.
 */
package stats.click

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.core.bean.ABInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.stat.StatUtil
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10001.ClickUnit
import com.heytap.pictorial.utils.ABInfoManager
import com.heytap.pictorial.utils.InheritStateUtils
import com.heytap.pictorial.utils.PictorialDataUtils
import io.reactivex.Observable
import java.util.Calendar
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

object PririNexReporter {
    private val tag: String = "SlideClickStatV10"

    /**
     * stayDurationStartTime must be wall-clock millis, because it is subtracted from Calendar
     * time.
     */
    fun reportClick(stayDurationStartTime: Long, data: BasePictorialData?, clickSceneSeq: ClickSceneSeq, clickType: String) {
        val info: ABInfo? = ABInfoManager.getInstance().findAbInfo(data?.imageId)
        val linkItem: LinkItem = PictorialLinkHelper.getClickLinkItem(data, clickType)
        val type = linkItem.type
        // On the main thread the event is built off-thread. The subscribe passes no error
        // callback, and the task already catches errors and returns a Result instead of throwing.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Observable.fromCallable(
                PririNexTask(data, clickType, type, linkItem, stayDurationStartTime, info, clickSceneSeq)
            ).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            return
        }


        try {
            // The unit is created through its reflected primary constructor; if there is none, the
            // safe calls skip filling and firing.
            ClickUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                StatUtil.fillClickUnit(this, data)
                this.type = clickType
                case = 2
                // Gallery ids are copied only when the item is a gallery and each id is non-null;
                // otherwise these fields are left untouched here.
                if (data != null && data.isGalleryType) {
                    data.galleryNewImageId?.let {
                        this.picset_id = it
                    }
                    data.galleryGroupId?.let {
                        this.picset_groupid = it
                    }
                }
                channel_name = "默认模式"
                channel_id = "-1"
                pictype = PictorialDataUtils.getCardType(data)
                linktype = LinkType.getIntTypeForStat(type)
                // Only these four click types carry the link url, and a null url is recorded as
                // empty.
                if (this.type == "title" || this.type == "text" || this.type == "pic" || this.type == "more") {
                    url = linkItem.url ?: ""
                }
                // A start of 1,000 and a current time of 4,500 give a stay_duration of 3,500 ms.
                stay_duration = Calendar.getInstance().timeInMillis - stayDurationStartTime
                PictorialLog.logDebug(
                    getTag(),
                    "[statClickV10] stay_duration:" + stay_duration + " stayDurationStartTime:" + stayDurationStartTime
                )
                queue = InheritStateUtils.getInheritState(0, data)
                transparent = data?.group?.jsonData?.transparent ?: ""
                // show_num is left unset here when no A/B entry matches the image id.
                if (info != null) {
                    show_num = info.AB
                }
                this.clickScene = clickSceneSeq
            }?.fire()
        } catch (th: Throwable) {
            PictorialLog.logError(
                "ModelStat",
                "[ModelStat] fireStat throws exception due to " + th.message
            )
        }
    }

    /**
     * Holds everything reportClick computed, so the unit can be filled on a worker thread with the
     * same values as the inline path.
     */
    class PririNexTask(
        private val data: BasePictorialData?,
        private val clickType: String,
        private val type: LinkType,
        private val linkItem: LinkItem,
        private val stayDurationStartTime: Long,
        private val info: ABInfo?,
        private val clickSceneSeq: ClickSceneSeq
    ) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            // runCatching turns any thrown error into a failed Result after logging it, so the Rx
            // pipeline receives a normal value.
            return runCatching {
                ClickUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    StatUtil.fillClickUnit(this, data)
                    this.type = clickType
                    case = 2
                    if (data != null && data.isGalleryType) {
                        data.galleryNewImageId?.let {
                            this.picset_id = it
                        }
                        data.galleryGroupId?.let {
                            this.picset_groupid = it
                        }
                    }
                    channel_name = "默认模式"
                    channel_id = "-1"
                    pictype = PictorialDataUtils.getCardType(data)
                    // Qualified with this@PririNexTask because the bare name type would resolve
                    // to ClickUnit's own string field.
                    linktype = LinkType.getIntTypeForStat(this@PririNexTask.type)
                    if (this.type == "title" || this.type == "text" || this.type == "pic" || this.type == "more") {
                        url = linkItem.url ?: ""
                    }
                    // Elapsed time is measured when the task runs, so any delay before the IO
                    // thread picks it up is included.
                    stay_duration = Calendar.getInstance().timeInMillis - stayDurationStartTime
                    PictorialLog.logDebug(
                        getTag(),
                        "[statClickV10] stay_duration:" + stay_duration + " stayDurationStartTime:" + stayDurationStartTime
                    )
                    queue = InheritStateUtils.getInheritState(0, data)
                    transparent = data?.group?.jsonData?.transparent ?: ""
                    if (info != null) {
                        show_num = info.AB
                    }
                    this.clickScene = clickSceneSeq
                }?.fire()
            }.onFailure { th ->
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to " + th.message
                )
            }
        }

    }

    private fun getTag(): String {
        return tag
    }

    /** The click report, under the name the more-flow holder reports. */
    fun reportMoreFlowClick(stayDurationStartTime: Long, data: BasePictorialData?, clickSceneSeq: ClickSceneSeq, clickType: String) =
        reportClick(stayDurationStartTime, data, clickSceneSeq, clickType)
}
