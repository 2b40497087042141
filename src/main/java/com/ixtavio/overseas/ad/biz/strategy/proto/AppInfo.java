/*
 * Holds an immutable protobuf message with an app id, a nested PkgInfo and a system id, and
 * converts it to and from the protobuf wire format. Builder collects field values and bytes of
 * tags this class does not read, and build() turns them into an AppInfo; newBuilder() goes the
 * other way so a copy can be changed. ADAPTER is the one codec: decode() fills a Builder tag by
 * tag, while encodedSize() and both encode() methods emit tags 1, 3 and 4 followed by the kept
 * unknown bytes. A null field means absent and is neither written nor counted.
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

public final class AppInfo extends Message<AppInfo, AppInfo.Builder> {
  public static final ProtoAdapter<AppInfo> ADAPTER = new AppInfoAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructor or decode(); an absent field stays null, so
   * callers must compare against them themselves.
   */
  public static final String DEFAULT_APPID = "";

  public static final String DEFAULT_SYSTEMID = "";

  /**
   * appid
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appId;

  /**
   * 应用信息 pkg
   */
  @WireField(
      tag = 3,
      adapter = "com.ixtavio.overseas.ad.biz.strategy.proto.PkgInfo#ADAPTER"
  )
  public final PkgInfo pkgInfo;

  /**
   * 应用的系统化识别
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String systemId;

  public AppInfo(String appId, PkgInfo pkgInfo, String systemId) {
    this(appId, pkgInfo, systemId, ByteString.EMPTY);
  }

  /**
   * unknownFields holds bytes of tags this class does not read, for example a tag 2 field, so
   * re-encoding writes them back unchanged.
   */
  public AppInfo(String appId, PkgInfo pkgInfo, String systemId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.appId = appId;
    this.pkgInfo = pkgInfo;
    this.systemId = systemId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.appId = appId;
    builder.pkgInfo = pkgInfo;
    builder.systemId = systemId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppInfo)) return false;
    AppInfo o = (AppInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(appId, o.appId)
        && Internal.equals(pkgInfo, o.pkgInfo)
        && Internal.equals(systemId, o.systemId);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field from Message where 0 means not yet computed; a result that really
    // is 0 is recomputed on each call, giving the same value because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (appId != null ? appId.hashCode() : 0);
      result = result * 37 + (pkgInfo != null ? pkgInfo.hashCode() : 0);
      result = result * 37 + (systemId != null ? systemId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (appId != null) builder.append(", appId=").append(Internal.sanitize(appId));
    if (pkgInfo != null) builder.append(", pkgInfo=").append(pkgInfo);
    if (systemId != null) builder.append(", systemId=").append(Internal.sanitize(systemId));
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // prefix: appId "a" alone gives ", appId=a", then "AppInfo{appId=a}"; with no fields set the
    // result is "AppInfo{}".
    return builder.replace(0, 2, "AppInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppInfo, Builder> {
    public String appId;

    public PkgInfo pkgInfo;

    public String systemId;

    public Builder() {
    }

    /**
     * appid
     */
    public Builder appId(String appId) {
      this.appId = appId;
      return this;
    }

    /**
     * 应用信息 pkg
     */
    public Builder pkgInfo(PkgInfo pkgInfo) {
      this.pkgInfo = pkgInfo;
      return this;
    }

    /**
     * 应用的系统化识别
     */
    public Builder systemId(String systemId) {
      this.systemId = systemId;
      return this;
    }

    @Override
    public AppInfo build() {
      return new AppInfo(appId, pkgInfo, systemId, super.buildUnknownFields());
    }
  }

  private static final class AppInfoAdapter extends ProtoAdapter<AppInfo> {
    AppInfoAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, AppInfo.class, "type.googleapis.com/AppInfo", Syntax.PROTO_2, null, "adstrategy.proto");
    }

    @Override
    public int encodedSize(AppInfo value) {
      // Each present field counts its tag, a length and its content: appId "abc" adds 1 + 1 + 3 =
      // 5 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.appId)
          + PkgInfo.ADAPTER.encodedSizeWithTag(3, value.pkgInfo)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.systemId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appId);
      PkgInfo.ADAPTER.encodeWithTag(writer, 3, value.pkgInfo);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.systemId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AppInfo value) throws IOException {
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.systemId);
      PkgInfo.ADAPTER.encodeWithTag(writer, 3, value.pkgInfo);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appId);
    }

    @Override
    public AppInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message; a repeated tag calls the setter again, so
      // the later value replaces the earlier one, pkgInfo included.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.appId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.pkgInfo(PkgInfo.ADAPTER.decode(reader)); break;
          case 4: builder.systemId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AppInfo redact(AppInfo value) {
      Builder builder = value.newBuilder();
      // Redaction descends into PkgInfo through its own adapter; appId and systemId are kept, and
      // unknown bytes are dropped.
      if (builder.pkgInfo != null) builder.pkgInfo = PkgInfo.ADAPTER.redact(builder.pkgInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
