/*
 * Generic one-method callback that hands a single T value to accept.
 */
package app.callback7;

public interface ValueCallback<T> {
    void accept(T value);
}
