/*
 * Carries a device's network type and operator as an immutable protobuf message that
 * DevStatusAdapter reads and writes. Values are set on a Builder, either by callers or by decode,
 * and build() freezes them together with any unrecognised wire bytes. newBuilder() copies them
 * back out for editing. The nested ConnectionType enum maps its constants to wire numbers, and its
 * adapter handles field 1 in decode, encode and sizing. Unknown bytes stay with each instance, so
 * unfamiliar fields and enum numbers survive a decode-encode round trip.
 */
package com.ixtavio.overseas.ad.biz.strategy.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 设备当前网络状态
 */
public final class DevStatus extends Message<DevStatus, DevStatus.Builder> {
    public static final ProtoAdapter<DevStatus> ADAPTER = new DevStatusAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Named default for netType, but neither build nor decode applies it, so an absent or
     * unreadable netType stays null.
     */
    public static final ConnectionType DEFAULT_NETTYPE = ConnectionType.CONNECTION_UNKNOWN;

    public static final String DEFAULT_OPERATOR = "";

    /**
     * 网络类型
     */
    @WireField(
            tag = 1,
            adapter = "com.ixtavio.overseas.ad.biz.strategy.proto.DevStatus$ConnectionType#ADAPTER"
    )
    public final ConnectionType netType;

    /**
     * 运营商
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String operator;

    public DevStatus(ConnectionType netType, String operator) {
        this(netType, operator, ByteString.EMPTY);
    }

    public DevStatus(ConnectionType netType, String operator, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.netType = netType;
        this.operator = operator;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.netType = netType;
        builder.operator = operator;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown bytes are compared too, so two messages with the same netType and operator are
     * unequal if only one carries extra decoded fields.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DevStatus)) return false;
        DevStatus o = (DevStatus) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(netType, o.netType)
                && Internal.equals(operator, o.operator);
    }

    /**
     * Caches the result in the inherited hashCode field, where 0 means not computed yet. The value
     * is (unknown * 37 + netType) * 37 + operator, using 0 for a null field.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (netType != null ? netType.hashCode() : 0);
            result = result * 37 + (operator != null ? operator.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field adds a leading comma and space, and replace(0, 2, ...) swaps the
        // first separator for the class name. So netType WIFI with operator null gives
        // DevStatus{netType=WIFI}, and both null gives DevStatus{}.
        StringBuilder builder = new StringBuilder();
        if (netType != null) builder.append(", netType=").append(netType);
        if (operator != null) builder.append(", operator=").append(Internal.sanitize(operator));
        return builder.replace(0, 2, "DevStatus{").append('}').toString();
    }

    /**
     * 网络连接类型
     */
    public enum ConnectionType implements WireEnum {

        /**
         * Wire numbers have gaps: 1, 5 to 99 and 101 to 998 have no constant, so fromValue returns
         * null for them.
         */
        CONNECTION_UNKNOWN(0),

        CELL_2G(2),

        CELL_3G(3),

        CELL_4G(4),

        WIFI(100),

        NEW_TYPE(999);

        public static final ProtoAdapter<ConnectionType> ADAPTER = new ConnectionTypeAdapter();

        private final int value;

        ConnectionType(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        public static ConnectionType fromValue(int value) {
            switch (value) {
                case 0: return CONNECTION_UNKNOWN;
                case 100: return WIFI;
                case 999: return NEW_TYPE;
                case 2: return CELL_2G;
                case 3: return CELL_3G;
                case 4: return CELL_4G;
                default: return null;
            }
        }

        /**
         * EnumAdapter reads a varint and calls fromValue, and a null result makes it throw
         * EnumConstantNotFoundException, which DevStatusAdapter.decode catches. CONNECTION_UNKNOWN
         * is passed as the identity value.
         */
        private static final class ConnectionTypeAdapter extends EnumAdapter<ConnectionType> {
            ConnectionTypeAdapter() {
                super(ConnectionType.class, Syntax.PROTO_2, CONNECTION_UNKNOWN);
            }

            @Override
            protected ConnectionType fromValue(int value) {
                return ConnectionType.fromValue(value);
            }
        }
    }

    public static final class Builder extends Message.Builder<DevStatus, Builder> {
        public ConnectionType netType;

        public String operator;

        public Builder() {
        }

        /**
         * 网络类型
         */
        public Builder netType(ConnectionType netType) {
            this.netType = netType;
            return this;
        }

        /**
         * 运营商
         */
        public Builder operator(String operator) {
            this.operator = operator;
            return this;
        }

        @Override
        public DevStatus build() {
            return new DevStatus(netType, operator, super.buildUnknownFields());
        }
    }

    private static final class DevStatusAdapter extends ProtoAdapter<DevStatus> {
        public DevStatusAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DevStatus.class, "type.googleapis.com/DevStatus", Syntax.PROTO_2, null, "adstrategy.proto");
        }

        @Override
        public DevStatus decode(ProtoReader reader) throws IOException {
            DevStatus.Builder builder = new DevStatus.Builder();
            // The token ties beginMessage to endMessageAndGetUnknownFields. nextTag returns -1 at
            // this message's end, and a repeated tag simply overwrites the earlier value in the
            // builder.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        try {
                            // An unmatched number such as 5 makes the adapter throw. The catch
                            // stores it as a varint unknown field under tag 1, so netType stays
                            // null yet encode writes the 5 back.
                            builder.netType(DevStatus.ConnectionType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: builder.operator(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, DevStatus value) throws IOException {
            // encodeWithTag writes nothing for null, so unset fields cost no bytes. Known fields
            // go out in tag order, followed by the raw unknown bytes.
            DevStatus.ConnectionType.ADAPTER.encodeWithTag(writer, 1, value.netType);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.operator);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public void encode(ReverseProtoWriter writer, DevStatus value) throws IOException {
            // ReverseProtoWriter fills its buffer from the end, so these calls run in reverse to
            // produce the same byte order as the forward encode.
            writer.writeBytes(value.unknownFields());
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.operator);
            DevStatus.ConnectionType.ADAPTER.encodeWithTag(writer, 1, value.netType);
        }

        @Override
        public int encodedSize(DevStatus value) {
            // Must agree with both encode methods, field by field with 0 for null, because this
            // size becomes the length prefix when the message is nested.
            return DevStatus.ConnectionType.ADAPTER.encodedSizeWithTag(1, value.netType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.operator)
                    + value.unknownFields().size();
        }

        @Override
        public DevStatus redact(DevStatus value) {
            // No field is marked redacted, so redaction only drops the unknown bytes and keeps
            // netType and operator.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
