/*
 * Empty abstract base type; subclasses supply every member.
 */
package app.feed4;

public abstract class AdSlot {
}
