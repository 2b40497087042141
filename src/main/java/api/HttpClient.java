package api;

import java.io.IOException;
import java.util.Map;

/**
 * The download engine's HTTP client: one GET with the given headers, redirects followed, the body
 * left open for the caller to read.
 */
public interface HttpClient {
    HttpResponse request(String url, Map<String, String> headers) throws IOException;
}
