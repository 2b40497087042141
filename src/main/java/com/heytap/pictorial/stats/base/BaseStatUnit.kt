/*
 * Gives subclasses typed property delegates that copy each assignment into one stat event builder
 * per instance. fireStat creates a subclass through its primary constructor, sets the event name
 * and code from statId and category, runs the caller's block to assign properties, then fires the
 * event. Running the block between setup and fire is what puts all assigned values into the sent
 * event. Errors on either path are logged rather than thrown.
 */
package com.heytap.pictorial.stats.base

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.stats.annotations.SerializedName
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.primaryConstructor

const val modelStatTag = "ModelStat"
const val modelStatTagMsgLabel = "[ModelStat]"

abstract class BaseStatUnit {

    /**
     * Each instance owns its own builder, and assigned values collect here until fire.
     */
    private val modelStat = StatEventBuilder.create()

    // Every assigned value is reported under the property's @SerializedName, or its own name when that is blank.
    private inline fun <reified T> getReadWriteProperty(init: T): ReadWriteProperty<BaseStatUnit, T> =
        Delegates.observable(init) { property, _, newValue ->
            try {
                val name = property.findAnnotation<SerializedName>()?.name
                val key = if (name.isNullOrBlank()) {
                    property.name
                } else {
                    name
                }
                // Delegates.observable runs this only on assignment, so initial values such as 0
                // or false are never put unless they are assigned.
                with(key, newValue)
            } catch (e: Throwable) {
                PictorialLog.logError(
                    modelStatTag,
                    "$modelStatTagMsgLabel getReadWriteProperty throws exception due to ${e.message}"
                )
            }
        }

    /**
     * Starts as null, and assigning null reaches the else branch of with, which puts an empty
     * string.
     */
    fun string() =
        getReadWriteProperty(null as String?)

    fun int() =
        getReadWriteProperty(0)

    fun long() =
        getReadWriteProperty(0L)

    fun boolean() =
        getReadWriteProperty(false)

    fun float() =
        getReadWriteProperty(0f)

    fun double() =
        getReadWriteProperty(0.0)

    /**
     * The underscore variants return the same delegates as their plain counterparts.
     */
    fun int_() = int()

    fun long_() = long()

    fun float_() = float()

    fun double_() = double()

    fun initStatIdAndCategory() {
        modelStat.setEventName(statId)
        modelStat.setEventCode(category)
    }

    fun fire() {
        modelStat.fire()
    }

    /**
     * Float and Double are sent as text, so 1.5f becomes "1.5". Null and any unlisted type become
     * an empty string.
     */
    fun with(key: String, value: Any?) {
        when (value) {
            is String -> {
                modelStat.putString(key, value)
            }
            is Int -> {
                modelStat.putInt(key, value)
            }
            is Long -> {
                modelStat.putLong(key, value)
            }
            is Boolean -> {
                modelStat.putBoolean(key, value)
            }
            is Float -> {
                modelStat.putString(key, value.toString())
            }
            is Double -> {
                modelStat.putString(key, value.toString())
            }
            else -> {
                modelStat.putString(key, "")
            }
        }
    }

    abstract val category: String

    abstract val statId: String

}

// On the main thread the stat is built and fired on the IO dispatcher instead.
inline fun <reified T : BaseStatUnit> fireStat(crossinline block: T.() -> Unit) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
        Single.fromCallable {
            try {
                // The constructor is called with no arguments, so a subclass whose constructor
                // needs arguments throws here, and the error is logged. With no primary
                // constructor, the calls below are skipped.
                val unit = T::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                unit?.block()
                unit?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError(
                    modelStatTag,
                    "$modelStatTagMsgLabel fireStat throws exception due to ${e.message}"
                )
            }
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
    } else {
        // Off the main thread, the stat is built and fired synchronously on the calling thread.
        try {
            val unit = T::class.primaryConstructor?.call()
            unit?.initStatIdAndCategory()
            unit?.block()
            unit?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError(
                modelStatTag,
                "$modelStatTagMsgLabel fireStat throws exception due to ${e.message}"
            )
        }
    }
}
