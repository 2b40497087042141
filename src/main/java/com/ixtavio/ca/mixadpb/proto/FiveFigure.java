/*
 * Holds one protobuf message with a string url and two INT32 sizes, and converts it to and from
 * wire bytes through the Wire library. An immutable value is paired with a Builder that gathers
 * fields and a nested adapter that sizes, writes, reads and redacts. Absent fields stay null, and
 * unrecognised tags are kept as unknownFields so they can be encoded again.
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

public final class FiveFigure extends Message<FiveFigure, FiveFigure.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<FiveFigure> ADAPTER = new ProtoAdapter_FiveFigure();

  public static final String DEFAULT_URL = "";

  public static final Integer DEFAULT_WIDTH = 0;

  /**
   * This refers to the same boxed zero as DEFAULT_WIDTH. None of the three defaults is applied by
   * this class, so missing fields remain null.
   */
  public static final Integer DEFAULT_HEIGHT = FiveFigure.DEFAULT_WIDTH;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  /**
   * Any int is accepted for width and height, including negative values.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer width;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer height;

  public FiveFigure(String url, Integer width, Integer height) {
    this(url, width, height, ByteString.EMPTY);
  }

  public FiveFigure(String url, Integer width, Integer height, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.url = url;
    this.width = width;
    this.height = height;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.url = url;
    builder.width = width;
    builder.height = height;
    // Copying unknownFields lets build() recreate a message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FiveFigure)) return false;
    FiveFigure o = (FiveFigure) other;
    // Unknown fields count toward equality, so a message decoded with extra tags differs from one
    // built with the same url, width and height.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(url, o.url)
        && Internal.equals(width, o.width)
        && Internal.equals(height, o.height);
  }

  @Override
  public int hashCode() {
    // The value is cached after the first call in the inherited hashCode field; a computed 0 is
    // recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (width != null ? width.hashCode() : 0);
      result = result * 37 + (height != null ? height.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (url != null) builder.append(", url=").append(url);
    if (width != null) builder.append(", width=").append(width);
    if (height != null) builder.append(", height=").append(height);
    // Replaces the leading ", " with the class prefix, so width 300 alone prints as
    // "FiveFigure{width=300}" and an all-null message as "FiveFigure{}".
    return builder.replace(0, 2, "FiveFigure{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FiveFigure, Builder> {
    public String url;

    public Integer width;

    public Integer height;

    public Builder() {
    }

    public Builder url(String url) {
      this.url = url;
      return this;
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
    public FiveFigure build() {
      // Any mix of null fields is accepted without validation.
      return new FiveFigure(url, width, height, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_FiveFigure extends ProtoAdapter<FiveFigure> {
    public ProtoAdapter_FiveFigure() {
      super(FieldEncoding.LENGTH_DELIMITED, FiveFigure.class);
    }

    @Override
    public int encodedSize(FiveFigure value) {
      // For url "abc", width 300 and no height, url takes 5 bytes (tag, length, three characters)
      // and width takes 3 (tag and a two-byte varint). That gives 8, which matches what encode
      // writes.
      return (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.url) : 0)
          + (value.width != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.width) : 0)
          + (value.height != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.height) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FiveFigure value) throws IOException {
      if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
      if (value.width != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.width);
      if (value.height != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.height);
      // Unknown fields go last, in their original raw bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FiveFigure decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; a repeated tag keeps the last value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.width(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.height(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read by wire type alone and kept so that encode can write them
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
    public FiveFigure redact(FiveFigure value) {
      // Only unknown fields are removed; url, width and height pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
