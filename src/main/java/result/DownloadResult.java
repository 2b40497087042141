package result;

/** The result of a market download operation: the store's code (0 ok, -100 no store, -101 failed) and message. */
public class DownloadResult<T> {
    private final int code;
    private final String message;

    public DownloadResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DownloadResult{code=" + code + ", message=" + message + "}";
    }
}
