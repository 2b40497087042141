/*
 * Defines two protocol-buffer message types for a response payload. QueryWord pairs a required
 * query word string with a required web URL string. QueryWordWrapper holds a required group id, a
 * repeated list of QueryWord entries, and optional int and string settings. Each message is
 * immutable once built: values are read from the wire by a static PARSER, or assembled in a
 * Builder and frozen with build() or buildPartial(), and written back out with writeTo and
 * getSerializedSize. A private bitField0_ int records which fields are present. String fields hold
 * either a String or a ByteString and switch between the two forms lazily on access.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Holder for the two message classes and their read interfaces; its only constructor is private,
 * so it is never instantiated.
 */
public  final class PbQueryWordWrapper  {
  private PbQueryWordWrapper() {}
  /**
   * Nothing is registered because neither message declares extensions, so callers can pass any
   * registry or an empty one.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public static final class QueryWord extends
      com.google.protobuf.GeneratedMessageLite implements QueryWordOrBuilder{
    // Use QueryWord.newBuilder() to construct.
    private QueryWord(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);

    }
    /**
     * Used once, by the static block, to create the shared default instance; fields stay null
     * until that block calls initFields.
     */
    private QueryWord(boolean noInit) {  }

    /**
     * Shared instance with no fields present. Builder.mergeFrom compares against it by identity
     * and returns early, since merging it would change nothing.
     */
    private static final QueryWord defaultInstance;
    public static QueryWord getDefaultInstance() {
      return defaultInstance;
    }

    public QueryWord getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Reads one QueryWord from the stream tag by tag until the stream ends or an end-group tag is
     * met. A tag is field number << 3 | wire type, so 10 is field 1 with wire type 2
     * (length-delimited) and 18 is field 2 with the same wire type. If a field appears twice, the
     * later value overwrites the earlier one.
     */
    private QueryWord(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs before reading so that fields absent from the input read back as the defaults instead
      // of null.
      initFields();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which is the normal way this loop stops.
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags are skipped. parseUnknownField returns false only for an
              // end-group tag, which ends this message the same way tag 0 does.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // The raw bytes are stored without UTF-8 validation. getQueryWord decodes them on
            // first use, so parsing stays cheap when the text is never read.
            case 10: {
              bitField0_ |= 0x00000001;
              queryWord_ = input.readBytes();
              break;
            }
            // Tag 18 is field 2, length-delimited, and is handled like the query word.
            case 18: {
              bitField0_ |= 0x00000002;
              webUrl_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message travels with the exception, so Builder.mergeFrom can still
        // merge the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are rewrapped into the protocol exception type, so callers catch a
        // single type and still get the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, leaving the message (including a partial one) with
        // immutable extension state.
        makeExtensionsImmutable();
      }
    }
    /**
     * Parses without checking required fields. AbstractParser's parseFrom methods call this and
     * then reject a message whose isInitialized is false, while parsePartialFrom returns it
     * unchecked.
     */
    public static Parser<QueryWord> PARSER =
        new AbstractParser<QueryWord>() {
      @java.lang.Override
      public QueryWord parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new QueryWord(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public Parser<QueryWord> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 means queryWord was set or parsed, 0x2 means webUrl was. Values are kept
     * separately, so an explicit empty string still counts as present.
     */
    private int bitField0_;
    public static final int QUERYWORD_FIELD_NUMBER = 1;
    /**
     * Holds a String once decoded, or a ByteString straight from the wire or after
     * getQueryWordBytes; never anything else.
     */
    private java.lang.Object queryWord_;
    /**
     * <code>required string queryWord = 1;</code>
     */
    public boolean hasQueryWord() {
      // Reports presence from the bit only. A message built with setQueryWord("") answers true
      // here even though getQueryWord returns an empty string.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string queryWord = 1;</code>
     */
    public java.lang.String getQueryWord() {
      // Decodes a ByteString to text and caches the String only when the bytes are valid UTF-8.
      // Invalid bytes are decoded again, with replacement characters, on every call, and
      // getQueryWordBytes keeps returning the original bytes unchanged.
      java.lang.Object ref = queryWord_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          queryWord_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string queryWord = 1;</code>
     */
    public com.google.protobuf.ByteString
        getQueryWordBytes() {
      // Encodes a cached String once and stores the ByteString in its place, so repeated
      // serialisation does not re-encode. A later getQueryWord then decodes it again, so the field
      // can flip between the two forms.
      java.lang.Object ref = queryWord_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        queryWord_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int WEBURL_FIELD_NUMBER = 2;
    private java.lang.Object webUrl_;
    /**
     * <code>required string webUrl = 2;</code>
     */
    public boolean hasWebUrl() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required string webUrl = 2;</code>
     */
    public java.lang.String getWebUrl() {
      java.lang.Object ref = webUrl_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          webUrl_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string webUrl = 2;</code>
     */
    public com.google.protobuf.ByteString
        getWebUrlBytes() {
      java.lang.Object ref = webUrl_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        webUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Defaults used by parsing and by the default instance: both strings empty, with no presence
     * bits touched.
     */
    private void initFields() {
      queryWord_ = "";
      webUrl_ = "";
    }
    /**
     * Tri-state cache: -1 means not yet checked, 0 means a required field is missing, 1 means all
     * are set. Caching is possible because the message cannot change after it is built.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Both fields are required, so a message with only a query word set fails here.
      // Builder.build turns that result into an exception.
      if (!hasQueryWord()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasWebUrl()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computing the size first memoizes it, and any enclosing message writing this one as a
      // length-prefixed entry relies on that size. Only fields whose presence bit is set are
      // written, in field-number order.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getQueryWordBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getWebUrlBytes());
      }
    }

    /**
     * -1 marks the size as not yet computed. Zero is a real result, for a message with no fields
     * present.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // computeBytesSize counts the tag, the length varint and the bytes. For example, a 3-byte
        // UTF-8 word gives 1 + 1 + 3 = 5 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getQueryWordBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getWebUrlBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization passes through the superclass, which substitutes a serialized-bytes form
     * for this object.
     */
    @java.lang.Override
    public java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every parseFrom overload delegates to PARSER and differs only in the input source and
     * whether an extension registry is supplied.
     */
    public static QueryWord parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static QueryWord parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static QueryWord parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static QueryWord parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static QueryWord parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static QueryWord parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * The delimited variants first read a varint length and then parse exactly that many bytes, so
     * several messages can share one stream.
     */
    public static QueryWord parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static QueryWord parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static QueryWord parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static QueryWord parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * newBuilder(prototype) starts from an empty builder and merges only the prototype's present
     * fields. toBuilder uses this to give an editable copy of a built message.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(QueryWord prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Protobuf type {@code QueryWord}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          QueryWord, Builder>
        implements QueryWordOrBuilder {
      /**
       * The builder starts with both strings at their defaults and no presence bits set.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Empty, because QueryWord has no nested message fields that would need builders created up
       * front.
       */
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each value and clears its matching presence bit, so the builder looks freshly
       * created and has* returns false.
       */
      public Builder clear() {
        super.clear();
        queryWord_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        webUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Copies through buildPartial, so cloning a builder that still lacks required fields does
       * not throw.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public QueryWord getDefaultInstanceForType() {
        return QueryWord.getDefaultInstance();
      }

      /**
       * Throws UninitializedMessageException, carrying the partial message, when queryWord or
       * webUrl is missing; use buildPartial to skip that check.
       */
      public QueryWord build() {
        QueryWord result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public QueryWord buildPartial() {
        // Values are copied even when unset, because they then hold the defaults. The presence
        // bits map one to one here: builder 0x1 becomes message 0x1, and 0x2 becomes 0x2.
        QueryWord result = new QueryWord(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.queryWord_ = queryWord_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.webUrl_ = webUrl_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(QueryWord other) {
        // Merging the shared default instance would change nothing, so it returns at once.
        if (other == QueryWord.getDefaultInstance()) return this;
        // Only fields present in the other message overwrite this builder. The raw object is
        // copied, so a still-undecoded ByteString stays undecoded.
        if (other.hasQueryWord()) {
          bitField0_ |= 0x00000001;
          queryWord_ = other.queryWord_;
        }
        if (other.hasWebUrl()) {
          bitField0_ |= 0x00000002;
          webUrl_ = other.webUrl_;
        }
        return this;
      }

      /**
       * Not memoized, unlike the message version, because a builder's fields can change between
       * calls.
       */
      public final boolean isInitialized() {
        if (!hasQueryWord()) {
          
          return false;
        }
        if (!hasWebUrl()) {
          
          return false;
        }
        return true;
      }

      /**
       * Whatever was parsed before an error is merged into this builder in the finally block, and
       * the exception is then rethrown, so a failed call can leave the builder partly updated.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        QueryWord parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (QueryWord) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message: 0x1 for queryWord and 0x2 for webUrl.
       */
      private int bitField0_;

      private java.lang.Object queryWord_ = "";
      /**
       * <code>required string queryWord = 1;</code>
       */
      public boolean hasQueryWord() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required string queryWord = 1;</code>
       */
      public java.lang.String getQueryWord() {
        // Decodes a ByteString and caches the String with no UTF-8 validity check, so a later
        // getQueryWordBytes re-encodes the decoded text rather than returning the original bytes.
        java.lang.Object ref = queryWord_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          queryWord_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>required string queryWord = 1;</code>
       */
      public com.google.protobuf.ByteString
          getQueryWordBytes() {
        java.lang.Object ref = queryWord_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          queryWord_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>required string queryWord = 1;</code>
       */
      public Builder setQueryWord(
          java.lang.String value) {
        // A null value is rejected with NullPointerException before any state changes; otherwise
        // the value is stored and marked present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        queryWord_ = value;

        return this;
      }
      /**
       * <code>required string queryWord = 1;</code>
       */
      public Builder clearQueryWord() {
        // Clears the presence bit and restores the default instance's value, so the builder reads
        // as if the field had never been set.
        bitField0_ = (bitField0_ & ~0x00000001);
        queryWord_ = getDefaultInstance().getQueryWord();

        return this;
      }
      /**
       * <code>required string queryWord = 1;</code>
       */
      public Builder setQueryWordBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes as given, without checking that they are valid UTF-8; they are decoded
        // only when read as a String.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        queryWord_ = value;

        return this;
      }

      /**
       * Holds String or ByteString, starting as the same empty default as the message.
       */
      private java.lang.Object webUrl_ = "";
      /**
       * <code>required string webUrl = 2;</code>
       */
      public boolean hasWebUrl() {
        // Bit 0x2 tracks webUrl in the builder, matching the message's bit for this field.
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required string webUrl = 2;</code>
       */
      public java.lang.String getWebUrl() {
        // Converts a ByteString to a cached String on first access, just as getQueryWord does.
        java.lang.Object ref = webUrl_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          webUrl_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>required string webUrl = 2;</code>
       */
      public com.google.protobuf.ByteString
          getWebUrlBytes() {
        // Encodes a String once and caches the ByteString for later serialisation.
        java.lang.Object ref = webUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          webUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>required string webUrl = 2;</code>
       */
      public Builder setWebUrl(
          java.lang.String value) {
        // Rejects null and marks webUrl present; both this and setQueryWord are needed before
        // build succeeds.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        webUrl_ = value;

        return this;
      }
      /**
       * <code>required string webUrl = 2;</code>
       */
      public Builder clearWebUrl() {
        // Unsetting webUrl makes build() fail again until it is set.
        bitField0_ = (bitField0_ & ~0x00000002);
        webUrl_ = getDefaultInstance().getWebUrl();

        return this;
      }
      /**
       * <code>required string webUrl = 2;</code>
       */
      public Builder setWebUrlBytes(
          com.google.protobuf.ByteString value) {
        // The bytes are taken as they are and decoded only when a caller reads the string.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        webUrl_ = value;

        return this;
      }
    }

    static {
      // Built with the no-init constructor and then given defaults, so its getters return empty
      // strings rather than null and it reports no fields present.
      defaultInstance = new QueryWord(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by QueryWord and its Builder, so code can inspect either without knowing
   * which one it holds.
   */
  public interface QueryWordOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required string queryWord = 1;</code>
     */
    boolean hasQueryWord();
    /**
     * <code>required string queryWord = 1;</code>
     */
    java.lang.String getQueryWord();
    /**
     * <code>required string queryWord = 1;</code>
     */
    com.google.protobuf.ByteString
        getQueryWordBytes();

    /**
     * <code>required string webUrl = 2;</code>
     */
    boolean hasWebUrl();
    /**
     * <code>required string webUrl = 2;</code>
     */
    java.lang.String getWebUrl();
    /**
     * <code>required string webUrl = 2;</code>
     */
    com.google.protobuf.ByteString
        getWebUrlBytes();
  }
  /**
   * Protobuf type {@code QueryWordWrapper}
   */
  public static final class QueryWordWrapper extends
      com.google.protobuf.GeneratedMessageLite implements QueryWordWrapperOrBuilder {
    // Use QueryWordWrapper.newBuilder() to construct.
    private QueryWordWrapper(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Fields are filled in afterwards by Builder.buildPartial, including the frozen list and the
      // remapped presence bits.
      super(builder);

    }
    /**
     * Used only by the static block, which calls initFields afterwards so the list is an empty
     * list rather than null.
     */
    private QueryWordWrapper(boolean noInit) {  }

    /**
     * Shared empty instance. Builder.mergeFrom checks identity against it to skip work, and the
     * clear methods for string fields read their defaults from it.
     */
    private static final QueryWordWrapper defaultInstance;
    public static QueryWordWrapper getDefaultInstance() {
      return defaultInstance;
    }

    public QueryWordWrapper getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Parses a QueryWordWrapper tag by tag. Fields 1, 4 and 9 arrive length-delimited and fields 3
     * and 5 to 8 as varints. The repeated field 2 collects one nested QueryWord per occurrence.
     */
    private QueryWordWrapper(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Local flag word: bit 0x2 records that queryWord_ has been replaced by a fresh ArrayList.
      // It is kept apart from bitField0_ because the list has no presence bit in the message.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // Tag 10 is field 1, length-delimited; the group id is stored as raw bytes and
              // decoded lazily.
              bitField0_ |= 0x00000001;
              groupId_ = input.readBytes();
              break;
            }
            case 18: {
              // The first nested entry replaces the shared empty list from initFields with a
              // private ArrayList. Later entries append to it, so three tag-18 entries yield a
              // list of three in wire order.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                queryWord_ = new ArrayList<QueryWord>();
                mutable_bitField0_ |= 0x00000002;
              }
              // The nested parser reads only the entry's length-prefixed bytes. Required fields of
              // the nested QueryWord are not checked here; the outer isInitialized catches them.
              queryWord_.add(input.readMessage(QueryWord.PARSER, extensionRegistry));
              break;
            }
            case 24: {
              // Tag 24 is field 3 as a varint. The message uses bit 0x2 for priority because the
              // list takes no presence bit, while the builder uses 0x4 for the same field.
              bitField0_ |= 0x00000002;
              priority_ = input.readInt32();
              break;
            }
            case 34: {
              // Tag 34 is field 4, length-delimited, stored as raw bytes under bit 0x4.
              bitField0_ |= 0x00000004;
              transparent_ = input.readBytes();
              break;
            }
            case 40: {
              // Tags 40, 48, 56 and 64 are fields 5 to 8, all varints. They take bits 0x8, 0x10,
              // 0x20 and 0x40 in the message.
              bitField0_ |= 0x00000008;
              showLimit_ = input.readInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000010;
              interestMonitorDay_ = input.readInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000020;
              suppressDay_ = input.readInt32();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000040;
              suppressShow_ = input.readInt32();
              break;
            }
            case 74: {
              // Tag 74 is 9 << 3 | 2, so field 9 is length-delimited and takes the message's last
              // bit, 0x80.
              bitField0_ |= 0x00000080;
              observableId_ = input.readBytes();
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
        // Freezes the list even when parsing failed, so neither a finished nor a partial message
        // exposes a list callers could change. Nothing is wrapped if no entry arrived, since the
        // default empty list is already immutable.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          queryWord_ = Collections.unmodifiableList(queryWord_);
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<QueryWordWrapper> PARSER =
        new AbstractParser<QueryWordWrapper>() {
      @java.lang.Override
      public QueryWordWrapper parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new QueryWordWrapper(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public Parser<QueryWordWrapper> getParserForType() {
      return PARSER;
    }

    /**
     * Message bit layout: 0x1 groupId, 0x2 priority, 0x4 transparent, 0x8 showLimit, 0x10
     * interestMonitorDay, 0x20 suppressDay, 0x40 suppressShow, 0x80 observableId. The list needs
     * no bit; emptiness stands in for absence.
     */
    private int bitField0_;
    public static final int GROUPID_FIELD_NUMBER = 1;
    private java.lang.Object groupId_;
    /**
     * <code>required string groupId = 1;</code>
     */
    public boolean hasGroupId() {
      // Presence of the one required scalar field; isInitialized fails when this is false.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string groupId = 1;</code>
     */
    public java.lang.String getGroupId() {
      // Decodes lazily and caches the String only for valid UTF-8, so invalid bytes keep their
      // original form for re-serialisation.
      java.lang.Object ref = groupId_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          groupId_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string groupId = 1;</code>
     */
    public com.google.protobuf.ByteString
        getGroupIdBytes() {
      // Converts a cached String back to bytes once and keeps the bytes for later writes and size
      // calculations.
      java.lang.Object ref = groupId_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        groupId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int QUERYWORD_FIELD_NUMBER = 2;
    /**
     * Always either the shared empty list or an unmodifiable wrapper, so the getters can hand it
     * out without copying.
     */
    private java.util.List<com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWord> queryWord_;
    /**
     * <code>repeated QueryWord queryWord = 2;</code>
     */
    public java.util.List<com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWord> getQueryWordList() {
      // Returns the internal list directly; it cannot be modified, so callers must use a builder
      // to change entries.
      return queryWord_;
    }
    /**
     * <code>repeated QueryWord queryWord = 2;</code>
     */
    public java.util.List<? extends com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWordOrBuilder> 
        getQueryWordOrBuilderList() {
      // Same list object as getQueryWordList, typed through the read interface.
      return queryWord_;
    }
    /**
     * <code>repeated QueryWord queryWord = 2;</code>
     */
    public int getQueryWordCount() {
      // Zero when no nested entries were parsed or added; that counts as valid, since the list is
      // not required.
      return queryWord_.size();
    }
    /**
     * <code>repeated QueryWord queryWord = 2;</code>
     */
    public com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWord getQueryWord(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to count - 1, as the backing list
      // does.
      return queryWord_.get(index);
    }
    /**
     * <code>repeated QueryWord queryWord = 2;</code>
     */
    public com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWordOrBuilder getQueryWordOrBuilder(
        int index) {
      return queryWord_.get(index);
    }

    public static final int PRIORITY_FIELD_NUMBER = 3;
    /**
     * Defaults to 0; use hasPriority to tell an explicit 0 from an absent value.
     */
    private int priority_;
    /**
     * <code>optional int32 priority = 3;</code>
     */
    public boolean hasPriority() {
      // Checks message bit 0x2, which is the builder's 0x4 after buildPartial shifts it down.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 priority = 3;</code>
     */
    public int getPriority() {
      // Returns 0 when absent, since initFields set that default.
      return priority_;
    }

    public static final int TRANSPARENT_FIELD_NUMBER = 4;
    /**
     * Optional string, stored like the other strings as either a String or a ByteString.
     */
    private java.lang.Object transparent_;
    /**
     * <code>optional string transparent = 4;</code>
     */
    public boolean hasTransparent() {
      // Message bit 0x4 here corresponds to builder bit 0x8.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string transparent = 4;</code>
     */
    public java.lang.String getTransparent() {
      // Decodes on demand and caches only valid UTF-8 text.
      java.lang.Object ref = transparent_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          transparent_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string transparent = 4;</code>
     */
    public com.google.protobuf.ByteString
        getTransparentBytes() {
      // Encodes once and keeps the bytes for writeTo and getSerializedSize.
      java.lang.Object ref = transparent_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        transparent_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int SHOWLIMIT_FIELD_NUMBER = 5;
    /**
     * Optional int with a default of 0; presence is message bit 0x8.
     */
    private int showLimit_;
    /**
     * <code>optional int32 showLimit = 5;</code>
     */
    public boolean hasShowLimit() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int32 showLimit = 5;</code>
     */
    public int getShowLimit() {
      // Returns the stored value, or 0 when the field was never set.
      return showLimit_;
    }

    public static final int INTERESTMONITORDAY_FIELD_NUMBER = 6;
    /**
     * Optional int, message bit 0x10, default 0.
     */
    private int interestMonitorDay_;
    /**
     * <code>optional int32 interestMonitorDay = 6;</code>
     */
    public boolean hasInterestMonitorDay() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional int32 interestMonitorDay = 6;</code>
     */
    public int getInterestMonitorDay() {
      // Returns the parsed or built value, or 0 when absent.
      return interestMonitorDay_;
    }

    public static final int SUPPRESSDAY_FIELD_NUMBER = 7;
    /**
     * Optional int, message bit 0x20, default 0.
     */
    private int suppressDay_;
    /**
     * <code>optional int32 suppressDay = 7;</code>
     */
    public boolean hasSuppressDay() {
      // True only when the field was on the wire or set on the builder, even if the value is 0.
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int32 suppressDay = 7;</code>
     */
    public int getSuppressDay() {
      return suppressDay_;
    }

    public static final int SUPPRESSSHOW_FIELD_NUMBER = 8;
    /**
     * Optional int, message bit 0x40, default 0.
     */
    private int suppressShow_;
    /**
     * <code>optional int32 suppressShow = 8;</code>
     */
    public boolean hasSuppressShow() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional int32 suppressShow = 8;</code>
     */
    public int getSuppressShow() {
      // Returns 0 when absent; check hasSuppressShow to tell the two cases apart.
      return suppressShow_;
    }

    public static final int OBSERVABLEID_FIELD_NUMBER = 9;
    /**
     * Optional string in the highest message bit, 0x80, which comes from builder bit 0x100.
     */
    private java.lang.Object observableId_;
    /**
     * <code>optional string observableId = 9;</code>
     */
    public boolean hasObservableId() {
      // Reads message bit 0x80; the builder tracks the same field with 0x100.
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional string observableId = 9;</code>
     */
    public java.lang.String getObservableId() {
      // Decodes lazily; invalid UTF-8 is decoded again on every call rather than cached.
      java.lang.Object ref = observableId_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          observableId_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string observableId = 9;</code>
     */
    public com.google.protobuf.ByteString
        getObservableIdBytes() {
      // Caches the encoded bytes for repeated serialisation.
      java.lang.Object ref = observableId_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        observableId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Defaults applied before parsing and to the default instance: empty strings, zero ints and
     * the shared immutable empty list.
     */
    private void initFields() {
      groupId_ = "";
      queryWord_ = java.util.Collections.emptyList();
      priority_ = 0;
      transparent_ = "";
      showLimit_ = 0;
      interestMonitorDay_ = 0;
      suppressDay_ = 0;
      suppressShow_ = 0;
      observableId_ = "";
    }
    /**
     * Same tri-state memo as QueryWord: -1 unchecked, 0 invalid, 1 valid.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Only groupId is required at this level. The optional fields are never checked, and an
      // empty list passes.
      if (!hasGroupId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Checks each nested QueryWord in turn, so one entry missing its webUrl makes the whole
      // wrapper invalid even when groupId is set.
      for (int i = 0; i < getQueryWordCount(); i++) {
        if (!getQueryWord(i).isInitialized()) {
          
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Sizes are computed first so that they are memoized, including those of nested entries,
      // which writeMessage needs for their length prefixes. Output follows field-number order,
      // with the list between fields 1 and 3.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getGroupIdBytes());
      }
      // Each entry is written as its own tag-2 record with a length prefix, not as one packed
      // block.
      for (int i = 0; i < queryWord_.size(); i++) {
        output.writeMessage(2, queryWord_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(3, priority_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(4, getTransparentBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(5, showLimit_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(6, interestMonitorDay_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(7, suppressDay_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(8, suppressShow_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(9, getObservableIdBytes());
      }
    }

    /**
     * -1 means not yet computed. The cache is never reset because the message cannot change.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getGroupIdBytes());
      }
      // computeMessageSize adds the tag, the length varint and the nested size. A nested message
      // of 5 bytes adds 1 + 1 + 5 = 7.
      for (int i = 0; i < queryWord_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, queryWord_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Varint sizes depend on the value: priority 3 costs 1 tag byte plus 1 value byte, while
        // any negative int32 costs 1 + 10 because it is sign-extended to 64 bits.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, priority_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getTransparentBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, showLimit_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, interestMonitorDay_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, suppressDay_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, suppressShow_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(9, getObservableIdBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the superclass's replacement object, as it does for
     * QueryWord.
     */
    @java.lang.Override
    public java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * All parse overloads delegate to PARSER; the plain ones check required fields, including
     * those of nested entries, once parsing is done.
     */
    public static com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWordWrapper parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWordWrapper parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWordWrapper parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWordWrapper parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWordWrapper parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWordWrapper parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length first, then exactly that many bytes, so consecutive wrappers can be
     * read from one stream.
     */
    public static com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWordWrapper parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWordWrapper parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWordWrapper parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWordWrapper parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * newBuilder(prototype) merges the prototype into a fresh builder, sharing its immutable list
     * until the first edit.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWordWrapper prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Protobuf type {@code QueryWordWrapper}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          QueryWordWrapper, Builder>
        implements QueryWordWrapperOrBuilder {
      /**
       * A new builder holds the shared empty list and no presence bits.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Empty: nested entries are held as built QueryWord messages, not as nested builders, so
       * nothing needs to be created early.
       */
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Builder bit layout differs from the message: 0x1 groupId, 0x2 list-is-mutable, 0x4
       * priority, 0x8 transparent, 0x10 showLimit, 0x20 interestMonitorDay, 0x40 suppressDay, 0x80
       * suppressShow, 0x100 observableId. Each value is reset along with its bit.
       */
      public Builder clear() {
        super.clear();
        groupId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        queryWord_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        priority_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        transparent_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        showLimit_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        interestMonitorDay_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        suppressDay_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        suppressShow_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        observableId_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }

      /**
       * buildPartial freezes this builder's list and clears its mutable bit, so after cloning, the
       * next edit to either builder copies the list first.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWordWrapper getDefaultInstanceForType() {
        return com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWordWrapper.getDefaultInstance();
      }

      /**
       * Fails with UninitializedMessageException if groupId is missing or any nested entry lacks a
       * required field.
       */
      public com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWordWrapper build() {
        com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWordWrapper result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWordWrapper buildPartial() {
        // Copies values and remaps presence bits down one position past the list bit. For example,
        // builder 0x4 (priority) becomes message 0x2, and builder 0x100 (observableId) becomes
        // 0x80.
        com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWordWrapper result = new com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWordWrapper(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.groupId_ = groupId_;
        // The list is frozen before it is shared with the result, and the mutable bit is cleared.
        // Without this, later add or remove calls on the builder would change the built message's
        // list.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          queryWord_ = java.util.Collections.unmodifiableList(queryWord_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.queryWord_ = queryWord_;
        // Builder priority bit 0x4 becomes message bit 0x2.
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.priority_ = priority_;
        // Builder showLimit bit 0x10 becomes message bit 0x8; transparent was shifted the same way
        // just above.
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.transparent_ = transparent_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000008;
        }
        result.showLimit_ = showLimit_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000010;
        }
        result.interestMonitorDay_ = interestMonitorDay_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000020;
        }
        result.suppressDay_ = suppressDay_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000040;
        }
        result.suppressShow_ = suppressShow_;
        // The builder's highest bit, 0x100, maps to the message's 0x80 for observableId.
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000080;
        }
        result.observableId_ = observableId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWordWrapper other) {
        // The default instance has nothing set, so merging it is skipped.
        if (other == com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWordWrapper.getDefaultInstance()) return this;
        if (other.hasGroupId()) {
          bitField0_ |= 0x00000001;
          groupId_ = other.groupId_;
        }
        // Appends the other message's entries. If this builder has none, it adopts the other's
        // immutable list without copying and clears the mutable bit, so the next edit copies
        // first. For example, [a] merged with [b, c] gives [a, b, c].
        if (!other.queryWord_.isEmpty()) {
          if (queryWord_.isEmpty()) {
            queryWord_ = other.queryWord_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureQueryWordIsMutable();
            queryWord_.addAll(other.queryWord_);
          }
          
        }
        // Int fields go through the setters, which set the builder's own bit numbers instead of
        // copying message bits.
        if (other.hasPriority()) {
          setPriority(other.getPriority());
        }
        // The string is copied in its raw form under builder bit 0x8, which differs from the other
        // message's bit 0x4 for this field.
        if (other.hasTransparent()) {
          bitField0_ |= 0x00000008;
          transparent_ = other.transparent_;
        }
        if (other.hasShowLimit()) {
          setShowLimit(other.getShowLimit());
        }
        if (other.hasInterestMonitorDay()) {
          setInterestMonitorDay(other.getInterestMonitorDay());
        }
        if (other.hasSuppressDay()) {
          setSuppressDay(other.getSuppressDay());
        }
        if (other.hasSuppressShow()) {
          setSuppressShow(other.getSuppressShow());
        }
        if (other.hasObservableId()) {
          // observableId uses builder bit 0x100; copying the raw object keeps undecoded bytes
          // undecoded.
          bitField0_ |= 0x00000100;
          observableId_ = other.observableId_;
        }
        return this;
      }

      /**
       * Recomputed on every call: groupId must be set and every nested entry must be complete.
       */
      public final boolean isInitialized() {
        if (!hasGroupId()) {
          
          return false;
        }
        for (int i = 0; i < getQueryWordCount(); i++) {
          if (!getQueryWord(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * The partial result is merged in the finally block before an exception propagates, so a
       * failed parse can leave some fields already updated.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWordWrapper parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWordWrapper) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Uses the builder layout listed at clear(), not the message layout.
       */
      private int bitField0_;

      /**
       * String or ByteString, starting from the same empty default as the message.
       */
      private java.lang.Object groupId_ = "";
      /**
       * <code>required string groupId = 1;</code>
       */
      public boolean hasGroupId() {
        // Builder bit 0x1 matches the message's bit for groupId, so buildPartial copies it
        // unshifted.
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required string groupId = 1;</code>
       */
      public java.lang.String getGroupId() {
        // Converts a ByteString and caches the String without a validity check, unlike the message
        // getter.
        java.lang.Object ref = groupId_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          groupId_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>required string groupId = 1;</code>
       */
      public com.google.protobuf.ByteString
          getGroupIdBytes() {
        // Encodes a String once and keeps the bytes in its place.
        java.lang.Object ref = groupId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          groupId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>required string groupId = 1;</code>
       */
      public Builder setGroupId(
          java.lang.String value) {
        // Null is rejected before any change; setting this is the only step build() requires apart
        // from complete nested entries.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        groupId_ = value;

        return this;
      }
      /**
       * <code>required string groupId = 1;</code>
       */
      public Builder clearGroupId() {
        // Clearing groupId makes build() fail until it is set again.
        bitField0_ = (bitField0_ & ~0x00000001);
        groupId_ = getDefaultInstance().getGroupId();

        return this;
      }
      /**
       * <code>required string groupId = 1;</code>
       */
      public Builder setGroupIdBytes(
          com.google.protobuf.ByteString value) {
        // The raw bytes are stored without a UTF-8 check and decoded only when read.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        groupId_ = value;

        return this;
      }

      /**
       * Starts as the shared immutable empty list and is copied into an ArrayList on the first
       * change.
       */
      private java.util.List<com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWord> queryWord_ =
        java.util.Collections.emptyList();
      private void ensureQueryWordIsMutable() {
        // Copy-on-write guard: when bit 0x2 is clear, the current list may be shared with a built
        // message or with another builder, so it is copied before any change. Once copied, later
        // edits reuse the copy until buildPartial freezes it again.
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          queryWord_ = new java.util.ArrayList<com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWord>(queryWord_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * <code>repeated QueryWord queryWord = 2;</code>
       */
      public java.util.List<com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWord> getQueryWordList() {
        // Returns a read-only view, so list changes must go through the builder methods, which
        // keep the copy-on-write flag correct.
        return java.util.Collections.unmodifiableList(queryWord_);
      }
      /**
       * <code>repeated QueryWord queryWord = 2;</code>
       */
      public int getQueryWordCount() {
        // Counts entries in whichever list is current, shared or private.
        return queryWord_.size();
      }
      /**
       * <code>repeated QueryWord queryWord = 2;</code>
       */
      public com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWord getQueryWord(int index) {
        // Index must be within 0 to count - 1, or the list throws.
        return queryWord_.get(index);
      }
      /**
       * <code>repeated QueryWord queryWord = 2;</code>
       */
      public Builder setQueryWord(
          int index, com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWord value) {
        // Null is refused before the list is copied; the index must already exist, because set
        // does not grow the list.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureQueryWordIsMutable();
        queryWord_.set(index, value);

        return this;
      }
      /**
       * <code>repeated QueryWord queryWord = 2;</code>
       */
      public Builder setQueryWord(
          int index, com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWord.Builder builderForValue) {
        // The nested builder is built here, so a nested value missing queryWord or webUrl throws
        // at this call, not at the outer build.
        ensureQueryWordIsMutable();
        queryWord_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated QueryWord queryWord = 2;</code>
       */
      public Builder addQueryWord(com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWord value) {
        // Null is checked first, so a failed call leaves the list untouched; the entry then goes
        // to the end.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureQueryWordIsMutable();
        queryWord_.add(value);

        return this;
      }
      /**
       * <code>repeated QueryWord queryWord = 2;</code>
       */
      public Builder addQueryWord(
          int index, com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWord value) {
        // Inserts at the given position and shifts later entries up by one; index may equal the
        // count to append.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureQueryWordIsMutable();
        queryWord_.add(index, value);

        return this;
      }
      /**
       * <code>repeated QueryWord queryWord = 2;</code>
       */
      public Builder addQueryWord(
          com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWord.Builder builderForValue) {
        // Builds the nested value now, so its required fields must already be set.
        ensureQueryWordIsMutable();
        queryWord_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated QueryWord queryWord = 2;</code>
       */
      public Builder addQueryWord(
          int index, com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWord.Builder builderForValue) {
        // Builds the nested value and inserts it at the index, shifting later entries.
        ensureQueryWordIsMutable();
        queryWord_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated QueryWord queryWord = 2;</code>
       */
      public Builder addAllQueryWord(
          java.lang.Iterable<? extends com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWord> values) {
        // The list is made private first; then every value from the iterable is appended in
        // iteration order.
        ensureQueryWordIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, queryWord_);

        return this;
      }
      /**
       * <code>repeated QueryWord queryWord = 2;</code>
       */
      public Builder clearQueryWord() {
        // Replaces the list with the shared empty list rather than clearing it, so a list held by
        // a built message is never altered; the bit is reset so the next add copies.
        queryWord_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);

        return this;
      }
      /**
       * <code>repeated QueryWord queryWord = 2;</code>
       */
      public Builder removeQueryWord(int index) {
        // Copies first if shared, then removes the entry and shifts later ones down.
        ensureQueryWordIsMutable();
        queryWord_.remove(index);

        return this;
      }

      /**
       * Builder copy of priority, tracked under builder bit 0x4.
       */
      private int priority_ ;
      /**
       * <code>optional int32 priority = 3;</code>
       */
      public boolean hasPriority() {
        // Builder bit 0x4, which buildPartial maps to message bit 0x2.
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional int32 priority = 3;</code>
       */
      public int getPriority() {
        // Returns 0 until set, since int fields start at 0.
        return priority_;
      }
      /**
       * <code>optional int32 priority = 3;</code>
       */
      public Builder setPriority(int value) {
        // Marks the field present even for 0, so the value is written out and hasPriority is true
        // on the built message.
        bitField0_ |= 0x00000004;
        priority_ = value;

        return this;
      }
      /**
       * <code>optional int32 priority = 3;</code>
       */
      public Builder clearPriority() {
        // Unsets the bit and restores 0, so the field is left out of serialisation.
        bitField0_ = (bitField0_ & ~0x00000004);
        priority_ = 0;

        return this;
      }

      /**
       * Builder copy of transparent, tracked under bit 0x8.
       */
      private java.lang.Object transparent_ = "";
      /**
       * <code>optional string transparent = 4;</code>
       */
      public boolean hasTransparent() {
        // Builder bit 0x8 becomes message bit 0x4.
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string transparent = 4;</code>
       */
      public java.lang.String getTransparent() {
        // Decodes and caches with no validity check, matching the builder's other string getters.
        java.lang.Object ref = transparent_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          transparent_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string transparent = 4;</code>
       */
      public com.google.protobuf.ByteString
          getTransparentBytes() {
        // Keeps the encoded form in place of the String after the first call.
        java.lang.Object ref = transparent_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          transparent_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string transparent = 4;</code>
       */
      public Builder setTransparent(
          java.lang.String value) {
        // Rejects null; an empty string is accepted and still marks the field present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        transparent_ = value;

        return this;
      }
      /**
       * <code>optional string transparent = 4;</code>
       */
      public Builder clearTransparent() {
        // Restores the default instance's value and clears the bit.
        bitField0_ = (bitField0_ & ~0x00000008);
        transparent_ = getDefaultInstance().getTransparent();

        return this;
      }
      /**
       * <code>optional string transparent = 4;</code>
       */
      public Builder setTransparentBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes unvalidated; decoding happens on read.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        transparent_ = value;

        return this;
      }

      /**
       * Builder copy of showLimit, tracked under bit 0x10.
       */
      private int showLimit_ ;
      /**
       * <code>optional int32 showLimit = 5;</code>
       */
      public boolean hasShowLimit() {
        // Builder bit 0x10 becomes message bit 0x8.
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional int32 showLimit = 5;</code>
       */
      public int getShowLimit() {
        return showLimit_;
      }
      /**
       * <code>optional int32 showLimit = 5;</code>
       */
      public Builder setShowLimit(int value) {
        // Setting any value, including 0 or a negative one, marks the field present.
        bitField0_ |= 0x00000010;
        showLimit_ = value;

        return this;
      }
      /**
       * <code>optional int32 showLimit = 5;</code>
       */
      public Builder clearShowLimit() {
        // Unsets the bit and restores 0.
        bitField0_ = (bitField0_ & ~0x00000010);
        showLimit_ = 0;

        return this;
      }

      /**
       * Builder copy of interestMonitorDay, tracked under bit 0x20.
       */
      private int interestMonitorDay_ ;
      /**
       * <code>optional int32 interestMonitorDay = 6;</code>
       */
      public boolean hasInterestMonitorDay() {
        // Builder bit 0x20 becomes message bit 0x10.
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional int32 interestMonitorDay = 6;</code>
       */
      public int getInterestMonitorDay() {
        return interestMonitorDay_;
      }
      /**
       * <code>optional int32 interestMonitorDay = 6;</code>
       */
      public Builder setInterestMonitorDay(int value) {
        // Marks the field present and stores the value as given; there is no range check.
        bitField0_ |= 0x00000020;
        interestMonitorDay_ = value;

        return this;
      }
      /**
       * <code>optional int32 interestMonitorDay = 6;</code>
       */
      public Builder clearInterestMonitorDay() {
        // Unsets the bit and restores 0, so the field is dropped from output.
        bitField0_ = (bitField0_ & ~0x00000020);
        interestMonitorDay_ = 0;

        return this;
      }

      /**
       * Builder copy of suppressDay, tracked under bit 0x40.
       */
      private int suppressDay_ ;
      /**
       * <code>optional int32 suppressDay = 7;</code>
       */
      public boolean hasSuppressDay() {
        // Builder bit 0x40 becomes message bit 0x20.
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional int32 suppressDay = 7;</code>
       */
      public int getSuppressDay() {
        return suppressDay_;
      }
      /**
       * <code>optional int32 suppressDay = 7;</code>
       */
      public Builder setSuppressDay(int value) {
        // Stores the value and sets the bit, so hasSuppressDay is true even for 0.
        bitField0_ |= 0x00000040;
        suppressDay_ = value;

        return this;
      }
      /**
       * <code>optional int32 suppressDay = 7;</code>
       */
      public Builder clearSuppressDay() {
        // Clears presence and restores 0.
        bitField0_ = (bitField0_ & ~0x00000040);
        suppressDay_ = 0;

        return this;
      }

      /**
       * Builder copy of suppressShow, tracked under bit 0x80.
       */
      private int suppressShow_ ;
      /**
       * <code>optional int32 suppressShow = 8;</code>
       */
      public boolean hasSuppressShow() {
        // Builder bit 0x80 becomes message bit 0x40.
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional int32 suppressShow = 8;</code>
       */
      public int getSuppressShow() {
        return suppressShow_;
      }
      /**
       * <code>optional int32 suppressShow = 8;</code>
       */
      public Builder setSuppressShow(int value) {
        // Sets presence and stores the value; negative values still serialise, at 10 bytes each.
        bitField0_ |= 0x00000080;
        suppressShow_ = value;

        return this;
      }
      /**
       * <code>optional int32 suppressShow = 8;</code>
       */
      public Builder clearSuppressShow() {
        // Clears presence and restores 0.
        bitField0_ = (bitField0_ & ~0x00000080);
        suppressShow_ = 0;

        return this;
      }

      /**
       * Builder copy of observableId, tracked under the ninth bit, 0x100, which does not exist in
       * the message layout.
       */
      private java.lang.Object observableId_ = "";
      /**
       * <code>optional string observableId = 9;</code>
       */
      public boolean hasObservableId() {
        // Builder bit 0x100 becomes message bit 0x80.
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional string observableId = 9;</code>
       */
      public java.lang.String getObservableId() {
        // Converts raw bytes to a cached String without a UTF-8 validity check.
        java.lang.Object ref = observableId_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          observableId_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string observableId = 9;</code>
       */
      public com.google.protobuf.ByteString
          getObservableIdBytes() {
        // Caches the encoded bytes for later serialisation.
        java.lang.Object ref = observableId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          observableId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string observableId = 9;</code>
       */
      public Builder setObservableId(
          java.lang.String value) {
        // Null is refused; any other value, including an empty one, marks the field present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        observableId_ = value;

        return this;
      }
      /**
       * <code>optional string observableId = 9;</code>
       */
      public Builder clearObservableId() {
        // Restores the default instance's value and clears bit 0x100.
        bitField0_ = (bitField0_ & ~0x00000100);
        observableId_ = getDefaultInstance().getObservableId();

        return this;
      }
      /**
       * <code>optional string observableId = 9;</code>
       */
      public Builder setObservableIdBytes(
          com.google.protobuf.ByteString value) {
        // The bytes are stored unchecked and decoded only when a caller reads the string.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        observableId_ = value;

        return this;
      }
    }

    static {
      // Creates the shared default instance and gives it defaults, so its list is empty rather
      // than null and every has* method returns false.
      defaultInstance = new QueryWordWrapper(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only interface implemented by both QueryWordWrapper and its Builder, letting callers read
   * either without depending on which one they hold.
   */
  public interface QueryWordWrapperOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required string groupId = 1;</code>
     */
    boolean hasGroupId();
    /**
     * <code>required string groupId = 1;</code>
     */
    java.lang.String getGroupId();
    /**
     * <code>required string groupId = 1;</code>
     */
    com.google.protobuf.ByteString
        getGroupIdBytes();

    /**
     * <code>repeated QueryWord queryWord = 2;</code>
     */
    java.util.List<com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWord> 
        getQueryWordList();
    /**
     * <code>repeated QueryWord queryWord = 2;</code>
     */
    com.heytap.pictorial.data.model.protobuf.response.PbQueryWordWrapper.QueryWord getQueryWord(int index);
    /**
     * <code>repeated QueryWord queryWord = 2;</code>
     */
    int getQueryWordCount();

    /**
     * <code>optional int32 priority = 3;</code>
     */
    boolean hasPriority();
    /**
     * <code>optional int32 priority = 3;</code>
     */
    int getPriority();

    /**
     * <code>optional string transparent = 4;</code>
     */
    boolean hasTransparent();
    /**
     * <code>optional string transparent = 4;</code>
     */
    java.lang.String getTransparent();
    /**
     * <code>optional string transparent = 4;</code>
     */
    com.google.protobuf.ByteString
        getTransparentBytes();

    /**
     * <code>optional int32 showLimit = 5;</code>
     */
    boolean hasShowLimit();
    /**
     * <code>optional int32 showLimit = 5;</code>
     */
    int getShowLimit();

    /**
     * <code>optional int32 interestMonitorDay = 6;</code>
     */
    boolean hasInterestMonitorDay();
    /**
     * <code>optional int32 interestMonitorDay = 6;</code>
     */
    int getInterestMonitorDay();

    /**
     * <code>optional int32 suppressDay = 7;</code>
     */
    boolean hasSuppressDay();
    /**
     * <code>optional int32 suppressDay = 7;</code>
     */
    int getSuppressDay();

    /**
     * <code>optional int32 suppressShow = 8;</code>
     */
    boolean hasSuppressShow();
    /**
     * <code>optional int32 suppressShow = 8;</code>
     */
    int getSuppressShow();

    /**
     * <code>optional string observableId = 9;</code>
     */
    boolean hasObservableId();
    /**
     * <code>optional string observableId = 9;</code>
     */
    java.lang.String getObservableId();
    /**
     * <code>optional string observableId = 9;</code>
     */
    com.google.protobuf.ByteString
        getObservableIdBytes();
  }
}
