/*
 * Exception type for failures the SDK did not otherwise handle; it only wraps the given cause.
 */
package com.heytap.mspsdk.exception;

/**
 * 未处理的错误
 */
public class MspUnHandleException extends MspSdkException {


    public MspUnHandleException(Throwable cause) {
        super(cause);
    }

}
