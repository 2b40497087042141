/*
 * Builds the parcelable parameters for slide UI content requests, either for a screen-light entry
 * or for a slide gesture, and flattens them into a map. Both factory methods share one config map
 * built from SlideMConfig and the server config manager. The slide variant also reads the session,
 * the daily counts and the data service, and turns the visible group list into a queue of items.
 * toMap exposes every field under its property name.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable

import com.heytap.pictorial.core.vm.slidepit.slidePitConfig
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.utils.ScreenOnOffUtils
import com.heytap.pictorial.utils.SessionUtil

import app.poll.ServerConfigManager

import kotlinx.parcelize.Parcelize

@Parcelize
data class SlideUiReqParams(
        val sessionId: String,
        val currentLocation: String,
        val reqStartLocation: Int,
        val reqDirection: Int,
        val entryDirection: String,
        val brightSeq: Int,
        val enterSlideSeq: Int,
        val config: HashMap<String, String>,
        val isFirstAd: Boolean,
        val queue: Queues,
) : Parcelable {

    companion object {

        /**
         * Resolved on first use and shared by all builds; its service may be null, and then
         * enterSlideSeq falls back to 0.
         */
        private val dataServiceWrapper by lazy {
            ServiceLocator.wrapperOf(IPictorialDataInterface::class.java)
        }

        /**
         * A light entry has no session id and an empty queue, and it uses Int.MAX_VALUE as the
         * location in both string and int form, direction 1, enterSlideSeq 0 and isFirstAd false.
         */
        fun buildForLight(): SlideUiReqParams {
            return SlideUiReqParams(
                    "",
                    "2147483647",
                    Int.MAX_VALUE,
                    1,
                    SessionUtil.instance.getLightEntryDirection(),
                    ScreenOnOffUtils.instance.getTodayLightNum(),
                    0,
                    buildConfigParams(),
                    false,
                    Queues(),
            )
        }

        fun buildForSlide(
                currentLocation: Int,
                reqDirection: Int,
                entryDirection: String,
                reqStartLocation: Int,
                queueList: List<NonImmGroupList>,
                isFirstAd: Boolean,
                isPreList: Boolean
        ): SlideUiReqParams {
            // currentLocation is sent as its decimal string, so 5 becomes "5", and brightSeq comes
            // from today's screen-light count.
            return SlideUiReqParams(
                    SessionUtil.instance.getSessionId(),
                    currentLocation.toString(),
                    reqStartLocation,
                    reqDirection,
                    entryDirection,
                    ScreenOnOffUtils.instance.getTodayLightNum(),
                    dataServiceWrapper.service?.enterSlideCountToday ?: 0,
                    buildConfigParams(),
                    isFirstAd,
                    buildQueueParams(queueList)
            )
        }

        /**
         * Builds a fresh map on each call: "m" is the configured slide count, and "left" is the
         * server int slide_realtime_request_count_left, which defaults to 3.
         */
        private fun buildConfigParams(): HashMap<String, String> {
            return hashMapOf<String, String>().apply {
                put("m", "${SlideMConfig.config.slideNum}")
                put(
                    "left", "${
                        ServerConfigManager.getInstance()
                            .getIntConfig("slide_realtime_request_count_left", 3)
                    }"
                )
            }
        }

        /**
         * Makes one item per group in list order, with expose fixed at 0, and turns a missing
         * content type or pit identifier into an empty string. The queue size equals the item
         * count, so three groups give size 3.
         */
        private fun buildQueueParams(queueList: List<NonImmGroupList>): Queues {
            // 取每一组的main.Image
            val list = queueList.map { group ->
                RealTimeQueueItem(
                    "${group.slideDataPosition.logicPosition}",
                    group.getGroupId(),
                    group.getImageId(),
                    expose = 0,
                    contentType = "${group.getMainImage().group?.genericInfo?.contentType ?: ""}",
                    curPitIdentify = group.getMainImage().slidePitConfig()?.resourceIdentify ?: ""
                )
            }
            return Queues(RealTimeQueue(list.size, list))
        }
    }

    override fun toString(): String {
        return "SlideUiReqParams(" +
                "sessionId=$sessionId, " +
                "currentLocation=$currentLocation, " +
                "reqStartLocation=$reqStartLocation, " +
                "reqDirection=$reqDirection, " +
                "entryDirection=$entryDirection, " +
                "brightSeq=$brightSeq, " +
                "enterSlideSeq=$enterSlideSeq, " +
                "config=$config, " +
                "isFirstAd=$isFirstAd, " +
                "queue=$queue)"
    }

    /**
     * Values keep their own types, so config stays a HashMap and queue stays a Queues object
     * rather than becoming strings.
     */
    fun toMap(): Map<String, Any> {
        return mapOf(
                "sessionId" to sessionId,
                "currentLocation" to currentLocation,
                "reqStartLocation" to reqStartLocation,
                "reqDirection" to reqDirection,
                "entryDirection" to entryDirection,
                "brightSeq" to brightSeq,
                "enterSlideSeq" to enterSlideSeq,
                "config" to config,
                "isFirstAd" to isFirstAd,
                "queue" to queue,
        )
    }
}
