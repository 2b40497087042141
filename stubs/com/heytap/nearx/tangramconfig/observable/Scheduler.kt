// Stand-in for com.heytap.nearx.tangramconfig.observable.Scheduler (cloud-config SDK, not served): where an observable delivers.
package com.heytap.nearx.tangramconfig.observable

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class Scheduler private constructor(private val executor: Executor) {

    fun schedule(task: () -> Unit) = executor.execute(task)

    companion object {
        private val IO = Scheduler(Executors.newCachedThreadPool { r ->
            Thread(r, "tangram-io").apply { isDaemon = true }
        })

        @JvmStatic
        fun io(): Scheduler = IO
    }
}
