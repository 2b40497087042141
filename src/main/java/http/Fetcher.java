package http;

import java.io.IOException;

/**
 * Runs an HTTP request.
 */
public interface Fetcher {
    FetchResponse execute(FetchRequest call) throws IOException;
}
