package app.feed4;

/**
 * The feed's theme as a UI adapter gives it (IFeedUiAdapter.getAppTheme); adapters that theme
 * their contexts extend it.
 */
public abstract class AppTheme {
}
