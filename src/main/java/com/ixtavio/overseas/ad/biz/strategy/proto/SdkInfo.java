/*
 * Immutable protobuf message holding an SDK's integer version code and version name, encoded with
 * the Wire runtime. Here verCode is tag 1 and verName is tag 2, the reverse of PkgInfo's order.
 * The Builder gathers the values, and ProtoAdapter_SdkInfo decodes into a Builder before building.
 * Encoding writes the two tags in order, followed by any unknown fields kept from decoding.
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

public final class SdkInfo extends Message<SdkInfo, SdkInfo.Builder> {
  public static final ProtoAdapter<SdkInfo> ADAPTER = new ProtoAdapter_SdkInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The defaults are never substituted by this class; a tag absent from the input leaves its field
   * null.
   */
  public static final Integer DEFAULT_VERCODE = 0;

  public static final String DEFAULT_VERNAME = "";

  /**
   * 版本号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer verCode;

  /**
   * 版本名称
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String verName;

  public SdkInfo(Integer verCode, String verName) {
    this(verCode, verName, ByteString.EMPTY);
  }

  /**
   * Either field may be null; unknownFields keeps bytes for tags outside this schema so they are
   * written back out unchanged.
   */
  public SdkInfo(Integer verCode, String verName, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.verCode = verCode;
    this.verName = verName;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.verCode = verCode;
    builder.verName = verName;
    // Copying the unknown fields means newBuilder().build() equals this message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SdkInfo)) return false;
    SdkInfo o = (SdkInfo) other;
    // Unknown fields are compared as well, so equal versions decoded from different extra tags are
    // not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(verCode, o.verCode)
        && Internal.equals(verName, o.verName);
  }

  @Override
  public int hashCode() {
    // The cached value 0 means not yet computed; with unknown fields hashing to h and only verCode
    // 3 set, the result is (h*37+3)*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (verCode != null ? verCode.hashCode() : 0);
      result = result * 37 + (verName != null ? verName.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (verCode != null) builder.append(", verCode=").append(verCode);
    if (verName != null) builder.append(", verName=").append(Internal.sanitize(verName));
    // The leading ", " from the first present field is replaced by the prefix, so verCode 7 alone
    // gives SdkInfo{verCode=7}.
    return builder.replace(0, 2, "SdkInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SdkInfo, Builder> {
    public Integer verCode;

    public String verName;

    public Builder() {
    }

    /**
     * 版本号
     */
    public Builder verCode(Integer verCode) {
      this.verCode = verCode;
      return this;
    }

    /**
     * 版本名称
     */
    public Builder verName(String verName) {
      this.verName = verName;
      return this;
    }

    @Override
    public SdkInfo build() {
      return new SdkInfo(verCode, verName, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SdkInfo extends ProtoAdapter<SdkInfo> {
    public ProtoAdapter_SdkInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, SdkInfo.class, "type.googleapis.com/SdkInfo", Syntax.PROTO_2, null, "adstrategy.proto");
    }

    @Override
    public int encodedSize(SdkInfo value) {
      // Must add up to exactly what encode writes, since the size is used as a length prefix when
      // this message is nested.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.verCode)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.verName)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SdkInfo value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.verCode);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.verName);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SdkInfo value) throws IOException {
      // Back-to-front writing puts unknown fields, then tag 2, then tag 1 into the buffer, giving
      // the same final order as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.verName);
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.verCode);
    }

    @Override
    public SdkInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; if a tag occurs twice, the later value replaces the
      // earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.verCode(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.verName(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags this schema does not know are buffered and returned by
            // endMessageAndGetUnknownFields instead of being lost.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SdkInfo redact(SdkInfo value) {
      // Both version fields survive, and only the unknown fields are cleared, because nothing is
      // marked as redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
