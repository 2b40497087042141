/*
 * Carries a nested protobuf message opaquely: every field it holds lives in the Wire base class's
 * unknown-fields bytes. The adapter's decode walks the nested body tag by tag and records each raw
 * value in a Builder, whose build packs them into those bytes. encode then writes the bytes as
 * they are, with encodedSize giving their count for the length prefix. newBuilder seeds a Builder
 * with the current bytes, so copies and edits start from the same content.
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
 * Wire message for an ad's enhanced style (Ad field). The app reads none of its fields, so every field is kept as an unknown
 * field: decoding and encoding again gives back the same bytes.
 */
public final class EnhanceStyle extends Message<EnhanceStyle, EnhanceStyle.Builder> {
  public static final ProtoAdapter<EnhanceStyle> ADAPTER = new ProtoAdapter_EnhanceStyle();

  private static final long serialVersionUID = 0L;

  public EnhanceStyle() {
    this(ByteString.EMPTY);
  }

  public EnhanceStyle(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EnhanceStyle)) return false;
    // Two instances are equal exactly when their stored bytes match, so field order in the input
    // affects equality.
    return unknownFields().equals(((EnhanceStyle) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // Only the byte count is shown, since no field is parsed out to print.
    return "EnhanceStyle{" + unknownFields().size() + " bytes}";
  }

  public static final class Builder extends Message.Builder<EnhanceStyle, Builder> {
    public Builder() {
    }

    @Override
    public EnhanceStyle build() {
      return new EnhanceStyle(buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_EnhanceStyle extends ProtoAdapter<EnhanceStyle> {
    public ProtoAdapter_EnhanceStyle() {
      super(FieldEncoding.LENGTH_DELIMITED, EnhanceStyle.class);
    }

    @Override
    public int encodedSize(EnhanceStyle value) {
      // Returns just the body size; for example 12 stored bytes report 12, and the parent adds its
      // own tag and length varint around them.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EnhanceStyle value) throws IOException {
      // The stored bytes are already tag-value pairs in wire form, so they are copied straight out
      // without re-encoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EnhanceStyle decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag gives -1 at the limit that beginMessage set from the length
      // prefix.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        // Varint, fixed32, fixed64 and length-delimited values all land here, each under its
        // original tag.
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      // endMessage takes the token from beginMessage to restore the enclosing message's limit; it
      // has to follow the loop so the parent resumes after this field.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public EnhanceStyle redact(EnhanceStyle value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
