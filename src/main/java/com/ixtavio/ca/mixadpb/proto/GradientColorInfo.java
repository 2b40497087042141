/*
 * Keeps a nested protobuf message without parsing it, as a sequence of tagged values stored in the
 * Wire base class's unknown fields. Decoding reads tags until the nested length runs out, hands
 * each raw value to a Builder, and build() turns them into one ByteString. Encoding and size both
 * work on that ByteString alone, so a decode followed by an encode writes the fields back in the
 * order they were read. Equality, hashing and toString depend only on those bytes.
 */
package com.ixtavio.ca.mixadpb.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * Wire message for an ad's gradient colours (Ad field). The app reads none of its fields, so every field is kept as an unknown
 * field: decoding and encoding again gives back the same bytes.
 */
public final class GradientColorInfo extends Message<GradientColorInfo, GradientColorInfo.Builder> {
  public static final ProtoAdapter<GradientColorInfo> ADAPTER = new ProtoAdapter_GradientColorInfo();

  private static final long serialVersionUID = 0L;

  public GradientColorInfo() {
    // Starts with no fields at all, the same state redact produces.
    this(ByteString.EMPTY);
  }

  public GradientColorInfo(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The new Builder gets this message's bytes, so building it without changes gives an equal
    // message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GradientColorInfo)) return false;
    // Compares the raw bytes; the same fields written in a different order make unequal messages.
    return unknownFields().equals(((GradientColorInfo) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    return "GradientColorInfo{" + unknownFields().size() + " bytes}";
  }

  public static final class Builder extends Message.Builder<GradientColorInfo, Builder> {
    public Builder() {
    }

    @Override
    public GradientColorInfo build() {
      // buildUnknownFields joins every value added to the Builder into the single buffer the
      // message keeps.
      return new GradientColorInfo(buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GradientColorInfo extends ProtoAdapter<GradientColorInfo> {
    public ProtoAdapter_GradientColorInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, GradientColorInfo.class);
    }

    @Override
    public int encodedSize(GradientColorInfo value) {
      // Counts only the stored bytes; the surrounding tag and length varint are the enclosing
      // writer's job for a LENGTH_DELIMITED type.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GradientColorInfo value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GradientColorInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // The wire type is peeked before reading so the matching raw adapter consumes exactly that
        // field's bytes.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        // Every field is kept under its own tag; repeated tags are added again rather than merged.
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      // A body with no fields gives an empty message equal to new GradientColorInfo().
      return builder.build();
    }

    @Override
    public GradientColorInfo redact(GradientColorInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
