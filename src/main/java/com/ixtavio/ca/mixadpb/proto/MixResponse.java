/*
 * Carries a status code, a status text and an optional nested data message as one protobuf
 * response, and converts it to and from bytes. The nested adapter writes the integer and string
 * under tags 1 and 2, and the nested message, through its own ADAPTER, under tag 3. Decoding reads
 * them back through the Builder and keeps unrecognized tags as unknown fields. A null value is
 * left out of the bytes, the equality check, the hash and the text form alike.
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

public final class MixResponse extends Message<MixResponse, MixResponse.Builder> {
  public static final ProtoAdapter<MixResponse> ADAPTER = new ProtoAdapter_MixResponse();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RET = 0;

  public static final String DEFAULT_MSG = "";

  /**
   * 返回码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ret;

  /**
   * 请求状态描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  /**
   * 返回的数据
   */
  @WireField(
      tag = 3,
      adapter = "com.ixtavio.ca.mixadpb.proto.Data#ADAPTER"
  )
  public final Data data;

  public MixResponse(Integer ret, String msg, Data data) {
    // Delegates with an empty ByteString, so no unknown fields are attached.
    this(ret, msg, data, ByteString.EMPTY);
  }

  public MixResponse(Integer ret, String msg, Data data, ByteString unknownFields) {
    // Values are stored as given, with no defaults filled in, so an unset code stays null rather
    // than becoming 0.
    super(ADAPTER, unknownFields);
    this.ret = ret;
    this.msg = msg;
    this.data = data;
  }

  @Override
  public Builder newBuilder() {
    // Copies all three values and the unknown bytes, so an unchanged builder rebuilds an equal
    // response.
    Builder builder = new Builder();
    builder.ret = ret;
    builder.msg = msg;
    builder.data = data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MixResponse)) return false;
    MixResponse o = (MixResponse) other;
    // Because values are compared as objects, a ret of 0 and an unset ret are not equal. Only the
    // first is written to the wire, as 2 bytes (tag and varint 0).
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ret, o.ret)
        && Internal.equals(msg, o.msg)
        && Internal.equals(data, o.data);
  }

  @Override
  public int hashCode() {
    // Cached hash as in the other messages. It folds in ret, msg and the nested data's hash with
    // the multiplier 37, and null counts as 0.
    int result = hashCode;
    if (result == 0) {
      int hashCode = unknownFields().hashCode();
      hashCode = hashCode * 37 + (ret != null ? ret.hashCode() : 0);
      hashCode = hashCode * 37 + (msg != null ? msg.hashCode() : 0);
      hashCode = hashCode * 37 + (data != null ? data.hashCode() : 0);
      this.hashCode = hashCode;
      result = hashCode;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ret != null) builder.append(", ret=").append(ret);
    if (msg != null) builder.append(", msg=").append(msg);
    if (data != null) builder.append(", data=").append(data);
    // msg is printed raw, without quotes; for example, ret 0 and msg "ok" give "MixResponse{ret=0,
    // msg=ok}".
    return builder.replace(0, 2, "MixResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MixResponse, Builder> {
    public Integer ret;

    public String msg;

    public Data data;

    public Builder() {
    }

    /**
     * 返回码
     */
    public Builder ret(Integer ret) {
      this.ret = ret;
      return this;
    }

    /**
     * 请求状态描述
     */
    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    /**
     * 返回的数据
     */
    public Builder data(Data data) {
      this.data = data;
      return this;
    }

    @Override
    public MixResponse build() {
      // Passes along any unknown fields gathered on the builder.
      return new MixResponse(ret, msg, data, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_MixResponse extends ProtoAdapter<MixResponse> {
    public ProtoAdapter_MixResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, MixResponse.class);
    }

    @Override
    public int encodedSize(MixResponse value) {
      // Must agree with encode. For example, ret 0 costs 2 bytes and msg "ok" costs 1 + 1 + 2 = 4,
      // for a total of 6 plus the unknown bytes.
      return (value.ret != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.ret) : 0)
          + (value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg) : 0)
          + (value.data != null ? Data.ADAPTER.encodedSizeWithTag(3, value.data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MixResponse value) throws IOException {
      if (value.ret != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ret);
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
      // The nested data goes last among the known fields, and the unknown bytes follow it
      // unchanged.
      if (value.data != null) Data.ADAPTER.encodeWithTag(writer, 3, value.data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MixResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message's bounds. A repeated tag
      // overwrites the earlier value, including the nested data.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ret(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.data(Data.ADAPTER.decode(reader)); break;
          default: {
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
    public MixResponse redact(MixResponse value) {
      Builder builder = value.newBuilder();
      // Only the nested data goes through its adapter's redact; ret and msg are kept as they are,
      // and this level's unknown fields are dropped.
      if (builder.data != null) builder.data = Data.ADAPTER.redact(builder.data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
