/*
 * Holds one auto-display page entry as an immutable proto2 message under the Wire runtime: a page
 * name, an integer location type, a nested DisplayLocation, a nested AutoDisplayAdSize and a delay
 * duration. Instances come from the constructors, from a Builder (filled by setters or copied via
 * newBuilder), or from the adapter's decode, which feeds each tag into a Builder and then calls
 * build. The adapter writes tags 1 to 5 forward for ProtoWriter and mirrored for
 * ReverseProtoWriter, and hands the two nested messages to their own ADAPTERs. Tags it does not
 * know travel through as unknownFields, so a decode followed by an encode keeps them.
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

/**
 * 自动展示广告使用的信息包含：页面名称 展示位置信息 尺寸信息以及延时展示时长
 */
public final class AutoDisplayPage extends Message<AutoDisplayPage, AutoDisplayPage.Builder> {
  /**
   * Single shared codec: every instance passes it to the Message superclass, and fields of other
   * messages can name it in their WireField adapter string.
   */
  public static final ProtoAdapter<AutoDisplayPage> ADAPTER = new AutoDisplayPageAdapter();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAGENAME = "";

  public static final Integer DEFAULT_LOCATIONTYPE = 0;

  public static final Long DEFAULT_DISPLAYDELAYDURATION = 0L;

  /**
   * 自动展示页面的名称
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pageName;

  /**
   * 页面中该展示样式的唯一标识
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer locationType;

  /**
   * Tag 3 is written as a length-prefixed nested message by DisplayLocation.ADAPTER; null means
   * the field is absent.
   */
  @WireField(
      tag = 3,
      adapter = "com.ixtavio.overseas.ad.biz.strategy.proto.DisplayLocation#ADAPTER"
  )
  public final DisplayLocation location;

  /**
   * 自动展示的尺寸信息
   */
  @WireField(
      tag = 4,
      adapter = "com.ixtavio.overseas.ad.biz.strategy.proto.AutoDisplayAdSize#ADAPTER"
  )
  public final AutoDisplayAdSize autoDisplayAdSize;

  /**
   * 延迟展示时长
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long displayDelayDuration;

  public AutoDisplayPage(String pageName, Integer locationType, DisplayLocation location,
      AutoDisplayAdSize autoDisplayAdSize, Long displayDelayDuration) {
    this(pageName, locationType, location, autoDisplayAdSize, displayDelayDuration, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not read; encode writes them after
   * the known fields, and they count in equals and hashCode.
   */
  public AutoDisplayPage(String pageName, Integer locationType, DisplayLocation location,
      AutoDisplayAdSize autoDisplayAdSize, Long displayDelayDuration, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pageName = pageName;
    this.locationType = locationType;
    this.location = location;
    this.autoDisplayAdSize = autoDisplayAdSize;
    this.displayDelayDuration = displayDelayDuration;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the unknown bytes so a caller can change one field and build a
    // modified copy; the nested messages are shared by reference, not copied.
    Builder builder = new Builder();
    builder.pageName = pageName;
    builder.locationType = locationType;
    builder.location = location;
    builder.autoDisplayAdSize = autoDisplayAdSize;
    builder.displayDelayDuration = displayDelayDuration;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AutoDisplayPage)) return false;
    AutoDisplayPage o = (AutoDisplayPage) other;
    // Unknown bytes take part in equality, so two pages with the same known fields but different
    // unread tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pageName, o.pageName)
        && Internal.equals(locationType, o.locationType)
        && Internal.equals(location, o.location)
        && Internal.equals(autoDisplayAdSize, o.autoDisplayAdSize)
        && Internal.equals(displayDelayDuration, o.displayDelayDuration);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field kept by Message, where 0 means not yet computed; a hash that
    // really is 0 is simply recomputed on each call, giving the same value because every field is
    // final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0; e.g.
      // if unknownFields hashes to 1 and only pageName is set, with hash 2, the result is 39
      // multiplied by 37 four more times.
      result = result * 37 + (pageName != null ? pageName.hashCode() : 0);
      result = result * 37 + (locationType != null ? locationType.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (autoDisplayAdSize != null ? autoDisplayAdSize.hashCode() : 0);
      result = result * 37 + (displayDelayDuration != null ? displayDelayDuration.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pageName != null) builder.append(", pageName=").append(Internal.sanitize(pageName));
    if (locationType != null) builder.append(", locationType=").append(locationType);
    if (location != null) builder.append(", location=").append(location);
    if (autoDisplayAdSize != null) builder.append(", autoDisplayAdSize=").append(autoDisplayAdSize);
    if (displayDelayDuration != null) builder.append(", displayDelayDuration=").append(displayDelayDuration);
    // Each appended part starts with ", ", and replace(0, 2, ...) swaps the first separator for
    // the class prefix; when every field is null the buffer is empty, replace clamps its end
    // index, and the result is just "AutoDisplayPage{}".
    return builder.replace(0, 2, "AutoDisplayPage{").append('}').toString();
  }

  /**
   * Mutable staging object with public fields and chainable setters; values are stored as given,
   * with no checks, and null means the field is absent.
   */
  public static final class Builder extends Message.Builder<AutoDisplayPage, Builder> {
    public String pageName;

    public Integer locationType;

    public DisplayLocation location;

    public AutoDisplayAdSize autoDisplayAdSize;

    public Long displayDelayDuration;

    public Builder() {
    }

    /**
     * 自动展示页面的名称
     */
    public Builder pageName(String pageName) {
      this.pageName = pageName;
      return this;
    }

    /**
     * 页面中该展示样式的唯一标识
     */
    public Builder locationType(Integer locationType) {
      this.locationType = locationType;
      return this;
    }

    public Builder location(DisplayLocation location) {
      this.location = location;
      return this;
    }

    /**
     * 自动展示的尺寸信息
     */
    public Builder autoDisplayAdSize(AutoDisplayAdSize autoDisplayAdSize) {
      this.autoDisplayAdSize = autoDisplayAdSize;
      return this;
    }

    /**
     * 延迟展示时长
     */
    public Builder displayDelayDuration(Long displayDelayDuration) {
      this.displayDelayDuration = displayDelayDuration;
      return this;
    }

    @Override
    public AutoDisplayPage build() {
      // Fields that were never set stay null rather than taking the DEFAULT_ constants; any
      // unknown bytes added through addUnknownFields are gathered by buildUnknownFields.
      return new AutoDisplayPage(pageName, locationType, location, autoDisplayAdSize, displayDelayDuration, super.buildUnknownFields());
    }
  }

  private static final class AutoDisplayPageAdapter extends ProtoAdapter<AutoDisplayPage> {
    public AutoDisplayPageAdapter() {
      // LENGTH_DELIMITED because an embedded instance is written as a length prefix followed by
      // its bytes; the type URL and the adstrategy.proto source name identify the message.
      super(FieldEncoding.LENGTH_DELIMITED, AutoDisplayPage.class, "type.googleapis.com/AutoDisplayPage", Syntax.PROTO_2, null, "adstrategy.proto");
    }

    @Override
    public int encodedSize(AutoDisplayPage value) {
      // Adds each tagged field's size, with a null field adding 0, plus the raw unknown bytes;
      // this must match what encode writes, because Wire uses it for the length prefix when the
      // page is nested in another message.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.pageName)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.locationType)
          + DisplayLocation.ADAPTER.encodedSizeWithTag(3, value.location)
          + AutoDisplayAdSize.ADAPTER.encodedSizeWithTag(4, value.autoDisplayAdSize)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.displayDelayDuration)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AutoDisplayPage value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pageName);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.locationType);
      DisplayLocation.ADAPTER.encodeWithTag(writer, 3, value.location);
      AutoDisplayAdSize.ADAPTER.encodeWithTag(writer, 4, value.autoDisplayAdSize);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.displayDelayDuration);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AutoDisplayPage value) throws IOException {
      // ReverseProtoWriter fills its buffer from the end toward the start, so writing the unknown
      // bytes first and tag 1 last gives the same byte order as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.displayDelayDuration);
      AutoDisplayAdSize.ADAPTER.encodeWithTag(writer, 4, value.autoDisplayAdSize);
      DisplayLocation.ADAPTER.encodeWithTag(writer, 3, value.location);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.locationType);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pageName);
    }

    @Override
    public AutoDisplayPage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds, and nextTag returns -1 once the reader reaches its
      // end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pageName(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.locationType(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.location(DisplayLocation.ADAPTER.decode(reader)); break;
          case 4: builder.autoDisplayAdSize(AutoDisplayAdSize.ADAPTER.decode(reader)); break;
          // If a tag appears more than once, the later value overwrites the earlier one through
          // the setter, including for the nested messages.
          case 5: builder.displayDelayDuration(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Skips the field's value but keeps its bytes in the reader, so
            // endMessageAndGetUnknownFields can return them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AutoDisplayPage redact(AutoDisplayPage value) {
      // Starts from a full copy, replaces the two nested messages with their own redacted forms
      // and drops the unknown bytes; the scalar fields are kept unchanged.
      Builder builder = value.newBuilder();
      if (builder.location != null) builder.location = DisplayLocation.ADAPTER.redact(builder.location);
      if (builder.autoDisplayAdSize != null) builder.autoDisplayAdSize = AutoDisplayAdSize.ADAPTER.redact(builder.autoDisplayAdSize);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
