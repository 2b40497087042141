package hybrid;

/** The app a hybrid page belongs to; a web view without one (getHybridApp() null) serves a plain page. */
public interface HybridApp {
}
