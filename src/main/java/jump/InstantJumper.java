/*
 * Opens link targets for a screen. jump proceeds only if the pictorial tip from SnackBarHelper
 * returns true, then sends type 1 links to JumpUtils.openWebPage and type 2 links through the
 * deep-link path. That path parses the link into a browsable-only intent, resolves it against
 * PackageManager, rejects the system chooser, and starts it in a new task. buildJumpIntent maps
 * link types to intents separately, and jump logs a null result from it but dispatches by link
 * type either way.
 */
package jump;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import app.dranemex.DraneMexRouter;
import app.support.JumpUtils;
import app.support.SnackBarHelper;

import com.heytap.pictorial.common.PictorialLog;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;

import java.net.URISyntaxException;
import java.util.Locale;

public class InstantJumper {

    /**
     * Must be a BaseActivity for jump, which casts it both to that and to Activity.
     */
    public Context context;

    public InstantJumper(Context context) {
        this.context = context;
    }

    /**
     * Despite its name, this delegates to DraneMexRouter.tryOpen with the host value.
     */
    public final boolean isPackageInstalled(Context context, String host) {
        return DraneMexRouter.tryOpen(context, host);
    }

    /**
     * 查找是否能够打开activity，即是否有客户端能打开这个链接
     */
    public boolean canResolveDeepLink(Context context, String deepLink) {
        Intent intent = null;
        try {
            intent = parseDeepLinkIntent(deepLink);
        } catch (Exception ex) {
            PictorialLog.logError("IntentUtil",
                    String.format(Locale.US, "getDeepLinkIntent:'%s', Intent.PraseUri", deepLink));
        }

        // A link that fails to parse is logged above and ends up here as null.
        if (intent == null) {
            return false;
        }

        // With flags 0 the best match is returned, and when several apps match the system reports
        // its chooser instead. isResolverActivity rejects the chooser, so true means one concrete
        // app would open the link.
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 0);

        return resolveInfo != null && !isResolverActivity(resolveInfo);
    }

    /**
     * 解析deepLink，只允许以可浏览方式隐式打开
     */
    private static Intent parseDeepLinkIntent(String deepLink) throws URISyntaxException {
        Intent intent = Intent.parseUri(deepLink, 0);
        // Adding CATEGORY_BROWSABLE and clearing the component and selector keep the link from
        // naming an explicit target, so only activities that accept browsable links can match.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        return intent;
    }

    /**
     * 是适配器类型的activity
     */
    public final boolean isResolverActivity(ResolveInfo resolveInfo) {
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        // A missing activity, an empty or "android" package, or an empty or ResolverActivity class
        // name all count as the chooser; for example, package "android" returns true before the
        // class is checked.
        if (activityInfo == null) {
            return true;
        }
        String packageName = activityInfo.packageName;

        if (TextUtils.isEmpty(packageName) || packageName.equals("android")) {
            return true;
        }

        String className = resolveInfo.activityInfo.name;
        return TextUtils.isEmpty(className) || className.equals("com.android.internal.app.ResolverActivity");
    }

    /**
     * 打开应用
     */
    public final void startDeepLink(Context context, String deepLink) {
        try {
            Intent intent = parseDeepLinkIntent(deepLink);
            // setFlags replaces any flags parsed from the link with NEW_TASK, which a non-Activity
            // context needs in order to start an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ex) {
            // Parse failures and a missing target activity are both logged here instead of thrown.
            PictorialLog.logInfo("InstantJumpUtils", "[startDeepLink] error = %s", ex.getMessage());
        }
    }

    /**
     * 检查是否是app内置的打开url
     */
    public final boolean checkDeepLinkHost(Activity activity, String deepLink) {
        Uri deepLinkUri = Uri.parse(deepLink);

        String scheme = activity.getString(R.string.lh_deep_link_scheme);
        String splashHost = activity.getString(R.string.lh_deep_link_splash_host);
        String mainHost = activity.getString(R.string.lh_deep_link_main_host);

        if (scheme.equalsIgnoreCase(deepLinkUri.getScheme())) {
            if ("setting".equalsIgnoreCase(deepLinkUri.getHost())){
                // 不需处理了
            } else if (splashHost.equalsIgnoreCase(deepLinkUri.getHost())) {
                //不处理
            } else if (mainHost.equalsIgnoreCase(deepLinkUri.getHost())) {
                //不处理
            }
        }
        return false;
    }

    /**
     * 开始跳转
     */
    @SuppressLint("NewApi")
    public void jump(String linkUrl, int linkType) {
        // Nothing happens unless showPictorialTip returns true; the cast needs context to be a
        // BaseActivity.
        boolean showSnackbar = SnackBarHelper.INSTANCE.showPictorialTip(context,((BaseActivity) context).getWindow().getDecorView());

        if (!showSnackbar) {
            return;
        }

        //linkUrl为空
        if (TextUtils.isEmpty(linkUrl)) {
            PictorialLog.logVerbose("InstantJumpUtils", "error linkUrl = " + linkUrl);
            return;
        }

        //建立路由intent
        Intent intent = buildJumpIntent(context, linkUrl, linkType);


        if (intent == null) {
            PictorialLog.logDebug("InstantJumpUtils", "jump error. type = " + linkType + ", url = " + linkUrl);
        }

        // Only types 1 and 2 act here; 3, 6 and any other value fall to the default branch and are
        // only logged.
        switch (linkType) {
            case 1:
                PictorialLog.logDebug("InstantJumpUtils", "jump webView. type = " + linkType + ", url = " + linkUrl);
                JumpUtils.openWebPage(linkUrl);
                break;
            case 2:
                PictorialLog.logDebug("InstantJumpUtils", "jump deepLink. type = " + linkType + ", url = " + linkUrl);
                if (canResolveDeepLink(context, linkUrl)) {
                    // A deep link starts only if it resolves to one app and checkDeepLinkHost
                    // returns false.
                    if (!checkDeepLinkHost((Activity) context, linkUrl)) {
                        startDeepLink(context, linkUrl);
                    }
                } else {
                    PictorialLog.logVerbose("InstantJumpUtils", "can't open the deepLink = " + linkType);
                }
                break;
            default:
                PictorialLog.logVerbose("InstantJumpUtils", "error linkType = " + linkType);
                break;
        }
    }


    public final Intent buildJumpIntent(Context context, String linkUrl, int linkType) {
        // Type 3 yields an ACTION_QUICK_APP intent only when DraneMexRouter.tryOpen returns true,
        // otherwise null.
        if (linkType == 3) {
            boolean installed = isPackageInstalled(context, linkUrl);
            if (installed) {
                return new Intent("ACTION_QUICK_APP");
            }
        } else {
            Intent intent = new Intent();
            Uri data = Uri.parse(linkUrl);
            intent.setData(data);

            // Types 1 and 6 get action ACTION_IN_APP_H5 with the link as data, and type 2 gets a
            // data-only intent; any other type, such as 4, returns null.
            if (linkType == 1 || linkType == 6) {
                intent.setAction("ACTION_IN_APP_H5");
                return intent;
            } else if (linkType == 2) {
                return intent;
            }
        }

        return null;
    }
}
