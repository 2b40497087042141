/*
 * Holds one mutable boolean flag, enabled, which starts out false.
 */
package app.flags;

public final class ToggleState {
    public boolean enabled;
}
