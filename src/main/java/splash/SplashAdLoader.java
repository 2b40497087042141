package splash;

/**
 * The feed ad SDK's splash ad loader, which a UI adapter may hand to the SDK. This app shows no
 * splash ads: no loader is handed out (DefaultFeedUiAdapter answers null), so no splash ad is ever
 * loaded ("no ad").
 */
public class SplashAdLoader {
}
