/*
 * Picks an optional skeleton-screen fragment to show while a web page loads. getFrameLoadFragment
 * takes the page URL from the fragment's arguments. getFrameType matches that URL's host and path
 * against a URL-to-frame-type map. The VIP UI provider then supplies a fragment when it knows that
 * frame type. The map comes from the frameLoad cloud config as a JSON object of strings, and
 * defaultMap is used when that value is empty or cannot be read.
 */
package com.platform.usercenter.uws.util;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.account.api.provider.IPublicServiceProvider;
import com.platform.usercenter.api.iprovider.IUIProvider;
import com.platform.usercenter.tools.algorithm.XORUtils;
import com.platform.usercenter.tools.datastructure.StringUtil;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.uws.view.UwsWebExtFragment;

import router.ServiceRouter;

import java.util.HashMap;
import java.util.Map;

import url.UrlComponents;

/**
 * 部分页面在加载前可以加载骨架屏
 */
public class UwsFrameLoadUtil {

  private static final String TAG = "UwsFrameLoadUtil";

  /**
   * Fallback URL-to-frame-type table, filled once in the static block and returned as is by
   * getConfigMap.
   */
  private static final Map<String, String> defaultMap = new HashMap<>();

  static {
    defaultMap.put(XORUtils.encrypt("", 8), "credit_home");
    defaultMap.put(XORUtils.encrypt("", 8), "vip_home");
    defaultMap.put(XORUtils.encrypt("", 8), "service_home");
  }

  private static Map<String, String> getConfigMap() {
    try {
      IPublicServiceProvider iPublicServiceProvider = (IPublicServiceProvider) ServiceRouter
          .getInstance().buildRoute("/PublicService/provider").navigation();
      String frameLoad = iPublicServiceProvider.getCloudConfig("frameLoad");
      // With no cloud value the built-in table is used. Any exception, such as a missing provider
      // or malformed JSON, is logged and also falls back to it.
      if (StringUtil.isEmpty(frameLoad)) {
        return defaultMap;
      }
      Map<String, String> resultMap = new Gson()
          .fromJson(frameLoad, new TypeToken<HashMap<String, String>>() {
          }.getType());
      return resultMap;
    } catch (Throwable e) {
      UCLogUtil.d(TAG, e.getMessage());
      return defaultMap;
    }
  }

  public static Fragment getFrameLoadFragment(UwsWebExtFragment uwsWebExtFragment) {
    try {
      IUIProvider vipUIProvider = (IUIProvider) ServiceRouter.getInstance().buildRoute("/vip/uiProvider").navigation();
      String frameType = getFrameType(uwsWebExtFragment);
      // A fragment is returned only for a frame type the provider reports. Otherwise, or on any
      // exception in routing or matching, the result is null and no skeleton is set.
      if (vipUIProvider.containFrameType(frameType)) {
        return vipUIProvider.getFrameFragment(frameType);
      }
    } catch (Throwable e) {
      UCLogUtil.e(TAG, e.getMessage());
    }
    return null;
  }

  private static String getFrameType(UwsWebExtFragment uwsWebExtFragment) {
    String url = uwsWebExtFragment.getArguments().getString("url");
    if (StringUtil.isEmpty(url)) {
      Uri uri = uwsWebExtFragment.getArguments().getParcelable("$webext_fragment_uri");
      if (uri != null) {
        url = uri.toString();
      }
    }
    if (StringUtil.isEmpty(url)) {
      return null;
    }
    UrlComponents urlComponents = UrlComponents.parse(url);
    // A key matches when both host and path equal the URL's, so query parameters are ignored: a
    // URL with a query string still matches a key with the same host and path. The first match in
    // the map's iteration order wins, and null means no match.
    for (Map.Entry<String, String> entry : getConfigMap().entrySet()) {
      String key = entry.getKey();
      if (urlComponents.getHost().equals(UrlComponents.parse(key).getHost())) {
        if (urlComponents.getPath().equals(UrlComponents.parse(key).getPath())) {
          return entry.getValue();
        }
      }
    }
    return null;
  }

}
