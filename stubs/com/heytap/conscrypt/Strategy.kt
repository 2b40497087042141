// Stand-in for the network SDK's Conscrypt fork (com.heytap.conscrypt): the session-reuse strategy a
// client session context is set to. Served Conscrypt has a single reuse policy of its own, so the
// strategy chosen is kept beside each context (weak map); strategy reads or sets it.
package com.heytap.conscrypt

import java.util.Collections
import java.util.WeakHashMap
import org.conscrypt.ClientSessionContext

enum class Strategy {
    OPEN,
    GOOGLE_RECOMMEND
}

private val strategies: MutableMap<ClientSessionContext, Strategy> = Collections.synchronizedMap(WeakHashMap())

@JvmName("putStrategy")
fun ClientSessionContext.setStrategy(strategy: Strategy) {
    strategies[this] = strategy
}

var ClientSessionContext.strategy: Strategy
    get() = strategies[this] ?: Strategy.GOOGLE_RECOMMEND
    set(value) {
        strategies[this] = value
    }
