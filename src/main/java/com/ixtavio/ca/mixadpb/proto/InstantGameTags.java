/*
 * Passes a nested protobuf message through as opaque bytes held in the Wire base class's unknown
 * fields. The adapter's decode reads each field in the nested body by its wire type and appends it
 * to a Builder, and build() joins them into one buffer. encode writes that buffer straight out and
 * encodedSize returns its length for the prefix, so output matches the bytes that were read.
 * equals, hashCode and toString use only the buffer.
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
 * Wire message for the tags of an instant game (InstantInfo field). The app reads none of its fields, so every field is kept as an unknown
 * field: decoding and encoding again gives back the same bytes.
 */
public final class InstantGameTags extends Message<InstantGameTags, InstantGameTags.Builder> {
  public static final ProtoAdapter<InstantGameTags> ADAPTER = new ProtoAdapter_InstantGameTags();

  private static final long serialVersionUID = 0L;

  public InstantGameTags() {
    // An empty buffer means no fields and a body length of zero.
    this(ByteString.EMPTY);
  }

  public InstantGameTags(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying the current bytes into the Builder keeps every field when a modified copy is built.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InstantGameTags)) return false;
    return unknownFields().equals(((InstantGameTags) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Hashes the same bytes equals compares, keeping the two consistent.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    return "InstantGameTags{" + unknownFields().size() + " bytes}";
  }

  public static final class Builder extends Message.Builder<InstantGameTags, Builder> {
    public Builder() {
    }

    @Override
    public InstantGameTags build() {
      return new InstantGameTags(buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_InstantGameTags extends ProtoAdapter<InstantGameTags> {
    public ProtoAdapter_InstantGameTags() {
      super(FieldEncoding.LENGTH_DELIMITED, InstantGameTags.class);
    }

    @Override
    public int encodedSize(InstantGameTags value) {
      // The length of the stored bytes is the whole body size, since the bytes are written as they
      // are.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InstantGameTags value) throws IOException {
      // The buffer already holds encoded tag-value pairs, so writing it whole reproduces the
      // decoded fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InstantGameTags decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage reads the length prefix and limits the reader to this nested body; the
      // returned token is needed by endMessage below.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        // The raw adapter for the peeked encoding reads a varint, fixed32, fixed64 or byte string
        // value.
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public InstantGameTags redact(InstantGameTags value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields empties the message, because it keeps nothing else.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
