package com.heytap.pictorial.downapk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An app download a page asks for: {"pkg": package, "appName": name, "url": address}. It is valid
 * with a package name.
 */
public class DownloadInfo2 {
    public String pkgName;
    public String appName;
    public String url;

    public DownloadInfo2 parse(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            pkgName = obj.optString("pkg");
            appName = obj.optString("appName");
            url = obj.optString("url");
        } catch (JSONException | NullPointerException e) {
            pkgName = null;
        }
        return this;
    }

    public boolean isValid() {
        return pkgName != null && !pkgName.isEmpty();
    }
}
