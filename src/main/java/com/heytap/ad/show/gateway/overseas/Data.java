/*
 * Holds one proto3 response record and converts it to and from the wire format. Instances are
 * immutable: the constructors reject a null id or imei and store both maps through
 * Internal.immutableCopyOf. Builder holds mutable fields that start at proto3 defaults, and
 * build() hands them to the constructor. ProtoAdapter_Data writes a field only when it differs
 * from its default, reads tags back into a Builder, and keeps unrecognized tags as unknown fields
 * so they survive a decode and re-encode. Per-position entries are AdPosData messages encoded
 * through that type's own adapter.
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
import java.util.Map;
import java.util.Objects;

import okio.ByteString;

public final class Data extends Message<Data, Data.Builder> {
  /**
   * Shared codec for sizing, encoding, decoding and redaction; it is also passed to the
   * superclass, which uses it when the message serializes itself.
   */
  public static final ProtoAdapter<Data> ADAPTER = new ProtoAdapter_Data();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String id;

  /**
   * 设备imei
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String imei;

  /**
   * 缓存过期时间 秒
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final int expireSeconds;

  /**
   * Maps carry no OMIT_IDENTITY label because the map adapter writes one tag-4 record per entry,
   * so an empty map contributes no bytes at all.
   */
  @WireField(
      tag = 4,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.heytap.ad.show.gateway.overseas.AdPosData#ADAPTER"
  )
  public final Map<String, AdPosData> posMap;

  /**
   * 扩展
   */
  @WireField(
      tag = 5,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> ext;

  /**
   * Written as tag 6 only when true; false is the default and is left out of the encoding.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final boolean isIvtSdkForceClose;

  /**
   * Shorthand for a message with no unknown fields.
   */
  public Data(String id, String imei, int expireSeconds, Map<String, AdPosData> posMap,
      Map<String, String> ext, boolean isIvtSdkForceClose) {
    this(id, imei, expireSeconds, posMap, ext, isIvtSdkForceClose, ByteString.EMPTY);
  }

  public Data(String id, String imei, int expireSeconds, Map<String, AdPosData> posMap,
      Map<String, String> ext, boolean isIvtSdkForceClose, ByteString unknownFields) {
    // Unknown fields are handed to the superclass, which exposes them through unknownFields() for
    // equality, hashing and re-encoding.
    super(ADAPTER, unknownFields);
    if (id == null) {
      throw new IllegalArgumentException("id == null");
    }
    this.id = id;
    if (imei == null) {
      throw new IllegalArgumentException("imei == null");
    }
    this.imei = imei;
    this.expireSeconds = expireSeconds;
    this.posMap = Internal.immutableCopyOf("posMap", posMap);
    this.ext = Internal.immutableCopyOf("ext", ext);
    this.isIvtSdkForceClose = isIvtSdkForceClose;
  }

  /**
   * Carries every field and the unknown fields over, so build() on an unchanged builder yields an
   * equal message; redact relies on this to start from the current values.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.imei = imei;
    builder.expireSeconds = expireSeconds;
    builder.posMap = Internal.copyOf(posMap);
    builder.ext = Internal.copyOf(ext);
    builder.isIvtSdkForceClose = isIvtSdkForceClose;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Data)) return false;
    Data o = (Data) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognized tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(imei, o.imei)
        && Internal.equals(expireSeconds, o.expireSeconds)
        && posMap.equals(o.posMap)
        && ext.equals(o.ext)
        && Internal.equals(isIvtSdkForceClose, o.isIvtSdkForceClose);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really is 0 is recomputed on each call, which still gives the same result
    // because the fields never change.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (imei != null ? imei.hashCode() : 0);
      result = result * 37 + Integer.hashCode(expireSeconds);
      result = result * 37 + posMap.hashCode();
      result = result * 37 + ext.hashCode();
      result = result * 37 + Boolean.hashCode(isIvtSdkForceClose);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (imei != null) builder.append(", imei=").append(Internal.sanitize(imei));
    builder.append(", expireSeconds=").append(expireSeconds);
    if (!posMap.isEmpty()) builder.append(", posMap=").append(posMap);
    if (!ext.isEmpty()) builder.append(", ext=").append(ext);
    builder.append(", isIvtSdkForceClose=").append(isIvtSdkForceClose);
    // Every part starts with ", ", and expireSeconds and isIvtSdkForceClose are always appended,
    // so the buffer is never empty; replacing its first two characters turns ", id=a, imei=b, ..."
    // into "Data{id=a, imei=b, ...}".
    return builder.replace(0, 2, "Data{").append('}').toString();
  }

  /**
   * Mutable staging object whose string setters do no null checks, so a null id or imei only fails
   * with IllegalArgumentException when build() calls the constructor.
   */
  public static final class Builder extends Message.Builder<Data, Builder> {
    public String id;

    public String imei;

    public int expireSeconds;

    public Map<String, AdPosData> posMap;

    public Map<String, String> ext;

    public boolean isIvtSdkForceClose;

    public Builder() {
      id = "";
      imei = "";
      expireSeconds = 0;
      // The maps must start out mutable because decode adds entries to them with putAll instead of
      // going through the setters.
      posMap = Internal.newMutableMap();
      ext = Internal.newMutableMap();
      isIvtSdkForceClose = false;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * 设备imei
     */
    public Builder imei(String imei) {
      this.imei = imei;
      return this;
    }

    /**
     * 缓存过期时间 秒
     */
    public Builder expireSeconds(int expireSeconds) {
      this.expireSeconds = expireSeconds;
      return this;
    }

    public Builder posMap(Map<String, AdPosData> posMap) {
      // Rejects a map holding null keys or values; the argument map itself is stored, so later
      // edits by the caller show up in this builder until build() runs.
      Internal.checkElementsNotNull(posMap);
      this.posMap = posMap;
      return this;
    }

    /**
     * 扩展
     */
    public Builder ext(Map<String, String> ext) {
      Internal.checkElementsNotNull(ext);
      this.ext = ext;
      return this;
    }

    public Builder isIvtSdkForceClose(boolean isIvtSdkForceClose) {
      this.isIvtSdkForceClose = isIvtSdkForceClose;
      return this;
    }

    @Override
    public Data build() {
      // Unknown fields collected through addUnknownFields, including those gathered by decode, are
      // attached to the new message here.
      return new Data(id, imei, expireSeconds, posMap, ext, isIvtSdkForceClose, super.buildUnknownFields());
    }
  }

  /**
   * Codec for Data, declared as proto3 and length-delimited; the two map adapters are created on
   * first use by getPosMap and getExt and then reused from these fields.
   */
  private static final class ProtoAdapter_Data extends ProtoAdapter<Data> {
    private ProtoAdapter<Map<String, AdPosData>> posMap;

    private ProtoAdapter<Map<String, String>> ext;

    public ProtoAdapter_Data() {
      super(FieldEncoding.LENGTH_DELIMITED, Data.class, "type.googleapis.com/overseas.Data", Syntax.PROTO_3, null, "mix_ad_response.proto");
    }

    private ProtoAdapter<Map<String, AdPosData>> getPosMap() {
      ProtoAdapter<Map<String, AdPosData>> result;
      if ((result = posMap) == null) {
        result = posMap = ProtoAdapter.newMapAdapter(STRING, AdPosData.ADAPTER);
      }
      return result;
    }

    private ProtoAdapter<Map<String, String>> getExt() {
      ProtoAdapter<Map<String, String>> result;
      if ((result = ext) == null) {
        result = ext = ProtoAdapter.newMapAdapter(STRING, STRING);
      }
      return result;
    }

    @Override
    public int encodedSize(Data value) {
      // Must add up to exactly the bytes encode writes, so each field is skipped under the same
      // default test: an expireSeconds of 0 adds nothing, while 300 adds three bytes, one for the
      // tag and two for the varint.
      return (Objects.equals(value.id, "") ? 0 : STRING.encodedSizeWithTag(1, value.id))
          + (Objects.equals(value.imei, "") ? 0 : STRING.encodedSizeWithTag(2, value.imei))
          + (Objects.equals(value.expireSeconds, 0) ? 0 : INT32.encodedSizeWithTag(3, value.expireSeconds))
          + getPosMap().encodedSizeWithTag(4, value.posMap)
          + getExt().encodedSizeWithTag(5, value.ext)
          + (Objects.equals(value.isIvtSdkForceClose, Boolean.FALSE) ? 0 : BOOL.encodedSizeWithTag(6, value.isIvtSdkForceClose))
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Data value) throws IOException {
      // Fields go out in ascending tag order, followed by the raw bytes of any unknown fields.
      if (!Objects.equals(value.id, "")) STRING.encodeWithTag(writer, 1, value.id);
      if (!Objects.equals(value.imei, "")) STRING.encodeWithTag(writer, 2, value.imei);
      if (!Objects.equals(value.expireSeconds, 0)) INT32.encodeWithTag(writer, 3, value.expireSeconds);
      getPosMap().encodeWithTag(writer, 4, value.posMap);
      getExt().encodeWithTag(writer, 5, value.ext);
      if (!Objects.equals(value.isIvtSdkForceClose, Boolean.FALSE)) BOOL.encodeWithTag(writer, 6, value.isIvtSdkForceClose);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Data value) throws IOException {
      // The reverse writer fills its buffer from the end, so fields are written in descending tag
      // order with unknown fields first, which produces the same byte layout as the forward
      // encoder.
      writer.writeBytes(value.unknownFields());
      if (!Objects.equals(value.isIvtSdkForceClose, Boolean.FALSE)) BOOL.encodeWithTag(writer, 6, value.isIvtSdkForceClose);
      getExt().encodeWithTag(writer, 5, value.ext);
      getPosMap().encodeWithTag(writer, 4, value.posMap);
      if (!Objects.equals(value.expireSeconds, 0)) INT32.encodeWithTag(writer, 3, value.expireSeconds);
      if (!Objects.equals(value.imei, "")) STRING.encodeWithTag(writer, 2, value.imei);
      if (!Objects.equals(value.id, "")) STRING.encodeWithTag(writer, 1, value.id);
    }

    @Override
    public Data decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated scalar tag overwrites the
      // earlier value, while map tags add entries through putAll, so a later entry with the same
      // key replaces an earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(STRING.decode(reader)); break;
          case 2: builder.imei(STRING.decode(reader)); break;
          case 3: builder.expireSeconds(INT32.decode(reader)); break;
          case 4: builder.posMap.putAll(getPosMap().decode(reader)); break;
          case 5: builder.ext.putAll(getExt().decode(reader)); break;
          case 6: builder.isIvtSdkForceClose(BOOL.decode(reader)); break;
          default: {
            // Unrecognized tags are buffered by the reader and collected below when the message
            // ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Data redact(Data value) {
      // Starts from the current values, redacts each AdPosData in posMap through its own adapter
      // and drops the unknown fields; id, imei, ext and the scalar fields are left as they are.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.posMap, AdPosData.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
