/*
 * Implements JsBridge by forwarding every call to an AdRetCodeHandler built from the Builder. The
 * Builder collects a permission checker, and build validates the context and checker and stores
 * the application context before it constructs the wrapper. The handler receives the builder
 * itself.
 */
package app.jsbridge2;

import android.content.Context;

import bridge.AdRetCodeHandler;
import bridge.JsBridge;
import permission.JsApiPermissionChecker;

public class JsBridgeWrapper implements JsBridge {
    public JsBridge delegate;

    public JsBridgeWrapper(Builder builder) {
        // The delegate is created once here from the builder, which build has already filled with
        // a non-null context and checker.
        delegate = new AdRetCodeHandler(builder);
    }

    @Override
    public void attachWebView(JsWebView view) {
        delegate.attachWebView(view);
    }

    @Override
    public void register(Object page) {
        delegate.register(page);
    }

    @Override
    public void destroy() {
        delegate.destroy();
    }

    @Override
    public boolean invoke(String url, String id, Cancelable obj) {
        return delegate.invoke(url, id, obj);
    }

    public static class Builder {
        public Context context;
        public JsApiPermissionChecker jsApiPermissionChecker;

        public Builder() {
        }

        /**
         * 设置权限检查器
         *
         * @param jsApiPermissionChecker 权限检查器
         * @return Builder
         */
        public Builder setPermissionChecker(JsApiPermissionChecker jsApiPermissionChecker) {
            this.jsApiPermissionChecker = jsApiPermissionChecker;
            return this;
        }

        public Context getContext() {
            return context;
        }

        public JsApiPermissionChecker getPermissionChecker() {
            return jsApiPermissionChecker;
        }

        /**
         * Throws a plain Exception when the context or the checker is null, so
         * setPermissionChecker must be called first.
         */
        public JsBridgeWrapper build(Context context) throws Exception {
            if (context == null) {
                throw new Exception("context cannot be null!");
            }

            if (jsApiPermissionChecker == null) {
                throw new Exception("jsApiPermissionChecker cannot be null!");
            }
            // Only the application context is kept, so an Activity passed in is not held. It is
            // stored only after both checks pass.
            this.context = context.getApplicationContext();
            return new JsBridgeWrapper(this);
        }
    }
}
