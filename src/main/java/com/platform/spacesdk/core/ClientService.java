/*
 * Holds the settings an SDK client supplies through SpaceSDK.Builder: the app context, the network
 * request switch, the environment and the pluggable services. ServiceManger keeps one instance and
 * reads its public fields, and its setEnableNetRequest writes mEnbleNetRequest back here.
 */
package com.platform.spacesdk.core;

import android.content.Context;

import androidx.annotation.Keep;

import com.platform.spacesdk.account.IAccountService;
import com.platform.spacesdk.api.IImageLoad;
import com.platform.spacesdk.api.IOapsDownload;
import com.platform.spacesdk.api.IServiceProvider;
import com.platform.spacesdk.api.IThemeServiceProvider;
import com.platform.spacesdk.sdk.SpaceSDK;

@Keep
public class ClientService {

    public Context mContext;
    public boolean mEnbleNetRequest;
    /**
     * May be null; ServiceManger then leaves SpaceConfig.sENV as it was.
     */
    public SpaceConfig.ENV mENV;
    public IImageLoad mImageLoad;
    public IAccountService mAccountService;
    /**
     * Optional; ServiceManger checks it for null before routing toasts and tracking through it.
     */
    public IServiceProvider mServiceProvider;
    public IOapsDownload mOapsDownload;
    public IThemeServiceProvider themeServiceProvider;

    /**
     * Copies each builder field once, so later reassignments on the builder do not reach this
     * object, although the service objects themselves are shared.
     */
    public ClientService(SpaceSDK.Builder builder) {
        this.mContext = builder.mContext;
        this.mEnbleNetRequest = builder.mEnbleNetRequest;
        this.mENV = builder.mENV;
        this.mImageLoad = builder.mImageLoad;
        this.mAccountService = builder.mAccountService;
        this.mServiceProvider = builder.mServiceProvider;
        this.mOapsDownload = builder.mOapsDownload;
        this.themeServiceProvider = builder.themeServiceProvider;
    }
}
