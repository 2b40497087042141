package com.nearme.play.network;

import com.nearme.common.proguard.annotations.DoNotProGuard;
import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.Request;

import netlistener.NetRequestListener;
import netlistener.TransactionInfo;

import netrequest.BaseRequest;
import netrequest.Interceptor;
import netrequest.RetryHandler;

import requestparams.RequestParams;

import java.util.HashMap;

import javax.net.ssl.HostnameVerifier;

/**
 *  网络底层引擎接口
 */
@DoNotProGuard
public interface INetRequestEngine {

    void setAppId(String appId);

    void setAppVersion(String versionCode);

    void setHostnameVerifier(HostnameVerifier hostnameVerifier);

    void setInterceptor(Interceptor ifInterceptor);

    /**
     * 执行网络请求，线程同步返回
     * 
     * @param request
     *            network请求体
     * @return 返回请求数据体,此处的数据均已经是反序列化后的结果
     * @throws BaseDALException
     */
    <T> T request(BaseRequest<T> request) throws BaseDALException;

    /**
     * 执行网络请求，线程同步返回
     *
     * @param request
     *            network请求体
     * @return 返回请求数据体,此处的数据均已经是反序列化后的结果
     * @throws BaseDALException
     */
    <T> T request(TransactionInfo transaction, RequestParams request, HashMap<String, String> headers)
            throws BaseDALException;

    /**
     * 执行网络请求，线程异步返回,返回结果在UI线程执行
     * 
     * @param transaction
     *            TAGS
     * @param request
     *            data
     * @param header
     *            head
     * @param netRequestListener
     * 
     */
    <T> void request(TransactionInfo transaction, RequestParams request, HashMap<String, String> header,
            NetRequestListener<T> netRequestListener);

    /**
     * 执行网络请求，线程异步返回,返回结果在UI线程执行
     *
     * @param transaction
     *            TAGS
     * @param request
     *            data
     * @param retryHandler
     *            httpclient retry handler
     * @param header
     *            head
     * @param netRequestListener
     */
    <T> void request(TransactionInfo transcation, RequestParams request, RetryHandler retryHandler,
            HashMap<String, String> header, NetRequestListener<T> netRequestListener);

    /**
     * 执行网络请求，线程异步返回,返回结果在UI线程执行
     * 
     * @param request
     *            network请求体
     * @param netRequestListener
     */
    <T> void request(BaseRequest<T> request, NetRequestListener<T> netRequestListener);

    NetworkResponse execute(Request request) throws BaseDALException;

    /**
     * 执行网络请求之前，确保NetworkEngine已经初始化过
     */
    boolean isInitialed();

    void setNeedHttpDns(boolean needHttpDns);

}
