/*
 * An empty abstract base class, marked deprecated, with no members.
 */
package feed.ui;

@Deprecated
public abstract class LegacyFeedBase {
}
