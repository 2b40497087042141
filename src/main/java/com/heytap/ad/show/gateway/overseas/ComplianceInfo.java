/*
 * Wraps two strings, an ERID and an advertiser information URL, in an immutable Wire proto3
 * message and handles its protobuf encoding. Instances come from Builder or the public
 * constructors, and every path goes through the three-argument constructor, which refuses null for
 * either string. The private adapter computes the encoded size, writes the fields forward or in
 * reverse, reads them back while keeping unrecognised tags as unknownFields, and strips those
 * unknown bytes on redact. Equality covers both strings plus the unknown bytes, and the hash is
 * cached after first use.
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

public final class ComplianceInfo extends Message<ComplianceInfo, ComplianceInfo.Builder> {
  public static final ProtoAdapter<ComplianceInfo> ADAPTER = new ComplianceInfoAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * 广告ERID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String erid;

  /**
   * 广告主信息URL
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String advertiserInfoUrl;

  public ComplianceInfo(String erid, String advertiserInfoUrl) {
    this(erid, advertiserInfoUrl, ByteString.EMPTY);
  }

  public ComplianceInfo(String erid, String advertiserInfoUrl, ByteString unknownFields) {
    // The base class keeps ADAPTER for serialization and the unknown bytes so they reappear when
    // the message is encoded again.
    super(ADAPTER, unknownFields);
    // An absent field is the empty string, never null; a Builder whose erid was set to null makes
    // build() fail with IllegalArgumentException.
    if (erid == null) {
      throw new IllegalArgumentException("erid == null");
    }
    this.erid = erid;
    if (advertiserInfoUrl == null) {
      throw new IllegalArgumentException("advertiserInfoUrl == null");
    }
    this.advertiserInfoUrl = advertiserInfoUrl;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.erid = erid;
    builder.advertiserInfoUrl = advertiserInfoUrl;
    // Carrying unknown fields into the builder keeps tags this class does not know when a copy is
    // modified and rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ComplianceInfo)) return false;
    ComplianceInfo o = (ComplianceInfo) other;
    // Two messages with equal strings but different unknown bytes are not equal, because the
    // unknown bytes are compared too.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(erid, o.erid)
        && Internal.equals(advertiserInfoUrl, o.advertiserInfoUrl);
  }

  @Override
  public int hashCode() {
    // A stored value of 0 means the hash has not been computed yet; once computed it is saved in
    // the base class for reuse.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (erid != null ? erid.hashCode() : 0);
      result = result * 37 + (advertiserInfoUrl != null ? advertiserInfoUrl.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (erid != null) builder.append(", erid=").append(Internal.sanitize(erid));
    if (advertiserInfoUrl != null) builder.append(", advertiserInfoUrl=").append(Internal.sanitize(advertiserInfoUrl));
    // Every part begins with ", ", so replacing the first two characters with the class name
    // yields ComplianceInfo{erid=a, advertiserInfoUrl=b}.
    return builder.replace(0, 2, "ComplianceInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ComplianceInfo, Builder> {
    public String erid;

    public String advertiserInfoUrl;

    public Builder() {
      // Empty strings match the proto3 default, so decoding bytes that lack tag 1 or 2 still
      // passes the constructor's null checks.
      erid = "";
      advertiserInfoUrl = "";
    }

    /**
     * 广告ERID
     */
    public Builder erid(String erid) {
      this.erid = erid;
      return this;
    }

    /**
     * 广告主信息URL
     */
    public Builder advertiserInfoUrl(String advertiserInfoUrl) {
      this.advertiserInfoUrl = advertiserInfoUrl;
      return this;
    }

    @Override
    public ComplianceInfo build() {
      return new ComplianceInfo(erid, advertiserInfoUrl, super.buildUnknownFields());
    }
  }

  private static final class ComplianceInfoAdapter extends ProtoAdapter<ComplianceInfo> {
    public ComplianceInfoAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, ComplianceInfo.class, "type.googleapis.com/overseas.ComplianceInfo", Syntax.PROTO_3, null, "mix_ad_response.proto");
    }

    @Override
    public int encodedSize(ComplianceInfo value) {
      int size = 0;
      // A field equal to "" adds nothing, matching the encode methods; both must agree or the
      // length prefix of an enclosing message would be wrong.
      size += !Objects.equals(value.erid, "") ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.erid) : 0;
      size += !Objects.equals(value.advertiserInfoUrl, "") ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.advertiserInfoUrl) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ComplianceInfo value) throws IOException {
      // Fields go out in tag order, 1 then 2, followed by the unknown bytes exactly as they were
      // read.
      if (!Objects.equals(value.erid, "")) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.erid);
      if (!Objects.equals(value.advertiserInfoUrl, "")) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.advertiserInfoUrl);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ComplianceInfo value) throws IOException {
      // The reverse writer prepends, so unknown bytes first, then tag 2, then tag 1 produces the
      // same layout as the forward encode.
      writer.writeBytes(value.unknownFields());
      if (!Objects.equals(value.advertiserInfoUrl, "")) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.advertiserInfoUrl);
      if (!Objects.equals(value.erid, "")) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.erid);
    }

    @Override
    public ComplianceInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at this message's end; if a tag appears twice, the
      // later value replaces the earlier.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.erid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.advertiserInfoUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read past and buffered by the reader, to be returned with the token
            // after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be passed back here to close this message and collect its
      // unknown fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ComplianceInfo redact(ComplianceInfo value) {
      Builder builder = value.newBuilder();
      // Neither string is marked for redaction, so only the unknown bytes are removed and erid and
      // advertiserInfoUrl stay unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
