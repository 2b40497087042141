/*
 * Single-method supplier letting loggers build a message only when needed.
 */
package app.track3;

@FunctionalInterface
public interface TrackMessageSupplier<T> {
    T get();
}
