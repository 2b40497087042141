/*
 * Immutable protobuf message for an app label: an unsigned 32-bit type plus color, text, id and
 * two image URL strings, each optional and left null when absent, with unknown fields kept as raw
 * bytes. Builder setters only assign fields, and build hands them, with the collected unknown
 * fields, to the full constructor. AppLabelAdapter.decode fills a Builder from the wire, encode
 * and encodedSize write or measure the same six tags in order, and redact only drops unknown
 * fields.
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

public final class AppLabel extends Message<AppLabel, AppLabel.Builder> {
  /**
   * Shared adapter passed to the superclass; all serialisation of this type goes through it.
   */
  public static final ProtoAdapter<AppLabel> ADAPTER = new AppLabelAdapter();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TYPE = 0;

  public static final String DEFAULT_COLOR = "";

  public static final String DEFAULT_TEXT = "";

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_IMGURL1 = "";

  public static final String DEFAULT_IMGURL2 = "";

  /**
   * 类型
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer type;

  /**
   * 颜色
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String color;

  /**
   * 文本
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  /**
   * 资源id
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * 图片url1
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String imgUrl1;

  /**
   * 图片url2
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String imgUrl2;

  /**
   * Convenience form with no unknown fields; it delegates with an empty byte string.
   */
  public AppLabel(Integer type, String color, String text, String id, String imgUrl1, String imgUrl2) {
    this(type, color, text, id, imgUrl1, imgUrl2, ByteString.EMPTY);
  }

  public AppLabel(Integer type, String color, String text, String id, String imgUrl1, String imgUrl2, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.color = color;
    this.text = text;
    this.id = id;
    this.imgUrl1 = imgUrl1;
    this.imgUrl2 = imgUrl2;
  }

  /**
   * Copies all six fields and the unknown fields, so building from the result gives an equal
   * message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.color = color;
    builder.text = text;
    builder.id = id;
    builder.imgUrl1 = imgUrl1;
    builder.imgUrl2 = imgUrl2;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppLabel)) return false;
    AppLabel o = (AppLabel) other;
    // Unknown fields are compared first, so messages with the same labels but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(color, o.color)
        && Internal.equals(text, o.text)
        && Internal.equals(id, o.id)
        && Internal.equals(imgUrl1, o.imgUrl1)
        && Internal.equals(imgUrl2, o.imgUrl2);
  }

  @Override
  public int hashCode() {
    // The cached value lives in the inherited hashCode field; zero means not yet computed, so a
    // real hash of 0 is worked out again on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (color != null ? color.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (imgUrl1 != null ? imgUrl1.hashCode() : 0);
      result = result * 37 + (imgUrl2 != null ? imgUrl2.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (color != null) builder.append(", color=").append(color);
    if (text != null) builder.append(", text=").append(text);
    if (id != null) builder.append(", id=").append(id);
    if (imgUrl1 != null) builder.append(", imgUrl1=").append(imgUrl1);
    if (imgUrl2 != null) builder.append(", imgUrl2=").append(imgUrl2);
    // Every part starts with ", " and the first two characters become the opening, so a label with
    // all fields null prints as "AppLabel{}".
    return builder.replace(0, 2, "AppLabel{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppLabel, Builder> {
    public Integer type;

    public String color;

    public String text;

    public String id;

    public String imgUrl1;

    public String imgUrl2;

    /**
     * Fields start null, and a field left null is not written when the label is encoded.
     */
    public Builder() {
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder color(String color) {
      this.color = color;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder imgUrl1(String imgUrl1) {
      this.imgUrl1 = imgUrl1;
      return this;
    }

    public Builder imgUrl2(String imgUrl2) {
      this.imgUrl2 = imgUrl2;
      return this;
    }

    /**
     * super.buildUnknownFields turns the unknown fields gathered during decode or through
     * addUnknownFields into the bytes stored on the message.
     */
    @Override
    public AppLabel build() {
      return new AppLabel(type, color, text, id, imgUrl1, imgUrl2, super.buildUnknownFields());
    }
  }

  /**
   * Length-delimited encoding, so a label nested in another message is written as a length prefix
   * plus these bytes.
   */
  public static final class AppLabelAdapter extends ProtoAdapter<AppLabel> {
    public AppLabelAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, AppLabel.class);
    }

    /**
     * Must agree with encode; a type of -1 counts as 1 tag byte plus a 5-byte varint, and a color
     * of "red" counts 1 + 1 + 3 = 5 bytes.
     */
    @Override
    public int encodedSize(AppLabel value) {
      return (value.type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type) : 0)
          + (value.color != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.color) : 0)
          + (value.text != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.text) : 0)
          + (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.id) : 0)
          + (value.imgUrl1 != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.imgUrl1) : 0)
          + (value.imgUrl2 != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.imgUrl2) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppLabel value) throws IOException {
      if (value.type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
      if (value.color != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.color);
      if (value.text != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text);
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.id);
      if (value.imgUrl1 != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.imgUrl1);
      if (value.imgUrl2 != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.imgUrl2);
      // Unrecognised tags are appended after the six known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppLabel decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag gives -1 at the end of this message; if a tag repeats, the setter call for the
      // later one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.color(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.imgUrl1(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.imgUrl2(ProtoAdapter.STRING.decode(reader)); break;
          // Unknown tags are read with their own wire encoding and kept on the builder for
          // re-encoding.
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

    /**
     * No field is replaced here: all six values stay as they are and only the unknown fields are
     * removed.
     */
    @Override
    public AppLabel redact(AppLabel value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
