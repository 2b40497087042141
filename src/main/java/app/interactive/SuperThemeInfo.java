/*
 * Holds the theme values of one entry (an app id, four strings and an optional install button
 * color), read from a JSON string and written back under the same keys. InteractiveInfo.fromJson
 * passes it the text of its "superTheme" key, and InteractiveInfo.toJson embeds the output of
 * toJson as a string. Parsing goes through a Builder whose fields the constructor copies, and
 * failures are logged and give null.
 */
package app.interactive;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import log.Logger2;
import model.DownloadAddress;

public class SuperThemeInfo extends DownloadAddress {
    public final String appId;
    public final String iconBorder;
    public final String backgroundDark;
    public final String backgroundLight;
    public final String installButtonBadge;
    /**
     * Boxed, so it can be null when a Builder is used without setting it; fromJson never leaves it
     * null.
     */
    public final Integer installButtonColor;

    /**
     * Returns null for null or empty text and for anything that throws while parsing. The catch
     * covers Throwable, so even Errors stop here and never reach InteractiveInfo.fromJson.
     */
    @Nullable
    public static SuperThemeInfo fromJson(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        try {
            final JSONObject jsonObject = new JSONObject(jsonString);
            // A missing "installButtonColor" key gives 0 rather than null, a non-numeric value
            // also gives 0 through optInt, and a numeric string such as "255" gives 255. Missing
            // string keys give empty strings.
            return new Builder()
                    .setAppId(jsonObject.optString("appId"))
                    .setIconBorder(jsonObject.optString("iconBorder"))
                    .setBackgroundDark(jsonObject.optString("backgroundDark"))
                    .setBackgroundLight(jsonObject.optString("backgroundLight"))
                    .setInstallButtonBadge(jsonObject.optString("installButtonBadge"))
                    .setInstallButtonColor(jsonObject.has("installButtonColor") ? jsonObject.optInt("installButtonColor") : 0)
                    .build();
        } catch (Throwable t) {
            Logger2.v("InteractiveSuperThemeImpl", "createFromJson", t);
        }
        return null;
    }

    /**
     * Never returns null: a failing put is logged, and the object built so far is returned.
     */
    @NonNull
    public JSONObject toJson() {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId", appId);
            jsonObject.put("iconBorder", iconBorder);
            jsonObject.put("backgroundDark", backgroundDark);
            jsonObject.put("backgroundLight", backgroundLight);
            jsonObject.put("installButtonBadge", installButtonBadge);
            // put with a null Integer removes the key, so a color left null is read back by
            // fromJson as 0.
            jsonObject.put("installButtonColor", installButtonColor);
        } catch (Throwable t) {
            Logger2.v("InteractiveSuperThemeImpl", "toJson", t);
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return "InteractiveSuperThemeImpl{" +
                "appId='" + appId + '\'' +
                ", iconBorder='" + iconBorder + '\'' +
                ", backgroundDark='" + backgroundDark + '\'' +
                ", backgroundLight='" + backgroundLight + '\'' +
                ", installButtonBadge='" + installButtonBadge + '\'' +
                ", installButtonColor=" + installButtonColor +
                '}';
    }

    public SuperThemeInfo(Builder builder) {
        appId = Builder.getAppId(builder);
        iconBorder = Builder.getIconBorder(builder);
        backgroundDark = Builder.getBackgroundDark(builder);
        backgroundLight = Builder.getBackgroundLight(builder);
        installButtonBadge = Builder.getInstallButtonBadge(builder);
        installButtonColor = Builder.getInstallButtonColor(builder);
    }

    public static final class Builder {
        public String appId;
        public String iconBorder;
        public String backgroundDark;
        public String backgroundLight;
        public String installButtonBadge;
        /**
         * Starts null like the string fields; only fromJson or an explicit setter call gives it a
         * value.
         */
        public Integer installButtonColor;

        public Builder() {
        }

        public static String getAppId(Builder builder) {
            return builder.appId;
        }

        public static String getIconBorder(Builder builder) {
            return builder.iconBorder;
        }

        public static String getBackgroundDark(Builder builder) {
            return builder.backgroundDark;
        }

        public static String getBackgroundLight(Builder builder) {
            return builder.backgroundLight;
        }

        public static String getInstallButtonBadge(Builder builder) {
            return builder.installButtonBadge;
        }

        public static Integer getInstallButtonColor(Builder builder) {
            return builder.installButtonColor;
        }

        public SuperThemeInfo build() {
            return new SuperThemeInfo(this);
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setBackgroundDark(String backgroundDark) {
            this.backgroundDark = backgroundDark;
            return this;
        }

        public Builder setBackgroundLight(String backgroundLight) {
            this.backgroundLight = backgroundLight;
            return this;
        }

        public Builder setIconBorder(String iconBorder) {
            this.iconBorder = iconBorder;
            return this;
        }

        public Builder setInstallButtonBadge(String installButtonBadge) {
            this.installButtonBadge = installButtonBadge;
            return this;
        }

        public Builder setInstallButtonColor(Integer installButtonColor) {
            this.installButtonColor = installButtonColor;
            return this;
        }
    }
}
