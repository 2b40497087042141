/*
 * Exposes an eager singleton and a mutable static SignedRequestClient slot.
 */
package app.shared;

public final class SharedInstanceHolder {

    public static final SharedInstanceHolder instance = new SharedInstanceHolder();

    public static SignedRequestClient value;
}
