package com.heytap.pictorial

import router.ServiceRouter

/**
 * The app's router: the ServiceRouter once the start has released ReadyGate (callers wait there
 * until then).
 */
object AppRouter {
    @JvmStatic
    fun getInstance(): ServiceRouter = ReadyGate.awaitInstance()

    /** Fills the target's @Autowired fields from the router. */
    @JvmStatic
    fun inject(target: Any) = getInstance().inject(target)
}
