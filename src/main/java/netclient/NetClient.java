/*
 * Runs requests on a cached pool of daemon threads named net-client. Each task turns the request
 * into an OkHttp call and copies the status, headers and body into a NetworkResponse. It then lets
 * the request parse that response or reports a failure, and the listener is always called on the
 * worker thread. requestData builds a GET whose query comes from params and whose parser reads the
 * UTF-8 body as JSON into the given class.
 */
package netclient;

import com.google.gson.Gson;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.Request;
import com.nearme.transaction.TransactionListener;
import com.nearme.transaction.TransactionTag;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import netrequest.NetRequest;
import network.core.DownloadAddress;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the app's requests over OkHttp on a background thread and tells the listener the parsed
 * result (onTransactionSucess) or the failure (onTransactionFailed with the error's message).
 * Method 0 is GET, 1 is POST.
 */
public final class NetClient {
    private static final NetClient INSTANCE = new NetClient();
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Daemon threads do not keep the process alive; the cached pool adds a thread per concurrent
     * request and reuses idle ones.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "net-client");
        t.setDaemon(true);
        return t;
    });

    private NetClient() {
    }

    public static NetClient getInstance() {
        return INSTANCE;
    }

    /** GETs url (with params as query arguments) and reads the JSON answer as cls. */
    public <T> void requestData(TransactionTag tag, final Class<T> cls, String url, Map<String, String> params,
                                boolean enableGzip, TransactionListener<T> listener) {
        NetRequest<T> request = new NetRequest<T>(0, withParams(url, params)) {
            @Override
            public T parseNetworkResponse(NetworkResponse response) {
                // Gson returns null for an empty body, which reaches the listener as a successful
                // null result.
                return new Gson().fromJson(new String(response.getData(), StandardCharsets.UTF_8), cls);
            }
        };
        request.setEnableGzip(enableGzip);
        if (tag != null) {
            request.setTag(tag.getTag());
        }
        sendRequest(request, listener);
    }

    public <T> void sendRequest(final NetRequest<T> request, final TransactionListener<T> listener) {
        executor.execute(() -> {
            try {
                NetworkResponse response = execute(request);
                // Only 2xx counts as success; any other code reaches onTransactionFailed with a
                // message such as "http 404", and the body is not parsed.
                if (response.statusCode < 200 || response.statusCode >= 300) {
                    listener.onTransactionFailed(0, 0, response.statusCode, "http " + response.statusCode);
                    return;
                }
                listener.onTransactionSucess(0, 0, response.statusCode, request.parseNetworkResponse(response));
            } catch (Exception e) {
                // Exceptions from the call, the parser or the success listener itself all land
                // here with code 0, so a throwing onTransactionSucess is followed by
                // onTransactionFailed.
                listener.onTransactionFailed(0, 0, 0, e.getMessage());
            }
        });
    }

    private NetworkResponse execute(Request request) throws IOException {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
        for (Map.Entry<String, String> header : request.getRequestHeader().entrySet()) {
            // Null header values are skipped because OkHttp's header builder rejects null.
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        // Only method 1 adds a body, and every other method is sent as GET; a POST without a body
        // object sends an empty body with no media type.
        if (request.getMethod() == 1) {
            DownloadAddress body = request.getRequestBody();
            byte[] content = body == null ? new byte[0] : body.getContent();
            String type = body == null ? null : body.getType();
            builder.post(RequestBody.create(type == null ? null : MediaType.parse(type), content));
        }
        try (Response response = client.newCall(builder.build()).execute()) {
            Map<String, String> headers = new HashMap<>();
            for (String name : response.headers().names()) {
                headers.put(name, response.header(name));
            }
            // The body is read fully before try-with-resources closes the response, so the
            // returned NetworkResponse holds no open stream.
            byte[] data = response.body() == null ? new byte[0] : response.body().bytes();
            return new NetworkResponse(response.code(), data, headers);
        }
    }

    private static String withParams(String url, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        // For example, url "a?x=1" with params {y: "b c"} gives "a?x=1&y=b%20c", and shortening by
        // one character removes the trailing ampersand.
        StringBuilder sb = new StringBuilder(url).append(url.contains("?") ? '&' : '?');
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(android.net.Uri.encode(e.getKey())).append('=').append(android.net.Uri.encode(e.getValue())).append('&');
        }
        sb.setLength(sb.length() - 1);
        return sb.toString();
    }
}
