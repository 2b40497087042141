/*
 * Decides whether a tracking URL counts as a viewability URL and strips a marker parameter from
 * it. isViewabilityUrl starts a UrlResult with the input URL and false. It swaps in a copy without
 * heyad_opos_viewability when that parameter is present, then sets the flag from a host-and-vx
 * check on the original URL. Every helper catches and logs its own throwables and falls back to a
 * default, so the public method always returns a result, at worst the input URL with false.
 */
package com.ixtavio.monitor.url;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import logger.Logger2;

/**
 * 通过url的pattern匹配以及url的参数匹配出是否是有效曝光
 */
public class UrlUtils {
	private static final String TAG = "UrlUtils";
	private static final Pattern URL_PATTERN = Pattern.compile("^([\\w\\d]+):\\/\\/([\\w\\d\\-_]+(?:\\.[\\w\\d\\-_]+)*)");


	/**
	 * 通过url判断是否是有效曝光
	 * 1.包含heyad_opos_viewability=时，去掉url中的heyad_opos_viewability字段
	 * 2.miaozhen.com且包含vx=，是有效监测
	 */
	public static UrlResult isViewabilityUrl(String url) {
		UrlResult result = new UrlResult();
		result.setUrl(url);
		result.setViewability(false);
		try {
			// A null or empty URL keeps the initial values: the URL as given and false.
			if (!TextUtils.isEmpty(url)) {
				boolean paramsView = isViewabilityByParameter(url);
				if (paramsView) {
					UrlResult.assignUrl(result, removeParameter(url, "heyad_opos_viewability"));
				}
				// The host and vx check runs on the original url, not the stripped copy stored in
				// the result.
				boolean hostView = isViewabilityByHost(url);
				UrlResult.assignViewability(result, hostView);
			}
		} catch (Throwable e) {
			Logger2.warn(TAG, "isViewabilityUrl", e);
		}
		Logger2.debug(TAG, "isViewabilityUrl url=" + (url == null ? "" : url) + ",result=" + result);
		return result;
	}

	/**
	 * 检测url是否包含heyad_opos_viewability=字段
	 */
	private static boolean isViewabilityByParameter(String url) {
		try {
			if (!TextUtils.isEmpty(url)) {
				// The name must follow "&" or "?", so an embedded "xheyad_opos_viewability=" does
				// not count.
				return (url.contains("&heyad_opos_viewability=") || url.contains("?heyad_opos_viewability="));
			}
		} catch (Throwable e) {
			Logger2.warn(TAG, "isViewabilityUrlByParameter", e);
		}
		return false;
	}

	/**
	 * 检测url的host是否是秒针，且必须以.miaozhen.com结尾
	 */
	private static boolean isViewabilityByHost(String url) {
		try {
			if (!TextUtils.isEmpty(url)) {
				String host = extractHost(url);
				// The suffix starts with a dot, so only subdomains qualify and the bare domain
				// itself does not.
				if (!TextUtils.isEmpty(host) && host.endsWith(".miaozhen.com")) {
					// The whole URL is searched, so "vx=" counts anywhere it follows "&" or "?".
					return (url.contains("&vx=") || url.contains("?vx="));
				}
			}
		} catch (Throwable e) {
			Logger2.warn(TAG, "isViewabilityUrlByHost", e);
		}
		return false;
	}

	/**
	 * 提取出url的协议和host
	 */
	private static String extractHost(String url) {
		try {
			Matcher matcher = URL_PATTERN.matcher(url);
			if (matcher.find()) {
				// This returns the scheme plus the host, which still works with the endsWith check
				// because the host ends the match.
				return matcher.group(0);
			}
			return "";
		} catch (Exception e) {
			Logger2.warn(TAG, "", e);
			// On an exception the whole URL is returned in place of a host.
			return url;
		}
	}


	/**
	 * 删除url中的指定参数
	 */
	private static String removeParameter(String url, String parameterName) {
		try {
			if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(parameterName)) {
				// Example: "a?x=1&heyad_opos_viewability=2&y=3" loses "&heyad_opos_viewability=2"
				// and becomes "a?x=1&y=3". When the parameter comes first,
				// "a?heyad_opos_viewability=2&y=3" becomes "a?&y=3".
				return url.replaceAll("&?" + parameterName + "=[^&]*", "");
			}
		} catch (Throwable e) {
			Logger2.warn(TAG, "removeParameter", e);
		}
		return url;
	}

	/**
	 * This is a mutable holder. The static assign helpers set one field and return the value they
	 * stored.
	 */
	public static class UrlResult {
		private boolean isViewability = false;
		private String curUrl = "";

		public static String assignUrl(UrlResult urlResult, String url) {
			urlResult.curUrl = url;
			return url;
		}

		public static boolean assignViewability(UrlResult urlResult, boolean isViewability) {
			urlResult.isViewability = isViewability;
			return isViewability;
		}

		public String getUrl() {
			return curUrl;
		}

		public boolean isViewability() {
			return isViewability;
		}

		public void setViewability(boolean viewability) {
			isViewability = viewability;
		}

		public void setUrl(String url) {
			curUrl = url;
		}

		@Override
		public String toString() {
			return "UrlResult{" +
					"isViewability=" + isViewability +
					", url='" + curUrl + '\'' +
					'}';
		}
	}
}
