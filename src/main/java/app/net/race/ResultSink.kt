package app.net.race

/**
 * Receives the result of a raced [RaceTask].
 */
fun interface ResultSink {
  /**
   * Returns true only for the first result accepted; every later offer returns false.
   */
  fun offer(task: ConnectionAttempt): Boolean
}
