/*
 * Sends fetch requests through the HTTP factory held by the PreloadConfig singleton and turns the
 * returned FetchResponse into a value. get builds a GET request and hands it to execute. The
 * caller then passes the response to parseResponse, parseJson or readString. parseResponse takes
 * over the response and closes it whatever the parser does, so one response can be parsed only
 * once.
 */
package app.http2;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.google.gson.Gson;

import preload.PreloadConfig;

import http.FetchRequest;

import http.FetchResponse;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.Map;

public abstract class HttpClient {

    public interface ResponseParser<T> {
        T parse(BufferedReader reader) throws Exception;
    }

    @NonNull
    @WorkerThread
    public FetchResponse execute(FetchRequest request) throws Exception {
        PreloadConfig preloadConfig = PreloadConfig.getInstance();
        preloadConfig.getFallbackConfig();
        FetchResponse fetchResponse = PreloadConfig.getInstance().getHttpFactory().execute(request);
        return fetchResponse;
    }

    @WorkerThread
    public <T> T parseResponse(@NonNull FetchResponse response, ResponseParser<T> innerParser) throws Exception {
        // Decodes the body with the charset the response reports, or UTF-8 when it reports none.
        // The three resources close in reverse order when parse returns or throws.
        try (InputStream is = response.inputStream();
             InputStreamReader ir = new InputStreamReader(is,
                     Charset.forName(response.charset() == null ? "UTF-8" : response.charset()));
             BufferedReader reader = new BufferedReader(ir)
        ) {
            return innerParser.parse(reader);
        } finally {
            // Runs after the streams close, so the response is released even when opening the
            // stream or parsing fails.
            response.close();
        }
    }

    @WorkerThread
    public <T> T parseJson(FetchResponse response, Type t) throws Exception {
        return parseResponse(response, reader -> {
            try {
                return new Gson().fromJson(reader, t);
            } catch (Throwable e) {
                // Any Throwable from Gson, Errors included, comes out as a checked Exception that
                // carries only its message.
                throw new Exception("json parse failed! " + e.getMessage());
            }
        });
    }

    @WorkerThread
    public String readString(FetchResponse response) throws Exception {
        return response.string();
    }

    @NonNull
    @WorkerThread
    public FetchResponse get(String url, Map<String, String> headers) throws Exception {
        return execute(HttpRequest.get(url).setHeaders(headers).build());
    }
}
