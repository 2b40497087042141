// Stand-in for androidx.compose.runtime (not served, no compose compiler plugin): composable functions run as plain functions inside a Composition.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import kotlin.reflect.KProperty

/**
 * Composable functions run as plain calls inside Composition.compose, which sets
 * Composition.current; remember slots are matched by call order, and writing a MutableState read
 * during a run posts each reading Composition's onInvalidate to the main looper, at most once
 * until it runs, with no snapshot isolation as Compose has.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class Immutable

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class Stable

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class ReadOnlyComposable

/** One run of composable content; remembered values are kept by call order between runs. */
class Composition(private val onInvalidate: () -> Unit) {
    private val slots = ArrayList<Any?>()
    private var slotIndex = 0
    internal val provided = ArrayList<Pair<CompositionLocal<*>, Any?>>()
    private var scheduled = false
    private val handler = Handler(Looper.getMainLooper())

    fun compose(content: () -> Unit) {
        val previous = current
        current = this
        slotIndex = 0
        try {
            content()
        } finally {
            current = previous
        }
    }

    @Suppress("UNCHECKED_CAST")
    internal fun <T> remember(keys: Array<out Any?>, calculation: () -> T): T {
        // Slots go by call position only, unlike Compose's grouped slot table, so skipping a
        // conditional remember shifts later calls onto other calls' slots.
        val index = slotIndex++
        if (index < slots.size) {
            val slot = slots[index] as? Remembered
            if (slot != null && slot.keys.contentEquals(keys)) {
                return slot.value as T
            }
            val value = calculation()
            slots[index] = Remembered(keys, value)
            return value
        }
        val value = calculation()
        slots.add(Remembered(keys, value))
        return value
    }

    fun invalidate() {
        if (scheduled) return
        scheduled = true
        handler.post {
            scheduled = false
            onInvalidate()
        }
    }

    private class Remembered(val keys: Array<out Any?>, val value: Any?)

    companion object {
        @JvmStatic
        var current: Composition? = null
            private set
    }
}

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

private class SnapshotMutableState<T>(initial: T) : MutableState<T> {
    private val readers = LinkedHashSet<Composition>()
    private var stored: T = initial

    override var value: T
        get() {
            Composition.current?.let { synchronized(readers) { readers.add(it) } }
            return stored
        }
        set(newValue) {
            if (stored == newValue) return
            stored = newValue
            val toInvalidate = synchronized(readers) { readers.toList() }
            toInvalidate.forEach { it.invalidate() }
        }

    override fun toString(): String = "MutableState(value=$stored)"
}

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableState(value)

/**
 * Recalculated on every read, unlike Compose, which caches the result until a dependency changes.
 */
fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T> {
    override val value: T get() = calculation()
}

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

@Composable
fun <T> remember(calculation: () -> T): T =
    Composition.current?.remember(emptyArray(), calculation) ?: calculation()

@Composable
fun <T> remember(key1: Any?, calculation: () -> T): T =
    Composition.current?.remember(arrayOf(key1), calculation) ?: calculation()

@Composable
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    Composition.current?.remember(arrayOf(key1, key2), calculation) ?: calculation()

@Composable
fun <T> remember(vararg keys: Any?, calculation: () -> T): T =
    Composition.current?.remember(keys, calculation) ?: calculation()

abstract class CompositionLocal<T> internal constructor(private val defaultFactory: () -> T) {
    @Suppress("UNCHECKED_CAST")
    val current: T
        @Composable get() {
            val provided = Composition.current?.provided
            if (provided != null) {
                for (i in provided.indices.reversed()) {
                    if (provided[i].first === this) return provided[i].second as T
                }
            }
            return defaultFactory()
        }
}

class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

class ProvidedValue<T> internal constructor(val compositionLocal: CompositionLocal<T>, val value: T)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val composition = Composition.current
    if (composition == null) {
        content()
        return
    }
    val mark = composition.provided.size
    values.forEach { composition.provided.add(it.compositionLocal to it.value) }
    try {
        content()
    } finally {
        while (composition.provided.size > mark) composition.provided.removeAt(composition.provided.size - 1)
    }
}
