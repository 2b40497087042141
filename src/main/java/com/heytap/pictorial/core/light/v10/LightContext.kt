/*
 * Keeps the keys of the images and groups shown in the latest two batches of light data, and
 * persists the group keys across restarts. updateData moves the current batch into the previous
 * one, records the new batch, then calls saveLatestData to write both group-key sets to shared
 * preferences. loadLatestData reads those sets back on startup, through initJobService or restore.
 * Reads and writes run on an IO coroutine, so callers return before the sets change. Subclasses
 * supply tag, which logTag and log rely on.
 */
package com.heytap.pictorial.core.light.v10

import android.content.Context
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.JsonUtils
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class LightContext {

    private val baseTag = "LightContext"

    /**
     * The base getter always throws, so any subclass that logs through log or logTag must override
     * this.
     */
    open val tag: String get() = throw NullPointerException()

    val logTag: String get() = tag

    /**
     * Logs the message under [logTag]; the message is built only when this is called.
     */
    fun log(message: () -> String) {
        PictorialLog.logInfo(logTag, message())
    }

    /**
     * Group keys of the latest batch. saveLatestData persists only this set and lastGroupKeys, so
     * the image-key sets live in memory alone.
     */
    val groupKeys: MutableSet<UniqueGroupKey> = mutableSetOf()
    val lastGroupKeys: MutableSet<UniqueGroupKey> = mutableSetOf()
    val imageKeys: MutableSet<UniqueImageKey> = mutableSetOf()
    private val lastImageKeys: MutableSet<UniqueImageKey> = mutableSetOf()
    val loading: AtomicBoolean = AtomicBoolean(false)
    var loaded = false;

    var defaultData: BasePictorialData = ImageData("invalid_image_id")

    var currentData: BasePictorialData? = null

    var lastData: BasePictorialData? = null

    /**
     * Union of the latest and previous batch, so a key present in both appears once.
     */
    fun getAllGroupKeys(): Set<UniqueGroupKey> {
        return groupKeys + lastGroupKeys
    }

    var lightEnabled = false

    /** Startup of the light job: the keys of the last two batches are read back. */
    open fun initJobService(context: Context) {
        loadLatestData(context)
    }

    /** The keyguard's start restores the light job: its startup runs (the controller's own too). */
    open fun restore(context: Context) {
        initJobService(context)
    }

    /**
     * Adds to the in-memory sets rather than replacing them. A missing or empty preference string
     * is skipped, and a list that JsonUtils returns as null leaves its set as it was. The work
     * runs asynchronously, so the sets may still be empty right after this returns.
     */
    fun loadLatestData(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            val sp =
                context.getSharedPreferences("pictorial_core", Context.MODE_PRIVATE)
            val json1 = sp.getString("latest_returned_group", null)
            val json2 = sp.getString("second_latest_returned_group", null)
            if (!json1.isNullOrEmpty()) {
                JsonUtils.jsonToList(json1, UniqueGroupKey::class.java)?.let {
                    groupKeys.addAll(it)
                }
            }
            if (!json2.isNullOrEmpty()) {
                JsonUtils.jsonToList(json2, UniqueGroupKey::class.java)?.let {
                    lastGroupKeys.addAll(it)
                }
            }
            CommonUtils.logCollection(logTag, "lastGroupIds", groupKeys, PictorialLog.getForceLogger())
            CommonUtils.logCollection(logTag, "secondLastGroupIds", lastGroupKeys, PictorialLog.getForceLogger())
        }
    }

    fun saveLatestData(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            // The lists are built when the coroutine runs, so they reflect any update made between
            // this call and the start of the job.
            val json1 = JsonUtils.listToJson(groupKeys.toList())
            val json2 = JsonUtils.listToJson(lastGroupKeys.toList())
            context.getSharedPreferences(
                "pictorial_core",
                Context.MODE_PRIVATE
            )
                .edit()
                .putString("latest_returned_group", json1)
                .putString("second_latest_returned_group", json2)
                .apply()
        }
    }

    /**
     * A null or empty list leaves both batches untouched and writes nothing.
     */
    fun updateData(context: Context, list: List<BasePictorialData>) {
        if (list.isNullOrEmpty()) {
            return
        }
        // Only the keys of the first four items are remembered
        val imageKeyList = mutableListOf<UniqueImageKey>()
        val groupKeyList = mutableListOf<UniqueGroupKey>()
        list.forEach {
            // The limit counts list entries, while groupKeys is a set: four items spread over two
            // groups leave four image keys but only two group keys.
            if (imageKeyList.size < 4) {
                imageKeyList.add(UniqueImageKey.createImageKey(it))
                groupKeyList.add(UniqueGroupKey.createGroupKey(it))
            }
        }
        // The previous batch must be copied before the current sets are cleared, or the old keys
        // would be lost.
        lastImageKeys.clear()
        lastImageKeys.addAll(imageKeys)
        lastGroupKeys.clear()
        lastGroupKeys.addAll(groupKeys)

        imageKeys.clear()
        imageKeys.addAll(imageKeyList)
        groupKeys.clear()
        groupKeys.addAll(groupKeyList)
        saveLatestData(context)
    }
}
