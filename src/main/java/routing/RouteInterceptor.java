package routing;

/**
 * What Epona keeps as its callback registry; the NoOpInterceptor it installs adds nothing.
 */
public interface RouteInterceptor {
}
