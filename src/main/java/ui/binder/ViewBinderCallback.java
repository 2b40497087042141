package ui.binder;

/**
 * Callback a view binder hands to the views it binds.
 */
public interface ViewBinderCallback {
}
