/*
 * Opens a URI as a new web page for a JS API call, either by pushing a FenneVexFragment onto the
 * current fragment's host or by launching an activity through UriLaunchRequest. The target
 * activity class comes from the @Style annotation on the fragment's class and falls back to
 * WebExtCompatActivity. The activity and fragment are held weakly, and the untyped Function3 entry
 * casts its three arguments and forwards them to the typed invoke.
 */
package com.platform.sdk.center.webview;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.heytap.webpro.annotation.Style;
import com.heytap.webpro.core.FenneVexFragment;
import com.heytap.webpro.core.UriLaunchRequest;
import com.heytap.webpro.jsapi.JsApiCallback;
import com.heytap.webpro.jsapi.JsApiArguments;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

/**
 * 屏蔽不同的fragment差异
 *
 */
@Keep
public class FragmentFunction implements Function3 {
    private static final String TAG = "FragmentFunction";
    /**
     * Weak references keep this callback from holding the activity or fragment alive, so either
     * get() may return null later.
     */
    private final WeakReference<FragmentActivity> mFragmentActivity;
    private final WeakReference<AcWebFragment> mWebExtFragment;

    private final JsApiArguments mJsApiObject;
    private final JsApiCallback mIJsApiCallback;

    public FragmentFunction(FragmentActivity activity, AcWebFragment fragment, JsApiArguments jsApiObject, JsApiCallback iJsApiCallback) {
        this.mFragmentActivity = new WeakReference<>(activity);
        this.mWebExtFragment = new WeakReference<>(fragment);

        this.mJsApiObject = jsApiObject;
        this.mIJsApiCallback = iJsApiCallback;
    }

    @Override
    public Object invoke(Object uri, Object title, Object bundle) {
        try {
            invoke((Uri) uri, (String) title, (Bundle) bundle);
        } catch (Exception e) {
            UCLogUtil.e(TAG, e);
        }
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Uri u, @NotNull String title, @NotNull Bundle b) {
        Class<? extends AcWebFragment> fragmentClass = mWebExtFragment.get().getClass();
        Style style = fragmentClass.getAnnotation(Style.class);

        Class activityClass;
        // A Style whose activity() is Void counts as no activity given, so both the missing
        // annotation and Void lead to WebExtCompatActivity.
        if (null != style) {
            Class<?> activity = style.activity();
            if (Void.class != activity) {
                activityClass = style.activity();
            } else {
                activityClass = WebExtCompatActivity.class;
            }
        } else {
            activityClass = WebExtCompatActivity.class;
        }

        // A new activity is launched if the page passed "main" true, if the activity is gone, if
        // its class is not exactly the target, or if the fragment has no host. For example, a
        // fragment styled for activity X while shown inside WebExtCompatActivity is launched
        // rather than pushed.
        if (mJsApiObject.optBoolean("main", false) || mFragmentActivity.get() == null
                || !fit(activityClass, mFragmentActivity.get())
                || mWebExtFragment.get().getFragmentHost() == null) {

            new UriLaunchRequest()
                    .setUri(u)
                    .setExtras(b)
                    .setTarget(fragmentClass, activityClass)
                    .launch(mFragmentActivity.get());
        } else {
            // Pushing into the existing host keeps the page inside the current activity's fragment
            // stack.
            FenneVexFragment sonWebFragment = new FenneVexFragment.Builder()
                    .setArguments(b)
                    .setUri(u)
                    .build(mFragmentActivity.get(), fragmentClass);

            mWebExtFragment.get().getFragmentHost().push(sonWebFragment);
        }

    }

    /**
     * Matches exact classes only, so a subclass of the target activity does not count as fitting.
     */
    private boolean fit(Class<? extends FragmentActivity> toActivityClass, FragmentActivity activity) {
        return toActivityClass == activity.getClass();
    }
}
