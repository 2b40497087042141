/*
 * Immutable Wire proto3 message for one ad slot: a template id, repeated ads, a uint32 slot type,
 * repeated rank data and a video full-screen flag, plus any unknown fields. A Builder collects
 * values and build() passes them to the constructor, which validates them and stores read-only
 * lists. The nested adapter sizes, encodes forward and in reverse, decodes and redacts messages.
 * Scalars equal to their identity value are left out of the encoding.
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
import java.util.List;
import java.util.Objects;

import okio.ByteString;

/**
 * 广告位数据
 */
public final class AdPosData extends Message<AdPosData, AdPosData.Builder> {
  public static final ProtoAdapter<AdPosData> ADAPTER = new AdPosDataAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * 模板ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String templateId;

  /**
   * 广告数据
   */
  @WireField(
      tag = 2,
      adapter = "com.heytap.ad.show.gateway.overseas.Ad#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ad> ads;

  /**
   * 广告位类型
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final int posType;

  /**
   * 广告位置
   */
  @WireField(
      tag = 4,
      adapter = "com.heytap.ad.show.gateway.overseas.RankData#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RankData> placementRanks;

  /**
   * 视频全屏开关
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final boolean videoFullScreenSwitch;

  public AdPosData(String templateId, List<Ad> ads, int posType, List<RankData> placementRanks,
      boolean videoFullScreenSwitch) {
    // Builds with no unknown fields, which is what a message built in code normally has.
    this(templateId, ads, posType, placementRanks, videoFullScreenSwitch, ByteString.EMPTY);
  }

  public AdPosData(String templateId, List<Ad> ads, int posType, List<RankData> placementRanks,
      boolean videoFullScreenSwitch, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // templateId must be non-null. The lists go through Internal.immutableCopyOf, so the stored
    // lists cannot be changed through this message.
    if (templateId == null) {
      throw new IllegalArgumentException("templateId == null");
    }
    this.templateId = templateId;
    this.ads = Internal.immutableCopyOf("ads", ads);
    this.posType = posType;
    this.placementRanks = Internal.immutableCopyOf("placementRanks", placementRanks);
    this.videoFullScreenSwitch = videoFullScreenSwitch;
  }

  @Override
  public Builder newBuilder() {
    // The lists are copied into mutable lists so that builder edits never reach this message.
    // Unknown fields are carried over so that a rebuild keeps them.
    Builder builder = new Builder();
    builder.templateId = templateId;
    builder.ads = Internal.copyOf(ads);
    builder.posType = posType;
    builder.placementRanks = Internal.copyOf(placementRanks);
    builder.videoFullScreenSwitch = videoFullScreenSwitch;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdPosData)) return false;
    AdPosData o = (AdPosData) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(templateId, o.templateId)
        && ads.equals(o.ads)
        && Internal.equals(posType, o.posType)
        && placementRanks.equals(o.placementRanks)
        && Internal.equals(videoFullScreenSwitch, o.videoFullScreenSwitch);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that really works out to 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (templateId != null ? templateId.hashCode() : 0);
      result = result * 37 + ads.hashCode();
      result = result * 37 + Integer.hashCode(posType);
      result = result * 37 + placementRanks.hashCode();
      result = result * 37 + Boolean.hashCode(videoFullScreenSwitch);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part is written as ", name=value" and the first two characters are later replaced by
    // the class prefix. With templateId "t", no lists and posType 2, the output is
    // "AdPosData{templateId=t, posType=2, videoFullScreenSwitch=false}".
    if (templateId != null) builder.append(", templateId=").append(Internal.sanitize(templateId));
    if (!ads.isEmpty()) builder.append(", ads=").append(ads);
    builder.append(", posType=").append(posType);
    if (!placementRanks.isEmpty()) builder.append(", placementRanks=").append(placementRanks);
    builder.append(", videoFullScreenSwitch=").append(videoFullScreenSwitch);
    return builder.replace(0, 2, "AdPosData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdPosData, Builder> {
    public String templateId;

    public List<Ad> ads;

    public int posType;

    public List<RankData> placementRanks;

    public boolean videoFullScreenSwitch;

    /**
     * The defaults match the proto3 identity values, so build() works with no setter called. The
     * lists are mutable because decode appends to them directly.
     */
    public Builder() {
      templateId = "";
      ads = Internal.newMutableList();
      posType = 0;
      placementRanks = Internal.newMutableList();
      videoFullScreenSwitch = false;
    }

    /**
     * 模板ID
     */
    public Builder templateId(String templateId) {
      this.templateId = templateId;
      return this;
    }

    /**
     * 广告数据
     */
    public Builder ads(List<Ad> ads) {
      // A null element is rejected here. The list is stored as given and is copied only when
      // build() calls the constructor.
      Internal.checkElementsNotNull(ads);
      this.ads = ads;
      return this;
    }

    /**
     * 广告位类型
     */
    public Builder posType(int posType) {
      this.posType = posType;
      return this;
    }

    /**
     * 广告位置
     */
    public Builder placementRanks(List<RankData> placementRanks) {
      // As with ads, null elements fail early, and the copy waits until build().
      Internal.checkElementsNotNull(placementRanks);
      this.placementRanks = placementRanks;
      return this;
    }

    /**
     * 视频全屏开关
     */
    public Builder videoFullScreenSwitch(boolean videoFullScreenSwitch) {
      this.videoFullScreenSwitch = videoFullScreenSwitch;
      return this;
    }

    @Override
    public AdPosData build() {
      // Unknown fields gathered on the builder, for example while decoding, are passed into the
      // message.
      return new AdPosData(templateId, ads, posType, placementRanks, videoFullScreenSwitch, super.buildUnknownFields());
    }
  }

  private static final class AdPosDataAdapter extends ProtoAdapter<AdPosData> {
    public AdPosDataAdapter() {
      // A message is written length-delimited when it is embedded in another message. The type URL
      // and the .proto file name identify the schema.
      super(FieldEncoding.LENGTH_DELIMITED, AdPosData.class, "type.googleapis.com/overseas.AdPosData", Syntax.PROTO_3, null, "mix_ad_response.proto");
    }

    @Override
    public int encodedSize(AdPosData value) {
      // Must agree byte for byte with encode. Fields at their identity value add nothing, and
      // empty repeated lists add 0. For example, templateId "ab" costs 1 key byte, 1 length byte
      // and 2 data bytes, 4 in total.
      int size = 0;
      if (!Objects.equals(value.templateId, "")) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.templateId);
      size += Ad.ADAPTER.asRepeated().encodedSizeWithTag(2, value.ads);
      if (!Objects.equals(value.posType, 0)) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.posType);
      size += RankData.ADAPTER.asRepeated().encodedSizeWithTag(4, value.placementRanks);
      if (!Objects.equals(value.videoFullScreenSwitch, false)) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.videoFullScreenSwitch);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, AdPosData value) throws IOException {
      // Fields are written in ascending tag order, with unknown fields appended last.
      if (!Objects.equals(value.templateId, "")) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.templateId);
      Ad.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.ads);
      if (!Objects.equals(value.posType, 0)) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.posType);
      RankData.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.placementRanks);
      if (!Objects.equals(value.videoFullScreenSwitch, false)) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.videoFullScreenSwitch);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AdPosData value) throws IOException {
      // The reverse writer fills from the end, so the exact reverse order, starting with unknown
      // fields, produces the same bytes as the forward encode.
      writer.writeBytes(value.unknownFields());
      if (!Objects.equals(value.videoFullScreenSwitch, false)) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.videoFullScreenSwitch);
      RankData.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.placementRanks);
      if (!Objects.equals(value.posType, 0)) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.posType);
      Ad.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.ads);
      if (!Objects.equals(value.templateId, "")) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.templateId);
    }

    @Override
    public AdPosData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks the message bounds, and nextTag returns -1 at the end of this message. A
      // repeated tag adds one element each time it appears. A scalar tag seen twice keeps the last
      // value.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.templateId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.ads.add(Ad.ADAPTER.decode(reader)); break;
          case 3: builder.posType(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.placementRanks.add(RankData.ADAPTER.decode(reader)); break;
          case 5: builder.videoFullScreenSwitch(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // An unrecognised tag is read and kept, and endMessageAndGetUnknownFields returns
            // those bytes so that re-encoding preserves them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdPosData redact(AdPosData value) {
      // Each nested Ad and RankData is redacted through its own adapter, and unknown fields are
      // dropped. The scalar fields are kept because none is marked redacted.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.ads, Ad.ADAPTER);
      Internal.redactElements(builder.placementRanks, RankData.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
