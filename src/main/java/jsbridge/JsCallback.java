package jsbridge;

public interface JsCallback {
    /**
     * js回调
     * @param code 结果码
     * @param msg 错误信息
     * @param data 回调数据
     */
    void onResult(final int code, final String msg, final Object data);
}
