/*
 * Holds one protobuf message of five optional fields and converts it to and from wire bytes
 * through the Wire library. Instances are immutable. The Builder gathers field values, and
 * ProtoAdapter_ExcludeAd reads tags from a ProtoReader into a Builder and writes the set fields
 * back out in tag order 1 to 5. Fields that are not set stay null rather than taking the DEFAULT_
 * values. Tags this class does not know are carried as unknownFields, so a decode followed by an
 * encode keeps them.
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

public final class ExcludeAd extends Message<ExcludeAd, ExcludeAd.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ExcludeAd> ADAPTER = new ProtoAdapter_ExcludeAd();

  /**
   * None of the DEFAULT_ constants is read by this class: the constructors, the Builder and the
   * decoder all leave a missing field null, so callers who want zero or empty values substitute
   * these themselves.
   */
  public static final Long DEFAULT_EXCLUDEAPPID = 0L;

  public static final String DEFAULT_EXCLUDEOPENADID = "";

  public static final String DEFAULT_PKGNAME = "";

  public static final String DEFAULT_ENCRYPTEDEXCLUDEPKG = "";

  public static final Integer DEFAULT_ENCRYPTTYPE = 0;

  /**
   * Each field is nullable; null means the tag was absent, and encodedSize and encode then skip it
   * entirely.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long excludeAppId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String excludeOpenAdId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pkgName;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String encryptedExcludePkg;

  /**
   * Because this is INT32 on the wire, a negative value is sign-extended and takes ten bytes
   * instead of at most five.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer encryptType;

  public ExcludeAd(Long excludeAppId, String excludeOpenAdId, String pkgName,
      String encryptedExcludePkg, Integer encryptType) {
    this(excludeAppId, excludeOpenAdId, pkgName, encryptedExcludePkg, encryptType, ByteString.EMPTY);
  }

  public ExcludeAd(Long excludeAppId, String excludeOpenAdId, String pkgName,
      String encryptedExcludePkg, Integer encryptType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.excludeAppId = excludeAppId;
    this.excludeOpenAdId = excludeOpenAdId;
    this.pkgName = pkgName;
    this.encryptedExcludePkg = encryptedExcludePkg;
    this.encryptType = encryptType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.excludeAppId = excludeAppId;
    builder.excludeOpenAdId = excludeOpenAdId;
    builder.pkgName = pkgName;
    builder.encryptedExcludePkg = encryptedExcludePkg;
    builder.encryptType = encryptType;
    // Unknown fields are copied too, so calling build() on the returned Builder gives a message
    // equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExcludeAd)) return false;
    ExcludeAd o = (ExcludeAd) other;
    // Unknown fields take part in equality, so two messages with the same five values but
    // different unrecognised tags are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(excludeAppId, o.excludeAppId)
        && Internal.equals(excludeOpenAdId, o.excludeOpenAdId)
        && Internal.equals(pkgName, o.pkgName)
        && Internal.equals(encryptedExcludePkg, o.encryptedExcludePkg)
        && Internal.equals(encryptType, o.encryptType);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field. A hash that happens to compute to 0
    // looks uncached and is recomputed on every call, which gives the same answer because the
    // fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (excludeAppId != null ? excludeAppId.hashCode() : 0);
      result = result * 37 + (excludeOpenAdId != null ? excludeOpenAdId.hashCode() : 0);
      result = result * 37 + (pkgName != null ? pkgName.hashCode() : 0);
      result = result * 37 + (encryptedExcludePkg != null ? encryptedExcludePkg.hashCode() : 0);
      result = result * 37 + (encryptType != null ? encryptType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (excludeAppId != null) builder.append(", excludeAppId=").append(excludeAppId);
    if (excludeOpenAdId != null) builder.append(", excludeOpenAdId=").append(excludeOpenAdId);
    if (pkgName != null) builder.append(", pkgName=").append(pkgName);
    if (encryptedExcludePkg != null) builder.append(", encryptedExcludePkg=").append(encryptedExcludePkg);
    if (encryptType != null) builder.append(", encryptType=").append(encryptType);
    // Each part starts with ", ", so replacing the first two characters turns ", pkgName=x" into
    // "ExcludeAd{pkgName=x}". With all fields null the builder is empty, replace clamps to its
    // length, and the result is "ExcludeAd{}".
    return builder.replace(0, 2, "ExcludeAd{").append('}').toString();
  }

  /**
   * Mutable and unsynchronised; the setters return this for chaining and accept null to clear a
   * field.
   */
  public static final class Builder extends Message.Builder<ExcludeAd, Builder> {
    public Long excludeAppId;

    public String excludeOpenAdId;

    public String pkgName;

    public String encryptedExcludePkg;

    public Integer encryptType;

    public Builder() {
    }

    public Builder excludeAppId(Long excludeAppId) {
      this.excludeAppId = excludeAppId;
      return this;
    }

    public Builder excludeOpenAdId(String excludeOpenAdId) {
      this.excludeOpenAdId = excludeOpenAdId;
      return this;
    }

    public Builder pkgName(String pkgName) {
      this.pkgName = pkgName;
      return this;
    }

    public Builder encryptedExcludePkg(String encryptedExcludePkg) {
      this.encryptedExcludePkg = encryptedExcludePkg;
      return this;
    }

    public Builder encryptType(Integer encryptType) {
      this.encryptType = encryptType;
      return this;
    }

    @Override
    public ExcludeAd build() {
      return new ExcludeAd(excludeAppId, excludeOpenAdId, pkgName, encryptedExcludePkg, encryptType, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ExcludeAd extends ProtoAdapter<ExcludeAd> {
    public ProtoAdapter_ExcludeAd() {
      // LENGTH_DELIMITED is the wire type used when this message is nested as a field of another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, ExcludeAd.class);
    }

    @Override
    public int encodedSize(ExcludeAd value) {
      // This must agree byte for byte with encode. For example, excludeAppId 300 costs 1 tag byte
      // plus a 2-byte varint, 3 in total. pkgName "abc" costs 1 tag byte, 1 length byte and 3
      // bytes, 5 in total.
      return (value.excludeAppId != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.excludeAppId) : 0)
          + (value.excludeOpenAdId != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.excludeOpenAdId) : 0)
          + (value.pkgName != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.pkgName) : 0)
          + (value.encryptedExcludePkg != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.encryptedExcludePkg) : 0)
          + (value.encryptType != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.encryptType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExcludeAd value) throws IOException {
      if (value.excludeAppId != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.excludeAppId);
      if (value.excludeOpenAdId != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.excludeOpenAdId);
      if (value.pkgName != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pkgName);
      if (value.encryptedExcludePkg != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.encryptedExcludePkg);
      if (value.encryptType != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.encryptType);
      // Unknown fields are appended after the known ones, in their original raw form.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExcludeAd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A tag seen twice overwrites the
      // earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.excludeAppId(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.excludeOpenAdId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.pkgName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.encryptedExcludePkg(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.encryptType(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded by its wire type alone and kept in the builder, so it
            // survives a re-encode.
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
    public ExcludeAd redact(ExcludeAd value) {
      // Redaction here only drops unknown fields; every known field is returned unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
