package injection;

import android.content.Context;

import app.feed3.WebInjection;
import request.WebInjectionRequest;

/**
 * The default web injection WebUtilities builds when a download delegate is set: it holds the
 * context and the request it was made for.
 */
public class WebViewInjection implements WebInjection {

    public final Context context;
    public WebInjectionRequest request;

    public WebViewInjection(Context context) {
        this.context = context;
    }

    public void setRequest(WebInjectionRequest request) {
        this.request = request;
    }
}
