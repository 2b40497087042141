/*
 * Holds one tracking entry of the overseas.TrackData message from mix_ad_response.proto: an
 * unsigned 32-bit event code at tag 1, a repeated list of URL strings at tag 2, and any unknown
 * fields kept as raw bytes. Instances are immutable. To change one, call newBuilder, which copies
 * the list into a mutable Builder, then call build, which copies it back into an immutable list.
 * TrackDataAdapter sizes, encodes (forward and reverse) and decodes the message. An event of 0 is
 * never written, and it reads back as 0 because that is the Builder's starting value.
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

public final class TrackData extends Message<TrackData, TrackData.Builder> {
  public static final ProtoAdapter<TrackData> ADAPTER = new TrackDataAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * 事件码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final int event;

  /**
   * 打点url
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> urls;

  public TrackData(int event, List<String> urls) {
    this(event, urls, ByteString.EMPTY);
  }

  public TrackData(int event, List<String> urls, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.event = event;
    // Copies the list, so later changes to the caller's list do not reach this message. The name
    // "urls" labels the exception if the copy rejects the list.
    this.urls = Internal.immutableCopyOf("urls", urls);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.event = event;
    // Gives the builder its own mutable copy, so adding to builder.urls leaves this message
    // unchanged.
    builder.urls = Internal.copyOf(urls);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TrackData)) return false;
    TrackData o = (TrackData) other;
    // Unknown fields take part in equality, so two messages with the same event and urls but
    // different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(event, o.event)
        && urls.equals(o.urls);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning "not yet computed". It is built as
    // (unknownHash*37 + event)*37 + urlsHash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + Integer.hashCode(event);
      result = result * 37 + urls.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", event=").append(event);
    if (!urls.isEmpty()) builder.append(", urls=").append(Internal.sanitize(urls));
    // Swaps the leading ", " for the class name. For event 3 and no urls, ", event=3" becomes
    // "TrackData{event=3}".
    return builder.replace(0, 2, "TrackData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TrackData, Builder> {
    public int event;

    public List<String> urls;

    public Builder() {
      // These starting values match the proto3 defaults, so a decode that never sees tag 1 or tag
      // 2 yields 0 and an empty list.
      event = 0;
      urls = Internal.newMutableList();
    }

    /**
     * 事件码
     */
    public Builder event(int event) {
      this.event = event;
      return this;
    }

    /**
     * 打点url
     */
    public Builder urls(List<String> urls) {
      // Rejects null elements but stores the caller's list itself rather than a copy; build makes
      // the immutable copy.
      Internal.checkElementsNotNull(urls);
      this.urls = urls;
      return this;
    }

    @Override
    public TrackData build() {
      return new TrackData(event, urls, super.buildUnknownFields());
    }
  }

  private static final class TrackDataAdapter extends ProtoAdapter<TrackData> {
    public TrackDataAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, TrackData.class, "type.googleapis.com/overseas.TrackData", Syntax.PROTO_3, null, "mix_ad_response.proto");
    }

    @Override
    public int encodedSize(TrackData value) {
      // Must equal the bytes written by both encode methods. An event of 0 adds nothing, matching
      // the skipped write there.
      return (Objects.equals(value.event, 0) ? 0 : ProtoAdapter.UINT32.encodedSizeWithTag(1, value.event))
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.urls)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TrackData value) throws IOException {
      if (!Objects.equals(value.event, 0)) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.event);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.urls);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, TrackData value) throws IOException {
      // The reverse writer fills its buffer from the back, so fields go in the opposite order.
      // Unknown fields are written first so they still end up last, giving the same bytes as the
      // forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.urls);
      if (!Objects.equals(value.event, 0)) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.event);
    }

    @Override
    public TrackData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.event(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-2 occurrence appends one string, so the list keeps wire order and repeated
          // strings are kept.
          case 2: builder.urls.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are skipped here and collected by endMessageAndGetUnknownFields
            // below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TrackData redact(TrackData value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; event and urls are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
