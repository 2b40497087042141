/*
 * Configures the SDK for a host app. The host builds a ClientService with SpaceSDK.Builder,
 * collecting the application context, environment and pluggable implementations. It then passes
 * that service to init, which stores it in the ServiceManger singleton. setEnableNetRequest writes
 * that singleton's network flag, which SpaceApi.enableNetRequest reads.
 */
package com.platform.spacesdk.sdk;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.platform.spacesdk.account.IAccountService;
import com.platform.spacesdk.api.IImageLoad;
import com.platform.spacesdk.api.IOapsDownload;
import com.platform.spacesdk.api.IServiceProvider;
import com.platform.spacesdk.api.IThemeServiceProvider;
import com.platform.spacesdk.core.ClientService;
import com.platform.spacesdk.core.ServiceManger;
import com.platform.spacesdk.core.SpaceConfig;
import com.platform.usercenter.tools.log.UCLogUtil;

/**
 * desc    : space init class
 */
@Keep
public class SpaceSDK {

    private final static String TAG = "SpaceSDK";

    public static void init(ClientService clientService) {
        Log.i(TAG, "SpaceSDK init VERSION_NAME : 5.0.1,code=20100");
        // The service is held by ServiceManger, so SpaceSDK itself keeps no state.
        ServiceManger.get().setClientService(clientService);
    }

    public static void setEnableNetRequest(boolean netRequest) {
        // Writes the flag straight to ServiceManger, separately from Builder.enableNetRequest,
        // which only records the value on the builder.
        ServiceManger.get().setEnableNetRequest(netRequest);
    }

    /**
     * Collects configuration in public fields and hands the whole builder to the ClientService
     * constructor, so every setter must be called before build; each setter returns this for
     * chaining.
     */
    @Keep
    public static class Builder {
        private static final String TAG = "Builder";
        public final Context mContext;
        public SpaceConfig.ENV mENV;
        public IOapsDownload mOapsDownload;
        public IImageLoad mImageLoad;
        public IThemeServiceProvider themeServiceProvider;
        public IServiceProvider mServiceProvider;
        public IAccountService mAccountService;
        /**
         * Stays false unless enableNetRequest(true) is called.
         */
        public boolean mEnbleNetRequest = false;

        public Builder(Context context){
            // Keeps the application context so the builder holds no reference to a passed-in
            // Activity; a null context fails here with NullPointerException before build can check
            // it.
            mContext = context.getApplicationContext();
        }

        public Builder setEnv(SpaceConfig.ENV env) {
            mENV = env;
            UCLogUtil.i(TAG, "env = " +mENV);
            return this;
        }
        /**
         * 设置图片加载接口实现类
         */
        public Builder setImageLoad(IImageLoad imageLoad){
            this.mImageLoad = imageLoad;
            return this;
        }
        /**
         * 设置OAPS接口实现类
         */
        public Builder setOapsDownload(IOapsDownload oapsDownload){
            this.mOapsDownload = oapsDownload;
            return this;
        }

        public Builder setServiceProvider(IServiceProvider serviceProvider) {
            this.mServiceProvider = serviceProvider;
            return this;
        }

        public Builder setThemeServiceProvider(IThemeServiceProvider themeServiceProvider){
            this.themeServiceProvider = themeServiceProvider;
            return this;
        }

        public Builder enableNetRequest(boolean enableNetRequest){
            this.mEnbleNetRequest = enableNetRequest;
            return this;
        }

        public Builder setAccountService(IAccountService accountService){
            this.mAccountService = accountService;
            return this;
        }
        /**
         * 构建 ClientService 对象
         */
        public ClientService build() {
            // Rejects the case where getApplicationContext returned null.
            if (mContext == null) {
                throw new IllegalArgumentException("param context can not null");
            }
            return new ClientService(this);
        }
    }

}
