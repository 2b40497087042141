// Stand-in for the OPlus pay open SDK's response envelope (com.oplus.pay.opensdk.model.response): Gson fills it.
package com.oplus.pay.opensdk.model.response;

public class SuccessResponse<T> {
    public T data;
}
