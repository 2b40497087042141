// Stand-in for the account SDK's com.platform.usercenter.basic.core.mvvm.Status (not served): the state of a Resource.
package com.platform.usercenter.basic.core.mvvm;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING,
    CANCELED
}
