/*
 * Holds one process-wide set of WhiteListPermissionModel rules and decides whether a URL, or the
 * origin of a bridge Request, may be used. Non-http URLs are decided by
 * Utils.checkFileSchemeUrlValid. An http URL passes when its host equals a rule host or ends with
 * that host as a dot-prefixed suffix. A null or empty list allows everything unless
 * mForbiddenWhenWhiteListIsNull is set. The request check also weighs levels: permission level 0
 * always passes, and a matching rule must have an equal or higher level or list the requested
 * method.
 */
package com.heytap.jsbridge.common;

import com.heytap.jsbridge.GlobalContext;
import com.heytap.jsbridge.PermissionInfo;
import com.heytap.jsbridge.Request;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

public final class SafetyUrlChecker {

    /**
     * volatile so the double-checked locking in getInstance never publishes a half-built instance.
     */
    private static volatile SafetyUrlChecker sChecker;
    private List<WhiteListPermissionModel> mWhiteListPermissionModels;
    /**
     * 当 mWhiteListPermissionModels为null的时候，是否禁止允许访问所有域名。
     */
    private boolean mForbiddenWhenWhiteListIsNull = false;

    private SafetyUrlChecker() {
    }

    public static SafetyUrlChecker getInstance() {
        if (sChecker == null) {
            synchronized (SafetyUrlChecker.class) {
                if (sChecker == null) {
                    sChecker = new SafetyUrlChecker();
                }
            }
        }
        return sChecker;
    }

    /**
     * 校验地址的域名是否在白名单内
     *
     * @param url 地址
     * @return true 校验通过, false 校验不通过
     */
    public boolean checkDomainPermission(String url) {
        if (!Utils.isHttpScheme(url)) {
            return Utils.checkFileSchemeUrlValid(GlobalContext.getContext(), url);
        }

        // Read once into a local so the whole check uses one list even if
        // setWhiteListPermissionModels replaces it meanwhile.
        List<WhiteListPermissionModel> whiteListPermissionModels = mWhiteListPermissionModels;
        if (whiteListPermissionModels == null || whiteListPermissionModels.isEmpty()) {
            return !mForbiddenWhenWhiteListIsNull;
        }

        URI u;
        try {
            u = new URI(url);
        } catch (URISyntaxException e) {
            return false;
        }

        // A URI without an authority, such as "http:foo", has no host and is rejected.
        String host = u.getHost();
        if (host == null) {
            return false;
        }
        int l = whiteListPermissionModels.size();
        for (int i = 0; i < l; i++) {
            // Rule "example.com" matches "example.com" exactly and "a.example.com" through
            // ".example.com", but not "badexample.com".
            String ruleHost = whiteListPermissionModels.get(i).getHost();
            if (host.equals(ruleHost)) {
                return true;
            }
            String newRuleDomain;
            if (ruleHost.startsWith(".")) {
                newRuleDomain = ruleHost;
            } else {
                newRuleDomain = "." + ruleHost;
            }

            if (host.endsWith(newRuleDomain)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取白名单列表
     *
     * @return 白名单列表
     */
    public List<WhiteListPermissionModel> getWhiteListPermissionModels() {
        return mWhiteListPermissionModels;
    }

    /**
     * 当 {@link #mWhiteListPermissionModels}为null的时候是否允许所有域名访问。
     *
     * @return true=禁止所有域名访问, false=允许所有域名访问
     */
    public boolean isForbiddenWhenWhiteListIsNull() {
        return mForbiddenWhenWhiteListIsNull;
    }

    /**
     * 当 {@link #mWhiteListPermissionModels}为null的时候控制允许所有域名访问或者禁止所有域名访问。
     *
     * @param forbiddenWhenWhiteListIsNull true=禁止所有域名访问, false=允许所有域名访问
     */
    public void setForbiddenWhenWhiteListIsNull(boolean forbiddenWhenWhiteListIsNull) {
        this.mForbiddenWhenWhiteListIsNull = forbiddenWhenWhiteListIsNull;
    }

    /**
     * 设置白名单
     *
     * @param models 白名单
     */
    public void setWhiteListPermissionModels(List<WhiteListPermissionModel> models) {
        this.mWhiteListPermissionModels = models;
    }

    /**
     * 校验请求来源是否有权限调用该方法
     */
    public boolean checkDomainPermission(Request request, PermissionInfo permissionInfo) {
        // Without permission info the method is open to every caller.
        if (permissionInfo == null) {
            return true;
        }

        int level = permissionInfo.getLevel();
        if (level == 0) {
            //0: 所有页面可以访问
            return true;
        }
        // from is the page URL stored when the request was built, as in
        // DefaultWebChromeClient.onJsPrompt.
        String from = request.getFrom();
        if (!Utils.isHttpScheme(from)) {
            return Utils.checkFileSchemeUrlValid(GlobalContext.getContext(), from);
        }

        List<WhiteListPermissionModel> whiteListPermissionModels = mWhiteListPermissionModels;
        if (whiteListPermissionModels == null || whiteListPermissionModels.isEmpty()) {
            return !mForbiddenWhenWhiteListIsNull;
        }

        final URI u;
        try {
            u = new URI(from);
        } catch (URISyntaxException e) {
            return false;
        }

        String host = u.getHost();
        if (host == null) {
            return false;
        }

        int l = whiteListPermissionModels.size();
        for (int i = 0; i < l; i++) {
            WhiteListPermissionModel permissionModel = whiteListPermissionModels.get(i);
            String ruleDomain = permissionModel.getHost();
            // The match is tested on the rule host before a dot is prepended, so the exact-host
            // case still holds.
            boolean isEqualsRuleDomain = ruleDomain.equals(host);
            if (!ruleDomain.startsWith(".")) {
                ruleDomain = "." + ruleDomain;
            }

            // The first matching rule decides the result; later rules are never consulted.
            if (isEqualsRuleDomain || host.endsWith(ruleDomain)) {
                // Example: for permission level 2, a rule of level 3 passes, while a rule of level
                // 1 passes only if its methods contain request.getMethod().
                if (permissionModel.getLevel() >= level) {
                    return true;
                } else {
                    List<String> methods = permissionModel.getMethods();
                    if (methods == null || methods.isEmpty()) {
                        return false;
                    }
                    return methods.contains(request.getMethod());
                }
            }
        }
        return false;
    }

}
