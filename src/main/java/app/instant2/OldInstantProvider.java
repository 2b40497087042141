/*
 * Implements InstantProvider with the com.nearme instant router, following the same steps as
 * NewInstantProvider: it validates the parameters, configures an Instant.Builder, adds an optional
 * "from" tag and sends the request. The Callback objects registered here override nothing, so the
 * caller's InstantCallback is invoked only from this class's own paths, as onFail(-10000, ...) for
 * missing parameters or a thrown exception.
 */
package app.instant2;

import android.content.Context;

import com.nearme.instant.router.Instant;
import com.nearme.instant.router.callback.Callback;

import app.instant.InstantCallback;
import strings.StringUtils2;
import logging.Logger2;

public class OldInstantProvider implements InstantProvider {

    private final static String LOG_KEY = "OldInstant";

    @Override
    public boolean isInstalled(Context ctx) {
        // Returns false when the context is null or the library throws.
        if (null != ctx) {
            try {
                return Instant.isInstantPlatformInstalled(ctx);
            } catch (Exception e) {
                Logger2.logException(LOG_KEY, "", e);
            }
        }
        return false;
    }

    @Override
    public String getVersion(Context ctx) {
        // Returns "" for a null context or when the library throws.
        if (null != ctx) {
            try {
                return Instant.getVersion(ctx);
            } catch (Exception e) {
                Logger2.logException(LOG_KEY, "", e);
            }
        }
        return "";
    }

    @Override
    public void startInstantByPlatform(Context ctx, String packageName,
                                       String secret, String oapsUrl, String scene, String traceId,
                                       final InstantCallback callback) {
        // Any exception thrown while building or sending is logged and reported as onFail(-10000,
        // ...).
        try {
            // The context, package name, secret and URL are required. Scene and traceId may be
            // empty.
            if (null != ctx && !StringUtils2.isEmpty(packageName) &&
                    !StringUtils2.isEmpty(secret) && !StringUtils2.isEmpty(oapsUrl)) {
                Instant.Builder builder = Instant.createBuilder(packageName, secret);
                builder.setRequestUrl(oapsUrl);
                if (null != callback) {
                    builder.setCallback(new Callback() {
                    });
                }
                // The platform signature is what sets this method apart from startInstant.
                builder.signAsPlatform();
                String from = Instant.createFromBuilder().
                        setScene(scene).setTraceId(traceId).build();
                // The "from" tag is attached only when the scene and trace id produce a non-empty
                // string.
                if (!StringUtils2.isEmpty(from)) {
                    builder.setFrom(from);
                }
                builder.build().request(ctx);
                // The secret is masked in the log line, and the other parameters are logged in
                // plain text.
                Logger2.log(LOG_KEY, "startInstantByPlatform origin:" + packageName + " secerect:***" +
                        " oaps:" + oapsUrl + " scene:" + scene + " traceId:" + traceId);
            } else {
                if (null != callback) {
                    callback.onFail(-10000, "instant params has error");
                }
            }
        } catch (Exception e) {
            Logger2.logException(LOG_KEY, "", e);
            if (null != callback) {
                callback.onFail(-10000, "instant run occured exception");
            }
        }
    }

    /**
     * Follows the same flow as startInstantByPlatform but leaves out signAsPlatform.
     */
    @Override
    public void startInstant(Context ctx, String packageName, String secret,
                             String oapsUrl, String scene, String traceId,
                             final InstantCallback callback) {
        try {
            if (null != ctx && !StringUtils2.isEmpty(packageName) &&
                    !StringUtils2.isEmpty(secret) && !StringUtils2.isEmpty(oapsUrl)) {
                Instant.Builder builder = Instant.createBuilder(packageName, secret);
                builder.setRequestUrl(oapsUrl);
                if (null != callback) {
                    builder.setCallback(new Callback() {
                    });
                }
                String from = Instant.createFromBuilder().
                        setScene(scene).setTraceId(traceId).build();
                if (!StringUtils2.isEmpty(from)) {
                    builder.setFrom(from);
                }
                builder.build().request(ctx);
                Logger2.log(LOG_KEY, "startInstant origin:" + packageName + " secerect:***" +
                        " oaps:" + oapsUrl + " scene:" + scene + " traceId:" + traceId);
            } else {
                // Missing parameters are reported straight away and nothing is sent to the
                // library.
                if (null != callback) {
                    callback.onFail(-10000, "instant params has error");
                }
            }
        } catch (Exception e) {
            Logger2.logException(LOG_KEY, "", e);
            if (null != callback) {
                callback.onFail(-10000, "instant run occured exception");
            }
        }
    }
}
