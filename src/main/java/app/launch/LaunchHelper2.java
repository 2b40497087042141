/*
 * Decides whether a routing parameter map can be launched and performs the launch. canLaunchMap
 * first checks that the target store package for the host is installed. It then rewrites a copy of
 * the parameters into a "/support" query and asks the content provider. A code of 1 in the first
 * result row means launchable. When the provider returns no cursor, a per-host local checker
 * decides instead. launchWithValues either starts the target through a compatibility launcher or
 * inserts a launch record through the provider.
 */
package app.launch;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;

import app.market2.MarketPackages;
import app.market2.PackageManagerUtils;
import app.route.AtlasFollowTracker;
import app.route.FallbackChecker;
import app.route.MarketSupportChecker;
import app.route.PathWhitelist;
import app.route.ProviderClient;
import app.route.RouteChecker;
import app.route.RouteParams;
import app.route.RouteUtils;
import compat.CompatLauncher;
import db.response.ResponseHandler;
import params.RequestParams;
import params.ResultParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LaunchHelper2
{
	/**
	 * "Installed" here means the package manager reports the package as enabled.
	 */
	public static boolean isInstalled(Context context, String pkg)
	{
		return PackageManagerUtils.isEnabled(context, pkg);
	}

	public static Map<String, Object> parseParams(String activityUrl)
	{
		return RouteUtils.parseUri(activityUrl);
	}

	public static void sendEvent(String eventID, String eventExt)
	{
		ProviderClient.setAppInfo(eventID, eventExt, null);
	}

	public static void sendEventWithExtra(String eventID, String eventExt, String extra)
	{
		ProviderClient.setAppInfo(eventID, eventExt, extra);
	}
	
	public static void launchByMap(Context context, Map<String, Object> params, ResponseHandler callback)
	{
		ContentValues values = new ContentValues();
		// Starts with empty extra values, so only the parameter map drives the provider insert.
		launchWithValues(context, params, callback, values);
	}

	public static void launchWithValues(Context context, Map<String, Object> origin, ResponseHandler callback, ContentValues values)
	{
		// 根据sdk版本以及白名单，决策打开路径 Android 10适配
		if (Build.VERSION_CODES.Q <= Build.VERSION.SDK_INT && !PathWhitelist.isAllowedPath(
				context,RouteParams.of(origin).getHost(),RouteParams.of(origin).getPath()))
		{
			// Version info is added only on this compatibility path, and the augmented map is what
			// the callback receives.
			Map<String, Object> params = ProviderClient.withVersionInfo(origin);

			// 通过兼容方式进行唤起
			boolean success = CompatLauncher.launch(context,params);
			if (callback != null)
			{
				HashMap<String, Object> map = new HashMap<String, Object>();
				if(success)
				{
					// The result map is wrapped in a cursor so this path answers in the same shape
					// as a provider response: code 1 on success, -8 on failure.
					ResultParams.of(map).setCode(1).setMessage("call success");
				}
				else
				{
					ResultParams.of(map).setCode(-8).setMessage("fail: fail to launch by compatibility way");
				}
				callback.onResponse(params, ProviderClient.toMatrixCursor(map));
			}
			// Returning here skips the support check and provider insert below, even when the
			// compatibility launch failed.
			return;
		}
		// This gc support check is applied whatever the host is.
		if (RouteChecker.checkGcSupport(context, origin))
		{
			ProviderClient.insertRecordWith(context, origin, callback, values);
		}
		else
		{
			ProviderClient.respondError(context, origin, callback);
		}
	}

	public static void closeQuietly(Cursor cursor)
	{
		// Null and already-closed cursors are ignored, so the double close in canLaunchMap is
		// harmless; any exception from close is swallowed.
		if (cursor == null || cursor.isClosed())
		{
			return;
		}
		try
		{
			cursor.close();
		}
		catch (Exception ignore)
		{
		}
	}

	public static boolean canLaunch(Context context, String activityUrl)
	{
		return canLaunchMap(context, parseParams(activityUrl));
	}

    public static boolean canLaunchMap(Context context, Map<String, Object> params)
    {
        RouteParams rp = RouteParams.of(params);
        String host = rp.getHost();
        String path = rp.getPath();

        // 预先判断商店应用是否已安装
        if ("gc".equals(host))
        {
            // A gc host that is installed but fails the direct support check is answered by the
            // fallback checker alone, without querying the provider.
            if (!isInstalled(context, MarketPackages.getGameCenterPackage()))
            {
                return false;
            }
            else if(!RouteChecker.checkGcSupport(context, params))
            {
                return FallbackChecker.isSupported(context, path);
            }
        }
        else if ("mk".equals(host))
        {
            // The mk host passes this step when either of the two market packages is installed.
            // Any host not listed here goes straight to the provider query.
            if (!isInstalled(context, MarketPackages.getSecondaryMarketPackage()) && !isInstalled(context, MarketPackages.getPrimaryMarketPackage()))
            {
                return false;
            }
        }
        else if ("mk_op".equals(host))
        {
            if (!isInstalled(context, MarketPackages.getQuaternaryMarketPackage()))
            {
                return false;
            }
        }

        // 尝试查询
        Map<String, Object> map = new HashMap<>();
        // Working on a copy keeps the caller's map unchanged. The original path is kept as the
        // route path, while the scheme, host and path are rewritten to address the support query.
        map.putAll(params);
        RouteParams.of(map).setRoutePath(path).setScheme("oaps").setHost(host).setPath("/support");

        Cursor cursor = ProviderClient.queryByMap(context, map);
        // A null cursor means the provider gave no answer. For example, host "mk" with path
        // "/detail" is then decided by the market checker for "/detail", and an unknown host
        // yields false.
        if (cursor == null)
        {
            if ("gc".equals(host))
            {
                return FallbackChecker.isSupported(context, path);
            }
            else if ("mk".equals(host))
            {
                return MarketSupportChecker.isSupported(context, path);
            }
            else if ("mk_op".equals(host))
            {
                return AtlasFollowTracker.isSupported(context, path);
            }
            return false;
        }
        try
        {
            List<Map<String, Object>> data = ProviderClient.cursorToList(cursor);
            closeQuietly(cursor);

            // Only the first row matters: a code of 1 returns true, and any other code or an
            // exception while reading falls through to false. The finally block closes the cursor
            // even when the conversion throws.
            ResultParams result = ResultParams.of(ProviderClient.firstRowToMap(data));
            if (1 == result.getCode())
            {
                return true;
            }
        }
        catch (Exception ignore)
        {
        }
        finally
        {
            closeQuietly(cursor);
        }
        return false;
    }
}
