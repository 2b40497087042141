/*
 * Immutable protobuf message for one instant-game entry, made with the Wire runtime: an id, a URL,
 * a name, a package, a description, a type, an icon, a list of tag messages, an online count, an
 * animated icon and entry text. Values are created through Builder or decoded by the nested
 * adapter, and newBuilder copies a message's values back into a Builder so a changed copy can be
 * built. The adapter maps the fields to tags 1 through 11 in encodedSize, encode and decode. It
 * skips null scalars, writes one entry per element for the repeated tag 8, and carries
 * unrecognized tags in unknownFields so they survive a decode and re-encode. Because every field
 * is final and the list is unmodifiable, hashCode can be cached in the inherited field after its
 * first computation.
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
import java.util.List;

import okio.ByteString;

/**
 * 即时游戏信息
 */
public final class InstantInfo extends Message<InstantInfo, InstantInfo.Builder> {
  /**
   * One adapter shared by every InstantInfo. The constructor passes it to Message, so the
   * inherited encoding methods use it.
   */
  public static final ProtoAdapter<InstantInfo> ADAPTER = new ProtoAdapter_InstantInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode substitute these DEFAULT_ values: a field absent from the
   * input stays null, so callers that need a value for a null field fall back to the matching
   * constant themselves.
   */
  public static final Long DEFAULT_INSTANTID = 0L;

  public static final String DEFAULT_INSTANTURL = "";

  public static final String DEFAULT_INSTANTNAME = "";

  public static final String DEFAULT_PKGNAME = "";

  public static final String DEFAULT_INSTANTDESC = "";

  public static final Integer DEFAULT_INSTANTAPPTYPE = 0;

  public static final String DEFAULT_ICONURL = "";

  public static final Integer DEFAULT_ONLINECOUNT = 0;

  public static final String DEFAULT_DYNAMICICON = "";

  public static final String DEFAULT_SUMMARY = "";

  /**
   * 即时游戏id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long instantId;

  /**
   * url标识
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String instantUrl;

  /**
   * 即时游戏名称
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String instantName;

  /**
   * 包名
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pkgName;

  /**
   * 即时游戏描述
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String instantDesc;

  /**
   * 即时应用类型
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer instantAppType;

  /**
   * 图标链接
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String iconUrl;

  /**
   * 即时游戏的标签
   */
  @WireField(
      tag = 8,
      adapter = "com.ixtavio.ca.mixadpb.proto.InstantGameTags#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<InstantGameTags> instantGameTags;

  /**
   * 在线人数
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer onlineCount;

  /**
   * 图标动效url
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String dynamicIcon;

  /**
   * 游戏入口文案
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String summary;

  public InstantInfo(Long instantId, String instantUrl, String instantName, String pkgName,
      String instantDesc, Integer instantAppType, String iconUrl,
      List<InstantGameTags> instantGameTags, Integer onlineCount, String dynamicIcon,
      String summary) {
    // Use this form for values created in code. It carries no unknown fields, so encoding emits
    // only the eleven known fields.
    this(instantId, instantUrl, instantName, pkgName, instantDesc, instantAppType, iconUrl, instantGameTags, onlineCount, dynamicIcon, summary, ByteString.EMPTY);
  }

  public InstantInfo(Long instantId, String instantUrl, String instantName, String pkgName,
      String instantDesc, Integer instantAppType, String iconUrl,
      List<InstantGameTags> instantGameTags, Integer onlineCount, String dynamicIcon,
      String summary, ByteString unknownFields) {
    // Handing ADAPTER and the unknown bytes to Message lets the inherited encoding use this
    // class's adapter and write back tags that decode had no case for.
    super(ADAPTER, unknownFields);
    this.instantId = instantId;
    this.instantUrl = instantUrl;
    this.instantName = instantName;
    this.pkgName = pkgName;
    this.instantDesc = instantDesc;
    this.instantAppType = instantAppType;
    this.iconUrl = iconUrl;
    // Internal.immutableCopyOf makes the stored list unmodifiable. equals, hashCode, toString and
    // the adapter all call methods on this list with no null check, so it must never be null.
    this.instantGameTags = Internal.immutableCopyOf("instantGameTags", instantGameTags);
    this.onlineCount = onlineCount;
    this.dynamicIcon = dynamicIcon;
    this.summary = summary;
  }

  @Override
  public Builder newBuilder() {
    // The tag list goes through Internal.copyOf, so the builder does not share this message's
    // unmodifiable list and redact can rewrite its elements.
    Builder builder = new Builder();
    builder.instantId = instantId;
    builder.instantUrl = instantUrl;
    builder.instantName = instantName;
    builder.pkgName = pkgName;
    builder.instantDesc = instantDesc;
    builder.instantAppType = instantAppType;
    builder.iconUrl = iconUrl;
    builder.instantGameTags = Internal.copyOf("instantGameTags", instantGameTags);
    builder.onlineCount = onlineCount;
    builder.dynamicIcon = dynamicIcon;
    builder.summary = summary;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown fields are compared first, so two values with the same known fields still differ if
    // one carries extra unrecognized tags. Internal.equals treats two nulls as equal, and the tag
    // list is compared element by element through List.equals.
    if (other == this) return true;
    if (!(other instanceof InstantInfo)) return false;
    InstantInfo o = (InstantInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(instantId, o.instantId)
        && Internal.equals(instantUrl, o.instantUrl)
        && Internal.equals(instantName, o.instantName)
        && Internal.equals(pkgName, o.pkgName)
        && Internal.equals(instantDesc, o.instantDesc)
        && Internal.equals(instantAppType, o.instantAppType)
        && Internal.equals(iconUrl, o.iconUrl)
        && instantGameTags.equals(o.instantGameTags)
        && Internal.equals(onlineCount, o.onlineCount)
        && Internal.equals(dynamicIcon, o.dynamicIcon)
        && Internal.equals(summary, o.summary);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a value
    // whose real hash is 0 is just recomputed on each call. Each step is result*37 plus the
    // field's hash, with null adding 0. For example, with unknown-field hash h and only
    // instantId=2 set, the first two steps give h*37+2. Each of the ten later steps then
    // multiplies by 37, adding 0 except at the tag list, which adds its List.hashCode (1 when
    // empty).
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (instantId != null ? instantId.hashCode() : 0);
      result = result * 37 + (instantUrl != null ? instantUrl.hashCode() : 0);
      result = result * 37 + (instantName != null ? instantName.hashCode() : 0);
      result = result * 37 + (pkgName != null ? pkgName.hashCode() : 0);
      result = result * 37 + (instantDesc != null ? instantDesc.hashCode() : 0);
      result = result * 37 + (instantAppType != null ? instantAppType.hashCode() : 0);
      result = result * 37 + (iconUrl != null ? iconUrl.hashCode() : 0);
      result = result * 37 + instantGameTags.hashCode();
      result = result * 37 + (onlineCount != null ? onlineCount.hashCode() : 0);
      result = result * 37 + (dynamicIcon != null ? dynamicIcon.hashCode() : 0);
      result = result * 37 + (summary != null ? summary.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each set field is prefixed with ", ", and replace(0, 2, ...) swaps the leading separator for
    // the class name: only instantId=7 gives "InstantInfo{instantId=7}". With nothing set the
    // buffer is empty, replace clamps its end to the length, and the result is "InstantInfo{}". An
    // empty tag list is left out, like a null field.
    StringBuilder builder = new StringBuilder();
    if (instantId != null) builder.append(", instantId=").append(instantId);
    if (instantUrl != null) builder.append(", instantUrl=").append(instantUrl);
    if (instantName != null) builder.append(", instantName=").append(instantName);
    if (pkgName != null) builder.append(", pkgName=").append(pkgName);
    if (instantDesc != null) builder.append(", instantDesc=").append(instantDesc);
    if (instantAppType != null) builder.append(", instantAppType=").append(instantAppType);
    if (iconUrl != null) builder.append(", iconUrl=").append(iconUrl);
    if (!instantGameTags.isEmpty()) builder.append(", instantGameTags=").append(instantGameTags);
    if (onlineCount != null) builder.append(", onlineCount=").append(onlineCount);
    if (dynamicIcon != null) builder.append(", dynamicIcon=").append(dynamicIcon);
    if (summary != null) builder.append(", summary=").append(summary);
    return builder.replace(0, 2, "InstantInfo{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields may also be assigned directly. Nothing is checked until
   * build(), which passes every field as it stands, so unset scalars become null fields in the
   * message.
   */
  public static final class Builder extends Message.Builder<InstantInfo, Builder> {
    public Long instantId;

    public String instantUrl;

    public String instantName;

    public String pkgName;

    public String instantDesc;

    public Integer instantAppType;

    public String iconUrl;

    public List<InstantGameTags> instantGameTags;

    public Integer onlineCount;

    public String dynamicIcon;

    public String summary;

    /**
     * Starting with an empty mutable list lets decode append tag-8 entries straight into it. It
     * also means build() hands the constructor a non-null list unless the public field is set to
     * null directly.
     */
    public Builder() {
      instantGameTags = Internal.newMutableList();
    }

    /**
     * 即时游戏id
     */
    public Builder instantId(Long instantId) {
      this.instantId = instantId;
      return this;
    }

    /**
     * url标识
     */
    public Builder instantUrl(String instantUrl) {
      this.instantUrl = instantUrl;
      return this;
    }

    /**
     * 即时游戏名称
     */
    public Builder instantName(String instantName) {
      this.instantName = instantName;
      return this;
    }

    /**
     * 包名
     */
    public Builder pkgName(String pkgName) {
      this.pkgName = pkgName;
      return this;
    }

    /**
     * 即时游戏描述
     */
    public Builder instantDesc(String instantDesc) {
      this.instantDesc = instantDesc;
      return this;
    }

    /**
     * 即时应用类型
     */
    public Builder instantAppType(Integer instantAppType) {
      this.instantAppType = instantAppType;
      return this;
    }

    /**
     * 图标链接
     */
    public Builder iconUrl(String iconUrl) {
      this.iconUrl = iconUrl;
      return this;
    }

    /**
     * 即时游戏的标签
     */
    public Builder instantGameTags(List<InstantGameTags> instantGameTags) {
      // Null elements are rejected here. The caller's list itself is stored, not copied, until
      // build(), so changes made to it before build() still reach the message.
      Internal.checkElementsNotNull(instantGameTags);
      this.instantGameTags = instantGameTags;
      return this;
    }

    /**
     * 在线人数
     */
    public Builder onlineCount(Integer onlineCount) {
      this.onlineCount = onlineCount;
      return this;
    }

    /**
     * 图标动效url
     */
    public Builder dynamicIcon(String dynamicIcon) {
      this.dynamicIcon = dynamicIcon;
      return this;
    }

    /**
     * 游戏入口文案
     */
    public Builder summary(String summary) {
      this.summary = summary;
      return this;
    }

    @Override
    public InstantInfo build() {
      // super.buildUnknownFields() gathers the bytes added through addUnknownField and
      // addUnknownFields. The constructor then turns the builder's tag list into the message's
      // unmodifiable one.
      return new InstantInfo(instantId, instantUrl, instantName, pkgName, instantDesc, instantAppType, iconUrl, instantGameTags, onlineCount, dynamicIcon, summary, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED because an InstantInfo nested in another message is written as a length
   * prefix followed by its bytes. encodedSize supplies that length, so it and encode must count
   * exactly the same fields under the same null checks.
   */
  public static final class ProtoAdapter_InstantInfo extends ProtoAdapter<InstantInfo> {
    public ProtoAdapter_InstantInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, InstantInfo.class);
    }

    @Override
    public int encodedSize(InstantInfo value) {
      // Adds key plus payload for each non-null field. For example, instantId=300 costs 3 bytes: a
      // one-byte key for tag 1 and a two-byte varint. onlineCount=-1 costs 11 bytes, since a
      // negative int32 is written as a ten-byte varint. The repeated adapter adds one keyed,
      // length-prefixed entry per tag and 0 for an empty list.
      int size = 0;
      size += value.instantId != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.instantId) : 0;
      size += value.instantUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.instantUrl) : 0;
      size += value.instantName != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.instantName) : 0;
      size += value.pkgName != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.pkgName) : 0;
      size += value.instantDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.instantDesc) : 0;
      size += value.instantAppType != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.instantAppType) : 0;
      size += value.iconUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.iconUrl) : 0;
      size += InstantGameTags.ADAPTER.asRepeated().encodedSizeWithTag(8, value.instantGameTags);
      size += value.onlineCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.onlineCount) : 0;
      size += value.dynamicIcon != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.dynamicIcon) : 0;
      size += value.summary != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.summary) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, InstantInfo value) throws IOException {
      // Writes fields in tag order, skipping nulls just as encodedSize does. It then appends the
      // raw unknown-field bytes unchanged, so unrecognized data passes through.
      if (value.instantId != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.instantId);
      if (value.instantUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.instantUrl);
      if (value.instantName != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.instantName);
      if (value.pkgName != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pkgName);
      if (value.instantDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.instantDesc);
      if (value.instantAppType != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.instantAppType);
      if (value.iconUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.iconUrl);
      InstantGameTags.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.instantGameTags);
      if (value.onlineCount != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.onlineCount);
      if (value.dynamicIcon != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.dynamicIcon);
      if (value.summary != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.summary);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InstantInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes of this message, as bounded by beginMessage, are used
      // up. A scalar tag seen twice keeps its last value because the setter overwrites, while each
      // tag-8 entry is appended to the list. Any other tag is read by its wire type and kept as an
      // unknown field, so a later encode writes it back.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.instantId(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.instantUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.instantName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.pkgName(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.instantDesc(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.instantAppType(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.iconUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.instantGameTags.add(InstantGameTags.ADAPTER.decode(reader)); break;
          case 9: builder.onlineCount(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.dynamicIcon(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.summary(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage takes the token from beginMessage so the reader returns to the enclosing
      // bounds. The message is built only after all of its bytes have been read.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public InstantInfo redact(InstantInfo value) {
      // Scalar fields are kept as they are. Each tag entry is replaced by its adapter's redacted
      // form, and unknown fields are dropped, so no unrecognized bytes pass into a redacted copy.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.instantGameTags, InstantGameTags.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
