/*
 * Collects host-chosen implementation class names per UnifiedInterfaceKey through Builder, for
 * UnifiedImplementsFactory to prefer over each key's default.
 */
package com.heytap.unified.comment.base.common.interface_impl

class UnifiedInterfaceImplClassProvider(
        private val interface2ClassMap: Map<UnifiedInterfaceKey, String>) {

    fun of(key: UnifiedInterfaceKey): String? {
        return interface2ClassMap[key]
    }

    class Builder {

        private val _interface2ClassMap: MutableMap<UnifiedInterfaceKey, String> by lazy {
            HashMap()
        }

        fun setInterfaceImpl(key: UnifiedInterfaceKey, className: String): Builder {
            // Setting the same key twice keeps the last name.
            _interface2ClassMap[key] = className
            return this
        }

        fun build(): UnifiedInterfaceImplClassProvider {
            // The builder's own map is passed on, so later setInterfaceImpl calls still change
            // what this provider returns.
            return UnifiedInterfaceImplClassProvider(_interface2ClassMap)
        }
    }
}
