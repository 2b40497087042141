/*
 * Describes the rectangle where an ad may be shown as four optional signed 64-bit coordinates, in
 * an immutable protobuf message that DisplayLocationAdapter reads and writes. Callers fill a
 * Builder and call build(); decode does the same from bytes, and newBuilder() reopens a message
 * for edits. Each coordinate is a nullable Long that is written only when set. Bytes for tags
 * other than 1 to 4 are kept and written back unchanged. Nothing checks that left is at most right
 * or that top is at most bottom.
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
 * 广告可展示位置
 */
public final class DisplayLocation extends Message<DisplayLocation, DisplayLocation.Builder> {
    public static final ProtoAdapter<DisplayLocation> ADAPTER = new DisplayLocationAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Like the three defaults below, this zero is not applied by build, so an unset coordinate
     * stays null rather than 0.
     */
    public static final Long DEFAULT_LEFT = 0L;

    public static final Long DEFAULT_TOP = 0L;

    public static final Long DEFAULT_RIGHT = 0L;

    public static final Long DEFAULT_BOTTOM = 0L;

    /**
     * 可展示左坐标
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long left;

    /**
     * 可展示上坐标
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long top;

    /**
     * 可展示右坐标
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long right;

    /**
     * 可展示下坐标
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long bottom;

    /**
     * Shortcut with no unknown bytes. Any argument may be null, which marks that coordinate as
     * absent in encode, equals and toString.
     */
    public DisplayLocation(Long left, Long top, Long right, Long bottom) {
        this(left, top, right, bottom, ByteString.EMPTY);
    }

    public DisplayLocation(Long left, Long top, Long right, Long bottom, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Copies all four coordinates and the unknown bytes, so newBuilder().build() equals this
     * message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.left = left;
        builder.top = top;
        builder.right = right;
        builder.bottom = bottom;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Long values compare by number through Internal.equals, and null equals only null. Differing
     * unknown bytes alone make two messages unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DisplayLocation)) return false;
        DisplayLocation o = (DisplayLocation) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(left, o.left)
                && Internal.equals(top, o.top)
                && Internal.equals(right, o.right)
                && Internal.equals(bottom, o.bottom);
    }

    /**
     * Folds the unknown bytes, then left, top, right and bottom, with multiplier 37 and 0 for
     * null. The result is cached in the inherited hashCode field, where 0 means not yet computed.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (left != null ? left.hashCode() : 0);
            result = result * 37 + (top != null ? top.hashCode() : 0);
            result = result * 37 + (right != null ? right.hashCode() : 0);
            result = result * 37 + (bottom != null ? bottom.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Coordinates print as plain numbers. With left 10 and bottom 40 and the others unset, the
        // builder holds ", left=10, bottom=40", which becomes DisplayLocation{left=10, bottom=40}.
        StringBuilder builder = new StringBuilder();
        if (left != null) builder.append(", left=").append(left);
        if (top != null) builder.append(", top=").append(top);
        if (right != null) builder.append(", right=").append(right);
        if (bottom != null) builder.append(", bottom=").append(bottom);
        return builder.replace(0, 2, "DisplayLocation{").append('}').toString();
    }

    /**
     * Setters overwrite and return the builder for chaining. Passing null clears a coordinate so
     * it is left out of the encoding.
     */
    public static final class Builder extends Message.Builder<DisplayLocation, Builder> {
        public Long left;

        public Long top;

        public Long right;

        public Long bottom;

        public Builder() {
        }

        /**
         * 可展示左坐标
         */
        public Builder left(Long left) {
            this.left = left;
            return this;
        }

        /**
         * 可展示上坐标
         */
        public Builder top(Long top) {
            this.top = top;
            return this;
        }

        /**
         * 可展示右坐标
         */
        public Builder right(Long right) {
            this.right = right;
            return this;
        }

        /**
         * 可展示下坐标
         */
        public Builder bottom(Long bottom) {
            this.bottom = bottom;
            return this;
        }

        @Override
        public DisplayLocation build() {
            return new DisplayLocation(left, top, right, bottom, super.buildUnknownFields());
        }
    }

    private static final class DisplayLocationAdapter extends ProtoAdapter<DisplayLocation> {
        public DisplayLocationAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DisplayLocation.class, "type.googleapis.com/DisplayLocation", Syntax.PROTO_2, null, "adstrategy.proto");
        }

        @Override
        public DisplayLocation decode(ProtoReader reader) throws IOException {
            DisplayLocation.Builder builder = new DisplayLocation.Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1 at this message's end. A tag seen twice keeps
            // its last value, and any other tag is set aside as unknown.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.left(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.top(ProtoAdapter.INT64.decode(reader)); break;
                    case 3: builder.right(ProtoAdapter.INT64.decode(reader)); break;
                    case 4: builder.bottom(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        reader.readUnknownField(tag);
                    }
                }
            }
            // Must follow the loop: it closes the message opened by beginMessage and returns the
            // skipped bytes.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, DisplayLocation value) throws IOException {
            // INT64 writes a plain varint, so negatives take ten bytes. Left 0 costs 2 bytes (key
            // 8, then value 0), left -1 costs 11, and null writes nothing.
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.left);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.top);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.right);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.bottom);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public void encode(ReverseProtoWriter writer, DisplayLocation value) throws IOException {
            // The reverse writer fills from the end, so unknown bytes come first and tags descend,
            // which matches the forward layout.
            writer.writeBytes(value.unknownFields());
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.bottom);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.right);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.top);
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.left);
        }

        @Override
        public int encodedSize(DisplayLocation value) {
            // The sum must match either encode method byte for byte. For example, all four
            // coordinates at 0 with no unknown bytes give 4 × 2 = 8.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.left)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.top)
                    + ProtoAdapter.INT64.encodedSizeWithTag(3, value.right)
                    + ProtoAdapter.INT64.encodedSizeWithTag(4, value.bottom)
                    + value.unknownFields().size();
        }

        @Override
        public DisplayLocation redact(DisplayLocation value) {
            // With no redacted fields, this only strips unknown bytes and leaves the coordinates
            // as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
