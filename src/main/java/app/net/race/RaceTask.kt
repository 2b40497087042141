package app.net.race

import java.io.IOException

/**
 * A unit of work that can be submitted to a [RaceCoordinator].
 */
fun interface RaceTask {
  /**
   * Runs the task, notifying [callback] with its result.
   */
  @Throws(IOException::class)
  fun run(callback: ResultSink)
}
