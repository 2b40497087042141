package http;

/**
 * Settings of a fallback HTTP client; the preload config names none.
 */
public class HttpConfig {
}
