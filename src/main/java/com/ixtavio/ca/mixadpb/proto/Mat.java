/*
 * Holds eight optional scalar values (two strings, one 64-bit and five 32-bit integers) as an
 * immutable protobuf message and converts it to and from wire bytes. Values are staged on Builder
 * and frozen by build(), and newBuilder() copies them back out for edits. The nested adapter
 * writes each non-null value under its tag. Decoding reads tags back through the same Builder
 * setters and keeps unrecognized tags as unknown fields, so they survive a decode-then-encode
 * round trip. A null value is left out of the bytes, the equality check, the hash and the text
 * form alike.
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

public final class Mat extends Message<Mat, Mat.Builder> {
  /**
   * Single adapter instance used by every Mat. Each constructor hands it to Message, so encoding
   * calls made on a Mat instance route through ProtoAdapter_Mat.
   */
  public static final ProtoAdapter<Mat> ADAPTER = new ProtoAdapter_Mat();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_MD5 = "";

  public static final Long DEFAULT_SIZE = 0L;

  public static final Integer DEFAULT_WIDTH = 0;

  public static final Integer DEFAULT_HEIGHT = 0;

  public static final Integer DEFAULT_FILETYPE = 0;

  public static final Integer DEFAULT_ID = 0;

  public static final Integer DEFAULT_SOURCE = 0;

  /**
   * 素材url
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  /**
   * 素材文件MD5
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String md5;

  /**
   * 素材文件大小
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long size;

  /**
   * 素材宽
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer width;

  /**
   * 素材高
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer height;

  /**
   * 素材格式
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer fileType;

  /**
   * 素材id
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer id;

  /**
   * 素材来源
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer source;

  /**
   * Shortcut for values that carry no unknown fields; it delegates with an empty ByteString.
   */
  public Mat(String url, String md5, Long size, Integer width, Integer height, Integer fileType,
      Integer id, Integer source) {
    this(url, md5, size, width, height, fileType, id, source, ByteString.EMPTY);
  }

  public Mat(String url, String md5, Long size, Integer width, Integer height, Integer fileType,
      Integer id, Integer source, ByteString unknownFields) {
    // References are stored as given, with no null checks and no defaults applied, so a null
    // argument stays null and later counts as an absent field.
    super(ADAPTER, unknownFields);
    this.url = url;
    this.md5 = md5;
    this.size = size;
    this.width = width;
    this.height = height;
    this.fileType = fileType;
    this.id = id;
    this.source = source;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.url = url;
    builder.md5 = md5;
    builder.size = size;
    builder.width = width;
    builder.height = height;
    builder.fileType = fileType;
    builder.id = id;
    builder.source = source;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Mat)) return false;
    Mat o = (Mat) other;
    // Unknown fields are compared too. Two messages with identical known values are not equal if
    // only one was decoded with extra tags.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(url, o.url)
        && Internal.equals(md5, o.md5)
        && Internal.equals(size, o.size)
        && Internal.equals(width, o.width)
        && Internal.equals(height, o.height)
        && Internal.equals(fileType, o.fileType)
        && Internal.equals(id, o.id)
        && Internal.equals(source, o.source);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed. A message
    // whose hash really comes out as 0 recomputes it on every call and gets the same result each
    // time.
    int result = hashCode;
    if (result == 0) {
      int hashCode = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0. For example, with unknown-field hash h and only url set, this gives h*37 +
      // url.hashCode(), and the seven later steps each multiply by 37 and add 0.
      hashCode = hashCode * 37 + (url != null ? url.hashCode() : 0);
      hashCode = hashCode * 37 + (md5 != null ? md5.hashCode() : 0);
      hashCode = hashCode * 37 + (size != null ? size.hashCode() : 0);
      hashCode = hashCode * 37 + (width != null ? width.hashCode() : 0);
      hashCode = hashCode * 37 + (height != null ? height.hashCode() : 0);
      hashCode = hashCode * 37 + (fileType != null ? fileType.hashCode() : 0);
      hashCode = hashCode * 37 + (id != null ? id.hashCode() : 0);
      hashCode = hashCode * 37 + (source != null ? source.hashCode() : 0);
      this.hashCode = hashCode;
      result = hashCode;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field appends a ", name=value" chunk; the leading separator of the first chunk
    // is removed below.
    if (url != null) builder.append(", url=").append(url);
    if (md5 != null) builder.append(", md5=").append(md5);
    if (size != null) builder.append(", size=").append(size);
    if (width != null) builder.append(", width=").append(width);
    if (height != null) builder.append(", height=").append(height);
    if (fileType != null) builder.append(", fileType=").append(fileType);
    if (id != null) builder.append(", id=").append(id);
    if (source != null) builder.append(", source=").append(source);
    // replace(0, 2, ...) swaps the first ", " for "Mat{". With only url "a" set, ", url=a" becomes
    // "Mat{url=a}". With every field null the buffer is empty, replace clamps its end to the
    // length, and the result is "Mat{}".
    return builder.replace(0, 2, "Mat{").append('}').toString();
  }

  /**
   * Mutable staging object with no synchronization. Its fields are public and can be set directly
   * or through the chained setters, and build() reads them without resetting them.
   */
  public static final class Builder extends Message.Builder<Mat, Builder> {
    public String url;

    public String md5;

    public Long size;

    public Integer width;

    public Integer height;

    public Integer fileType;

    public Integer id;

    public Integer source;

    public Builder() {
    }

    /**
     * 素材url
     */
    public Builder url(String url) {
      // Setters accept null, which removes that field from the encoded output.
      this.url = url;
      return this;
    }

    /**
     * 素材文件MD5
     */
    public Builder md5(String md5) {
      this.md5 = md5;
      return this;
    }

    /**
     * 素材文件大小
     */
    public Builder size(Long size) {
      this.size = size;
      return this;
    }

    /**
     * 素材宽
     */
    public Builder width(Integer width) {
      this.width = width;
      return this;
    }

    /**
     * 素材高
     */
    public Builder height(Integer height) {
      this.height = height;
      return this;
    }

    /**
     * 素材格式
     */
    public Builder fileType(Integer fileType) {
      this.fileType = fileType;
      return this;
    }

    /**
     * 素材id
     */
    public Builder id(Integer id) {
      this.id = id;
      return this;
    }

    /**
     * 素材来源
     */
    public Builder source(Integer source) {
      this.source = source;
      return this;
    }

    @Override
    public Mat build() {
      // buildUnknownFields gathers what addUnknownFields and addUnknownField collected, so the new
      // message writes those bytes back out on encode.
      return new Mat(url, md5, size, width, height, fileType, id, source, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Mat extends ProtoAdapter<Mat> {
    public ProtoAdapter_Mat() {
      // LENGTH_DELIMITED means that when a Mat is nested in another message, it is written as a
      // length prefix followed by these bytes.
      super(FieldEncoding.LENGTH_DELIMITED, Mat.class);
    }

    @Override
    public int encodedSize(Mat value) {
      // Must match encode field for field, because callers sizing buffers or length prefixes rely
      // on it. For example, url "ab" alone costs 1 tag byte + 1 length byte + 2 bytes = 4, plus
      // the unknown bytes. A negative INT32 takes 10 bytes as a varint.
      return (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.url) : 0)
          + (value.md5 != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.md5) : 0)
          + (value.size != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.size) : 0)
          + (value.width != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.width) : 0)
          + (value.height != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.height) : 0)
          + (value.fileType != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.fileType) : 0)
          + (value.id != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.id) : 0)
          + (value.source != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.source) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Mat value) throws IOException {
      // Fields go out in tag order with nulls skipped, and the unknown bytes are appended last,
      // unchanged.
      if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
      if (value.md5 != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.md5);
      if (value.size != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.size);
      if (value.width != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.width);
      if (value.height != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.height);
      if (value.fileType != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.fileType);
      if (value.id != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.id);
      if (value.source != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.source);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Mat decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage, which closes this message's
      // bounds; nextTag returns -1 once those bounds are reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the later value overwrites the earlier one through
          // the setter.
          case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.md5(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.size(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.width(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.height(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.fileType(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.id(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.source(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognized tag is read using its peeked wire type and stored on the builder, so
            // encode writes it back after the known fields.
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
    public Mat redact(Mat value) {
      // No Mat field is treated as redactable, so redacting keeps all eight values and drops only
      // the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
