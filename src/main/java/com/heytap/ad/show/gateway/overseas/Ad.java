/*
 * A Wire protobuf message that declares no fields of its own. Whatever decode reads is kept as
 * unknown-field bytes, and equality, hashing, the builder and encoding all work on those bytes
 * alone. The adapter reads a message by passing each tag into the reader's unknown-field buffer,
 * then builds the result through the Builder. Encoding writes the stored bytes back as they are.
 */
package com.heytap.ad.show.gateway.overseas;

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
 * One ad of a position (AdPosData.ads) in the overseas mix ad response. The first commit holds
 * neither this message's schema nor any reader of its fields, so it names none: every field
 * decoded is kept as an unknown field and written back unchanged.
 */
public final class Ad extends Message<Ad, Ad.Builder> {
  public static final ProtoAdapter<Ad> ADAPTER = new AdAdapter();

  private static final long serialVersionUID = 0L;

  public Ad() {
    this(ByteString.EMPTY);
  }

  public Ad(ByteString unknownFields) {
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
    if (!(other instanceof Ad)) return false;
    return unknownFields().equals(((Ad) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    return "Ad{" + unknownFields().size() + " bytes}";
  }

  public static final class Builder extends Message.Builder<Ad, Builder> {
    @Override
    public Ad build() {
      return new Ad(super.buildUnknownFields());
    }
  }

  private static final class AdAdapter extends ProtoAdapter<Ad> {
    public AdAdapter() {
      // Length-delimited because this is a message type; the identity argument is null because a
      // message has no default scalar value.
      super(FieldEncoding.LENGTH_DELIMITED, Ad.class, "type.googleapis.com/overseas.Ad", Syntax.PROTO_3, null, "mix_ad_response.proto");
    }

    @Override
    public int encodedSize(Ad value) {
      // The size is just the stored bytes, since there are no declared fields to add.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Ad value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Ad value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Ad decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; every tag is unknown here, so
      // readUnknownField copies each one into the reader's buffer.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      // This must pair with the beginMessage token above; it returns the bytes the loop gathered.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Ad redact(Ad value) {
      Builder builder = value.newBuilder();
      // With no declared fields, redacting drops every stored byte and leaves an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
