/*
 * Defines a protobuf message with no declared fields, whose whole content lives in its unknown
 * fields. ADAPTER reads every incoming tag as an unknown field, writes those stored bytes back as
 * they are, and redacts by dropping them. The Builder, equals and hashCode likewise go only by
 * that byte string.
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
 * The device's ids within DevInfo (tag 1). No field of it is read or set in this tree, so the message declares none: what a
 * server sends is kept as unknown fields and written back unchanged.
 */
public final class DevId extends Message<DevId, DevId.Builder> {
  /**
   * This is the one adapter that every constructor passes to the Message superclass.
   */
  public static final ProtoAdapter<DevId> ADAPTER = new ProtoAdapter_DevId();

  private static final long serialVersionUID = 0L;

  /**
   * Creates an empty message with no unknown fields, which encodes to zero bytes.
   */
  public DevId() {
    this(ByteString.EMPTY);
  }

  public DevId(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  /**
   * Carries the unknown fields over, so calling build() on an untouched builder gives an equal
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
    if (!(other instanceof DevId)) return false;
    return unknownFields().equals(((DevId) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    return "DevId{}";
  }

  public static final class Builder extends Message.Builder<DevId, Builder> {
    @Override
    public DevId build() {
      return new DevId(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DevId extends ProtoAdapter<DevId> {
    public ProtoAdapter_DevId() {
      // Registers the message as a length-delimited proto2 type with its type URL and the
      // adstrategy.proto source name.
      super(FieldEncoding.LENGTH_DELIMITED, DevId.class, "type.googleapis.com/DevId", Syntax.PROTO_2, null, "adstrategy.proto");
    }

    @Override
    public int encodedSize(DevId value) {
      // The encoded size is the unknown-field byte count, because those bytes are written
      // unchanged.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DevId value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, DevId value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DevId decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message, and each tag read before then is kept as
      // unknown, so nothing the peer sent is lost.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DevId redact(DevId value) {
      // Redaction clears the unknown fields and leaves an empty message.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
