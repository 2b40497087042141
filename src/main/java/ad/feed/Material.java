/*
 * Describes an ad image asset with its URL, checksum, byte size, aspect ratio, id and local file
 * path as immutable values. Values are gathered in the nested builder, whose constructor takes the
 * URL, and the Material constructor copies them into final fields. createFromJson and toJson
 * convert between this form and a flat JSON object with the same six keys.
 */
package ad.feed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import api.AdImage;
import logging.Logger2;

public class Material extends AdImage {
    public final float aspectRatio;
    public final long size;
    public final String md5;
    public final String url;
    public final int id;
    public final String filePath;

    /**
     * Only the URL is given at construction. md5 and filePath stay null, and size, aspectRatio and
     * id stay 0, unless their setters run.
     */
    public static final class MaterialBuilder {
        public String url;
        public String md5;
        public long size;
        public float aspectRatio;
        public int id;
        public String filePath;

        public MaterialBuilder(String url) {
            this.url = url;
        }

        public static String getUrl(MaterialBuilder builder) {
            return builder.url;
        }

        public static String getMd5(MaterialBuilder builder) {
            return builder.md5;
        }

        public static long getSize(MaterialBuilder builder) {
            return builder.size;
        }

        public static float getAspectRatio(MaterialBuilder builder) {
            return builder.aspectRatio;
        }

        public static int getId(MaterialBuilder builder) {
            return builder.id;
        }

        public static String getFilePath(MaterialBuilder builder) {
            return builder.filePath;
        }

        public MaterialBuilder setMd5(String md5) {
            this.md5 = md5;
            return this;
        }

        public MaterialBuilder setSize(long size) {
            this.size = size;
            return this;
        }

        public MaterialBuilder setAspectRatio(float aspectRatio) {
            this.aspectRatio = aspectRatio;
            return this;
        }

        public MaterialBuilder setId(int id) {
            this.id = id;
            return this;
        }

        public MaterialBuilder setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Material build() {
            return new Material(this);
        }
    }

    @Override
    public float getAspectRatio() {
        return aspectRatio;
    }

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * False for both a null and an empty URL, so an instance built from JSON without a "url" key
     * reports no URL.
     */
    @Override
    public boolean hasUrl() {
        return !TextUtils.isEmpty(this.url);
    }

    public Material(MaterialBuilder builder) {
        this.url = MaterialBuilder.getUrl(builder);
        this.md5 = MaterialBuilder.getMd5(builder);
        this.size = MaterialBuilder.getSize(builder);
        this.aspectRatio = MaterialBuilder.getAspectRatio(builder);
        this.id = MaterialBuilder.getId(builder);
        this.filePath = MaterialBuilder.getFilePath(builder);
    }

    /**
     * Returns null for null or empty input, or for text that is not a JSON object. Other absent
     * keys give an empty string for md5 and filePath and 0 for size and id.
     */
    @Nullable
    public static Material createFromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            // An absent "aspectRatio" defaults to 0, since optDouble would otherwise yield NaN
            // in that case.
            return new MaterialBuilder(object.optString("url")).setMd5(object.optString("md5")).setSize(object.optLong("size")).setAspectRatio((float) object.optDouble("aspectRatio", 0)).setId(object.optInt("id")).setFilePath(object.optString("filePath")).build();
        } catch (Exception e) {
            Logger2.v("MaterialImpl", "createFromJson", e);
            return null;
        }
    }

    /**
     * aspectRatio is widened to double on put. A NaN or infinite value makes put throw, so the
     * keys after it are skipped and the partial object is returned. Null strings are left out of
     * the output.
     */
    @NonNull
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("url", this.url);
            json.put("md5", this.md5);
            json.put("size", this.size);
            json.put("aspectRatio", this.aspectRatio);
            json.put("id", this.id);
            json.put("filePath", this.filePath);
        } catch (Exception e) {
            Logger2.v("MaterialImpl", "toJson", e);
        }
        return json;
    }

    /**
     * Lists only url, filePath and md5; size, aspect ratio and id are left out.
     */
    @Override
    public String toString() {
        return "MaterialImpl{url='" + this.url + "'filePath='" + this.filePath + '\'' + ", md5='" + this.md5 + '\'' + '}';
    }
}
