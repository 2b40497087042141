/*
 * Immutable protobuf message for ad-slot data: a repeated list of Ad entries, template, slot-type
 * and experiment values, a repeated MixSortAd list and a string-to-string extension map, plus
 * unknown fields kept as raw bytes. Data comes in through the Builder, whose mutable collections
 * build hands to the full constructor, or through AdPosDataAdapter.decode, which fills a Builder
 * tag by tag. newBuilder goes the other way so a changed copy can be built. encodedSize and encode
 * walk the same six tags in the same order and skip null scalars, so they must be changed
 * together.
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
import java.util.Map;

import okio.ByteString;

/**
 * 广告位数据
 */
public final class AdPosData extends Message<AdPosData, AdPosData.Builder> {
  /**
   * Shared adapter that the message passes to its superclass; every encode, decode and redact of
   * this type goes through it.
   */
  public static final ProtoAdapter<AdPosData> ADAPTER = new AdPosDataAdapter();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TEMPLATEID = "";

  public static final Integer DEFAULT_POSTYPE = 0;

  public static final String DEFAULT_EXPIDS = "";

  /**
   * Decoded by appending one element for each tag-1 record, so the list order is the wire order.
   */
  @WireField(
      tag = 1,
      adapter = "com.ixtavio.ca.mixadpb.proto.Ad#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ad> ads;

  /**
   * 模板ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String templateId;

  /**
   * 广告位类型
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer posType;

  /**
   * 实验Id
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String expIds;

  /**
   * Same repeated handling as ads: each tag-5 record adds one element.
   */
  @WireField(
      tag = 5,
      adapter = "com.ixtavio.ca.mixadpb.proto.MixSortAd#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MixSortAd> mixSortAds;

  /**
   * 广告位扩展参数
   */
  @WireField(
          tag = 6,
          keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> ext;

  /**
   * Used when there are no unknown fields to carry; it delegates with an empty byte string.
   */
  public AdPosData(List<Ad> ads, String templateId, Integer posType, String expIds, List<MixSortAd> mixSortAds, Map<String,String> ext) {
    this(ads, templateId, posType, expIds, mixSortAds, ext, ByteString.EMPTY);
  }

  public AdPosData(List<Ad> ads, String templateId, Integer posType, String expIds, List<MixSortAd> mixSortAds, Map<String,String> ext, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Lists and the map are stored in immutable form, so the message cannot be changed through
    // these fields after construction.
    this.ads = Internal.immutableCopyOf("ads", ads);
    this.templateId = templateId;
    this.posType = posType;
    this.expIds = expIds;
    this.mixSortAds = Internal.immutableCopyOf("mixSortAds", mixSortAds);
    this.ext = Internal.immutableCopyOf("ext", ext);
  }

  /**
   * Copies the collections back into mutable ones so that edits on the Builder do not touch this
   * message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ads = Internal.copyOf("ads", ads);
    builder.templateId = templateId;
    builder.posType = posType;
    builder.expIds = expIds;
    builder.mixSortAds = Internal.copyOf("mixSortAds", mixSortAds);
    builder.ext = Internal.copyOf("ext", ext);
    // Unknown fields are carried over, so a rebuilt message re-encodes any tags it did not
    // recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdPosData)) return false;
    AdPosData o = (AdPosData) other;
    // Unknown fields count toward equality, so two messages with equal known fields but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && ads.equals(o.ads)
        && Internal.equals(templateId, o.templateId)
        && Internal.equals(posType, o.posType)
        && Internal.equals(expIds, o.expIds)
        && mixSortAds.equals(o.mixSortAds)
        && ext.equals(o.ext);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with zero meaning not yet computed; a
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + ads.hashCode();
      result = result * 37 + (templateId != null ? templateId.hashCode() : 0);
      result = result * 37 + (posType != null ? posType.hashCode() : 0);
      result = result * 37 + (expIds != null ? expIds.hashCode() : 0);
      result = result * 37 + mixSortAds.hashCode();
      result = result * 37 + ext.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!ads.isEmpty()) builder.append(", ads=").append(ads);
    if (templateId != null) builder.append(", templateId=").append(templateId);
    if (posType != null) builder.append(", posType=").append(posType);
    if (expIds != null) builder.append(", expIds=").append(expIds);
    if (!mixSortAds.isEmpty()) builder.append(", mixSortAds=").append(mixSortAds);
    if (!ext.isEmpty()) builder.append(", ext=").append(ext);
    // Each part starts with ", ", and replacing the first two characters turns the first separator
    // into the opening; with every field empty or null the result is "AdPosData{}".
    return builder.replace(0, 2, "AdPosData{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message; its public fields can be filled directly or through the
   * chained setters.
   */
  public static final class Builder extends Message.Builder<AdPosData, Builder> {
    public List<Ad> ads;

    public String templateId;

    public Integer posType;

    public String expIds;

    public List<MixSortAd> mixSortAds;

    public Map<String, String> ext;

    /**
     * Collections start empty rather than null, so decode can add to them without checks.
     */
    public Builder() {
      ads = Internal.newMutableList();
      mixSortAds = Internal.newMutableList();
      ext = Internal.newMutableMap();
    }

    /**
     * Rejects null elements but keeps the caller's list itself, so later changes to that list show
     * up until build is called.
     */
    public Builder ads(List<Ad> ads) {
      Internal.checkElementsNotNull(ads);
      this.ads = ads;
      return this;
    }

    public Builder templateId(String templateId) {
      this.templateId = templateId;
      return this;
    }

    public Builder posType(Integer posType) {
      this.posType = posType;
      return this;
    }

    public Builder expIds(String expIds) {
      this.expIds = expIds;
      return this;
    }

    public Builder mixSortAds(List<MixSortAd> mixSortAds) {
      Internal.checkElementsNotNull(mixSortAds);
      this.mixSortAds = mixSortAds;
      return this;
    }

    /**
     * Same null-element check as the list setters, applied to the map and its entries.
     */
    public Builder ext(Map<String, String> ext) {
      Internal.checkElementsNotNull(ext);
      this.ext = ext;
      return this;
    }

    @Override
    public AdPosData build() {
      return new AdPosData(ads, templateId, posType, expIds, mixSortAds, ext, super.buildUnknownFields());
    }
  }

  /**
   * Serialises the message with the protobuf wire format; the message as a whole is
   * length-delimited when nested in another message.
   */
  public static final class AdPosDataAdapter extends ProtoAdapter<AdPosData> {
    public final ProtoAdapter<Map<String, String>> extAdapter;

    public AdPosDataAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, AdPosData.class);
      // Map entries are written as one tag-6 record per key/value pair through this adapter.
      extAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
    }

    /**
     * Must match encode byte for byte; for example a templateId of "abc" adds 1 tag byte, 1 length
     * byte and 3 data bytes, 5 in all, and a negative posType costs 10 bytes as an INT32 varint.
     */
    @Override
    public int encodedSize(AdPosData value) {
      return Ad.ADAPTER.asRepeated().encodedSizeWithTag(1, value.ads)
          + (value.templateId != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.templateId) : 0)
          + (value.posType != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.posType) : 0)
          + (value.expIds != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.expIds) : 0)
          + MixSortAd.ADAPTER.asRepeated().encodedSizeWithTag(5, value.mixSortAds)
          + extAdapter.encodedSizeWithTag(6, value.ext)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdPosData value) throws IOException {
      Ad.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.ads);
      if (value.templateId != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.templateId);
      if (value.posType != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.posType);
      if (value.expIds != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.expIds);
      MixSortAd.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.mixSortAds);
      extAdapter.encodeWithTag(writer, 6, value.ext);
      // Unrecognised tags read earlier are written last, after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdPosData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a scalar tag seen more than once
      // keeps the last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ads.add(Ad.ADAPTER.decode(reader)); break;
          case 2: builder.templateId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.posType(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.expIds(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.mixSortAds.add(MixSortAd.ADAPTER.decode(reader)); break;
          // Each tag-6 record adds its entry; a key seen again replaces the earlier value.
          case 6: builder.ext.putAll(extAdapter.decode(reader)); break;
          // Unknown tags are read with their own wire encoding and stored, not dropped.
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
     * Nested elements are redacted through their own adapters and unknown fields are removed; the
     * scalar fields and ext pass through unchanged.
     */
    @Override
    public AdPosData redact(AdPosData value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.ads, Ad.ADAPTER);
      Internal.redactElements(builder.mixSortAds, MixSortAd.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
