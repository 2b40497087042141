/*
 * Holds one shared network base object for the process and plugs ClientInfoProvider into every
 * network config builder it is asked to prepare. getInstance creates the object lazily and re-runs
 * init on it when the static needsInit flag has been set. init clears that flag itself, so a
 * direct init call also cancels a pending re-init. isOverseaOnePlus combines region, brand and
 * target app version into a single logged decision.
 */
package com.calnotec;

import android.content.Context;

import app.network.NetworkConfig;

import com.platform.account.net.utils.AppVersionUtil;
import com.platform.account.net.utils.DeviceBrandUtil;
import com.platform.account.net.utils.PackageNameUtil;
import com.platform.account.net.utils.UrlEncodeUtil;
import com.platform.usercenter.common.net.AcNetworkBase;
import com.platform.usercenter.common.util.AcLogUtil;

public class NetworkManager extends AcNetworkBase {
    public static volatile NetworkManager instance;
    public static boolean needsInit = false;

    public NetworkManager(Context context) {
        super(context);
    }

    /**
     * The context is used for construction only on the first call; after that it is used only when
     * needsInit forces a re-init.
     */
    public static NetworkManager getInstance(Context context) {
        if (instance == null) {
            synchronized (NetworkManager.class) {
                // Second null check inside the lock, so two threads racing past the first check
                // still create only one instance.
                if (instance == null) {
                    instance = new NetworkManager(context);
                }
            }
        }
        if (needsInit) {
            instance.init(context);
            needsInit = false;
        }
        return instance;
    }

    @Override
    public NetworkConfig.Builder setNetworkBuilder(String s, NetworkConfig.Builder builder) {
        // A null builder is returned unchanged rather than created here.
        if (builder != null) {
            // 设置自定义客户端信息提供者，提供账号中心包名与版本
            builder.setDeviceInfoProvider(new ClientInfoProvider(mContext));
        }
        return builder;
    }

    @Override
    public boolean isOpen() {
        return false;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        needsInit = false;
    }

    @Override
    public boolean isOverseaOnePlus() {
        // True only when all three hold, for example oversea and brand match with the target
        // package at version 82799 still gives false.
        boolean isOverseaOp = UrlEncodeUtil.isOversea(mContext)
                && DeviceBrandUtil.isOnePlus
                && AppVersionUtil.getVersionCode(mContext, PackageNameUtil.getTargetPackageName()) >= 82800;
        AcLogUtil.i("AcIDNetworkUtil", "set isOverseaOp " + isOverseaOp);
        return isOverseaOp;
    }

}
