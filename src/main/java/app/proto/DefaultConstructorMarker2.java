/*
 * Declares an empty final class, again with no fields or methods of its own.
 */
package app.proto;

public final class DefaultConstructorMarker2 {
}
