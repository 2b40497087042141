/*
 * Wire proto3 message holding a raw ADM string together with an AdmType and a Spec enum value,
 * plus unknown fields. The constructor requires all three fields to be non-null, and the Builder
 * starts them at "", ADM_UNKNOWN and SPEC_UNKNOWN. The adapter skips fields equal to those
 * defaults when encoding. While decoding, it keeps enum numbers that have no matching constant as
 * unknown fields instead of failing.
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
 * 原始ADM内容
 */
public final class AdmData extends Message<AdmData, AdmData.Builder> {
  public static final ProtoAdapter<AdmData> ADAPTER = new AdmDataAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * 原始ADM内容
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String value;

  /**
   * 数据类型
   */
  @WireField(
      tag = 2,
      adapter = "com.heytap.ad.show.gateway.overseas.AdmType#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final AdmType type;

  /**
   * 样式规格
   */
  @WireField(
      tag = 3,
      adapter = "com.heytap.ad.show.gateway.overseas.Spec#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final Spec spec;

  public AdmData(String value, AdmType type, Spec spec) {
    // Convenience form with no unknown fields.
    this(value, type, spec, ByteString.EMPTY);
  }

  public AdmData(String value, AdmType type, Spec spec, ByteString unknownFields) {
    // All three fields are mandatory. The builder setters accept null, so
    // builder.type(null).build() throws IllegalArgumentException "type == null".
    super(ADAPTER, unknownFields);
    if (value == null) {
      throw new IllegalArgumentException("value == null");
    }
    this.value = value;
    if (type == null) {
      throw new IllegalArgumentException("type == null");
    }
    this.type = type;
    if (spec == null) {
      throw new IllegalArgumentException("spec == null");
    }
    this.spec = spec;
  }

  @Override
  public Builder newBuilder() {
    // Unknown fields are copied so that a rebuilt message keeps them.
    Builder builder = new Builder();
    builder.value = value;
    builder.type = type;
    builder.spec = spec;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdmData)) return false;
    AdmData o = (AdmData) other;
    // Equality includes the unknown bytes as well as the three fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(value, o.value)
        && Internal.equals(type, o.type)
        && Internal.equals(spec, o.spec);
  }

  @Override
  public int hashCode() {
    // Cached like other messages: 0 means not yet computed, and the value is stored after the
    // first call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (value != null ? value.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (spec != null ? spec.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The constructor rules out null fields, so every part is appended. The leading ", " is then
    // replaced, giving "AdmData{value=..., type=..., spec=...}".
    if (value != null) builder.append(", value=").append(Internal.sanitize(value));
    if (type != null) builder.append(", type=").append(type);
    if (spec != null) builder.append(", spec=").append(spec);
    return builder.replace(0, 2, "AdmData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdmData, Builder> {
    public String value;

    public AdmType type;

    public Spec spec;

    /**
     * Starting at the identity values means an empty builder builds a valid message that encodes
     * to zero bytes.
     */
    public Builder() {
      value = "";
      type = AdmType.ADM_UNKNOWN;
      spec = Spec.SPEC_UNKNOWN;
    }

    /**
     * 原始ADM内容
     */
    public Builder value(String value) {
      this.value = value;
      return this;
    }

    /**
     * 数据类型
     */
    public Builder type(AdmType type) {
      this.type = type;
      return this;
    }

    /**
     * 样式规格
     */
    public Builder spec(Spec spec) {
      this.spec = spec;
      return this;
    }

    @Override
    public AdmData build() {
      return new AdmData(value, type, spec, super.buildUnknownFields());
    }
  }

  private static final class AdmDataAdapter extends ProtoAdapter<AdmData> {
    public AdmDataAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, AdmData.class, "type.googleapis.com/overseas.AdmData", Syntax.PROTO_3, null, "mix_ad_response.proto");
    }

    @Override
    public int encodedSize(AdmData value) {
      int size = 0;
      // The enum fields are skipped when they equal ADM_UNKNOWN or SPEC_UNKNOWN, matching the
      // Builder defaults. A default message with no unknown fields has size 0.
      if (!Objects.equals(value.value, "")) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.value);
      if (!Objects.equals(value.type, AdmType.ADM_UNKNOWN)) size += AdmType.ADAPTER.encodedSizeWithTag(2, value.type);
      if (!Objects.equals(value.spec, Spec.SPEC_UNKNOWN)) size += Spec.ADAPTER.encodedSizeWithTag(3, value.spec);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, AdmData value) throws IOException {
      // Fields are written in tag order 1, 2, 3, then the unknown bytes, always in the same order
      // that encodedSize assumes.
      if (!Objects.equals(value.value, "")) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value);
      if (!Objects.equals(value.type, AdmType.ADM_UNKNOWN)) AdmType.ADAPTER.encodeWithTag(writer, 2, value.type);
      if (!Objects.equals(value.spec, Spec.SPEC_UNKNOWN)) Spec.ADAPTER.encodeWithTag(writer, 3, value.spec);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AdmData value) throws IOException {
      // The reverse order of the forward encode, so the final bytes are identical.
      writer.writeBytes(value.unknownFields());
      if (!Objects.equals(value.spec, Spec.SPEC_UNKNOWN)) Spec.ADAPTER.encodeWithTag(writer, 3, value.spec);
      if (!Objects.equals(value.type, AdmType.ADM_UNKNOWN)) AdmType.ADAPTER.encodeWithTag(writer, 2, value.type);
      if (!Objects.equals(value.value, "")) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value);
    }

    @Override
    public AdmData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop reads fields until nextTag reports -1. A field repeated in the input overwrites
      // the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.value(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            // A number with no AdmType constant throws here. It is kept as a VARINT unknown field
            // under the same tag, and type keeps its previous value. For example, tag 2 with value
            // 99 leaves type at ADM_UNKNOWN and stores 99, so re-encoding writes 99 back.
            try {
              builder.type(AdmType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              // Same handling for Spec: an unmatched number survives as an unknown field and spec
              // keeps its prior value.
              builder.spec(Spec.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Fields from newer schemas are kept rather than lost.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdmData redact(AdmData value) {
      // No field here is marked redacted, so only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
