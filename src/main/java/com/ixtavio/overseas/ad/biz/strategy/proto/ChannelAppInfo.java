/*
 * Pairs an ad Channel with an app identifier string as an immutable proto2 message with tags 1 and
 * 2, built through its Builder or decoded by its adapter. Decode reads the tags into a Builder,
 * and a channel number with no matching constant is kept as an unknown varint under tag 1 instead
 * of failing, so encoding writes it back out. Encoding writes the channel, then the app id, then
 * any unknown bytes, and the reverse writer produces the same order by writing them mirrored.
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

public final class ChannelAppInfo extends Message<ChannelAppInfo, ChannelAppInfo.Builder> {
  public static final ProtoAdapter<ChannelAppInfo> ADAPTER = new ProtoAdapter_ChannelAppInfo();

  private static final long serialVersionUID = 0L;

  public static final Channel DEFAULT_CHANNEL = Channel.UNKNOWN;

  public static final String DEFAULT_APPID = "";

  @WireField(
      tag = 1,
      adapter = "com.ixtavio.overseas.ad.biz.strategy.proto.Channel#ADAPTER"
  )
  public final Channel channel;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appId;

  public ChannelAppInfo(Channel channel, String appId) {
    this(channel, appId, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the bytes of unread tags, including channel numbers that Channel could
   * not map.
   */
  public ChannelAppInfo(Channel channel, String appId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.channel = channel;
    this.appId = appId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.channel = channel;
    builder.appId = appId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChannelAppInfo)) return false;
    ChannelAppInfo o = (ChannelAppInfo) other;
    // Unknown bytes count toward equality, so an instance holding an unmapped channel under tag 1
    // differs from one with a null channel and nothing unknown.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(channel, o.channel)
        && Internal.equals(appId, o.appId);
  }

  @Override
  public int hashCode() {
    // Lazily computed and cached in Message's hashCode field as (unknownHash * 37 + channelHash) *
    // 37 + appIdHash, where null adds 0; a result of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (channel != null ? channel.hashCode() : 0);
      result = result * 37 + (appId != null ? appId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (channel != null) builder.append(", channel=").append(channel);
    if (appId != null) builder.append(", appId=").append(Internal.sanitize(appId));
    // Drops the leading ", " of the first present field; with both fields null the output is just
    // "ChannelAppInfo{}".
    return builder.replace(0, 2, "ChannelAppInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ChannelAppInfo, Builder> {
    public Channel channel;

    public String appId;

    public Builder() {
    }

    public Builder channel(Channel channel) {
      this.channel = channel;
      return this;
    }

    public Builder appId(String appId) {
      this.appId = appId;
      return this;
    }

    @Override
    public ChannelAppInfo build() {
      // Fields that were never set stay null; DEFAULT_CHANNEL and DEFAULT_APPID are not
      // substituted here.
      return new ChannelAppInfo(channel, appId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ChannelAppInfo extends ProtoAdapter<ChannelAppInfo> {
    public ProtoAdapter_ChannelAppInfo() {
      // Registered as a length-delimited proto2 message from adstrategy.proto, so it can be
      // embedded in other messages.
      super(FieldEncoding.LENGTH_DELIMITED, ChannelAppInfo.class, "type.googleapis.com/ChannelAppInfo", Syntax.PROTO_2, null, "adstrategy.proto");
    }

    @Override
    public int encodedSize(ChannelAppInfo value) {
      // Null fields add 0; the channel adds its tag and the varint of its number, and must match
      // encode byte for byte.
      return Channel.ADAPTER.encodedSizeWithTag(1, value.channel)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.appId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChannelAppInfo value) throws IOException {
      Channel.ADAPTER.encodeWithTag(writer, 1, value.channel);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.appId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ChannelAppInfo value) throws IOException {
      // The reverse writer fills from the back, so the unknown bytes go first and tag 1 last to
      // mirror the forward order.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.appId);
      Channel.ADAPTER.encodeWithTag(writer, 1, value.channel);
    }

    @Override
    public ChannelAppInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // If the varint names no Channel constant, decode throws; e.g. a stored 12 is caught
              // here and kept as unknown tag 1 with value 12, channel stays null, and the number
              // survives re-encoding.
              builder.channel(Channel.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The exception holds an int, and addUnknownField needs the value as a long for a
              // VARINT field.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.appId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Merges the unknown fields read by readUnknownField with any already added in the catch
      // block above.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ChannelAppInfo redact(ChannelAppInfo value) {
      // There are no nested messages to redact, so only the unknown bytes are removed, including
      // any preserved unmapped channel number; channel and appId are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
