/*
 * Builds a statistics event for a web view action: the builder collects the visited URL and a
 * visit id as parameters, and build() applies the ad_event category and the webview action name
 * just before creating the event from the builder.
 */
package app.analytics.event;

import stats.event.ObusStatObject;

public class WebViewActionEvent extends ObusStatObject {

    public WebViewActionEvent(WebViewActionEventBuilder builder) {
        super(builder);
    }

    public static final class WebViewActionEventBuilder extends ReportCallback {
        public WebViewActionEventBuilder setHttpUrl(String httpUrl) {
            putParam("httpUrl", httpUrl);
            return this;
        }

        public WebViewActionEventBuilder setVisitId(String visitId) {
            putParam("visitId", visitId);
            return this;
        }

        @Override
        public WebViewActionEvent build() {
            withCategory("ad_event");
            withName("ca_webview_action");
            return new WebViewActionEvent(this);
        }
    }
}
