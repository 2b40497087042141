/*
 * Implements callback.Callback and declares no members of its own.
 */
package app.detail.placeholder;

public final class EmptyCallback implements callback.Callback {
}
