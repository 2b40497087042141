/*
 * Holds a Wire protobuf message of seventeen tagged fields, numbered 1 to 17. Tag 13 is a repeated
 * list of Track messages, and every other field is a single nullable number or string. Instances
 * are immutable: callers fill a Builder, whose build() hands its fields and collected unknown
 * fields to the full constructor, and newBuilder() goes the other way to make an edited copy. The
 * nested adapter, shared through ADAPTER, converts instances to wire bytes and back; decode fills
 * a fresh Builder tag by tag, and encode writes present fields in tag order followed by any kept
 * unknown fields. A null field means absent throughout: it is skipped when sizing, encoding and
 * printing, and counts as 0 when hashing.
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
 * Extends Message, so unknown-field storage and the cached hash slot come from the Wire base class
 * together with the adapter handed to its constructor.
 */
public final class AppointmentInfo extends Message<AppointmentInfo, AppointmentInfo.Builder> {
  /**
   * Single shared codec for this message type; the base constructor receives it, and decode,
   * encode and redact all run through it.
   */
  public static final ProtoAdapter<AppointmentInfo> ADAPTER = new ProtoAdapter_AppointmentInfo();

  private static final long serialVersionUID = 0L;

  /**
   * An unset field reads as null rather than as one of these zero or empty values, because decode
   * only assigns fields whose tags appear in the input.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final Integer DEFAULT_TYPE = 0;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_DESC = "";

  public static final Long DEFAULT_BEGINTIME = 0L;

  public static final Long DEFAULT_ENDTIME = 0L;

  public static final Integer DEFAULT_ALERTAHEADTIME = 0;

  public static final Integer DEFAULT_ALERTTYPE = 0;

  public static final String DEFAULT_MEMO = "";

  public static final String DEFAULT_DEEPLINKURL = "";

  public static final String DEFAULT_TARGETURL = "";

  public static final String DEFAULT_INSTANTURL = "";

  public static final Long DEFAULT_APPID = 0L;

  public static final String DEFAULT_BTNTEXT = "";

  public static final String DEFAULT_MATERIALURL = "";

  public static final String DEFAULT_BOOKPLATFORMEVENTID = "";

  /**
   * 预约ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long id;

  /**
   * 预约类型
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer type;

  /**
   * 标题
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  /**
   * 描述
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  /**
   * 预约占位开始时间
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long beginTime;

  /**
   * 预约占位结束时间
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long endTime;

  /**
   * 提醒提前量
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer alertAheadTime;

  /**
   * 提醒方式
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer alertType;

  /**
   * 备注
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String memo;

  /**
   * deeplink url
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deeplinkUrl;

  /**
   * 目标地址url
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String targetUrl;

  /**
   * 即刻url
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String instantUrl;

  /**
   * 监测链接
   */
  @WireField(
      tag = 13,
      adapter = "com.ixtavio.ca.mixadpb.proto.Track#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Track> trackings;

  /**
   * appId
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long appId;

  /**
   * 按钮文案
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String btnText;

  /**
   * 物料地址
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String materialUrl;

  /**
   * 预约事件id
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bookPlatformEventId;

  /**
   * Convenience form for callers with no unknown fields; it delegates with ByteString.EMPTY, so
   * the message re-encodes to exactly its known fields.
   */
  public AppointmentInfo(Long id, Integer type, String title, String desc, Long beginTime,
      Long endTime, Integer alertAheadTime, Integer alertType, String memo, String deeplinkUrl,
      String targetUrl, String instantUrl, List<Track> trackings, Long appId, String btnText,
      String materialUrl, String bookPlatformEventId) {
    this(id, type, title, desc, beginTime, endTime, alertAheadTime, alertType, memo, deeplinkUrl, targetUrl, instantUrl, trackings, appId, btnText, materialUrl, bookPlatformEventId, ByteString.EMPTY);
  }

  public AppointmentInfo(Long id, Integer type, String title, String desc, Long beginTime,
      Long endTime, Integer alertAheadTime, Integer alertType, String memo, String deeplinkUrl,
      String targetUrl, String instantUrl, List<Track> trackings, Long appId, String btnText,
      String materialUrl, String bookPlatformEventId, ByteString unknownFields) {
    // The adapter and unknown bytes must reach the base class first; the unknownFields() calls in
    // equals, hashCode and encode read what is stored here.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.type = type;
    this.title = title;
    this.desc = desc;
    this.beginTime = beginTime;
    this.endTime = endTime;
    this.alertAheadTime = alertAheadTime;
    this.alertType = alertType;
    this.memo = memo;
    this.deeplinkUrl = deeplinkUrl;
    this.targetUrl = targetUrl;
    this.instantUrl = instantUrl;
    // The message keeps the list returned by Internal.immutableCopyOf instead of the caller's
    // list; equals, hashCode, toString and the adapter call methods on trackings directly, so this
    // field must never end up null.
    this.trackings = Internal.immutableCopyOf("trackings", trackings);
    this.appId = appId;
    this.btnText = btnText;
    this.materialUrl = materialUrl;
    this.bookPlatformEventId = bookPlatformEventId;
  }

  @Override
  public Builder newBuilder() {
    // Starts from a Builder whose trackings is a fresh mutable list, then overwrites every field
    // with this message's values.
    Builder builder = new Builder();
    builder.id = id;
    builder.type = type;
    builder.title = title;
    builder.desc = desc;
    builder.beginTime = beginTime;
    builder.endTime = endTime;
    builder.alertAheadTime = alertAheadTime;
    builder.alertType = alertType;
    builder.memo = memo;
    builder.deeplinkUrl = deeplinkUrl;
    builder.targetUrl = targetUrl;
    builder.instantUrl = instantUrl;
    // Gives the builder the result of Internal.copyOf instead of sharing this message's field, so
    // edits made through the builder, such as redact's element pass, act on that list.
    builder.trackings = Internal.copyOf("trackings", trackings);
    builder.appId = appId;
    builder.btnText = btnText;
    builder.materialUrl = materialUrl;
    builder.bookPlatformEventId = bookPlatformEventId;
    // Carrying the unknown fields over means a message rebuilt from this builder still re-encodes
    // any unrecognised tags it was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // The instanceof test also rejects null, so equals(null) returns false.
    if (!(other instanceof AppointmentInfo)) return false;
    AppointmentInfo o = (AppointmentInfo) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different preserved unknown bytes are not equal; trackings uses List.equals, so element
    // order matters.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(type, o.type)
        && Internal.equals(title, o.title)
        && Internal.equals(desc, o.desc)
        && Internal.equals(beginTime, o.beginTime)
        && Internal.equals(endTime, o.endTime)
        && Internal.equals(alertAheadTime, o.alertAheadTime)
        && Internal.equals(alertType, o.alertType)
        && Internal.equals(memo, o.memo)
        && Internal.equals(deeplinkUrl, o.deeplinkUrl)
        && Internal.equals(targetUrl, o.targetUrl)
        && Internal.equals(instantUrl, o.instantUrl)
        && trackings.equals(o.trackings)
        && Internal.equals(appId, o.appId)
        && Internal.equals(btnText, o.btnText)
        && Internal.equals(materialUrl, o.materialUrl)
        && Internal.equals(bookPlatformEventId, o.bookPlatformEventId);
  }

  @Override
  public int hashCode() {
    // hashCode is the base class's cache slot, and 0 means not yet computed; a message whose real
    // hash is 0 recomputes it on every call, which still gives the same answer because all fields
    // are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0; for example, a running value of 1 followed by id 5 gives 1 * 37 + 5 = 42.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      result = result * 37 + (beginTime != null ? beginTime.hashCode() : 0);
      result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
      result = result * 37 + (alertAheadTime != null ? alertAheadTime.hashCode() : 0);
      result = result * 37 + (alertType != null ? alertType.hashCode() : 0);
      result = result * 37 + (memo != null ? memo.hashCode() : 0);
      result = result * 37 + (deeplinkUrl != null ? deeplinkUrl.hashCode() : 0);
      result = result * 37 + (targetUrl != null ? targetUrl.hashCode() : 0);
      result = result * 37 + (instantUrl != null ? instantUrl.hashCode() : 0);
      result = result * 37 + trackings.hashCode();
      result = result * 37 + (appId != null ? appId.hashCode() : 0);
      result = result * 37 + (btnText != null ? btnText.hashCode() : 0);
      result = result * 37 + (materialUrl != null ? materialUrl.hashCode() : 0);
      result = result * 37 + (bookPlatformEventId != null ? bookPlatformEventId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and the tracking list is printed only
    // when it has elements.
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (type != null) builder.append(", type=").append(type);
    if (title != null) builder.append(", title=").append(title);
    if (desc != null) builder.append(", desc=").append(desc);
    if (beginTime != null) builder.append(", beginTime=").append(beginTime);
    if (endTime != null) builder.append(", endTime=").append(endTime);
    if (alertAheadTime != null) builder.append(", alertAheadTime=").append(alertAheadTime);
    if (alertType != null) builder.append(", alertType=").append(alertType);
    if (memo != null) builder.append(", memo=").append(memo);
    if (deeplinkUrl != null) builder.append(", deeplinkUrl=").append(deeplinkUrl);
    if (targetUrl != null) builder.append(", targetUrl=").append(targetUrl);
    if (instantUrl != null) builder.append(", instantUrl=").append(instantUrl);
    if (!trackings.isEmpty()) builder.append(", trackings=").append(trackings);
    if (appId != null) builder.append(", appId=").append(appId);
    if (btnText != null) builder.append(", btnText=").append(btnText);
    if (materialUrl != null) builder.append(", materialUrl=").append(materialUrl);
    if (bookPlatformEventId != null) builder.append(", bookPlatformEventId=").append(bookPlatformEventId);
    // Replacing the first two characters swaps the leading ", " for the class name: with only id 5
    // set, ", id=5" becomes "AppointmentInfo{id=5}"; with nothing set, replace clips its end to
    // the empty buffer's length and yields "AppointmentInfo{}".
    return builder.replace(0, 2, "AppointmentInfo{").append('}').toString();
  }

  /**
   * Mutable, chainable companion to the message; its public fields may be set directly or through
   * the setters below before build() is called.
   */
  public static final class Builder extends Message.Builder<AppointmentInfo, Builder> {
    public Long id;

    public Integer type;

    public String title;

    public String desc;

    public Long beginTime;

    public Long endTime;

    public Integer alertAheadTime;

    public Integer alertType;

    public String memo;

    public String deeplinkUrl;

    public String targetUrl;

    public String instantUrl;

    public List<Track> trackings;

    public Long appId;

    public String btnText;

    public String materialUrl;

    public String bookPlatformEventId;

    public Builder() {
      // trackings starts as an empty mutable list, so decode can append tag-13 elements with add()
      // without first calling the setter.
      trackings = Internal.newMutableList();
    }

    /**
     * 预约ID
     */
    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    /**
     * 预约类型
     */
    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    /**
     * 标题
     */
    public Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * 描述
     */
    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    /**
     * 预约占位开始时间
     */
    public Builder beginTime(Long beginTime) {
      this.beginTime = beginTime;
      return this;
    }

    /**
     * 预约占位结束时间
     */
    public Builder endTime(Long endTime) {
      this.endTime = endTime;
      return this;
    }

    /**
     * 提醒提前量
     */
    public Builder alertAheadTime(Integer alertAheadTime) {
      this.alertAheadTime = alertAheadTime;
      return this;
    }

    /**
     * 提醒方式
     */
    public Builder alertType(Integer alertType) {
      this.alertType = alertType;
      return this;
    }

    /**
     * 备注
     */
    public Builder memo(String memo) {
      this.memo = memo;
      return this;
    }

    /**
     * deeplink url
     */
    public Builder deeplinkUrl(String deeplinkUrl) {
      this.deeplinkUrl = deeplinkUrl;
      return this;
    }

    /**
     * 目标地址url
     */
    public Builder targetUrl(String targetUrl) {
      this.targetUrl = targetUrl;
      return this;
    }

    /**
     * 即刻url
     */
    public Builder instantUrl(String instantUrl) {
      this.instantUrl = instantUrl;
      return this;
    }

    /**
     * 监测链接
     */
    public Builder trackings(List<Track> trackings) {
      // Rejects a list containing null elements before storing it; the list object itself is kept,
      // so later changes by the caller show up in this builder until build() runs.
      Internal.checkElementsNotNull(trackings);
      this.trackings = trackings;
      return this;
    }

    /**
     * appId
     */
    public Builder appId(Long appId) {
      this.appId = appId;
      return this;
    }

    /**
     * 按钮文案
     */
    public Builder btnText(String btnText) {
      this.btnText = btnText;
      return this;
    }

    /**
     * 物料地址
     */
    public Builder materialUrl(String materialUrl) {
      this.materialUrl = materialUrl;
      return this;
    }

    /**
     * 预约事件id
     */
    public Builder bookPlatformEventId(String bookPlatformEventId) {
      this.bookPlatformEventId = bookPlatformEventId;
      return this;
    }

    @Override
    public AppointmentInfo build() {
      // Hands every builder field, plus the unknown fields gathered through addUnknownField, to
      // the full constructor.
      return new AppointmentInfo(id, type, title, desc, beginTime, endTime, alertAheadTime, alertType, memo, deeplinkUrl, targetUrl, instantUrl, trackings, appId, btnText, materialUrl, bookPlatformEventId, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AppointmentInfo extends ProtoAdapter<AppointmentInfo> {
    public ProtoAdapter_AppointmentInfo() {
      // LENGTH_DELIMITED means that when this message is nested as a field of another message, it
      // is written as a length-prefixed block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, AppointmentInfo.class);
    }

    @Override
    public int encodedSize(AppointmentInfo value) {
      // Sums the tag-plus-value size of each non-null field, the size of every Track element (0
      // for an empty list) and the raw unknown bytes; this must match encode byte for byte, since
      // a length prefix is taken from it. Example: id = 1 costs 2 bytes, one key byte for tag 1
      // and one varint byte for the value, while a negative INT32 such as type -1 takes a 10-byte
      // varint plus its key.
      return (value.id != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.type != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.type) : 0)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.title) : 0)
          + (value.desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.desc) : 0)
          + (value.beginTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.beginTime) : 0)
          + (value.endTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.endTime) : 0)
          + (value.alertAheadTime != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.alertAheadTime) : 0)
          + (value.alertType != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.alertType) : 0)
          + (value.memo != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.memo) : 0)
          + (value.deeplinkUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.deeplinkUrl) : 0)
          + (value.targetUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.targetUrl) : 0)
          + (value.instantUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.instantUrl) : 0)
          + Track.ADAPTER.asRepeated().encodedSizeWithTag(13, value.trackings)
          + (value.appId != null ? ProtoAdapter.INT64.encodedSizeWithTag(14, value.appId) : 0)
          + (value.btnText != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.btnText) : 0)
          + (value.materialUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, value.materialUrl) : 0)
          + (value.bookPlatformEventId != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, value.bookPlatformEventId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppointmentInfo value) throws IOException {
      // Fields go out in ascending tag order with nulls skipped; a field holding 0 or "" is still
      // written, because only null is treated as absent.
      if (value.id != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id);
      if (value.type != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.type);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title);
      if (value.desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.desc);
      if (value.beginTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.beginTime);
      if (value.endTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.endTime);
      if (value.alertAheadTime != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.alertAheadTime);
      if (value.alertType != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.alertType);
      if (value.memo != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.memo);
      if (value.deeplinkUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.deeplinkUrl);
      if (value.targetUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.targetUrl);
      if (value.instantUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.instantUrl);
      // Writes one tag-13 record per element and nothing for an empty list.
      Track.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.trackings);
      if (value.appId != null) ProtoAdapter.INT64.encodeWithTag(writer, 14, value.appId);
      if (value.btnText != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.btnText);
      if (value.materialUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 16, value.materialUrl);
      if (value.bookPlatformEventId != null) ProtoAdapter.STRING.encodeWithTag(writer, 17, value.bookPlatformEventId);
      // Unknown fields are appended last, so after a decode and re-encode they follow all known
      // fields, whatever their position in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppointmentInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage after the loop; together
      // they bound this message's bytes within an enclosing stream.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; tags may arrive in any order and
      // may repeat.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a single-value tag appears twice, its setter runs twice and the later value wins.
          case 1: builder.id(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.type(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.beginTime(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.endTime(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.alertAheadTime(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.alertType(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.memo(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.deeplinkUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.targetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.instantUrl(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-13 record adds one Track, so three such records give a three-element list in
          // input order.
          case 13: builder.trackings.add(Track.ADAPTER.decode(reader)); break;
          case 14: builder.appId(ProtoAdapter.INT64.decode(reader)); break;
          case 15: builder.btnText(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.materialUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.bookPlatformEventId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags, such as 18 or above, are read raw according to their wire
            // encoding and kept, so encode can write them back instead of dropping them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closing the message here checks the reader is at this message's end before the builder is
      // turned into a value.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AppointmentInfo redact(AppointmentInfo value) {
      // Starts from an exact builder copy, so every number and string field passes through
      // unchanged.
      Builder builder = value.newBuilder();
      // Each Track element is replaced by the form that Track.ADAPTER's redaction produces.
      Internal.redactElements(builder.trackings, Track.ADAPTER);
      // Unknown fields are dropped entirely, so the redacted message re-encodes only its known
      // tags.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
