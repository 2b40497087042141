package com.heytap.pictorial.feedback.mmkv

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.AdControlResponseData
import com.heytap.pictorial.core.bean.AdControlUpdateResponseData
import com.tencent.mmkv.MMKV

/**
 * AdControlPolicyMMKV is responsible for managing the storage and retrieval of ad control policy data
 * using the MMKV storage system.
 *
 * This object provides methods to store and query ad control policies, including client ad control
 * responses, front ad control responses, and their associated timing information. The front response
 * is stored as a JSON string.
 */
object AdControlPolicyMMKV {

    /** Lazy-initialized MMKV instance for ad control policy storage */
    private val mmkvLazy = lazy {
        // Multi-process mode lets every app process that opens this id read and write the same
        // policy data.
        MMKVHelper.mmkvWithIdAndMode(mmapID = "ad_control_policy_mmkv", mode = MMKV.MULTI_PROCESS_MODE)
    }

    /**
     * Gets the MMKV instance for ad control policy storage.
     * @return MMKV instance or null if it is not available
     */
    fun getMmkv(): MMKV? {
        return mmkvLazy.value
    }

    /**
     * Clears all stored data from the ad control policy storage.
     * This operation will remove all keys and values from the MMKV instance.
     */
    fun clearStore() {
        getMmkv()?.clearAll()
    }

    /**
     * Clears the stored front response JSON and scene-specific times while preserving last update time.
     */
    fun clearAdControlPolicy() {
        // Failures are logged and swallowed, so callers such as storeUpdateResponse go on storing
        // new data even if this step fails part-way.
        runCatching {
            getMmkv()?.removeValueForKey(AdControlPolicyKeys.KEY_FRONT_AD_CONTROL_RESPONSE_JSON)

            // Clear scene control times by iterating through all keys
            val allKeys = getMmkv()?.allKeys()
            // Every key with the scene prefix is removed, whatever the scene name, so no scene can
            // keep an old control time. The last update time is not touched.
            allKeys?.forEach { key ->
                if (key.startsWith(AdControlPolicyKeys.KEY_PREFIX_SCENE_AD_CONTROL_TIME)) {
                    getMmkv()?.removeValueForKey(key)
                    PictorialLog.logDebug(TAG, "clearAllAdControlPolicy: removed scene key: $key")
                }
            }

            PictorialLog.logInfo(TAG, "clearAllAdControlPolicy: completed successfully")
        }.onFailure { throwable ->
            PictorialLog.logVerbose(TAG, "clearAllAdControlPolicy: failed to clear policy: ${throwable.message}")
        }
    }

    /**
     * Stores the last update time of ad control policy.
     * @param time The timestamp to store as the last update time
     */
    fun storeLastUpdateTime(time: Long) {
        getMmkv()?.encode(AdControlPolicyKeys.KEY_LAST_UPDATE_TIME, time)
    }

    /**
     * Retrieves the last update time of ad control policy.
     * @return The last update time as timestamp, or 0 if not found
     */
    fun getLastUpdateTime(): Long {
        return getMmkv()?.decodeLong(AdControlPolicyKeys.KEY_LAST_UPDATE_TIME, 0L) ?: 0L
    }

    /**
     * Retrieves the stored front ad control response JSON string.
     * @return The JSON string of front ad control response, or empty string if not found
     */
    fun getFrontResponseJson(): String {
        return getMmkv()?.decodeString(AdControlPolicyKeys.KEY_FRONT_AD_CONTROL_RESPONSE_JSON) ?: ""
    }

    /**
     * Stores the front ad control response as JSON string.
     * @param jsonString The JSON string representation of front ad control response
     */
    fun storeFrontResponseJson(jsonString: String) {
        getMmkv()?.encode(AdControlPolicyKeys.KEY_FRONT_AD_CONTROL_RESPONSE_JSON, jsonString)
    }

    /**
     * Stores the control time for a specific ad position scene.
     * @param adPositionScene The ad position scene identifier
     * @param time The control time to store for the specified scene
     */
    fun storeSceneAdControlTime(adPositionScene: String, time: Long) {
        val key = AdControlPolicyKeys.KEY_PREFIX_SCENE_AD_CONTROL_TIME + adPositionScene
        getMmkv()?.encode(key, time)
    }

    /**
     * Retrieves the control time for a specific ad position scene.
     * @param adPositionScene The ad position scene identifier
     * @return The control time for the specified scene, or 0 if not found or invalid scene
     *
     * Control time represents a timestamp indicating until when the scene is blocked.
     * If current time is greater than the control time, the scene is allowed to show ads.
     */
    fun getSceneAdControlTime(adPositionScene: String): Long {
        // An empty scene has no key of its own and reads as 0, which isAdPosSceneAllowed treats as
        // allowed.
        if (adPositionScene.isEmpty()) return 0L
        val key = "${AdControlPolicyKeys.KEY_PREFIX_SCENE_AD_CONTROL_TIME}$adPositionScene"
        val controlTime = getMmkv()?.decodeLong(key, 0L) ?: 0L
        PictorialLog.logDebug(TAG, "getSceneAdControlTime: key: $key, time: $controlTime")
        return controlTime
    }

    /**
     * Gets the ad control flag for a specific scene.
     * @param adPositionScene The ad position scene to check
     * @return 1 if the scene is blocked, 0 if allowed
     */
    fun getSceneBlockedFlag(adPositionScene: String): Int {
        return if (isAdPosSceneBlocked(adPositionScene)) 1 else 0
    }

    /**
     * Checks if the specified ad position scene is allowed to show ads based on time.
     * @param adPositionScene The ad position scene to check
     *
     * @return true if the scene is allowed (current time > control time), false if blocked
     */
    fun isAdPosSceneAllowed(adPositionScene: String): Boolean {
        val currentTime = System.currentTimeMillis()
        val controlTime = getSceneAdControlTime(adPositionScene)
        // The comparison is strict. With control time 1000, current time 1000 is blocked and 1001
        // is allowed. A missing scene reads 0 and is allowed.
        val isAllowed = currentTime > controlTime
        PictorialLog.logInfo(TAG, "isAdPosSceneAllowed: scene: $adPositionScene, isAllowed: $isAllowed")
        return isAllowed
    }

    /**
     * Checks if the specified ad position scene is blocked from showing ads.
     * @param adPositionScene The ad position scene to check
     * @return true if the scene is blocked (current time <= control time), false if allowed
     */
    fun isAdPosSceneBlocked(adPositionScene: String): Boolean {
        return !isAdPosSceneAllowed(adPositionScene)
    }

    /**
     * Stores ad control update response data including client and front responses.
     * @param adControlData The AdControlUpdateResponseData containing client and front responses.
     */
    fun storeUpdateResponse(adControlData: AdControlUpdateResponseData) {
        // Clearing first means a scene missing from the new response loses its old control time
        // instead of staying blocked. If clientAdControlResponse is null, all scene times stay
        // cleared. This method never writes the last update time.
        runCatching {
            // Clear existing policy data before storing the new policy
            clearAdControlPolicy()

            // Store client ad control response if exists
            storeClientAdControlResponse(adControlData.clientAdControlResponse)
            // Store front ad control response if exists
            storeFrontAdControlResponse(adControlData.frontAdControlResponse)

            PictorialLog.logDebug(TAG, "parseAndStoreClientAndFrontResponseData: completed successfully")
        }.onFailure { throwable ->
            PictorialLog.logVerbose(TAG, "parseAndStoreResponseDataAsJson: failed to parse data: ${throwable.message}")
        }
    }

    /**
     * Stores the scene control times of the client ad control response.
     * @param clientResponse The client ad control response data.
     */
    fun storeClientAdControlResponse(clientResponse: AdControlResponseData?) {
        runCatching {
            if (clientResponse == null) {
                PictorialLog.logInfo(TAG, "storeClientAdControlResponse: clientResponse is null")
                // runCatching is inline, so this return leaves storeClientAdControlResponse
                // itself, and no failure is logged.
                return
            }

            // Parse and store client ad control data using model
            clientResponse.sceneAdControls?.forEach { sceneControl ->
                val key = sceneControl.scene ?: ""
                // A null scene is stored under the bare prefix, which getSceneAdControlTime never
                // reads because it returns 0 for an empty scene. A null time is stored as 0, which
                // reads as allowed.
                val value = sceneControl.time ?: 0L
                storeSceneAdControlTime(key, value)
                PictorialLog.logInfo(TAG, "storeClientAdControlResponse: scene: ${sceneControl.scene}, time: ${sceneControl.time}")
            }
        }.onFailure { throwable ->
            PictorialLog.logVerbose(TAG, "storeClientAdControlResponse: failed to store client response: ${throwable.message}")
        }
    }

    /**
     * Builds a JSON string from the front ad control response and stores it.
     * @param frontResponse The front ad control response data.
     */
    fun storeFrontAdControlResponse(frontResponse: AdControlResponseData?) {
        runCatching {
            if (frontResponse == null) {
                PictorialLog.logInfo(TAG, "storeFrontAdControlResponse: frontResponse is null")
                // A null front response leaves the old JSON removed by clearAdControlPolicy, so
                // getFrontResponseJson then returns "".
                return
            }

            // Build JSON structure for front ad control data
            val frontJsonObject = JsonObject()

            // Parse and store front ad control data using model
            frontResponse.sceneAdControls?.let { sceneAdControls ->
                val adControlsArray = JsonArray()
                sceneAdControls.forEach { sceneControl ->
                    val sceneObject = JsonObject().apply {
                        // Gson writes a null scene or time as a JSON null rather than dropping the
                        // field.
                        addProperty("scene", sceneControl.scene)
                        addProperty("time", sceneControl.time)
                    }
                    adControlsArray.add(sceneObject)
                }

                val adControlsObject = JsonObject().apply {
                    add("ad_controls", adControlsArray)
                }

                frontJsonObject.add("front_ad_control_response", adControlsObject)
            }

            // Store the JSON string directly
            val jsonString = frontJsonObject.toString()
            // The JSON is stored only after the whole object is built, so a failure while building
            // it stores nothing new.
            storeFrontResponseJson(jsonString)

            PictorialLog.logInfo(TAG, "storeFrontAdControlResponse: completed successfully, JSON: $frontJsonObject")
        }.onFailure { throwable ->
            PictorialLog.logVerbose(TAG, "storeFrontAdControlResponse: failed to store front response: ${throwable.message}")
        }
    }

    /**
     * Checks if the ad control policy should be updated based on time intervals.
     * @param currentTime The current system time in milliseconds
     * @param updateInterval The update interval in milliseconds
     * @return true if enough time has passed since the last update, false otherwise
     */
    fun shouldUpdatePolicy(currentTime: Long, updateInterval: Long): Boolean {
        val lastUpdateTime = getLastUpdateTime()
        PictorialLog.logInfo(TAG, "shouldAddAdFeedbackPolicyModule: " +
                "currentTime: $currentTime, lastUpdateTime: $lastUpdateTime, " +
                "updateInterval=$updateInterval")

        // 0 is the decode default, so a store that was never written or was cleared with
        // clearStore always asks for an update.
        return if (lastUpdateTime == 0L) {
            true // No last update time, should update
        } else {
            // Check if enough time has passed since last update
            currentTime - lastUpdateTime >= updateInterval
        }
    }

    /**
     * Constants for MMKV keys used in ad control policy storage.
     * These keys are used to store and retrieve different types of ad control related data.
     */
    private object AdControlPolicyKeys {
        const val KEY_LAST_UPDATE_TIME = "last_update_time"
        const val KEY_FRONT_AD_CONTROL_RESPONSE_JSON = "front_ad_control_response_json"
        const val KEY_PREFIX_SCENE_AD_CONTROL_TIME = "scene_ad_control_time_"
    }

    /**
     * Log tag.
     */
    private const val TAG = "AdControlPolicyMMKV"
}
