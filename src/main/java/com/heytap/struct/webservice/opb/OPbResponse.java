/*
 * Defines two protocol buffer lite message types, Response and its repeated nested EchoCookie,
 * each with a Builder, a PARSER and wire encoding. Data enters either through a Builder's setters
 * or through PARSER, whose private stream constructor reads tagged fields into a new message. A
 * built or parsed message is read through its getters and written out by writeTo, which relies on
 * getSerializedSize having cached sizes first. Each class keeps a bitField0_ whose bits record
 * which fields are present; in builders, extra bits mark whether a repeated list is a private
 * mutable copy. Response requires ret and version, and each EchoCookie requires cookies and
 * expires; build() throws when these are absent, buildPartial() does not.
 */
package com.heytap.struct.webservice.opb;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the nested message types; the private constructor below stops anyone creating
 * instances of the outer class.
 */
public final class OPbResponse {
  private OPbResponse() {}
  /**
   * Leaves the registry untouched, since the body is empty.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by Response and Response.Builder, so callers can read either one the
   * same way. Each hasX reports presence from the holder's bit field, and each getX returns the
   * stored value, which is the field default when the field is absent.
   */
  public interface ResponseOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasRet();

    int getRet();

    boolean hasVersion();

    int getVersion();


    boolean hasErrmsg();

    String getErrmsg();

    /**
     * Returns the UTF-8 bytes of errmsg; implementations cache whichever form they convert to.
     */
    ByteString getErrmsgBytes();

    boolean hasResult();

    ByteString getResult();

    boolean hasFeedssession();

    String getFeedssession();

    ByteString getFeedssessionBytes();

    boolean hasReqGap();

    int getReqGap();

    boolean hasTerminatedReason();

    String getTerminatedReason();

    ByteString getTerminatedReasonBytes();

    boolean hasSign();

    String getSign();

    ByteString getSignBytes();

    /**
     * In a message this list cannot be modified; in a builder it is a read-only view.
     */
    List<EchoCookie> 
        getEchoCookieList();
    EchoCookie getEchoCookie(int index);

    int getEchoCookieCount();

  }

  /**
   * Immutable once built or parsed. Scalar fields are stored directly, string fields as either
   * String or ByteString, and nested cookies in a list that is unmodifiable or the shared empty
   * list.
   */
  public static final class Response extends
      GeneratedMessageLite implements
      ResponseOrBuilder {
    /**
     * Takes no field values from the builder here; Builder.buildPartial assigns every field after
     * this constructor returns.
     */
    private Response(GeneratedMessageLite.Builder builder) {
      super(builder);

    }
    /**
     * Used only for the default instance. The flag is ignored, and fields stay unset until the
     * static block calls initFields.
     */
    private Response(boolean noInit) {}

    /**
     * Shared empty message, compared by identity in Builder.mergeFrom to skip merging entirely.
     */
    private static final Response defaultInstance;
    public static Response getDefaultInstance() {
      return defaultInstance;
    }

    public Response getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Presence bits: 0x01 ret, 0x02 version, 0x04 errmsg, 0x08 result, 0x10 feedssession, 0x20
     * reqGap, 0x40 terminatedReason, 0x80 sign. The echoCookie list has no presence bit; an empty
     * list means absent.
     */
    private int bitField0_;

    /**
     * On the wire this field's tag is (1 << 3) | 0 = 8, which the parsing constructor matches.
     */
    public static final int RET_FIELD_NUMBER = 1;
    private int ret_;

    /**
     * True only when the field was set in a builder or read from input, even if its value is 0.
     */
    public boolean hasRet() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getRet() {
      return ret_;
    }

    public static final int VERSION_FIELD_NUMBER = 2;
    private int version_;

    public boolean hasVersion() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getVersion() {
      return version_;
    }


    public static final int ERRMSG_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString. Parsing stores raw bytes, builders may store either,
     * and the getters below convert between the two on demand.
     */
    private Object errmsg_;

    public boolean hasErrmsg() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Decodes the bytes as UTF-8 on first call. The decoded String replaces the bytes only when
     * they are valid UTF-8, so invalid input is decoded again on each call and its original bytes
     * stay available to getErrmsgBytes and writeTo.
     */
    public String getErrmsg() {
      Object ref = errmsg_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          errmsg_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a stored String once and caches the bytes so later serialization does not re-encode;
     * the next getErrmsg call then decodes again and may cache the String back.
     */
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
     * Raw byte payload with no string conversion; defaults to ByteString.EMPTY.
     */
    private ByteString result_;

    public boolean hasResult() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public ByteString getResult() {
      return result_;
    }

    public static final int FEEDSSESSION_FIELD_NUMBER = 5;
    /**
     * Same String-or-ByteString scheme as errmsg_.
     */
    private Object feedssession_;

    public boolean hasFeedssession() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * Same lazy decoding as getErrmsg: the decoded String is cached only for valid UTF-8.
     */
    public String getFeedssession() {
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

    /**
     * Tag on the wire is (6 << 3) | 0 = 48.
     */
    public static final int REQGAP_FIELD_NUMBER = 6;
    private int reqGap_;

    public boolean hasReqGap() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getReqGap() {
      return reqGap_;
    }

    public static final int TERMINATEDREASON_FIELD_NUMBER = 7;
    /**
     * Same String-or-ByteString scheme as errmsg_.
     */
    private Object terminatedReason_;

    public boolean hasTerminatedReason() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public String getTerminatedReason() {
      Object ref = terminatedReason_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          terminatedReason_ = s;
        }
        return s;
      }
    }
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

    public static final int SIGN_FIELD_NUMBER = 8;
    /**
     * Same String-or-ByteString scheme as errmsg_.
     */
    private Object sign_;

    public boolean hasSign() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public String getSign() {
      Object ref = sign_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          sign_ = s;
        }
        return s;
      }
    }
    public ByteString
        getSignBytes() {
      Object ref = sign_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        sign_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ECHOCOOKIE_FIELD_NUMBER = 9;
    /**
     * Unmodifiable after parsing or buildPartial, or the shared empty list; getters return it
     * directly without copying.
     */
    private List<EchoCookie> echoCookie_;

    public List<EchoCookie> getEchoCookieList() {
      return echoCookie_;
    }
    /**
     * Same list object as getEchoCookieList, typed through the read-only interface.
     */
    public List<? extends EchoCookieOrBuilder> 
        getEchoCookieOrBuilderList() {
      return echoCookie_;
    }
    public int getEchoCookieCount() {
      return echoCookie_.size();
    }
    /**
     * List.get throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
     */
    public EchoCookie getEchoCookie(int index) {
      return echoCookie_.get(index);
    }
    public EchoCookieOrBuilder getEchoCookieOrBuilder(
        int index) {
      return echoCookie_.get(index);
    }

    /**
     * Gives every field its default. Both the default instance and the parsing constructor call it
     * first, so absent fields read as 0, empty string, empty bytes or empty list rather than null.
     */
    private void initFields() {
      ret_ = 0;
      version_ = 0;
      errmsg_ = "";
      result_ = ByteString.EMPTY;
      feedssession_ = "";
      reqGap_ = 0;
      terminatedReason_ = "";
      sign_ = "";
      echoCookie_ = Collections.emptyList();
    }
    /**
     * Tri-state cache: -1 not yet computed, 0 a required field is missing, 1 complete. Caching
     * holds because the message's field values are not reassigned after construction, apart from
     * switching between String and ByteString forms.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // ret and version are required; missing either one fails the check even when every other
      // field is set.
      if (!hasRet()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasVersion()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Each nested cookie must have its own required cookies and expires, so one incomplete
      // cookie makes the whole response incomplete.
      for (int i = 0; i < getEchoCookieCount(); i++) {
        if (!getEchoCookie(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and caches the sizes of this message and its cookies first; writeMessage prefixes
      // each cookie with its length, which then comes from that cookie's cached size.
      getSerializedSize();
      // Fields go out in ascending field number and only when their presence bit is set, so an
      // unset field adds no bytes even though it holds a default value.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, ret_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, version_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Uses the bytes form so a String value is encoded once and cached for later writes.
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
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getSignBytes());
      }
      // Each cookie is written as a separate field 9 entry, keeping list order.
      for (int i = 0; i < echoCookie_.size(); i++) {
        output.writeMessage(9, echoCookie_.get(i));
      }
    }

    /**
     * -1 means not yet computed; once set, later calls and writeTo reuse it without walking the
     * fields again.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Each present field adds its tag plus payload size. For example, ret = 5 and version = 1
      // with nothing else set give 2 + 2 = 4 bytes: one tag byte and one varint byte each.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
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
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt32Size(6, reqGap_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeBytesSize(7, getTerminatedReasonBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeBytesSize(8, getSignBytes());
      }
      // computeMessageSize counts the tag, the length prefix and the cookie's own
      // getSerializedSize.
      for (int i = 0; i < echoCookie_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(9, echoCookie_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Mutable accumulator for a Response. Setters set a presence bit and store a value; build()
     * copies everything into a new message and checks required fields, while buildPartial() skips
     * the check.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Response, Builder> implements ResponseOrBuilder {

      /**
       * maybeForceBuilderInitialization has an empty body, so construction only sets the field
       * defaults declared below.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field and clears every bit. Bit 0x100 is the list-ownership flag, so after
       * clear the cookie list is the shared empty one and will be copied before any write.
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
        reqGap_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        terminatedReason_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        sign_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        echoCookie_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }

      /**
       * Copies by building a partial message and merging it into a fresh builder. Since
       * buildPartial freezes the cookie list, both builders then share it until one of them
       * writes, which copies first.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Response getDefaultInstanceForType() {
        return Response.getDefaultInstance();
      }

      /**
       * Throws an UninitializedMessageException when ret, version or any nested cookie's required
       * field is missing; buildPartial returns the message anyway.
       */
      public Response build() {
        Response result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every field value regardless of presence, but only present fields get their bit in
       * the message, so an unset field carries its default value and is never serialized.
       */
      public Response buildPartial() {
        Response result = new Response(this);
        // Builder and message use the same bit positions for the eight scalar and string fields,
        // so each bit is copied one to one; bit 0x100 is not carried across.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.ret_ = ret_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.version_ = version_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.errmsg_ = errmsg_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.result_ = result_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.feedssession_ = feedssession_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.reqGap_ = reqGap_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.terminatedReason_ = terminatedReason_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.sign_ = sign_;
        // When the builder owns a mutable list, wraps it unmodifiable and drops the ownership bit,
        // so message and builder can share it. Any later builder write goes through
        // ensureEchoCookieIsMutable, which copies first and leaves the built message unchanged.
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
          echoCookie_ = Collections.unmodifiableList(echoCookie_);
          bitField0_ = (bitField0_ & ~0x00000100);
        }
        result.echoCookie_ = echoCookie_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Copies only fields that are present in other, overwriting values already set here; cookies
       * are appended rather than replaced.
       */
      public Builder mergeFrom(Response other) {
        // The default instance has nothing present, so merging it would change nothing.
        if (other == Response.getDefaultInstance()) return this;
        if (other.hasRet()) {
          setRet(other.getRet());
        }
        if (other.hasVersion()) {
          setVersion(other.getVersion());
        }
        if (other.hasErrmsg()) {
          // Copies the stored String-or-ByteString reference directly, so no UTF-8 conversion
          // happens during a merge.
          bitField0_ |= 0x00000004;
          errmsg_ = other.errmsg_;
        }
        if (other.hasResult()) {
          setResult(other.getResult());
        }
        if (other.hasFeedssession()) {
          bitField0_ |= 0x00000010;
          feedssession_ = other.feedssession_;
        }
        if (other.hasReqGap()) {
          setReqGap(other.getReqGap());
        }
        if (other.hasTerminatedReason()) {
          bitField0_ |= 0x00000040;
          terminatedReason_ = other.terminatedReason_;
        }
        if (other.hasSign()) {
          bitField0_ |= 0x00000080;
          sign_ = other.sign_;
        }
        // With no cookies here, adopts the other's unmodifiable list without copying and clears
        // the ownership bit; otherwise copies its own list if needed and appends. Merging 2
        // cookies into a builder holding 1 leaves 3, in order.
        if (!other.echoCookie_.isEmpty()) {
          if (echoCookie_.isEmpty()) {
            echoCookie_ = other.echoCookie_;
            bitField0_ = (bitField0_ & ~0x00000100);
          } else {
            ensureEchoCookieIsMutable();
            echoCookie_.addAll(other.echoCookie_);
          }
        }

        return this;
      }

      /**
       * Same required-field rule as the message's isInitialized, but not cached, since builder
       * fields can change between calls.
       */
      public final boolean isInitialized() {
        if (!hasRet()) {
          return false;
        }
        if (!hasVersion()) {
          return false;
        }
        for (int i = 0; i < getEchoCookieCount(); i++) {
          if (!getEchoCookie(i).isInitialized()) {
            return false;
          }
        }
        return true;
      }

      /**
       * Parses a whole message from the stream and merges it in. On a parse error the partly read
       * message is still merged in the finally block before the exception propagates, so fields
       * read before the error stay in the builder.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Response parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Response) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message, plus 0x100 marking that echoCookie_ is a private ArrayList
       * this builder may change in place.
       */
      private int bitField0_;

      private int ret_ ;
      public boolean hasRet() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getRet() {
        return ret_;
      }
      /**
       * Sets presence even for 0, so an explicit 0 is written to the wire.
       */
      public Builder setRet(int value) {
        bitField0_ |= 0x00000001;
        ret_ = value;

        return this;
      }
      /**
       * Clears both presence and value, so a later build() fails the required-field check until
       * ret is set again.
       */
      public Builder clearRet() {
        bitField0_ = (bitField0_ & ~0x00000001);
        ret_ = 0;

        return this;
      }

      private int version_ ;
      public boolean hasVersion() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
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


      /**
       * Starts as the empty string with its presence bit clear.
       */
      private Object errmsg_ = "";
      public boolean hasErrmsg() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Unlike the message getter, always replaces the bytes with the decoded String, even when
       * they are not valid UTF-8.
       */
      public String getErrmsg() {
        Object ref = errmsg_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          errmsg_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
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
      /**
       * Rejects null before touching state, so a failed call leaves presence and value unchanged.
       */
      public Builder setErrmsg(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        errmsg_ = value;

        return this;
      }
      /**
       * Stores the bytes as given without UTF-8 validation; getErrmsg decodes them later.
       */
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
        bitField0_ = (bitField0_ & ~0x00000004);
        // The default instance's errmsg is the empty string set by initFields.
        errmsg_ = getDefaultInstance().getErrmsg();

        return this;
      }


      private ByteString result_ = ByteString.EMPTY;
      public boolean hasResult() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public ByteString getResult() {
        return result_;
      }
      /**
       * Stores the ByteString by reference; ByteString is immutable, so later changes by the
       * caller are not possible.
       */
      public Builder setResult(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        result_ = value;

        return this;
      }
      public Builder clearResult() {
        bitField0_ = (bitField0_ & ~0x00000008);
        result_ = getDefaultInstance().getResult();

        return this;
      }


      private Object feedssession_ = "";
      public boolean hasFeedssession() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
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
      /**
       * Same null rejection and presence rule as setErrmsg.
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
        bitField0_ = (bitField0_ & ~0x00000010);
        feedssession_ = getDefaultInstance().getFeedssession();

        return this;
      }


      private int reqGap_ ;
      public boolean hasReqGap() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getReqGap() {
        return reqGap_;
      }
      /**
       * Sets presence even for 0, so an explicit 0 gap is written to the wire.
       */
      public Builder setReqGap(int value) {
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
      public boolean hasTerminatedReason() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public String getTerminatedReason() {
        Object ref = terminatedReason_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          terminatedReason_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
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
       * Same null rejection and presence rule as setErrmsg.
       */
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
        bitField0_ = (bitField0_ & ~0x00000040);
        terminatedReason_ = getDefaultInstance().getTerminatedReason();

        return this;
      }


      private Object sign_ = "";
      public boolean hasSign() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public String getSign() {
        Object ref = sign_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          sign_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getSignBytes() {
        Object ref = sign_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          sign_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same null rejection and presence rule as setErrmsg.
       */
      public Builder setSign(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        sign_ = value;

        return this;
      }
      public Builder setSignBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        sign_ = value;

        return this;
      }
      public Builder clearSign() {
        bitField0_ = (bitField0_ & ~0x00000080);
        sign_ = getDefaultInstance().getSign();

        return this;
      }


      /**
       * Starts as the shared immutable empty list; bit 0x100 clear means this builder does not own
       * it and must copy it before any change.
       */
      private List<EchoCookie> echoCookie_ =
        Collections.emptyList();
      /**
       * Copy on write: the first mutation after creation, clear, buildPartial or adopting another
       * message's list copies into a new ArrayList and sets the ownership bit; later mutations
       * change that copy directly.
       */
      private void ensureEchoCookieIsMutable() {
        if (!((bitField0_ & 0x00000100) == 0x00000100)) {
          echoCookie_ = new ArrayList<EchoCookie>(echoCookie_);
          bitField0_ |= 0x00000100;
         }
      }

      /**
       * Read-only view over the current list object; once a later write replaces the list with a
       * copy, this view no longer reflects further changes.
       */
      public List<EchoCookie> getEchoCookieList() {
        return Collections.unmodifiableList(echoCookie_);
      }
      public int getEchoCookieCount() {
        return echoCookie_.size();
      }
      public EchoCookie getEchoCookie(int index) {
        return echoCookie_.get(index);
      }
      /**
       * Replaces the cookie at index; List.set throws IndexOutOfBoundsException for an
       * out-of-range index, after the list has already been copied.
       */
      public Builder setEchoCookie(
          int index, EchoCookie value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureEchoCookieIsMutable();
        echoCookie_.set(index, value);

        return this;
      }
      /**
       * Calls build() on the nested builder, so this throws when that cookie lacks cookies or
       * expires.
       */
      public Builder setEchoCookie(
          int index, EchoCookie.Builder builderForValue) {
        ensureEchoCookieIsMutable();
        echoCookie_.set(index, builderForValue.build());

        return this;
      }
      public Builder addEchoCookie(EchoCookie value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureEchoCookieIsMutable();
        echoCookie_.add(value);

        return this;
      }
      /**
       * Inserts at index and shifts later cookies right; an index equal to the count appends.
       */
      public Builder addEchoCookie(
          int index, EchoCookie value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureEchoCookieIsMutable();
        echoCookie_.add(index, value);

        return this;
      }
      /**
       * Builds the nested cookie first, so an incomplete cookie builder throws and nothing is
       * added.
       */
      public Builder addEchoCookie(
          EchoCookie.Builder builderForValue) {
        ensureEchoCookieIsMutable();
        echoCookie_.add(builderForValue.build());

        return this;
      }
      public Builder addEchoCookie(
          int index, EchoCookie.Builder builderForValue) {
        ensureEchoCookieIsMutable();
        echoCookie_.add(index, builderForValue.build());

        return this;
      }
      /**
       * Takes ownership of the list, then appends every element of values in iteration order.
       */
      public Builder addAllEchoCookie(
          Iterable<? extends EchoCookie> values) {
        ensureEchoCookieIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, echoCookie_);

        return this;
      }
      /**
       * Replaces the reference rather than clearing in place, because the current list may be
       * shared with a built message.
       */
      public Builder clearEchoCookie() {
        echoCookie_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000100);

        return this;
      }
      /**
       * Removes one cookie and shifts later ones left; an out-of-range index throws from
       * List.remove.
       */
      public Builder removeEchoCookie(int index) {
        ensureEchoCookieIsMutable();
        echoCookie_.remove(index);

        return this;
      }

    }

    static {
      // Creates the shared empty instance with the no-init constructor and then fills defaults;
      // every presence bit stays 0.
      defaultInstance = new Response(true);
      defaultInstance.initFields();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the prototype's present fields; its cookie list is shared until the new builder
     * writes to it.
     */
    public static Builder newBuilder(Response prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Backs every parseFrom and parseDelimitedFrom below; parsePartialFrom itself does no
     * required-field check, while the base class's parseFrom methods check the result and throw
     * when it is incomplete.
     */
    public static Parser<Response> PARSER =
        new AbstractParser<Response>() {
      public Response parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Response(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Response> getParserForType() {
      return PARSER;
    }

    /**
     * Reads tag and value pairs until end of input, storing scalars and appending cookies. Any
     * error attaches this partly filled message to the thrown exception.
     */
    private Response(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults first, so fields absent from the input read as defaults afterward.
      initFields();
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          // A tag is field number << 3 | wire type; readTag returns 0 at end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unrecognised tags, including a known field number with an unexpected wire type, go
            // to parseUnknownField; when it returns false the loop ends.
            default:
              {
                if (!parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            // 8 is field 1 as a varint. A repeated occurrence overwrites the earlier value, so the
            // last one wins; the same holds for every scalar and string case below.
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
            // 26 is field 3 with wire type 2, length-delimited; the bytes stay raw and are decoded
            // only when getErrmsg is called.
            case 26: {
              bitField0_ |= 0x00000004;
              errmsg_ = input.readBytes();
              break;
            }
            // 34 is field 4, length-delimited, kept as raw bytes with no decoding.
            case 34: {
              bitField0_ |= 0x00000008;
              result_ = input.readBytes();
              break;
            }
            // 42 is field 5, length-delimited.
            case 42: {
              bitField0_ |= 0x00000010;
              feedssession_ = input.readBytes();
              break;
            }
            // 48 is field 6 as a varint.
            case 48: {
              bitField0_ |= 0x00000020;
              reqGap_ = input.readInt32();
              break;
            }
            // 58 is field 7, length-delimited.
            case 58: {
              bitField0_ |= 0x00000040;
              terminatedReason_ = input.readBytes();
              break;
            }
            // 66 is field 8, length-delimited.
            case 66: {
              bitField0_ |= 0x00000080;
              sign_ = input.readBytes();
              break;
            }
            // 74 is field 9, length-delimited. A fresh ArrayList replaces the default empty list
            // on the first cookie only; mutable_bitField0_ tracks that, apart from the presence
            // bits.
            case 74: {
              if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                echoCookie_ = new ArrayList<EchoCookie>();
                mutable_bitField0_ |= 0x00000100;
              }
              // The nested cookie is read with EchoCookie.PARSER through parsePartialFrom, so a
              // cookie missing required fields is accepted here and only flagged later by
              // isInitialized.
              echoCookie_.add(input.readMessage(EchoCookie.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message so Builder.mergeFrom can keep the fields read so
        // far.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are rethrown as InvalidProtocolBufferException with the same text and
        // the partial message attached.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs even on failure, so any message that escapes, whole or partial, has an unmodifiable
        // cookie list.
        if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
          echoCookie_ = Collections.unmodifiableList(echoCookie_);
        }
        this.makeExtensionsImmutable();
      }
    }

    /**
     * Each overload delegates to PARSER, which throws if the parsed message lacks a required
     * field.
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
     * Reads a varint length prefix, then exactly that many bytes as one message, so several
     * messages can follow one another on a stream.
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
    public static Response parseFrom(
        CodedInputStream input)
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
     * Delegates Java serialization replacement to the base class.
     */
    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    private static final long serialVersionUID = 0L;
  }

  /**
   * Read view shared by EchoCookie and its builder: repeated domain strings, plus the cookies and
   * expires fields.
   */
  public interface EchoCookieOrBuilder extends
      MessageLiteOrBuilder {

    List<String> getDomainList();
    int getDomainCount();
    String getDomain(int index);
    ByteString
        getDomainBytes(int index);

    boolean hasCookies();
    String getCookies();
    ByteString getCookiesBytes();

    boolean hasExpires();
    long getExpires();

  }

  /**
   * One cookie entry nested in Response: a list of domain strings, a cookies string and an expires
   * value held as a signed 64-bit integer; cookies and expires are required, domains may be empty.
   */
  public static final class EchoCookie extends
      GeneratedMessageLite implements
      EchoCookieOrBuilder {
    private EchoCookie(GeneratedMessageLite.Builder builder) {
      super(builder);

    }
    private EchoCookie(boolean noInit) {}

    private static final EchoCookie defaultInstance;
    public static EchoCookie getDefaultInstance() {
      return defaultInstance;
    }

    public EchoCookie getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Message presence bits: 0x01 cookies, 0x02 expires. The builder uses other positions (0x01
     * domain ownership, 0x02 cookies, 0x04 expires), and buildPartial shifts them.
     */
    private int bitField0_;

    public static final int DOMAIN_FIELD_NUMBER = 1;
    /**
     * LazyStringList holding each domain as String or ByteString and converting per element on
     * access.
     */
    private LazyStringList domain_;

    public List<String>
        getDomainList() {
      return domain_;
    }
    public int getDomainCount() {
      return domain_.size();
    }
    public String getDomain(int index) {
      return domain_.get(index);
    }
    public ByteString
        getDomainBytes(int index) {
      // Returns the element's UTF-8 bytes; writeTo and getSerializedSize use this form.
      return domain_.getByteString(index);
    }

    public static final int COOKIES_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString scheme as Response's string fields.
     */
    private Object cookies_;

    public boolean hasCookies() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Caches the decoded String only when the bytes are valid UTF-8.
     */
    public String getCookies() {
      Object ref = cookies_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          cookies_ = s;
        }
        return s;
      }
    }
    public ByteString
        getCookiesBytes() {
      Object ref = cookies_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        cookies_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int EXPIRES_FIELD_NUMBER = 3;
    /**
     * Signed 64-bit value, written as an int64 varint.
     */
    private long expires_;

    public boolean hasExpires() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getExpires() {
      return expires_;
    }

    /**
     * Domain list defaults to the shared empty lazy list.
     */
    private void initFields() {
      domain_ = LazyStringArrayList.EMPTY;
      cookies_ = "";
      expires_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Only cookies and expires are checked; an empty domain list still passes.
      if (!hasCookies()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasExpires()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      // Each domain is written as its own field 1 entry, not packed, in list order.
      for (int i = 0; i < domain_.size(); i++) {
        output.writeBytes(1, domain_.getByteString(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(2, getCookiesBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(3, expires_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Each domain costs its length prefix and bytes, plus one tag byte. Domains "a" and "bc"
      // give data 2 + 3 = 5, plus 2 tag bytes, for 7.
      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < domain_.size(); i++) {
          dataSize += CodedOutputStream
            .computeBytesSizeNoTag(domain_.getByteString(i));
        }
        size += dataSize;
        // Field 1 with wire type 2 has tag 10, which fits in one byte, hence 1 byte per element.
        size += 1 * getDomainList().size();
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(2, getCookiesBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt64Size(3, expires_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Mutable accumulator for EchoCookie with a copy-on-write domain list.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          EchoCookie, Builder> implements EchoCookieOrBuilder {

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Clears the three builder bits: 0x01 domain ownership, 0x02 cookies, 0x04 expires.
       */
      public Builder clear() {
        super.clear();
        domain_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        cookies_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        expires_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public EchoCookie getDefaultInstanceForType() {
        return EchoCookie.getDefaultInstance();
      }

      public EchoCookie build() {
        EchoCookie result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Remaps builder bits to message bits: builder 0x02 (cookies) becomes 0x01 and 0x04
       * (expires) becomes 0x02. A builder with bitField0_ 0x07 yields a message with 0x03.
       */
      public EchoCookie buildPartial() {
        EchoCookie result = new EchoCookie(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Freezes an owned domain list so the message can share it, and drops the ownership bit so
        // later builder edits copy first.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          domain_ = new UnmodifiableLazyStringList(
              domain_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.domain_ = domain_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.cookies_ = cookies_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.expires_ = expires_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Domains follow the same rule as Response cookies: adopt the other's list when empty here,
       * otherwise copy if needed and append.
       */
      public Builder mergeFrom(EchoCookie other) {
        if (other == EchoCookie.getDefaultInstance()) return this;
        if (!other.domain_.isEmpty()) {
          if (domain_.isEmpty()) {
            domain_ = other.domain_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureDomainIsMutable();
            domain_.addAll(other.domain_);
          }

        }
        // Copies the stored String-or-ByteString reference directly, without conversion.
        if (other.hasCookies()) {
          bitField0_ |= 0x00000002;
          cookies_ = other.cookies_;
        }
        if (other.hasExpires()) {
          // setExpires sets the builder's 0x04 bit, which buildPartial maps to the message's 0x02.
          setExpires(other.getExpires());
        }

        return this;
      }

      public final boolean isInitialized() {
        if (!hasCookies()) {
          return false;
        }
        if (!hasExpires()) {
          return false;
        }
        return true;
      }

      /**
       * Same partial-merge-on-error behaviour as Response.Builder.mergeFrom.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        EchoCookie parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (EchoCookie) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private LazyStringList domain_ = LazyStringArrayList.EMPTY;
      /**
       * Copies into a new LazyStringArrayList before the first mutation while the list is shared
       * or the immutable empty default.
       */
      private void ensureDomainIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          domain_ = new LazyStringArrayList(domain_);
          bitField0_ |= 0x00000001;
         }
      }
      /**
       * Read-only view over the current list object; a later copy on write is not reflected.
       */
      public List<String>
          getDomainList() {
        return Collections.unmodifiableList(domain_);
      }
      public int getDomainCount() {
        return domain_.size();
      }
      public String getDomain(int index) {
        return domain_.get(index);
      }
      public ByteString
          getDomainBytes(int index) {
        return domain_.getByteString(index);
      }
      /**
       * List.set throws IndexOutOfBoundsException for an out-of-range index, after the list has
       * been copied.
       */
      public Builder setDomain(
          int index, String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureDomainIsMutable();
        domain_.set(index, value);

        return this;
      }
      public Builder addDomain(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureDomainIsMutable();
        domain_.add(value);

        return this;
      }
      public Builder addAllDomain(
          Iterable<String> values) {
        ensureDomainIsMutable();
        // Uses the builder base class addAll to append every value to the owned list.
        super.addAll(values, domain_);

        return this;
      }
      /**
       * Replaces the reference with the shared empty list rather than clearing in place, since the
       * old list may be shared with a built message.
       */
      public Builder clearDomain() {
        domain_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
      /**
       * Stores the raw bytes as one element; getDomain decodes them on demand.
       */
      public Builder addDomainBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureDomainIsMutable();
        domain_.add(value);

        return this;
      }

      private Object cookies_ = "";
      public boolean hasCookies() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Always caches the decoded String, even for invalid UTF-8.
       */
      public String getCookies() {
        Object ref = cookies_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          cookies_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getCookiesBytes() {
        Object ref = cookies_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          cookies_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Builder bit 0x02 is cookies here, mapped to the message's 0x01 in buildPartial.
       */
      public Builder setCookies(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        cookies_ = value;

        return this;
      }
      public Builder setCookiesBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        cookies_ = value;

        return this;
      }
      /**
       * Clears presence, so build() fails until cookies is set again.
       */
      public Builder clearCookies() {
        bitField0_ = (bitField0_ & ~0x00000002);
        cookies_ = getDefaultInstance().getCookies();

        return this;
      }


      private long expires_ ;
      public boolean hasExpires() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getExpires() {
        return expires_;
      }
      /**
       * Sets the builder's 0x04 bit even for 0, so an explicit 0 is written.
       */
      public Builder setExpires(long value) {
        bitField0_ |= 0x00000004;
        expires_ = value;

        return this;
      }
      public Builder clearExpires() {
        bitField0_ = (bitField0_ & ~0x00000004);
        expires_ = 0L;

        return this;
      }

    }

    static {
      // Shared empty instance with all bits clear and default fields.
      defaultInstance = new EchoCookie(true);
      defaultInstance.initFields();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(EchoCookie prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used by the parseFrom overloads below and by Response parsing for each nested cookie.
     */
    public static Parser<EchoCookie> PARSER =
        new AbstractParser<EchoCookie>() {
      public EchoCookie parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new EchoCookie(input, extensionRegistry);
      }
    };

    @Override
    public Parser<EchoCookie> getParserForType() {
      return PARSER;
    }

    /**
     * Reads domain entries, cookies and expires until end of input, attaching the partial message
     * to any error.
     */
    private EchoCookie(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default:
              {
                if (!parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            // 10 is field 1, length-delimited. Each occurrence appends one domain, allocating a
            // fresh list on the first.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                domain_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000001;
              }
              // Stores raw bytes; conversion to String happens per element on access.
              domain_.add(input.readBytes());
              break;
            }
            // 18 is field 2, length-delimited; sets message bit 0x01.
            case 18: {
              bitField0_ |= 0x00000001;
              cookies_ = input.readBytes();
              break;
            }
            // 24 is field 3 as a varint, read as a signed 64-bit value.
            case 24: {
              bitField0_ |= 0x00000002;
              expires_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Wraps the list read-only even when parsing fails.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          domain_ = new UnmodifiableLazyStringList(domain_);
        }
        this.makeExtensionsImmutable();
      }
    }

    /**
     * Delegates to PARSER, which rejects a result missing cookies or expires.
     */
    public static EchoCookie parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static EchoCookie parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EchoCookie parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static EchoCookie parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EchoCookie parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static EchoCookie parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static EchoCookie parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static EchoCookie parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static EchoCookie parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static EchoCookie parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    private static final long serialVersionUID = 0L;
  }


}
