package netrequest;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Blocking GET of a JSON resource, read as the given class; call it off the main thread (from a
 * transaction). Throws IOException when the server can't be reached or answers an error.
 */
public final class RequestClient {
    private static final RequestClient INSTANCE = new RequestClient();
    private final OkHttpClient client = new OkHttpClient();

    private RequestClient() {
    }

    public static RequestClient getInstance() {
        return INSTANCE;
    }

    public <T> T request(Class<T> cls, String url, Map<String, String> params) throws IOException {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IOException("bad url: " + url);
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        try (Response response = client.newCall(new Request.Builder().url(builder.build()).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("http " + response.code());
            }
            return new Gson().fromJson(response.body().string(), cls);
        }
    }
}
