// Stand-in for the OPPO instant (quick app) router SDK's launch callback (not served).
package com.oplus.instant.router.callback;

public abstract class Callback {
    public void onResponse(Response response) {
    }

    /** How a launch went: 1 is success. */
    public static class Response {
        private final int code;
        private final String msg;

        public Response(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        @Override
        public String toString() {
            return "Response{code=" + code + ", msg=" + msg + "}";
        }
    }
}
