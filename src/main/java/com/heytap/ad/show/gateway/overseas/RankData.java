/*
 * Holds one proto3 ranking entry (ad slot id, rank, ECPM and whether the ad is the caller's own)
 * as an immutable Wire message. Instances come from the constructors, from Builder, or from
 * ADAPTER.decode, which fills a Builder tag by tag and then calls build. newBuilder copies an
 * instance back into a Builder for edits. A field equal to its DEFAULT_ constant is left off the
 * wire, so an absent field decodes back to that same default.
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
 * 竞价结果内部组合
 */
public final class RankData extends Message<RankData, RankData.Builder> {
  /**
   * Single shared adapter; the constructor hands it to Message so that encoding and decoding of an
   * instance go through ProtoAdapter_RankData.
   */
  public static final ProtoAdapter<RankData> ADAPTER = new ProtoAdapter_RankData();

  private static final long serialVersionUID = 0L;

  /**
   * These are the identity values for the proto3 fields: the adapter skips writing a field that
   * matches its constant, and Builder starts from them.
   */
  public static final String DEFAULT_PID = "";

  public static final Integer DEFAULT_RANK = 0;

  public static final Integer DEFAULT_ECPM = 0;

  public static final Boolean DEFAULT_IS_SELF = false;

  /**
   * 广告位
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final String pid;

  /**
   * 排名
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final int rank;

  /**
   * ECPM
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final int ecpm;

  /**
   * 是否自己的广告
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY
  )
  public final boolean isSelf;

  public RankData(String pid, int rank, int ecpm, boolean isSelf) {
    this(pid, rank, ecpm, isSelf, ByteString.EMPTY);
  }

  public RankData(String pid, int rank, int ecpm, boolean isSelf, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Only pid is checked because it is the only reference field; a Builder whose pid was set to
    // null fails here in build(), not in the setter.
    if (pid == null) {
      throw new IllegalArgumentException("pid == null");
    }
    this.pid = pid;
    this.rank = rank;
    this.ecpm = ecpm;
    this.isSelf = isSelf;
  }

  /**
   * Copies every field plus the unknown bytes, so calling build() on an unchanged builder yields
   * an equal instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pid = pid;
    builder.rank = rank;
    builder.ecpm = ecpm;
    builder.isSelf = isSelf;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RankData)) return false;
    RankData o = (RankData) other;
    // Unknown fields count toward equality, so two messages with the same four values but
    // different unrecognized bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(pid, o.pid)
        && Internal.equals(rank, o.rank)
        && Internal.equals(ecpm, o.ecpm)
        && Internal.equals(isSelf, o.isSelf);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose real hash is 0 recomputes it on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pid != null ? pid.hashCode() : 0);
      result = result * 37 + (rank != 0 ? Integer.hashCode(rank) : 0);
      result = result * 37 + (ecpm != 0 ? Integer.hashCode(ecpm) : 0);
      result = result * 37 + Boolean.hashCode(isSelf);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pid != null) builder.append(", pid=").append(Internal.sanitize(pid));
    builder.append(", rank=").append(rank);
    builder.append(", ecpm=").append(ecpm);
    builder.append(", isSelf=").append(isSelf);
    // Every part starts with ", ", so the first two characters are replaced by the class prefix;
    // pid is never null after construction, so the text is never empty.
    return builder.replace(0, 2, "RankData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RankData, Builder> {
    public String pid;

    public int rank;

    public int ecpm;

    public boolean isSelf;

    public Builder() {
      pid = DEFAULT_PID;
      rank = DEFAULT_RANK;
      ecpm = DEFAULT_ECPM;
      isSelf = DEFAULT_IS_SELF;
    }

    /**
     * 广告位
     */
    public Builder pid(String pid) {
      this.pid = pid;
      return this;
    }

    /**
     * 排名
     */
    public Builder rank(int rank) {
      this.rank = rank;
      return this;
    }

    /**
     * ECPM
     */
    public Builder ecpm(int ecpm) {
      this.ecpm = ecpm;
      return this;
    }

    /**
     * 是否自己的广告
     */
    public Builder isSelf(boolean isSelf) {
      this.isSelf = isSelf;
      return this;
    }

    @Override
    public RankData build() {
      // Passes the accumulated unknown bytes along, so decode followed by build keeps tags this
      // class does not know.
      return new RankData(pid, rank, ecpm, isSelf, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RankData extends ProtoAdapter<RankData> {
    public ProtoAdapter_RankData() {
      super(FieldEncoding.LENGTH_DELIMITED, RankData.class, "type.googleapis.com/overseas.RankData", Syntax.PROTO_3, null, "mix_ad_response.proto");
    }

    @Override
    public int encodedSize(RankData value) {
      int size = 0;
      // These checks must match the ones in both encode methods, or the length prefix written for
      // a nested RankData would not match its bytes.
      if (!Objects.equals(value.pid, DEFAULT_PID)) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.pid);
      // Example: rank 300 costs 1 tag byte plus a 2-byte varint, 3 bytes in all.
      if (!Objects.equals(value.rank, DEFAULT_RANK)) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rank);
      // A negative ecpm such as -1 is an INT32 varint sign-extended to 10 bytes, so with its tag
      // it costs 11.
      if (!Objects.equals(value.ecpm, DEFAULT_ECPM)) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.ecpm);
      if (!Objects.equals(value.isSelf, DEFAULT_IS_SELF)) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isSelf);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, RankData value) throws IOException {
      if (!Objects.equals(value.pid, DEFAULT_PID)) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pid);
      if (!Objects.equals(value.rank, DEFAULT_RANK)) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rank);
      if (!Objects.equals(value.ecpm, DEFAULT_ECPM)) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ecpm);
      if (!Objects.equals(value.isSelf, DEFAULT_IS_SELF)) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isSelf);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, RankData value) throws IOException {
      // This writer fills its output from the end backward, so it writes the unknown bytes first
      // and the fields in descending tag order; the bytes come out in the same order as the
      // forward encode.
      writer.writeBytes(value.unknownFields());
      if (!Objects.equals(value.isSelf, DEFAULT_IS_SELF)) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isSelf);
      if (!Objects.equals(value.ecpm, DEFAULT_ECPM)) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ecpm);
      if (!Objects.equals(value.rank, DEFAULT_RANK)) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rank);
      if (!Objects.equals(value.pid, DEFAULT_PID)) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pid);
    }

    @Override
    public RankData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag appears twice, the later value
      // overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pid(ProtoAdapter.STRING.decode(reader)); break;
          // UINT32 is read into a Java int, so wire values above 2147483647 show up as negative
          // ranks.
          case 2: builder.rank(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.ecpm(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.isSelf(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop and use the token from beginMessage; it closes the nested read and
      // returns the bytes skipped by readUnknownField.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RankData redact(RankData value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so redaction only drops the unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
