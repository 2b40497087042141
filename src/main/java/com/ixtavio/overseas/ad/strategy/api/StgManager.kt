package com.ixtavio.overseas.ad.strategy.api

/**
 * The strategy id each ad position was served under, for the reports' "stgId". Ids are learnt from
 * the strategy responses, which AdStrategyManager fetches; that manager is not in this build, so
 * no position has an id yet and reports carry "".
 */
class StgManager private constructor() {

    fun getStgId(posId: String?): String = ""

    companion object {
        @JvmStatic
        val instance: StgManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { StgManager() }
    }
}
