/*
 * Holds a nested protobuf message as its raw encoded bytes, all kept in the unknown-fields buffer
 * of the Wire base class. ADAPTER decodes by copying each tag and value it meets into a Builder's
 * unknown fields and builds from them. Encoding writes those bytes back unchanged, and encodedSize
 * reports their length so the enclosing writer can emit the length prefix first. newBuilder and
 * build move that buffer between message and Builder, and equals, hashCode and toString look only
 * at it.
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
 * Wire message for the payload of a mix response (MixResponse field 3). The app reads none of its fields, so every field is kept as an unknown
 * field: decoding and encoding again gives back the same bytes.
 */
public final class Data extends Message<Data, Data.Builder> {
  public static final ProtoAdapter<Data> ADAPTER = new ProtoAdapter_Data();

  private static final long serialVersionUID = 0L;

  public Data() {
    // An empty message: no bytes, so it encodes to a zero-length body.
    this(ByteString.EMPTY);
  }

  public Data(ByteString unknownFields) {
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
    if (!(other instanceof Data)) return false;
    return unknownFields().equals(((Data) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    return "Data{" + unknownFields().size() + " bytes}";
  }

  public static final class Builder extends Message.Builder<Data, Builder> {
    public Builder() {
    }

    @Override
    public Data build() {
      return new Data(buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Data extends ProtoAdapter<Data> {
    public ProtoAdapter_Data() {
      super(FieldEncoding.LENGTH_DELIMITED, Data.class);
    }

    @Override
    public int encodedSize(Data value) {
      // This is the body length only; the tag and length prefix around a nested LENGTH_DELIMITED
      // message are written by the caller.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Data value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Data decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the nested body that beginMessage bounded, so the loop
      // never reads into the parent's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        // Each value is read with the raw adapter of its wire type and stored under its tag, so no
        // field is dropped whatever its number.
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Data redact(Data value) {
      Builder builder = value.newBuilder();
      // Redacting removes every stored byte, leaving a message equal to new Data().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
