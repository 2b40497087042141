/*
 * Immutable protobuf message holding one optional int32 at tag 1, made with the Wire runtime.
 * Builder creates values, newBuilder copies them back for changes, and the nested adapter sizes,
 * writes, reads and redacts them. Unrecognized tags are kept as unknownFields so a decode followed
 * by an encode keeps them. hashCode is cached in the inherited field because the message cannot
 * change.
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
 * 标签
 */
public final class IntentTag extends Message<IntentTag, IntentTag.Builder> {
  public static final ProtoAdapter<IntentTag> ADAPTER = new ProtoAdapter_IntentTag();

  private static final long serialVersionUID = 0L;

  /**
   * Decode does not apply this default: a missing tag 1 leaves tagId null, so callers needing a
   * number fall back to this constant.
   */
  public static final Integer DEFAULT_TAGID = 0;

  /**
   * 标签id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer tagId;

  public IntentTag(Integer tagId) {
    this(tagId, ByteString.EMPTY);
  }

  public IntentTag(Integer tagId, ByteString unknownFields) {
    // Giving Message the adapter and unknown bytes lets inherited encoding write tagId and then
    // the preserved unrecognized tags.
    super(ADAPTER, unknownFields);
    this.tagId = tagId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tagId = tagId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IntentTag)) return false;
    IntentTag o = (IntentTag) other;
    // A value with the same tagId but extra unknown bytes is not equal. Internal.equals treats two
    // null ids as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(tagId, o.tagId);
  }

  @Override
  public int hashCode() {
    // The result is cached, with 0 meaning not computed yet. With unknown-field hash h and
    // tagId=5, the result is h*37+5, since an Integer's hash is its value; a null id adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (tagId != null ? tagId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // tagId=7 gives "IntentTag{tagId=7}". With tagId null the buffer is empty, replace clamps its
    // end, and the output is "IntentTag{}".
    StringBuilder builder = new StringBuilder();
    if (tagId != null) builder.append(", tagId=").append(tagId);
    return builder.replace(0, 2, "IntentTag{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IntentTag, Builder> {
    public Integer tagId;

    public Builder() {
    }

    /**
     * 标签id
     */
    public Builder tagId(Integer tagId) {
      this.tagId = tagId;
      return this;
    }

    @Override
    public IntentTag build() {
      return new IntentTag(tagId, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_IntentTag extends ProtoAdapter<IntentTag> {
    public ProtoAdapter_IntentTag() {
      super(FieldEncoding.LENGTH_DELIMITED, IntentTag.class);
    }

    @Override
    public int encodedSize(IntentTag value) {
      // tagId=5 costs 2 bytes: a one-byte key and a one-byte varint. tagId=-1 costs 11, because a
      // negative int32 takes a ten-byte varint. This total must match what encode writes, since it
      // becomes the length prefix when nested.
      int size = 0;
      size += value.tagId != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.tagId) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, IntentTag value) throws IOException {
      if (value.tagId != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.tagId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IntentTag decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag 1 keeps its last value. Every other tag is stored as an unknown field by
      // its wire type until nextTag reports -1 at the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.tagId(ProtoAdapter.INT32.decode(reader)); break;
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
    public IntentTag redact(IntentTag value) {
      // tagId is kept; only the unknown fields are removed, so no unrecognized bytes survive in
      // the redacted copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
