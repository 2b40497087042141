/*
 * Contract for turning a base URL into the host string to use.
 */
package app.network6;

public interface HostResolver {
    String getHost(String baseUrl);
}
