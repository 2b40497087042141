/*
 * Request object passed to RequestDispatcher and RequestProcessor, holding a context, key, extras,
 * integer type, action and target identity. The nested Builder collects these values with chained
 * setters, and build creates the request.
 */
package bridge2;

import android.content.Context;
import android.os.Bundle;

import com.ixtavio.process.bridge.annotation.IBridgeTargetIdentify;

public class BridgeRequest {

    public Context context;
    public String key;
    public Bundle extras;
    public int type;
    public String action;
    public IBridgeTargetIdentify targetIdentify;

    /**
     * Stores references directly; the fields stay public and can still be changed after
     * construction.
     */
    public BridgeRequest(Context context, String key, Bundle extras, String action, IBridgeTargetIdentify targetIdentify, int type){
        this.context = context;
        this.key = key;
        this.extras = extras;
        this.action = action;
        this.targetIdentify = targetIdentify;
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    /**
     * 获取app上下文
     */
    public Context getContext() {
        // Returns the stored context as given; nothing here converts it to an application context.
        return context;
    }

    public int getType() {
        return type;
    }

    public String getAction() {
        return action;
    }

    public IBridgeTargetIdentify getTargetIdentify() {
        return targetIdentify;
    }

    /**
     * Has no defaults: unset references build as null and an unset type builds as 0.
     */
    public static class Builder{

        public Context context;
        public String key;
        public Bundle extras;
        public int type;
        public String action;
        public IBridgeTargetIdentify targetIdentify;

        public BridgeRequest build() {
            // Arguments follow the constructor's order, with action before targetIdentify and
            // type; keep the two in step when adding fields.
            return new BridgeRequest(context, key, extras, action, targetIdentify, type);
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

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setAction(String action) {
            this.action = action;
            return this;
        }

        public Builder setTargetIdentify(IBridgeTargetIdentify targetIdentify) {
            this.targetIdentify = targetIdentify;
            return this;
        }
    }
}
