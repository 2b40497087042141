/*
 * Immutable protobuf message holding an app's package name, version name and integer version code,
 * read and written with the Wire runtime. Callers fill the nested Builder and call build.
 * ProtoAdapter_PkgInfo.decode feeds each tag it reads into a fresh Builder in the same way. Its
 * encode and encodedSize walk tags 1 to 3 in order and then append any unknown fields kept from
 * decoding, so bytes from a wider schema survive a decode and re-encode.
 */
package com.ixtavio.overseas.ad.biz.strategy.proto;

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

import okio.ByteString;

public final class PkgInfo extends Message<PkgInfo, PkgInfo.Builder> {
  /**
   * Shared codec that each constructor passes to the Message base, and that is used for all
   * encoding and decoding of this type.
   */
  public static final ProtoAdapter<PkgInfo> ADAPTER = new ProtoAdapter_PkgInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PKGNAME = "";

  public static final String DEFAULT_VERNAME = "";

  /**
   * None of these DEFAULT_ values is applied by this class: a tag missing from the input leaves
   * its field null.
   */
  public static final Integer DEFAULT_VERCODE = 0;

  /**
   * 应用包名
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pkgName;

  /**
   * 版本名
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String verName;

  /**
   * 版本号
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer verCode;

  public PkgInfo(String pkgName, String verName, Integer verCode) {
    this(pkgName, verName, verCode, ByteString.EMPTY);
  }

  /**
   * Stores the three values as given, and any of them may be null; unknownFields holds raw bytes
   * for tags this schema does not define.
   */
  public PkgInfo(String pkgName, String verName, Integer verCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pkgName = pkgName;
    this.verName = verName;
    this.verCode = verCode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pkgName = pkgName;
    builder.verName = verName;
    builder.verCode = verCode;
    // Carrying the unknown fields over keeps newBuilder().build() equal to this message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PkgInfo)) return false;
    PkgInfo o = (PkgInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pkgName, o.pkgName)
        && Internal.equals(verName, o.verName)
        && Internal.equals(verCode, o.verCode);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose real hash is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, or 0 when the field is null;
      // with unknown fields hashing to 0 and only verCode 5 set, the result is
      // ((0*37+0)*37+0)*37+5 = 5.
      result = result * 37 + (pkgName != null ? pkgName.hashCode() : 0);
      result = result * 37 + (verName != null ? verName.hashCode() : 0);
      result = result * 37 + (verCode != null ? verCode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pkgName != null) builder.append(", pkgName=").append(Internal.sanitize(pkgName));
    if (verName != null) builder.append(", verName=").append(Internal.sanitize(verName));
    if (verCode != null) builder.append(", verCode=").append(verCode);
    // Every present field starts with ", ", so replacing the first two characters turns ",
    // verCode=5" into PkgInfo{verCode=5}; with no fields set, the empty buffer becomes PkgInfo{}.
    return builder.replace(0, 2, "PkgInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PkgInfo, Builder> {
    public String pkgName;

    public String verName;

    public Integer verCode;

    public Builder() {
    }

    /**
     * 应用包名
     */
    public Builder pkgName(String pkgName) {
      this.pkgName = pkgName;
      return this;
    }

    /**
     * 版本号
     */
    public Builder verCode(Integer verCode) {
      this.verCode = verCode;
      return this;
    }

    /**
     * 版本名
     */
    public Builder verName(String verName) {
      this.verName = verName;
      return this;
    }

    @Override
    public PkgInfo build() {
      return new PkgInfo(pkgName, verName, verCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PkgInfo extends ProtoAdapter<PkgInfo> {
    public ProtoAdapter_PkgInfo() {
      // LENGTH_DELIMITED because a message is carried as a length-prefixed byte block when nested;
      // the type URL, proto2 syntax and file name describe the schema it comes from.
      super(FieldEncoding.LENGTH_DELIMITED, PkgInfo.class, "type.googleapis.com/PkgInfo", Syntax.PROTO_2, null, "adstrategy.proto");
    }

    @Override
    public int encodedSize(PkgInfo value) {
      // Must equal the byte count that encode writes, because the size is used for length
      // prefixes; unknown fields count at their raw byte size.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.pkgName)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.verName)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.verCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PkgInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pkgName);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.verName);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.verCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, PkgInfo value) throws IOException {
      // The reverse writer fills its buffer from the end, so unknown fields go first and tags run
      // 3, 2, 1 to give the same bytes as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.verCode);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.verName);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pkgName);
    }

    @Override
    public PkgInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag appears twice, the setter keeps
      // the later value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pkgName(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.verName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.verCode(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Tags other than 1 to 3 are buffered by the reader instead of being dropped, and come
            // back from endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PkgInfo redact(PkgInfo value) {
      // No field is marked as redacted, so the copy keeps all three values and loses only the
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
