/*
 * Immutable protobuf message with two repeated string lists, an install-channel whitelist and an
 * app package whitelist, encoded with the Wire runtime. The Builder starts with empty mutable
 * lists. Decoding appends one element for each occurrence of tag 1 or 2 and then calls build,
 * which hands the lists to the constructor, where they are stored through
 * Internal.immutableCopyOf. Encoding writes every element of list 1, then list 2, then any unknown
 * fields.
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
import java.util.List;

import okio.ByteString;

public final class SafeScannerInfo extends Message<SafeScannerInfo, SafeScannerInfo.Builder> {
  public static final ProtoAdapter<SafeScannerInfo> ADAPTER = new ProtoAdapter_SafeScannerInfo();

  private static final long serialVersionUID = 0L;

  /**
   * 安装渠道白名单
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> install_channel_whitelist;

  /**
   * 应用包名白名单
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> appPackageWhiteList;

  /**
   * Same as the full constructor with no unknown fields.
   */
  public SafeScannerInfo(List<String> install_channel_whitelist, List<String> appPackageWhiteList) {
    this(install_channel_whitelist, appPackageWhiteList, ByteString.EMPTY);
  }

  public SafeScannerInfo(List<String> install_channel_whitelist, List<String> appPackageWhiteList,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The first argument is the field name passed to Internal along with the list.
    this.install_channel_whitelist = Internal.immutableCopyOf("install_channel_whitelist", install_channel_whitelist);
    this.appPackageWhiteList = Internal.immutableCopyOf("appPackageWhiteList", appPackageWhiteList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets lists from Internal.copyOf rather than the message's own immutable lists,
    // so adding to them through the builder is possible.
    builder.install_channel_whitelist = Internal.copyOf(install_channel_whitelist);
    builder.appPackageWhiteList = Internal.copyOf(appPackageWhiteList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SafeScannerInfo)) return false;
    SafeScannerInfo o = (SafeScannerInfo) other;
    // List equality checks the elements in order, so the same strings in a different order make
    // the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && install_channel_whitelist.equals(o.install_channel_whitelist)
        && appPackageWhiteList.equals(o.appPackageWhiteList);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds in each list's hash with the factor 37; with unknown fields hashing to h and both
      // lists empty (each hashing to 1), the result is (h*37+1)*37+1.
      result = result * 37 + install_channel_whitelist.hashCode();
      result = result * 37 + appPackageWhiteList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists are left out, so a message with both lists empty prints SafeScannerInfo{}.
    if (!install_channel_whitelist.isEmpty()) builder.append(", install_channel_whitelist=").append(Internal.sanitize(install_channel_whitelist));
    if (!appPackageWhiteList.isEmpty()) builder.append(", appPackageWhiteList=").append(Internal.sanitize(appPackageWhiteList));
    return builder.replace(0, 2, "SafeScannerInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SafeScannerInfo, Builder> {
    public List<String> install_channel_whitelist;

    public List<String> appPackageWhiteList;

    public Builder() {
      // Starting lists exist so that decode can call add directly without a null check.
      install_channel_whitelist = Internal.newMutableList();
      appPackageWhiteList = Internal.newMutableList();
    }

    /**
     * 应用包名白名单
     */
    public Builder appPackageWhiteList(List<String> appPackageWhiteList) {
      // checkElementsNotNull rejects a list holding a null element before it is stored; the
      // caller's list object itself is kept, so changes made to it before build show up in the
      // built message.
      Internal.checkElementsNotNull(appPackageWhiteList);
      this.appPackageWhiteList = appPackageWhiteList;
      return this;
    }

    /**
     * 安装渠道白名单
     */
    public Builder install_channel_whitelist(List<String> install_channel_whitelist) {
      Internal.checkElementsNotNull(install_channel_whitelist);
      this.install_channel_whitelist = install_channel_whitelist;
      return this;
    }

    @Override
    public SafeScannerInfo build() {
      // The lists given to the constructor are whatever the builder holds at this moment, whether
      // these are the starting lists, ones set by the caller, or ones filled by decode.
      return new SafeScannerInfo(install_channel_whitelist, appPackageWhiteList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SafeScannerInfo extends ProtoAdapter<SafeScannerInfo> {
    public ProtoAdapter_SafeScannerInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, SafeScannerInfo.class, "type.googleapis.com/SafeScannerInfo", Syntax.PROTO_2, null, "adstrategy.proto");
    }

    @Override
    public int encodedSize(SafeScannerInfo value) {
      // asRepeated writes each element as its own tagged record, so the size is the sum over all
      // elements and an empty list adds nothing.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.install_channel_whitelist)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.appPackageWhiteList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SafeScannerInfo value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.install_channel_whitelist);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.appPackageWhiteList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SafeScannerInfo value) throws IOException {
      writer.writeBytes(value.unknownFields());
      // Writing back to front with list 2 before list 1 and unknown fields first produces the same
      // byte order as the forward encode.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.appPackageWhiteList);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.install_channel_whitelist);
    }

    @Override
    public SafeScannerInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 record adds one element, in wire order; duplicate strings are kept, not
          // merged.
          case 1: builder.install_channel_whitelist.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.appPackageWhiteList.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is buffered by the reader and comes back as unknown fields at the end
            // of the message.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SafeScannerInfo redact(SafeScannerInfo value) {
      // Both lists are kept as they are; only the unknown fields are dropped, since no field is
      // marked as redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
