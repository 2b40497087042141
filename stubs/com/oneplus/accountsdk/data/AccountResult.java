// Stand-in for the OnePlus account SDK's AccountResult callback (not served): an account query's answer or failure.
package com.oneplus.accountsdk.data;

public interface AccountResult<T> {
    void onFailure(String code, String message);

    void onSuccess(T result);
}
