/*
 * Holds an immutable protobuf message with an optional width and height, and converts it to and
 * from the protobuf wire format. Builder collects the two values plus bytes of tags it does not
 * read, and build() creates the message; newBuilder() copies a message back for changes. ADAPTER
 * decodes tag 1 into width and tag 2 into height, and sizes and encodes them in that order,
 * followed by the kept unknown bytes. A null value means absent and is left out of the encoding,
 * equality hashing and toString().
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

public final class AutoDisplayAdSize extends Message<AutoDisplayAdSize, AutoDisplayAdSize.Builder> {
  public static final ProtoAdapter<AutoDisplayAdSize> ADAPTER = new AutoDisplayAdSizeAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * Zero defaults exist only as constants; the constructor and decode() leave a missing width or
   * height as null, not 0.
   */
  public static final Integer DEFAULT_WIDTH = 0;

  public static final Integer DEFAULT_HEIGHT = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer width;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer height;

  public AutoDisplayAdSize(Integer width, Integer height) {
    this(width, height, ByteString.EMPTY);
  }

  /**
   * unknownFields carries bytes of any tag other than 1 and 2 seen while decoding, so they are
   * written back when this message is encoded again.
   */
  public AutoDisplayAdSize(Integer width, Integer height, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.width = width;
    this.height = height;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.width = width;
    builder.height = height;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AutoDisplayAdSize)) return false;
    AutoDisplayAdSize o = (AutoDisplayAdSize) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(width, o.width)
        && Internal.equals(height, o.height);
  }

  @Override
  public int hashCode() {
    // The hash is computed once from unknown bytes, width and height using a multiplier of 37 and
    // cached in the inherited field; a 0 result is simply recomputed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (width != null ? width.hashCode() : 0);
      result = result * 37 + (height != null ? height.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (width != null) builder.append(", width=").append(width);
    if (height != null) builder.append(", height=").append(height);
    // Each set value adds ", name=value", and replace(0, 2, ...) turns the first separator into
    // the prefix: width 320 and height 50 give "AutoDisplayAdSize{width=320, height=50}", and
    // neither set gives "AutoDisplayAdSize{}".
    return builder.replace(0, 2, "AutoDisplayAdSize{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AutoDisplayAdSize, Builder> {
    public Integer width;

    public Integer height;

    public Builder() {
    }

    public Builder width(Integer width) {
      this.width = width;
      return this;
    }

    public Builder height(Integer height) {
      this.height = height;
      return this;
    }

    @Override
    public AutoDisplayAdSize build() {
      return new AutoDisplayAdSize(width, height, super.buildUnknownFields());
    }
  }

  private static final class AutoDisplayAdSizeAdapter extends ProtoAdapter<AutoDisplayAdSize> {
    AutoDisplayAdSizeAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, AutoDisplayAdSize.class, "type.googleapis.com/AutoDisplayAdSize", Syntax.PROTO_2, null, "adstrategy.proto");
    }

    @Override
    public int encodedSize(AutoDisplayAdSize value) {
      // Each present value costs one tag byte plus its varint: width 320 needs 2 value bytes, so 3
      // in all, height 50 needs 1, so 2 in all, 5 bytes before unknown bytes; a negative value
      // takes 10 value bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.width)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.height)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AutoDisplayAdSize value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AutoDisplayAdSize value) throws IOException {
      // The reverse writer builds output from the end, so unknown bytes are written first and
      // width last to match the forward order.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height);
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width);
    }

    @Override
    public AutoDisplayAdSize decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() yields -1 at the end of this message; a repeated tag 1 or 2 overwrites the value
      // set earlier.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.width(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.height(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AutoDisplayAdSize redact(AutoDisplayAdSize value) {
      // Neither field is redacted, so only the unknown bytes are removed and width and height stay
      // as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
