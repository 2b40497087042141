/*
 * Holds an immutable protobuf message with a version code, a version name, an rsa3 string and a
 * feature flag, and converts it to and from the protobuf wire format. Builder gathers values and
 * unknown-tag bytes before build() creates the message, and newBuilder() copies a message back
 * into a Builder for changes. ADAPTER decodes by dispatching each tag to a Builder setter, and
 * sizes and encodes tags 1 to 4 in order, then the unknown bytes. A null field is absent: it is
 * skipped when sizing, writing and printing.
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

public final class AppStoreInfo extends Message<AppStoreInfo, AppStoreInfo.Builder> {
  public static final ProtoAdapter<AppStoreInfo> ADAPTER = new AppStoreInfoAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults are never filled in by the constructor or decode(); a field missing from the input
   * stays null, and callers compare against these values.
   */
  public static final Integer DEFAULT_VERCODE = 0;

  public static final String DEFAULT_VERNAME = "";

  public static final String DEFAULT_RSA3 = "";

  public static final Boolean DEFAULT_FEATURE = false;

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

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rsa3;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean feature;

  public AppStoreInfo(Integer verCode, String verName, String rsa3, Boolean feature) {
    this(verCode, verName, rsa3, feature, ByteString.EMPTY);
  }

  /**
   * The four-argument constructor passes an empty ByteString here, so a message built that way has
   * no unknown fields.
   */
  public AppStoreInfo(Integer verCode, String verName, String rsa3, Boolean feature, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.verCode = verCode;
    this.verName = verName;
    this.rsa3 = rsa3;
    this.feature = feature;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.verCode = verCode;
    builder.verName = verName;
    builder.rsa3 = rsa3;
    builder.feature = feature;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppStoreInfo)) return false;
    AppStoreInfo o = (AppStoreInfo) other;
    // Unknown bytes take part in equality, so two messages with the same four fields but different
    // unread tags are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(verCode, o.verCode)
        && Internal.equals(verName, o.verName)
        && Internal.equals(rsa3, o.rsa3)
        && Internal.equals(feature, o.feature);
  }

  @Override
  public int hashCode() {
    // The computed hash is stored in the inherited hashCode field and reused; a hash that happens
    // to be 0 is recomputed each time with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (verCode != null ? verCode.hashCode() : 0);
      result = result * 37 + (verName != null ? verName.hashCode() : 0);
      result = result * 37 + (rsa3 != null ? rsa3.hashCode() : 0);
      result = result * 37 + (feature != null ? feature.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Numbers and booleans are appended as they are, while the two strings pass through
    // Internal.sanitize; the leading ", " of the first entry is replaced by the class prefix, e.g.
    // "AppStoreInfo{verCode=3}".
    if (verCode != null) builder.append(", verCode=").append(verCode);
    if (verName != null) builder.append(", verName=").append(Internal.sanitize(verName));
    if (rsa3 != null) builder.append(", rsa3=").append(Internal.sanitize(rsa3));
    if (feature != null) builder.append(", feature=").append(feature);
    return builder.replace(0, 2, "AppStoreInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppStoreInfo, Builder> {
    public Integer verCode;

    public String verName;

    public String rsa3;

    public Boolean feature;

    public Builder() {
    }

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

    public Builder rsa3(String rsa3) {
      this.rsa3 = rsa3;
      return this;
    }

    public Builder feature(Boolean feature) {
      this.feature = feature;
      return this;
    }

    @Override
    public AppStoreInfo build() {
      return new AppStoreInfo(verCode, verName, rsa3, feature, super.buildUnknownFields());
    }
  }

  private static final class AppStoreInfoAdapter extends ProtoAdapter<AppStoreInfo> {
    AppStoreInfoAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, AppStoreInfo.class, "type.googleapis.com/AppStoreInfo", Syntax.PROTO_2, null, "adstrategy.proto");
    }

    @Override
    public int encodedSize(AppStoreInfo value) {
      // Sizes follow varint rules: verCode 1 takes a tag byte plus one value byte, 2 in all, a
      // negative verCode takes 1 + 10 bytes, feature true takes 2 bytes, and verName "1.0" takes
      // tag, length and 3 bytes, 5 in all.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.verCode)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.verName)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.rsa3)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.feature)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppStoreInfo value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.verCode);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.verName);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.rsa3);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.feature);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AppStoreInfo value) throws IOException {
      // Written back to front, so unknown bytes come first and tag 1 last, which yields the same
      // output order as the forward encode().
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.feature);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.rsa3);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.verName);
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.verCode);
    }

    @Override
    public AppStoreInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag() returns -1 at this message's end; if a tag appears twice, the
      // second setter call overwrites the first value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.verCode(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.verName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.rsa3(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.feature(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Tags other than 1 to 4 are skipped here but recorded by the reader, and
            // endMessageAndGetUnknownFields(token) returns them for the Builder.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AppStoreInfo redact(AppStoreInfo value) {
      // No field of this message is redacted, so redaction keeps all four values and only drops
      // the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
