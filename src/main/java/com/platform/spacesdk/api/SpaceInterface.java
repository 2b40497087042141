package com.platform.spacesdk.api;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.platform.spacesdk.bean.SpaceResult;
import com.platform.spacesdk.pay.PayTaskCallback;

import org.json.JSONObject;

/**
 * Entry point to the SPACE app; callFunction routes through a middle layer identified by an
 * authority and method name with a Bundle argument.
 */
@Keep
public interface SpaceInterface {

    /**
     * 调用SPACE内部方法，通用调用方式
     *
     * @param context    上下文
     * @param authority  中间层的authority
     * @param arg        中间层的arg
     * @return 调用结果
     */
    SpaceResult callFunction(Context context, Uri authority, Bundle arg);

    /**
     * 调用SPACE内部方法，通用调用方式
     *
     * @param context      上下文
     * @param packageName  SPACE包名，中间层的authority
     * @param functionName 调用的方法名，中间层的methodName
     * @param bundle       中间层的arg
     * @return 调用结果
     */
    SpaceResult callFunction(Context context, String packageName, String functionName, Bundle bundle);

    /**
     * 三方调用空间功能
     *
     * @param context       上下文
     * @param orderInfo     交易参数
     * @param graded        当前界面信息
     * @param payTaskCallback     支付结果回调
     */
    void nativePay(Context context, String orderInfo, JSONObject graded, PayTaskCallback payTaskCallback);

    /**
     * 获取SPACE中占位信息
     *
     * @param context 上下文
     * @return 占位的ContentProvider
     */
    ProviderInfo resolveContentProvider(Context context);

    /**
     * 获取SPACE中占位信息
     *
     * @param context 上下文
     * @return 占位的ContentProvider
     */
    ProviderInfo resolveResult(Context context);

    /**
     * 获取SPACE版本
     *
     * @param context      上下文
     * @return 版本号
     */
    int getSpaceVersion(Context context);

    /**
     * 调动运行当前App的进程方法
     *
     * @param context       上下文
     * @param processName   进程名
     * @param methodName    方法名
     */
    void callMethodIfExistProcess(Context context, String processName, String methodName);

    /**
     * 获取另外一个APP版本
     *
     * @param context     上下文
     * @param packageName 包名
     */
    String getOtherVersion(Context context, String packageName);

    /**
     * 获取当前APP包名
     *
     * @param context 上下文
     */
    String getPackageName(Context context);

    /**
     * 获取另外一个APP包名
     *
     * @param context     上下文
     * @param packageName 包名
     */
    String getPackageName(Context context, String packageName);

    /**
     * 获取deepLink
     *
     * @param context 上下文
     * @return deepLink 字符串
     */
    String getDeepLinkUri(Context context);
}
