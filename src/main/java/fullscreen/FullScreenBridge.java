package fullscreen;

/** Shows a hybrid page's full-screen content (video) in its host screen. */
public interface FullScreenBridge {
}
