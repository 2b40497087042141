/*
 * Holds immutable data describing one app: a url, name, package name, checksum, size, score,
 * counts, version, developer, several URLs and descriptions. fromJson parses a string into an
 * AppInfoBuilder, build() hands that builder to the constructor, and the constructor copies each
 * value through the builder's static getters into public final fields. toJson writes the same
 * seventeen keys that fromJson reads, so the string form of its output can be read back, with null
 * strings returning as "" because put drops null values and optString fills in "". The class does
 * no validation of its own.
 */
package ad.feed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import log.Logger2;

public class AppInfoImpl2 extends api.AppInfo2 {
    /**
     * url, md5, commentNum, dynamicIconUrl and desc have no getter in this class, so they are read
     * through these public fields.
     */
    public final String url;
    public final String name;
    public final String packageName;
    /**
     * Kept as the raw string from JSON; nothing here checks its length or format.
     */
    public final String md5;
    /**
     * Read with optLong, so a missing or non-numeric value becomes 0.
     */
    public final long size;
    /**
     * A float that fromJson reads as a double and narrows, so any precision beyond float is
     * dropped.
     */
    public final float score;
    public final int commentNum;
    public final long downloadCount;
    public final String versionName;
    public final String developer;
    public final String privacyUrl;
    public final String permissionUrl;
    public final String iconUrl;
    public final String dynamicIconUrl;
    public final String desc;
    public final String oneWordDesc;
    public final String descUrl;

    /**
     * Returns null for null or empty input, and for text that is not a JSON object, after passing
     * the exception to Logger2.v under the tag "AppInfoImpl". Absent keys give "" for strings and
     * 0 for numbers. For example, {"score":4.5,"size":1048576} yields score 4.5f, size 1048576,
     * commentNum 0 and every string "".
     */
    @Nullable
    public static AppInfoImpl2 fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            // score is read with an explicit fallback of 0 because optDouble without one returns
            // NaN, which would otherwise reach the float field; a JSON 4.7 becomes 4.7f after the
            // cast.
            return new AppInfoBuilder()
                    .setUrl(jsonObject.optString("url"))
                    .setName(jsonObject.optString("name"))
                    .setPackageName(jsonObject.optString("packageName"))
                    .setMd5(jsonObject.optString("md5"))
                    .setSize(jsonObject.optLong("size"))
                    .setScore((float) jsonObject.optDouble("score", 0))
                    .setCommentNum(jsonObject.optInt("commentNum"))
                    .setDownloadCount(jsonObject.optLong("downloadCount"))
                    .setVersionName(jsonObject.optString("versionName"))
                    .setDeveloper(jsonObject.optString("developer"))
                    .setPrivacyUrl(jsonObject.optString("privacyUrl"))
                    .setPermissionUrl(jsonObject.optString("permissionUrl"))
                    .setIconUrl(jsonObject.optString("iconUrl"))
                    .setDynamicIconUrl(jsonObject.optString("dynamicIconUrl"))
                    .setDesc(jsonObject.optString("desc"))
                    .setOneWordDesc(jsonObject.optString("oneWordDesc"))
                    .setDescUrl(jsonObject.optString("descUrl"))
                    .build();
        } catch (Exception e) {
            Logger2.v("AppInfoImpl", "createFromJson", e);
        }
        return null;
    }

    /**
     * Copies each builder value once, so later changes to the builder do not reach this instance.
     */
    public AppInfoImpl2(final AppInfoBuilder builder) {
        url = AppInfoBuilder.getUrl(builder);
        name = AppInfoBuilder.getName(builder);
        packageName = AppInfoBuilder.getPackageName(builder);
        md5 = AppInfoBuilder.getMd5(builder);
        size = AppInfoBuilder.getSize(builder);
        score = AppInfoBuilder.getScore(builder);
        commentNum = AppInfoBuilder.getCommentNum(builder);
        downloadCount = AppInfoBuilder.getDownloadCount(builder);
        versionName = AppInfoBuilder.getVersionName(builder);
        developer = AppInfoBuilder.getDeveloper(builder);
        privacyUrl = AppInfoBuilder.getPrivacyUrl(builder);
        permissionUrl = AppInfoBuilder.getPermissionUrl(builder);
        iconUrl = AppInfoBuilder.getIconUrl(builder);
        dynamicIconUrl = AppInfoBuilder.getDynamicIconUrl(builder);
        desc = AppInfoBuilder.getDesc(builder);
        oneWordDesc = AppInfoBuilder.getOneWordDesc(builder);
        descUrl = AppInfoBuilder.getDescUrl(builder);
    }

    @Override
    public String getPrivacyUrl() {
        return privacyUrl;
    }

    @Override
    public String getPermissionUrl() {
        return permissionUrl;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getOneWordDesc() {
        return oneWordDesc;
    }

    @Override
    public float getScore() {
        return score;
    }

    @Override
    public long getDownloadCount() {
        return downloadCount;
    }

    @Override
    public String getDeveloper() {
        return developer;
    }

    @Override
    public String getVersionName() {
        return versionName;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public String getDescUrl() {
        return descUrl;
    }

    /**
     * Builds a new JSONObject on each call. Null string fields are left out, because put with a
     * null value removes the key, and fromJson reads them back as "". Any exception is logged
     * under "AppInfoImpl" and the partly filled object is still returned.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("url", url);
            jsonObject.put("name", name);
            jsonObject.put("packageName", packageName);
            jsonObject.put("md5", md5);
            jsonObject.put("size", size);
            // The float is widened to double here, so 4.7f is written as 4.699999809265137, which
            // fromJson narrows back to 4.7f. A NaN or infinite score makes put throw, so none of
            // the keys after "score" are written.
            jsonObject.put("score", score);
            jsonObject.put("commentNum", commentNum);
            jsonObject.put("downloadCount", downloadCount);
            jsonObject.put("versionName", versionName);
            jsonObject.put("developer", developer);
            jsonObject.put("privacyUrl", privacyUrl);
            jsonObject.put("permissionUrl", permissionUrl);
            jsonObject.put("iconUrl", iconUrl);
            jsonObject.put("dynamicIconUrl", dynamicIconUrl);
            jsonObject.put("desc", desc);
            jsonObject.put("oneWordDesc", oneWordDesc);
            jsonObject.put("descUrl", descUrl);
        } catch (Exception e) {
            Logger2.v("AppInfoImpl", "toJson", e);
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return "AppInfoImpl{" +
                "url='" + url + '\'' +
                ", name='" + name + '\'' +
                ", packageName='" + packageName + '\'' +
                ", md5='" + md5 + '\'' +
                ", size=" + size +
                ", score=" + score +
                ", commentNum=" + commentNum +
                ", downloadCount=" + downloadCount +
                ", versionName='" + versionName + '\'' +
                ", developer='" + developer + '\'' +
                ", privacyUrl='" + privacyUrl + '\'' +
                ", permissionUrl='" + permissionUrl + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", dynamicIconUrl='" + dynamicIconUrl + '\'' +
                ", desc='" + desc + '\'' +
                ", oneWordDesc='" + oneWordDesc + '\'' +
                ", descUrl='" + descUrl + '\'' +
                '}';
    }


    /**
     * Chainable collector: each setter stores one value and returns this, and the fields are
     * public, so they can also be set directly. score, commentNum and downloadCount are
     * initialised to 0, the same as Java's defaults; strings start null and size starts at 0.
     */
    public final static class AppInfoBuilder {

        public String url;
        public String name;
        public String packageName;
        public String md5;
        public long size;
        public float score = 0;
        public int commentNum = 0;
        public long downloadCount = 0;
        public String versionName;
        public String developer;
        public String privacyUrl;
        public String permissionUrl;
        public String iconUrl;
        public String dynamicIconUrl;
        public String desc;
        public String oneWordDesc;
        public String descUrl;

        public AppInfoBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public AppInfoBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public AppInfoBuilder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public AppInfoBuilder setMd5(String md5) {
            this.md5 = md5;
            return this;
        }

        public AppInfoBuilder setSize(long size) {
            this.size = size;
            return this;
        }

        public AppInfoBuilder setScore(float score) {
            this.score = score;
            return this;
        }

        public AppInfoBuilder setCommentNum(int commentNum) {
            this.commentNum = commentNum;
            return this;
        }

        public AppInfoBuilder setDownloadCount(long downloadCount) {
            this.downloadCount = downloadCount;
            return this;
        }

        public AppInfoBuilder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public AppInfoBuilder setDeveloper(String developer) {
            this.developer = developer;
            return this;
        }

        public AppInfoBuilder setPrivacyUrl(String privacyUrl) {
            this.privacyUrl = privacyUrl;
            return this;
        }

        public AppInfoBuilder setPermissionUrl(String permissionUrl) {
            this.permissionUrl = permissionUrl;
            return this;
        }

        public AppInfoBuilder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public AppInfoBuilder setDynamicIconUrl(String dynamicIconUrl) {
            this.dynamicIconUrl = dynamicIconUrl;
            return this;
        }

        public AppInfoBuilder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public AppInfoBuilder setOneWordDesc(String oneWordDesc) {
            this.oneWordDesc = oneWordDesc;
            return this;
        }

        public AppInfoBuilder setDescUrl(String descUrl) {
            this.descUrl = descUrl;
            return this;
        }

        /**
         * Each call makes a new AppInfoImpl2 from the builder's current values, and the builder
         * can keep changing afterwards without affecting earlier results.
         */
        public AppInfoImpl2 build() {
            return new AppInfoImpl2(this);
        }

        /**
         * These static getters feed the AppInfoImpl2 constructor; each returns one field of the
         * given builder as is.
         */
        public static String getUrl(final AppInfoBuilder builder) {
            return builder.url;
        }

        public static String getName(final AppInfoBuilder builder) {
            return builder.name;
        }

        public static String getPrivacyUrl(final AppInfoBuilder builder) {
            return builder.privacyUrl;
        }

        public static String getPermissionUrl(final AppInfoBuilder builder) {
            return builder.permissionUrl;
        }

        public static String getIconUrl(final AppInfoBuilder builder) {
            return builder.iconUrl;
        }

        public static String getDynamicIconUrl(final AppInfoBuilder builder) {
            return builder.dynamicIconUrl;
        }

        public static String getDesc(final AppInfoBuilder builder) {
            return builder.desc;
        }

        public static String getOneWordDesc(final AppInfoBuilder builder) {
            return builder.oneWordDesc;
        }

        public static String getDescUrl(final AppInfoBuilder builder) {
            return builder.descUrl;
        }

        public static String getPackageName(final AppInfoBuilder builder) {
            return builder.packageName;
        }

        public static String getMd5(final AppInfoBuilder builder) {
            return builder.md5;
        }

        public static long getSize(final AppInfoBuilder builder) {
            return builder.size;
        }

        public static float getScore(final AppInfoBuilder builder) {
            return builder.score;
        }

        public static int getCommentNum(final AppInfoBuilder builder) {
            return builder.commentNum;
        }

        public static long getDownloadCount(final AppInfoBuilder builder) {
            return builder.downloadCount;
        }

        public static String getVersionName(final AppInfoBuilder builder) {
            return builder.versionName;
        }

        public static String getDeveloper(final AppInfoBuilder builder) {
            return builder.developer;
        }
    }
}
