/*
 * Defines an immutable protobuf message with two optional numbers, an expiry value sent as an
 * unsigned 64-bit varint (tag 1) and a maximum report count sent as an unsigned 32-bit varint (tag
 * 2). It is used as the repeated element of Track's configs. Building, equality, hashing and the
 * adapter follow the same pattern as Track, with no collections. Unknown tags are preserved
 * through decode and encode.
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

/**
 * Instances are immutable once built; new values go through newBuilder and build.
 */
public final class TrackConfig extends Message<TrackConfig, TrackConfig.Builder> {
  public static final ProtoAdapter<TrackConfig> ADAPTER = new ProtoAdapter_TrackConfig();

  private static final long serialVersionUID = 0L;

  /**
   * Absent fields decode as null, not as these defaults, so callers must handle null.
   */
  public static final Long DEFAULT_EXPIRETIMEMS = 0L;

  public static final Integer DEFAULT_MAXREPORTTIMES = 0;

  /**
   * 过期时间
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long expireTimeMs;

  /**
   * 最大上报次数
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer maxReportTimes;

  /**
   * Used when there are no unknown fields to preserve.
   */
  public TrackConfig(Long expireTimeMs, Integer maxReportTimes) {
    this(expireTimeMs, maxReportTimes, ByteString.EMPTY);
  }

  public TrackConfig(Long expireTimeMs, Integer maxReportTimes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.expireTimeMs = expireTimeMs;
    this.maxReportTimes = maxReportTimes;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.expireTimeMs = expireTimeMs;
    builder.maxReportTimes = maxReportTimes;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Preserved unknown bytes count toward equality just like the two known fields.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TrackConfig)) return false;
    TrackConfig o = (TrackConfig) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(expireTimeMs, o.expireTimeMs)
        && Internal.equals(maxReportTimes, o.maxReportTimes);
  }

  /**
   * The hash is cached in the inherited field after the first call; if it works out to 0, it is
   * recomputed on every call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (expireTimeMs != null ? expireTimeMs.hashCode() : 0);
      result = result * 37 + (maxReportTimes != null ? maxReportTimes.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * With expireTimeMs=5 only, ", expireTimeMs=5" loses its first two characters to the prefix,
   * giving "TrackConfig{expireTimeMs=5}"; with both fields null it gives "TrackConfig{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (expireTimeMs != null) builder.append(", expireTimeMs=").append(expireTimeMs);
    if (maxReportTimes != null) builder.append(", maxReportTimes=").append(maxReportTimes);
    return builder.replace(0, 2, "TrackConfig{").append('}').toString();
  }

  /**
   * There are no collections to set up, so the constructor leaves both fields null.
   */
  public static final class Builder extends Message.Builder<TrackConfig, Builder> {
    public Long expireTimeMs;

    public Integer maxReportTimes;

    public Builder() {
    }

    /**
     * 过期时间
     */
    public Builder expireTimeMs(Long expireTimeMs) {
      this.expireTimeMs = expireTimeMs;
      return this;
    }

    /**
     * 最大上报次数
     */
    public Builder maxReportTimes(Integer maxReportTimes) {
      this.maxReportTimes = maxReportTimes;
      return this;
    }

    @Override
    public TrackConfig build() {
      return new TrackConfig(expireTimeMs, maxReportTimes, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TrackConfig extends ProtoAdapter<TrackConfig> {
    public ProtoAdapter_TrackConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, TrackConfig.class);
    }

    /**
     * Has to match the bytes encode writes exactly; null fields add nothing.
     */
    @Override
    public int encodedSize(TrackConfig value) {
      return (value.expireTimeMs != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.expireTimeMs) : 0)
          + (value.maxReportTimes != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.maxReportTimes) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TrackConfig value) throws IOException {
      // Values are written as unsigned varints, so a negative Long uses the full ten-byte form,
      // and an unsigned 32-bit value above 2147483647 reads back as a negative Integer.
      if (value.expireTimeMs != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.expireTimeMs);
      if (value.maxReportTimes != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.maxReportTimes);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TrackConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the later value overwrites the earlier one.
          case 1: builder.expireTimeMs(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.maxReportTimes(ProtoAdapter.UINT32.decode(reader)); break;
          // Unrecognised tags are kept as unknown fields, so later encoding writes them out again.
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
     * Neither known field is redacted, so redaction only clears the unknown fields.
     */
    @Override
    public TrackConfig redact(TrackConfig value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
