package com.heytap.epona;

/**
 * The answer to a Request: a code (0 when the component handled it) and a message.
 */
public final class Response {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_NO_HANDLER = -1;

    private final int code;
    private final String message;

    public Response(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** No component answered the request. */
    public static Response noHandler(Request request) {
        return new Response(CODE_NO_HANDLER, "no handler for " + request.getComponentName());
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccessful() {
        return code == CODE_SUCCESS;
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", message=" + message + "}";
    }
}
