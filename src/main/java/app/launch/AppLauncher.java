/*
 * Checks whether a routing URL can be opened and then launches it, reporting failure to a response
 * handler when it cannot. The URL is first tested through the launch helper's support check. Only
 * if that passes is the URL parsed into a parameter map, optionally given a session key, and
 * handed to the map-based launch. Otherwise the caller gets a response carrying code -9.
 */
package app.launch;

import android.content.Context;
import android.text.TextUtils;

import db.response.ResponseHandler;
import params.ParamBuilder;

import java.util.Map;

public class AppLauncher
{
	public static void reportUnavailable(ResponseHandler handler)
	{
		// A fresh response whose only field set is the code -9; launchWithCallback uses it for
		// every case where the URL cannot be launched.
		ResponseHandler.ResponseData data = new ResponseHandler.ResponseData();
		data.setCode(-9);
		handler.onResponse(data);
	}

	/**
	 * @param sessionKey 会话校验参数，为空时不设置
	 */
	public static void launchWithCallback(Context context, String activityUrl, String sessionKey, ResponseHandler callback)
	{
		// canLaunch parses the URL itself, so the URL is parsed once for the check and again for
		// the launch below.
		if (LaunchHelper2.canLaunch(context, activityUrl))
		{
			Map<String, Object> params = LaunchHelper2.parseParams(activityUrl);
			// Null and empty keys are both skipped, so the parsed parameters go out unchanged when
			// no session key is given.
			if(!TextUtils.isEmpty(sessionKey))
			{
				ParamBuilder.of(params).setSessionKey(sessionKey);
			}
			LaunchHelper2.launchByMap(context, params, callback);
		}
		else
		{
			reportUnavailable(callback);
		}
	}
}
