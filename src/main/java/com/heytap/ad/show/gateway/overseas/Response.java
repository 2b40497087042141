/*
 * An immutable proto3 Wire message for a reply: an int result code, a message string and an
 * optional nested Data message. Builder collects the values, and the constructor checks them. The
 * nested adapter sizes, encodes, decodes and redacts instances, handing the data field to
 * Data.ADAPTER. Default values (0, empty string, null data) are left out of the bytes and restored
 * from Builder defaults on decode. Unrecognized tags are kept as unknown fields.
 */
package com.heytap.ad.show.gateway.overseas;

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
import java.util.Objects;

import okio.ByteString;

public final class Response extends Message<Response, Response.Builder> {
    public static final ProtoAdapter<Response> ADAPTER = new ResponseAdapter();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.OMIT_IDENTITY
    )
    public final int ret;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY
    )
    public final String msg;

    /**
     * A nested message field. Null means the field is absent, and it is skipped when encoding.
     */
    @WireField(
            tag = 3,
            adapter = "com.heytap.ad.show.gateway.overseas.Data#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY
    )
    public final Data data;

    public Response(int ret, String msg, Data data) {
        this(ret, msg, data, ByteString.EMPTY);
    }

    /**
     * Only msg is null-checked; data may be null.
     */
    public Response(int ret, String msg, Data data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        if (msg == null) {
            throw new IllegalArgumentException("msg == null");
        }
        this.msg = msg;
        this.data = data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.msg = msg;
        builder.data = data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<Response, Builder> {
        public int ret;

        public String msg;

        public Data data;

        /**
         * data stays null, so decoding bytes without tag 3 gives a Response with no data.
         */
        public Builder() {
            this.ret = 0;
            this.msg = "";
        }

        public Builder ret(int ret) {
            this.ret = ret;
            return this;
        }

        public Builder msg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder data(Data data) {
            this.data = data;
            return this;
        }

        @Override
        public Response build() {
            return new Response(ret, msg, data, super.buildUnknownFields());
        }
    }

    private static final class ResponseAdapter extends ProtoAdapter<Response> {
        public ResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, Response.class, "type.googleapis.com/overseas.Response", Syntax.PROTO_3, null, "mix_ad_response.proto");
        }

        @Override
        public int encodedSize(Response value) {
            int size = 0;
            if (!Objects.equals(value.ret, 0)) {
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.ret);
            }
            if (!Objects.equals(value.msg, "")) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg);
            }
            if (!Objects.equals(value.data, null)) {
                size += Data.ADAPTER.encodedSizeWithTag(3, value.data);
            }
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, Response value) throws IOException {
            if (!Objects.equals(value.ret, 0)) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ret);
            }
            if (!Objects.equals(value.msg, "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
            }
            if (!Objects.equals(value.data, null)) {
                Data.ADAPTER.encodeWithTag(writer, 3, value.data);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public void encode(ReverseProtoWriter writer, Response value) throws IOException {
            writer.writeBytes(value.unknownFields());
            if (!Objects.equals(value.data, null)) {
                Data.ADAPTER.encodeWithTag(writer, 3, value.data);
            }
            if (!Objects.equals(value.msg, "")) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
            }
            if (!Objects.equals(value.ret, 0)) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ret);
            }
        }

        @Override
        public Response decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long freezeTag = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.ret(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.msg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.data(Data.ADAPTER.decode(reader));
                        break;
                    default:
                        reader.readUnknownField(tag);
                        break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(freezeTag));
            return builder.build();
        }

        @Override
        public Response redact(Response value) {
            Builder builder = value.newBuilder();
            if (builder.data != null) {
                builder.data = Data.ADAPTER.redact(builder.data);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Response)) {
            return false;
        }
        Response o = (Response) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(msg, o.msg)
                && Internal.equals(data, o.data);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + Integer.hashCode(ret);
            result = result * 37 + (msg != null ? msg.hashCode() : 0);
            result = result * 37 + (data != null ? data.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret=");
        builder.append(ret);
        if (msg != null) {
            builder.append(", msg=");
            builder.append(Internal.sanitize(msg));
        }
        if (data != null) {
            builder.append(", data=");
            builder.append(data);
        }
        return builder.replace(0, 2, "Response{").append('}').toString();
    }
}
