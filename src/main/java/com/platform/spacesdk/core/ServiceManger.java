/*
 * Process-wide singleton that stores one ClientService and hands out its parts. Until
 * setClientService runs, every getter returns null, enableNetRequest returns false, and showToast
 * and track still run without it. setClientService copies a non-null environment into
 * SpaceConfig.sENV, stores the service, applies the network flag and registers mListener for the
 * app's activity lifecycle callbacks. setEnableNetRequest must come after setClientService, since
 * it writes through the stored service.
 */
package com.platform.spacesdk.core;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.Keep;

import com.platform.spacesdk.account.IAccountService;
import com.platform.spacesdk.api.IImageLoad;
import com.platform.spacesdk.api.IOapsDownload;
import com.platform.spacesdk.api.IServiceProvider;
import com.platform.spacesdk.api.IThemeServiceProvider;
import com.platform.spacesdk.util.AppUtil;
import com.platform.spacesdk.util.GlobalConfigManager;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.util.Map;

import handler.AdRetCodeHandler;

@Keep
public class ServiceManger {
    private static final String TAG = AppUtil.getCommonTag(ServiceManger.class.getSimpleName());

    /**
     * The same object as InstanceHolder.instance, so get() and the holder always agree.
     */
    private final static ServiceManger mServiceManger = InstanceHolder.instance;
    private ClientService mClientService;
    /**
     * Created with the manager and only receives lifecycle events after setClientService registers
     * it; isInnerUi reads its innerUi field.
     */
    private final AdRetCodeHandler mListener = new AdRetCodeHandler();

    public static ServiceManger get() {
        return mServiceManger;
    }

    public Context context() {
        if (mClientService != null) {
            return mClientService.mContext;
        }
        return null;
    }

    public boolean enableNetRequest() {
        if (mClientService != null) {
            return mClientService.mEnbleNetRequest;
        }
        return false;
    }

    public IAccountService getAccountService() {
        if (mClientService != null) {
            return mClientService.mAccountService;
        }
        return null;
    }

    public IImageLoad getImageLoader() {
        if (mClientService != null) {
            return mClientService.mImageLoad;
        }
        return null;
    }

    public IOapsDownload getOapsDownload() {
        if (mClientService != null) {
            return mClientService.mOapsDownload;
        }
        return null;
    }


    public IThemeServiceProvider getThemeServiceProvider() {
        if (mClientService != null) {
            return mClientService.themeServiceProvider;
        }
        return null;
    }

    public boolean isInnerUi() {
        return mListener.innerUi;
    }

    /**
     * Requires a non-null clientService whose context is non-null, because both are dereferenced
     * here.
     */
    public void setClientService(ClientService clientService) {
        if (clientService.mENV != null) {
            UCLogUtil.i(TAG, "setClientService = " + clientService.mENV);
            SpaceConfig.sENV = clientService.mENV;
        }
        // Must be assigned before setEnableNetRequest, which writes through mClientService.
        this.mClientService = clientService;
        Context context = context();
        setEnableNetRequest(mClientService.mEnbleNetRequest);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(mListener);
    }

    /**
     * Throws NullPointerException if called before setClientService; true also calls
     * getGlobalThemeData(0) on every call, while false only stores the flag.
     */
    public void setEnableNetRequest(boolean aEnableNetRequest) {
        mClientService.mEnbleNetRequest = aEnableNetRequest;
        if (aEnableNetRequest) {
            GlobalConfigManager.getInstance().getGlobalThemeData(0);
        }
    }

    public void showToast(Context context, String msg, int duration) {
        if (mClientService != null
                && mClientService.mServiceProvider != null) {
            // A provider returning true has shown the toast itself; false, or having no provider,
            // falls through to a standard Toast.
            if (mClientService.mServiceProvider.showToast(context, msg, duration)) {
                UCLogUtil.i(TAG, "showToast = " + msg);
                return;
            }
        }
        Toast.makeText(context, msg, duration).show();
    }

    public void track(Context context, int appId, String module, String eventId, Map<String, String> map) {
        if (mClientService != null
                && mClientService.mServiceProvider != null) {
            // With no client service or provider, the event is silently dropped.
            mClientService.mServiceProvider.onTrack(context, appId, module, eventId, map);
        }
    }

    /**
     * Private, so outside code cannot create instances; the holder makes the only one.
     */
    private ServiceManger() {
    }

    public static final class InstanceHolder {
        public static final ServiceManger instance = new ServiceManger();
    }
}
