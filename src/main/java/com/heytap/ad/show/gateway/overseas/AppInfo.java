/*
 * Holds an immutable pair of strings, an app name and an icon link, as a Wire proto3 message, and
 * converts it to and from protobuf bytes. Callers build instances through Builder or the
 * constructors, and both routes end in the three-argument constructor, which rejects null. The
 * nested adapter sizes, encodes and decodes the message, leaving out any field equal to the empty
 * string. Decode collects tags it does not know into unknownFields, so they are written back out
 * on re-encode, and hashCode is computed once and cached in the base class.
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

public final class AppInfo extends Message<AppInfo, AppInfo.Builder> {
  public static final ProtoAdapter<AppInfo> ADAPTER = new AppInfoAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * 应用名称
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String appName;

  /**
   * 应用图标链接
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String iconUrl;

  public AppInfo(String appName, String iconUrl) {
    this(appName, iconUrl, ByteString.EMPTY);
  }

  public AppInfo(String appName, String iconUrl, ByteString unknownFields) {
    // Passing ADAPTER ties this message to its own codec; unknownFields keeps undecoded bytes so
    // they are kept through decode and encode.
    super(ADAPTER, unknownFields);
    // Proto3 strings have no null state, since an empty string stands for an unset field; for
    // example, new Builder().appName(null).build() throws IllegalArgumentException here.
    if (appName == null) {
      throw new IllegalArgumentException("appName == null");
    }
    this.appName = appName;
    if (iconUrl == null) {
      throw new IllegalArgumentException("iconUrl == null");
    }
    this.iconUrl = iconUrl;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.appName = appName;
    builder.iconUrl = iconUrl;
    // Copying the unknown fields means a message rebuilt from this builder encodes to the same
    // bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppInfo)) return false;
    AppInfo o = (AppInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(appName, o.appName)
        && Internal.equals(iconUrl, o.iconUrl);
  }

  @Override
  public int hashCode() {
    // Zero in the base-class field means not yet computed; the result is stored there so later
    // calls skip the work.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (appName != null ? appName.hashCode() : 0);
      result = result * 37 + (iconUrl != null ? iconUrl.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (appName != null) builder.append(", appName=").append(Internal.sanitize(appName));
    if (iconUrl != null) builder.append(", iconUrl=").append(Internal.sanitize(iconUrl));
    // Each part starts with ", ", so replacing the first two characters swaps the leading
    // separator for the class name, giving for instance AppInfo{appName=x, iconUrl=y}.
    return builder.replace(0, 2, "AppInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppInfo, Builder> {
    public String appName;

    public String iconUrl;

    /**
     * Fields start as empty strings, the proto3 default, so a decode that meets neither tag still
     * builds a valid message.
     */
    public Builder() {
      appName = "";
      iconUrl = "";
    }

    /**
     * 应用名称
     */
    public Builder appName(String appName) {
      this.appName = appName;
      return this;
    }

    /**
     * 应用图标链接
     */
    public Builder iconUrl(String iconUrl) {
      this.iconUrl = iconUrl;
      return this;
    }

    @Override
    public AppInfo build() {
      return new AppInfo(appName, iconUrl, super.buildUnknownFields());
    }
  }

  private static final class AppInfoAdapter extends ProtoAdapter<AppInfo> {
    public AppInfoAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, AppInfo.class, "type.googleapis.com/overseas.AppInfo", Syntax.PROTO_3, null, "mix_ad_response.proto");
    }

    @Override
    public int encodedSize(AppInfo value) {
      int size = 0;
      // These empty-string tests must match those in both encode methods, or the size used as a
      // length prefix would disagree with the bytes written.
      size += !Objects.equals(value.appName, "") ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.appName) : 0;
      size += !Objects.equals(value.iconUrl, "") ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.iconUrl) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, AppInfo value) throws IOException {
      if (!Objects.equals(value.appName, "")) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appName);
      if (!Objects.equals(value.iconUrl, "")) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.iconUrl);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AppInfo value) throws IOException {
      // ReverseProtoWriter fills its buffer from the end, so writing unknown fields first and tag
      // 2 before tag 1 gives the same byte order as the forward encode.
      writer.writeBytes(value.unknownFields());
      if (!Objects.equals(value.iconUrl, "")) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.iconUrl);
      if (!Objects.equals(value.appName, "")) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appName);
    }

    @Override
    public AppInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a repeated tag overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.appName(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.iconUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is skipped but recorded by the reader, and those bytes are
            // handed back through the token below.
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
      // Neither string is marked for redaction, so redact only drops the unknown-field bytes and
      // keeps both values.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
