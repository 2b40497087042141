package com.ixtavio.overseas.ad.api

/**
 * The thread an ad's load result is handed back on: the main thread (the default) or the loader's
 * own worker thread.
 */
enum class AdCallbackThreadType {
    THREAD_MAIN,
    THREAD_SUB
}
