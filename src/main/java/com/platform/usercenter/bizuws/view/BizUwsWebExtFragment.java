/*
 * Adds business-side behaviour to the base web fragment: a monitor observer that lives from view
 * creation to view destruction, a business web view client bound to this fragment, and a
 * user-agent built on top of the existing one. URL checking and loading go through a helper once
 * the web view exists.
 */
package com.platform.usercenter.bizuws.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.platform.usercenter.bizuws.utils.BizUwsWebViewHelper;
import com.platform.usercenter.bizuws.utils.UwsMonitorObserver;
import com.platform.usercenter.uws.util.UwsUaBuilder;
import com.platform.usercenter.uws.view.UwsCheckWebView;
import com.platform.usercenter.uws.view.UwsWebExtFragment;
import com.platform.usercenter.uws.view.web_client.UwsWebViewClient;

public abstract class BizUwsWebExtFragment extends UwsWebExtFragment {

    /**
     * Set only between onViewCreated and onDestroyView, so it is null outside the view's lifetime.
     */
    protected UwsMonitorObserver mMonitorObserver;

    @Override
    @Nullable
    public abstract String getProductId();

    /**
     * 检查并加载Url
     *
     * @param url         需要加载的Url
     * @param checkType   检查类型
     * @param clientProxy clientProxy
     */
    public void checkAndLoadUrl(String url, int checkType,
        UwsCheckWebView.NetCheckWebViewClient clientProxy) {
        // With no web view the request is dropped, and no callback is made.
        if (mWebView == null) {
            return;
        }
        BizUwsWebViewHelper.checkAndLoadUrl(mWebView, url, checkType, clientProxy);
    }

    @Override
    public UwsWebViewClient onCreateUcWebViewClient() {
        BizUwsWebViewClient biz = new BizUwsWebViewClient(this);
        return biz;
    }

    @Override
    public void onDestroyView() {
        // The observer is told before super tears the view down, then released so that a recreated
        // view gets a fresh one.
        mMonitorObserver.onPreDestroy();
        mMonitorObserver = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMonitorObserver = new UwsMonitorObserver(this);
    }

    @Override
    public void setWebViewSettings(WebSettings settings) {
        settings.setUserAgentString(UwsUaBuilder.with(getContext(), settings.getUserAgentString()).appendCommon().buildString());
    }
}
