/*
 * Public entry point of the ad SDK. It is a lazily created singleton that forwards every call to
 * one private AdLoaderManagerImpl, so all callers share that object's state. It also exposes brand
 * codes copied from BrandInfo and plain region code strings. Callers obtain it only through
 * getInstance, since the constructor is private. Of the init overloads, the InitParams form with a
 * callback is preferred; the single-argument form passes a null callback.
 */
package com.ixtavio.overseas.ad.api;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ixtavio.overseas.ad.api.params.InitParams;
import com.ixtavio.overseas.ad.interapi.AdLoaderManagerImpl;
import com.ixtavio.overseas.ad.interapi.IAdLoaderManager;

import org.jetbrains.annotations.NotNull;

import appinfo.BrandInfo;

public final class AdLoaderManager implements IAdLoaderManager {
    /**
     * Created once together with the singleton; each override below passes its arguments to it
     * unchanged.
     */
    private final IAdLoaderManager mAdLoaderManagerImpl = new AdLoaderManagerImpl();
    /**
     * O 品牌
     */
    public static final String BRAND_OF_O = BrandInfo.BRAND_OF_O;

    /**
     * P 品牌
     */
    public static final String BRAND_OF_P = BrandInfo.BRAND_OF_P;

    /**
     * R 品牌
     */
    public static final String BRAND_OF_R = BrandInfo.BRAND_OF_R;

    /**
     * Holder idiom: the JVM loads this nested class, and so builds INSTANCE, only on the first
     * getInstance call. Class initialization makes this thread-safe without explicit locking.
     */
    private static final class SingletonHolder {
        private static final AdLoaderManager INSTANCE = new AdLoaderManager();

        static AdLoaderManager getInstance4(){
            return INSTANCE;
        }
    }

    public static final String REGION_OF_ID = "ID";
    public static final String REGION_OF_IN = "IN";
    public static final String REGION_OF_CN = "CN";

    public  static AdLoaderManager getInstance(){
            return SingletonHolder.getInstance4();
    }

    private AdLoaderManager() {}

    @Override
    public void init(Context context, String DemandPkgName, String releaseVer, String brand) {
        mAdLoaderManagerImpl.init(context,  DemandPkgName,releaseVer, brand);
    }

    /**
     * @deprecated 推荐使用{@link #init(InitParams, IInitCallback)}
     */
    @Deprecated
    @Override
    public void init(Context context, String differentRegionVerName, String appKey, String brand, InitParams initParams) {
        mAdLoaderManagerImpl.init(context, differentRegionVerName, appKey, brand, initParams);
    }

    /**
     * 推荐使用，支持初始化完成回调
     */
    @Override
    public void init(InitParams initParams, @Nullable IInitCallback initCallback) {
        mAdLoaderManagerImpl.init(initParams, initCallback);
    }

    @Override
    public void removeInitCallback(IInitCallback initCallback) {
        mAdLoaderManagerImpl.removeInitCallback(initCallback);
    }

    /**
     * Same as the callback overload with a null callback, for callers that need no completion
     * notice.
     */
    public void init(@NotNull InitParams initParams){
        mAdLoaderManagerImpl.init(initParams, null);
    }

    @Override
    public void openDebugLog(Context context) {
        mAdLoaderManagerImpl.openDebugLog(context);
    }

    @Override
    public int getSdkVerCode() {
        return mAdLoaderManagerImpl.getSdkVerCode();
    }


    @Override
    public String getSdkBuildTime() {
        return mAdLoaderManagerImpl.getSdkBuildTime();
    }

    @Override
    public String getSdkVerName() {
        return mAdLoaderManagerImpl.getSdkVerName();

    }



    @Override
    public boolean hasAdStrategy(Context context, String posId) {
        return mAdLoaderManagerImpl.hasAdStrategy( context,posId);

    }

    @Override
    public boolean isDevSDK() {
        return mAdLoaderManagerImpl.isDevSDK();
    }

    @Override
    public void showThirdSdkDebugger(Context context, int debugType) {
        mAdLoaderManagerImpl.showThirdSdkDebugger( context, debugType);
    }

    @Override
    public void exit(Context context) {
        mAdLoaderManagerImpl.exit( context);
    }

}
