/*
 * Dynamic-proxy handler that wraps each call returning an Observable in session handling. On every
 * subscription, and so on every retry, it checks the stored login state and may start a first
 * login. It then calls the target method and checks the result. A ResultPair whose BaseResult
 * reports an expired session, or code 1401, becomes a SessionExpiredException. SessionRetryManager
 * then refreshes the session or waits, and resubscribes, which calls the target again.
 */
package com.heytap.mvvm.webservice.factory;

import android.text.TextUtils;

import io.reactivex.Observable;

import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.login.LoginManager;
import com.heytap.pictorial.login.UserInfo;
import com.heytap.struct.webservice.bean.BaseResult;
import com.heytap.struct.webservice.bean.ResultPair;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@Deprecated
public class SessionProxyHandler implements InvocationHandler {
    private static final String TAG = "SessionProxyHandler";

    private Object mProxyObject;

    public SessionProxyHandler(Object proxyObject) {
        this.mProxyObject = proxyObject;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // equals, hashCode, toString and other Object methods go straight to the target without
        // any session handling.
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(mProxyObject, args);
        }
        // The check sits in doOnSubscribe so it runs again on each resubscription. A
        // DelayException thrown from firstLoginLocked becomes an error that retryWhen sees.
        Observable observable = Observable.just(true)
                .doOnSubscribe(disposable -> {
                    String session = LoginManager.getInstance().getSession();
                    String sessionKey = LoginManager.getInstance().getSessionKey();
                    Logger2.debug(TAG, "[invoke] firstLoginLocked = "+TextUtils.isEmpty(session)+", method = " + method.getName(), new Object[0]);
                    UserInfo userInfo = LoginManager.getInstance().getUserInfo();
                    if(TextUtils.isEmpty(session) || TextUtils.isEmpty(sessionKey) ||
                            ((userInfo != null) && TextUtils.isEmpty(userInfo.getUserId()))) {
                        // Runs when the session or session key is empty, or when user info exists
                        // but has an empty user id.
                        RefreshSessionHelper.getInstance().firstLoginLocked();
                    }

                }).flatMap(v -> {
                    try {
                        // Every other proxied method must return an Observable; otherwise the cast
                        // throws inside flatMap and the stream errors. Errors thrown by the target
                        // arrive wrapped in InvocationTargetException, so the retry logic does not
                        // match them by type.
                        return (Observable)method.invoke(mProxyObject, args);
                    } catch (InvocationTargetException e) {
                        return Observable.error(e);
                    } catch (IllegalAccessException e) {
                        return Observable.error(e);
                    }
                }).flatMap(v -> {
                    if (v instanceof ResultPair) {
                        ResultPair pair = (ResultPair)v;
                        if (pair.first instanceof BaseResult) {
                            BaseResult result = (BaseResult)pair.first;
                            if (!result.isSuccess()) {
                                Logger2.info(TAG, "[invoke] result = " + result +", method = " + method.getName());
                            } else {
                                Logger2.debug(TAG, "[invoke] result = " + result +", method = " + method.getName(), new Object[0]);
                            }
                            if (result.isSessionExpired() || (result.code == 1401)) {
                                return Observable.error(new SessionExpiredException());
                            }
                        }
                    }
                    return Observable.just(v);
                }).retryWhen(new SessionRetryManager(2, 0L));
        return observable;
    }
}
