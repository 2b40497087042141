/*
 * Holds a request-condition message with a channel id, a repeated list of creative-type codes, a
 * bid floor and a position-type string, and converts it to and from protobuf bytes through the
 * Wire library. The nested Builder gathers values, including those read by the adapter's decode,
 * and build() passes them to the five-argument constructor. newBuilder() goes the other way, so a
 * message can be copied and edited. The shared ADAPTER both encodes and sizes messages, and
 * encodedSize must agree field for field with encode. Tags the class does not know are kept as
 * unknown-field bytes and written back, so they survive a round trip.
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
 * 广告列表请求条件参数
 */
public final class OuterChannelReqExt extends Message<OuterChannelReqExt, OuterChannelReqExt.Builder> {
  public static final ProtoAdapter<OuterChannelReqExt> ADAPTER = new ProtoAdapter_OuterChannelReqExt();

  private static final long serialVersionUID = 0L;

  /**
   * Decode never applies these defaults, so an absent field reads back as null rather than 0 or an
   * empty string.
   */
  public static final Long DEFAULT_CHANNELID = 0L;

  public static final Long DEFAULT_BIDFLOOR = 0L;

  public static final String DEFAULT_POSTYPE = "";

  /**
   * 请求频道号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long channelId;

  /**
   * 限制返回的创意类型
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> crtTypes;

  /**
   * 底价
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long bidfloor;

  /**
   * 样式
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String posType;

  public OuterChannelReqExt(Long channelId, List<Integer> crtTypes, Long bidfloor, String posType) {
    this(channelId, crtTypes, bidfloor, posType, ByteString.EMPTY);
  }

  public OuterChannelReqExt(Long channelId, List<Integer> crtTypes, Long bidfloor, String posType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.channelId = channelId;
    // The list goes through Internal.immutableCopyOf, so later edits to the builder's list do not
    // reach this message, and equals, hashCode and toString can use it without a null check.
    this.crtTypes = Internal.immutableCopyOf("crtTypes", crtTypes);
    this.bidfloor = bidfloor;
    this.posType = posType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.channelId = channelId;
    // The builder gets an editable copy, so changing it leaves this message's list untouched.
    builder.crtTypes = Internal.copyOf("crtTypes", crtTypes);
    builder.bidfloor = bidfloor;
    builder.posType = posType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OuterChannelReqExt)) return false;
    OuterChannelReqExt o = (OuterChannelReqExt) other;
    // Unknown-field bytes count toward equality, so two messages with the same four fields but
    // different unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(channelId, o.channelId)
        && crtTypes.equals(o.crtTypes)
        && Internal.equals(bidfloor, o.bidfloor)
        && Internal.equals(posType, o.posType);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (channelId != null ? channelId.hashCode() : 0);
      result = result * 37 + crtTypes.hashCode();
      result = result * 37 + (bidfloor != null ? bidfloor.hashCode() : 0);
      result = result * 37 + (posType != null ? posType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each set field appends ", name=value", and the replace swaps the leading ", " for the class
    // prefix. With only channelId 5, ", channelId=5" becomes "OuterChannelReqExt{channelId=5}".
    // With nothing set, the empty buffer yields "OuterChannelReqExt{}".
    StringBuilder builder = new StringBuilder();
    if (channelId != null) builder.append(", channelId=").append(channelId);
    if (!crtTypes.isEmpty()) builder.append(", crtTypes=").append(crtTypes);
    if (bidfloor != null) builder.append(", bidfloor=").append(bidfloor);
    if (posType != null) builder.append(", posType=").append(posType);
    return builder.replace(0, 2, "OuterChannelReqExt{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OuterChannelReqExt, Builder> {
    public Long channelId;

    public List<Integer> crtTypes;

    public Long bidfloor;

    public String posType;

    public Builder() {
      // Starts with an empty editable list because decode appends each tag-2 value straight onto
      // this field.
      crtTypes = Internal.newMutableList();
    }

    /**
     * 请求频道号
     */
    public Builder channelId(Long channelId) {
      this.channelId = channelId;
      return this;
    }

    /**
     * 限制返回的创意类型
     */
    public Builder crtTypes(List<Integer> crtTypes) {
      // Rejects null elements, but keeps the caller's list itself rather than a copy, so the
      // caller's edits show through until build() copies it.
      Internal.checkElementsNotNull(crtTypes);
      this.crtTypes = crtTypes;
      return this;
    }

    /**
     * 底价
     */
    public Builder bidfloor(Long bidfloor) {
      this.bidfloor = bidfloor;
      return this;
    }

    /**
     * 样式
     */
    public Builder posType(String posType) {
      this.posType = posType;
      return this;
    }

    @Override
    public OuterChannelReqExt build() {
      return new OuterChannelReqExt(channelId, crtTypes, bidfloor, posType, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_OuterChannelReqExt extends ProtoAdapter<OuterChannelReqExt> {
    public ProtoAdapter_OuterChannelReqExt() {
      super(FieldEncoding.LENGTH_DELIMITED, OuterChannelReqExt.class);
    }

    @Override
    public int encodedSize(OuterChannelReqExt value) {
      // Must match encode exactly: null scalars and an empty crtTypes list add nothing, and
      // unknown fields add their raw byte length.
      return (value.channelId != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.channelId) : 0)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(2, value.crtTypes)
          + (value.bidfloor != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.bidfloor) : 0)
          + (value.posType != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.posType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OuterChannelReqExt value) throws IOException {
      if (value.channelId != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.channelId);
      // Each element is written as its own tag-2 field in list order; an empty list writes
      // nothing.
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 2, value.crtTypes);
      if (value.bidfloor != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.bidfloor);
      if (value.posType != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.posType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OuterChannelReqExt decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag seen twice overwrites the earlier value, so the last one read wins, while
          // tag 2 appends and keeps every element in wire order.
          case 1: builder.channelId(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.crtTypes.add(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.bidfloor(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.posType(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and stored, so
            // encode can write the same bytes back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public OuterChannelReqExt redact(OuterChannelReqExt value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
