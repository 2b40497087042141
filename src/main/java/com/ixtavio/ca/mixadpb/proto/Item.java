/*
 * An immutable protobuf message built on the Wire runtime, carrying scalar strings and numbers
 * under field tags 1 to 17 alongside repeated Mat, Track and Tag messages and a string-to-string
 * map. Values enter through the Builder, either set by hand or filled by ProtoAdapter_Item.decode,
 * and build() passes them to the full constructor, which freezes the collections; newBuilder()
 * goes the other way for edits. ADAPTER writes and reads the wire form, skipping null scalars and
 * keeping unrecognised tags as unknown fields so a decode-then-encode round trip does not drop
 * them.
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
 * <pre>
 *物料的item结构
 * </pre>
 */
public final class Item extends Message<Item, Item.Builder> {
  /**
   * Shared codec for this type; the constructor hands it to the Message superclass, so it is
   * declared before any instance can be made.
   */
  public static final ProtoAdapter<Item> ADAPTER = new ProtoAdapter_Item();

  private static final long serialVersionUID = 0L;

  /**
   * Proto3-style zero values for the scalar fields; in the code shown, a field left unset stays
   * null rather than taking these values, and encode skips it.
   */
  public static final Integer DEFAULT_ITEMTYPE = 0;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_SUBTITLE = "";

  public static final String DEFAULT_TARGETURL = "";

  public static final String DEFAULT_INSTANTURL = "";

  public static final String DEFAULT_DPLURL = "";

  public static final Long DEFAULT_CREATIVEID = 0L;

  public static final String DEFAULT_TRANSPARENT = "";

  public static final String DEFAULT_VIDEOURL = "";

  public static final Integer DEFAULT_VIDEODURATION = 0;

  public static final String DEFAULT_WECHATAPPLETID = "";

  public static final String DEFAULT_WECHATAPPLETPATH = "";

  public static final String DEFAULT_APPID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer itemType;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String subTitle;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String targetUrl;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String instantUrl;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String dplUrl;

  /**
   * Repeated fields are written as one tag-7 record per element, so an empty list adds no bytes
   * and element order is kept.
   */
  @WireField(
      tag = 7,
      adapter = "com.ixtavio.ca.mixadpb.proto.Mat#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Mat> mats;

  @WireField(
      tag = 8,
      adapter = "com.ixtavio.ca.mixadpb.proto.Track#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Track> tracks;

  /**
   * Map fields go on the wire as one tag-9 entry record per key, with the key and value as nested
   * fields, handled by extAdapter below.
   */
  @WireField(
      tag = 9,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> ext;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long creativeId;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String transparent;

  @WireField(
      tag = 12,
      adapter = "com.ixtavio.ca.mixadpb.proto.Tag#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Tag> tags;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String videoUrl;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer videoDuration;

  /**
   * <pre>
   *15~17 微信小程序id、path 、 appId
   * </pre>
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String wechatAppletId;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String wechatAppletPath;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appId;

  /**
   * Convenience form for callers with no unknown fields; it delegates with ByteString.EMPTY, so
   * equals and hashCode treat such an instance as having none.
   */
  public Item(Integer itemType, String title, String subTitle, String targetUrl, String instantUrl,
      String dplUrl, List<Mat> mats, List<Track> tracks, Map<String, String> ext, Long creativeId,
      String transparent, List<Tag> tags, String videoUrl, Integer videoDuration,
      String wechatAppletId, String wechatAppletPath, String appId) {
    this(itemType, title, subTitle, targetUrl, instantUrl, dplUrl, mats, tracks, ext, creativeId, transparent, tags, videoUrl, videoDuration, wechatAppletId, wechatAppletPath, appId, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build(); the superclass keeps the adapter and unknown bytes
   * that encode later appends.
   */
  public Item(Integer itemType, String title, String subTitle, String targetUrl, String instantUrl,
      String dplUrl, List<Mat> mats, List<Track> tracks, Map<String, String> ext, Long creativeId,
      String transparent, List<Tag> tags, String videoUrl, Integer videoDuration,
      String wechatAppletId, String wechatAppletPath, String appId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.itemType = itemType;
    this.title = title;
    this.subTitle = subTitle;
    this.targetUrl = targetUrl;
    this.instantUrl = instantUrl;
    this.dplUrl = dplUrl;
    // The four collections are stored as immutable copies, so later changes to the caller's lists
    // or map, including a Builder's, do not reach this message.
    this.mats = Internal.immutableCopyOf("mats", mats);
    this.tracks = Internal.immutableCopyOf("tracks", tracks);
    this.ext = Internal.immutableCopyOf("ext", ext);
    this.creativeId = creativeId;
    this.transparent = transparent;
    this.tags = Internal.immutableCopyOf("tags", tags);
    this.videoUrl = videoUrl;
    this.videoDuration = videoDuration;
    this.wechatAppletId = wechatAppletId;
    this.wechatAppletPath = wechatAppletPath;
    this.appId = appId;
  }

  /**
   * Returns a Builder seeded with every field; collections get fresh mutable copies so the builder
   * can add to them without touching this immutable instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.itemType = itemType;
    builder.title = title;
    builder.subTitle = subTitle;
    builder.targetUrl = targetUrl;
    builder.instantUrl = instantUrl;
    builder.dplUrl = dplUrl;
    builder.mats = Internal.copyOf("mats", mats);
    builder.tracks = Internal.copyOf("tracks", tracks);
    builder.ext = Internal.copyOf("ext", ext);
    builder.creativeId = creativeId;
    builder.transparent = transparent;
    builder.tags = Internal.copyOf("tags", tags);
    builder.videoUrl = videoUrl;
    builder.videoDuration = videoDuration;
    builder.wechatAppletId = wechatAppletId;
    builder.wechatAppletPath = wechatAppletPath;
    builder.appId = appId;
    // Carries unknown fields over, so a message rebuilt from this builder still encodes the tags
    // this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Item)) return false;
    Item o = (Item) other;
    // Unknown fields take part in equality: two items with identical known fields but different
    // unrecognised bytes compare unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(itemType, o.itemType)
        && Internal.equals(title, o.title)
        && Internal.equals(subTitle, o.subTitle)
        && Internal.equals(targetUrl, o.targetUrl)
        && Internal.equals(instantUrl, o.instantUrl)
        && Internal.equals(dplUrl, o.dplUrl)
        && mats.equals(o.mats)
        && tracks.equals(o.tracks)
        && ext.equals(o.ext)
        && Internal.equals(creativeId, o.creativeId)
        && Internal.equals(transparent, o.transparent)
        && tags.equals(o.tags)
        && Internal.equals(videoUrl, o.videoUrl)
        && Internal.equals(videoDuration, o.videoDuration)
        && Internal.equals(wechatAppletId, o.wechatAppletId)
        && Internal.equals(wechatAppletPath, o.wechatAppletPath)
        && Internal.equals(appId, o.appId);
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
   * message whose hash really works out to 0 is recomputed on each call, which gives the same
   * answer.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with 0
      // standing in for a null scalar; field order therefore matters, and int overflow simply
      // wraps.
      result = result * 37 + (itemType != null ? itemType.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (subTitle != null ? subTitle.hashCode() : 0);
      result = result * 37 + (targetUrl != null ? targetUrl.hashCode() : 0);
      result = result * 37 + (instantUrl != null ? instantUrl.hashCode() : 0);
      result = result * 37 + (dplUrl != null ? dplUrl.hashCode() : 0);
      result = result * 37 + mats.hashCode();
      result = result * 37 + tracks.hashCode();
      result = result * 37 + ext.hashCode();
      result = result * 37 + (creativeId != null ? creativeId.hashCode() : 0);
      result = result * 37 + (transparent != null ? transparent.hashCode() : 0);
      result = result * 37 + tags.hashCode();
      result = result * 37 + (videoUrl != null ? videoUrl.hashCode() : 0);
      result = result * 37 + (videoDuration != null ? videoDuration.hashCode() : 0);
      result = result * 37 + (wechatAppletId != null ? wechatAppletId.hashCode() : 0);
      result = result * 37 + (wechatAppletPath != null ? wechatAppletPath.hashCode() : 0);
      result = result * 37 + (appId != null ? appId.hashCode() : 0);
      // Storing the cache is safe without locking because every field it reads is final, so any
      // thread computes the same value.
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only fields that are set: null scalars and empty collections are omitted, so toString
   * shows which tags would be encoded.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", " so the first one's separator can be swapped for the prefix at
    // the end.
    if (itemType != null) builder.append(", itemType=").append(itemType);
    if (title != null) builder.append(", title=").append(title);
    if (subTitle != null) builder.append(", subTitle=").append(subTitle);
    if (targetUrl != null) builder.append(", targetUrl=").append(targetUrl);
    if (instantUrl != null) builder.append(", instantUrl=").append(instantUrl);
    if (dplUrl != null) builder.append(", dplUrl=").append(dplUrl);
    if (!mats.isEmpty()) builder.append(", mats=").append(mats);
    if (!tracks.isEmpty()) builder.append(", tracks=").append(tracks);
    if (!ext.isEmpty()) builder.append(", ext=").append(ext);
    if (creativeId != null) builder.append(", creativeId=").append(creativeId);
    if (transparent != null) builder.append(", transparent=").append(transparent);
    if (!tags.isEmpty()) builder.append(", tags=").append(tags);
    if (videoUrl != null) builder.append(", videoUrl=").append(videoUrl);
    if (videoDuration != null) builder.append(", videoDuration=").append(videoDuration);
    if (wechatAppletId != null) builder.append(", wechatAppletId=").append(wechatAppletId);
    if (wechatAppletPath != null) builder.append(", wechatAppletPath=").append(wechatAppletPath);
    if (appId != null) builder.append(", appId=").append(appId);
    // Swaps the leading ", " for "Item{"; with only title "a" set, ", title=a" becomes
    // "Item{title=a}", and with nothing set the empty buffer (end index clamped to its length)
    // gives "Item{}".
    return builder.replace(0, 2, "Item{").append('}').toString();
  }

  /**
   * Codec for Item; encodedSize and encode must visit the same fields under the same null checks,
   * because the size is used to frame an Item nested inside another message.
   */
  public static final class ProtoAdapter_Item extends ProtoAdapter<Item> {
    public final ProtoAdapter<Map<String, String>> extAdapter;

    public ProtoAdapter_Item() {
      super(FieldEncoding.LENGTH_DELIMITED, Item.class);
      // The map adapter is built once per codec instance and reused for sizing, writing and
      // reading tag 9.
      extAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
    }

    /**
     * Sums the tagged size of each non-null scalar, the repeated and map fields (0 bytes when
     * empty) and the raw unknown bytes, mirroring encode field for field.
     */
    @Override
    public int encodedSize(Item value) {
      return (value.itemType != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.itemType) : 0)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
          + (value.subTitle != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.subTitle) : 0)
          + (value.targetUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.targetUrl) : 0)
          + (value.instantUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.instantUrl) : 0)
          + (value.dplUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.dplUrl) : 0)
          + Mat.ADAPTER.asRepeated().encodedSizeWithTag(7, value.mats)
          + Track.ADAPTER.asRepeated().encodedSizeWithTag(8, value.tracks)
          + extAdapter.encodedSizeWithTag(9, value.ext)
          + (value.creativeId != null ? ProtoAdapter.INT64.encodedSizeWithTag(10, value.creativeId) : 0)
          + (value.transparent != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.transparent) : 0)
          + Tag.ADAPTER.asRepeated().encodedSizeWithTag(12, value.tags)
          + (value.videoUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.videoUrl) : 0)
          + (value.videoDuration != null ? ProtoAdapter.INT32.encodedSizeWithTag(14, value.videoDuration) : 0)
          + (value.wechatAppletId != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.wechatAppletId) : 0)
          + (value.wechatAppletPath != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, value.wechatAppletPath) : 0)
          + (value.appId != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, value.appId) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes known fields in ascending tag order, then appends the unknown bytes as they arrived,
     * so unrecognised tags always follow the known ones.
     */
    @Override
    public void encode(ProtoWriter writer, Item value) throws IOException {
      if (value.itemType != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.itemType);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      if (value.subTitle != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.subTitle);
      if (value.targetUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.targetUrl);
      if (value.instantUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.instantUrl);
      if (value.dplUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.dplUrl);
      // Each element becomes its own length-delimited tag-7 record; nothing is written for an
      // empty list.
      Mat.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.mats);
      Track.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.tracks);
      extAdapter.encodeWithTag(writer, 9, value.ext);
      if (value.creativeId != null) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.creativeId);
      if (value.transparent != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.transparent);
      Tag.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.tags);
      if (value.videoUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.videoUrl);
      if (value.videoDuration != null) ProtoAdapter.INT32.encodeWithTag(writer, 14, value.videoDuration);
      if (value.wechatAppletId != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.wechatAppletId);
      if (value.wechatAppletPath != null) ProtoAdapter.STRING.encodeWithTag(writer, 16, value.wechatAppletPath);
      if (value.appId != null) ProtoAdapter.STRING.encodeWithTag(writer, 17, value.appId);
      // The unknown fields are already encoded with their own tags and are copied through as raw
      // bytes.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tag-value pairs until the end of this message's bytes, pushing each into a fresh
     * Builder, and builds the result once the stream is used up.
     */
    @Override
    public Item decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes end; endMessage must get the same token back to
      // pop that limit, which is what lets nested messages decode in place.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes run out; tags may arrive in any order and
      // more than once.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag seen twice overwrites the earlier value, so the last one read wins.
          case 1: builder.itemType(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.subTitle(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.targetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.instantUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.dplUrl(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tags append, so elements spread across the stream are gathered in the order
          // read.
          case 7: builder.mats.add(Mat.ADAPTER.decode(reader)); break;
          case 8: builder.tracks.add(Track.ADAPTER.decode(reader)); break;
          // Each tag-9 record decodes to a map of one entry; putAll merges them, and a key
          // repeated later replaces the earlier value.
          case 9: builder.ext.putAll(extAdapter.decode(reader)); break;
          case 10: builder.creativeId(ProtoAdapter.INT64.decode(reader)); break;
          case 11: builder.transparent(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.tags.add(Tag.ADAPTER.decode(reader)); break;
          case 13: builder.videoUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.videoDuration(ProtoAdapter.INT32.decode(reader)); break;
          case 15: builder.wechatAppletId(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.wechatAppletPath(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.appId(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire type and stored with
          // that type, so encode can write it back unchanged.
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
     * Builds a copy whose nested Mat, Track and Tag elements go through their own adapters'
     * redact, and drops unknown fields; scalar fields and the ext map are copied as they are.
     */
    @Override
    public Item redact(Item value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.mats, Mat.ADAPTER);
      Internal.redactElements(builder.tracks, Track.ADAPTER);
      Internal.redactElements(builder.tags, Tag.ADAPTER);
      // Unknown fields are dropped because their contents cannot be inspected, so they cannot be
      // carried through a redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area with public fields; it is not shared between threads, and build() may be
   * called several times, each time giving a new immutable Item.
   */
  public static final class Builder extends Message.Builder<Item, Builder> {
    public Integer itemType;

    public String title;

    public String subTitle;

    public String targetUrl;

    public String instantUrl;

    public String dplUrl;

    public List<Mat> mats;

    public List<Track> tracks;

    public Map<String, String> ext;

    public Long creativeId;

    public String transparent;

    public List<Tag> tags;

    public String videoUrl;

    public Integer videoDuration;

    public String wechatAppletId;

    public String wechatAppletPath;

    public String appId;

    /**
     * Collections start as empty mutable containers so decode can add to them straight away
     * without null checks.
     */
    public Builder() {
      mats = Internal.newMutableList();
      tracks = Internal.newMutableList();
      ext = Internal.newMutableMap();
      tags = Internal.newMutableList();
    }

    public Builder itemType(Integer itemType) {
      this.itemType = itemType;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder subTitle(String subTitle) {
      this.subTitle = subTitle;
      return this;
    }

    public Builder targetUrl(String targetUrl) {
      this.targetUrl = targetUrl;
      return this;
    }

    public Builder instantUrl(String instantUrl) {
      this.instantUrl = instantUrl;
      return this;
    }

    public Builder dplUrl(String dplUrl) {
      this.dplUrl = dplUrl;
      return this;
    }

    /**
     * Checks the elements for nulls, then keeps the caller's list itself, not a copy; later
     * changes to it still show up until build() takes its immutable copy.
     */
    public Builder mats(List<Mat> mats) {
      Internal.checkElementsNotNull(mats);
      this.mats = mats;
      return this;
    }

    public Builder tracks(List<Track> tracks) {
      Internal.checkElementsNotNull(tracks);
      this.tracks = tracks;
      return this;
    }

    /**
     * Replaces the whole map rather than merging into it; entries already added, for example by
     * decode, are discarded.
     */
    public Builder ext(Map<String, String> ext) {
      Internal.checkElementsNotNull(ext);
      this.ext = ext;
      return this;
    }

    public Builder creativeId(Long creativeId) {
      this.creativeId = creativeId;
      return this;
    }

    public Builder transparent(String transparent) {
      this.transparent = transparent;
      return this;
    }

    public Builder tags(List<Tag> tags) {
      Internal.checkElementsNotNull(tags);
      this.tags = tags;
      return this;
    }

    public Builder videoUrl(String videoUrl) {
      this.videoUrl = videoUrl;
      return this;
    }

    public Builder videoDuration(Integer videoDuration) {
      this.videoDuration = videoDuration;
      return this;
    }

    /**
     * <pre>
     *15~17 微信小程序id、path 、 appId
     * </pre>
     */
    public Builder wechatAppletId(String wechatAppletId) {
      this.wechatAppletId = wechatAppletId;
      return this;
    }

    public Builder wechatAppletPath(String wechatAppletPath) {
      this.wechatAppletPath = wechatAppletPath;
      return this;
    }

    public Builder appId(String appId) {
      this.appId = appId;
      return this;
    }

    /**
     * Combines the current field values with the unknown fields gathered through addUnknownField
     * or addUnknownFields into a new Item.
     */
    @Override
    public Item build() {
      return new Item(itemType, title, subTitle, targetUrl, instantUrl, dplUrl, mats, tracks, ext, creativeId, transparent, tags, videoUrl, videoDuration, wechatAppletId, wechatAppletPath, appId, super.buildUnknownFields());
    }
  }
}
