/*
 * Defines an immutable Wire protobuf message with one optional string at tag 1. ADAPTER writes a
 * set keyword, then any unknown fields verbatim, and decodes back through a Builder, so
 * unrecognised tags survive a round trip.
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

public final class LBSInfo extends Message<LBSInfo, LBSInfo.Builder> {
    public static final ProtoAdapter<LBSInfo> ADAPTER = new ProtoAdapter_LBSInfo();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_LBSKEYWORD = "";

    /**
     * Null means absent: encode skips it and decode leaves it null rather than applying
     * DEFAULT_LBSKEYWORD.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String lbsKeyWord;

    public LBSInfo(String lbsKeyWord) {
        this(lbsKeyWord, ByteString.EMPTY);
    }

    public LBSInfo(String lbsKeyWord, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.lbsKeyWord = lbsKeyWord;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.lbsKeyWord = lbsKeyWord;
        // Carrying unknown fields over lets build() on the copy produce a message equal to this
        // one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LBSInfo)) return false;
        LBSInfo o = (LBSInfo) other;
        // Unknown fields take part in equality, so equal keywords with different unrecognised
        // bytes compare unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(lbsKeyWord, o.lbsKeyWord);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The cache is the inherited hashCode field; a computed 0 looks uncomputed and is
        // recomputed each call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (lbsKeyWord != null ? lbsKeyWord.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (lbsKeyWord != null) builder.append(", lbsKeyWord=").append(lbsKeyWord);
        // Replacing the leading ", " turns ", lbsKeyWord=a" into "LBSInfo{lbsKeyWord=a}"; on an
        // empty buffer the end index is clipped, giving "LBSInfo{}".
        return builder.replace(0, 2, "LBSInfo{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<LBSInfo, Builder> {
        public String lbsKeyWord;

        public Builder() {
        }

        public Builder lbsKeyWord(String lbsKeyWord) {
            this.lbsKeyWord = lbsKeyWord;
            return this;
        }

        @Override
        public LBSInfo build() {
            return new LBSInfo(lbsKeyWord, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_LBSInfo extends ProtoAdapter<LBSInfo> {
        public ProtoAdapter_LBSInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, LBSInfo.class);
        }

        @Override
        public int encodedSize(LBSInfo value) {
            // Keyword "abc" costs 5 bytes: one key byte for tag 1, one length byte, three UTF-8
            // bytes.
            return (value.lbsKeyWord != null ? STRING.encodedSizeWithTag(1, value.lbsKeyWord) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LBSInfo value) throws IOException {
            if (value.lbsKeyWord != null) STRING.encodeWithTag(writer, 1, value.lbsKeyWord);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LBSInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a repeated tag 1 overwrites, so the
            // last value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.lbsKeyWord(STRING.decode(reader)); break;
                    default: {
                        // Other tags are read raw by wire type and stored so encode writes them
                        // back.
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
        public LBSInfo redact(LBSInfo value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; the keyword is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
