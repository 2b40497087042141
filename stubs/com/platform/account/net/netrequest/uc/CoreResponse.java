// Stand-in for the account SDK's com.platform.account.net.netrequest.uc.CoreResponse (not served): a server answer with its code, message and data.
package com.platform.account.net.netrequest.uc;

public class CoreResponse<T> {
    public int code;
    public String message;
    public T data;

    public T getData() {
        return data;
    }
}
