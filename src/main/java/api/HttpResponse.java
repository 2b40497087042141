package api;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One HTTP answer of the download engine's client: status code, the address asked and the host
 * that answered, the headers (lower-case names), the body stream and the CDN hosts it went
 * through.
 */
public class HttpResponse {
    private final int code;
    private final String url;
    private final String host;
    private final Map<String, String> headers;
    private final InputStream inputStream;
    private final List<String> cdnHosts;

    public HttpResponse(int code, String url, String host, Map<String, String> headers, InputStream inputStream, List<String> cdnHosts) {
        this.code = code;
        this.url = url;
        this.host = host;
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
        this.inputStream = inputStream;
        this.cdnHosts = cdnHosts == null ? Collections.<String>emptyList() : cdnHosts;
    }

    public int getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }

    public String getHost() {
        return host;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public List<String> getCdnHosts() {
        return cdnHosts;
    }
}
