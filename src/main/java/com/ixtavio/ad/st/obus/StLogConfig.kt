package com.ixtavio.ad.st.obus

/** Log switch of the stat SDK's OBus channel. */
class StLogConfig private constructor() {
    @Volatile
    var isLogOpen = false
        private set

    fun setIsLogOpen(open: Boolean) {
        isLogOpen = open
    }

    companion object {
        @JvmStatic
        val config: StLogConfig by lazy { StLogConfig() }
    }
}
