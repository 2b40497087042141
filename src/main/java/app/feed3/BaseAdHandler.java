/*
 * Declares an empty abstract class with no members, for subclasses to extend.
 */
package app.feed3;

public abstract class BaseAdHandler {
}
