package http;

import java.util.Map;

/**
 * An HTTP request handed to a {@link Fetcher}.
 */
public interface FetchRequest {
    String getUrl();

    String getMethod();

    Map<String, String> getHeaders();

    String getContent();

    String getContentType();
}
