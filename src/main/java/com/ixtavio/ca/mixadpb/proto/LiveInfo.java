/*
 * Holds a protobuf message of four optional strings at tags 1 to 4 and two optional int32 values
 * at tags 5 and 6 as an immutable Wire Message. Callers fill a Builder or call a constructor;
 * ProtoAdapter_LiveInfo sizes and writes each non-null field in tag order followed by the retained
 * unknown bytes, and its decode walks tags into a fresh Builder. newBuilder, build and decode all
 * carry unknown fields along, so data with tags this class does not model re-encodes without loss.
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

import okio.ByteString;

public final class LiveInfo extends Message<LiveInfo, LiveInfo.Builder> {
    public static final ProtoAdapter<LiveInfo> ADAPTER = new ProtoAdapter_LiveInfo();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_LIVESTREAMURL = "";

    public static final String DEFAULT_LIVESDKTRANSPARENT = "";

    public static final String DEFAULT_OPENROOMID = "";

    public static final String DEFAULT_REQUESTID = "";

    /**
     * These defaults are what a reader should assume for an absent field; the adapter below leaves
     * absent fields null instead of applying them.
     */
    public static final Integer DEFAULT_POSITION = 0;

    public static final Integer DEFAULT_LIVETYPE = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String liveStreamUrl;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String liveSdkTransparent;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String openRoomId;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String requestId;

    /**
     * Encoded as INT32, so 0 to 127 take one byte while a negative position is written as a
     * ten-byte varint.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer position;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer liveType;

    public LiveInfo(String liveStreamUrl, String liveSdkTransparent, String openRoomId,
            String requestId, Integer position, Integer liveType) {
        // Form for messages with no unrecognised data; every field may be null.
        this(liveStreamUrl, liveSdkTransparent, openRoomId, requestId, position, liveType, ByteString.EMPTY);
    }

    public LiveInfo(String liveStreamUrl, String liveSdkTransparent, String openRoomId,
            String requestId, Integer position, Integer liveType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.liveStreamUrl = liveStreamUrl;
        this.liveSdkTransparent = liveSdkTransparent;
        this.openRoomId = openRoomId;
        this.requestId = requestId;
        this.position = position;
        this.liveType = liveType;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.liveStreamUrl = liveStreamUrl;
        builder.liveSdkTransparent = liveSdkTransparent;
        builder.openRoomId = openRoomId;
        builder.requestId = requestId;
        builder.position = position;
        builder.liveType = liveType;
        // Unknown bytes are copied too, so changing one field and rebuilding keeps data this class
        // does not model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LiveInfo)) return false;
        LiveInfo o = (LiveInfo) other;
        // Internal.equals treats two nulls as equal, so an unset field matches only another unset
        // field; differing unknown bytes alone make messages unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(liveStreamUrl, o.liveStreamUrl)
                && Internal.equals(liveSdkTransparent, o.liveSdkTransparent)
                && Internal.equals(openRoomId, o.openRoomId)
                && Internal.equals(requestId, o.requestId)
                && Internal.equals(position, o.position)
                && Internal.equals(liveType, o.liveType);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Folds fields in declaration order with multiplier 37, nulls counting 0; the result
            // is cached in the inherited hashCode field unless it comes out 0, in which case it is
            // recomputed next call.
            result = unknownFields().hashCode();
            result = result * 37 + (liveStreamUrl != null ? liveStreamUrl.hashCode() : 0);
            result = result * 37 + (liveSdkTransparent != null ? liveSdkTransparent.hashCode() : 0);
            result = result * 37 + (openRoomId != null ? openRoomId.hashCode() : 0);
            result = result * 37 + (requestId != null ? requestId.hashCode() : 0);
            result = result * 37 + (position != null ? position.hashCode() : 0);
            result = result * 37 + (liveType != null ? liveType.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (liveStreamUrl != null) builder.append(", liveStreamUrl=").append(liveStreamUrl);
        if (liveSdkTransparent != null) builder.append(", liveSdkTransparent=").append(liveSdkTransparent);
        if (openRoomId != null) builder.append(", openRoomId=").append(openRoomId);
        if (requestId != null) builder.append(", requestId=").append(requestId);
        if (position != null) builder.append(", position=").append(position);
        if (liveType != null) builder.append(", liveType=").append(liveType);
        // With only position=3 set the buffer holds ", position=3"; replacing the first two
        // characters yields "LiveInfo{position=3}", and with nothing set the result is
        // "LiveInfo{}".
        return builder.replace(0, 2, "LiveInfo{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<LiveInfo, Builder> {
        public String liveStreamUrl;

        public String liveSdkTransparent;

        public String openRoomId;

        public String requestId;

        public Integer position;

        public Integer liveType;

        public Builder() {
        }

        public Builder liveStreamUrl(String liveStreamUrl) {
            this.liveStreamUrl = liveStreamUrl;
            return this;
        }

        public Builder liveSdkTransparent(String liveSdkTransparent) {
            this.liveSdkTransparent = liveSdkTransparent;
            return this;
        }

        public Builder openRoomId(String openRoomId) {
            this.openRoomId = openRoomId;
            return this;
        }

        public Builder requestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder position(Integer position) {
            this.position = position;
            return this;
        }

        public Builder liveType(Integer liveType) {
            this.liveType = liveType;
            return this;
        }

        @Override
        public LiveInfo build() {
            // Unknown fields gathered by addUnknownField during decode become bytes here and are
            // attached to the new message.
            return new LiveInfo(liveStreamUrl, liveSdkTransparent, openRoomId, requestId, position, liveType, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_LiveInfo extends ProtoAdapter<LiveInfo> {
        public ProtoAdapter_LiveInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveInfo.class);
        }

        @Override
        public int encodedSize(LiveInfo value) {
            // Worked size: position=3 alone is 2 bytes, one key byte ((5<<3)|0 = 40) plus one
            // value byte; requestId "ab" adds 4 (key, length, two bytes). This sum must stay in
            // step with encode, field for field.
            return (value.liveStreamUrl != null ? STRING.encodedSizeWithTag(1, value.liveStreamUrl) : 0)
                    + (value.liveSdkTransparent != null ? STRING.encodedSizeWithTag(2, value.liveSdkTransparent) : 0)
                    + (value.openRoomId != null ? STRING.encodedSizeWithTag(3, value.openRoomId) : 0)
                    + (value.requestId != null ? STRING.encodedSizeWithTag(4, value.requestId) : 0)
                    + (value.position != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.position) : 0)
                    + (value.liveType != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.liveType) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveInfo value) throws IOException {
            // Known fields go out in tag order and unknown fields are appended last, so a decoded
            // and re-encoded message can order fields differently from its source bytes.
            if (value.liveStreamUrl != null) STRING.encodeWithTag(writer, 1, value.liveStreamUrl);
            if (value.liveSdkTransparent != null) STRING.encodeWithTag(writer, 2, value.liveSdkTransparent);
            if (value.openRoomId != null) STRING.encodeWithTag(writer, 3, value.openRoomId);
            if (value.requestId != null) STRING.encodeWithTag(writer, 4, value.requestId);
            if (value.position != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.position);
            if (value.liveType != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.liveType);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop stops when nextTag reports -1 at the end of this message; endMessage then
            // closes the scope beginMessage opened, matched by token.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.liveStreamUrl(STRING.decode(reader)); break;
                    case 2: builder.liveSdkTransparent(STRING.decode(reader)); break;
                    case 3: builder.openRoomId(STRING.decode(reader)); break;
                    case 4: builder.requestId(STRING.decode(reader)); break;
                    // INT32 reads a varint; a later occurrence of any tag replaces the earlier
                    // value held in the builder.
                    case 5: builder.position(ProtoAdapter.INT32.decode(reader)); break;
                    case 6: builder.liveType(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Any other tag is decoded raw by its peeked wire type and kept, so encode
                        // can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LiveInfo redact(LiveInfo value) {
            // Redaction here only strips unknown fields; the URL, ids and numbers pass through
            // unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
