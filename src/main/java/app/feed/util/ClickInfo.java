/*
 * Carries a click's trace id from a builder into an immutable holder. It turns that holder into
 * activity extra params whose options bundle map holds the id under launch_source_traceid, so the
 * id travels with the activity the click starts.
 */
package app.feed.util;

import android.text.TextUtils;

import com.ixtavio.cmn.an.ext.ActivityExtraParams;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>点击信息</p>
 *
 */
public class ClickInfo {

    public final String traceId;

    /**
     * Only a null ClickInfo gives null. An empty or null trace id still gives params, with an
     * empty map.
     */
    public static ActivityExtraParams toActivityExtraParams(ClickInfo clickInfo){
        if (clickInfo != null) {
            Map<String,Object> map = new HashMap<>();
            if (!TextUtils.isEmpty(clickInfo.traceId)) {
                map.put("launch_source_traceid", clickInfo.traceId);
            }
            return new ActivityExtraParams().setOptionsBundleMap(map);
        }
        return null;
    }

    public ClickInfo(ClickInfoBuilder builder) {
        this.traceId = builder.traceId;
    }

    public static class ClickInfoBuilder {
        // 点击事件traceId，用于作点击事件traceId往下传递
        public String traceId = "";

        public ClickInfoBuilder() {

        }

        public ClickInfoBuilder setTraceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        public ClickInfo build(){
            return new ClickInfo(this);
        }
    }

    /** The start params of a click, under the name the action launcher reads. */
    public static ActivityExtraParams toStartParams(ClickInfo clickInfo) {
        return toActivityExtraParams(clickInfo);
    }
}
