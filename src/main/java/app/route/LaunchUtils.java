/*
 * Starts a component for a URI string, using a fixed action and MIME type decoded at run time,
 * within the package that PackageResolver returns. Both launch methods query the package manager,
 * take the first match, pin the intent to that component and start it. They return false when
 * nothing matches.
 */
package app.route;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;

import app.market2.MarketPackages;

import java.util.List;

public class LaunchUtils {

    public static boolean launchActivity(Context context, String str) {
        boolean launched = true;
        Intent intent = new Intent();
        intent.setAction(MarketPackages.decodeBase64("Y29tLm9wcG8ubWFpbi5BQ1RJT05fTEFVTkNI"));
        // NEW_TASK is required to start an activity from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage(PackageResolver.resolvePackage(context));
        intent.setDataAndType(Uri.parse(str), MarketPackages.decodeBase64("b3Bwby9sYXVuY2g="));
        List queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 32);
        if (queryIntentActivities == null || queryIntentActivities.size() <= 0) {
            launched = false;
        } else {
            // Only the first resolved activity is used, in the order the package manager returns
            // them.
            ActivityInfo activityInfo = ((ResolveInfo) queryIntentActivities.get(0)).activityInfo;
            ComponentName componentName = new ComponentName(activityInfo.packageName, activityInfo.name);
            // The copy keeps the action, flags, package, data and type, and adds an explicit
            // component so the chosen activity is the one started.
            Intent intent2 = new Intent(intent);
            intent2.setComponent(componentName);
            // An Activity context starts the target with request code 1000, so its result comes
            // back to that Activity's onActivityResult.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent2, 1000);
            } else {
                context.startActivity(intent2);
            }
        }
        return launched;
    }

    /**
     * Returns true for null or "".
     */
    public static boolean isEmpty(String str) {
        if (str == null || str.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Same lookup as launchActivity but for services. No NEW_TASK flag is set because starting a
     * service does not use tasks.
     */
    public static boolean launchService(Context context, String str) {
        boolean launched = true;
        Intent intent = new Intent();
        intent.setAction(MarketPackages.decodeBase64("Y29tLm9wcG8ubWFpbi5BQ1RJT05fTEFVTkNI"));
        intent.setPackage(PackageResolver.resolvePackage(context));
        intent.setDataAndType(Uri.parse(str), MarketPackages.decodeBase64("b3Bwby9sYXVuY2g="));
        List queryIntentServices = context.getPackageManager().queryIntentServices(intent, 32);
        if (queryIntentServices == null || queryIntentServices.size() <= 0) {
            launched = false;
        } else {
            ServiceInfo serviceInfo = ((ResolveInfo) queryIntentServices.get(0)).serviceInfo;
            ComponentName componentName = new ComponentName(serviceInfo.packageName, serviceInfo.name);
            Intent intent2 = new Intent(intent);
            intent2.setComponent(componentName);
            context.startService(intent2);
        }
        return launched;
    }

}
