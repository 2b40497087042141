/*
 * Defines the result codes the SDK reports, 20000 for success, a 40000–40010 block and a
 * 50000–50009 block, and maps each code to a short English message. getMsg gives every declared
 * code its own case, and any other number gets the same text as CODE_UNKOWN_ERROR.
 */
package com.platform.spacesdk.constant;

import androidx.annotation.Keep;

@Keep
public class SpaceErrCode {
    /**
     * Success is 20000, not 0, so it cannot be confused with IPCKey.SUCCESS.
     */
    public static final int CODE_SECCESS = 20000;//成功
    public static final int CODE_WHITELIST_VERIFICATION_FAILED = 40000;//白名单验证失败
    public static final int CODE_UNKOWN_ERROR = 40001;//未知错误
    public static final int CODE_NO_ACCESS = 40002;//没权限
    public static final int CODE_RESOURCES_DO_NOT_EXIST = 40003;//资源不存在
    public static final int CODE_OBTAINING_RESOURCES_FAILED = 40004;//获取资源失败
    public static final int CODE_RESOURCE_RESOLUTION_EXCEPTION = 40005;//资源解析异常
    public static final int CODE_RESOURCE_DECRYPTION_ERROR = 40006;//资源解密错误
    public static final int CODE_CONFIGURATION_DATA_IS_ABNORMAL = 40007;//配置数据异常
    public static final int CODE_DATA_PARSING_EXCEPTION = 40008;//数据解析异常
    public static final int CODE_NECESSARY_PARAMETERS_MISSING = 40009;//必要参数缺失
    public static final int CODE_NET_REQUEST_ERROR = 40010;//网络请求异常

    /**
     * Codes in this block run without gaps from 50000 to 50009.
     */
    public static final int CODE_CONNECTION_FAIL = 50000;//链接失败
    public static final int CODE_METHOD_NOT_EXIST = 50001;//方法不存在
    public static final int CODE_APP_NOT_INSTALLED = 50002;//未安装客户端
    public static final int CODE_APP_DISABLED = 50003;//客户端被禁用
    public static final int CODE_COMPONENT_NOT_FOUND = 50004;//未找到组件
    public static final int CODE_VERSION_TOO_LOW = 50005;//版本过低
    public static final int CODE_OPERATION_TOO_FREQUENTLY = 50006;//操作过于频繁
    public static final int CODE_INTERNAL_ERROR = 50007;//内部错误
    public static final int CODE_CANCEL_OPERATION = 50008;//取消操作
    public static final int CODE_SET_FAIL = 50009;//设置失败

    /**
     * Resolves a code through a switch and never returns null; for example, getMsg(40010) returns
     * "network request exception", and getMsg(12345) falls to default and returns "unkown error".
     */
    public static String getMsg(int code) {
        // The empty string is never returned, because every branch, default included, assigns msg.
        String msg = "";
        switch (code) {
            case CODE_SECCESS:
                msg = "success";
                break;
            case CODE_APP_NOT_INSTALLED:
                msg = "app not installed";
                break;
            case CODE_APP_DISABLED:
                msg = "app is disabled";
                break;
            case CODE_COMPONENT_NOT_FOUND:
                msg = "component not found";
                break;
            // Same text as the default branch, so callers cannot tell 40001 apart from an
            // undeclared code by its message.
            case CODE_UNKOWN_ERROR:
                msg = "unkown error";
                break;
            case CODE_VERSION_TOO_LOW:
                msg = "version is too low";
                break;
            case CODE_CANCEL_OPERATION:
                msg = "cancel operation";
                break;
            case CODE_NO_ACCESS:
                msg = "no access";
                break;
            case CODE_WHITELIST_VERIFICATION_FAILED:
                msg = "whitelist verification failed";
                break;
            case CODE_RESOURCES_DO_NOT_EXIST:
                msg = "resources do not exist";
                break;
            case CODE_OBTAINING_RESOURCES_FAILED:
                msg = "obtaining resources failed";
                break;
            case CODE_RESOURCE_RESOLUTION_EXCEPTION:
                msg = "resource resolution exception";
                break;
            case CODE_RESOURCE_DECRYPTION_ERROR:
                msg = "resource decryption error";
                break;
            case CODE_CONFIGURATION_DATA_IS_ABNORMAL:
                msg = "configuration data is abnormal";
                break;
            case CODE_DATA_PARSING_EXCEPTION:
                msg = "data parsing exception";
                break;
            case CODE_NECESSARY_PARAMETERS_MISSING:
                msg = "necessary parameters missing";
                break;
            case CODE_CONNECTION_FAIL:
                msg = "connection fail";
                break;
            case CODE_OPERATION_TOO_FREQUENTLY:
                msg = "operation too frequently";
                break;
            case CODE_NET_REQUEST_ERROR:
                msg = "network request exception";
                break;
            case CODE_INTERNAL_ERROR:
                msg = "internal error";
                break;
            case CODE_METHOD_NOT_EXIST:
                msg = "method do not exist";
                break;
            case CODE_SET_FAIL:
                msg = "set fail";
                break;
            // Catches any code not declared above, such as 0 or a negative number.
            default:
                msg = "unkown error";
                break;
        }
        return msg;
    }
}
