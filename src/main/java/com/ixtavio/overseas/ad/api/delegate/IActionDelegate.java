package com.ixtavio.overseas.ad.api.delegate;

import android.content.Context;

import com.ixtavio.overseas.ad.api.IResultCallback;
import com.ixtavio.overseas.ad.cmn.base.data.AdItemData;

/**
 * Each boolean method reports its outcome through its return value; executeBrowserWeb returns
 * nothing and reports through the callback instead.
 */
public interface IActionDelegate {

    boolean onDownloadImpl(AdItemData adItemData);

    /**
     * 跳转商店详情页
     *
     * @param adItemData
     * @return
     */
    boolean jumpDownloadDetail(AdItemData adItemData);

    /**
     * adn外链带leadsid给adn的url
     *
     * @param context
     * @param linkUrl
     * @return
     */
    boolean executeDeepLink(Context context, String linkUrl);

    /**
     * adn外链没有带leadsid给adn的url，在自己sdk webview打开
     *
     * @param linkUrl
     * @param urlType
     * @param iResultCallback
     */
    void executeBrowserWeb(String linkUrl, AdUrlType urlType, IResultCallback iResultCallback);
}
