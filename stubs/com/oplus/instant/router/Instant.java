// Stand-in for the OPPO instant (quick app) platform router SDK (not served): no instant platform is installed on this host, so every check answers "no"; the statistics provider is kept.
package com.oplus.instant.router;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import com.oplus.instant.router.callback.Callback;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public final class Instant {
    public interface IStatisticsProvider {
        void onStat(Map<String, String> stats);
    }

    private static final String PLATFORM_PACKAGE = "com.nearme.instant.platform";
    private static volatile IStatisticsProvider statisticsProvider;

    private Instant() {
    }

    public static void setStatisticsProvider(IStatisticsProvider provider) {
        statisticsProvider = provider;
    }

    public static boolean isInstantPlatformInstalled(Context context) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(PLATFORM_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return false;
        }
    }

    public static boolean isInstantOapsUri(String uri) {
        return uri != null && (uri.startsWith("oaps://instant") || uri.startsWith("hap://"));
    }

    public static boolean isFitPltVersion(Context context, String oaps) {
        return isInstantPlatformInstalled(context) && isInstantOapsUri(oaps);
    }

    /** The stand-in's own version. */
    public static String getSDKVersion() {
        return "stand-in";
    }

    /** The installed platform's version name, or "" when it is absent. */
    public static String getVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(PLATFORM_PACKAGE, 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }

    public static Builder createBuilder(String origin, String secret) {
        return new Builder(origin, secret);
    }

    public static FromBuilder createFromBuilder() {
        return new FromBuilder();
    }

    /** A quick-app launch: the link is opened in the platform app; the callback hears how it went. */
    public static class Builder {
        final String origin;
        final String secret;
        String url;
        String from;
        boolean platform;
        Callback callback;

        protected Builder(String origin, String secret) {
            this.origin = origin;
            this.secret = secret;
        }

        public Builder setRequestUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public Builder signAsPlatform() {
            platform = true;
            return this;
        }

        public Builder setFrom(String from) {
            this.from = from;
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }

    public static final class Request {
        private final Builder b;

        Request(Builder b) {
            this.b = b;
        }

        public void request(Context context) {
            Callback.Response response;
            if (!isInstantPlatformInstalled(context)) {
                response = new Callback.Response(-1, "instant platform not installed");
            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(b.url)).setPackage(PLATFORM_PACKAGE)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("origin", b.origin)
                            .putExtra("from", b.from).putExtra("platform", b.platform);
                    context.startActivity(intent);
                    response = new Callback.Response(1, "success");
                } catch (RuntimeException e) {
                    response = new Callback.Response(-1, String.valueOf(e));
                }
            }
            if (b.callback != null) {
                b.callback.onResponse(response);
            }
        }
    }

    /** The launch source: scene and trace id as a JSON object, "" when neither is given. */
    public static final class FromBuilder {
        private final JSONObject json = new JSONObject();

        public FromBuilder setScene(String scene) {
            return put("scene", scene);
        }

        public FromBuilder setTraceId(String traceId) {
            return put("traceId", traceId);
        }

        private FromBuilder put(String key, String value) {
            try {
                if (value != null && !value.isEmpty()) {
                    json.put(key, value);
                }
            } catch (JSONException ignored) {
            }
            return this;
        }

        public String build() {
            return json.length() == 0 ? "" : json.toString();
        }
    }
}
