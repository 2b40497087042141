/*
 * Holds the protobuf lite message Response: int32 fields ret, version and reqGap, string fields
 * errmsg, feedssession and terminatedReason, and a bytes field result, with ret and version
 * required by isInitialized. Wire input becomes a Response through PARSER, which runs the private
 * stream constructor's tag loop. Builder collects values, and buildPartial copies them into a new
 * Response through the static raw setters. Message and Builder each keep their own bitField0_,
 * whose bits 0x01 through 0x40 mark fields 1 to 7 as present; the has* methods, writeTo and
 * getSerializedSize all read those bits. String fields hold either a String or a ByteString, and
 * their getters switch the cached form on demand.
 */
package com.heytap.pictorial.basic.network.pb.proto.PbPubResponse;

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

public final class PbPubResponse {
  private PbPubResponse() {}
  /**
   * Adds nothing to the registry, since the message declares no extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view shared by Response and its Builder. Each string field is offered both as a
   * decoded String and as raw UTF-8 bytes, and each field has a has* method that reports presence
   * separately from its value.
   */
  public interface ResponseOrBuilder extends MessageLiteOrBuilder {
    String getErrmsg();

    ByteString getErrmsgBytes();

    String getFeedssession();

    ByteString getFeedssessionBytes();

    int getReqGap();

    ByteString getResult();

    int getRet();

    String getTerminatedReason();

    ByteString getTerminatedReasonBytes();

    int getVersion();

    boolean hasErrmsg();

    boolean hasFeedssession();

    boolean hasReqGap();

    boolean hasResult();

    boolean hasRet();

    boolean hasTerminatedReason();

    boolean hasVersion();
  }

  public static final class Response extends
      GeneratedMessageLite
      implements ResponseOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use Response.newBuilder() to construct.
    private Response(GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    /**
     * Used only by the static block to create the default instance. It leaves every field at its
     * Java default (null for the object fields), so initFields must run afterwards before any
     * getter is called.
     */
    private Response(boolean noInit) {}

    /**
     * Builder.buildPartial passes null for the marker. The marker only selects this overload,
     * which delegates to the private builder constructor.
     */
    public Response(GeneratedMessageLite.Builder builder, ConstructorMarker marker) {
      this(builder);
    }

    /**
     * PARSER passes null for the marker to reach the private parsing constructor below.
     */
    public Response(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry,
        ConstructorMarker marker)
        throws InvalidProtocolBufferException {
      this(input, extensionRegistry);
    }

    private Response(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets every field to its default first, so any field missing from the input reads as 0, ""
      // or an empty ByteString while its presence bit stays clear.
      initFields();
      boolean done = false;
      try {
        while (!done) {
          // A tag packs the field number and the wire type as (number << 3) | type. readTag
          // returns 0 at the end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 is field 1 with wire type 0 (varint), i.e. 1 << 3 | 0. A field repeated in the
            // input is overwritten, so the last value wins.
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
            // Tag 26 is field 3 with wire type 2 (length-delimited), i.e. 3 << 3 | 2. The bytes
            // are stored undecoded, and conversion to String waits until getErrmsg is called.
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
            // Tag 48 is field 6 as a varint (6 << 3 | 0). Tag 58 below is field 7,
            // length-delimited (7 << 3 | 2).
            case 48: {
              bitField0_ |= 0x00000020;
              reqGap_ = input.readInt32();
              break;
            }
            case 58: {
              bitField0_ |= 0x00000040;
              terminatedReason_ = input.readBytes();
              break;
            }
            // Takes unknown field numbers, and also known numbers with an unexpected wire type:
            // tag 9 (field 1, wire type 1) lands here rather than in case 8. The loop stops when
            // parseUnknownField returns false.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the exception, so Builder.mergeFrom can still
        // merge the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O errors are wrapped so that callers only ever see
        // InvalidProtocolBufferException, with the partial message attached.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }

    /**
     * Returns the stored object, String or ByteString, without converting it. Builder.mergeFrom
     * uses this to copy a string field without decoding it.
     */
    public static Object getRawErrmsg(Response response) {
      return response.errmsg_;
    }

    public static Object getRawFeedssession(Response response) {
      return response.feedssession_;
    }

    public static Object getRawTerminatedReason(Response response) {
      return response.terminatedReason_;
    }

    /**
     * These static setters write fields directly and do not touch presence bits, except
     * setBitField0, which replaces all bits at once. buildPartial calls setBitField0 after setting
     * all the values.
     */
    public static void setBitField0(Response response, int bitField0) {
      response.bitField0_ = bitField0;
    }

    public static void setRawErrmsg(Response response, Object errmsg) {
      response.errmsg_ = errmsg;
    }

    public static void setRawFeedssession(Response response, Object feedssession) {
      response.feedssession_ = feedssession;
    }

    public static void setReqGap2(Response response, int reqGap) {
      response.reqGap_ = reqGap;
    }

    public static void setResult2(Response response, ByteString result) {
      response.result_ = result;
    }

    public static void setRet2(Response response, int ret) {
      response.ret_ = ret;
    }

    public static void setRawTerminatedReason(Response response, Object terminatedReason) {
      response.terminatedReason_ = terminatedReason;
    }

    public static void setVersion2(Response response, int version) {
      response.version_ = version;
    }

    /**
     * Assigned once in the static block. The default instance has no presence bits set.
     */
    private static final Response defaultInstance;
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
     * Presence bits: 0x01 ret, 0x02 version, 0x04 errmsg, 0x08 result, 0x10 feedssession, 0x20
     * reqGap, 0x40 terminatedReason.
     */
    private int bitField0_;
    public static final int RET_FIELD_NUMBER = 1;
    private int ret_;
    @Override
    public boolean hasRet() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public int getRet() {
      return ret_;
    }

    public static final int VERSION_FIELD_NUMBER = 2;
    private int version_;
    @Override
    public boolean hasVersion() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public int getVersion() {
      return version_;
    }

    public static final int ERRMSG_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString. The getters below replace one form with the other as
     * they are called.
     */
    private Object errmsg_;
    @Override
    public boolean hasErrmsg() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @Override
    public String getErrmsg() {
      Object ref = errmsg_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          errmsg_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a cached String to UTF-8 and stores the ByteString in its place. writeTo and
     * getSerializedSize call this, so serialising switches the field to the byte form.
     */
    @Override
    public ByteString
        getErrmsgBytes() {
      Object ref = errmsg_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        errmsg_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int RESULT_FIELD_NUMBER = 4;
    /**
     * Plain bytes with no String view, so there is no caching or UTF-8 check.
     */
    private ByteString result_;
    @Override
    public boolean hasResult() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    @Override
    public ByteString getResult() {
      return result_;
    }

    public static final int FEEDSSESSION_FIELD_NUMBER = 5;
    private Object feedssession_;
    @Override
    public boolean hasFeedssession() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    @Override
    public String getFeedssession() {
      Object ref = feedssession_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          feedssession_ = s;
        }
        return s;
      }
    }
    @Override
    public ByteString
        getFeedssessionBytes() {
      Object ref = feedssession_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        feedssession_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int REQGAP_FIELD_NUMBER = 6;
    private int reqGap_;
    @Override
    public boolean hasReqGap() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    @Override
    public int getReqGap() {
      return reqGap_;
    }

    public static final int TERMINATEDREASON_FIELD_NUMBER = 7;
    private Object terminatedReason_;
    @Override
    public boolean hasTerminatedReason() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    @Override
    public String getTerminatedReason() {
      Object ref = terminatedReason_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          terminatedReason_ = s;
        }
        return s;
      }
    }
    @Override
    public ByteString
        getTerminatedReasonBytes() {
      Object ref = terminatedReason_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        terminatedReason_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Sets default values only. Presence bits are left as they are, so callers rely on bitField0_
     * already being 0.
     */
    private void initFields() {
      ret_ = 0;
      version_ = 0;
      errmsg_ = "";
      result_ = ByteString.EMPTY;
      feedssession_ = "";
      reqGap_ = 0;
      terminatedReason_ = "";
    }
    /**
     * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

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

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // The result is discarded. The call fills memoizedSerializedSize before any bytes are
      // written.
      getSerializedSize();
      // Writes only present fields, in field-number order from 1 to 7. A present field holding its
      // default value, such as ret = 0, is still written.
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
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, reqGap_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getTerminatedReasonBytes());
      }
    }

    /**
     * Cache for getSerializedSize. -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, ret_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, version_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getErrmsgBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, result_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getFeedssessionBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, reqGap_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, getTerminatedReasonBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Hands Java serialisation over to the superclass's replacement object.
     */
    @Override
    public Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * All parseFrom overloads delegate to PARSER. AbstractParser's parseFrom checks isInitialized
     * on the result, so input that lacks ret or version fails with InvalidProtocolBufferException.
     */
    public static Response parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Response parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Response parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Response parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Response parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Response parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then parses exactly that many bytes as one message.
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

    public static Builder newBuilder() { return Builder.newInstance(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and copies only the fields the prototype marks as present.
     */
    public static Builder newBuilder(Response prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable collector for Response values. Setters mark presence bits and return this for
     * chaining, and build or buildPartial produce a new Response from the current state.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Response, Builder>
        implements ResponseOrBuilder {
      // Construct using Response.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      public static Builder newInstance() {
        return create();
      }

      /**
       * Empty, so construction does nothing beyond the field initialisers.
       */
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        Builder builder = new Builder();
        return builder;
      }

      /**
       * Same bit layout as the message's bitField0_, but kept separately and changed by each set*,
       * clear* and merge call.
       */
      private int bitField0_;

      @Override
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
        reqGap_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        terminatedReason_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Response getDefaultInstanceForType() {
        return Response.getDefaultInstance();
      }

      @Override
      public Response build() {
        Response result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Response buildPartial() {
        // Copies every value regardless of presence, then copies just the seven presence bits. For
        // example, builder bits 0x05 (ret and errmsg) give the result bits 0x05, and its other
        // fields carry whatever the builder holds.
        Response result = new Response(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        Response.setRet2(result, ret_);
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        Response.setVersion2(result, version_);
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        Response.setRawErrmsg(result, errmsg_);
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        Response.setResult2(result, result_);
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        Response.setRawFeedssession(result, feedssession_);
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        Response.setReqGap2(result, reqGap_);
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        Response.setRawTerminatedReason(result, terminatedReason_);
        // Set last, replacing the bits left by the constructor with exactly the builder's presence
        // bits.
        Response.setBitField0(result, to_bitField0_);
        return result;
      }

      @Override
      public Builder mergeFrom(Response other) {
        if (other == Response.getDefaultInstance()) return this;
        if (other.hasRet()) {
          setRet(other.getRet());
        }
        if (other.hasVersion()) {
          setVersion(other.getVersion());
        }
        if (other.hasErrmsg()) {
          // Copies the stored form, String or ByteString, as it is, avoiding a decode.
          bitField0_ |= 0x00000004;
          errmsg_ = Response.getRawErrmsg(other);
        }
        if (other.hasResult()) {
          setResult(other.getResult());
        }
        if (other.hasFeedssession()) {
          bitField0_ |= 0x00000010;
          feedssession_ = Response.getRawFeedssession(other);
        }
        if (other.hasReqGap()) {
          setReqGap(other.getReqGap());
        }
        if (other.hasTerminatedReason()) {
          bitField0_ |= 0x00000040;
          terminatedReason_ = Response.getRawTerminatedReason(other);
        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasRet()) {
          
          return false;
        }
        if (!hasVersion()) {
          
          return false;
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
          // Parses without the required-field check, so input missing ret or version still merges
          // here and is only caught by build.
          Response parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // On a parse error, takes the partial message attached to the exception so the finally
            // block can merge what was read before rethrowing.
            parsedMessage = (Response) e.getUnfinishedMessage();
            throw e;
          } finally {
            // Runs on both success and failure. It is skipped only when nothing was parsed and no
            // partial message is available.
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
      }
      private int ret_ ;
      @Override
      public boolean hasRet() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      @Override
      public int getRet() {
        return ret_;
      }
      /**
       * Sets the presence bit even for 0, so a set value of 0 is still written, unlike a cleared
       * one.
       */
      public Builder setRet(int value) {
        bitField0_ |= 0x00000001;
        ret_ = value;
        
        return this;
      }
      public Builder clearRet() {
        bitField0_ = (bitField0_ & ~0x00000001);
        ret_ = 0;
        return this;
      }

      private int version_ ;
      @Override
      public boolean hasVersion() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      @Override
      public int getVersion() {
        return version_;
      }
      public Builder setVersion(int value) {
        bitField0_ |= 0x00000002;
        version_ = value;
        
        return this;
      }
      public Builder clearVersion() {
        bitField0_ = (bitField0_ & ~0x00000002);
        version_ = 0;
        return this;
      }

      private Object errmsg_ = "";
      @Override
      public boolean hasErrmsg() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      @Override
      public String getErrmsg() {
        Object ref = errmsg_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          errmsg_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public ByteString
          getErrmsgBytes() {
        Object ref = errmsg_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          errmsg_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setErrmsg(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        errmsg_ = value;
        
        return this;
      }
      public Builder setErrmsgBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        errmsg_ = value;
        
        return this;
      }
      public Builder clearErrmsg() {
        // Restores the default instance's value, which initFields set to the empty string.
        bitField0_ = (bitField0_ & ~0x00000004);
        errmsg_ = getDefaultInstance().getErrmsg();
        return this;
      }

      private ByteString result_ = ByteString.EMPTY;
      @Override
      public boolean hasResult() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      @Override
      public ByteString getResult() {
        return result_;
      }
      public Builder setResult(ByteString value) {
        // Rejects null. The ByteString reference is stored as given.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        result_ = value;
        
        return this;
      }
      public Builder clearResult() {
        // Resets the value to the default instance's empty bytes and clears presence bit 0x08.
        bitField0_ = (bitField0_ & ~0x00000008);
        result_ = getDefaultInstance().getResult();
        return this;
      }

      private Object feedssession_ = "";
      @Override
      public boolean hasFeedssession() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      @Override
      public String getFeedssession() {
        Object ref = feedssession_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          feedssession_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public ByteString
          getFeedssessionBytes() {
        Object ref = feedssession_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          feedssession_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setFeedssession(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        feedssession_ = value;
        
        return this;
      }
      public Builder setFeedssessionBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        feedssession_ = value;
        
        return this;
      }
      public Builder clearFeedssession() {
        // Resets to the empty string from the default instance and clears bit 0x10.
        bitField0_ = (bitField0_ & ~0x00000010);
        feedssession_ = getDefaultInstance().getFeedssession();
        return this;
      }

      private int reqGap_ ;
      @Override
      public boolean hasReqGap() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      @Override
      public int getReqGap() {
        return reqGap_;
      }
      public Builder setReqGap(int value) {
        // Marks field 6 present. Any int is accepted, including negative values, which take 10
        // varint bytes on the wire.
        bitField0_ |= 0x00000020;
        reqGap_ = value;
        
        return this;
      }
      public Builder clearReqGap() {
        bitField0_ = (bitField0_ & ~0x00000020);
        reqGap_ = 0;
        return this;
      }

      private Object terminatedReason_ = "";
      @Override
      public boolean hasTerminatedReason() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      @Override
      public String getTerminatedReason() {
        Object ref = terminatedReason_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          terminatedReason_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public ByteString
          getTerminatedReasonBytes() {
        Object ref = terminatedReason_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          terminatedReason_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setTerminatedReason(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        terminatedReason_ = value;
        
        return this;
      }
      public Builder setTerminatedReasonBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        terminatedReason_ = value;
        
        return this;
      }
      public Builder clearTerminatedReason() {
        // Resets to the empty string from the default instance and clears bit 0x40.
        bitField0_ = (bitField0_ & ~0x00000040);
        terminatedReason_ = getDefaultInstance().getTerminatedReason();
        return this;
      }
    }

    /**
     * Every parse entry point on Response and Builder ends here. parsePartialFrom runs the stream
     * constructor and does not check required fields.
     */
    public static Parser<Response> PARSER =
        new AbstractParser<Response>() {
      @Override
      public Response parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Response(input, extensionRegistry, null);
      }
    };

    static {
      // initFields must follow the no-init constructor. Without it, the string getters and
      // getResult of the default instance would return null, and the clear* methods would copy
      // that null into builders.
      defaultInstance = new Response(true);
      defaultInstance.initFields();
    }
  }
}
