/*
 * Implements InstantProvider with the com.oplus instant router. Each launch method checks its
 * parameters, fills an Instant.Builder with the package, secret and URL, optionally adds a
 * callback and a "from" tag built from the scene and trace id, then sends the request. The
 * library's response codes are mapped onto the caller's InstantCallback, where code 1 means
 * success. Bad input and thrown exceptions are reported as onFail(-10000, ...) and are not
 * rethrown.
 */
package app.instant2;

import android.content.Context;

import com.oplus.instant.router.Instant;
import com.oplus.instant.router.callback.Callback;

import app.instant.InstantCallback;
import strings.StringUtils2;
import logging.Logger2;

public class NewInstantProvider implements InstantProvider {

    private final static String LOG_KEY = "NewInstant";

    @Override
    public boolean isInstalled(Context ctx) {
        // A null context or any exception from the library makes this report false, so the caller
        // cannot tell "not installed" apart from "check failed".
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
        // Returns "" for a null context or a failure, never null from this method itself.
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
        // The whole launch sits in one try block, so an exception from building or sending the
        // request becomes onFail(-10000, ...).
        try {
            // The context, package name, secret and URL must all be present. Scene and traceId are
            // not checked, because they only feed the optional "from" tag.
            if (null != ctx && !StringUtils2.isEmpty(packageName) &&
                    !StringUtils2.isEmpty(secret) && !StringUtils2.isEmpty(oapsUrl)) {
                Instant.Builder builder = Instant.createBuilder(packageName, secret);
                builder.setRequestUrl(oapsUrl);
                // A library callback is attached only when the caller gave one. With a null
                // callback the request is still sent, but its result is only logged and never
                // reported.
                if (null != callback) {
                    builder.setCallback(new Callback() {
                        @Override
                        public void onResponse(Callback.Response code) {
                            Logger2.logObject(LOG_KEY, "startInstantByPlatform response:", code);
                            // A missing response is reported with the same -10000 code used for
                            // local errors.
                            if (null == code) {
                                if (null != callback) {
                                    callback.onFail(-10000, "instant response is null");
                                }
                            } else if (1 == code.getCode()) {
                                if (null != callback) {
                                    callback.onSuccess(1, "success");
                                }
                            } else {
                                if (null != callback) {
                                    callback.onFail(code.getCode(), code.getMsg());
                                }
                            }
                        }
                    });
                }
                // Marks the request as sent by the platform. This call is the only difference from
                // startInstant.
                builder.signAsPlatform();
                // The scene and trace id are packed into a "from" string, which is set on the
                // builder only when it is non-empty.
                String from = Instant.createFromBuilder().
                        setScene(scene).setTraceId(traceId).build();
                if (!StringUtils2.isEmpty(from)) {
                    builder.setFrom(from);
                }
                builder.build().request(ctx);
                // Logged after the request is sent, with the secret masked as ***.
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
     * Uses the same steps and error codes as startInstantByPlatform but without signAsPlatform, so
     * the request goes out unsigned as the platform.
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
                        @Override
                        public void onResponse(Callback.Response code) {
                            Logger2.logObject(LOG_KEY, "startInstant response:", code);
                            if (null == code) {
                                if (null != callback) {
                                    callback.onFail(-10000, "instant response is null");
                                }
                            } else if (1 == code.getCode()) {
                                if (null != callback) {
                                    callback.onSuccess(1, "success");
                                }
                            } else {
                                if (null != callback) {
                                    callback.onFail(code.getCode(), code.getMsg());
                                }
                            }
                        }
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
