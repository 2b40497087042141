/*
 * Immutable protobuf message pairing an integer ranking type with a string sort value, encoded and
 * decoded with the Wire runtime. Values go into the Builder, and build creates the message.
 * ProtoAdapter_RankRule decodes by feeding tags 1 and 2 into a Builder, and encodes them back in
 * tag order followed by any unknown fields kept from the input.
 */
package com.ixtavio.overseas.ad.biz.strategy.proto;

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

import okio.ByteString;

public final class RankRule extends Message<RankRule, RankRule.Builder> {
  public static final ProtoAdapter<RankRule> ADAPTER = new ProtoAdapter_RankRule();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied here; a tag missing from the input leaves its field null.
   */
  public static final Integer DEFAULT_RANKTYPE = 0;

  public static final String DEFAULT_RANKORDER = "";

  /**
   * 榜单类型
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer rankType;

  /**
   * 排序值
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rankOrder;

  public RankRule(Integer rankType, String rankOrder) {
    this(rankType, rankOrder, ByteString.EMPTY);
  }

  /**
   * Both fields may be null; unknownFields keeps the raw bytes of tags outside this schema so they
   * can be written back out.
   */
  public RankRule(Integer rankType, String rankOrder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rankType = rankType;
    this.rankOrder = rankOrder;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rankType = rankType;
    builder.rankOrder = rankOrder;
    // Copying the unknown fields keeps a rebuilt message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RankRule)) return false;
    RankRule o = (RankRule) other;
    // Unknown fields take part in equality, so two rules with the same rankType and rankOrder
    // still differ if one was decoded with extra tags.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(rankType, o.rankType)
        && Internal.equals(rankOrder, o.rankOrder);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited field, with 0 meaning not yet computed; with unknown fields
    // hashing to h, rankType 2 and rankOrder null, the result is (h*37+2)*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rankType != null ? rankType.hashCode() : 0);
      result = result * 37 + (rankOrder != null ? rankOrder.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rankType != null) builder.append(", rankType=").append(rankType);
    if (rankOrder != null) builder.append(", rankOrder=").append(Internal.sanitize(rankOrder));
    // Each present field adds a leading ", ", which is replaced by the class prefix; rankType 1
    // alone gives RankRule{rankType=1}, and no fields give RankRule{}.
    return builder.replace(0, 2, "RankRule{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RankRule, Builder> {
    public Integer rankType;

    public String rankOrder;

    public Builder() {
    }

    /**
     * 排序值
     */
    public Builder rankOrder(String rankOrder) {
      this.rankOrder = rankOrder;
      return this;
    }

    /**
     * 榜单类型
     */
    public Builder rankType(Integer rankType) {
      this.rankType = rankType;
      return this;
    }

    @Override
    public RankRule build() {
      // buildUnknownFields returns whatever decode or newBuilder added to this builder.
      return new RankRule(rankType, rankOrder, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RankRule extends ProtoAdapter<RankRule> {
    public ProtoAdapter_RankRule() {
      super(FieldEncoding.LENGTH_DELIMITED, RankRule.class, "type.googleapis.com/RankRule", Syntax.PROTO_2, null, "adstrategy.proto");
    }

    @Override
    public int encodedSize(RankRule value) {
      // The total has to match what encode writes, since the size is used for a length prefix when
      // this message is nested.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.rankType)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.rankOrder)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RankRule value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.rankType);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.rankOrder);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, RankRule value) throws IOException {
      // Reverse writing fills from the end, so unknown fields and then tags 2 and 1 are written
      // first, which puts the bytes in the same order as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.rankOrder);
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.rankType);
    }

    @Override
    public RankRule decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the message end; a repeated tag overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rankType(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.rankOrder(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are kept by the reader and returned by
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RankRule redact(RankRule value) {
      // Keeps both known fields and strips only the unknown ones, because neither field is marked
      // as redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
