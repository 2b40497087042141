/*
 * Wraps a request header and a request body into one proto3 Wire message and serializes it by
 * handing each part to RequestHeader.ADAPTER and RequestBody.ADAPTER. Either part may be null; a
 * null part is left off the wire and decodes back to null. Decoding fills a Builder tag by tag,
 * and unrecognized tags are kept as unknown bytes that are written back on encode.
 */
package com.heytap.ad.show.gateway.overseas;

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
import java.util.Objects;

import okio.ByteString;

public final class Request extends Message<Request, Request.Builder> {
  public static final ProtoAdapter<Request> ADAPTER = new ProtoAdapter_Request();

  private static final long serialVersionUID = 0L;

  /**
   * The defaults are null, so the adapter writes a part only when it is non-null, and a fresh
   * Builder leaves both parts null.
   */
  public static final RequestHeader DEFAULT_HEADER = null;

  public static final RequestBody DEFAULT_DATA = null;

  /**
   * 请求头
   */
  @WireField(
      tag = 1,
      adapter = "com.heytap.ad.show.gateway.overseas.RequestHeader#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final RequestHeader header;

  /**
   * 请求body
   */
  @WireField(
      tag = 2,
      adapter = "com.heytap.ad.show.gateway.overseas.RequestBody#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final RequestBody data;

  public Request(RequestHeader header, RequestBody data) {
    this(header, data, ByteString.EMPTY);
  }

  /**
   * Neither part is checked, so a Request with both parts null is valid and encodes to only its
   * unknown bytes.
   */
  public Request(RequestHeader header, RequestBody data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.header = header;
    this.data = data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.header = header;
    builder.data = data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Request)) return false;
    Request o = (Request) other;
    // Nested parts are compared with their own equals, and unknown bytes count as well.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(header, o.header)
        && Internal.equals(data, o.data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed, so a real hash
    // of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (header != null ? header.hashCode() : 0);
      result = result * 37 + (data != null ? data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (header != null) builder.append(", header=").append(header);
    if (data != null) builder.append(", data=").append(data);
    // When both parts are null nothing is appended, and replacing the first two characters of an
    // empty builder still yields "Request{}".
    return builder.replace(0, 2, "Request{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Request, Builder> {
    public RequestHeader header;

    public RequestBody data;

    /**
     * Starts with both parts null; the setters only store the reference and return this.
     */
    public Builder() {
    }

    /**
     * 请求头
     */
    public Builder header(RequestHeader header) {
      this.header = header;
      return this;
    }

    /**
     * 请求body
     */
    public Builder data(RequestBody data) {
      this.data = data;
      return this;
    }

    @Override
    public Request build() {
      return new Request(header, data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Request extends ProtoAdapter<Request> {
    public ProtoAdapter_Request() {
      super(FieldEncoding.LENGTH_DELIMITED, Request.class, "type.googleapis.com/Request", Syntax.PROTO_3, null, "mix_ad_request.proto");
    }

    @Override
    public int encodedSize(Request value) {
      int size = 0;
      // Each nested size comes from the child adapter and includes its tag and length prefix;
      // these checks must match both encode methods, or the outer length would disagree with the
      // bytes.
      if (!Objects.equals(value.header, DEFAULT_HEADER)) size += RequestHeader.ADAPTER.encodedSizeWithTag(1, value.header);
      if (!Objects.equals(value.data, DEFAULT_DATA)) size += RequestBody.ADAPTER.encodedSizeWithTag(2, value.data);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Request value) throws IOException {
      if (!Objects.equals(value.header, DEFAULT_HEADER)) RequestHeader.ADAPTER.encodeWithTag(writer, 1, value.header);
      if (!Objects.equals(value.data, DEFAULT_DATA)) RequestBody.ADAPTER.encodeWithTag(writer, 2, value.data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Request value) throws IOException {
      // The reverse writer fills its output from the end, so writing the unknown bytes, then data,
      // then header produces the same order as the forward encode.
      writer.writeBytes(value.unknownFields());
      if (!Objects.equals(value.data, DEFAULT_DATA)) RequestBody.ADAPTER.encodeWithTag(writer, 2, value.data);
      if (!Objects.equals(value.header, DEFAULT_HEADER)) RequestHeader.ADAPTER.encodeWithTag(writer, 1, value.header);
    }

    @Override
    public Request decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // -1 marks the end of this message; if a tag repeats, the later decoded part replaces the
      // earlier one rather than merging with it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.header(RequestHeader.ADAPTER.decode(reader)); break;
          case 2: builder.data(RequestBody.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Closes the read opened by beginMessage and attaches the skipped unknown bytes, so it must
      // follow the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Request redact(Request value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into each non-null part through that part's own adapter, then drops the
      // unknown bytes at this level.
      if (builder.header != null) builder.header = RequestHeader.ADAPTER.redact(builder.header);
      if (builder.data != null) builder.data = RequestBody.ADAPTER.redact(builder.data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
