package app.net.race

import java.io.IOException
import okhttp3.Call as e_2

/**
 * The outcome of a race, applied to a connection.
 */
interface ConnectionAttempt {
  /**
   * Applies this attempt to the given call.
   */
  @Throws(IOException::class)
  fun connect(
    connectionSpecSelector: ConnectionSpecChooser,
    pingIntervalMillis: Int,
    call: e_2,
  )

  /**
   * Factory helpers for the two fixed outcomes: doing nothing, or failing later.
   */
  companion object {
    /**
     * A connection attempt that does nothing.
     */
    private val NO_OP: ConnectionAttempt =
      object : ConnectionAttempt {
        override fun connect(
          connectionSpecSelector: ConnectionSpecChooser,
          pingIntervalMillis: Int,
          call: e_2,
        ) {
        }
      }

    /** Returns a no-op connection attempt. */
    fun noOp(): ConnectionAttempt = NO_OP

    /** Returns a connection attempt that will throw [exception] when connected. */
    fun failed(exception: Exception): ConnectionAttempt {
      // The exception is kept and thrown each time connect is called, not when the attempt is
      // created.
      return object : ConnectionAttempt {
        override fun connect(
          connectionSpecSelector: ConnectionSpecChooser,
          pingIntervalMillis: Int,
          call: e_2,
        ) {
          throw exception
        }
      }
    }
  }
}
