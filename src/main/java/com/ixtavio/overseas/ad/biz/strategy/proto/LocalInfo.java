/*
 * Carries a device's region, language and country as three optional strings in an immutable
 * protobuf message that LocalInfoAdapter reads and writes. A Builder collects the values, from
 * callers or from decode, and build() fixes them together with any unrecognised bytes.
 * newBuilder() opens a copy for changes. Fields are written only when non-null, so an empty string
 * and an unset field encode differently.
 */
package com.ixtavio.overseas.ad.biz.strategy.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 设备本地信息
 */
public final class LocalInfo extends Message<LocalInfo, LocalInfo.Builder> {
    public static final ProtoAdapter<LocalInfo> ADAPTER = new LocalInfoAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Empty-string default for region, as for the two below. Build does not substitute it, so an
     * unset field stays null.
     */
    public static final String DEFAULT_REGION = "";

    public static final String DEFAULT_LANGUAGE = "";

    public static final String DEFAULT_COUNTRY = "";

    /**
     * 设备区域
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String region;

    /**
     * 设备语言
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String language;

    /**
     * 设备国家
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String country;

    /**
     * Shortcut with no unknown bytes; null arguments mark fields as absent.
     */
    public LocalInfo(String region, String language, String country) {
        this(region, language, country, ByteString.EMPTY);
    }

    public LocalInfo(String region, String language, String country, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.region = region;
        this.language = language;
        this.country = country;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.region = region;
        builder.language = language;
        builder.country = country;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Strings compare by content, a null and an empty string are not equal, and the unknown bytes
     * must match as well.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LocalInfo)) return false;
        LocalInfo o = (LocalInfo) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(region, o.region)
                && Internal.equals(language, o.language)
                && Internal.equals(country, o.country);
    }

    /**
     * A 0 in the inherited hashCode field means not yet computed. Region, language and country are
     * folded in with multiplier 37, and null adds 0.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (region != null ? region.hashCode() : 0);
            result = result * 37 + (language != null ? language.hashCode() : 0);
            result = result * 37 + (country != null ? country.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // All three values pass through Internal.sanitize before being appended. The first comma
        // and space are replaced by the class name, so a message with only language set prints
        // LocalInfo{language= followed by the sanitized value and a closing brace.
        StringBuilder builder = new StringBuilder();
        if (region != null) builder.append(", region=").append(Internal.sanitize(region));
        if (language != null) builder.append(", language=").append(Internal.sanitize(language));
        if (country != null) builder.append(", country=").append(Internal.sanitize(country));
        return builder.replace(0, 2, "LocalInfo{").append('}').toString();
    }

    /**
     * Setters overwrite and return the builder; null clears a field so encode skips it.
     */
    public static final class Builder extends Message.Builder<LocalInfo, Builder> {
        public String region;

        public String language;

        public String country;

        public Builder() {
        }

        /**
         * 设备区域
         */
        public Builder region(String region) {
            this.region = region;
            return this;
        }

        /**
         * 设备语言
         */
        public Builder language(String language) {
            this.language = language;
            return this;
        }

        /**
         * 设备国家
         */
        public Builder country(String country) {
            this.country = country;
            return this;
        }

        @Override
        public LocalInfo build() {
            return new LocalInfo(region, language, country, super.buildUnknownFields());
        }
    }

    private static final class LocalInfoAdapter extends ProtoAdapter<LocalInfo> {
        public LocalInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, LocalInfo.class, "type.googleapis.com/LocalInfo", Syntax.PROTO_2, null, "adstrategy.proto");
        }

        @Override
        public LocalInfo decode(ProtoReader reader) throws IOException {
            LocalInfo.Builder builder = new LocalInfo.Builder();
            long token = reader.beginMessage();
            // STRING.decode reads a length-prefixed UTF-8 value. A repeated tag overwrites the
            // earlier value, and other tags are kept as unknown bytes.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.region(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.language(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.country(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, LocalInfo value) throws IOException {
            // Each non-null string costs one key byte, a varint length and its UTF-8 bytes. A
            // two-letter ASCII region takes 4 bytes, an empty one 2, and null none.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.region);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.language);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public void encode(ReverseProtoWriter writer, LocalInfo value) throws IOException {
            // The order is reversed against the forward encode because ReverseProtoWriter fills
            // its buffer from the end.
            writer.writeBytes(value.unknownFields());
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.language);
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.region);
        }

        @Override
        public int encodedSize(LocalInfo value) {
            // Must equal the bytes written by either encode, since the length prefix of a nested
            // LocalInfo depends on it.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.region)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.language)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.country)
                    + value.unknownFields().size();
        }

        @Override
        public LocalInfo redact(LocalInfo value) {
            // No field is redacted, so this only discards the unknown bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
