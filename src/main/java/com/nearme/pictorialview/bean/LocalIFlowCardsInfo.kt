/*
 * Keeps two independent feed-card caches, info and video, as JSON in SettingsManager, along with
 * the last server result for each, and decides when to ask IFlowManager for more cards. A request
 * hands IFlowManager a callback. On success the callback converts the returned CardContent items,
 * stores them tagged with the current region, records a success and posts a refresh event. On
 * failure it records the code, except codes 2 to 4, and wipes the cache on 1404. Reads parse the
 * stored JSON, drop cards older than a day, reject another region's data and empty lists that are
 * too short. preloadCardsIfNeeded combines these reads with the stored result and 7-day windows to
 * decide whether to request again.
 */
package com.nearme.pictorialview.bean

import c6.CardContent
import c6.IFlowCallbacks
import c6.IFlowManager
import com.google.gson.Gson
import com.heytap.pictorial.core.utils.RegionManager
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nearme.common.util.AppUtil
import com.nearme.utils.LogUtil2
import com.nearme.utils.SettingsManager
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Persisted shape of one card cache; region is written uppercase by setCards and compared against
 * the uppercased current region on every read.
 */
data class LocalIFlowCardsInfo(
    var detailInfoList: List<CardDetailInfo>? = arrayListOf(),
    var region: String? = "",
) {

    /**
     * Flat, Gson-serializable copy of a CardContent; enqueueTime is the only field the expiry rule
     * reads.
     */
    data class CardDetailInfo(
        var id: String? = "",
        var title: String? = "",
        var source: String? = "",
        var publishTime: Int = 0,
        var images: List<String>? = arrayListOf(),
        var link: String? = "",
        var enqueueTime: Long = 0,
    )

    companion object {
        const val TAG = "LocalIFlowCardsInfo"

        /**
         * 24 * 60 * 60 * 1000 = 86,400,000 ms, one day; Long keeps the product and later
         * subtraction in Long arithmetic.
         */
        const val CARD_TIMEOUT = 24 * 60 * 60 * 1000L

        /**
         * A null input list yields an empty list rather than null, so callers can always store the
         * result.
         */
        fun convert2CardDetailInfoList(cardContentList: List<CardContent>?): List<CardDetailInfo> {
            val cardDetailInfoList = mutableListOf<CardDetailInfo>()
            cardContentList?.forEach { cardContent ->
                val cardDetailInfo = CardDetailInfo().apply {
                    id = cardContent.id
                    title = cardContent.title
                    source = cardContent.source
                    publishTime = cardContent.publishTime
                    // toList makes a new list from the CardContent images, so the stored card does
                    // not hold that collection itself.
                    images = cardContent.images.toList()
                    link = cardContent.link
                    enqueueTime = cardContent.enqueueTime
                }
                cardDetailInfoList.add(cardDetailInfo)
            }
            return cardDetailInfoList
        }

        /**
         * Builds a new SimpleDateFormat on every call, so the result follows the default locale
         * and time zone for day, abbreviated month and year.
         */
        fun convertTimeToDate(time: Long): String? {
            val sdf = SimpleDateFormat("dd MMM yyyy")
            val date = Date(time)
            return sdf.format(date)
        }

        /**
         * Parse errors are swallowed, so malformed or absent JSON ends up as a default empty
         * instance instead of an exception.
         */
        private fun getCards(cardsJson: String?): LocalIFlowCardsInfo {
            var cardsInfo: LocalIFlowCardsInfo? = null
            try {
                cardsInfo = Gson().fromJson(cardsJson, LocalIFlowCardsInfo::class.java)
            } catch (e: Exception) {}
            // Expired cards are filtered only in the returned object; the stored JSON keeps them
            // until a later write or clear.
            removeExpiredCardsIfNeeded(cardsInfo)
            return cardsInfo ?: LocalIFlowCardsInfo()
        }

        /**
         * Same tolerant parse as getCards but without any expiry filter; age is judged later from
         * the timestamp field in the preload methods.
         */
        private fun getCardsServerResponse(cardsUnsupportedServerResponse: String?): LocalIFlowCardsServerResponse {
            var cardsServerResponse: LocalIFlowCardsServerResponse? = null
            try {
                cardsServerResponse = Gson().fromJson(cardsUnsupportedServerResponse, LocalIFlowCardsServerResponse::class.java)
            } catch (e: Exception) {}
            return cardsServerResponse ?: LocalIFlowCardsServerResponse()
        }

        /**
         * Returns null when the stored cards belong to another region. A list shorter than 3 after
         * expiry filtering is emptied, and the stored JSON is cleared as a side effect. For
         * example, 2 cards left after filtering give a non-null result with an empty list, and
         * settings no longer hold info cards. An empty list also passes the size check and
         * triggers the clear.
         */
        fun getInfoCards(): LocalIFlowCardsInfo? {
            val cardsJson = SettingsManager.getInstance().getInfoCardsJson()
            var cardsInfo: LocalIFlowCardsInfo? = getCards(cardsJson)
            if (cardsInfo?.region != RegionManager.isoRegionCode.uppercase()) {
                cardsInfo = null
            }
            if (cardsInfo != null) {
                val detailInfoList = cardsInfo.detailInfoList
                if (detailInfoList != null && detailInfoList.size < 3) {
                    cardsInfo.detailInfoList = ArrayList()
                    clearInfoCards()
                }
            }
            LogUtil2.d(TAG, "getInfoCards, cardsInfo = $cardsInfo")
            return cardsInfo
        }

        /**
         * Returns null if nothing valid is stored or the stored response was recorded under a
         * different region, so a region change discards earlier results.
         */
        private fun getInfoCardsServerResponse(): LocalIFlowCardsServerResponse? {
            val cardsServerResponseJson = SettingsManager.getInstance().getInfoCardsServerResponseJson()
            var cardsServerResponse: LocalIFlowCardsServerResponse? = getCardsServerResponse(cardsServerResponseJson)
            if (cardsServerResponse?.region != RegionManager.isoRegionCode.uppercase()) {
                cardsServerResponse = null
            }
            LogUtil2.d(TAG, "getInfoCardsServerResponse, cardsServerResponse = $cardsServerResponse")
            return cardsServerResponse
        }

        /**
         * Same rules as getInfoCards, but the minimum is 6 cards and clearVideoCards is used.
         */
        fun getVideoCards(): LocalIFlowCardsInfo? {
            val cardsJson = SettingsManager.getInstance().getVideoCardsJson()
            var cardsInfo: LocalIFlowCardsInfo? = getCards(cardsJson)
            if (cardsInfo?.region != RegionManager.isoRegionCode.uppercase()) {
                cardsInfo = null
            }
            if (cardsInfo != null) {
                val detailInfoList = cardsInfo.detailInfoList
                if (detailInfoList != null && detailInfoList.size < 6) {
                    cardsInfo.detailInfoList = ArrayList()
                    clearVideoCards()
                }
            }
            LogUtil2.d(TAG, "getVideoCards, cardsInfo = $cardsInfo")
            return cardsInfo
        }

        private fun getVideoCardsServerResponse(): LocalIFlowCardsServerResponse? {
            val cardsServerResponseJson = SettingsManager.getInstance().getVideoCardsServerResponseJson()
            var cardsServerResponse: LocalIFlowCardsServerResponse? = getCardsServerResponse(cardsServerResponseJson)
            if (cardsServerResponse?.region != RegionManager.isoRegionCode.uppercase()) {
                cardsServerResponse = null
            }
            LogUtil2.d(TAG, "getVideoCardsServerResponse, cardsServerResponse = $cardsServerResponse")
            return cardsServerResponse
        }

        private fun isInfoCardQueueSufficient(): Boolean {
            // Uses the same 2 that requestInfoCardData passes to tryAddCardDataInBriefProvider.
            val infoCardQueueSize = IFlowManager.getInstance().getCardQueueSize(2)
            return infoCardQueueSize >= 3 // consider queue sufficient if its size >= 3 at least
        }

        /**
         * Because getInfoCards runs first, calling this can clear a short stored list. A non-empty
         * cached list here has therefore already passed the 3-card minimum.
         */
        fun isInfoCardsAvailable(): Boolean {
            val cards = getInfoCards()
            return (cards?.detailInfoList?.isNotEmpty() == true) || isInfoCardQueueSufficient()
        }

        /**
         * True only for a stored, current-region failure with code 1404. Unlike the preload logic,
         * no age limit is applied, so an old 1404 still counts until a later response replaces it.
         */
        fun isRegionUnsupportedForInfoCards(): Boolean {
            var isUnsupported = false
            val cardsServerResponse = getInfoCardsServerResponse()
            if (cardsServerResponse != null && !cardsServerResponse.success && cardsServerResponse.code == 1404) {
                isUnsupported = true
            }
            return isUnsupported
        }

        private fun isVideoCardQueueSufficient(): Boolean {
            // Uses the same 1 that requestVideoCardData passes to tryAddCardDataInBriefProvider.
            val videoCardQueueSize = IFlowManager.getInstance().getCardQueueSize(1)
            return videoCardQueueSize >= 6 // consider queue sufficient if its size >= 6 at least
        }

        /**
         * Like isInfoCardsAvailable, calling this can clear a stored video list shorter than 6.
         */
        fun isVideoCardsAvailable(): Boolean {
            val cards = getVideoCards()
            return (cards?.detailInfoList?.isNotEmpty() == true) || isVideoCardQueueSufficient()
        }

        fun isRegionUnsupportedForVideoCards(): Boolean {
            var isUnsupported = false
            val cardsServerResponse = getVideoCardsServerResponse()
            if (cardsServerResponse != null && !cardsServerResponse.success && cardsServerResponse.code == 1404) {
                isUnsupported = true
            }
            return isUnsupported
        }

        /**
         * The two preloads do not depend on each other; each may or may not start its own
         * asynchronous request.
         */
        fun preloadCardsIfNeeded() {
            preloadInfoCardsIfNeeded()
            preloadVideoCardsIfNeeded()
        }

        /**
         * Without a stored 1404, cards are requested whenever none are available. With a 1404
         * younger than 7 days (604,800,000 ms), nothing is requested. With an older 1404, requests
         * resume only if the display manager has info cards or the info-card config is present
         * with a timestamp within 7 days. For example, a 1404 from 10 days ago, no info cards, and
         * a config 8 days old leads to no request.
         */
        private fun preloadInfoCardsIfNeeded() {
            LogUtil2.d(TAG, "preloadInfoCardsIfNeeded")
            val cardsServerResponse = getInfoCardsServerResponse()
            if (cardsServerResponse == null || cardsServerResponse.success || cardsServerResponse.code != 1404) {
                // 1st, check if region is unsupported
                if (!isInfoCardsAvailable()) {
                    requestInfoCardData()
                } else {
                    LogUtil2.d(TAG, "preloadInfoCardsIfNeeded: sufficient cards")
                }
            } else {
                // note this checking is valid for up to 7 days
                if (Math.abs(System.currentTimeMillis() - cardsServerResponse.timestamp) < 7 * 24 * 60 * 60 * 1000) {
                    LogUtil2.d(TAG, "preloadInfoCardsIfNeeded: region unsupported")
                } else {
                    // 2nd, check if cards image has been received
                    val localFeedSdkConfig = LocalFeedSdkConfig.getInfoCardsConfig()
                    // Both conditions must hold to skip. A missing config counts as stale, and
                    // Math.abs treats a timestamp in the future the same as one in the past.
                    if (!MagazineDisplayManager.getInstance().hasIFlowInfoCards() && (localFeedSdkConfig == null || Math.abs(System.currentTimeMillis() - localFeedSdkConfig.timestamp) > 7 * 24 * 60 * 60 * 1000)) {
                        LogUtil2.d(TAG, "preloadInfoCardsIfNeeded: region unsupported expires, but no cards image was received")
                    } else {
                        // 3rd, try to refresh if image received yet ?
                        if (!isInfoCardsAvailable()) {
                            requestInfoCardData()
                        } else {
                            LogUtil2.d(TAG, "preloadInfoCardsIfNeeded: sufficient cards")
                        }
                    }
                }
            }
        }

        /**
         * Mirrors preloadInfoCardsIfNeeded, using the video response, the video config and
         * hasIFlowVideoCards.
         */
        private fun preloadVideoCardsIfNeeded() {
            LogUtil2.d(TAG, "preloadVideoCardsIfNeeded")
            val cardsServerResponse = getVideoCardsServerResponse()
            if (cardsServerResponse == null || cardsServerResponse.success || cardsServerResponse.code != 1404) {
                // 1st, check if region is unsupported
                if (!isVideoCardsAvailable()) {
                    requestVideoCardData()
                } else {
                    LogUtil2.d(TAG, "preloadVideoCardsIfNeeded: sufficient cards")
                }
            } else {
                // note this checking is valid for up to 7 days
                if (Math.abs(System.currentTimeMillis() - cardsServerResponse.timestamp) < 7 * 24 * 60 * 60 * 1000) {
                    LogUtil2.d(TAG, "preloadVideoCardsIfNeeded: region unsupported")
                } else {
                    // 2nd, check if cards image has been received
                    val localFeedSdkConfig = LocalFeedSdkConfig.getVideoCardsConfig()
                    if (!MagazineDisplayManager.getInstance().hasIFlowVideoCards() && (localFeedSdkConfig == null || Math.abs(System.currentTimeMillis() - localFeedSdkConfig.timestamp) > 7 * 24 * 60 * 60 * 1000)) {
                        LogUtil2.d(TAG, "preloadVideoCardsIfNeeded: region unsupported expires, but no cards image was received")
                    } else {
                        // 3rd, try to refresh if image received yet ?
                        if (!isVideoCardsAvailable()) {
                            requestVideoCardData()
                        } else {
                            LogUtil2.d(TAG, "preloadVideoCardsIfNeeded: sufficient cards")
                        }
                    }
                }
            }
        }

        /**
         * imageId is not used for the request itself; it is only logged and posted as the payload
         * of whichever result event fires. btnRefresh only chooses which failure event name is
         * posted.
         */
        fun requestInfoCardData(imageId: String? = null, btnRefresh: Boolean = false) {
            LogUtil2.d(TAG, "requestInfoCardData imageId=$imageId")
            val iflowCallback = object : IFlowCallbacks.Callback {
                override fun onSuccess(cardContentList: MutableList<CardContent>?, enqueueDataNum: Int) {
                    cardContentList?.forEach { content ->
                        LogUtil2.d(TAG, "requestInfoCardData onSuccess content: $content")
                    }
                    LogUtil2.d(TAG, "requestInfoCardData onSuccess enqueueDataNum: $enqueueDataNum")
                    // Replaces the whole stored info list with this batch; a null batch stores an
                    // empty list. A batch under 3 cards is later wiped by getInfoCards.
                    setInfoCards(convert2CardDetailInfoList(cardContentList))
                    // Recording success overwrites any earlier 1404, which ends the
                    // region-unsupported state for both isRegionUnsupportedForInfoCards and
                    // preloading.
                    setInfoCardsServerResponse(true)
                    LiveEventBus.get<Any>("event_on_iflow_info_cards_refresh_succeed").post(imageId)
                }

                override fun onFailed(code: Int, message: String?) {
                    LogUtil2.d(TAG, "requestInfoCardData onFailed code: $code, message: $message")
                    // codes 2..4 are not recorded as a server response
                    if ((code <= 1 || code >= 5)) {
                        setInfoCardsServerResponse(false, code)
                        // Only 1404 clears the cached cards and notifies the display manager;
                        // other recorded codes leave existing cards in place.
                        when (code) {
                            1404 -> {
                                clearInfoCards()
                                MagazineDisplayManager.getInstance().onIFlowCardsChanged()
                            }
                            else -> {}
                        }
                    }
                    // A failure event is posted for every code, including 2 to 4, which are not
                    // recorded.
                    LiveEventBus.get<Any>(if (btnRefresh) {
                        "event_on_iflow_info_cards_btn_refresh_failed"
                    } else {
                        "event_on_iflow_info_cards_auto_refresh_failed"
                    }).post(imageId)
                }
            }
            // The result arrives only through iflowCallback; nothing is stored before one of its
            // methods runs.
            IFlowManager.getInstance().tryAddCardDataInBriefProvider(AppUtil.getAppContext(), 2, 3, iflowCallback)
        }

        fun requestVideoCardData(imageId: String? = null, btnRefresh: Boolean = false) {
            LogUtil2.d(TAG, "requestVideoCardData imageId=$imageId")
            val iflowCallback = object : IFlowCallbacks.Callback {
                override fun onSuccess(cardContentList: MutableList<CardContent>?, enqueueDataNum: Int) {
                    cardContentList?.forEach { content ->
                        LogUtil2.d(TAG, "requestVideoCardData onSuccess content: $content")
                    }
                    LogUtil2.d(TAG, "requestVideoCardData onSuccess enqueueDataNum: $enqueueDataNum")
                    // Replaces the stored video list; a batch under 6 cards is later wiped by
                    // getVideoCards.
                    setVideoCards(convert2CardDetailInfoList(cardContentList))
                    setVideoCardsServerResponse(true)
                    LiveEventBus.get<Any>("event_on_iflow_video_cards_refresh_succeed").post(imageId)
                }

                override fun onFailed(code: Int, message: String?) {
                    LogUtil2.d(TAG, "requestVideoCardData onFailed code: $code, message: $message")
                    // codes 2..4 are not recorded as a server response
                    if ((code <= 1 || code >= 5)) {
                        setVideoCardsServerResponse(false, code)
                        when (code) {
                            1404 -> {
                                clearVideoCards()
                                MagazineDisplayManager.getInstance().onIFlowCardsChanged()
                            }
                            else -> {}
                        }
                    }
                    // A failure event is posted for every code, including those not recorded.
                    LiveEventBus.get<Any>(if (btnRefresh) {
                        "event_on_iflow_video_cards_btn_refresh_failed"
                    } else {
                        "event_on_iflow_video_cards_auto_refresh_failed"
                    }).post(imageId)
                }
            }
            // Same flow as the info request, using 1 and 6 and the video storage and events.
            IFlowManager.getInstance().tryAddCardDataInBriefProvider(AppUtil.getAppContext(), 1, 6, iflowCallback)
        }

        /**
         * Keeps cards whose enqueueTime is within one day of now in either direction. For example,
         * a card enqueued 25 hours ago is dropped, and one stamped 2 hours in the future is kept.
         * A null list stays null.
         */
        private fun removeExpiredCardsIfNeeded(cardsInfo: LocalIFlowCardsInfo?) {
            cardsInfo?.detailInfoList = cardsInfo?.detailInfoList?.let { list ->
                list.mapNotNull { info ->
                    info.takeIf {
                        Math.abs(System.currentTimeMillis()
                                - info.enqueueTime) < CARD_TIMEOUT
                    }
                }
            }
        }

        /**
         * Stamps the current uppercased region so reads from another region reject the data. A
         * serialization failure returns null, and callers then skip the write and keep the old
         * value.
         */
        private fun setCards(cardDetailInfoList: List<CardDetailInfo>): String? {
            var json: String? = null
            val cardsInfo = LocalIFlowCardsInfo()
            cardsInfo.detailInfoList = cardDetailInfoList
            cardsInfo.region = RegionManager.isoRegionCode.uppercase()
            try {
                json = Gson().toJson(cardsInfo)
            } catch (e: Exception) {}
            LogUtil2.d(TAG, "setCards, cardsJson = $json")
            return json
        }

        /**
         * The timestamp set here is what the 7-day checks in the preload methods measure.
         * Successes are stored with code 0, so they never match 1404.
         */
        private fun setCardsServerResponse(isSucceed: Boolean, serverCode: Int = 0): String? {
            var json: String? = null
            val cardsServerResponse = LocalIFlowCardsServerResponse()
            cardsServerResponse.region = RegionManager.isoRegionCode.uppercase()
            cardsServerResponse.timestamp = System.currentTimeMillis()
            cardsServerResponse.success = isSucceed
            cardsServerResponse.code = serverCode
            try {
                json = Gson().toJson(cardsServerResponse)
            } catch (e: Exception) {}
            LogUtil2.d(TAG, "setCardsServerResponse, cardsServerResponseJson = $json")
            return json
        }

        /**
         * The stored info JSON is replaced only when serialization produced a string.
         */
        fun setInfoCards(cardDetailInfoList: List<CardDetailInfo>) {
            LogUtil2.d(TAG, "setInfoCards, cardDetailInfoList = $cardDetailInfoList")
            val json = setCards(cardDetailInfoList)
            if (json != null) {
                SettingsManager.getInstance().setInfoCardsJson(json)
            }
        }

        /**
         * Overwrites the single stored info response; only the most recent result is kept.
         */
        fun setInfoCardsServerResponse(isSucceed: Boolean, serverCode: Int = 0) {
            LogUtil2.d(TAG, "setInfoCardsServerResponse")
            val json = setCardsServerResponse(isSucceed, serverCode)
            if (json != null) {
                SettingsManager.getInstance().setInfoCardsServerResponseJson(json)
            }
        }

        /**
         * The stored video JSON is replaced only when serialization produced a string.
         */
        fun setVideoCards(cardDetailInfoList: List<CardDetailInfo>) {
            LogUtil2.d(TAG, "setVideoCards, cardDetailInfoList = $cardDetailInfoList")
            val json = setCards(cardDetailInfoList)
            if (json != null) {
                SettingsManager.getInstance().setVideoCardsJson(json)
            }
        }

        /**
         * Overwrites the single stored video response; only the most recent result is kept.
         */
        fun setVideoCardsServerResponse(isSucceed: Boolean, serverCode: Int = 0) {
            LogUtil2.d(TAG, "setVideoCardsServerResponse")
            val json = setCardsServerResponse(isSucceed, serverCode)
            if (json != null) {
                SettingsManager.getInstance().setVideoCardsServerResponseJson(json)
            }
        }

        /**
         * Writes null, so the next getCards call parses nothing and returns a default instance
         * with an empty list.
         */
        private fun clearInfoCards() {
            LogUtil2.d(TAG, "clearInfoCards")
            SettingsManager.getInstance().setInfoCardsJson(null)
        }

        /**
         * Writes null, so the next getCards call for video parses nothing and returns a default
         * instance with an empty list.
         */
        private fun clearVideoCards() {
            LogUtil2.d(TAG, "clearVideoCards")
            SettingsManager.getInstance().setVideoCardsJson(null)
        }
    }
}
