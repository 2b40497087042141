package util;

/** Network helpers of the remote detail service. */
public class NetworkUtils {
    /** The platform's HTTP user agent. */
    public static String getUserAgent() {
        String ua = System.getProperty("http.agent");
        return ua != null ? ua : "";
    }
}
