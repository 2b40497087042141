/*
 * Puts a JsApiSafeCheckImpl behind the BusinessListener interface and configures it through the
 * nested Builder. A caller sets fields through the Builder's setters, then calls build with a
 * Context. build checks the inputs, swaps in the application context and constructs the
 * controller, whose constructor hands the whole Builder to the checker. After that, verify,
 * onBusinessChanged and handle pass their arguments straight to that checker and return its
 * answers unchanged.
 */
package jsapi.safe;

import android.content.Context;
import android.text.TextUtils;

import app.callback5.BusinessListener;

import com.ixtavio.cmn.jsapi.safe.api.JsApiSafeCtrlEnv;

import jsapicheck.JsApiSafeCheckImpl;

import java.util.List;

public class JsApiSafeController implements BusinessListener {

  public BusinessListener listener;

  public JsApiSafeController(Builder builder) {
    this.listener = new JsApiSafeCheckImpl(builder);
  }

  @Override
  public int verify(String url) {
    int result = this.listener.verify(url);
    return result;
  }

  @Override
  public void onBusinessChanged(List<String> callbacks) {
    this.listener.onBusinessChanged(callbacks);
  }

  @Override
  public boolean handle(String url, String functionName, boolean needEASpecialHandle) {
    boolean handled = this.listener.handle(url, functionName, needEASpecialHandle);
    return handled;
  }

  public static class Builder {

    public Context context;
    public String productId;
    public String configCode;
    public JsApiCallback callback;
    public List<String> permissions;
    /**
     * This stays RELEASE unless setEnv is called before build.
     */
    public JsApiSafeCtrlEnv env = JsApiSafeCtrlEnv.RELEASE;

    /**
     * A null context, or an empty productId or configCode, each raises a checked Exception. On
     * success it stores context.getApplicationContext(), replacing any value put directly into the
     * public context field, and getContext returns that field.
     */
    public JsApiSafeController build(Context context) {
      if (context == null) {
        throw sneakyThrow(new Exception("context cannot be null!"));
      } else if (!TextUtils.isEmpty(this.productId) && !TextUtils.isEmpty(this.configCode)) {
        this.context = context.getApplicationContext();
        return new JsApiSafeController(this);
      } else {
        throw sneakyThrow(new Exception("productId or configCode cannot be null!"));
      }
    }

    public String getConfigCode() {
      return this.configCode;
    }

    public Context getContext() {
      return this.context;
    }

    public JsApiSafeCtrlEnv getEnv() {
      return this.env;
    }

    public String getProductId() {
      return this.productId;
    }

    public JsApiCallback getCallback() {
      return this.callback;
    }

    public List<String> getPermissions() {
      return this.permissions;
    }

    public Builder setConfigCode(String configCode) {
      this.configCode = configCode;
      return this;
    }

    public Builder setEnv(JsApiSafeCtrlEnv env) {
      this.env = env;
      return this;
    }

    public Builder setProductId(String productId) {
      this.productId = productId;
      return this;
    }

    public Builder setCallback(JsApiCallback callback) {
      this.callback = callback;
      return this;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast erases to Throwable at runtime, so the original checked Exception is
      // thrown unwrapped. The RuntimeException return type only lets callers write throw
      // sneakyThrow(...); the method never returns.
      throw (T) thrown;
    }

  }
}
