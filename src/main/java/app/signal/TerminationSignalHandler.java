/*
 * Supplies a JVM signal handler whose handle method takes no action.
 */
package app.signal;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class TerminationSignalHandler implements SignalHandler {

        @Override
        public void handle(Signal signal) {

        }
}
