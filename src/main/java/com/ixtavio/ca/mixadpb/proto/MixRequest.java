/*
 * Bundles a header message and a data message into one protobuf request and converts it to and
 * from bytes. Both parts are optional nested messages. The adapter encodes each one through its
 * own type's ADAPTER as a length-delimited field under tags 1 and 2, decodes them the same way,
 * and keeps unrecognized tags as unknown fields. Builder and newBuilder() move values into and out
 * of the immutable instance.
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

/**
 * 混合广告请求
 */
public final class MixRequest extends Message<MixRequest, MixRequest.Builder> {
  public static final ProtoAdapter<MixRequest> ADAPTER = new ProtoAdapter_MixRequest();

  private static final long serialVersionUID = 0L;

  /**
   * 请求包头
   */
  @WireField(
      tag = 1,
      adapter = "com.ixtavio.ca.mixadpb.proto.MixHeader#ADAPTER"
  )
  public final MixHeader mixHeader;

  /**
   * 请求数据
   */
  @WireField(
      tag = 2,
      adapter = "com.ixtavio.ca.mixadpb.proto.MixData#ADAPTER"
  )
  public final MixData mixData;

  public MixRequest(MixHeader mixHeader, MixData mixData) {
    // Delegates with an empty ByteString, so a request built this way carries no unknown fields.
    this(mixHeader, mixData, ByteString.EMPTY);
  }

  public MixRequest(MixHeader mixHeader, MixData mixData, ByteString unknownFields) {
    // Both parts are stored as given; a null part is treated as absent everywhere below.
    super(ADAPTER, unknownFields);
    this.mixHeader = mixHeader;
    this.mixData = mixData;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mixHeader = mixHeader;
    builder.mixData = mixData;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MixRequest)) return false;
    MixRequest o = (MixRequest) other;
    // Equality depends on the nested messages' own equals and on this level's unknown bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(mixHeader, o.mixHeader)
        && Internal.equals(mixData, o.mixData);
  }

  @Override
  public int hashCode() {
    // Uses the same cached hash as the other messages, where 0 means not yet computed. It folds in
    // the nested messages' hashes with the multiplier 37.
    int result = hashCode;
    if (result == 0) {
      int hashCode = unknownFields().hashCode();
      hashCode = hashCode * 37 + (mixHeader != null ? mixHeader.hashCode() : 0);
      hashCode = hashCode * 37 + (mixData != null ? mixData.hashCode() : 0);
      this.hashCode = hashCode;
      result = hashCode;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (mixHeader != null) builder.append(", mixHeader=").append(mixHeader);
    if (mixData != null) builder.append(", mixData=").append(mixData);
    // Nested parts print through their own toString, e.g. "MixRequest{mixHeader=...,
    // mixData=...}". With both parts null, the result is "MixRequest{}".
    return builder.replace(0, 2, "MixRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MixRequest, Builder> {
    public MixHeader mixHeader;

    public MixData mixData;

    public Builder() {
    }

    /**
     * 请求包头
     */
    public Builder mixHeader(MixHeader mixHeader) {
      this.mixHeader = mixHeader;
      return this;
    }

    /**
     * 请求数据
     */
    public Builder mixData(MixData mixData) {
      this.mixData = mixData;
      return this;
    }

    @Override
    public MixRequest build() {
      // Unknown fields collected on the builder are carried into the new request.
      return new MixRequest(mixHeader, mixData, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_MixRequest extends ProtoAdapter<MixRequest> {
    public ProtoAdapter_MixRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, MixRequest.class);
    }

    @Override
    public int encodedSize(MixRequest value) {
      // The nested encodedSizeWithTag covers the tag, the length prefix and the nested body, so
      // this total matches what encode writes.
      return (value.mixHeader != null ? MixHeader.ADAPTER.encodedSizeWithTag(1, value.mixHeader) : 0)
          + (value.mixData != null ? MixData.ADAPTER.encodedSizeWithTag(2, value.mixData) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MixRequest value) throws IOException {
      // The header is written before the data, then the unknown bytes; nulls are skipped.
      if (value.mixHeader != null) MixHeader.ADAPTER.encodeWithTag(writer, 1, value.mixHeader);
      if (value.mixData != null) MixData.ADAPTER.encodeWithTag(writer, 2, value.mixData);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MixRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 or 2 replaces the earlier nested message rather than merging into it.
          case 1: builder.mixHeader(MixHeader.ADAPTER.decode(reader)); break;
          case 2: builder.mixData(MixData.ADAPTER.decode(reader)); break;
          default: {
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
    public MixRequest redact(MixRequest value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into both nested messages through their adapters, so their own
      // redaction rules apply. It then drops this level's unknown fields.
      if (builder.mixHeader != null) builder.mixHeader = MixHeader.ADAPTER.redact(builder.mixHeader);
      if (builder.mixData != null) builder.mixData = MixData.ADAPTER.redact(builder.mixData);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
