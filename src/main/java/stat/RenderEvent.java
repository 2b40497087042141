package stat;

import org.json.JSONObject;

import java.util.Iterator;

import stats.event.ObusStatObject;

/**
 * The feed ad SDK's render stat event: AdReportUtils.reportRender/reportRenderError fill its
 * builder with the ad's info and send it as "ca_sdk_render".
 */
public final class RenderEvent {

    private RenderEvent() {
    }

    public static class Builder extends ObusStatObject.ReportCallback {

        /** Each key of the extras becomes a param of the event; null extras add nothing. */
        public Builder setExtras(JSONObject extras) {
            if (extras != null) {
                Iterator<String> keys = extras.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    putParam(key, extras.opt(key));
                }
            }
            return this;
        }
    }
}
