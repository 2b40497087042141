/*
 * Adapts the web chrome client for AcWebFragment pages: new windows open as another page of the
 * same fragment class, titles are skipped while offline, and file choosing waits until the
 * keyguard is dismissed. On a locked device the chooser request goes to
 * FileChooserKeyguardCallback, which calls onShowFileChooser again after unlock.
 */
package com.platform.sdk.center.webview;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.heytap.webpro.annotation.Style;
import com.heytap.webpro.core.UriLaunchRequest;
import com.platform.sdk.center.utils.AcKeyguardUtils;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.net.NetInfoHelper;
import com.platform.usercenter.tools.thread.BackgroundExecutor;
import com.platform.usercenter.uws.view.web_client.UwsWebViewChromeClient;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public class AcWebViewChromeClient extends UwsWebViewChromeClient {
    private static final String TAG = "VipWebViewChromeClient";
    /**
     * Held weakly so the client does not keep the fragment reachable.
     */
    private final WeakReference<AcWebFragment> mFragmentReference;




    public AcWebViewChromeClient(@NotNull AcWebFragment fragment) {
        super(fragment);
        this.mFragmentReference = new WeakReference<>(fragment);
    }

    /**
     * 重写这个方法，保证跳转的业务类型相同
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onOpenNewWebView(WebView webView, String url) {

        // The runtime class is used, so a subclass opens new windows as its own type. The activity
        // comes from its Style annotation, or WebExtCompatActivity when there is none.
        Class<? extends Fragment> baseWebExtFragmentClass = mFragmentReference.get().getClass();
        final Style style = baseWebExtFragmentClass.getAnnotation(Style.class);
        Class<? extends Activity> activityClass;
        if (style == null || style.activity() == null) {
            activityClass = WebExtCompatActivity.class;
        } else {
            activityClass = style.activity();
        }

        new UriLaunchRequest().setUrl(url).setTarget(baseWebExtFragmentClass, activityClass).launch(webView.getContext());
    }

    /**
     * 网络不通时不处理标题
     */
    @Override
    public void onReceivedTitle(@NotNull WebView view, @Nullable String title) {
        // 如果网络链接不通，直接返回
        if (!NetInfoHelper.isConnectNet(view.getContext())) {
            UCLogUtil.i(TAG, "isConnectNet==false");
            return;
        }
        super.onReceivedTitle(view, title);
    }

    /**
     * 重写WebChromeClient以支持H5调起选择图片框
     */
    @Override
    public boolean onShowFileChooser(@NotNull WebView webView,@NotNull ValueCallback<Uri[]> filePathCallback, @NotNull FileChooserParams fileChooserParams) {
        // Returning true tells WebView the request is taken. The callback is answered later by
        // FileChooserKeyguardCallback, and on success the second call reaches super once the
        // device is unlocked.
        if (AcKeyguardUtils.isKeyguardLocked(webView.getContext())) {
            UCLogUtil.d(TAG, "not isKeyguardLocked");
            BackgroundExecutor.runOnUiThread(() -> {
                        AcKeyguardUtils.requestDismissKeyguard(webView.getContext(), new FileChooserKeyguardCallback(AcWebViewChromeClient.this, webView, filePathCallback, fileChooserParams));
                    }
                    // 在AndroidR Q 的版本
                    , Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? 0 : 500);
        } else {
            UCLogUtil.i(TAG, "isKeyguardLocked");
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
        return true;
    }

}
