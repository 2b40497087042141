/*
 * Defines a proto2 message, encoded and decoded with the Wire library, that describes one ad
 * placement: a position type, a position style, a placementId string, a Channel and two int32
 * values, floorPrice and thirdPosEcpm. Instances are immutable. They are made through Builder, or
 * by ADAPTER when it decodes bytes, and newBuilder copies one back into a Builder for editing.
 * ADAPTER does all the wire work and uses the two nested enums' own adapters plus Channel.ADAPTER
 * for the enum fields. Unknown fields read from the wire are carried through decode, newBuilder,
 * equals, hashCode and re-encoding, and only redact drops them.
 */
package com.ixtavio.overseas.ad.biz.strategy.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Every field may be null, and null means the field is absent on the wire.
 */
public final class ChannelPlacement extends Message<ChannelPlacement, ChannelPlacement.Builder> {
  /**
   * One shared codec instance, which each constructor passes to the Message superclass.
   */
  public static final ProtoAdapter<ChannelPlacement> ADAPTER = new ProtoAdapter_ChannelPlacement();

  private static final long serialVersionUID = 0L;

  /**
   * The builder and the decoder never fill these in, so a field missing from the input stays null
   * instead of taking the value here.
   */
  public static final PosType DEFAULT_POSTYPE = PosType.UNKNOWN_TYPE;

  public static final PosStyle DEFAULT_POSSTYLE = PosStyle.UNKNOWN_STYLE;

  public static final String DEFAULT_PLACEMENTID = "";

  public static final Channel DEFAULT_CHANNEL = Channel.UNKNOWN;

  public static final Integer DEFAULT_FLOORPRICE = 0;

  public static final Integer DEFAULT_THIRDPOSECPM = 0;

  @WireField(
      tag = 1,
      adapter = "com.ixtavio.overseas.ad.biz.strategy.proto.ChannelPlacement$PosType#ADAPTER"
  )
  public final PosType posType;

  @WireField(
      tag = 2,
      adapter = "com.ixtavio.overseas.ad.biz.strategy.proto.ChannelPlacement$PosStyle#ADAPTER"
  )
  public final PosStyle posStyle;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String placementId;

  @WireField(
      tag = 4,
      adapter = "com.ixtavio.overseas.ad.biz.strategy.proto.Channel#ADAPTER"
  )
  public final Channel channel;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer floorPrice;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer thirdPosEcpm;

  /**
   * Convenience form for messages with no unknown fields; it delegates with ByteString.EMPTY.
   */
  public ChannelPlacement(PosType posType, PosStyle posStyle, String placementId, Channel channel,
      Integer floorPrice, Integer thirdPosEcpm) {
    this(posType, posStyle, placementId, channel, floorPrice, thirdPosEcpm, ByteString.EMPTY);
  }

  public ChannelPlacement(PosType posType, PosStyle posStyle, String placementId, Channel channel,
      Integer floorPrice, Integer thirdPosEcpm, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.posType = posType;
    this.posStyle = posStyle;
    this.placementId = placementId;
    this.channel = channel;
    this.floorPrice = floorPrice;
    this.thirdPosEcpm = thirdPosEcpm;
  }

  /**
   * Copies the unknown fields as well as the six known ones, so rebuilding a decoded message keeps
   * fields this schema does not know.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.posType = posType;
    builder.posStyle = posStyle;
    builder.placementId = placementId;
    builder.channel = channel;
    builder.floorPrice = floorPrice;
    builder.thirdPosEcpm = thirdPosEcpm;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChannelPlacement)) return false;
    ChannelPlacement o = (ChannelPlacement) other;
    // Unknown bytes take part in equality, so two messages with equal known fields but different
    // unknown fields are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(posType, o.posType)
        && Internal.equals(posStyle, o.posStyle)
        && Internal.equals(placementId, o.placementId)
        && Internal.equals(channel, o.channel)
        && Internal.equals(floorPrice, o.floorPrice)
        && Internal.equals(thirdPosEcpm, o.thirdPosEcpm);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step is result * 37 plus the field's hash, with 0 for a null field, so the same
      // values in a different field give a different result.
      result = result * 37 + (posType != null ? posType.hashCode() : 0);
      result = result * 37 + (posStyle != null ? posStyle.hashCode() : 0);
      result = result * 37 + (placementId != null ? placementId.hashCode() : 0);
      result = result * 37 + (channel != null ? channel.hashCode() : 0);
      result = result * 37 + (floorPrice != null ? floorPrice.hashCode() : 0);
      result = result * 37 + (thirdPosEcpm != null ? thirdPosEcpm.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", " and null fields are left out.
    StringBuilder builder = new StringBuilder();
    if (posType != null) builder.append(", posType=").append(posType);
    if (posStyle != null) builder.append(", posStyle=").append(posStyle);
    // The string goes through Internal.sanitize rather than being appended raw.
    if (placementId != null) builder.append(", placementId=").append(Internal.sanitize(placementId));
    if (channel != null) builder.append(", channel=").append(channel);
    if (floorPrice != null) builder.append(", floorPrice=").append(floorPrice);
    if (thirdPosEcpm != null) builder.append(", thirdPosEcpm=").append(thirdPosEcpm);
    // Swaps the first ", " for the class name, so with only floorPrice=5 set the text ",
    // floorPrice=5" becomes "ChannelPlacement{floorPrice=5}"; with nothing set, replace on the
    // empty buffer gives "ChannelPlacement{}".
    return builder.replace(0, 2, "ChannelPlacement{").append('}').toString();
  }

  /**
   * A mutable holder whose public fields can be set directly or through the chaining setters; no
   * setter checks its value.
   */
  public static final class Builder extends Message.Builder<ChannelPlacement, Builder> {
    public PosType posType;

    public PosStyle posStyle;

    public String placementId;

    public Channel channel;

    public Integer floorPrice;

    public Integer thirdPosEcpm;

    public Builder() {
    }

    public Builder posType(PosType posType) {
      this.posType = posType;
      return this;
    }

    public Builder posStyle(PosStyle posStyle) {
      this.posStyle = posStyle;
      return this;
    }

    public Builder placementId(String placementId) {
      this.placementId = placementId;
      return this;
    }

    public Builder channel(Channel channel) {
      this.channel = channel;
      return this;
    }

    public Builder floorPrice(Integer floorPrice) {
      this.floorPrice = floorPrice;
      return this;
    }

    public Builder thirdPosEcpm(Integer thirdPosEcpm) {
      this.thirdPosEcpm = thirdPosEcpm;
      return this;
    }

    @Override
    public ChannelPlacement build() {
      // Attaches whatever unknown fields the builder has collected, such as those added by the
      // decoder or copied by newBuilder.
      return new ChannelPlacement(posType, posStyle, placementId, channel, floorPrice, thirdPosEcpm, super.buildUnknownFields());
    }
  }

  /**
   * Wire numbers 0 to 9; the number, not the ordinal, is what gets encoded.
   */
  public enum PosStyle implements WireEnum {
    UNKNOWN_STYLE(0),

    HORIZONTAL_SMALL(1),

    HORIZONTAL_MIDDLE(2),

    HORIZONTAL_LARGE(3),

    HORIZONTAL_NATIVE_SMALL(4),

    HORIZONTAL_NATIVE_LARGE(5),

    ICON(6),

    VERTICAL_LARGE_1(7),

    VERTICAL_LARGE_2(8),

    FULL(9);

    public static final ProtoAdapter<PosStyle> ADAPTER = new ProtoAdapter_PosStyle();

    private final int value;

    PosStyle(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Gives null for any number outside 0..9, and EnumAdapter reads that null as an unknown
     * constant.
     */
    public static PosStyle fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN_STYLE;
        case 1: return HORIZONTAL_SMALL;
        case 2: return HORIZONTAL_MIDDLE;
        case 3: return HORIZONTAL_LARGE;
        case 4: return HORIZONTAL_NATIVE_SMALL;
        case 5: return HORIZONTAL_NATIVE_LARGE;
        case 6: return ICON;
        case 7: return VERTICAL_LARGE_1;
        case 8: return VERTICAL_LARGE_2;
        case 9: return FULL;
        default: return null;
      }
    }

    private static final class ProtoAdapter_PosStyle extends EnumAdapter<PosStyle> {
      ProtoAdapter_PosStyle() {
        // Proto2 syntax, with UNKNOWN_STYLE passed as the enum's identity value.
        super(PosStyle.class, Syntax.PROTO_2, PosStyle.UNKNOWN_STYLE);
      }

      @Override
      protected PosStyle fromValue(int value) {
        return PosStyle.fromValue(value);
      }
    }
  }

  /**
   * Wire numbers 0 to 6, with UNKNOWN_TYPE as 0.
   */
  public enum PosType implements WireEnum {
    UNKNOWN_TYPE(0),

    NATIVE(1),

    BANNER(2),

    INTERSTITIAL(3),

    REWARDED(4),

    APP_OPEN(5),

    FLOATER(6);

    public static final ProtoAdapter<PosType> ADAPTER = new ProtoAdapter_PosType();

    private final int value;

    PosType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Gives null for any number outside 0..6, which the adapter reports as an unknown constant.
     */
    public static PosType fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN_TYPE;
        case 1: return NATIVE;
        case 2: return BANNER;
        case 3: return INTERSTITIAL;
        case 4: return REWARDED;
        case 5: return APP_OPEN;
        case 6: return FLOATER;
        default: return null;
      }
    }

    private static final class ProtoAdapter_PosType extends EnumAdapter<PosType> {
      ProtoAdapter_PosType() {
        super(PosType.class, Syntax.PROTO_2, PosType.UNKNOWN_TYPE);
      }

      @Override
      protected PosType fromValue(int value) {
        return PosType.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_ChannelPlacement extends ProtoAdapter<ChannelPlacement> {
    public ProtoAdapter_ChannelPlacement() {
      // Registers the message as length-delimited proto2, with its type URL and the name of its
      // source .proto file.
      super(FieldEncoding.LENGTH_DELIMITED, ChannelPlacement.class, "type.googleapis.com/ChannelPlacement", Syntax.PROTO_2, null, "adstrategy.proto");
    }

    @Override
    public int encodedSize(ChannelPlacement value) {
      // Adds the tag-plus-value size of each field, where a null field counts as zero bytes, and
      // then the raw length of the unknown fields.
      return PosType.ADAPTER.encodedSizeWithTag(1, value.posType)
          + PosStyle.ADAPTER.encodedSizeWithTag(2, value.posStyle)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.placementId)
          + Channel.ADAPTER.encodedSizeWithTag(4, value.channel)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.floorPrice)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.thirdPosEcpm)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChannelPlacement value) throws IOException {
      // Writes tags 1 to 6 in ascending order, skipping null fields, and then appends the
      // preserved unknown bytes.
      PosType.ADAPTER.encodeWithTag(writer, 1, value.posType);
      PosStyle.ADAPTER.encodeWithTag(writer, 2, value.posStyle);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.placementId);
      Channel.ADAPTER.encodeWithTag(writer, 4, value.channel);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.floorPrice);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.thirdPosEcpm);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ChannelPlacement value) throws IOException {
      // The reverse writer fills its buffer from the end, so the steps run in the opposite order
      // to give the same byte layout as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.thirdPosEcpm);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.floorPrice);
      Channel.ADAPTER.encodeWithTag(writer, 4, value.channel);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.placementId);
      PosStyle.ADAPTER.encodeWithTag(writer, 2, value.posStyle);
      PosType.ADAPTER.encodeWithTag(writer, 1, value.posType);
    }

    @Override
    public ChannelPlacement decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed back to endMessageAndGetUnknownFields to close this nested
      // message.
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; if a tag occurs twice, the later value replaces the
      // earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.posType(PosType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.posStyle(PosStyle.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.placementId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.channel(Channel.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same handling as the two local enums, for numbers that Channel.ADAPTER cannot map.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.floorPrice(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.thirdPosEcpm(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are buffered by the reader and collected in one go once the loop
            // ends.
            reader.readUnknownField(tag);
          }
        }
      }
      // Called only after the loop, so unknown fields buffered across the whole message are
      // attached before build.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ChannelPlacement redact(ChannelPlacement value) {
      // No field is marked as redacted, so every known value is kept and only the unknown fields
      // are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
