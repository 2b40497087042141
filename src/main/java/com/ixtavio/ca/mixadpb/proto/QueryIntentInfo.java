/*
 * Holds a message made of one repeated field of IntentTag messages and converts it to and from
 * protobuf bytes through the Wire library. Each element is encoded and decoded by
 * IntentTag.ADAPTER, so this class sits one level above that type. The Builder collects elements,
 * and build() freezes them into the message. Redaction also redacts each element through
 * IntentTag's adapter.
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

import okio.ByteString;

/**
 * 意图标签数据信息
 */
public final class QueryIntentInfo extends Message<QueryIntentInfo, QueryIntentInfo.Builder> {
  public static final ProtoAdapter<QueryIntentInfo> ADAPTER = new ProtoAdapter_QueryIntentInfo();

  private static final long serialVersionUID = 0L;

  /**
   * 意图标签
   */
  @WireField(
      tag = 1,
      adapter = "com.ixtavio.ca.mixadpb.proto.IntentTag#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<IntentTag> intentTag;

  public QueryIntentInfo(List<IntentTag> intentTag) {
    this(intentTag, ByteString.EMPTY);
  }

  public QueryIntentInfo(List<IntentTag> intentTag, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message keeps its own unmodifiable copy, so the list is never the caller's or the
    // builder's.
    this.intentTag = Internal.immutableCopyOf("intentTag", intentTag);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // An editable copy goes to the builder, leaving this message's list fixed.
    builder.intentTag = Internal.copyOf("intentTag", intentTag);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryIntentInfo)) return false;
    QueryIntentInfo o = (QueryIntentInfo) other;
    return unknownFields().equals(o.unknownFields())
        && intentTag.equals(o.intentTag);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + intentTag.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list prints as "QueryIntentInfo{}", because the replace on an empty buffer just
    // inserts the prefix.
    if (!intentTag.isEmpty()) builder.append(", intentTag=").append(intentTag);
    return builder.replace(0, 2, "QueryIntentInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueryIntentInfo, Builder> {
    public List<IntentTag> intentTag;

    public Builder() {
      // Decode appends to this list directly, so it must exist before any tag is read.
      intentTag = Internal.newMutableList();
    }

    /**
     * 意图标签
     */
    public Builder intentTag(List<IntentTag> intentTag) {
      // Null elements are refused here, and the given list is kept without copying until build().
      Internal.checkElementsNotNull(intentTag);
      this.intentTag = intentTag;
      return this;
    }

    @Override
    public QueryIntentInfo build() {
      return new QueryIntentInfo(intentTag, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_QueryIntentInfo extends ProtoAdapter<QueryIntentInfo> {
    public ProtoAdapter_QueryIntentInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryIntentInfo.class);
    }

    @Override
    public int encodedSize(QueryIntentInfo value) {
      // Each element's size includes its tag and length prefix; an empty list contributes 0.
      return IntentTag.ADAPTER.asRepeated().encodedSizeWithTag(1, value.intentTag)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryIntentInfo value) throws IOException {
      IntentTag.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.intentTag);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryIntentInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 occurrence is decoded as a nested IntentTag message and appended, keeping
          // wire order.
          case 1: builder.intentTag.add(IntentTag.ADAPTER.decode(reader)); break;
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

    @Override
    public QueryIntentInfo redact(QueryIntentInfo value) {
      Builder builder = value.newBuilder();
      // Each IntentTag is replaced by its adapter's redacted form before the unknown fields of
      // this message are cleared.
      Internal.redactElements(builder.intentTag, IntentTag.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
