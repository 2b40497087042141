/*
 * Adapts the platform's client-certificate request to the library's ClientCertRequest type. Every
 * call is forwarded unchanged to the wrapped system object and no state is kept here. Answering
 * with proceed, ignore or cancel acts directly on the platform's pending request.
 */
package com.heytap.browser.internal.wrapper;

import com.heytap.browser.export.webview.ClientCertRequest;

import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public class ClientCertRequestWrapper extends ClientCertRequest {
    private android.webkit.ClientCertRequest mSysRequest;

    /**
     * The request is stored without a null check, so a null only surfaces as a
     * NullPointerException on the first forwarded call.
     */
    public ClientCertRequestWrapper(android.webkit.ClientCertRequest sysRequest) {
        mSysRequest = sysRequest;
    }
    
    @Override
    public void cancel() {
        mSysRequest.cancel();
    }

    @Override
    public String getHost() {
        return mSysRequest.getHost();
    }

    @Override
    public String[] getKeyTypes() {
        return mSysRequest.getKeyTypes();
    }

    @Override
    public int getPort() {
        return mSysRequest.getPort();
    }

    @Override
    public Principal[] getPrincipals() {
        return mSysRequest.getPrincipals();
    }

    @Override
    public void ignore() {
        mSysRequest.ignore();
    }

    @Override
    public void proceed(PrivateKey privateKey, X509Certificate[] chain) {
        mSysRequest.proceed(privateKey, chain);
    }
}
