/*
 * An immutable protobuf message built on the Wire runtime, carrying six optional scalar fields
 * under tags 1 to 6 together with any unrecognised bytes. Callers fill a Builder and call build(),
 * and newBuilder() copies an instance back into a Builder for edits. The nested adapter turns
 * instances into bytes and back again. encodedSize and encode must agree field for field: both
 * skip null fields and add the unknown fields as raw bytes. decode routes unrecognised tags into
 * the unknown fields, so they survive a decode-then-encode round trip.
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

public final class AppReq extends Message<AppReq, AppReq.Builder> {
  /**
   * The constructor hands this shared adapter to the superclass, which uses it to serialize and
   * print every instance.
   */
  public static final ProtoAdapter<AppReq> ADAPTER = new ProtoAdapter_AppReq();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and the adapter leave an absent field null rather than filling in these
   * default values.
   */
  public static final Long DEFAULT_APPID = 0L;

  public static final Boolean DEFAULT_INSTALL = false;

  public static final String DEFAULT_PKGNAME = "";

  public static final String DEFAULT_ENCRYPTEDPKG = "";

  public static final Integer DEFAULT_ENCRYPTTYPE = 0;

  public static final Integer DEFAULT_APPTYPE = 0;

  /**
   * Wire maps UINT64 onto a signed Long, so a wire value above Long.MAX_VALUE reads back as a
   * negative number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long appId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean install;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pkgName;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String encryptedPkg;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer encryptType;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer appType;

  public AppReq(Long appId, Boolean install, String pkgName, String encryptedPkg,
      Integer encryptType, Integer appType) {
    // Used for messages built in code, which have no unknown bytes to carry.
    this(appId, install, pkgName, encryptedPkg, encryptType, appType, ByteString.EMPTY);
  }

  public AppReq(Long appId, Boolean install, String pkgName, String encryptedPkg,
      Integer encryptType, Integer appType, ByteString unknownFields) {
    // The arguments are stored as given with no checks, so any field may be null, meaning absent.
    super(ADAPTER, unknownFields);
    this.appId = appId;
    this.install = install;
    this.pkgName = pkgName;
    this.encryptedPkg = encryptedPkg;
    this.encryptType = encryptType;
    this.appType = appType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.appId = appId;
    builder.install = install;
    builder.pkgName = pkgName;
    builder.encryptedPkg = encryptedPkg;
    builder.encryptType = encryptType;
    builder.appType = appType;
    // Carrying the unknown bytes over lets a message rebuilt from this builder still re-encode
    // fields this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppReq)) return false;
    AppReq o = (AppReq) other;
    // Unknown fields count toward equality, so two messages with the same six fields but different
    // unrecognised bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(appId, o.appId)
        && Internal.equals(install, o.install)
        && Internal.equals(pkgName, o.pkgName)
        && Internal.equals(encryptedPkg, o.encryptedPkg)
        && Internal.equals(encryptType, o.encryptType)
        && Internal.equals(appType, o.appType);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, with 0 meaning not yet
    // computed, so a hash that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (appId != null ? appId.hashCode() : 0);
      result = result * 37 + (install != null ? install.hashCode() : 0);
      result = result * 37 + (pkgName != null ? pkgName.hashCode() : 0);
      result = result * 37 + (encryptedPkg != null ? encryptedPkg.hashCode() : 0);
      result = result * 37 + (encryptType != null ? encryptType.hashCode() : 0);
      result = result * 37 + (appType != null ? appType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (appId != null) builder.append(", appId=").append(appId);
    if (install != null) builder.append(", install=").append(install);
    if (pkgName != null) builder.append(", pkgName=").append(pkgName);
    if (encryptedPkg != null) builder.append(", encryptedPkg=").append(encryptedPkg);
    if (encryptType != null) builder.append(", encryptType=").append(encryptType);
    if (appType != null) builder.append(", appType=").append(appType);
    // Every part starts with ", ", so replacing the first two characters yields a clean prefix.
    // For example, appId 5 and install true give "AppReq{appId=5, install=true}", and with no
    // fields set the empty buffer becomes "AppReq{}".
    return builder.replace(0, 2, "AppReq{").append('}').toString();
  }

  /**
   * A mutable collector whose setters return the builder so calls can be chained; unset fields
   * stay null in the built message.
   */
  public static final class Builder extends Message.Builder<AppReq, Builder> {
    public Long appId;

    public Boolean install;

    public String pkgName;

    public String encryptedPkg;

    public Integer encryptType;

    public Integer appType;

    public Builder appId(Long appId) {
      this.appId = appId;
      return this;
    }

    public Builder install(Boolean install) {
      this.install = install;
      return this;
    }

    public Builder pkgName(String pkgName) {
      this.pkgName = pkgName;
      return this;
    }

    public Builder encryptedPkg(String encryptedPkg) {
      this.encryptedPkg = encryptedPkg;
      return this;
    }

    public Builder encryptType(Integer encryptType) {
      this.encryptType = encryptType;
      return this;
    }

    public Builder appType(Integer appType) {
      this.appType = appType;
      return this;
    }

    @Override
    public AppReq build() {
      return new AppReq(appId, install, pkgName, encryptedPkg, encryptType, appType, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AppReq extends ProtoAdapter<AppReq> {
    public ProtoAdapter_AppReq() {
      // Messages use the length-delimited wire type, because a nested message is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, AppReq.class);
    }

    @Override
    public int encodedSize(AppReq value) {
      // Each size includes the field's tag and its value. The unknown fields already hold their
      // own tags, so their raw byte count is added as is.
      return (value.appId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.appId) : 0)
          + (value.install != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.install) : 0)
          + (value.pkgName != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.pkgName) : 0)
          + (value.encryptedPkg != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.encryptedPkg) : 0)
          + (value.encryptType != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.encryptType) : 0)
          + (value.appType != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.appType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppReq value) throws IOException {
      if (value.appId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.appId);
      if (value.install != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.install);
      if (value.pkgName != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pkgName);
      if (value.encryptedPkg != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.encryptedPkg);
      if (value.encryptType != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.encryptType);
      if (value.appType != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.appType);
      // Unknown fields are written after the known ones, in the form in which they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage, which closes this message's byte
      // range in the reader.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, each setter call overwrites the previous one, so the
          // last value read wins.
          case 1: builder.appId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.install(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.pkgName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.encryptedPkg(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.encryptType(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.appType(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded by its wire encoding alone and kept as an unknown
            // field rather than skipped.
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
    public AppReq redact(AppReq value) {
      // Only the unknown fields are removed; all six declared fields are kept, since none of them
      // is marked as redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
