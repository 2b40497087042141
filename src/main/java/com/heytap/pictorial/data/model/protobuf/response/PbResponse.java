/*
 * Decodes, holds and encodes a wire-format protocol buffer message with two required int32 fields
 * (ret, version), two string fields (errmsg, feedssession) and one bytes field (result). Incoming
 * bytes go through PARSER into the private stream constructor, which fills the fields and sets one
 * presence bit per field in bitField0_. Outgoing messages are assembled in Response.Builder,
 * copied into a new Response by buildPartial through the static setters, and checked by build for
 * the two required fields. writeTo and getSerializedSize then emit only the fields whose presence
 * bit is set. String fields hold either a String or a ByteString and switch form lazily when read.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Outer holder class that is never instantiated; it only nests the message class, its builder and
 * the shared read interface.
 */
public final class PbResponse {

  private PbResponse() {
  }

  /**
   * No extensions are registered, so callers may pass any registry to the parse methods and it has
   * no effect on the fields read here.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Message class: fields are written only by the parsing constructor and by the static setters
   * that the builder uses, and bitField0_ records which fields were explicitly present.
   */
  public static final class Response extends GeneratedMessageLite implements
      ResponseOrBuilder {

    // Use Response.newBuilder() to construct.
    private Response(GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    /**
     * Used only for the shared default instance; the noInit flag is ignored and the fields are
     * filled afterwards by initFields.
     */
    private Response(boolean noInit) {
    }
    /**
     * Shared empty message: every field holds its default and no presence bit is set; the builder
     * compares against it and reads defaults from it.
     */
    private static final Response defaultInstance;

    static {
      // initFields must run after construction, or the string fields would stay null and getErrmsg
      // would fail on the cast.
      defaultInstance = new Response(true);
      defaultInstance.initFields();
    }

    /**
     * Entry point used by PARSER; the marker argument is ignored and the call goes straight to the
     * private stream constructor.
     */
    public Response(CodedInputStream stream, ExtensionRegistryLite registry,
        SyntheticAccessMarker marker)
        throws InvalidProtocolBufferException {
      this(stream, registry);
    }

    public Response(GeneratedMessageLite.Builder builder, SyntheticAccessMarker marker) {
      this(builder);
    }

    // Field accessors used by the builder.
    public static Object getErrmsg2(Response response) {
      // Returns the raw stored object, String or ByteString, so the builder can copy it without
      // forcing a UTF-8 conversion.
      return response.errmsg_;
    }

    public static Object getFeedssession2(Response response) {
      return response.feedssession_;
    }

    /**
     * Replaces the presence mask as a whole; buildPartial calls it last, after all values have
     * been copied.
     */
    public static void setBitField0(Response response, int bitField0) {
      response.bitField0_ = bitField0;
    }

    /**
     * Accepts either a String or a ByteString; the string getters later handle both forms.
     */
    public static void setErrmsg2(Response response, Object errmsg) {
      response.errmsg_ = errmsg;
    }

    public static void setFeedssession2(Response response, Object feedssession) {
      response.feedssession_ = feedssession;
    }

    public static void setResult6(Response response, ByteString result) {
      response.result_ = result;
    }

    public static void setRet4(Response response, int ret) {
      response.ret_ = ret;
    }

    public static void setVersion7(Response response, int version) {
      response.version_ = version;
    }

    /**
     * Always the same shared object, so identity comparison with it (as in Builder.mergeFrom) is
     * meaningful.
     */
    public static Response getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public Response getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public Parser<Response> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 ret, 0x02 version, 0x04 errmsg, 0x08 result, 0x10 feedssession; a field
     * counts as set only when its bit is on.
     */
    private int bitField0_;
    // required int32 ret = 1;
    public static final int RET_FIELD_NUMBER = 1;
    private int ret_;

    /**
     * <code>required int32 ret = 1;</code>
     */
    public boolean hasRet() {
      // Reports presence, not value: a ret of 0 that came over the wire gives true, while the
      // default 0 gives false.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * <code>required int32 ret = 1;</code>
     */
    public int getRet() {
      return ret_;
    }

    // required int32 version = 2;
    public static final int VERSION_FIELD_NUMBER = 2;
    private int version_;

    /**
     * <code>required int32 version = 2;</code>
     */
    public boolean hasVersion() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * <code>required int32 version = 2;</code>
     */
    public int getVersion() {
      return version_;
    }

    // optional string errmsg = 3;
    public static final int ERRMSG_FIELD_NUMBER = 3;
    private Object errmsg_;

    /**
     * <code>optional string errmsg = 3;</code>
     */
    public boolean hasErrmsg() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * <code>optional string errmsg = 3;</code>
     */
    public String getErrmsg() {
      // The field holds a String or a ByteString depending on whether it was set from text or read
      // from the wire.
      Object ref = errmsg_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String is cached only for valid UTF-8, so malformed input keeps its original
        // bytes for getErrmsgBytes and is re-decoded, with replacement characters, on each call.
        if (bs.isValidUtf8()) {
          errmsg_ = s;
        }
        return s;
      }
    }

    /**
     * <code>optional string errmsg = 3;</code>
     */
    public ByteString getErrmsgBytes() {
      // Converts a cached String back to UTF-8 bytes and stores those bytes, so the field switches
      // form with the last getter used.
      Object ref = errmsg_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        errmsg_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional bytes result = 4;
    public static final int RESULT_FIELD_NUMBER = 4;
    private ByteString result_;

    /**
     * <code>optional bytes result = 4;</code>
     */
    public boolean hasResult() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * <code>optional bytes result = 4;</code>
     */
    public ByteString getResult() {
      return result_;
    }

    // optional string feedssession = 5;
    public static final int FEEDSSESSION_FIELD_NUMBER = 5;
    private Object feedssession_;

    /**
     * <code>optional string feedssession = 5;</code>
     */
    public boolean hasFeedssession() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    /**
     * <code>optional string feedssession = 5;</code>
     */
    public String getFeedssession() {
      // Same lazy String/ByteString handling as getErrmsg, including caching only valid UTF-8.
      Object ref = feedssession_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          feedssession_ = s;
        }
        return s;
      }
    }

    /**
     * <code>optional string feedssession = 5;</code>
     */
    public ByteString getFeedssessionBytes() {
      // Same conversion as getErrmsgBytes; writeTo and getSerializedSize both use this to obtain
      // the bytes to emit.
      Object ref = feedssession_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        feedssession_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Defaults used when a field is absent: zero integers, empty strings and empty bytes; presence
     * bits are left clear.
     */
    private void initFields() {
      ret_ = 0;
      version_ = 0;
      errmsg_ = "";
      result_ = ByteString.EMPTY;
      feedssession_ = "";
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * A message is complete only when both required fields, ret and version, carry their presence
     * bits; the optional fields are not checked.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }

      if (!hasRet()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasVersion()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Fields are written in field-number order and only when their presence bit is set, so
     * defaults that were never set produce no bytes.
     */
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Fills the size cache before any bytes go out; its return value is not used here.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, ret_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, version_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getErrmsgBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, result_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getFeedssessionBytes());
      }
    }

    /**
     * Cached encoded length; -1 means not yet computed, and once set it is returned without
     * recomputation.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Each present field adds a tag plus its encoding, e.g. ret=1 with version=2 gives 2+2=4
     * bytes, and adding errmsg "ok" adds 1 tag + 1 length + 2 = 4 more, for 8.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // A negative int32 is sign-extended and takes ten value bytes, so ret=-1 alone costs 11
        // bytes.
        size += CodedOutputStream
            .computeInt32Size(1, ret_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
            .computeInt32Size(2, version_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
            .computeBytesSize(3, getErrmsgBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
            .computeBytesSize(4, result_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
            .computeBytesSize(5, getFeedssessionBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    public Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * All parseFrom variants delegate to PARSER, which builds the message via the stream
     * constructor and rejects it if ret or version is missing.
     */
    public static Response parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Response parseFrom(ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Response parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Response parseFrom(byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Response parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static Response parseFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message, so
     * several messages can share one stream.
     */
    public static Response parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static Response parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Response parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static Response parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Each call returns a new, independent builder whose fields start at their defaults with no
     * presence bits.
     */
    public static Builder newBuilder() {
      return Builder.obtain();
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Copies only the fields present in the prototype; an absent field stays at its default in the
     * new builder.
     */
    public static Builder newBuilder(Response prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Mutable counterpart of Response with its own presence mask; values move into a message only
     * through buildPartial.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            Response, Builder>
        implements ResponseOrBuilder {

      /**
       * Public factory that newBuilder uses; create is kept separate so clone can call it too.
       */
      public static Builder obtain() {
        return create();
      }

      private static Builder create() {
        return new Builder();
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      // required int32 ret = 1;
      private int ret_;

      /**
       * <code>required int32 ret = 1;</code>
       */
      public boolean hasRet() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      /**
       * <code>required int32 ret = 1;</code>
       */
      public int getRet() {
        return ret_;
      }

      /**
       * <code>required int32 ret = 1;</code>
       */
      public Builder setRet(int value) {
        // Setting the bit and the value together keeps hasRet and getRet consistent; setting 0
        // still marks the field present.
        bitField0_ |= 0x00000001;
        ret_ = value;

        return this;
      }

      /**
       * <code>required int32 ret = 1;</code>
       */
      public Builder clearRet() {
        // Clearing resets both the bit and the value, so a later buildPartial copies 0 with
        // presence off.
        bitField0_ = (bitField0_ & ~0x00000001);
        ret_ = 0;

        return this;
      }

      // required int32 version = 2;
      private int version_;

      /**
       * <code>required int32 version = 2;</code>
       */
      public boolean hasVersion() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      /**
       * <code>required int32 version = 2;</code>
       */
      public int getVersion() {
        return version_;
      }

      /**
       * <code>required int32 version = 2;</code>
       */
      public Builder setVersion(int value) {
        bitField0_ |= 0x00000002;
        version_ = value;

        return this;
      }

      /**
       * <code>required int32 version = 2;</code>
       */
      public Builder clearVersion() {
        bitField0_ = (bitField0_ & ~0x00000002);
        version_ = 0;

        return this;
      }

      // optional string errmsg = 3;
      private Object errmsg_ = "";

      /**
       * <code>optional string errmsg = 3;</code>
       */
      public boolean hasErrmsg() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      /**
       * <code>optional string errmsg = 3;</code>
       */
      public String getErrmsg() {
        // The builder caches the decoded String without checking UTF-8 validity, so after this
        // call the original bytes are no longer kept.
        Object ref = errmsg_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          errmsg_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <code>optional string errmsg = 3;</code>
       */
      public ByteString getErrmsgBytes() {
        Object ref = errmsg_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          errmsg_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <code>optional string errmsg = 3;</code>
       */
      public Builder setErrmsg(
          String value) {
        // Null is rejected so the field never holds null; the empty string is the way to store no
        // text.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        errmsg_ = value;

        return this;
      }

      /**
       * <code>optional string errmsg = 3;</code>
       */
      public Builder setErrmsgBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        errmsg_ = value;

        return this;
      }

      /**
       * <code>optional string errmsg = 3;</code>
       */
      public Builder clearErrmsg() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Reads the shared default instance, which holds the empty string because initFields ran
        // on it.
        errmsg_ = getDefaultInstance().getErrmsg();

        return this;
      }

      // optional bytes result = 4;
      private ByteString result_ = ByteString.EMPTY;

      /**
       * <code>optional bytes result = 4;</code>
       */
      public boolean hasResult() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }

      /**
       * <code>optional bytes result = 4;</code>
       */
      public ByteString getResult() {
        return result_;
      }

      /**
       * <code>optional bytes result = 4;</code>
       */
      public Builder setResult(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        result_ = value;

        return this;
      }

      /**
       * <code>optional bytes result = 4;</code>
       */
      public Builder clearResult() {
        bitField0_ = (bitField0_ & ~0x00000008);
        // Restores the empty ByteString from the default instance.
        result_ = getDefaultInstance().getResult();

        return this;
      }

      // optional string feedssession = 5;
      private Object feedssession_ = "";

      /**
       * <code>optional string feedssession = 5;</code>
       */
      public boolean hasFeedssession() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }

      /**
       * <code>optional string feedssession = 5;</code>
       */
      public String getFeedssession() {
        Object ref = feedssession_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          feedssession_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <code>optional string feedssession = 5;</code>
       */
      public ByteString getFeedssessionBytes() {
        Object ref = feedssession_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          feedssession_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <code>optional string feedssession = 5;</code>
       */
      public Builder setFeedssession(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        feedssession_ = value;

        return this;
      }

      /**
       * <code>optional string feedssession = 5;</code>
       */
      public Builder setFeedssessionBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        feedssession_ = value;

        return this;
      }

      /**
       * <code>optional string feedssession = 5;</code>
       */
      public Builder clearFeedssession() {
        bitField0_ = (bitField0_ & ~0x00000010);
        feedssession_ = getDefaultInstance().getFeedssession();

        return this;
      }

      /**
       * Mirrors Response.isInitialized but without memoization, because builder fields keep
       * changing.
       */
      public final boolean isInitialized() {
        if (!hasRet()) {
          return false;
        }
        if (!hasVersion()) {
          return false;
        }
        return true;
      }

      /**
       * Builds first and checks afterwards, so a missing ret or version raises an exception naming
       * the incomplete message instead of returning it.
       */
      public Response build() {
        Response result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
              result);
        }
        return result;
      }

      /**
       * Values are copied whether or not their bit is set, while the new mask holds only the bits
       * that were set, so hasX on the result matches the builder.
       */
      public Response buildPartial() {
        Response result = new Response(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The static setters are the only way the builder writes into the message's private
        // fields.
        Response.setRet4(result, ret_);
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        Response.setVersion7(result, version_);
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        Response.setErrmsg2(result, errmsg_);
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        Response.setResult6(result, result_);
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        Response.setFeedssession2(result, feedssession_);
        // Written last, after all values, so the mask applies to the values just copied.
        Response.setBitField0(result, to_bitField0_);
        return result;
      }

      /**
       * Resets every field to the same defaults as initFields and clears all five presence bits.
       */
      public Builder clear() {
        super.clear();
        ret_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        version_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        errmsg_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        result_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000008);
        feedssession_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      /**
       * Makes a partial message from this builder and merges it into a fresh one; since merge
       * copies only present fields, unset values come back as defaults.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Response getDefaultInstanceForType() {
        return Response.getDefaultInstance();
      }

      /**
       * Parses a whole message from the stream and merges it into this builder instead of
       * replacing its fields.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Response parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error the partly filled message is kept so the finally block can merge
          // whatever was read before the exception is rethrown.
          parsedMessage = (Response) e.getUnfinishedMessage();
          throw e;
        } finally {
          // Runs both on success and on failure, so fields decoded before an error still reach the
          // builder.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Merging overwrites only fields that are present in other; fields absent there keep this
       * builder's values.
       */
      public Builder mergeFrom(Response other) {
        // The shared default has no presence bits, so merging it would change nothing; the
        // identity check skips the work.
        if (other == Response.getDefaultInstance()) {
          return this;
        }
        if (other.hasRet()) {
          setRet(other.getRet());
        }
        if (other.hasVersion()) {
          setVersion(other.getVersion());
        }
        if (other.hasErrmsg()) {
          // The raw String or ByteString is copied directly, bypassing setErrmsg, so no UTF-8
          // conversion takes place.
          bitField0_ |= 0x00000004;
          errmsg_ = Response.getErrmsg2(other);

        }
        if (other.hasResult()) {
          setResult(other.getResult());
        }
        if (other.hasFeedssession()) {
          bitField0_ |= 0x00000010;
          feedssession_ = Response.getFeedssession2(other);

        }

        return this;
      }
      /**
       * Presence mask with the same bit layout as Response.bitField0_.
       */
      private int bitField0_;
    }

    /**
     * Shared parser for all static parse methods; parsePartialFrom does not check required fields,
     * and the inherited parse methods do that check afterwards.
     */
    public static Parser<Response>
        PARSER =
        new AbstractParser<Response>() {
          public Response parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new Response(input, extensionRegistry, null);
          }
        };

    /**
     * Reads tags until the end of input and fills fields and presence bits as they appear; a field
     * seen twice keeps its last value.
     */
    private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults go in first, so fields absent from the input read as zero or empty rather than
      // null.
      initFields();
      boolean done = false;
      try {
        while (!done) {
          // A tag is (field number << 3) | wire type, so 8 is field 1 varint, 16 field 2 varint,
          // and 26, 34 and 42 are fields 3, 4 and 5 length-delimited.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of input, which ends the loop normally.
            case 0:
              done = true;
              break;
            default: {
              // Unrecognized tags are skipped; the loop stops early only when parseUnknownField
              // returns false.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              ret_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              version_ = input.readInt32();
              break;
            }
            // String fields are stored as raw ByteString here and decoded only when a string
            // getter is called.
            case 26: {
              bitField0_ |= 0x00000004;
              errmsg_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              result_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              feedssession_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception so callers such as
        // Builder.mergeFrom can recover what was read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are turned into InvalidProtocolBufferException, so callers only have
        // to handle one exception type for bad input.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on every path, including failures, before the message is returned or attached to an
        // exception.
        makeExtensionsImmutable();
      }
    }
  }

  /**
   * Read-only view shared by Response and Response.Builder, so code can read the five fields and
   * their presence bits from either.
   */
  public interface ResponseOrBuilder extends
      MessageLiteOrBuilder {

    // required int32 ret = 1;
    /**
     * <code>required int32 ret = 1;</code>
     */
    boolean hasRet();

    /**
     * <code>required int32 ret = 1;</code>
     */
    int getRet();

    // required int32 version = 2;
    /**
     * <code>required int32 version = 2;</code>
     */
    boolean hasVersion();

    /**
     * <code>required int32 version = 2;</code>
     */
    int getVersion();

    // optional string errmsg = 3;
    /**
     * <code>optional string errmsg = 3;</code>
     */
    boolean hasErrmsg();

    /**
     * <code>optional string errmsg = 3;</code>
     */
    String getErrmsg();

    /**
     * <code>optional string errmsg = 3;</code>
     */
    ByteString getErrmsgBytes();

    // optional bytes result = 4;
    /**
     * <code>optional bytes result = 4;</code>
     */
    boolean hasResult();

    /**
     * <code>optional bytes result = 4;</code>
     */
    ByteString getResult();

    // optional string feedssession = 5;
    /**
     * <code>optional string feedssession = 5;</code>
     */
    boolean hasFeedssession();

    /**
     * <code>optional string feedssession = 5;</code>
     */
    String getFeedssession();

    /**
     * <code>optional string feedssession = 5;</code>
     */
    ByteString getFeedssessionBytes();
  }
}
