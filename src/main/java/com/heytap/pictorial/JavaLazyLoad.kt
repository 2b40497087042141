/*
 * A serializable Lazy that runs its initializer once under a lock, using double-checked locking on
 * a volatile sentinel value. The lock defaults to the instance itself.
 */
package com.heytap.pictorial

import java.io.Serializable

class JavaLazyLoad<T> @JvmOverloads constructor(initializer: () -> T, lock: Any? = null): Lazy<T>, Serializable{
    private var mInitializer: (() -> T)? = initializer
    /**
     * Volatile so that the unlocked first read sees a value written under the lock.
     */
    @Volatile
    @Transient
    private var mValue: Any? = UninitializedValue.UNINITIALIZED_VALUE
    @Transient
    private val mLock = lock ?: this

    override fun toString(): String {
        return if (isInitialized()) value.toString() else "Lazy value not initialized yet."
    }

    override val value: T
        get() {
            // Fast path: once the value has been set, reads take no lock.
            val _v1 = mValue
            if (_v1 !== UninitializedValue.UNINITIALIZED_VALUE) {
                return _v1 as T
            }

            return synchronized(mLock) {
                val _v2 = mValue
                if (_v2 !== UninitializedValue.UNINITIALIZED_VALUE) {
                    _v2 as T
                } else {
                    // If the initializer throws, the sentinel and the initializer both stay in
                    // place, so the next read tries again.
                    val typedValue = mInitializer!!.invoke()
                    mValue = typedValue
                    // Dropped after success so the lambda and anything it captures are no longer
                    // held.
                    mInitializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = mValue !== UninitializedValue.UNINITIALIZED_VALUE
}
