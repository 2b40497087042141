package com.heytap.jsbridge;

/**
 * The answer to a call: the method's result, or an error code and message.
 */
public class Response {

    final Request request;
    final Object result;
    final int code;
    final String message;
    private final boolean wrap;

    Response(Builder builder) {
        this.request = builder.request;
        this.result = builder.result;
        this.code = builder.code;
        this.message = builder.message;
        this.wrap = builder.wrap;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Request getRequest() {
        return request;
    }

    public Object getResult() {
        return result;
    }

    public boolean isSuccessful() {
        return code == Constants.SUCCESS_CODE;
    }

    /**
     * Whether the result goes to the page inside a {code, msg, data} result.
     */
    public boolean shouldWrap() {
        return wrap;
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    public static class Builder {
        private Request request;
        private Object result;
        private int code = Constants.SUCCESS_CODE;
        private String message = Constants.SUCCESS_MSG;
        private boolean wrap = true;

        public Builder() {
        }

        Builder(Response response) {
            this.request = response.request;
            this.result = response.result;
            this.code = response.code;
            this.message = response.message;
            this.wrap = response.wrap;
        }

        public Response build() {
            return new Response(this);
        }

        public Builder code(int code) {
            this.code = code;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder request(Request request) {
            this.request = request;
            return this;
        }

        public Builder result(Object result) {
            this.result = result;
            return this;
        }

        public Builder wrap(boolean wrap) {
            this.wrap = wrap;
            return this;
        }
    }
}
