/*
 * Holds one proto3 material record and converts it to and from the wire format. The constructors
 * reject a null url, md5 or spec. Builder starts every field at its proto3 default, so an
 * untouched builder builds a valid empty message. ProtoAdapter_MatData writes a field only when it
 * differs from that default. While decoding, it keeps both unrecognized tags and spec numbers that
 * have no Spec constant as unknown fields, so they are written back out unchanged.
 */
package com.heytap.ad.show.gateway.overseas;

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
import java.util.Objects;

import okio.ByteString;

/**
 * 物料信息
 */
public final class MatData extends Message<MatData, MatData.Builder> {
  /**
   * Shared codec, also handed to the superclass; it leaves default values out and preserves spec
   * numbers it cannot map.
   */
  public static final ProtoAdapter<MatData> ADAPTER = new ProtoAdapter_MatData();

  private static final long serialVersionUID = 0L;

  /**
   * 下载地址
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String url;

  /**
   * 文件MD5值
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String md5;

  /**
   * 文件大小
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final long size;

  /**
   * 物料ID
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final int id;

  /**
   * 创意规格
   */
  @WireField(
      tag = 5,
      adapter = "com.heytap.ad.show.gateway.overseas.Spec#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final Spec spec;

  /**
   * Shorthand for a message with no unknown fields.
   */
  public MatData(String url, String md5, long size, int id, Spec spec) {
    this(url, md5, size, id, spec, ByteString.EMPTY);
  }

  public MatData(String url, String md5, long size, int id, Spec spec, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    if (url == null) {
      throw new IllegalArgumentException("url == null");
    }
    this.url = url;
    if (md5 == null) {
      throw new IllegalArgumentException("md5 == null");
    }
    this.md5 = md5;
    this.size = size;
    this.id = id;
    // spec must be non-null even though it is an enum; Builder defaults it to SPEC_UNKNOWN, which
    // is the value that encode treats as absent.
    if (spec == null) {
      throw new IllegalArgumentException("spec == null");
    }
    this.spec = spec;
  }

  /**
   * Copies every field and the unknown fields, which is what lets redact start from the current
   * values.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.url = url;
    builder.md5 = md5;
    builder.size = size;
    builder.id = id;
    builder.spec = spec;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MatData)) return false;
    MatData o = (MatData) other;
    // Unknown fields count toward equality, including a spec number that was kept because it had
    // no constant.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(url, o.url)
        && Internal.equals(md5, o.md5)
        && Internal.equals(size, o.size)
        && Internal.equals(id, o.id)
        && Internal.equals(spec, o.spec);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (md5 != null ? md5.hashCode() : 0);
      result = result * 37 + Long.hashCode(size);
      result = result * 37 + Integer.hashCode(id);
      result = result * 37 + (spec != null ? spec.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (url != null) builder.append(", url=").append(Internal.sanitize(url));
    if (md5 != null) builder.append(", md5=").append(Internal.sanitize(md5));
    builder.append(", size=").append(size);
    builder.append(", id=").append(id);
    if (spec != null) builder.append(", spec=").append(spec);
    // size and id are always appended, so the buffer holds at least ", size=0, id=0" and stripping
    // its leading ", " is always in range.
    return builder.replace(0, 2, "MatData{").append('}').toString();
  }

  /**
   * Setters store values without checks; a null url, md5 or spec surfaces as
   * IllegalArgumentException from build().
   */
  public static final class Builder extends Message.Builder<MatData, Builder> {
    public String url;

    public String md5;

    public long size;

    public int id;

    public Spec spec;

    public Builder() {
      url = "";
      md5 = "";
      size = 0L;
      id = 0;
      spec = Spec.SPEC_UNKNOWN;
    }

    /**
     * 下载地址
     */
    public Builder url(String url) {
      this.url = url;
      return this;
    }

    /**
     * 文件MD5值
     */
    public Builder md5(String md5) {
      this.md5 = md5;
      return this;
    }

    /**
     * 文件大小
     */
    public Builder size(long size) {
      this.size = size;
      return this;
    }

    /**
     * 物料ID
     */
    public Builder id(int id) {
      this.id = id;
      return this;
    }

    /**
     * 创意规格
     */
    public Builder spec(Spec spec) {
      this.spec = spec;
      return this;
    }

    @Override
    public MatData build() {
      return new MatData(url, md5, size, id, spec, super.buildUnknownFields());
    }
  }

  /**
   * Codec declared as proto3 and length-delimited, using the same schema file name as Data.
   */
  private static final class ProtoAdapter_MatData extends ProtoAdapter<MatData> {
    public ProtoAdapter_MatData() {
      super(FieldEncoding.LENGTH_DELIMITED, MatData.class, "type.googleapis.com/overseas.MatData", Syntax.PROTO_3, null, "mix_ad_response.proto");
    }

    @Override
    public int encodedSize(MatData value) {
      // Each term uses the same default test as encode, so the size matches the written bytes;
      // with an empty url and md5, size 0L, id 0 and spec SPEC_UNKNOWN, only the unknown-field
      // bytes are counted.
      return (Objects.equals(value.url, "") ? 0 : STRING.encodedSizeWithTag(1, value.url))
          + (Objects.equals(value.md5, "") ? 0 : STRING.encodedSizeWithTag(2, value.md5))
          + (Objects.equals(value.size, 0L) ? 0 : UINT64.encodedSizeWithTag(3, value.size))
          + (Objects.equals(value.id, 0) ? 0 : INT32.encodedSizeWithTag(4, value.id))
          + (Objects.equals(value.spec, Spec.SPEC_UNKNOWN) ? 0 : Spec.ADAPTER.encodedSizeWithTag(5, value.spec))
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MatData value) throws IOException {
      if (!Objects.equals(value.url, "")) STRING.encodeWithTag(writer, 1, value.url);
      if (!Objects.equals(value.md5, "")) STRING.encodeWithTag(writer, 2, value.md5);
      // UINT64 is carried in a signed long, so a value above Long.MAX_VALUE shows up as negative
      // here yet encodes back to the same unsigned varint.
      if (!Objects.equals(value.size, 0L)) UINT64.encodeWithTag(writer, 3, value.size);
      if (!Objects.equals(value.id, 0)) INT32.encodeWithTag(writer, 4, value.id);
      if (!Objects.equals(value.spec, Spec.SPEC_UNKNOWN)) Spec.ADAPTER.encodeWithTag(writer, 5, value.spec);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, MatData value) throws IOException {
      // The reverse writer fills from the end, so tags run from 5 down to 1 after the unknown
      // fields, which yields the forward encoder's byte order.
      writer.writeBytes(value.unknownFields());
      if (!Objects.equals(value.spec, Spec.SPEC_UNKNOWN)) Spec.ADAPTER.encodeWithTag(writer, 5, value.spec);
      if (!Objects.equals(value.id, 0)) INT32.encodeWithTag(writer, 4, value.id);
      if (!Objects.equals(value.size, 0L)) UINT64.encodeWithTag(writer, 3, value.size);
      if (!Objects.equals(value.md5, "")) STRING.encodeWithTag(writer, 2, value.md5);
      if (!Objects.equals(value.url, "")) STRING.encodeWithTag(writer, 1, value.url);
    }

    @Override
    public MatData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.url(STRING.decode(reader)); break;
          case 2: builder.md5(STRING.decode(reader)); break;
          case 3: builder.size(UINT64.decode(reader)); break;
          case 4: builder.id(INT32.decode(reader)); break;
          // A spec number with no Spec constant is not lost: the exception carries the raw number,
          // which is kept as an unknown tag-5 varint so re-encoding writes it back, while spec
          // keeps its SPEC_UNKNOWN default or any value set by an earlier tag 5.
          case 5: {
            try {
              builder.spec(Spec.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are kept by the reader and attached below along with the rest of the
            // unknown fields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public MatData redact(MatData value) {
      // Only the unknown fields are dropped; every known field, spec included, passes through
      // unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
