// Stand-in for the OS system-API SDK's UnSupportedOsVersionException: thrown when the running OS version is too old for a call.
package com.briberen.sysapi.utils.exception;

public class UnSupportedOsVersionException extends Exception {
    public UnSupportedOsVersionException() {
        super();
    }
}
