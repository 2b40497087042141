package util;

/** One native fetch of a hybrid page's resource: the url asked for and the status it got (0 before). */
public class NetRequest {
    private String url;
    private int statusCode;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
