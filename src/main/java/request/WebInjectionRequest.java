package request;

/**
 * What a feed UI adapter asks of the web injection WebUtilities.createWebInjection builds; the
 * adapters ask nothing in particular (they pass null).
 */
public class WebInjectionRequest {
}
