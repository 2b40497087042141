/*
 * Immutable protobuf message with nine optional scalar fields, plus a Wire ProtoAdapter that
 * sizes, writes and reads it. Values enter through the constructors, through Builder (either new
 * or seeded by newBuilder), or through ProtoAdapter_StoreBiz.decode, which fills a Builder tag by
 * tag and then calls build(). A null field means absent: encodedSize, encode and toString skip it,
 * and hashCode counts it as 0. Bytes under tags this class does not know are kept as
 * unknownFields. They are compared in equals, hashed, and written back after the known fields, so
 * a decode-then-encode round trip keeps them.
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

public final class StoreBiz extends Message<StoreBiz, StoreBiz.Builder> {
  /**
   * Shared adapter instance that every StoreBiz hands to its super constructor; callers encode and
   * decode bytes through it.
   */
  public static final ProtoAdapter<StoreBiz> ADAPTER = new ProtoAdapter_StoreBiz();

  private static final long serialVersionUID = 0L;

  /**
   * Schema default for adType, like the other DEFAULT_ constants below; neither constructor nor
   * decoder substitutes it, so a field missing from the wire stays null rather than becoming 0.
   */
  public static final Integer DEFAULT_ADTYPE = 0;

  public static final Integer DEFAULT_OCPDTYPE = 0;

  public static final Integer DEFAULT_DEEPOCPDTYPE = 0;

  public static final Integer DEFAULT_CHARGESTATE = 0;

  public static final Integer DEFAULT_APPTYPE = 0;

  public static final String DEFAULT_PAGEID = "";

  public static final Boolean DEFAULT_OWNERFORCERULEAD = false;

  public static final Integer DEFAULT_ICONID = 0;

  public static final Integer DEFAULT_PAGETYPE = 0;

  /**
   * Field numbers jump from 2 to 6, so tags 1, 3, 4 and 5 have no field here, and any value under
   * them is decoded into unknownFields instead.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer adType;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ocpdType;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer deepOcpdType;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer chargeState;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer appType;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pageId;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ownerForceRuleAd;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer iconId;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer pageType;

  /**
   * Convenience constructor for messages with no unknown fields; it delegates with
   * ByteString.EMPTY.
   */
  public StoreBiz(Integer adType, Integer ocpdType, Integer deepOcpdType, Integer chargeState,
      Integer appType, String pageId, Boolean ownerForceRuleAd, Integer iconId,
      Integer pageType) {
    this(adType, ocpdType, deepOcpdType, chargeState, appType, pageId, ownerForceRuleAd, iconId, pageType, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given, nulls included; super keeps ADAPTER and unknownFields for
   * encoding and equality.
   */
  public StoreBiz(Integer adType, Integer ocpdType, Integer deepOcpdType, Integer chargeState,
      Integer appType, String pageId, Boolean ownerForceRuleAd, Integer iconId, Integer pageType,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.adType = adType;
    this.ocpdType = ocpdType;
    this.deepOcpdType = deepOcpdType;
    this.chargeState = chargeState;
    this.appType = appType;
    this.pageId = pageId;
    this.ownerForceRuleAd = ownerForceRuleAd;
    this.iconId = iconId;
    this.pageType = pageType;
  }

  /**
   * Copies all nine fields and the unknown fields into a fresh Builder, so newBuilder().build()
   * yields a message equal to this one, while edits to the builder leave this immutable instance
   * untouched.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.adType = adType;
    builder.ocpdType = ocpdType;
    builder.deepOcpdType = deepOcpdType;
    builder.chargeState = chargeState;
    builder.appType = appType;
    builder.pageId = pageId;
    builder.ownerForceRuleAd = ownerForceRuleAd;
    builder.iconId = iconId;
    builder.pageType = pageType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equality also requires matching unknown-field bytes, so identical known fields with differing
   * unrecognised tags compare unequal; Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StoreBiz)) return false;
    StoreBiz o = (StoreBiz) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(adType, o.adType)
        && Internal.equals(ocpdType, o.ocpdType)
        && Internal.equals(deepOcpdType, o.deepOcpdType)
        && Internal.equals(chargeState, o.chargeState)
        && Internal.equals(appType, o.appType)
        && Internal.equals(pageId, o.pageId)
        && Internal.equals(ownerForceRuleAd, o.ownerForceRuleAd)
        && Internal.equals(iconId, o.iconId)
        && Internal.equals(pageType, o.pageType);
  }

  /**
   * Caches the hash in the inherited hashCode field, using 0 to mean not yet computed, so a mix
   * that happens to equal 0 is recomputed on every call. Each step multiplies by 37 and adds the
   * next field's hash, with null counting as 0, in the same field order as equals.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (adType != null ? adType.hashCode() : 0);
      result = result * 37 + (ocpdType != null ? ocpdType.hashCode() : 0);
      result = result * 37 + (deepOcpdType != null ? deepOcpdType.hashCode() : 0);
      result = result * 37 + (chargeState != null ? chargeState.hashCode() : 0);
      result = result * 37 + (appType != null ? appType.hashCode() : 0);
      result = result * 37 + (pageId != null ? pageId.hashCode() : 0);
      result = result * 37 + (ownerForceRuleAd != null ? ownerForceRuleAd.hashCode() : 0);
      result = result * 37 + (iconId != null ? iconId.hashCode() : 0);
      result = result * 37 + (pageType != null ? pageType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Appends ", name=value" for each non-null field, then swaps the leading two characters for
   * "StoreBiz{". Example: adType=3 and pageId="x" give "StoreBiz{adType=3, pageId=x}". With all
   * fields null the builder is empty, replace clamps its end to length 0, and the result is
   * "StoreBiz{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (adType != null) builder.append(", adType=").append(adType);
    if (ocpdType != null) builder.append(", ocpdType=").append(ocpdType);
    if (deepOcpdType != null) builder.append(", deepOcpdType=").append(deepOcpdType);
    if (chargeState != null) builder.append(", chargeState=").append(chargeState);
    if (appType != null) builder.append(", appType=").append(appType);
    if (pageId != null) builder.append(", pageId=").append(pageId);
    if (ownerForceRuleAd != null) builder.append(", ownerForceRuleAd=").append(ownerForceRuleAd);
    if (iconId != null) builder.append(", iconId=").append(iconId);
    if (pageType != null) builder.append(", pageType=").append(pageType);
    return builder.replace(0, 2, "StoreBiz{").append('}').toString();
  }

  /**
   * Mutable, unsynchronised staging area; setters return this for chaining and accept null to mark
   * a field absent.
   */
  public static final class Builder extends Message.Builder<StoreBiz, Builder> {
    public Integer adType;

    public Integer ocpdType;

    public Integer deepOcpdType;

    public Integer chargeState;

    public Integer appType;

    public String pageId;

    public Boolean ownerForceRuleAd;

    public Integer iconId;

    public Integer pageType;

    public Builder() {
    }

    public Builder adType(Integer adType) {
      this.adType = adType;
      return this;
    }

    public Builder ocpdType(Integer ocpdType) {
      this.ocpdType = ocpdType;
      return this;
    }

    public Builder deepOcpdType(Integer deepOcpdType) {
      this.deepOcpdType = deepOcpdType;
      return this;
    }

    public Builder chargeState(Integer chargeState) {
      this.chargeState = chargeState;
      return this;
    }

    public Builder appType(Integer appType) {
      this.appType = appType;
      return this;
    }

    public Builder pageId(String pageId) {
      this.pageId = pageId;
      return this;
    }

    public Builder ownerForceRuleAd(Boolean ownerForceRuleAd) {
      this.ownerForceRuleAd = ownerForceRuleAd;
      return this;
    }

    public Builder iconId(Integer iconId) {
      this.iconId = iconId;
      return this;
    }

    public Builder pageType(Integer pageType) {
      this.pageType = pageType;
      return this;
    }

    /**
     * Snapshots the current field values, plus any unknown fields gathered through addUnknownField
     * or addUnknownFields, into a new immutable StoreBiz.
     */
    @Override
    public StoreBiz build() {
      return new StoreBiz(adType, ocpdType, deepOcpdType, chargeState, appType, pageId, ownerForceRuleAd, iconId, pageType, buildUnknownFields());
    }
  }

  /**
   * Wire adapter for StoreBiz; LENGTH_DELIMITED means the message is framed with a byte length
   * when nested inside another message.
   */
  public static final class ProtoAdapter_StoreBiz extends ProtoAdapter<StoreBiz> {
    public ProtoAdapter_StoreBiz() {
      super(FieldEncoding.LENGTH_DELIMITED, StoreBiz.class);
    }

    /**
     * Must agree byte for byte with encode: both skip exactly the null fields and both count the
     * raw unknownFields bytes, so a writer can size the length prefix before writing the body.
     */
    @Override
    public int encodedSize(StoreBiz value) {
      return (value.adType != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.adType) : 0)
          + (value.ocpdType != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.ocpdType) : 0)
          + (value.deepOcpdType != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.deepOcpdType) : 0)
          + (value.chargeState != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.chargeState) : 0)
          + (value.appType != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.appType) : 0)
          + (value.pageId != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.pageId) : 0)
          + (value.ownerForceRuleAd != null ? ProtoAdapter.BOOL.encodedSizeWithTag(11, value.ownerForceRuleAd) : 0)
          + (value.iconId != null ? ProtoAdapter.INT32.encodedSizeWithTag(12, value.iconId) : 0)
          + (value.pageType != null ? ProtoAdapter.INT32.encodedSizeWithTag(13, value.pageType) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes the set fields in ascending tag order, then appends the preserved unknown-field bytes
     * unchanged.
     */
    @Override
    public void encode(ProtoWriter writer, StoreBiz value) throws IOException {
      if (value.adType != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.adType);
      if (value.ocpdType != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.ocpdType);
      if (value.deepOcpdType != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.deepOcpdType);
      if (value.chargeState != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.chargeState);
      if (value.appType != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.appType);
      if (value.pageId != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.pageId);
      if (value.ownerForceRuleAd != null) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.ownerForceRuleAd);
      if (value.iconId != null) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.iconId);
      if (value.pageType != null) ProtoAdapter.INT32.encodeWithTag(writer, 13, value.pageType);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1, routing each known tag to its setter; a repeated tag
     * overwrites the earlier value, so the last one wins. beginMessage and endMessage must pair
     * with the same token to bound this message inside its parent.
     */
    @Override
    public StoreBiz decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 2: builder.adType(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.ocpdType(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.deepOcpdType(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.chargeState(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.appType(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.pageId(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.ownerForceRuleAd(ProtoAdapter.BOOL.decode(reader)); break;
          case 12: builder.iconId(ProtoAdapter.INT32.decode(reader)); break;
          case 13: builder.pageType(ProtoAdapter.INT32.decode(reader)); break;
          // For an unrecognised tag such as 3, the wire type is peeked, the value is read raw, and
          // addUnknownField stores it so that encode can write it back later.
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
     * No field carries a redaction flag, so every known field survives and only the unknown fields
     * are dropped.
     */
    @Override
    public StoreBiz redact(StoreBiz value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
