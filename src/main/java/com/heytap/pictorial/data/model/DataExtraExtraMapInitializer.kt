package com.heytap.pictorial.data.model

import java.util.concurrent.ConcurrentHashMap

/**
 * Supplies the initial value of DataExtra's lazily created extra map.
 */
private object DataExtraExtraMapInitializer :
    kotlin.Function0<ConcurrentHashMap<Class<*>, Any>> {
    override fun invoke(): ConcurrentHashMap<Class<*>, Any> {
        return ConcurrentHashMap()
    }
}
