/*
 * Supplies the network layer with the account package name and version, and this app's own package
 * name and version, all read through the context passed at construction. Both the Ac and Uc
 * getters report the same account package, and the device ID, push ID and instant version fields
 * are left empty. A NetworkManager builder receives a new instance whenever a network config is
 * built.
 */
package com.calnotec;

import android.content.Context;

import app.device.DeviceInfoProvider;

import com.platform.usercenter.common.util.AcEnvUtil;

/**
 * 自定义账号中心客户端包名与版本提供者。
 *
 * <ul>
 *     <li>fromPkg/fromPkgVersion：返回当前 app 的包名与版本</li>
 *     <li>getAcPackage/getUcPackage：返回 AccountPackageHelper 给出的账号包名</li>
 *     <li>getAcVersion/getUcVersion：返回对应账号包的版本号</li>
 * </ul>
 */
public class ClientInfoProvider implements DeviceInfoProvider {

    /**
     * Every lookup uses this context, including methods that receive a context argument of their
     * own.
     */
    public final Context appContext;

    public ClientInfoProvider(Context context) {
        this.appContext = context;
    }

    @Override
    public String getAcPackage() {
        return AccountPackageHelper.getAccountPackageName(appContext);
    }

    @Override
    public int getAcVersion() {
        return AccountPackageHelper.getAccountPkgVersion(appContext);
    }

    @Override
    public String getUcPackage() {
        return AccountPackageHelper.getAccountPackageName(appContext);
    }

    @Override
    public int getUcVersion() {
        return AccountPackageHelper.getAccountPkgVersion(appContext);
    }

    @Override
    public String fromPkg(Context context) {
        return AcEnvUtil.getPkgName(appContext);
    }

    /**
     * Both arguments are ignored, so the result is always this app's own version code, not the
     * version of the given package.
     */
    @Override
    public int fromPkgVersion(Context context, String pkg) {
        return AcEnvUtil.getPkgVersionCode(appContext);
    }

    /**
     * Null here and in pushId means no device or push identifier is supplied, while instantVerson
     * returns an empty string instead.
     */
    @Override
    public String userDeviceID() {
        return null;
    }

    @Override
    public String pushId() {
        return null;
    }

    @Override
    public String instantVerson() {
        return "";
    }

    /**
     * 返回 "/版本号/包名" 形式的当前 app 信息。
     */
    @Override
    public String extApp() {
        return "/" + AcEnvUtil.getPkgVersionCode(appContext) + "/" + AcEnvUtil.getPkgName(appContext);
    }
}
