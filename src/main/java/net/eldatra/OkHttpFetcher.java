/*
 * Executes a FetchRequest synchronously on an OkHttpClient and wraps the result in an
 * OkHttpResponse. The default client uses a 5 s connect timeout and 30 s read and write timeouts.
 */
package net.eldatra;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import http.FetchRequest;
import http.FetchResponse;
import http.Fetcher;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpFetcher implements Fetcher {

    @NonNull
    public final OkHttpClient client;

    public OkHttpFetcher() {
        this(new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build());
    }

    public OkHttpFetcher(@NonNull OkHttpClient client) {
        this.client = client;
    }

    @NonNull
    @WorkerThread
    @Override
    public FetchResponse execute(final FetchRequest call) throws IOException {
        HttpUrl httpUrl;
        try {
            // HttpUrl.get rejects a malformed URL with IllegalArgumentException, which is rethrown
            // as IOException so callers handle a single exception type.
            httpUrl = HttpUrl.get(call.getUrl());
        } catch (IllegalArgumentException e) {
            throw new IOException("url is illegal!", e);
        }

        Request.Builder requestBuilder = new Request.Builder()
            .url(httpUrl)
            .headers(Headers.of(call.getHeaders()));

        // Outside this branch the builder keeps its default GET method, so the request's method
        // string only takes effect for POST with non-null content.
        if ("POST".equalsIgnoreCase(call.getMethod()) && call.getContent() != null) {
            // MediaType.parse returns null for a content type it cannot parse, and the body is
            // then created without a media type.
            requestBuilder.post(RequestBody.create(MediaType.parse(call.getContentType()), call.getContent()));
        }

        Request request = requestBuilder.build();
        // This blocks until the response headers arrive, hence @WorkerThread; the response stays
        // open until OkHttpResponse.close is called.
        Response rawResponse = client.newCall(request).execute();
        return new OkHttpResponse(rawResponse);
    }
}
