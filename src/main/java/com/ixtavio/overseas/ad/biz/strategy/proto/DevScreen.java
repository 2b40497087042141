/*
 * Defines an immutable protobuf message for a screen's height, width and density, with a Builder
 * and a Wire adapter for the proto2 wire format; DevInfo embeds it under tag 3. Copying through
 * newBuilder, equality, hashing, string output and decoding work the same way as in DevInfo.
 * Height and width are written as int32 varints, density as a fixed 32-bit float.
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
 * Screen info.
 */
public final class DevScreen extends Message<DevScreen, DevScreen.Builder> {
  public static final ProtoAdapter<DevScreen> ADAPTER = new ProtoAdapter_DevScreen();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_HEIGHT = 0;

  public static final Integer DEFAULT_WIDTH = 0;

  public static final Float DEFAULT_DENSITY = 0f;

  /**
   * Written as a varint; a negative value takes 10 bytes because int32 is sign-extended to 64 bits
   * on the wire.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer height;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer width;

  /**
   * Always 4 bytes on the wire whatever its value, plus one tag byte.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float density;

  public DevScreen(Integer height, Integer width, Float density) {
    // Starts with no unknown fields; decode reaches the other constructor through Builder.build().
    this(height, width, density, ByteString.EMPTY);
  }

  public DevScreen(Integer height, Integer width, Float density, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.height = height;
    this.width = width;
    this.density = density;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.height = height;
    builder.width = width;
    builder.density = density;
    // Keeps unknown fields, so a copy re-encodes tags other than 1 to 3.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DevScreen)) return false;
    DevScreen o = (DevScreen) other;
    // For density, Internal.equals falls back on Float.equals, so two NaN densities compare equal
    // while 0.0f and -0.0f do not.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(height, o.height)
        && Internal.equals(width, o.width)
        && Internal.equals(density, o.density);
  }

  @Override
  public int hashCode() {
    // Same lazy cache as DevInfo: 0 means not yet computed, so a real hash of 0 is recomputed each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (height != null ? height.hashCode() : 0);
      result = result * 37 + (width != null ? width.hashCode() : 0);
      result = result * 37 + (density != null ? density.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (height != null) builder.append(", height=").append(height);
    if (width != null) builder.append(", width=").append(width);
    if (density != null) builder.append(", density=").append(density);
    // The leading ", " is overwritten by the type name. For example, height 1920 alone gives
    // "DevScreen{height=1920}", and no fields gives "DevScreen{}".
    return builder.replace(0, 2, "DevScreen{").append('}').toString();
  }

  /**
   * Fields may be left null; build() does no checks and passes them straight to the constructor.
   */
  public static final class Builder extends Message.Builder<DevScreen, Builder> {
    public Integer height;

    public Integer width;

    public Float density;

    public Builder height(Integer height) {
      this.height = height;
      return this;
    }

    public Builder width(Integer width) {
      this.width = width;
      return this;
    }

    public Builder density(Float density) {
      this.density = density;
      return this;
    }

    @Override
    public DevScreen build() {
      return new DevScreen(height, width, density, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DevScreen extends ProtoAdapter<DevScreen> {
    public ProtoAdapter_DevScreen() {
      super(FieldEncoding.LENGTH_DELIMITED, DevScreen.class, "type.googleapis.com/DevScreen", Syntax.PROTO_2, null, "adstrategy.proto");
    }

    @Override
    public int encodedSize(DevScreen value) {
      // Example: height 1920 costs tag byte 8 plus a 2-byte varint = 3, width 1080 also costs 3,
      // and density 2.75f costs 1 tag byte + 4 = 5. That is 11 bytes before unknown fields, and a
      // null field adds nothing.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.height)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.width)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.density)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DevScreen value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.height);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.width);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.density);
      // Unknown field bytes are appended after tag 3, preserving what was decoded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, DevScreen value) throws IOException {
      // Reverse order of the forward encode, because this writer builds output from the end
      // backwards.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.density);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.width);
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.height);
    }

    @Override
    public DevScreen decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1, and a repeated tag replaces the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.height(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.width(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.density(ProtoAdapter.FLOAT.decode(reader)); break;
          default: {
            // Tags other than 1 to 3 are kept by the reader and attached to the builder after the
            // loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DevScreen redact(DevScreen value) {
      // No field here is redacted, so redact only strips unknown fields; DevInfo.redact reaches
      // this through DevScreen.ADAPTER.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
