/*
 * Defines a protobuf message with no declared fields, carried entirely as unknown fields. Decoding
 * stores every tag it meets as unknown, encoding writes the stored byte string back without
 * change, and redaction empties it. Builder copies, equality and hashing all depend on that single
 * byte string.
 */
package com.ixtavio.overseas.ad.biz.strategy.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import okio.ByteString;

/**
 * The device's OS within DevInfo (tag 2). No field of it is read or set in this tree, so the message declares none: what a
 * server sends is kept as unknown fields and written back unchanged.
 */
public final class DevOs extends Message<DevOs, DevOs.Builder> {
  /**
   * The shared adapter that each constructor hands to the Message superclass.
   */
  public static final ProtoAdapter<DevOs> ADAPTER = new ProtoAdapter_DevOs();

  private static final long serialVersionUID = 0L;

  /**
   * Creates a message with no unknown fields, whose encoded form is empty.
   */
  public DevOs() {
    this(ByteString.EMPTY);
  }

  public DevOs(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  /**
   * Copies the unknown fields into the new builder, so building it unchanged gives an equal
   * message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DevOs)) return false;
    return unknownFields().equals(((DevOs) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    return "DevOs{}";
  }

  public static final class Builder extends Message.Builder<DevOs, Builder> {
    @Override
    public DevOs build() {
      return new DevOs(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DevOs extends ProtoAdapter<DevOs> {
    public ProtoAdapter_DevOs() {
      // Declares a length-delimited proto2 type, with its type URL and adstrategy.proto as the
      // source file name.
      super(FieldEncoding.LENGTH_DELIMITED, DevOs.class, "type.googleapis.com/DevOs", Syntax.PROTO_2, null, "adstrategy.proto");
    }

    @Override
    public int encodedSize(DevOs value) {
      // Size equals the stored unknown bytes, since encode writes exactly those bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DevOs value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, DevOs value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DevOs decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag signals the end with -1, and collects each field as unknown so it can
      // be re-encoded unchanged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DevOs redact(DevOs value) {
      // Redacting drops every unknown field and leaves an empty message.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
