/*
 * Holds a url, a package name, a status and a progress value, and builds one from a JSON object.
 * The package is read from "pkg" or, when that is missing or empty, from "pkgName".
 */
package app.counter;

import android.text.TextUtils;

import org.json.JSONObject;

public class QueryResponseItem {
    public String url;
    public String pkg;
    public int status;
    public float progress;

    public QueryResponseItem(String url, String pkg, int status, float progress) {
        this.url = url;
        this.pkg = pkg;
        this.status = status;
        this.progress = progress;
    }

    /**
     * The defaults are status -1 and progress 0. fromJson relies on them, because it never reads
     * status or progress from the JSON.
     */
    public QueryResponseItem() {
        status = -1;
        progress = 0;
    }

    public static QueryResponseItem fromJson(JSONObject obj) {
        QueryResponseItem item = new QueryResponseItem();
        item.url = obj.optString("url");
        item.pkg = obj.optString("pkg");
        if (TextUtils.isEmpty(item.pkg)) {
            item.pkg = obj.optString("pkgName");
        }
        return item;
    }

    @Override
    public String toString() {
        return "QueryResponseItem{" +
                "url='" + url + '\'' +
                ", pkg='" + pkg + '\'' +
                ", status=" + status +
                ", progress=" + progress +
                '}';
    }
}
