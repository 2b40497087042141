/*
 * Each request runs as a GET on one shared OkHttp client, with a 15 s connect timeout and a 30 s
 * read timeout, and the reply comes back as an HttpResponse. Request headers with a null name or
 * value are skipped. The body stream is handed on unread.
 */
package impl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.HttpClient;
import api.HttpResponse;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The download engine's default HTTP client, on OkHttp: follows redirects and answers with the
 * final address, its host and the headers by lower-case name.
 */
public class DefaultTaskRecordStore implements HttpClient {
    /**
     * The client is static, so all requests share one client and its connection pool.
     * followSslRedirects also follows redirects between http and https.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
            .build();

    @Override
    public HttpResponse request(String url, Map<String, String> headers) throws IOException {
        Request.Builder builder = new Request.Builder().url(url).get();
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    builder.header(e.getKey(), e.getValue());
                }
            }
        }
        // execute blocks the calling thread, and a network failure reaches the caller as an
        // IOException.
        Response response = CLIENT.newCall(builder.build()).execute();
        Map<String, String> resHeaders = new HashMap<>();
        for (String name : response.headers().names()) {
            // header(name) keeps only the last value of a repeated header, and names that differ
            // only in case end up under one key.
            resHeaders.put(name.toLowerCase(Locale.ROOT), response.header(name));
        }
        // The response's request is the one after the redirects, so the address and host are those
        // of the last hop.
        String finalUrl = response.request().url().toString();
        String host = response.request().url().host();
        // The list is always passed empty.
        return new HttpResponse(response.code(), finalUrl, host, resHeaders,
                response.body() == null ? null : response.body().byteStream(), new ArrayList<String>());
    }
}
