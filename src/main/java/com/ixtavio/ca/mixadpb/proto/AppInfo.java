/*
 * Holds one immutable protobuf message of 22 fields describing an app listing, and converts it to
 * and from protobuf bytes through the Wire library. Callers build an instance either with a
 * constructor or by filling the mutable Builder and calling build(). newBuilder() goes the other
 * way and copies a message back into a Builder for editing. The nested ProtoAdapter_AppInfo,
 * exposed as ADAPTER, sizes and writes each non-null field under its tag and reads tags back into
 * a Builder. Tags it does not recognise are kept as unknown fields, so they survive a decode and
 * re-encode round trip. appLabels is the only repeated field, and its elements are handled by
 * AppLabel.ADAPTER.
 */
package com.ixtavio.ca.mixadpb.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Instances are value objects: every field is final, so equals can compare by content and hashCode
 * can cache its result. appLabels is the one field used without a null test: equals, hashCode,
 * toString, encodedSize and encode all rely on construction leaving it non-null.
 */
public final class AppInfo extends Message<AppInfo, AppInfo.Builder> {
    /**
     * One shared codec for every instance. Each constructor call hands it to the Message
     * superclass, and encoding or decoding through it goes to the nested adapter below.
     */
    public static final ProtoAdapter<AppInfo> ADAPTER = new ProtoAdapter_AppInfo();

    /**
     * Pins the Java serialization version number of the message class so that it does not depend
     * on the members declared here.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Per-field defaults. Neither constructor nor build() falls back to these values, so a field
     * that was never set stays null and is left out of encoding. Code that wants the default value
     * must substitute the constant itself.
     */
    public static final Float DEFAULT_GRADE = 0.0F;

    public static final Integer DEFAULT_DLCOUNT = 0;

    public static final String DEFAULT_DLDESC = "";

    /**
     * The Long defaults are boxed as Long, so comparing one with equals only matches a Long.
     * Long.valueOf(0).equals(Integer.valueOf(0)) is false.
     */
    public static final Long DEFAULT_APPUPDATETIME = 0L;

    public static final String DEFAULT_ICON = "";

    public static final Integer DEFAULT_SIZE = 0;

    public static final String DEFAULT_SIZEDESC = "";

    public static final String DEFAULT_DESC = "";

    public static final String DEFAULT_VERSIONNAME = "";

    public static final Long DEFAULT_VERSIONCODE = 0L;

    public static final Long DEFAULT_VERSIONID = 0L;

    public static final Long DEFAULT_DOWNLOADCOUNT = 0L;

    public static final Integer DEFAULT_CATLEV1 = 0;

    public static final String DEFAULT_DYNAMICICONURL = "";

    public static final Long DEFAULT_APPSIZE = 0L;

    public static final Integer DEFAULT_CATLEV2 = 0;

    public static final Integer DEFAULT_CATLEV3 = 0;

    public static final String DEFAULT_DEVELOPER = "";

    public static final String DEFAULT_PRIVACYJUMP = "";

    public static final String DEFAULT_PERMISSIONJUMP = "";

    public static final String DEFAULT_APPDESCURL = "";

    /**
     * app评分
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float grade;

    /**
     * 下载描述
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String dlDesc;

    /**
     * 下载量，"dl" => "download"
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer dlCount;

    /**
     * app更新时间
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long appUpdateTime;

    /**
     * app图标
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String icon;

    /**
     * app大小
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer size;

    /**
     * app大小描述
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sizeDesc;

    /**
     * app描述
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String desc;

    /**
     * app版本名
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String versionName;

    /**
     * app版本号
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long versionCode;

    /**
     * app版本ID
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long versionId;

    /**
     * app下载数
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long downloadCount;

    /**
     * 1级分类
     */
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer catLev1;

    /**
     * 动态icon的url
     */
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String dynamicIconUrl;

    /**
     * app大小
     */
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long appSize;

    /**
     * app标签
     */
    @WireField(
            tag = 16,
            adapter = "com.ixtavio.ca.mixadpb.proto.AppLabel#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<AppLabel> appLabels;

    /**
     * Tag 17, written as a varint int32. It is null whenever the input held no tag 17.
     */
    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer catLev2;

    /**
     * Tag 18, a varint int32. Its handling matches tag 17 exactly; only the tag number differs.
     */
    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer catLev3;

    /**
     * Tag 19, a length-delimited UTF-8 string. It is null when absent, while an empty string is
     * present and still encoded.
     */
    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String developer;

    /**
     * Tag 20, a length-delimited string. It is null when the message carried no tag 20.
     */
    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String privacyJump;

    /**
     * Tag 21, a length-delimited string, treated like tags 19 and 20.
     */
    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String permissionJump;

    /**
     * app应用详情落地页链接
     */
    @WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String appDescUrl;

    /**
     * Convenience form for messages with no unknown fields. It delegates with ByteString.EMPTY, so
     * unknownFields() returns an empty value rather than null.
     */
    public AppInfo(Float grade, String dlDesc, Integer dlCount, Long appUpdateTime, String icon,
            Integer size, String sizeDesc, String desc, String versionName, Long versionCode,
            Long versionId, Long downloadCount, Integer catLev1, String dynamicIconUrl, Long appSize,
            List<AppLabel> appLabels, Integer catLev2, Integer catLev3, String developer,
            String privacyJump, String permissionJump, String appDescUrl) {
        this(grade, dlDesc, dlCount, appUpdateTime, icon, size, sizeDesc, desc, versionName, versionCode, versionId, downloadCount, catLev1, dynamicIconUrl, appSize, appLabels, catLev2, catLev3, developer, privacyJump, permissionJump, appDescUrl, ByteString.EMPTY);
    }

    /**
     * Full constructor, used by build() and by this class's other constructor. Scalar arguments
     * are stored as given; they are boxed numbers and Strings, which cannot change afterwards.
     */
    public AppInfo(Float grade, String dlDesc, Integer dlCount, Long appUpdateTime, String icon,
            Integer size, String sizeDesc, String desc, String versionName, Long versionCode,
            Long versionId, Long downloadCount, Integer catLev1, String dynamicIconUrl, Long appSize,
            List<AppLabel> appLabels, Integer catLev2, Integer catLev3, String developer,
            String privacyJump, String permissionJump, String appDescUrl, ByteString unknownFields) {
        // super must run first. It stores ADAPTER and the raw unknown bytes, which encode() later
        // writes back verbatim and which equals and hashCode include.
        super(ADAPTER, unknownFields);
        this.grade = grade;
        this.dlDesc = dlDesc;
        this.dlCount = dlCount;
        this.appUpdateTime = appUpdateTime;
        this.icon = icon;
        this.size = size;
        this.sizeDesc = sizeDesc;
        this.desc = desc;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.versionId = versionId;
        this.downloadCount = downloadCount;
        this.catLev1 = catLev1;
        this.dynamicIconUrl = dynamicIconUrl;
        this.appSize = appSize;
        // Wire's immutableCopyOf returns an unmodifiable list and rejects a null list or null
        // elements. Later changes to a Builder's or caller's list therefore cannot reach a built
        // message.
        this.appLabels = Internal.immutableCopyOf("appLabels", appLabels);
        this.catLev2 = catLev2;
        this.catLev3 = catLev3;
        this.developer = developer;
        this.privacyJump = privacyJump;
        this.permissionJump = permissionJump;
        this.appDescUrl = appDescUrl;
    }

    /**
     * Returns a Builder preloaded with this message's values. Editing it and calling build()
     * produces a new message and leaves this one unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.grade = grade;
        builder.dlDesc = dlDesc;
        builder.dlCount = dlCount;
        builder.appUpdateTime = appUpdateTime;
        builder.icon = icon;
        builder.size = size;
        builder.sizeDesc = sizeDesc;
        builder.desc = desc;
        builder.versionName = versionName;
        builder.versionCode = versionCode;
        builder.versionId = versionId;
        builder.downloadCount = downloadCount;
        builder.catLev1 = catLev1;
        builder.dynamicIconUrl = dynamicIconUrl;
        builder.appSize = appSize;
        // Internal.copyOf gives the Builder its own mutable list. This matters because the
        // message's list is unmodifiable, and redact() rewrites the builder's elements in place.
        builder.appLabels = Internal.copyOf("appLabels", appLabels);
        builder.catLev2 = catLev2;
        builder.catLev3 = catLev3;
        builder.developer = developer;
        builder.privacyJump = privacyJump;
        builder.permissionJump = permissionJump;
        builder.appDescUrl = appDescUrl;
        // Carries the unknown fields over, so a message rebuilt from this Builder still re-encodes
        // tags this class does not model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // instanceof also returns false for null. Because the class is final, no subclass can make
        // equality asymmetric.
        if (!(other instanceof AppInfo)) return false;
        AppInfo o = (AppInfo) other;
        // Unknown fields take part in the comparison, so two messages that match in every named
        // field still differ if one was decoded with extra tags. Internal.equals accepts null on
        // either side. List equality goes element by element in order, so the same labels in a
        // different order are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(grade, o.grade)
                && Internal.equals(dlDesc, o.dlDesc)
                && Internal.equals(dlCount, o.dlCount)
                && Internal.equals(appUpdateTime, o.appUpdateTime)
                && Internal.equals(icon, o.icon)
                && Internal.equals(size, o.size)
                && Internal.equals(sizeDesc, o.sizeDesc)
                && Internal.equals(desc, o.desc)
                && Internal.equals(versionName, o.versionName)
                && Internal.equals(versionCode, o.versionCode)
                && Internal.equals(versionId, o.versionId)
                && Internal.equals(downloadCount, o.downloadCount)
                && Internal.equals(catLev1, o.catLev1)
                && Internal.equals(dynamicIconUrl, o.dynamicIconUrl)
                && Internal.equals(appSize, o.appSize)
                && appLabels.equals(o.appLabels)
                && Internal.equals(catLev2, o.catLev2)
                && Internal.equals(catLev3, o.catLev3)
                && Internal.equals(developer, o.developer)
                && Internal.equals(privacyJump, o.privacyJump)
                && Internal.equals(permissionJump, o.permissionJump)
                && Internal.equals(appDescUrl, o.appDescUrl);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, where 0 means not yet computed. A
        // message whose real hash is 0 is simply recomputed on every call, and the result is the
        // same each time because the fields never change.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running total by 37 and adds the next field's hash, with
            // null counting as 0; int overflow wraps around. For example, a running total of 2
            // followed by a field hashing to 5 gives 2*37+5 = 79. Field order therefore matters,
            // so swapping the values of two String fields changes the hash.
            result = result * 37 + (grade != null ? grade.hashCode() : 0);
            result = result * 37 + (dlDesc != null ? dlDesc.hashCode() : 0);
            result = result * 37 + (dlCount != null ? dlCount.hashCode() : 0);
            result = result * 37 + (appUpdateTime != null ? appUpdateTime.hashCode() : 0);
            result = result * 37 + (icon != null ? icon.hashCode() : 0);
            result = result * 37 + (size != null ? size.hashCode() : 0);
            result = result * 37 + (sizeDesc != null ? sizeDesc.hashCode() : 0);
            result = result * 37 + (desc != null ? desc.hashCode() : 0);
            result = result * 37 + (versionName != null ? versionName.hashCode() : 0);
            result = result * 37 + (versionCode != null ? versionCode.hashCode() : 0);
            result = result * 37 + (versionId != null ? versionId.hashCode() : 0);
            result = result * 37 + (downloadCount != null ? downloadCount.hashCode() : 0);
            result = result * 37 + (catLev1 != null ? catLev1.hashCode() : 0);
            result = result * 37 + (dynamicIconUrl != null ? dynamicIconUrl.hashCode() : 0);
            result = result * 37 + (appSize != null ? appSize.hashCode() : 0);
            result = result * 37 + appLabels.hashCode();
            result = result * 37 + (catLev2 != null ? catLev2.hashCode() : 0);
            result = result * 37 + (catLev3 != null ? catLev3.hashCode() : 0);
            result = result * 37 + (developer != null ? developer.hashCode() : 0);
            result = result * 37 + (privacyJump != null ? privacyJump.hashCode() : 0);
            result = result * 37 + (permissionJump != null ? permissionJump.hashCode() : 0);
            result = result * 37 + (appDescUrl != null ? appDescUrl.hashCode() : 0);
            // The cache is written once, after every field has been folded in. Another thread sees
            // either 0, and recomputes the same value, or the finished hash.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every present field is appended with a leading ", ", so the first one can be rewritten
        // below. Null fields are skipped rather than printed as null.
        StringBuilder builder = new StringBuilder();
        if (grade != null) builder.append(", grade=").append(grade);
        if (dlDesc != null) builder.append(", dlDesc=").append(dlDesc);
        if (dlCount != null) builder.append(", dlCount=").append(dlCount);
        if (appUpdateTime != null) builder.append(", appUpdateTime=").append(appUpdateTime);
        if (icon != null) builder.append(", icon=").append(icon);
        if (size != null) builder.append(", size=").append(size);
        if (sizeDesc != null) builder.append(", sizeDesc=").append(sizeDesc);
        if (desc != null) builder.append(", desc=").append(desc);
        if (versionName != null) builder.append(", versionName=").append(versionName);
        if (versionCode != null) builder.append(", versionCode=").append(versionCode);
        if (versionId != null) builder.append(", versionId=").append(versionId);
        if (downloadCount != null) builder.append(", downloadCount=").append(downloadCount);
        if (catLev1 != null) builder.append(", catLev1=").append(catLev1);
        if (dynamicIconUrl != null) builder.append(", dynamicIconUrl=").append(dynamicIconUrl);
        if (appSize != null) builder.append(", appSize=").append(appSize);
        // The list is never null here, so only emptiness is tested. An empty label list is omitted
        // just like a null scalar field.
        if (!appLabels.isEmpty()) builder.append(", appLabels=").append(appLabels);
        if (catLev2 != null) builder.append(", catLev2=").append(catLev2);
        if (catLev3 != null) builder.append(", catLev3=").append(catLev3);
        if (developer != null) builder.append(", developer=").append(developer);
        if (privacyJump != null) builder.append(", privacyJump=").append(privacyJump);
        if (permissionJump != null) builder.append(", permissionJump=").append(permissionJump);
        if (appDescUrl != null) builder.append(", appDescUrl=").append(appDescUrl);
        // Swaps the first field's leading ", " for "AppInfo{". With only grade = 4.5, ",
        // grade=4.5" becomes "AppInfo{grade=4.5}". If nothing is present the builder is empty,
        // replace clamps its end index and inserts, and the result is "AppInfo{}".
        return builder.replace(0, 2, "AppInfo{").append('}').toString();
    }

    /**
     * Mutable staging area with no synchronization. Its public fields can be assigned directly or
     * through the chained setters. build() can be called more than once, and each call yields a
     * separate message.
     */
    public static final class Builder extends Message.Builder<AppInfo, Builder> {
        public Float grade;

        public String dlDesc;

        public Integer dlCount;

        public Long appUpdateTime;

        public String icon;

        public Integer size;

        public String sizeDesc;

        public String desc;

        public String versionName;

        public Long versionCode;

        public Long versionId;

        public Long downloadCount;

        public Integer catLev1;

        public String dynamicIconUrl;

        public Long appSize;

        /**
         * Has to stay mutable: decode() appends to it with add(), and redact() replaces its
         * elements in place.
         */
        public List<AppLabel> appLabels;

        public Integer catLev2;

        public Integer catLev3;

        public String developer;

        public String privacyJump;

        public String permissionJump;

        public String appDescUrl;

        public Builder() {
            // Starts as an empty list, not null, so decode can add labels straight away and
            // build() on a fresh Builder gets a valid list.
            appLabels = Internal.newMutableList();
        }

        /**
         * app评分
         */
        public Builder grade(Float grade) {
            // Like every scalar setter, this returns this for chaining and accepts null. Null
            // clears the field, so it is then skipped by encodedSize and encode.
            this.grade = grade;
            return this;
        }

        /**
         * 下载描述
         */
        public Builder dlDesc(String dlDesc) {
            this.dlDesc = dlDesc;
            return this;
        }

        /**
         * 下载量，"dl" => "download"
         */
        public Builder dlCount(Integer dlCount) {
            this.dlCount = dlCount;
            return this;
        }

        /**
         * app更新时间
         */
        public Builder appUpdateTime(Long appUpdateTime) {
            this.appUpdateTime = appUpdateTime;
            return this;
        }

        /**
         * app图标
         */
        public Builder icon(String icon) {
            this.icon = icon;
            return this;
        }

        /**
         * app大小
         */
        public Builder size(Integer size) {
            this.size = size;
            return this;
        }

        /**
         * app大小描述
         */
        public Builder sizeDesc(String sizeDesc) {
            this.sizeDesc = sizeDesc;
            return this;
        }

        /**
         * app描述
         */
        public Builder desc(String desc) {
            this.desc = desc;
            return this;
        }

        /**
         * app版本名
         */
        public Builder versionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        /**
         * app版本号
         */
        public Builder versionCode(Long versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        /**
         * app版本ID
         */
        public Builder versionId(Long versionId) {
            this.versionId = versionId;
            return this;
        }

        /**
         * app下载数
         */
        public Builder downloadCount(Long downloadCount) {
            this.downloadCount = downloadCount;
            return this;
        }

        /**
         * 1级分类
         */
        public Builder catLev1(Integer catLev1) {
            this.catLev1 = catLev1;
            return this;
        }

        /**
         * 动态icon的url
         */
        public Builder dynamicIconUrl(String dynamicIconUrl) {
            this.dynamicIconUrl = dynamicIconUrl;
            return this;
        }

        /**
         * app大小
         */
        public Builder appSize(Long appSize) {
            this.appSize = appSize;
            return this;
        }

        /**
         * app标签
         */
        public Builder appLabels(List<AppLabel> appLabels) {
            // The elements are checked for null before the list is accepted, so a bad label fails
            // here rather than at build().
            Internal.checkElementsNotNull(appLabels);
            // The caller's list is stored by reference, not copied. Changes the caller makes to it
            // before build() are reflected, and build() then takes its own copy.
            this.appLabels = appLabels;
            return this;
        }

        public Builder catLev2(Integer catLev2) {
            this.catLev2 = catLev2;
            return this;
        }

        public Builder catLev3(Integer catLev3) {
            this.catLev3 = catLev3;
            return this;
        }

        public Builder developer(String developer) {
            this.developer = developer;
            return this;
        }

        public Builder privacyJump(String privacyJump) {
            this.privacyJump = privacyJump;
            return this;
        }

        public Builder permissionJump(String permissionJump) {
            this.permissionJump = permissionJump;
            return this;
        }

        /**
         * app应用详情落地页链接
         */
        public Builder appDescUrl(String appDescUrl) {
            this.appDescUrl = appDescUrl;
            return this;
        }

        @Override
        public AppInfo build() {
            // Passes the current field values together with the unknown fields gathered through
            // addUnknownField or addUnknownFields. The constructor copies appLabels, so reusing
            // this Builder afterwards does not affect the returned message.
            return new AppInfo(grade, dlDesc, dlCount, appUpdateTime, icon, size, sizeDesc, desc, versionName, versionCode, versionId, downloadCount, catLev1, dynamicIconUrl, appSize, appLabels, catLev2, catLev3, developer, privacyJump, permissionJump, appDescUrl, super.buildUnknownFields());
        }
    }

    /**
     * Codec between AppInfo and protobuf bytes. It is declared LENGTH_DELIMITED because an AppInfo
     * embedded in another message is written as a length-prefixed field.
     */
    public static final class ProtoAdapter_AppInfo extends ProtoAdapter<AppInfo> {
        public ProtoAdapter_AppInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, AppInfo.class);
        }

        @Override
        public int encodedSize(AppInfo value) {
            // Must agree byte for byte with encode(): the same null tests, tags and adapters, plus
            // the raw unknown bytes. The writer uses this total as the length prefix when the
            // message is nested. Example: with only dlCount = 5, the key (3<<3|0 = 24) takes one
            // byte and the varint 5 takes one, so the size is 2. Tags 16 to 22 need a two-byte
            // key, since 16<<3 = 128. A negative int32 such as -1 takes 10 varint bytes.
            return (value.grade != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.grade) : 0)
                    + (value.dlDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.dlDesc) : 0)
                    + (value.dlCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.dlCount) : 0)
                    + (value.appUpdateTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.appUpdateTime) : 0)
                    + (value.icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.icon) : 0)
                    + (value.size != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.size) : 0)
                    + (value.sizeDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.sizeDesc) : 0)
                    + (value.desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.desc) : 0)
                    + (value.versionName != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.versionName) : 0)
                    + (value.versionCode != null ? ProtoAdapter.INT64.encodedSizeWithTag(10, value.versionCode) : 0)
                    + (value.versionId != null ? ProtoAdapter.INT64.encodedSizeWithTag(11, value.versionId) : 0)
                    + (value.downloadCount != null ? ProtoAdapter.INT64.encodedSizeWithTag(12, value.downloadCount) : 0)
                    + (value.catLev1 != null ? ProtoAdapter.INT32.encodedSizeWithTag(13, value.catLev1) : 0)
                    + (value.dynamicIconUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.dynamicIconUrl) : 0)
                    + (value.appSize != null ? ProtoAdapter.INT64.encodedSizeWithTag(15, value.appSize) : 0)
                    + AppLabel.ADAPTER.asRepeated().encodedSizeWithTag(16, value.appLabels)
                    + (value.catLev2 != null ? ProtoAdapter.INT32.encodedSizeWithTag(17, value.catLev2) : 0)
                    + (value.catLev3 != null ? ProtoAdapter.INT32.encodedSizeWithTag(18, value.catLev3) : 0)
                    + (value.developer != null ? ProtoAdapter.STRING.encodedSizeWithTag(19, value.developer) : 0)
                    + (value.privacyJump != null ? ProtoAdapter.STRING.encodedSizeWithTag(20, value.privacyJump) : 0)
                    + (value.permissionJump != null ? ProtoAdapter.STRING.encodedSizeWithTag(21, value.permissionJump) : 0)
                    + (value.appDescUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(22, value.appDescUrl) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Fields are written in ascending tag order, and only null ones are skipped. A field
         * holding its default value, such as dlCount = 0, is therefore still written.
         */
        @Override
        public void encode(ProtoWriter writer, AppInfo value) throws IOException {
            if (value.grade != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.grade);
            if (value.dlDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.dlDesc);
            if (value.dlCount != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.dlCount);
            if (value.appUpdateTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.appUpdateTime);
            if (value.icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.icon);
            if (value.size != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.size);
            if (value.sizeDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.sizeDesc);
            if (value.desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.desc);
            if (value.versionName != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.versionName);
            if (value.versionCode != null) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.versionCode);
            if (value.versionId != null) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.versionId);
            if (value.downloadCount != null) ProtoAdapter.INT64.encodeWithTag(writer, 12, value.downloadCount);
            if (value.catLev1 != null) ProtoAdapter.INT32.encodeWithTag(writer, 13, value.catLev1);
            if (value.dynamicIconUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.dynamicIconUrl);
            if (value.appSize != null) ProtoAdapter.INT64.encodeWithTag(writer, 15, value.appSize);
            // The repeated adapter writes each label as its own length-delimited record under tag
            // 16, and writes nothing for an empty list.
            AppLabel.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.appLabels);
            if (value.catLev2 != null) ProtoAdapter.INT32.encodeWithTag(writer, 17, value.catLev2);
            if (value.catLev3 != null) ProtoAdapter.INT32.encodeWithTag(writer, 18, value.catLev3);
            if (value.developer != null) ProtoAdapter.STRING.encodeWithTag(writer, 19, value.developer);
            if (value.privacyJump != null) ProtoAdapter.STRING.encodeWithTag(writer, 20, value.privacyJump);
            if (value.permissionJump != null) ProtoAdapter.STRING.encodeWithTag(writer, 21, value.permissionJump);
            if (value.appDescUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 22, value.appDescUrl);
            // Unknown bytes are appended last, after every modeled field, exactly as they were
            // stored.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AppInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage limits reading to this message's own bytes. The returned token has to
            // be handed back to endMessage so that reading of an enclosing message resumes in the
            // right place.
            long token = reader.beginMessage();
            // nextTag() returns -1 once this message's bytes are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Scalar tags go through the setters, so if a tag appears twice the last value
                    // read wins.
                    case 1: builder.grade(ProtoAdapter.FLOAT.decode(reader)); break;
                    case 2: builder.dlDesc(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.dlCount(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.appUpdateTime(ProtoAdapter.INT64.decode(reader)); break;
                    case 5: builder.icon(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.size(ProtoAdapter.INT32.decode(reader)); break;
                    case 7: builder.sizeDesc(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.versionName(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.versionCode(ProtoAdapter.INT64.decode(reader)); break;
                    case 11: builder.versionId(ProtoAdapter.INT64.decode(reader)); break;
                    case 12: builder.downloadCount(ProtoAdapter.INT64.decode(reader)); break;
                    case 13: builder.catLev1(ProtoAdapter.INT32.decode(reader)); break;
                    case 14: builder.dynamicIconUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 15: builder.appSize(ProtoAdapter.INT64.decode(reader)); break;
                    // Each tag-16 record adds one label, so repeated occurrences accumulate in
                    // wire order instead of overwriting one another.
                    case 16: builder.appLabels.add(AppLabel.ADAPTER.decode(reader)); break;
                    case 17: builder.catLev2(ProtoAdapter.INT32.decode(reader)); break;
                    case 18: builder.catLev3(ProtoAdapter.INT32.decode(reader)); break;
                    case 19: builder.developer(ProtoAdapter.STRING.decode(reader)); break;
                    case 20: builder.privacyJump(ProtoAdapter.STRING.decode(reader)); break;
                    case 21: builder.permissionJump(ProtoAdapter.STRING.decode(reader)); break;
                    case 22: builder.appDescUrl(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with a raw adapter chosen from its wire
                        // type. It is then stored as an unknown field, so encode() can write it
                        // back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Tags missing from the input leave their fields null, not set to the DEFAULT_ values.
            return builder.build();
        }

        @Override
        public AppInfo redact(AppInfo value) {
            // Works on a Builder copy, so the message passed in is not modified.
            Builder builder = value.newBuilder();
            // Replaces each label with AppLabel.ADAPTER's redacted form. This method clears no
            // scalar field, so those pass through unchanged.
            Internal.redactElements(builder.appLabels, AppLabel.ADAPTER);
            // The result carries no unknown bytes. It equals the input only if the input had none
            // and redaction left every label unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
