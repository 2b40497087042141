/*
 * Holds a bid response message with a bid id, a price and two callback strings, and converts it to
 * and from protobuf bytes through the Wire library. The static ADAPTER reads tags into a Builder,
 * whose build() creates the message; encode and encodedSize walk the same four fields in tag order
 * and then add any unknown-field bytes. newBuilder() copies a message back into a Builder for
 * editing, and redact uses that same path. Equality and hashing cover the four fields plus the
 * unknown bytes.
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

import okio.ByteString;

/**
 * 广告列表返回
 */
public final class OuterChannelRespExt extends Message<OuterChannelRespExt, OuterChannelRespExt.Builder> {
  public static final ProtoAdapter<OuterChannelRespExt> ADAPTER = new ProtoAdapter_OuterChannelRespExt();

  private static final long serialVersionUID = 0L;

  /**
   * These constants are not applied when decoding; a field missing from the input stays null.
   */
  public static final String DEFAULT_BIDID = "";

  public static final Long DEFAULT_PRICE = 0L;

  public static final String DEFAULT_RTBSUCCCALLBACK = "";

  public static final String DEFAULT_RTBFAILCALLBACK = "";

  /**
   * 出价id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bidId;

  /**
   * 价格
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long price;

  /**
   * 出价成功回调地址
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rtbSuccCallBack;

  /**
   * 出价失败回调地址
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rtbFailCallBack;

  public OuterChannelRespExt(String bidId, Long price, String rtbSuccCallBack, String rtbFailCallBack) {
    this(bidId, price, rtbSuccCallBack, rtbFailCallBack, ByteString.EMPTY);
  }

  public OuterChannelRespExt(String bidId, Long price, String rtbSuccCallBack, String rtbFailCallBack, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bidId = bidId;
    this.price = price;
    this.rtbSuccCallBack = rtbSuccCallBack;
    this.rtbFailCallBack = rtbFailCallBack;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bidId = bidId;
    builder.price = price;
    builder.rtbSuccCallBack = rtbSuccCallBack;
    builder.rtbFailCallBack = rtbFailCallBack;
    // Carries the unrecognised tags over, so a message rebuilt from this builder still encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OuterChannelRespExt)) return false;
    OuterChannelRespExt o = (OuterChannelRespExt) other;
    // Unknown-field bytes take part in the comparison, so extra unrecognised tags make two
    // otherwise equal messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bidId, o.bidId)
        && Internal.equals(price, o.price)
        && Internal.equals(rtbSuccCallBack, o.rtbSuccCallBack)
        && Internal.equals(rtbFailCallBack, o.rtbFailCallBack);
  }

  @Override
  public int hashCode() {
    // The result is cached in Message's hashCode field, with 0 meaning not yet computed, so a hash
    // that truly comes out as 0 is recomputed on each call. Each field folds in as result*37 + h,
    // with 0 for null. With unknown-fields hash u, bidId hash b and the rest null, the result is
    // (u*37 + b)*37*37*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (bidId != null ? bidId.hashCode() : 0);
      result = result * 37 + (price != null ? price.hashCode() : 0);
      result = result * 37 + (rtbSuccCallBack != null ? rtbSuccCallBack.hashCode() : 0);
      result = result * 37 + (rtbFailCallBack != null ? rtbFailCallBack.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Null fields are left out. With only price 7 the text is "OuterChannelRespExt{price=7}",
    // because the replace turns the leading ", " into the prefix.
    StringBuilder builder = new StringBuilder();
    if (bidId != null) builder.append(", bidId=").append(bidId);
    if (price != null) builder.append(", price=").append(price);
    if (rtbSuccCallBack != null) builder.append(", rtbSuccCallBack=").append(rtbSuccCallBack);
    if (rtbFailCallBack != null) builder.append(", rtbFailCallBack=").append(rtbFailCallBack);
    return builder.replace(0, 2, "OuterChannelRespExt{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OuterChannelRespExt, Builder> {
    public String bidId;

    public Long price;

    public String rtbSuccCallBack;

    public String rtbFailCallBack;

    /**
     * All four fields start null, and stay null in the message unless a setter or decode fills
     * them.
     */
    public Builder() {
    }

    /**
     * 出价id
     */
    public Builder bidId(String bidId) {
      this.bidId = bidId;
      return this;
    }

    /**
     * 价格
     */
    public Builder price(Long price) {
      this.price = price;
      return this;
    }

    /**
     * 出价成功回调地址
     */
    public Builder rtbSuccCallBack(String rtbSuccCallBack) {
      this.rtbSuccCallBack = rtbSuccCallBack;
      return this;
    }

    /**
     * 出价失败回调地址
     */
    public Builder rtbFailCallBack(String rtbFailCallBack) {
      this.rtbFailCallBack = rtbFailCallBack;
      return this;
    }

    @Override
    public OuterChannelRespExt build() {
      return new OuterChannelRespExt(bidId, price, rtbSuccCallBack, rtbFailCallBack, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_OuterChannelRespExt extends ProtoAdapter<OuterChannelRespExt> {
    public ProtoAdapter_OuterChannelRespExt() {
      super(FieldEncoding.LENGTH_DELIMITED, OuterChannelRespExt.class);
    }

    @Override
    public int encodedSize(OuterChannelRespExt value) {
      // Mirrors encode: each non-null field adds its tagged size, and the unknown bytes add their
      // raw length; any change to encode must be copied here.
      return (value.bidId != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.bidId) : 0)
          + (value.price != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.price) : 0)
          + (value.rtbSuccCallBack != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.rtbSuccCallBack) : 0)
          + (value.rtbFailCallBack != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.rtbFailCallBack) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OuterChannelRespExt value) throws IOException {
      // Fields are written in ascending tag order, null ones skipped, and the captured unknown
      // bytes are appended last.
      if (value.bidId != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bidId);
      if (value.price != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.price);
      if (value.rtbSuccCallBack != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.rtbSuccCallBack);
      if (value.rtbFailCallBack != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.rtbFailCallBack);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OuterChannelRespExt decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage marks this message's bounds and returns a token that endMessage needs to
      // close them; nextTag returns -1 once those bounds are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.bidId(ProtoAdapter.STRING.decode(reader)); break;
          // A tag repeated in the input overwrites the earlier value through the setter, so the
          // last occurrence wins.
          case 2: builder.price(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.rtbSuccCallBack(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.rtbFailCallBack(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded with the raw adapter for their wire encoding and kept
            // on the builder.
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
    public OuterChannelRespExt redact(OuterChannelRespExt value) {
      // Redaction drops only the unknown fields; bidId, price and both callbacks are returned
      // unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
