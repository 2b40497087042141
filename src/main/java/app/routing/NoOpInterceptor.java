package app.routing;

// Implementation without members of its own
public class NoOpInterceptor implements routing.RouteInterceptor {
}
