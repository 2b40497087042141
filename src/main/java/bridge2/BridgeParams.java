/*
 * Plain carrier of a context, key, extras Bundle and parameter map, built either directly or
 * through the nested Builder's chained setters.
 */
package bridge2;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

public class BridgeParams {

    public Context context;
    public String key;
    public Bundle extras;
    public Map<String, Object> params;

    /**
     * Stores the given Bundle and Map references as they are, so later changes made by the caller
     * show through.
     */
    public BridgeParams(Context context, String key, Bundle extras, Map<String, Object> params) {
        this.context = context;
        this.key = key;
        this.extras = extras;
        this.params = params;
    }


    /**
     * Starts with key as an empty string and context, extras and params as null, so a build
     * without setKey yields "" rather than null.
     */
    public static class Builder{

        public Context context = null;
        public String key = "";
        public String action = "";
        public Bundle extras = null;
        public Map<String, Object> params = null;

        public Builder() {

        }

        public BridgeParams build() {
            return new BridgeParams(context, key, extras, params);
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public Builder setParams(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        public Builder setAction(String action) {
            this.action = action;
            return this;
        }


    }
}
