/*
 * Callback type with one method for cancelling an operation passed to a bridge invoke.
 */
package app.jsbridge2;

public interface Cancelable {
    void cancel();
}
