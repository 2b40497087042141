/*
 * Defines an immutable protobuf message that carries a reporting event code, repeated report URLs
 * with a parallel list of integer flags, a report interval, a string-to-string map passed through
 * to SDK events, and a repeated list of nested TrackConfig messages. The nested ProtoAdapter_Track
 * turns bytes into a Track through a Builder, and turns a Track back into bytes. Wire tags 1 to 6
 * tie each field to its slot on the wire. Fields with tags this code does not know are kept as
 * unknown fields, written out again on encode, and counted in equality and hashing.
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
 * 上报策略
 */
public final class Track extends Message<Track, Track.Builder> {
  /**
   * Single shared adapter instance; every Track passes it to the Message superclass, and
   * TrackConfig's adapter is reached the same way for tag 6.
   */
  public static final ProtoAdapter<Track> ADAPTER = new ProtoAdapter_Track();

  private static final long serialVersionUID = 0L;

  /**
   * Decoding does not fill in these defaults, so a missing event or interval stays null in the
   * built message.
   */
  public static final Integer DEFAULT_EVENT = 0;

  public static final Long DEFAULT_TIMEINTERVAL = 0L;

  /**
   * 上报事件
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer event;

  /**
   * 上报地址
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> urls;

  /**
   * 上报地址 是否可以被sdk侧上报
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> urlsReportSdk;

  /**
   * 上报间隔
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long timeInterval;

  /**
   * 透传给sdk事件的参数
   */
  @WireField(
      tag = 5,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> trackSdkTransparent;

  /**
   * 上报配置
   */
  @WireField(
      tag = 6,
      adapter = "com.ixtavio.ca.mixadpb.proto.TrackConfig#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TrackConfig> configs;

  /**
   * Convenience form for messages built in code, with no unknown fields to preserve.
   */
  public Track(Integer event, List<String> urls, List<Integer> urlsReportSdk, Long timeInterval,
      Map<String, String> trackSdkTransparent, List<TrackConfig> configs) {
    this(event, urls, urlsReportSdk, timeInterval, trackSdkTransparent, configs, ByteString.EMPTY);
  }

  public Track(Integer event, List<String> urls, List<Integer> urlsReportSdk, Long timeInterval,
      Map<String, String> trackSdkTransparent, List<TrackConfig> configs, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.event = event;
    // Wire's immutableCopyOf gives the message unmodifiable copies, so the builder's mutable lists
    // and map can keep changing without affecting messages already built.
    this.urls = Internal.immutableCopyOf("urls", urls);
    this.urlsReportSdk = Internal.immutableCopyOf("urlsReportSdk", urlsReportSdk);
    this.timeInterval = timeInterval;
    this.trackSdkTransparent = Internal.immutableCopyOf("trackSdkTransparent", trackSdkTransparent);
    this.configs = Internal.immutableCopyOf("configs", configs);
  }

  /**
   * Gives the builder mutable copies of every collection, so editing the builder leaves this
   * message untouched; unknown fields are carried over so that re-encoding keeps them.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.event = event;
    builder.urls = Internal.copyOf("urls", urls);
    builder.urlsReportSdk = Internal.copyOf("urlsReportSdk", urlsReportSdk);
    builder.timeInterval = timeInterval;
    builder.trackSdkTransparent = Internal.copyOf("trackSdkTransparent", trackSdkTransparent);
    builder.configs = Internal.copyOf("configs", configs);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in the comparison, so two messages with equal known fields but
   * different preserved unknown bytes are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Track)) return false;
    Track o = (Track) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(event, o.event)
        && urls.equals(o.urls)
        && urlsReportSdk.equals(o.urlsReportSdk)
        && Internal.equals(timeInterval, o.timeInterval)
        && trackSdkTransparent.equals(o.trackSdkTransparent)
        && configs.equals(o.configs);
  }

  /**
   * The result is cached in the inherited hashCode field, which is valid because every field is
   * final. A hash that happens to equal 0 looks uncomputed and is recalculated on each call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (event != null ? event.hashCode() : 0);
      result = result * 37 + urls.hashCode();
      result = result * 37 + urlsReportSdk.hashCode();
      result = result * 37 + (timeInterval != null ? timeInterval.hashCode() : 0);
      result = result * 37 + trackSdkTransparent.hashCode();
      result = result * 37 + configs.hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field adds a ", name=value" piece, and the first two characters are then replaced
   * by the prefix. For example, only event=3 gives "Track{event=3}"; with nothing set, the empty
   * builder becomes "Track{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (event != null) builder.append(", event=").append(event);
    if (!urls.isEmpty()) builder.append(", urls=").append(urls);
    if (!urlsReportSdk.isEmpty()) builder.append(", urlsReportSdk=").append(urlsReportSdk);
    if (timeInterval != null) builder.append(", timeInterval=").append(timeInterval);
    if (!trackSdkTransparent.isEmpty()) builder.append(", trackSdkTransparent=").append(trackSdkTransparent);
    if (!configs.isEmpty()) builder.append(", configs=").append(configs);
    return builder.replace(0, 2, "Track{").append('}').toString();
  }

  /**
   * Fields are public because decode appends to the lists and map directly instead of going
   * through the setters.
   */
  public static final class Builder extends Message.Builder<Track, Builder> {
    public Integer event;

    public List<String> urls;

    public List<Integer> urlsReportSdk;

    public Long timeInterval;

    public Map<String, String> trackSdkTransparent;

    public List<TrackConfig> configs;

    /**
     * Collections start empty and mutable, so decode can add elements without null checks.
     */
    public Builder() {
      urls = Internal.newMutableList();
      urlsReportSdk = Internal.newMutableList();
      trackSdkTransparent = Internal.newMutableMap();
      configs = Internal.newMutableList();
    }

    /**
     * 上报配置
     */
    public Builder configs(List<TrackConfig> configs) {
      // Stores the caller's list itself, so changes the caller makes before build() still show up
      // in the built message.
      Internal.checkElementsNotNull(configs);
      this.configs = configs;
      return this;
    }

    /**
     * 上报事件
     */
    public Builder event(Integer event) {
      this.event = event;
      return this;
    }

    /**
     * 上报间隔
     */
    public Builder timeInterval(Long timeInterval) {
      this.timeInterval = timeInterval;
      return this;
    }

    /**
     * 透传给sdk事件的参数
     */
    public Builder trackSdkTransparent(Map<String, String> trackSdkTransparent) {
      Internal.checkElementsNotNull(trackSdkTransparent);
      this.trackSdkTransparent = trackSdkTransparent;
      return this;
    }

    /**
     * 上报地址
     */
    public Builder urls(List<String> urls) {
      Internal.checkElementsNotNull(urls);
      this.urls = urls;
      return this;
    }

    /**
     * 上报地址 是否可以被sdk侧上报
     */
    public Builder urlsReportSdk(List<Integer> urlsReportSdk) {
      Internal.checkElementsNotNull(urlsReportSdk);
      this.urlsReportSdk = urlsReportSdk;
      return this;
    }

    /**
     * Unknown fields gathered during decode are attached here.
     */
    @Override
    public Track build() {
      return new Track(event, urls, urlsReportSdk, timeInterval, trackSdkTransparent, configs, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Track extends ProtoAdapter<Track> {
    /**
     * One map adapter per adapter instance, shared by size calculation, encoding and decoding of
     * tag 5 entries.
     */
    public final ProtoAdapter<Map<String, String>> trackSdkTransparent = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

    public ProtoAdapter_Track() {
      super(FieldEncoding.LENGTH_DELIMITED, Track.class);
    }

    /**
     * Has to add up to exactly the bytes encode writes, field for field, including the
     * unknown-field bytes, so any change to one method needs the same change in the other.
     */
    @Override
    public int encodedSize(Track value) {
      return (value.event != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.event) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.urls)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(3, value.urlsReportSdk)
          + (value.timeInterval != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.timeInterval) : 0)
          + trackSdkTransparent.encodedSizeWithTag(5, value.trackSdkTransparent)
          + TrackConfig.ADAPTER.asRepeated().encodedSizeWithTag(6, value.configs)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Track value) throws IOException {
      // Null scalars are left out entirely rather than written as zero.
      if (value.event != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.event);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.urls);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 3, value.urlsReportSdk);
      if (value.timeInterval != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.timeInterval);
      trackSdkTransparent.encodeWithTag(writer, 5, value.trackSdkTransparent);
      TrackConfig.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.configs);
      // Preserved unknown fields go after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Track decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes bounded by beginMessage are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated scalar tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.event(ProtoAdapter.INT32.decode(reader)); break;
          // Each occurrence of tag 2 appends one string, so repeated entries accumulate in wire
          // order.
          case 2: builder.urls.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.urlsReportSdk.add(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.timeInterval(ProtoAdapter.INT64.decode(reader)); break;
          // Each map entry decodes to a small map that is merged in; a key seen again replaces its
          // earlier value.
          case 5: builder.trackSdkTransparent.putAll(trackSdkTransparent.decode(reader)); break;
          case 6: builder.configs.add(TrackConfig.ADAPTER.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire type and stored, so
          // they survive a decode followed by encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Passing the token from beginMessage back here closes this message's bounds, so nested
      // reads stay in sync.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Keeps every known field, runs the TrackConfig adapter's redaction over each config element,
     * and drops unknown fields.
     */
    @Override
    public Track redact(Track value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.configs, TrackConfig.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
