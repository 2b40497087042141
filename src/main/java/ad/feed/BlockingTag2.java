/*
 * Models a blocking tag with a type, id, name, description, pass-through string, URL and nested
 * sub-tags, and converts it to and from JSON. Parsing runs from fromJson into the builder and then
 * the constructor; the sub-tags are read back as raw array text and handed to listFromJson, which
 * calls fromJson on each element, so nesting recurses to any depth. Serialization runs the other
 * way: toJson calls toJsonArray on the sub-tags, which calls toJson on each BlockingTag2 entry.
 * Field values are fixed once built, though the sub-tag list is held by reference.
 */
package ad.feed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import logging.Logger2;

/**
 * {
 * "type":"0",
 * "id":"12562",
 * "name":"标签名称",
 * "desc":"标签描述",
 * "transparent":"透传",
 * "subTags":[],
 * "url":"url"
 * }
 * <p>
 * 屏蔽标签 - 实现类
 * <p>
 * Blocking tag related implementation class.
 *
 */
public class BlockingTag2 extends api.BlockingTag {

    /**
     * Defaults to 0 when the JSON lacks a numeric "type", because fromJson reads it with optInt.
     */
    public final int type;
    public final String id;
    public final String name;
    public final String desc;
    public final String transparent;
    /**
     * Null when the parsed JSON had no "subTags" key; lists built by the parsers hold only
     * BlockingTag2 entries.
     */
    public final List<? extends api.BlockingTag> subTags;
    public final String url;

    /**
     * Serializes each BlockingTag2 in the list through toJson and skips entries of any other
     * BlockingTag type, so a list holding only such entries yields an empty array, while a null
     * list yields null rather than an empty array.
     */
    public static JSONArray toJsonArray(List<? extends api.BlockingTag> blockingTags) {
        if (blockingTags == null) {
            return null;
        }
        final JSONArray array = new JSONArray();
        for (api.BlockingTag iTag : blockingTags) {
            if (iTag instanceof BlockingTag2) {
                array.put(((BlockingTag2) iTag).toJson());
            }
        }
        Logger2.log("BlockingTagImpl", "blockingTagsToJSONArray: " + array.toString());
        return array;
    }

    /**
     * The BlockingTag2 entries of a tag list (the parsers build only these); null for null.
     */
    @Nullable
    public static List<BlockingTag2> listOf(@Nullable List<? extends api.BlockingTag> tags) {
        if (tags == null) {
            return null;
        }
        final List<BlockingTag2> result = new ArrayList<>();
        for (api.BlockingTag tag : tags) {
            if (tag instanceof BlockingTag2) {
                result.add((BlockingTag2) tag);
            }
        }
        return result;
    }

    /**
     * Returns null for null or empty input and for text that is not a JSON object, logging the
     * parse error; missing string keys become empty strings and a missing type becomes 0, because
     * of optString and optInt.
     */
    @Nullable
    public static BlockingTag2 fromJson(String json) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            final JSONObject jsonObject = new JSONObject(json);
            // optString on the "subTags" array returns its JSON text, which listFromJson parses
            // again; a missing key gives an empty string and so null sub-tags. Example:
            // {"id":"1","subTags":[{"id":"2"}]} builds tag 1 holding a one-element list containing
            // tag 2.
            return new BlockingTagBuilder()
                    .setType(jsonObject.optInt("type"))
                    .setId(jsonObject.optString("id"))
                    .setName(jsonObject.optString("name"))
                    .setDesc(jsonObject.optString("desc"))
                    .setTransparent(jsonObject.optString("transparent"))
                    .setSubTags(listFromJson(jsonObject.optString("subTags")))
                    .setUrl(jsonObject.optString("url"))
                    .build();
        } catch (Exception e) {
            Logger2.logException("BlockingTagImpl", "createFromJson", e);
            return null;
        }
    }

    @Nullable
    public static List<BlockingTag2> listFromJson(String str) {
        if (TextUtils.isEmpty(str)) return null;
        try {
            final List<BlockingTag2> blockingTags = new ArrayList<>();
            final JSONArray jsonArray = new JSONArray(str);
            for (int i = 0; i < jsonArray.length(); i++) {
                // getJSONObject throws if any element is not an object, which jumps to the catch
                // and makes the whole result null, not just that entry.
                final JSONObject jsonObject = jsonArray.getJSONObject(i);
                BlockingTag2 blockingTag = fromJson(jsonObject.toString());
                if (blockingTag != null) {
                    blockingTags.add(blockingTag);
                }
            }
            return blockingTags;
        } catch (Exception e) {
            Logger2.logException("BlockingTagImpl", "jsonToBlockingTags", e);
            return null;
        }
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Nullable
    @Override
    public List<api.BlockingTag> getSubTags() {
        // Returns the stored list itself, not a copy, so callers see the same list instance the
        // tag holds.
        return (List<api.BlockingTag>) subTags;
    }

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * Writes every field under the keys fromJson reads, so the output can be parsed back.
     * JSONObject.put with a null value removes the key, so null fields are left out and fromJson
     * later reads them as empty strings or null sub-tags; an exception is logged and the partly
     * filled object is returned.
     */
    public JSONObject toJson() {
        final JSONObject object = new JSONObject();
        try {
            object.put("type", type);
            object.put("id", id);
            object.put("name", name);
            object.put("desc", desc);
            object.put("transparent", transparent);
            object.put("subTags", toJsonArray(subTags));
            object.put("url", url);
        } catch (Exception e) {
            Logger2.logException("BlockingTagImpl", "toJson", e);
        }
        return object;
    }

    @Override
    public String toString() {
        return "BlockingTagImpl{" +
                "type=" + type +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", transparent='" + transparent + '\'' +
                ", subTags=" + subTags +
                ", url='" + url + '\'' +
                '}';
    }

    /**
     * Copies the builder's current values, so changing the builder afterwards does not alter this
     * tag, though the sub-tag list is shared by reference.
     */
    @SuppressWarnings("WeakerAccess")
    public BlockingTag2(BlockingTagBuilder builder) {
        this.type = BlockingTagBuilder.getType(builder);
        this.id = BlockingTagBuilder.getId(builder);
        this.name = BlockingTagBuilder.getName(builder);
        this.desc = BlockingTagBuilder.getDesc(builder);
        this.transparent = BlockingTagBuilder.getTransparent(builder);
        this.subTags = BlockingTagBuilder.getSubTags(builder);
        this.url = BlockingTagBuilder.getUrl(builder);
    }

    /**
     * Mutable holder filled by chained setters; a field left unset stays 0 or null in the built
     * tag, and each build call creates a new BlockingTag2 from the current values.
     */
    @SuppressWarnings("unused")
    public static final class BlockingTagBuilder {
        public int type;
        public String id;
        public String name;
        public String desc;
        public String transparent;
        public List<? extends api.BlockingTag> subTags;
        public String url;

        public BlockingTagBuilder setType(int type) {
            this.type = type;
            return this;
        }

        public static int
        getType(BlockingTagBuilder builder) {
            return builder.type;
        }

        public BlockingTagBuilder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Stores the number as its decimal text, e.g. 12562 becomes "12562", so an id set either
         * way reads the same through getId.
         */
        public BlockingTagBuilder setIntId(int id) {
            this.id = "" + id;
            return this;
        }

        public static String
        getId(BlockingTagBuilder builder) {
            return builder.id;
        }

        public BlockingTagBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public static String
        getName(BlockingTagBuilder builder) {
            return builder.name;
        }

        public BlockingTagBuilder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public static String
        getDesc(BlockingTagBuilder builder) {
            return builder.desc;
        }

        public BlockingTagBuilder setTransparent(String transparent) {
            this.transparent = transparent;
            return this;
        }

        public static String
        getTransparent(BlockingTagBuilder builder) {
            return builder.transparent;
        }

        public BlockingTagBuilder setSubTags(List<? extends api.BlockingTag> subTags) {
            this.subTags = subTags;
            return this;
        }

        public static List
        getSubTags(BlockingTagBuilder builder) {
            return builder.subTags;
        }

        public BlockingTagBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public static String
        getUrl(BlockingTagBuilder builder) {
            return builder.url;
        }

        public BlockingTag2 build() {
            return new BlockingTag2(this);
        }

        public BlockingTagBuilder() {
        }
    }

}
