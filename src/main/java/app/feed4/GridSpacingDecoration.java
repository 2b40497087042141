package app.feed4;

/**
 * Base of what a feed ad keeps in its interceptor list; ActionInterceptor is the kind that intercepts
 * clicks by priority.
 */
public abstract class GridSpacingDecoration {
}
