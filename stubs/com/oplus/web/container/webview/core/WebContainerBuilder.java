// Stand-in for com.oplus.web.container.webview.core.WebContainerBuilder (the web container SDK, not served):
// collects the page address, country, container classes and extras, and starts the container screen with them.
package com.oplus.web.container.webview.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class WebContainerBuilder {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_COUNTRY = "country";
    public static final String EXTRA_FRAGMENT = "container_fragment";

    private Uri uri;
    private String country;
    private Class<? extends Fragment> fragmentClass = WebContainerFragment.class;
    private Class<? extends Activity> activityClass = WebContainerActivity.class;
    private final Bundle extras = new Bundle();

    public WebContainerBuilder setUrl(String url) {
        this.uri = url == null ? null : Uri.parse(url);
        return this;
    }

    public WebContainerBuilder setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public WebContainerBuilder setCountry(String country) {
        this.country = country;
        return this;
    }

    public WebContainerBuilder setContainer(Class<? extends Fragment> fragmentClass, Class<? extends Activity> activityClass) {
        this.fragmentClass = fragmentClass;
        this.activityClass = activityClass;
        return this;
    }

    public WebContainerBuilder putExtra(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    /** Starts the container screen on the page; from a non-activity context in a new task. */
    public void start(Context context) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtras(extras);
        intent.putExtra(EXTRA_URL, uri == null ? null : uri.toString());
        intent.putExtra(EXTRA_COUNTRY, country);
        intent.putExtra(EXTRA_FRAGMENT, fragmentClass.getName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
