/*
 * Counts distinct images shown to the logged-in user each day and sends the running totals to the
 * space SDK's "onPage" method. startBubble loads today's stored record for the current uid from
 * MMKV. countExposedImage first checks for a day or account change, then counts each new image id
 * once. stopBubble writes the record back and clears the session data. localState holds the active
 * user's record, while localStateMap keeps every user's record by uid so that saving one user
 * keeps the others.
 */
package com.heytap.pictorial.ability.utils.interactivedesktop

import android.text.TextUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.utils.DayRangeUtils
import com.heytap.pictorial.utils.JsonUtils
import com.platform.spacesdk.sdk.SpaceApi
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import org.json.JSONObject
import java.util.function.Function
import java.util.stream.Collectors

class ImageExposedCountForBubble : BaseInteractiveDesktopTask() {

    val tag: String = "ImageExposedCountForBubble"

    /**
     * Null until startBubble and again after stopBubble; while null, countExposedImage and
     * checkLocalState count nothing.
     */
    private var localState: BubbleLocalState? = null

    /**
     * One stored record per user: how many distinct images were counted on the given date; equals
     * and hashCode compare all three fields.
     */
    class BubbleLocalState(
        var uid: String,
        var date: String,
        var totalAmount: Int) {

        override fun hashCode(): Int {
            return ((uid.hashCode() * 31) + date.hashCode()) * 31 + totalAmount.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BubbleLocalState) return false
            if (uid != other.uid) return false
            if (date != other.date) return false
            if (totalAmount != other.totalAmount) return false
            return true
        }

        /**
         * For uid "a", date d and totalAmount 3 this gives "a,d,3"; here it only feeds log
         * messages.
         */
        override fun toString(): String {
            // 格式为"uid,date,totalAmount"
            return "$uid,$date,$totalAmount"
        }
    }

    /**
     * Keyed by uid; loadLocalState replaces it whole, and saveLocalState writes all of its entries
     * to MMKV.
     */
    private var localStateMap = mutableMapOf<String, BubbleLocalState>()

    /**
     * Resolved through the router path on first use, which is after ReadyGate.awaitInstance
     * returns.
     */
    private val loginService: ILoginService by lazy {
        ReadyGate.awaitInstance()
            .build("/login/service")
            .navigation() as ILoginService
    }

    fun countExposedImage(imageId: String) {
        if (!isAvailable) {
            return
        }

        checkLocalState()

        localState?.let {
            // loadLocalState and checkLocalState use "" when there is no user info, so no image is
            // counted in that case.
            if (TextUtils.isEmpty(it.uid)) {
                PictorialLog.logDebug(tag, "[countAmountOfBubble] current login state error")
                return
            }
            // Each image id counts once until stopBubble clears exposedImages.
            if (exposedImages.containsKey(imageId)) {
                PictorialLog.logDebug(tag, "[countAmountOfBubble] this image: $imageId has Exposed!")
                return
            }
            // Example: the first exposure of image "x" with totalAmount 4 makes it 5 and posts the
            // new values; a second call for "x" stops at the check above.
            exposedImages[imageId] = 1
            it.totalAmount += 1
            count += 1
            postPageCountAsync()
        }

        PictorialLog.logDebug(tag, "[countAmount] localState: $localState, amount: $count")
    }

    fun loadLocalState(): BubbleLocalState {
        try {
            val commonMmkv = CommonMMKV
            PictorialLog.logDebug(tag, "getLocalState: ${commonMmkv.slideCountOfInterativeDesktop}")
            val localStates = JsonUtils.jsonToList(commonMmkv
                .slideCountOfInterativeDesktop,
                BubbleLocalState::class.java)
            localStates?.let {
                // Collectors.toMap throws IllegalStateException on a duplicate uid, which lands in
                // the catch below and leaves an empty map.
                localStateMap = it.stream().collect(Collectors.toMap(BubbleLocalState::uid, Function.identity()))
            }
        } catch (e: Throwable) {
            PictorialLog.logVerbose(tag, "getLocalState error: ${e.message}")
            localStateMap = mutableMapOf()
        }

        val date = DayRangeUtils.getTodayDateString()
        val uid = loginService.getUserInfo()?.uid ?: ""

        // A record from an earlier date is not reused, so the user starts today at zero.
        val localStateItem = localStateMap[uid]
        val finalItem = localStateItem?.let {
            if (TextUtils.equals(it.date, date)) {
                it
            } else {
                BubbleLocalState(uid = uid, date = date, totalAmount = 0)
            }
        } ?: BubbleLocalState(uid = uid, date = date, totalAmount = 0)

        PictorialLog.logDebug(tag, "[getLocalState] uid: $uid, localInfo: $localStateItem")
        return finalItem
    }

    fun checkLocalState() {
        PictorialLog.logDebug(tag, "[checkLocalState] localState: ${localState?.toString()}")

        // Runs before every count, so a day change or account switch during a session takes effect
        // at the next exposure.
        localState?.let {
            val currentDay = DayRangeUtils.getTodayDateString()

            // The roll-over keeps the uid and zeroes totalAmount in place; when the record came
            // from localStateMap, that entry is the same object and changes with it.
            if (!TextUtils.equals(it.date, currentDay)) {
                rollOverLocalState(it, currentDay)
                count = 0
            }

            val uid = loginService.getUserInfo()?.uid ?: ""

            // The old user's record is stored under its own uid before the new user's record is
            // loaded, so neither is lost.
            if (!TextUtils.equals(uid, it.uid)) {
                saveLocalState()
                localState = loadLocalState()
                count = 0
            }
        }
    }

    fun rollOverLocalState(localState: BubbleLocalState, currentDay: String) {
        localState.date = currentDay
        localState.totalAmount = 0
    }

    fun saveLocalState() {
        localState?.let {
            localStateMap[it.uid] = it
            val json = JsonUtils.listToJson(localStateMap.values.stream().collect(Collectors.toList()))
            PictorialLog.logDebug(tag, "[saveLocalState] json: $json")
            CommonMMKV.slideCountOfInterativeDesktop = json
        }
    }

    fun postPageCountAsync() {
        // count and totalAmount are read when the task is posted, so the IO task sends the values
        // current at this call.
        val pageCount = count
        val totalPageCount = localState?.totalAmount
        // With count 2 and totalAmount 5 the payload is {"pageCount":2,"totalPageCount":5};
        // totalPageCount is left out when localState was null. The call runs on the coroutine IO
        // dispatcher, used as an Rx scheduler.
        Single.fromCallable {
            val params = JSONObject()
            params.put("pageCount", pageCount)
            totalPageCount?.let {
                params.put("totalPageCount", it)
            }

            SpaceApi.callMethodIfExistProcess(BaseApplication.getInstance(), "onPage", params.toString())
            PictorialLog.logInfo(tag, "[startBubble] start perform, param: $params")
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
    }

    fun startBubble() {
        // Repeat calls while started are ignored, so the loaded record is not replaced
        // mid-session.
        if (!isAvailable || started) {
            return
        }

        localState = loadLocalState()

        started = true
    }

    fun stopBubble() {
        count = 0
        exposedImages.clear()
        // Must run before localState is set to null, because saveLocalState reads it and does
        // nothing when it is null.
        saveLocalState()

        localState = null
        started = false
    }
}
