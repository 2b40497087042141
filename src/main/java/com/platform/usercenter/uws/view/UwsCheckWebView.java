/*
 * A CheckWebView subclass that only forwards its three standard constructors, plus an abstract
 * ClientManager variant whose concrete subclasses must handle network errors.
 */
package com.platform.usercenter.uws.view;

import android.content.Context;
import android.util.AttributeSet;

import com.heytap.webpro.core.CheckWebView;
import com.heytap.webpro.core.ClientManager;
import com.heytap.webpro.core.FenneVexFragment;

import org.jetbrains.annotations.NotNull;

public class UwsCheckWebView extends CheckWebView {

  public UwsCheckWebView(Context context) {
    super(context);
  }

  public UwsCheckWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public UwsCheckWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public abstract static class NetCheckWebViewClient extends ClientManager {

    public NetCheckWebViewClient(@NotNull FenneVexFragment fenneVexFragment) {
      super(fenneVexFragment);
    }

    /**
     * Hook that each concrete client implements to react to a network error code and message.
     */
    public abstract void onReceiveNetError(int errorCode, String errorMsg);
  }
}
