/*
 * Defines two protocol buffer lite messages: a union that holds a repeated list of article cards
 * plus aggregation fields, and a card with string, int32 and repeated fields, including nested
 * link items. Each message has an immutable class, a builder and a read-only interface. Bytes come
 * in through the static parse methods and PARSER, which run a private stream constructor. That
 * constructor reads tags until end of input and fills the fields and a presence bit mask. Bytes go
 * out through writeTo, which writes only present fields, in field-number order. Builders keep
 * presence bits laid out differently from the message's, and buildPartial translates them and
 * freezes repeated lists, so later builder calls never change a built message.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.LazyStringList;
import java.io.InputStream;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class that is never instantiated. It only groups the two message types and their
 * read-only interfaces under one name.
 */
public final class PbFocusArticleCard {
  private PbFocusArticleCard() {}
  /**
   * The body is empty because neither message declares extension fields, so any registry passed in
   * is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code FocusArticleUnion}
   */
  public static final class FocusArticleUnion extends
      com.google.protobuf.GeneratedMessageLite
      implements FocusArticleUnionOrBuilder {
    /**
     * The serialization version is fixed at zero, so Java serialization does not depend on the
     * class's member layout.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance. Builders compare against it by identity in mergeFrom, and the
     * builder's string clear methods read their reset value from it.
     */
    private static final FocusArticleUnion defaultInstance;
    static {
      // The boolean constructor skips field setup, so initFields is called right after. It gives
      // empty strings, zero ints and an empty card list, with bitField0_ left at zero so every has
      // method returns false.
      defaultInstance = new FocusArticleUnion(true);
      defaultInstance.initFields();
    }
    /**
     * Used only by Builder.buildPartial, which assigns every field and the presence mask directly
     * after this constructor returns.
     */
    private FocusArticleUnion(GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    /**
     * The flag is not read. This overload exists so the default instance can be created without
     * running the parsing constructor.
     */
    private FocusArticleUnion(boolean noInit) { }

    /**
     * Returns the same static object on every call. getDefaultInstanceForType below serves library
     * code that only holds an instance.
     */
    public static FocusArticleUnion getDefaultInstance() {
      return defaultInstance;
    }

    public FocusArticleUnion getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Parses one message from the stream. Defaults are set first so absent fields read as empty.
     * Each tag is then dispatched until tag 0 (end of input) or an end-group tag ends the loop. A
     * tag is the field number shifted left three bits OR the wire type, so 10 is field 1
     * length-delimited, 16 is field 2 varint, and 66 is field 8 length-delimited.
     */
    private FocusArticleUnion(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Local ownership flag for the card list during this parse. It is kept apart from bitField0_
      // because bit 0x1 there already means literalAggregationId is present.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          // Returns 0 once the input is exhausted, which the first case turns into loop exit.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unknown tags go to the base class. A false return means an end-group tag was read,
            // which ends this message. Putting default before the cases does not change how a Java
            // switch matches.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Field 1, repeated message. The first occurrence replaces the shared empty list with
            // a fresh ArrayList and later ones append, so three cards on the wire give a list of
            // three in wire order.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                focusArticleCards_ = new ArrayList<FocusArticleCard>();
                mutable_bitField0_ |= 0x00000001;
              }
              focusArticleCards_.add(input.readMessage(FocusArticleCard.PARSER, extensionRegistry));
              break;
            }
            // Field 2, varint read as int32. Setting bit 0x1 makes hasLiteralAggregationId true
            // even when the value read is 0.
            case 16: {
              bitField0_ |= 0x00000001;
              literalAggregationId_ = input.readInt32();
              break;
            }
            // Field 3 is kept as a raw ByteString. UTF-8 decoding is deferred to
            // getLandingPageUrl, so a message read only to be re-sent never decodes it.
            case 26: {
              bitField0_ |= 0x00000002;
              landingPageUrl_ = input.readBytes();
              break;
            }
            // Field 4, varint. If the field appears twice on the wire the later value overwrites
            // the earlier one.
            case 32: {
              bitField0_ |= 0x00000004;
              type_ = input.readInt32();
              break;
            }
            // Field 5, stored as bytes with presence bit 0x8.
            case 42: {
              bitField0_ |= 0x00000008;
              cardTitle_ = input.readBytes();
              break;
            }
            // Field 6, stored as bytes with presence bit 0x10.
            case 50: {
              bitField0_ |= 0x00000010;
              desc_ = input.readBytes();
              break;
            }
            // Field 7, stored as bytes with presence bit 0x20.
            case 58: {
              bitField0_ |= 0x00000020;
              literalAggregationResourceId_ = input.readBytes();
              break;
            }
            // Field 8, the highest field number this message reads. It sets bit 0x40, the top bit
            // used in the message mask.
            case 66: {
              bitField0_ |= 0x00000040;
              literalPeriod_ = input.readBytes();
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
        // Runs on success and on failure. The list is wrapped only if this parse created it;
        // otherwise it is still the immutable empty list from initFields.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          focusArticleCards_ = Collections.unmodifiableList(focusArticleCards_);
        }
        // Base-class hook run last on every path, after the list has been frozen.
        makeExtensionsImmutable();
      }
    }
    /**
     * Shared parser behind every static parse method and Builder.mergeFrom. parsePartialFrom skips
     * the initialization check, which makes no difference here because isInitialized always
     * returns true.
     */
    public static Parser<FocusArticleUnion> PARSER =
        new AbstractParser<FocusArticleUnion>() {
      public FocusArticleUnion parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new FocusArticleUnion(input, extensionRegistry);
      }
    };

    /**
     * Lets library code that only holds an instance reach the same static parser.
     */
    public Parser<FocusArticleUnion> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits for the singular fields: 0x1 literalAggregationId, 0x2 landingPageUrl, 0x4
     * type, 0x8 cardTitle, 0x10 desc, 0x20 literalAggregationResourceId, 0x40 literalPeriod. The
     * repeated field has no bit; an empty list stands for absence.
     */
    private int bitField0_;
    // repeated .FocusArticleCard focusArticleCards = 1;
    public static final int FOCUSARTICLECARDS_FIELD_NUMBER = 1;
    /**
     * Always an unmodifiable list once construction finishes: the empty list from initFields, the
     * wrapped list from parsing, or the list buildPartial handed over.
     */
    private java.util.List<FocusArticleCard> focusArticleCards_;
    /**
     * <code>repeated .FocusArticleCard focusArticleCards = 1;</code>
     */
    public java.util.List<FocusArticleCard> getFocusArticleCardsList() {
      // Returns the internal list itself with no copy. Callers cannot modify it because it is
      // already unmodifiable.
      return focusArticleCards_;
    }
    /**
     * <code>repeated .FocusArticleCard focusArticleCards = 1;</code>
     */
    public java.util.List<? extends FocusArticleCardOrBuilder> 
        getFocusArticleCardsOrBuilderList() {
      // The same list typed through the read-only interface; no copy is made.
      return focusArticleCards_;
    }
    /**
     * <code>repeated .FocusArticleCard focusArticleCards = 1;</code>
     */
    public int getFocusArticleCardsCount() {
      // Zero for a message parsed without any field-1 entries or built with none.
      return focusArticleCards_.size();
    }
    /**
     * <code>repeated .FocusArticleCard focusArticleCards = 1;</code>
     */
    public FocusArticleCard getFocusArticleCards(int index) {
      // List.get semantics apply, so an index outside 0 to count minus one throws
      // IndexOutOfBoundsException.
      return focusArticleCards_.get(index);
    }
    /**
     * <code>repeated .FocusArticleCard focusArticleCards = 1;</code>
     */
    public FocusArticleCardOrBuilder getFocusArticleCardsOrBuilder(
        int index) {
      // Returns the same element object as getFocusArticleCards, typed as the read-only interface.
      return focusArticleCards_.get(index);
    }

    // optional int32 literalAggregationId = 2;
    public static final int LITERALAGGREGATIONID_FIELD_NUMBER = 2;
    /**
     * Holds 0 when the field is absent. Only hasLiteralAggregationId tells an absent field from an
     * explicit 0.
     */
    private int literalAggregationId_;
    /**
     * <code>optional int32 literalAggregationId = 2;</code>
     */
    public boolean hasLiteralAggregationId() {
      // Tests presence bit 0x1, set by parsing field 2 or by buildPartial from builder bit 0x2.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 literalAggregationId = 2;</code>
     */
    public int getLiteralAggregationId() {
      // Returns 0 when absent, so check the has method first if absence matters.
      return literalAggregationId_;
    }

    // optional string landingPageUrl = 3;
    public static final int LANDINGPAGEURL_FIELD_NUMBER = 3;
    /**
     * Typed Object so it can hold a String (the default, or after decoding) or a ByteString (as
     * parsed).
     */
    private Object landingPageUrl_;
    /**
     * <code>optional string landingPageUrl = 3;</code>
     */
    public boolean hasLandingPageUrl() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string landingPageUrl = 3;</code>
     */
    public String getLandingPageUrl() {
      // Decodes lazily. A parsed ByteString is turned into a String with UTF-8, and the String is
      // cached in place only when the bytes are valid UTF-8. Invalid bytes stay stored as bytes,
      // so writeTo re-emits exactly what was read, while this getter decodes again on each call,
      // with replacement characters for malformed sequences.
      Object ref = landingPageUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          landingPageUrl_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string landingPageUrl = 3;</code>
     */
    public com.google.protobuf.ByteString
        getLandingPageUrlBytes() {
      // The reverse conversion. A stored String is encoded once and the ByteString replaces it, so
      // serialization can write it directly. A later getLandingPageUrl call decodes it back,
      // flipping the stored form again.
      Object ref = landingPageUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        landingPageUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int32 type = 4;
    public static final int TYPE_FIELD_NUMBER = 4;
    /**
     * Holds 0 when field 4 is absent.
     */
    private int type_;
    /**
     * <code>optional int32 type = 4;</code>
     */
    public boolean hasType() {
      // Tests bit 0x4; builder bit 0x8 maps onto it in buildPartial.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int32 type = 4;</code>
     */
    public int getType() {
      // Returns the raw int32. Negative values survive a round trip because they are written
      // sign-extended.
      return type_;
    }

    // optional string cardTitle = 5;
    public static final int CARDTITLE_FIELD_NUMBER = 5;
    /**
     * Holds String or ByteString depending on whether the field was parsed, decoded or last read
     * as bytes.
     */
    private Object cardTitle_;
    /**
     * <code>optional string cardTitle = 5;</code>
     */
    public boolean hasCardTitle() {
      // Tests bit 0x8, which buildPartial sets from builder bit 0x10.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string cardTitle = 5;</code>
     */
    public String getCardTitle() {
      // The same lazy decode as the landing page URL. Valid UTF-8 bytes are replaced by the
      // decoded String, so repeated reads skip the conversion.
      Object ref = cardTitle_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          cardTitle_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string cardTitle = 5;</code>
     */
    public com.google.protobuf.ByteString
        getCardTitleBytes() {
      // Encodes a stored String to UTF-8 once and keeps the bytes for writeTo and
      // getSerializedSize, which both call this method.
      Object ref = cardTitle_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        cardTitle_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string desc = 6;
    public static final int DESC_FIELD_NUMBER = 6;
    /**
     * The field 6 value, stored in whichever form it was last set, parsed or converted to.
     */
    private Object desc_;
    /**
     * <code>optional string desc = 6;</code>
     */
    public boolean hasDesc() {
      // Tests bit 0x10 in the message mask.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string desc = 6;</code>
     */
    public String getDesc() {
      // Decodes and caches only valid UTF-8. For example, bytes from the wire that are valid stay
      // cached as a String after the first call.
      Object ref = desc_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          desc_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string desc = 6;</code>
     */
    public com.google.protobuf.ByteString
        getDescBytes() {
      // Called by both writeTo and getSerializedSize, so after the first of them the stored form
      // is already bytes.
      Object ref = desc_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        desc_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string literalAggregationResourceId = 7;
    public static final int LITERALAGGREGATIONRESOURCEID_FIELD_NUMBER = 7;
    /**
     * The field 7 value, either a String or a ByteString.
     */
    private Object literalAggregationResourceId_;
    /**
     * <code>optional string literalAggregationResourceId = 7;</code>
     */
    public boolean hasLiteralAggregationResourceId() {
      // Tests bit 0x20, mapped from builder bit 0x40.
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional string literalAggregationResourceId = 7;</code>
     */
    public String getLiteralAggregationResourceId() {
      // Lazy UTF-8 decode with the same caching rule as the other string getters of this message.
      Object ref = literalAggregationResourceId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          literalAggregationResourceId_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string literalAggregationResourceId = 7;</code>
     */
    public com.google.protobuf.ByteString
        getLiteralAggregationResourceIdBytes() {
      // Converts and caches the UTF-8 encoding when the stored form is a String.
      Object ref = literalAggregationResourceId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        literalAggregationResourceId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string literalPeriod = 8;
    public static final int LITERALPERIOD_FIELD_NUMBER = 8;
    /**
     * The field 8 value, either a String or a ByteString.
     */
    private Object literalPeriod_;
    /**
     * <code>optional string literalPeriod = 8;</code>
     */
    public boolean hasLiteralPeriod() {
      // Tests bit 0x40, the highest message bit, mapped from builder bit 0x80.
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional string literalPeriod = 8;</code>
     */
    public String getLiteralPeriod() {
      // Lazy decode; invalid UTF-8 keeps the bytes stored so serialization stays byte-exact.
      Object ref = literalPeriod_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          literalPeriod_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string literalPeriod = 8;</code>
     */
    public com.google.protobuf.ByteString
        getLiteralPeriodBytes() {
      // Returns or creates the byte form used when writing field 8.
      Object ref = literalPeriod_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        literalPeriod_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Sets the default values without touching bitField0_. The stream constructor calls it before
     * reading, and the static block calls it for the default instance.
     */
    private void initFields() {
      focusArticleCards_ = java.util.Collections.emptyList();
      literalAggregationId_ = 0;
      landingPageUrl_ = "";
      type_ = 0;
      cardTitle_ = "";
      desc_ = "";
      literalAggregationResourceId_ = "";
      literalPeriod_ = "";
    }
    /**
     * -1 means not yet computed and 1 means true. There are no required fields, so the check
     * always settles on 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Calls getSerializedSize first so this message's size, and every nested card's size, is
     * computed and cached before any bytes are written. Only present fields are written, in
     * field-number order, so a message with nothing set produces zero bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      // Each card is written with tag 10, then its length, then its own fields.
      for (int i = 0; i < focusArticleCards_.size(); i++) {
        output.writeMessage(1, focusArticleCards_.get(i));
      }
      // Each singular field below is guarded by its presence bit, so a value equal to its default
      // is still written if it was set explicitly.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(2, literalAggregationId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(3, getLandingPageUrlBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(4, type_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(5, getCardTitleBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(6, getDescBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(7, getLiteralAggregationResourceIdBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(8, getLiteralPeriodBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    /**
     * Sums tag and payload sizes of the present fields and caches the total. For example, a union
     * with only type = 5 set is 2 bytes: tag 32 takes one byte and the value one byte. A negative
     * int32 takes ten value bytes because it is sign-extended to 64 bits.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each card costs one tag byte, a varint length, and the card's own cached serialized size.
      for (int i = 0; i < focusArticleCards_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, focusArticleCards_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, literalAggregationId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getLandingPageUrlBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, type_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getCardTitleBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getDescBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, getLiteralAggregationResourceIdBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(8, getLiteralPeriodBytes());
      }
      // Caching holds because field values never change after construction. The bytes getters
      // called above only swap the stored representation.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Only delegates to the superclass. Java serialization looks up this hook by name, so its
     * signature must stay as is.
     */
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every parse overload delegates to PARSER. The ByteString and byte-array forms treat the
     * whole input as one message.
     */
    public static FocusArticleUnion parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FocusArticleUnion parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FocusArticleUnion parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FocusArticleUnion parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message, with no length prefix.
     */
    public static FocusArticleUnion parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static FocusArticleUnion parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static FocusArticleUnion parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static FocusArticleUnion parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Parses from a coded stream the caller has already positioned, stopping at tag 0 or an
     * end-group tag.
     */
    public static FocusArticleUnion parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static FocusArticleUnion parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts from an empty builder with every presence bit clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies every present field of the prototype and appends its cards through mergeFrom.
     */
    public static Builder newBuilder(FocusArticleUnion prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Returns a builder preloaded with this message; editing it never changes this message.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Protobuf type {@code FocusArticleUnion}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          FocusArticleUnion, Builder>
        implements FocusArticleUnionOrBuilder {
      // Construct using FocusArticleUnion.newBuilder()
      private Builder() {
        // The hook is empty, so construction only runs the field initializers.
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field and bit. Builder bits sit one position higher than the message's: 0x1
       * records ownership of the card list, and 0x2 through 0x80 mark the seven singular fields.
       * Clearing 0x1 with the list means the next edit copies into a fresh ArrayList.
       */
      public Builder clear() {
        super.clear();
        focusArticleCards_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        literalAggregationId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        landingPageUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        cardTitle_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        desc_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        literalAggregationResourceId_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        literalPeriod_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      /**
       * Builds a partial snapshot and merges it into a new builder. Because buildPartial gives up
       * list ownership, neither builder's later edits affect the other.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public FocusArticleUnion getDefaultInstanceForType() {
        return FocusArticleUnion.getDefaultInstance();
      }

      /**
       * isInitialized always returns true here, so this never throws and behaves like
       * buildPartial.
       */
      public FocusArticleUnion build() {
        FocusArticleUnion result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies fields into a new message and shifts presence bits down one place; for example,
       * builder bit 0x2 (literalAggregationId) becomes message bit 0x1. The card list is wrapped
       * unmodifiable and ownership bit 0x1 is cleared, so a later builder edit copies the list
       * instead of changing the built message.
       */
      public FocusArticleUnion buildPartial() {
        FocusArticleUnion result = new FocusArticleUnion(this);
        // Snapshot of the builder mask. Only the singular bits are read from it, so clearing the
        // list bit below does not affect the translation.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          // After wrapping, the builder keeps a reference to the wrapped list, and
          // ensureFocusArticleCardsIsMutable copies it before any further change.
          focusArticleCards_ = java.util.Collections.unmodifiableList(focusArticleCards_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.focusArticleCards_ = focusArticleCards_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.literalAggregationId_ = literalAggregationId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.landingPageUrl_ = landingPageUrl_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000008;
        }
        result.cardTitle_ = cardTitle_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000010;
        }
        result.desc_ = desc_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000020;
        }
        result.literalAggregationResourceId_ = literalAggregationResourceId_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000040;
        }
        result.literalPeriod_ = literalPeriod_;
        // Replaces the result's mask in full, so bits the builder never set read as absent.
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Present singular fields of other overwrite this builder's values, and absent ones are left
       * alone. Cards are appended: a builder holding 2 cards merged with a message holding 3 ends
       * with 5, its own first.
       */
      public Builder mergeFrom(FocusArticleUnion other) {
        // Identity short-circuit. The default instance has no bits set and no cards, so merging it
        // would change nothing.
        if (other == FocusArticleUnion.getDefaultInstance()) return this;
        if (!other.focusArticleCards_.isEmpty()) {
          // With no cards of its own, the builder adopts other's unmodifiable list without copying
          // and marks it as not owned, so the next add copies it first.
          if (focusArticleCards_.isEmpty()) {
            focusArticleCards_ = other.focusArticleCards_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // Both lists are non-empty here, so the builder's list is copied if needed and other's
            // cards are appended after its own.
            ensureFocusArticleCardsIsMutable();
            focusArticleCards_.addAll(other.focusArticleCards_);
          }

        }
        if (other.hasLiteralAggregationId()) {
          // Goes through the setter, which sets builder bit 0x2.
          setLiteralAggregationId(other.getLiteralAggregationId());
        }
        if (other.hasLandingPageUrl()) {
          // String fields are copied in their stored form, String or ByteString, without decoding
          // or validation.
          bitField0_ |= 0x00000004;
          landingPageUrl_ = other.landingPageUrl_;
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasCardTitle()) {
          bitField0_ |= 0x00000010;
          cardTitle_ = other.cardTitle_;
        }
        if (other.hasDesc()) {
          bitField0_ |= 0x00000020;
          desc_ = other.desc_;
        }
        if (other.hasLiteralAggregationResourceId()) {
          bitField0_ |= 0x00000040;
          literalAggregationResourceId_ = other.literalAggregationResourceId_;
        }
        if (other.hasLiteralPeriod()) {
          bitField0_ |= 0x00000080;
          literalPeriod_ = other.literalPeriod_;
        }
        return this;
      }

      /**
       * Parses a whole message and merges it. If parsing fails, the finally block still merges the
       * partial message taken from the exception before the exception propagates, so fields read
       * before the error are kept.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        FocusArticleUnion parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (FocusArticleUnion) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder mask: 0x1 means the card list is a private ArrayList; 0x2 to 0x80 are presence
       * bits for fields 2 to 8.
       */
      private int bitField0_;

      // repeated .FocusArticleCard focusArticleCards = 1;
      private java.util.List<FocusArticleCard> focusArticleCards_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write guard. The list may be the shared empty list or one adopted from a message,
       * both unmodifiable. The first edit copies it into an ArrayList and sets 0x1, so later edits
       * skip the copy.
       */
      private void ensureFocusArticleCardsIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          focusArticleCards_ = new java.util.ArrayList<FocusArticleCard>(focusArticleCards_);
          bitField0_ |= 0x00000001;
         }
      }
      /**
       * <code>repeated .FocusArticleCard focusArticleCards = 1;</code>
       */
      public java.util.List<FocusArticleCard> getFocusArticleCardsList() {
        // Read-only view of the current list. If a later edit makes the builder copy its list, a
        // view taken earlier no longer reflects the builder.
        return java.util.Collections.unmodifiableList(focusArticleCards_);
      }
      /**
       * <code>repeated .FocusArticleCard focusArticleCards = 1;</code>
       */
      public int getFocusArticleCardsCount() {
        // Counts the builder's current cards, including ones adopted but not yet copied.
        return focusArticleCards_.size();
      }
      /**
       * <code>repeated .FocusArticleCard focusArticleCards = 1;</code>
       */
      public FocusArticleCard getFocusArticleCards(int index) {
        return focusArticleCards_.get(index);
      }
      /**
       * <code>repeated .FocusArticleCard focusArticleCards = 1;</code>
       */
      public Builder setFocusArticleCards(
          int index, FocusArticleCard value) {
        // Null elements are rejected before the list is touched, so a failed call leaves the
        // builder unchanged.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFocusArticleCardsIsMutable();
        // The list's set throws IndexOutOfBoundsException for an index outside the current range.
        focusArticleCards_.set(index, value);

        return this;
      }
      /**
       * <code>repeated .FocusArticleCard focusArticleCards = 1;</code>
       */
      public Builder setFocusArticleCards(
          int index, FocusArticleCard.Builder builderForValue) {
        ensureFocusArticleCardsIsMutable();
        // Builds the nested card first; its build cannot throw because that message also has no
        // required fields.
        focusArticleCards_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated .FocusArticleCard focusArticleCards = 1;</code>
       */
      public Builder addFocusArticleCards(FocusArticleCard value) {
        // Rejects null before copying the list, so the ownership bit stays unchanged on failure.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFocusArticleCardsIsMutable();
        focusArticleCards_.add(value);

        return this;
      }
      /**
       * <code>repeated .FocusArticleCard focusArticleCards = 1;</code>
       */
      public Builder addFocusArticleCards(
          int index, FocusArticleCard value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFocusArticleCardsIsMutable();
        // Index may equal the current size to append; anything larger throws from the list.
        focusArticleCards_.add(index, value);

        return this;
      }
      /**
       * <code>repeated .FocusArticleCard focusArticleCards = 1;</code>
       */
      public Builder addFocusArticleCards(
          FocusArticleCard.Builder builderForValue) {
        ensureFocusArticleCardsIsMutable();
        // Appends a card built from the given builder, taking a snapshot of its current state.
        focusArticleCards_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated .FocusArticleCard focusArticleCards = 1;</code>
       */
      public Builder addFocusArticleCards(
          int index, FocusArticleCard.Builder builderForValue) {
        ensureFocusArticleCardsIsMutable();
        // Inserts the built card at the index, shifting later cards right by one.
        focusArticleCards_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated .FocusArticleCard focusArticleCards = 1;</code>
       */
      public Builder addAllFocusArticleCards(
          Iterable<? extends FocusArticleCard> values) {
        // Copies into the now private list through the base builder's helper, which appends each
        // element of the iterable.
        ensureFocusArticleCardsIsMutable();
        super.addAll(values, focusArticleCards_);

        return this;
      }
      /**
       * <code>repeated .FocusArticleCard focusArticleCards = 1;</code>
       */
      public Builder clearFocusArticleCards() {
        // Drops ownership along with the cards, so the next add allocates a fresh list.
        focusArticleCards_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
      /**
       * <code>repeated .FocusArticleCard focusArticleCards = 1;</code>
       */
      public Builder removeFocusArticleCards(int index) {
        // Copies the list if needed, then removes and shifts later cards left; an out-of-range
        // index throws.
        ensureFocusArticleCardsIsMutable();
        focusArticleCards_.remove(index);

        return this;
      }

      // optional int32 literalAggregationId = 2;
      private int literalAggregationId_ ;
      /**
       * <code>optional int32 literalAggregationId = 2;</code>
       */
      public boolean hasLiteralAggregationId() {
        // Builder bit 0x2 here corresponds to message bit 0x1.
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 literalAggregationId = 2;</code>
       */
      public int getLiteralAggregationId() {
        // Returns 0 when never set.
        return literalAggregationId_;
      }
      /**
       * <code>optional int32 literalAggregationId = 2;</code>
       */
      public Builder setLiteralAggregationId(int value) {
        // Sets presence even for 0, so an explicit 0 is still written on the wire.
        bitField0_ |= 0x00000002;
        literalAggregationId_ = value;

        return this;
      }
      /**
       * <code>optional int32 literalAggregationId = 2;</code>
       */
      public Builder clearLiteralAggregationId() {
        // Clears presence and restores 0, so the field is omitted from output.
        bitField0_ = (bitField0_ & ~0x00000002);
        literalAggregationId_ = 0;

        return this;
      }

      // optional string landingPageUrl = 3;
      private Object landingPageUrl_ = "";
      /**
       * <code>optional string landingPageUrl = 3;</code>
       */
      public boolean hasLandingPageUrl() {
        // Builder bit 0x4, translated to message bit 0x2 by buildPartial.
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string landingPageUrl = 3;</code>
       */
      public String getLandingPageUrl() {
        // Unlike the message getter, the decoded String always replaces the stored bytes here,
        // whether or not they were valid UTF-8.
        Object ref = landingPageUrl_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            landingPageUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string landingPageUrl = 3;</code>
       */
      public com.google.protobuf.ByteString
          getLandingPageUrlBytes() {
        // Encodes a stored String once and keeps the bytes in its place.
        Object ref = landingPageUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          landingPageUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string landingPageUrl = 3;</code>
       */
      public Builder setLandingPageUrl(
          String value) {
        // Null is rejected before presence is set, so a failed call leaves the field as it was.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        landingPageUrl_ = value;

        return this;
      }
      /**
       * <code>optional string landingPageUrl = 3;</code>
       */
      public Builder clearLandingPageUrl() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Resets to the default instance's value, which is the empty string from initFields.
        landingPageUrl_ = getDefaultInstance().getLandingPageUrl();

        return this;
      }
      /**
       * <code>optional string landingPageUrl = 3;</code>
       */
      public Builder setLandingPageUrlBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes as given, with no UTF-8 check; decoding happens only in the getters.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        landingPageUrl_ = value;

        return this;
      }

      // optional int32 type = 4;
      private int type_ ;
      /**
       * <code>optional int32 type = 4;</code>
       */
      public boolean hasType() {
        // Builder bit 0x8, which becomes message bit 0x4.
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int32 type = 4;</code>
       */
      public int getType() {
        // Returns 0 when never set.
        return type_;
      }
      /**
       * <code>optional int32 type = 4;</code>
       */
      public Builder setType(int value) {
        // Marks field 4 present and stores the value.
        bitField0_ |= 0x00000008;
        type_ = value;

        return this;
      }
      /**
       * <code>optional int32 type = 4;</code>
       */
      public Builder clearType() {
        // Clears presence and restores 0.
        bitField0_ = (bitField0_ & ~0x00000008);
        type_ = 0;

        return this;
      }

      // optional string cardTitle = 5;
      private Object cardTitle_ = "";
      /**
       * <code>optional string cardTitle = 5;</code>
       */
      public boolean hasCardTitle() {
        // Builder bit 0x10, which becomes message bit 0x8.
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional string cardTitle = 5;</code>
       */
      public String getCardTitle() {
        // Decodes stored bytes and caches the String unconditionally.
        Object ref = cardTitle_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            cardTitle_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string cardTitle = 5;</code>
       */
      public com.google.protobuf.ByteString
          getCardTitleBytes() {
        // Caches the UTF-8 encoding of a stored String.
        Object ref = cardTitle_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          cardTitle_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string cardTitle = 5;</code>
       */
      public Builder setCardTitle(
          String value) {
        // Throws on null, otherwise marks field 5 present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        cardTitle_ = value;

        return this;
      }
      /**
       * <code>optional string cardTitle = 5;</code>
       */
      public Builder clearCardTitle() {
        // Restores the empty default and drops presence.
        bitField0_ = (bitField0_ & ~0x00000010);
        cardTitle_ = getDefaultInstance().getCardTitle();

        return this;
      }
      /**
       * <code>optional string cardTitle = 5;</code>
       */
      public Builder setCardTitleBytes(
          com.google.protobuf.ByteString value) {
        // Accepts raw bytes without validation.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        cardTitle_ = value;

        return this;
      }

      // optional string desc = 6;
      private Object desc_ = "";
      /**
       * <code>optional string desc = 6;</code>
       */
      public boolean hasDesc() {
        // Builder bit 0x20, which becomes message bit 0x10.
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional string desc = 6;</code>
       */
      public String getDesc() {
        // Converts stored bytes to a String on first read.
        Object ref = desc_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            desc_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string desc = 6;</code>
       */
      public com.google.protobuf.ByteString
          getDescBytes() {
        // Converts a stored String to bytes on first request.
        Object ref = desc_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          desc_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string desc = 6;</code>
       */
      public Builder setDesc(
          String value) {
        // Null is rejected; otherwise field 6 becomes present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        desc_ = value;

        return this;
      }
      /**
       * <code>optional string desc = 6;</code>
       */
      public Builder clearDesc() {
        // Restores the empty default and clears bit 0x20.
        bitField0_ = (bitField0_ & ~0x00000020);
        desc_ = getDefaultInstance().getDesc();

        return this;
      }
      /**
       * <code>optional string desc = 6;</code>
       */
      public Builder setDescBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes as given, with no UTF-8 check.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        desc_ = value;

        return this;
      }

      // optional string literalAggregationResourceId = 7;
      private Object literalAggregationResourceId_ = "";
      /**
       * <code>optional string literalAggregationResourceId = 7;</code>
       */
      public boolean hasLiteralAggregationResourceId() {
        // Builder bit 0x40, which becomes message bit 0x20.
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional string literalAggregationResourceId = 7;</code>
       */
      public String getLiteralAggregationResourceId() {
        // Decodes stored bytes once and keeps the String.
        Object ref = literalAggregationResourceId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            literalAggregationResourceId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string literalAggregationResourceId = 7;</code>
       */
      public com.google.protobuf.ByteString
          getLiteralAggregationResourceIdBytes() {
        // Encodes a stored String once and keeps the bytes.
        Object ref = literalAggregationResourceId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          literalAggregationResourceId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string literalAggregationResourceId = 7;</code>
       */
      public Builder setLiteralAggregationResourceId(
          String value) {
        // Null is rejected; otherwise field 7 becomes present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        literalAggregationResourceId_ = value;

        return this;
      }
      /**
       * <code>optional string literalAggregationResourceId = 7;</code>
       */
      public Builder clearLiteralAggregationResourceId() {
        // Resets to the empty default and clears presence.
        bitField0_ = (bitField0_ & ~0x00000040);
        literalAggregationResourceId_ = getDefaultInstance().getLiteralAggregationResourceId();

        return this;
      }
      /**
       * <code>optional string literalAggregationResourceId = 7;</code>
       */
      public Builder setLiteralAggregationResourceIdBytes(
          com.google.protobuf.ByteString value) {
        // Stores raw bytes, which are decoded only when read as a String.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        literalAggregationResourceId_ = value;

        return this;
      }

      // optional string literalPeriod = 8;
      private Object literalPeriod_ = "";
      /**
       * <code>optional string literalPeriod = 8;</code>
       */
      public boolean hasLiteralPeriod() {
        // Builder bit 0x80, the highest builder bit, which becomes message bit 0x40.
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional string literalPeriod = 8;</code>
       */
      public String getLiteralPeriod() {
        // Decodes stored bytes and caches the String.
        Object ref = literalPeriod_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            literalPeriod_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string literalPeriod = 8;</code>
       */
      public com.google.protobuf.ByteString
          getLiteralPeriodBytes() {
        // Encodes a stored String and caches the bytes.
        Object ref = literalPeriod_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          literalPeriod_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string literalPeriod = 8;</code>
       */
      public Builder setLiteralPeriod(
          String value) {
        // Null is rejected; otherwise field 8 becomes present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        literalPeriod_ = value;

        return this;
      }
      /**
       * <code>optional string literalPeriod = 8;</code>
       */
      public Builder clearLiteralPeriod() {
        // Resets to the empty default and clears bit 0x80.
        bitField0_ = (bitField0_ & ~0x00000080);
        literalPeriod_ = getDefaultInstance().getLiteralPeriod();

        return this;
      }
      /**
       * <code>optional string literalPeriod = 8;</code>
       */
      public Builder setLiteralPeriodBytes(
          com.google.protobuf.ByteString value) {
        // Stores the given bytes unchanged.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        literalPeriod_ = value;

        return this;
      }

            /**
             * There are no required fields, so the builder always reports ready and build never
             * throws.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }
    }
  }

  /**
   * Read-only view implemented by both the message and its builder, so code can read either one
   * without building.
   */
  public interface FocusArticleUnionOrBuilder extends MessageLiteOrBuilder {
    String getCardTitle();

    ByteString getCardTitleBytes();

    String getDesc();

    ByteString getDescBytes();

    FocusArticleCard getFocusArticleCards(int index);

    int getFocusArticleCardsCount();

    List<FocusArticleCard> getFocusArticleCardsList();

    String getLandingPageUrl();

    ByteString getLandingPageUrlBytes();

    int getLiteralAggregationId();

    String getLiteralAggregationResourceId();

    ByteString getLiteralAggregationResourceIdBytes();

    String getLiteralPeriod();

    ByteString getLiteralPeriodBytes();

    int getType();

    boolean hasCardTitle();

    boolean hasDesc();

    boolean hasLandingPageUrl();

    boolean hasLiteralAggregationId();

    boolean hasLiteralAggregationResourceId();

    boolean hasLiteralPeriod();

    boolean hasType();
  }

  /**
   * Protobuf type {@code FocusArticleCard}
   */
  public static final class FocusArticleCard extends
      com.google.protobuf.GeneratedMessageLite
      implements FocusArticleCardOrBuilder {
    /**
     * The serialization version is fixed at zero for this message as well.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty card instance, used by builders for identity checks and as the source of string
     * reset values.
     */
    private static final FocusArticleCard defaultInstance;
    static {
      // Created without parsing, then given empty strings, zero ints and empty lists, with no
      // presence bits set.
      defaultInstance = new FocusArticleCard(true);
      defaultInstance.initFields();
    }
    /**
     * Used only by Builder.buildPartial, which then fills every field and the mask.
     */
    private FocusArticleCard(GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    /**
     * The flag is not read; the overload only avoids the parsing constructor.
     */
    private FocusArticleCard(boolean noInit) { }

    /**
     * Returns the same static object on every call.
     */
    public static FocusArticleCard getDefaultInstance() {
      return defaultInstance;
    }

    public FocusArticleCard getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Parses one card. Tags 10 through 106 are length-delimited fields 1 to 13. Tags 112, 128 and
     * 136 are varint fields 14, 16 and 17. Tag 122 is field 15, and 146, 154 and 162 are fields
     * 18, 19 and 20.
     */
    private FocusArticleCard(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Local ownership flags: 0x20000 for the URL list and 0x40000 for the link-item list. They
      // stay separate from bitField0_, where 0x20000 means downloadUrl is present.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unknown fields are skipped by the base class. A false return, which an end-group tag
            // causes, ends this message.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Field 1, kept as bytes with presence bit 0x1.
            case 10: {
              bitField0_ |= 0x00000001;
              groupId_ = input.readBytes();
              break;
            }
            // Field 2, kept as bytes with presence bit 0x2.
            case 18: {
              bitField0_ |= 0x00000002;
              imageId_ = input.readBytes();
              break;
            }
            // Field 3, kept as bytes with presence bit 0x4.
            case 26: {
              bitField0_ |= 0x00000004;
              imgUrl_ = input.readBytes();
              break;
            }
            // Field 4, kept as bytes with presence bit 0x8.
            case 34: {
              bitField0_ |= 0x00000008;
              title_ = input.readBytes();
              break;
            }
            // Field 5, kept as bytes with presence bit 0x10.
            case 42: {
              bitField0_ |= 0x00000010;
              content_ = input.readBytes();
              break;
            }
            // Field 6, kept as bytes with presence bit 0x20.
            case 50: {
              bitField0_ |= 0x00000020;
              mediaName_ = input.readBytes();
              break;
            }
            // Field 7, kept as bytes with presence bit 0x40.
            case 58: {
              bitField0_ |= 0x00000040;
              mediaImgUrl_ = input.readBytes();
              break;
            }
            // Field 8, kept as bytes with presence bit 0x80.
            case 66: {
              bitField0_ |= 0x00000080;
              detailPageUrl_ = input.readBytes();
              break;
            }
            // Field 9, kept as bytes with presence bit 0x100.
            case 74: {
              bitField0_ |= 0x00000100;
              markCategory_ = input.readBytes();
              break;
            }
            // Field 10, kept as bytes with presence bit 0x200.
            case 82: {
              bitField0_ |= 0x00000200;
              markIconUrl_ = input.readBytes();
              break;
            }
            // Field 11, kept as bytes with presence bit 0x400.
            case 90: {
              bitField0_ |= 0x00000400;
              bannerPicture_ = input.readBytes();
              break;
            }
            // Field 12, kept as bytes with presence bit 0x800.
            case 98: {
              bitField0_ |= 0x00000800;
              cardTitle_ = input.readBytes();
              break;
            }
            // Field 13, kept as bytes with presence bit 0x1000.
            case 106: {
              bitField0_ |= 0x00001000;
              mediaId_ = input.readBytes();
              break;
            }
            // Field 14 varint (14 shifted left three is 112) with presence bit 0x2000.
            case 112: {
              bitField0_ |= 0x00002000;
              detailPageType_ = input.readInt32();
              break;
            }
            // Field 15 (15 times 8 plus 2 is 122), kept as bytes with presence bit 0x4000.
            case 122: {
              bitField0_ |= 0x00004000;
              bannerCardColor_ = input.readBytes();
              break;
            }
            // Field 16 varint; its tag 128 is past 127, so it takes two bytes on the wire.
            case 128: {
              bitField0_ |= 0x00008000;
              imgType_ = input.readInt32();
              break;
            }
            // Field 17 varint with presence bit 0x10000.
            case 136: {
              bitField0_ |= 0x00010000;
              likeCnt_ = input.readInt32();
              break;
            }
            // Field 18, repeated string. The first occurrence allocates a lazy list and later ones
            // append raw bytes, which are decoded only when an element is read.
            case 146: {
              if (!((mutable_bitField0_ & 0x00020000) == 0x00020000)) {
                imgUrls_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00020000;
              }
              imgUrls_.add(input.readBytes());
              break;
            }
            // Field 19, repeated nested message, parsed with the link item's own parser and
            // appended in wire order.
            case 154: {
              if (!((mutable_bitField0_ & 0x00040000) == 0x00040000)) {
                detailLinkItems_ = new ArrayList<PbLinkItem.LinkItem>();
                mutable_bitField0_ |= 0x00040000;
              }
              detailLinkItems_.add(input.readMessage(PbLinkItem.LinkItem.PARSER, extensionRegistry));
              break;
            }
            // Field 20 takes message bit 0x20000, the next free bit after field 17, since the
            // repeated fields use no presence bits.
            case 162: {
              bitField0_ |= 0x00020000;
              downloadUrl_ = input.readBytes();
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
        // Runs even after a failure. Each list is wrapped read-only only if this parse allocated
        // it; otherwise it is still the empty default.
        if (((mutable_bitField0_ & 0x00020000) == 0x00020000)) {
          imgUrls_ = new UnmodifiableLazyStringList(imgUrls_);
        }
        if (((mutable_bitField0_ & 0x00040000) == 0x00040000)) {
          detailLinkItems_ = Collections.unmodifiableList(detailLinkItems_);
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Shared parser behind every static parse method and Builder.mergeFrom for cards, and the one
     * the union uses for its field 1.
     */
    public static Parser<FocusArticleCard> PARSER =
        new AbstractParser<FocusArticleCard>() {
      public FocusArticleCard parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new FocusArticleCard(input, extensionRegistry);
      }
    };

    public Parser<FocusArticleCard> getParserForType() {
      return PARSER;
    }

    /**
     * Message presence bits: 0x1 to 0x10000 mark fields 1 to 17 in order, and 0x20000 marks field
     * 20. The two repeated fields have no bit.
     */
    private int bitField0_;
    // optional string groupId = 1;
    public static final int GROUPID_FIELD_NUMBER = 1;
    /**
     * Either a String or a ByteString, depending on the last access.
     */
    private Object groupId_;
    /**
     * <code>optional string groupId = 1;</code>
     */
    public boolean hasGroupId() {
      // Tests bit 0x1; builder bit 0x1 maps onto it unchanged.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string groupId = 1;</code>
     */
    public String getGroupId() {
      // Decodes parsed bytes and caches the String only if the bytes are valid UTF-8, so invalid
      // input is re-sent unchanged.
      Object ref = groupId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          groupId_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string groupId = 1;</code>
     */
    public com.google.protobuf.ByteString
        getGroupIdBytes() {
      // Encodes a stored String once; writeTo and getSerializedSize both go through here.
      Object ref = groupId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        groupId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string imageId = 2;
    public static final int IMAGEID_FIELD_NUMBER = 2;
    /**
     * The field 2 value in whichever form it was last held.
     */
    private Object imageId_;
    /**
     * <code>optional string imageId = 2;</code>
     */
    public boolean hasImageId() {
      // Tests bit 0x2, at the same position as in the builder.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string imageId = 2;</code>
     */
    public String getImageId() {
      // Lazy UTF-8 decode with conditional caching.
      Object ref = imageId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          imageId_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string imageId = 2;</code>
     */
    public com.google.protobuf.ByteString
        getImageIdBytes() {
      // Returns or creates the byte form written for field 2.
      Object ref = imageId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        imageId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string imgUrl = 3;
    public static final int IMGURL_FIELD_NUMBER = 3;
    /**
     * The field 3 value, a String or a ByteString.
     */
    private Object imgUrl_;
    /**
     * <code>optional string imgUrl = 3;</code>
     */
    public boolean hasImgUrl() {
      // Tests bit 0x4.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string imgUrl = 3;</code>
     */
    public String getImgUrl() {
      // Lazy decode, caching the String only for valid UTF-8.
      Object ref = imgUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          imgUrl_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string imgUrl = 3;</code>
     */
    public com.google.protobuf.ByteString
        getImgUrlBytes() {
      // Caches the encoded bytes in place of a String.
      Object ref = imgUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        imgUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string title = 4;
    public static final int TITLE_FIELD_NUMBER = 4;
    /**
     * The field 4 value, a String or a ByteString.
     */
    private Object title_;
    /**
     * <code>optional string title = 4;</code>
     */
    public boolean hasTitle() {
      // Tests bit 0x8.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string title = 4;</code>
     */
    public String getTitle() {
      // Valid UTF-8 is cached as a String after the first read; invalid bytes are decoded again
      // each call.
      Object ref = title_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          title_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string title = 4;</code>
     */
    public com.google.protobuf.ByteString
        getTitleBytes() {
      // Returns or creates the byte form written for field 4.
      Object ref = title_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        title_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string content = 5;
    public static final int CONTENT_FIELD_NUMBER = 5;
    /**
     * The field 5 value, a String or a ByteString.
     */
    private Object content_;
    /**
     * <code>optional string content = 5;</code>
     */
    public boolean hasContent() {
      // Tests bit 0x10.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string content = 5;</code>
     */
    public String getContent() {
      // Lazy decode with the same validity rule as the other string getters.
      Object ref = content_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          content_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string content = 5;</code>
     */
    public com.google.protobuf.ByteString
        getContentBytes() {
      // Converts a stored String to bytes and keeps them.
      Object ref = content_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        content_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string mediaName = 6;
    public static final int MEDIANAME_FIELD_NUMBER = 6;
    /**
     * The field 6 value, a String or a ByteString.
     */
    private Object mediaName_;
    /**
     * <code>optional string mediaName = 6;</code>
     */
    public boolean hasMediaName() {
      // Tests bit 0x20.
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional string mediaName = 6;</code>
     */
    public String getMediaName() {
      // Decodes parsed bytes, caching only valid UTF-8.
      Object ref = mediaName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          mediaName_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string mediaName = 6;</code>
     */
    public com.google.protobuf.ByteString
        getMediaNameBytes() {
      // Byte form used when writing field 6.
      Object ref = mediaName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        mediaName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string mediaImgUrl = 7;
    public static final int MEDIAIMGURL_FIELD_NUMBER = 7;
    /**
     * The field 7 value, a String or a ByteString.
     */
    private Object mediaImgUrl_;
    /**
     * <code>optional string mediaImgUrl = 7;</code>
     */
    public boolean hasMediaImgUrl() {
      // Tests bit 0x40.
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional string mediaImgUrl = 7;</code>
     */
    public String getMediaImgUrl() {
      // Lazy decode with conditional caching.
      Object ref = mediaImgUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          mediaImgUrl_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string mediaImgUrl = 7;</code>
     */
    public com.google.protobuf.ByteString
        getMediaImgUrlBytes() {
      // Byte form used when writing field 7.
      Object ref = mediaImgUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        mediaImgUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string detailPageUrl = 8;
    public static final int DETAILPAGEURL_FIELD_NUMBER = 8;
    /**
     * The field 8 value, a String or a ByteString.
     */
    private Object detailPageUrl_;
    /**
     * <code>optional string detailPageUrl = 8;</code>
     */
    public boolean hasDetailPageUrl() {
      // Tests bit 0x80.
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional string detailPageUrl = 8;</code>
     */
    public String getDetailPageUrl() {
      // Lazy decode with conditional caching.
      Object ref = detailPageUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          detailPageUrl_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string detailPageUrl = 8;</code>
     */
    public com.google.protobuf.ByteString
        getDetailPageUrlBytes() {
      // Byte form used when writing field 8.
      Object ref = detailPageUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        detailPageUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string markCategory = 9;
    public static final int MARKCATEGORY_FIELD_NUMBER = 9;
    /**
     * The field 9 value, a String or a ByteString.
     */
    private Object markCategory_;
    /**
     * <code>optional string markCategory = 9;</code>
     */
    public boolean hasMarkCategory() {
      // Tests bit 0x100.
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional string markCategory = 9;</code>
     */
    public String getMarkCategory() {
      // Lazy decode with conditional caching.
      Object ref = markCategory_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          markCategory_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string markCategory = 9;</code>
     */
    public com.google.protobuf.ByteString
        getMarkCategoryBytes() {
      // Byte form used when writing field 9.
      Object ref = markCategory_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        markCategory_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string markIconUrl = 10;
    public static final int MARKICONURL_FIELD_NUMBER = 10;
    /**
     * The field 10 value, a String or a ByteString.
     */
    private Object markIconUrl_;
    /**
     * <code>optional string markIconUrl = 10;</code>
     */
    public boolean hasMarkIconUrl() {
      // Tests bit 0x200.
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional string markIconUrl = 10;</code>
     */
    public String getMarkIconUrl() {
      // Lazy decode with conditional caching.
      Object ref = markIconUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          markIconUrl_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string markIconUrl = 10;</code>
     */
    public com.google.protobuf.ByteString
        getMarkIconUrlBytes() {
      // Byte form used when writing field 10.
      Object ref = markIconUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        markIconUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string bannerPicture = 11;
    public static final int BANNERPICTURE_FIELD_NUMBER = 11;
    /**
     * The field 11 value, a String or a ByteString.
     */
    private Object bannerPicture_;
    /**
     * <code>optional string bannerPicture = 11;</code>
     */
    public boolean hasBannerPicture() {
      // Tests bit 0x400.
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional string bannerPicture = 11;</code>
     */
    public String getBannerPicture() {
      // Lazy decode with conditional caching.
      Object ref = bannerPicture_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          bannerPicture_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string bannerPicture = 11;</code>
     */
    public com.google.protobuf.ByteString
        getBannerPictureBytes() {
      // Byte form used when writing field 11.
      Object ref = bannerPicture_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        bannerPicture_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string cardTitle = 12;
    public static final int CARDTITLE_FIELD_NUMBER = 12;
    /**
     * Field 12 here, unlike field 5 in the union message, even though the accessor names match.
     */
    private Object cardTitle_;
    /**
     * <code>optional string cardTitle = 12;</code>
     */
    public boolean hasCardTitle() {
      // Tests bit 0x800.
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional string cardTitle = 12;</code>
     */
    public String getCardTitle() {
      // Lazy decode with conditional caching.
      Object ref = cardTitle_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          cardTitle_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string cardTitle = 12;</code>
     */
    public com.google.protobuf.ByteString
        getCardTitleBytes() {
      // Byte form used when writing field 12.
      Object ref = cardTitle_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        cardTitle_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string mediaId = 13;
    public static final int MEDIAID_FIELD_NUMBER = 13;
    /**
     * The field 13 value, a String or a ByteString.
     */
    private Object mediaId_;
    /**
     * <code>optional string mediaId = 13;</code>
     */
    public boolean hasMediaId() {
      // Tests bit 0x1000.
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * <code>optional string mediaId = 13;</code>
     */
    public String getMediaId() {
      // Lazy decode with conditional caching.
      Object ref = mediaId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          mediaId_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string mediaId = 13;</code>
     */
    public com.google.protobuf.ByteString
        getMediaIdBytes() {
      // Byte form used when writing field 13.
      Object ref = mediaId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        mediaId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int32 detailPageType = 14;
    public static final int DETAILPAGETYPE_FIELD_NUMBER = 14;
    /**
     * Holds 0 when field 14 is absent.
     */
    private int detailPageType_;
    /**
     * <code>optional int32 detailPageType = 14;</code>
     */
    public boolean hasDetailPageType() {
      // Tests bit 0x2000; only this check separates absence from an explicit 0.
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * <code>optional int32 detailPageType = 14;</code>
     */
    public int getDetailPageType() {
      return detailPageType_;
    }

    // optional string bannerCardColor = 15;
    public static final int BANNERCARDCOLOR_FIELD_NUMBER = 15;
    /**
     * The field 15 value, a String or a ByteString.
     */
    private Object bannerCardColor_;
    /**
     * <code>optional string bannerCardColor = 15;</code>
     */
    public boolean hasBannerCardColor() {
      // Tests bit 0x4000.
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    /**
     * <code>optional string bannerCardColor = 15;</code>
     */
    public String getBannerCardColor() {
      // Lazy decode with conditional caching.
      Object ref = bannerCardColor_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          bannerCardColor_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string bannerCardColor = 15;</code>
     */
    public com.google.protobuf.ByteString
        getBannerCardColorBytes() {
      // Byte form used when writing field 15.
      Object ref = bannerCardColor_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        bannerCardColor_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int32 imgType = 16;
    public static final int IMGTYPE_FIELD_NUMBER = 16;
    /**
     * Holds 0 when field 16 is absent.
     */
    private int imgType_;
    /**
     * <code>optional int32 imgType = 16;</code>
     */
    public boolean hasImgType() {
      // Tests bit 0x8000.
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    /**
     * <code>optional int32 imgType = 16;</code>
     */
    public int getImgType() {
      return imgType_;
    }

    // optional int32 likeCnt = 17;
    public static final int LIKECNT_FIELD_NUMBER = 17;
    /**
     * Holds 0 when field 17 is absent.
     */
    private int likeCnt_;
    /**
     * <code>optional int32 likeCnt = 17;</code>
     */
    public boolean hasLikeCnt() {
      // Tests bit 0x10000, the last bit used for fields 1 to 17.
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    /**
     * <code>optional int32 likeCnt = 17;</code>
     */
    public int getLikeCnt() {
      return likeCnt_;
    }

    // repeated string imgUrls = 18;
    public static final int IMGURLS_FIELD_NUMBER = 18;
    /**
     * Lazy string list holding each element as bytes or as a String. After construction it is
     * read-only: the empty constant, the wrapped list from parsing, or the list buildPartial
     * handed over.
     */
    private com.google.protobuf.LazyStringList imgUrls_;
    /**
     * <code>repeated string imgUrls = 18;</code>
     */
    public java.util.List<String>
        getImgUrlsList() {
      // Returns the internal lazy list itself, with no copy.
      return imgUrls_;
    }
    /**
     * <code>repeated string imgUrls = 18;</code>
     */
    public int getImgUrlsCount() {
      return imgUrls_.size();
    }
    /**
     * <code>repeated string imgUrls = 18;</code>
     */
    public String getImgUrls(int index) {
      // Returns the element as a String; the lazy list decodes stored bytes on access.
      return imgUrls_.get(index);
    }
    /**
     * <code>repeated string imgUrls = 18;</code>
     */
    public com.google.protobuf.ByteString
        getImgUrlsBytes(int index) {
      // Returns the element as bytes, which writeTo and getSerializedSize use to avoid
      // re-encoding.
      return imgUrls_.getByteString(index);
    }

    // repeated .LinkItem detailLinkItems = 19;
    public static final int DETAILLINKITEMS_FIELD_NUMBER = 19;
    /**
     * Unmodifiable list of nested link items, empty when field 19 never appeared.
     */
    private java.util.List<PbLinkItem.LinkItem> detailLinkItems_;
    /**
     * <code>repeated .LinkItem detailLinkItems = 19;</code>
     */
    public java.util.List<PbLinkItem.LinkItem> getDetailLinkItemsList() {
      // Returns the internal list, which is already unmodifiable.
      return detailLinkItems_;
    }
    /**
     * <code>repeated .LinkItem detailLinkItems = 19;</code>
     */
    public java.util.List<? extends PbLinkItem.LinkItemOrBuilder> 
        getDetailLinkItemsOrBuilderList() {
      return detailLinkItems_;
    }
    /**
     * <code>repeated .LinkItem detailLinkItems = 19;</code>
     */
    public int getDetailLinkItemsCount() {
      return detailLinkItems_.size();
    }
    /**
     * <code>repeated .LinkItem detailLinkItems = 19;</code>
     */
    public PbLinkItem.LinkItem getDetailLinkItems(int index) {
      return detailLinkItems_.get(index);
    }
    /**
     * <code>repeated .LinkItem detailLinkItems = 19;</code>
     */
    public PbLinkItem.LinkItemOrBuilder getDetailLinkItemsOrBuilder(
        int index) {
      // Returns the same element as getDetailLinkItems, typed as the read-only interface.
      return detailLinkItems_.get(index);
    }

    // optional string downloadUrl = 20;
    public static final int DOWNLOADURL_FIELD_NUMBER = 20;
    /**
     * The field 20 value, a String or a ByteString.
     */
    private Object downloadUrl_;
    /**
     * <code>optional string downloadUrl = 20;</code>
     */
    public boolean hasDownloadUrl() {
      // Tests message bit 0x20000, which buildPartial sets from builder bit 0x80000.
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    /**
     * <code>optional string downloadUrl = 20;</code>
     */
    public String getDownloadUrl() {
      // Lazy decode with conditional caching.
      Object ref = downloadUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          downloadUrl_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string downloadUrl = 20;</code>
     */
    public com.google.protobuf.ByteString
        getDownloadUrlBytes() {
      // Byte form used when writing field 20.
      Object ref = downloadUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        downloadUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Sets the default values without touching the mask. The stream constructor calls it before
     * reading, and the static block calls it for the default instance.
     */
    private void initFields() {
      groupId_ = "";
      imageId_ = "";
      imgUrl_ = "";
      title_ = "";
      content_ = "";
      mediaName_ = "";
      mediaImgUrl_ = "";
      detailPageUrl_ = "";
      markCategory_ = "";
      markIconUrl_ = "";
      bannerPicture_ = "";
      cardTitle_ = "";
      mediaId_ = "";
      detailPageType_ = 0;
      bannerCardColor_ = "";
      imgType_ = 0;
      likeCnt_ = 0;
      imgUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      detailLinkItems_ = java.util.Collections.emptyList();
      downloadUrl_ = "";
    }
    /**
     * -1 means not yet computed. With no required fields, the cached answer is always 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Sizes are computed and cached first, including each link item's. Fields are then written in
     * field-number order: singular fields 1 to 17, URL elements, link items, then field 20.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getGroupIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getImageIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getImgUrlBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getTitleBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getContentBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getMediaNameBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getMediaImgUrlBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getDetailPageUrlBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(9, getMarkCategoryBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(10, getMarkIconUrlBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBytes(11, getBannerPictureBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeBytes(12, getCardTitleBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeBytes(13, getMediaIdBytes());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeInt32(14, detailPageType_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeBytes(15, getBannerCardColorBytes());
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeInt32(16, imgType_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeInt32(17, likeCnt_);
      }
      // Every URL element gets its own tag and length; no packed form is used for repeated
      // strings.
      for (int i = 0; i < imgUrls_.size(); i++) {
        output.writeBytes(18, imgUrls_.getByteString(i));
      }
      // Each link item is written as a length-delimited nested message with field number 19.
      for (int i = 0; i < detailLinkItems_.size(); i++) {
        output.writeMessage(19, detailLinkItems_.get(i));
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        output.writeBytes(20, getDownloadUrlBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    /**
     * Sums tag and payload sizes of present fields and caches the result. For example, imgType = 1
     * alone costs 3 bytes, because tag 128 needs two varint bytes and the value one.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getGroupIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getImageIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getImgUrlBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getTitleBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getContentBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getMediaNameBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, getMediaImgUrlBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(8, getDetailPageUrlBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(9, getMarkCategoryBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(10, getMarkIconUrlBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(11, getBannerPictureBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(12, getCardTitleBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(13, getMediaIdBytes());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(14, detailPageType_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(15, getBannerCardColorBytes());
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(16, imgType_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(17, likeCnt_);
      }
      {
        // Payload size of the URL list, with each element's length prefix but without its tag.
        int dataSize = 0;
        for (int i = 0; i < imgUrls_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(imgUrls_.getByteString(i));
        }
        size += dataSize;
        // Tag 146 for field 18 is above 127, so each element's tag costs two bytes. Two URLs of 10
        // and 20 bytes give 11 + 21 payload bytes plus 2 × 2 tag bytes, 36 in total.
        size += 2 * getImgUrlsList().size();
      }
      // Tag 154 also needs two bytes, which computeMessageSize already includes.
      for (int i = 0; i < detailLinkItems_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(19, detailLinkItems_.get(i));
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(20, getDownloadUrlBytes());
      }
      // Caching holds because field values never change after construction; the bytes getters
      // above only change representation.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Only delegates to the superclass; Java serialization looks up this hook by name.
     */
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every parse overload delegates to PARSER; the ByteString and byte-array forms treat the
     * whole input as one card.
     */
    public static FocusArticleCard parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FocusArticleCard parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FocusArticleCard parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FocusArticleCard parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one card.
     */
    public static FocusArticleCard parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static FocusArticleCard parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then that many bytes as one card.
     */
    public static FocusArticleCard parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static FocusArticleCard parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Parses from a coded stream the caller has already positioned.
     */
    public static FocusArticleCard parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static FocusArticleCard parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts from an empty builder with no presence or ownership bits.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's present fields and appends its lists.
     */
    public static Builder newBuilder(FocusArticleCard prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Returns an independent builder preloaded with this card.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Protobuf type {@code FocusArticleCard}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          FocusArticleCard, Builder>
        implements FocusArticleCardOrBuilder {
      // Construct using FocusArticleCard.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets all twenty fields. Builder bits 0x1 to 0x10000 match the message for fields 1 to
       * 17, 0x20000 and 0x40000 record ownership of the two lists, and 0x80000 marks field 20.
       */
      public Builder clear() {
        super.clear();
        groupId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        imageId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        imgUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        title_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        content_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        mediaName_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        mediaImgUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        detailPageUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        markCategory_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        markIconUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        bannerPicture_ = "";
        bitField0_ = (bitField0_ & ~0x00000400);
        cardTitle_ = "";
        bitField0_ = (bitField0_ & ~0x00000800);
        mediaId_ = "";
        bitField0_ = (bitField0_ & ~0x00001000);
        detailPageType_ = 0;
        bitField0_ = (bitField0_ & ~0x00002000);
        bannerCardColor_ = "";
        bitField0_ = (bitField0_ & ~0x00004000);
        imgType_ = 0;
        bitField0_ = (bitField0_ & ~0x00008000);
        likeCnt_ = 0;
        bitField0_ = (bitField0_ & ~0x00010000);
        imgUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00020000);
        detailLinkItems_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00040000);
        downloadUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00080000);
        return this;
      }

      /**
       * Snapshot and merge into a new builder; buildPartial gives up list ownership, so the two
       * builders never share a mutable list.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public FocusArticleCard getDefaultInstanceForType() {
        return FocusArticleCard.getDefaultInstance();
      }

      /**
       * isInitialized is always true, so this never throws.
       */
      public FocusArticleCard build() {
        FocusArticleCard result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies fields into a new card. Bits for fields 1 to 17 keep their positions, and builder
       * bit 0x80000 for field 20 becomes message bit 0x20000. Both lists are frozen and their
       * ownership bits cleared, so later builder edits copy before changing anything.
       */
      public FocusArticleCard buildPartial() {
        FocusArticleCard result = new FocusArticleCard(this);
        // The snapshot is taken before the ownership bits are cleared below; only field bits are
        // read from it.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.groupId_ = groupId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.imageId_ = imageId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.imgUrl_ = imgUrl_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.title_ = title_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.content_ = content_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.mediaName_ = mediaName_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.mediaImgUrl_ = mediaImgUrl_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.detailPageUrl_ = detailPageUrl_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.markCategory_ = markCategory_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.markIconUrl_ = markIconUrl_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.bannerPicture_ = bannerPicture_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.cardTitle_ = cardTitle_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.mediaId_ = mediaId_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.detailPageType_ = detailPageType_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.bannerCardColor_ = bannerCardColor_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.imgType_ = imgType_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.likeCnt_ = likeCnt_;
        // Wraps the lazy list read-only only if the builder owned it; an unowned list is already
        // immutable.
        if (((bitField0_ & 0x00020000) == 0x00020000)) {
          imgUrls_ = new com.google.protobuf.UnmodifiableLazyStringList(
              imgUrls_);
          bitField0_ = (bitField0_ & ~0x00020000);
        }
        result.imgUrls_ = imgUrls_;
        // The same ownership handoff for the link-item list.
        if (((bitField0_ & 0x00040000) == 0x00040000)) {
          detailLinkItems_ = java.util.Collections.unmodifiableList(detailLinkItems_);
          bitField0_ = (bitField0_ & ~0x00040000);
        }
        result.detailLinkItems_ = detailLinkItems_;
        // Field 20 is the only one whose bit position changes between builder and message.
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.downloadUrl_ = downloadUrl_;
        // Replaces the card's mask in full.
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Present singular fields of other overwrite this builder's values; both lists are appended,
       * this builder's elements first.
       */
      public Builder mergeFrom(FocusArticleCard other) {
        // Identity short-circuit; merging the empty default instance would change nothing.
        if (other == FocusArticleCard.getDefaultInstance()) return this;
        if (other.hasGroupId()) {
          bitField0_ |= 0x00000001;
          groupId_ = other.groupId_;
        }
        if (other.hasImageId()) {
          bitField0_ |= 0x00000002;
          imageId_ = other.imageId_;
        }
        if (other.hasImgUrl()) {
          bitField0_ |= 0x00000004;
          imgUrl_ = other.imgUrl_;
        }
        if (other.hasTitle()) {
          bitField0_ |= 0x00000008;
          title_ = other.title_;
        }
        if (other.hasContent()) {
          bitField0_ |= 0x00000010;
          content_ = other.content_;
        }
        if (other.hasMediaName()) {
          bitField0_ |= 0x00000020;
          mediaName_ = other.mediaName_;
        }
        if (other.hasMediaImgUrl()) {
          bitField0_ |= 0x00000040;
          mediaImgUrl_ = other.mediaImgUrl_;
        }
        if (other.hasDetailPageUrl()) {
          bitField0_ |= 0x00000080;
          detailPageUrl_ = other.detailPageUrl_;
        }
        if (other.hasMarkCategory()) {
          bitField0_ |= 0x00000100;
          markCategory_ = other.markCategory_;
        }
        if (other.hasMarkIconUrl()) {
          bitField0_ |= 0x00000200;
          markIconUrl_ = other.markIconUrl_;
        }
        if (other.hasBannerPicture()) {
          bitField0_ |= 0x00000400;
          bannerPicture_ = other.bannerPicture_;
        }
        if (other.hasCardTitle()) {
          bitField0_ |= 0x00000800;
          cardTitle_ = other.cardTitle_;
        }
        if (other.hasMediaId()) {
          bitField0_ |= 0x00001000;
          mediaId_ = other.mediaId_;
        }
        if (other.hasDetailPageType()) {
          // Int fields go through their setters, which set the presence bit.
          setDetailPageType(other.getDetailPageType());
        }
        if (other.hasBannerCardColor()) {
          bitField0_ |= 0x00004000;
          bannerCardColor_ = other.bannerCardColor_;
        }
        if (other.hasImgType()) {
          setImgType(other.getImgType());
        }
        if (other.hasLikeCnt()) {
          setLikeCnt(other.getLikeCnt());
        }
        if (!other.imgUrls_.isEmpty()) {
          // With no URLs of its own, the builder adopts other's read-only list and marks it
          // unowned, so the next edit copies it.
          if (imgUrls_.isEmpty()) {
            imgUrls_ = other.imgUrls_;
            bitField0_ = (bitField0_ & ~0x00020000);
          } else {
            ensureImgUrlsIsMutable();
            imgUrls_.addAll(other.imgUrls_);
          }

        }
        if (!other.detailLinkItems_.isEmpty()) {
          // With no link items of its own, the builder adopts other's list without copying and
          // clears ownership.
          if (detailLinkItems_.isEmpty()) {
            detailLinkItems_ = other.detailLinkItems_;
            bitField0_ = (bitField0_ & ~0x00040000);
          } else {
            ensureDetailLinkItemsIsMutable();
            detailLinkItems_.addAll(other.detailLinkItems_);
          }

        }
        if (other.hasDownloadUrl()) {
          // Builder bit 0x80000 marks field 20 present.
          bitField0_ |= 0x00080000;
          downloadUrl_ = other.downloadUrl_;
        }
        return this;
      }

      /**
       * Parses a whole card and merges it. On failure, the partial card from the exception is
       * merged before the exception propagates.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        FocusArticleCard parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (FocusArticleCard) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder mask: 0x1 to 0x10000 for fields 1 to 17, 0x20000 URL list owned, 0x40000 link-item
       * list owned, 0x80000 field 20.
       */
      private int bitField0_;

      // optional string groupId = 1;
      private Object groupId_ = "";
      /**
       * <code>optional string groupId = 1;</code>
       */
      public boolean hasGroupId() {
        // Builder bit 0x1, which keeps its position in the message.
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string groupId = 1;</code>
       */
      public String getGroupId() {
        // Decodes stored bytes and always caches the String, whether or not they were valid UTF-8.
        Object ref = groupId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            groupId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string groupId = 1;</code>
       */
      public com.google.protobuf.ByteString
          getGroupIdBytes() {
        // Encodes a stored String and caches the bytes.
        Object ref = groupId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          groupId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string groupId = 1;</code>
       */
      public Builder setGroupId(
          String value) {
        // Null is rejected before presence changes.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        groupId_ = value;

        return this;
      }
      /**
       * <code>optional string groupId = 1;</code>
       */
      public Builder clearGroupId() {
        // Restores the empty default from the default instance and clears bit 0x1.
        bitField0_ = (bitField0_ & ~0x00000001);
        groupId_ = getDefaultInstance().getGroupId();

        return this;
      }
      /**
       * <code>optional string groupId = 1;</code>
       */
      public Builder setGroupIdBytes(
          com.google.protobuf.ByteString value) {
        // Stores raw bytes without UTF-8 validation.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        groupId_ = value;

        return this;
      }

      // optional string imageId = 2;
      private Object imageId_ = "";
      /**
       * <code>optional string imageId = 2;</code>
       */
      public boolean hasImageId() {
        // Builder bit 0x2.
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string imageId = 2;</code>
       */
      public String getImageId() {
        // Decodes and caches unconditionally.
        Object ref = imageId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            imageId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string imageId = 2;</code>
       */
      public com.google.protobuf.ByteString
          getImageIdBytes() {
        // Encodes and caches a stored String.
        Object ref = imageId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          imageId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string imageId = 2;</code>
       */
      public Builder setImageId(
          String value) {
        // Null is rejected; otherwise field 2 becomes present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        imageId_ = value;

        return this;
      }
      /**
       * <code>optional string imageId = 2;</code>
       */
      public Builder clearImageId() {
        // Restores the empty default and clears bit 0x2.
        bitField0_ = (bitField0_ & ~0x00000002);
        imageId_ = getDefaultInstance().getImageId();

        return this;
      }
      /**
       * <code>optional string imageId = 2;</code>
       */
      public Builder setImageIdBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes unchanged.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        imageId_ = value;

        return this;
      }

      // optional string imgUrl = 3;
      private Object imgUrl_ = "";
      /**
       * <code>optional string imgUrl = 3;</code>
       */
      public boolean hasImgUrl() {
        // Builder bit 0x4.
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string imgUrl = 3;</code>
       */
      public String getImgUrl() {
        // Decodes and caches unconditionally.
        Object ref = imgUrl_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            imgUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string imgUrl = 3;</code>
       */
      public com.google.protobuf.ByteString
          getImgUrlBytes() {
        // Encodes and caches a stored String.
        Object ref = imgUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          imgUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string imgUrl = 3;</code>
       */
      public Builder setImgUrl(
          String value) {
        // Null is rejected; otherwise field 3 becomes present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        imgUrl_ = value;

        return this;
      }
      /**
       * <code>optional string imgUrl = 3;</code>
       */
      public Builder clearImgUrl() {
        // Restores the empty default and clears bit 0x4.
        bitField0_ = (bitField0_ & ~0x00000004);
        imgUrl_ = getDefaultInstance().getImgUrl();

        return this;
      }
      /**
       * <code>optional string imgUrl = 3;</code>
       */
      public Builder setImgUrlBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes unchanged.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        imgUrl_ = value;

        return this;
      }

      // optional string title = 4;
      private Object title_ = "";
      /**
       * <code>optional string title = 4;</code>
       */
      public boolean hasTitle() {
        // Builder bit 0x8.
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string title = 4;</code>
       */
      public String getTitle() {
        // Decodes and caches unconditionally.
        Object ref = title_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            title_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string title = 4;</code>
       */
      public com.google.protobuf.ByteString
          getTitleBytes() {
        // Encodes and caches a stored String.
        Object ref = title_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          title_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string title = 4;</code>
       */
      public Builder setTitle(
          String value) {
        // Null is rejected; otherwise field 4 becomes present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        title_ = value;

        return this;
      }
      /**
       * <code>optional string title = 4;</code>
       */
      public Builder clearTitle() {
        // Restores the empty default and clears bit 0x8.
        bitField0_ = (bitField0_ & ~0x00000008);
        title_ = getDefaultInstance().getTitle();

        return this;
      }
      /**
       * <code>optional string title = 4;</code>
       */
      public Builder setTitleBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes unchanged.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        title_ = value;

        return this;
      }

      // optional string content = 5;
      private Object content_ = "";
      /**
       * <code>optional string content = 5;</code>
       */
      public boolean hasContent() {
        // Builder bit 0x10.
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional string content = 5;</code>
       */
      public String getContent() {
        // Decodes and caches unconditionally.
        Object ref = content_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            content_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string content = 5;</code>
       */
      public com.google.protobuf.ByteString
          getContentBytes() {
        // Encodes and caches a stored String.
        Object ref = content_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          content_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string content = 5;</code>
       */
      public Builder setContent(
          String value) {
        // Null is rejected; otherwise field 5 becomes present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        content_ = value;

        return this;
      }
      /**
       * <code>optional string content = 5;</code>
       */
      public Builder clearContent() {
        // Restores the empty default and clears bit 0x10.
        bitField0_ = (bitField0_ & ~0x00000010);
        content_ = getDefaultInstance().getContent();

        return this;
      }
      /**
       * <code>optional string content = 5;</code>
       */
      public Builder setContentBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes unchanged.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        content_ = value;

        return this;
      }

      // optional string mediaName = 6;
      private Object mediaName_ = "";
      /**
       * <code>optional string mediaName = 6;</code>
       */
      public boolean hasMediaName() {
        // Builder bit 0x20.
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional string mediaName = 6;</code>
       */
      public String getMediaName() {
        // Decodes and caches unconditionally.
        Object ref = mediaName_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            mediaName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string mediaName = 6;</code>
       */
      public com.google.protobuf.ByteString
          getMediaNameBytes() {
        // Encodes and caches a stored String.
        Object ref = mediaName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          mediaName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string mediaName = 6;</code>
       */
      public Builder setMediaName(
          String value) {
        // Null is rejected; otherwise field 6 becomes present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        mediaName_ = value;

        return this;
      }
      /**
       * <code>optional string mediaName = 6;</code>
       */
      public Builder clearMediaName() {
        // Restores the empty default and clears bit 0x20.
        bitField0_ = (bitField0_ & ~0x00000020);
        mediaName_ = getDefaultInstance().getMediaName();

        return this;
      }
      /**
       * <code>optional string mediaName = 6;</code>
       */
      public Builder setMediaNameBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes unchanged.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        mediaName_ = value;

        return this;
      }

      // optional string mediaImgUrl = 7;
      private Object mediaImgUrl_ = "";
      /**
       * <code>optional string mediaImgUrl = 7;</code>
       */
      public boolean hasMediaImgUrl() {
        // Builder bit 0x40.
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional string mediaImgUrl = 7;</code>
       */
      public String getMediaImgUrl() {
        // Decodes and caches unconditionally.
        Object ref = mediaImgUrl_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            mediaImgUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string mediaImgUrl = 7;</code>
       */
      public com.google.protobuf.ByteString
          getMediaImgUrlBytes() {
        // Encodes and caches a stored String.
        Object ref = mediaImgUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          mediaImgUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string mediaImgUrl = 7;</code>
       */
      public Builder setMediaImgUrl(
          String value) {
        // Null is rejected; otherwise field 7 becomes present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        mediaImgUrl_ = value;

        return this;
      }
      /**
       * <code>optional string mediaImgUrl = 7;</code>
       */
      public Builder clearMediaImgUrl() {
        // Restores the empty default and clears bit 0x40.
        bitField0_ = (bitField0_ & ~0x00000040);
        mediaImgUrl_ = getDefaultInstance().getMediaImgUrl();

        return this;
      }
      /**
       * <code>optional string mediaImgUrl = 7;</code>
       */
      public Builder setMediaImgUrlBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes unchanged.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        mediaImgUrl_ = value;

        return this;
      }

      // optional string detailPageUrl = 8;
      private Object detailPageUrl_ = "";
      /**
       * <code>optional string detailPageUrl = 8;</code>
       */
      public boolean hasDetailPageUrl() {
        // Builder bit 0x80.
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional string detailPageUrl = 8;</code>
       */
      public String getDetailPageUrl() {
        // Decodes and caches unconditionally.
        Object ref = detailPageUrl_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            detailPageUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string detailPageUrl = 8;</code>
       */
      public com.google.protobuf.ByteString
          getDetailPageUrlBytes() {
        // Encodes and caches a stored String.
        Object ref = detailPageUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          detailPageUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string detailPageUrl = 8;</code>
       */
      public Builder setDetailPageUrl(
          String value) {
        // Null is rejected; otherwise field 8 becomes present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        detailPageUrl_ = value;

        return this;
      }
      /**
       * <code>optional string detailPageUrl = 8;</code>
       */
      public Builder clearDetailPageUrl() {
        // Restores the empty default and clears bit 0x80.
        bitField0_ = (bitField0_ & ~0x00000080);
        detailPageUrl_ = getDefaultInstance().getDetailPageUrl();

        return this;
      }
      /**
       * <code>optional string detailPageUrl = 8;</code>
       */
      public Builder setDetailPageUrlBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes unchanged.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        detailPageUrl_ = value;

        return this;
      }

      // optional string markCategory = 9;
      private Object markCategory_ = "";
      /**
       * <code>optional string markCategory = 9;</code>
       */
      public boolean hasMarkCategory() {
        // Builder bit 0x100.
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional string markCategory = 9;</code>
       */
      public String getMarkCategory() {
        // Decodes and caches unconditionally.
        Object ref = markCategory_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            markCategory_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string markCategory = 9;</code>
       */
      public com.google.protobuf.ByteString
          getMarkCategoryBytes() {
        // Encodes and caches a stored String.
        Object ref = markCategory_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          markCategory_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string markCategory = 9;</code>
       */
      public Builder setMarkCategory(
          String value) {
        // Null is rejected; otherwise field 9 becomes present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        markCategory_ = value;

        return this;
      }
      /**
       * <code>optional string markCategory = 9;</code>
       */
      public Builder clearMarkCategory() {
        // Restores the empty default and clears bit 0x100.
        bitField0_ = (bitField0_ & ~0x00000100);
        markCategory_ = getDefaultInstance().getMarkCategory();

        return this;
      }
      /**
       * <code>optional string markCategory = 9;</code>
       */
      public Builder setMarkCategoryBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes unchanged.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        markCategory_ = value;

        return this;
      }

      // optional string markIconUrl = 10;
      private Object markIconUrl_ = "";
      /**
       * <code>optional string markIconUrl = 10;</code>
       */
      public boolean hasMarkIconUrl() {
        // Builder bit 0x200.
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional string markIconUrl = 10;</code>
       */
      public String getMarkIconUrl() {
        // Decodes and caches unconditionally.
        Object ref = markIconUrl_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            markIconUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string markIconUrl = 10;</code>
       */
      public com.google.protobuf.ByteString
          getMarkIconUrlBytes() {
        // Encodes and caches a stored String.
        Object ref = markIconUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          markIconUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string markIconUrl = 10;</code>
       */
      public Builder setMarkIconUrl(
          String value) {
        // Null is rejected; otherwise field 10 becomes present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        markIconUrl_ = value;

        return this;
      }
      /**
       * <code>optional string markIconUrl = 10;</code>
       */
      public Builder clearMarkIconUrl() {
        // Restores the empty default and clears bit 0x200.
        bitField0_ = (bitField0_ & ~0x00000200);
        markIconUrl_ = getDefaultInstance().getMarkIconUrl();

        return this;
      }
      /**
       * <code>optional string markIconUrl = 10;</code>
       */
      public Builder setMarkIconUrlBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes unchanged.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        markIconUrl_ = value;

        return this;
      }

      // optional string bannerPicture = 11;
      private Object bannerPicture_ = "";
      /**
       * <code>optional string bannerPicture = 11;</code>
       */
      public boolean hasBannerPicture() {
        // Builder bit 0x400.
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <code>optional string bannerPicture = 11;</code>
       */
      public String getBannerPicture() {
        // Decodes and caches unconditionally.
        Object ref = bannerPicture_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            bannerPicture_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string bannerPicture = 11;</code>
       */
      public com.google.protobuf.ByteString
          getBannerPictureBytes() {
        // Encodes and caches a stored String.
        Object ref = bannerPicture_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          bannerPicture_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string bannerPicture = 11;</code>
       */
      public Builder setBannerPicture(
          String value) {
        // Null is rejected; otherwise field 11 becomes present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
        bannerPicture_ = value;

        return this;
      }
      /**
       * <code>optional string bannerPicture = 11;</code>
       */
      public Builder clearBannerPicture() {
        // Restores the empty default and clears bit 0x400.
        bitField0_ = (bitField0_ & ~0x00000400);
        bannerPicture_ = getDefaultInstance().getBannerPicture();

        return this;
      }
      /**
       * <code>optional string bannerPicture = 11;</code>
       */
      public Builder setBannerPictureBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes unchanged.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
        bannerPicture_ = value;

        return this;
      }

      // optional string cardTitle = 12;
      private Object cardTitle_ = "";
      /**
       * <code>optional string cardTitle = 12;</code>
       */
      public boolean hasCardTitle() {
        // Builder bit 0x800, for field 12.
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * <code>optional string cardTitle = 12;</code>
       */
      public String getCardTitle() {
        // Decodes and caches unconditionally.
        Object ref = cardTitle_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            cardTitle_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string cardTitle = 12;</code>
       */
      public com.google.protobuf.ByteString
          getCardTitleBytes() {
        // Encodes and caches a stored String.
        Object ref = cardTitle_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          cardTitle_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string cardTitle = 12;</code>
       */
      public Builder setCardTitle(
          String value) {
        // Null is rejected; otherwise field 12 becomes present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
        cardTitle_ = value;

        return this;
      }
      /**
       * <code>optional string cardTitle = 12;</code>
       */
      public Builder clearCardTitle() {
        // Restores the empty default and clears bit 0x800.
        bitField0_ = (bitField0_ & ~0x00000800);
        cardTitle_ = getDefaultInstance().getCardTitle();

        return this;
      }
      /**
       * <code>optional string cardTitle = 12;</code>
       */
      public Builder setCardTitleBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes unchanged.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
        cardTitle_ = value;

        return this;
      }

      // optional string mediaId = 13;
      private Object mediaId_ = "";
      /**
       * <code>optional string mediaId = 13;</code>
       */
      public boolean hasMediaId() {
        // Builder bit 0x1000.
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
       * <code>optional string mediaId = 13;</code>
       */
      public String getMediaId() {
        // Decodes and caches unconditionally.
        Object ref = mediaId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            mediaId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string mediaId = 13;</code>
       */
      public com.google.protobuf.ByteString
          getMediaIdBytes() {
        // Encodes and caches a stored String.
        Object ref = mediaId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          mediaId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string mediaId = 13;</code>
       */
      public Builder setMediaId(
          String value) {
        // Null is rejected; otherwise field 13 becomes present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        mediaId_ = value;

        return this;
      }
      /**
       * <code>optional string mediaId = 13;</code>
       */
      public Builder clearMediaId() {
        // Restores the empty default and clears bit 0x1000.
        bitField0_ = (bitField0_ & ~0x00001000);
        mediaId_ = getDefaultInstance().getMediaId();

        return this;
      }
      /**
       * <code>optional string mediaId = 13;</code>
       */
      public Builder setMediaIdBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes unchanged.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        mediaId_ = value;

        return this;
      }

      // optional int32 detailPageType = 14;
      private int detailPageType_ ;
      /**
       * <code>optional int32 detailPageType = 14;</code>
       */
      public boolean hasDetailPageType() {
        // Builder bit 0x2000.
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      /**
       * <code>optional int32 detailPageType = 14;</code>
       */
      public int getDetailPageType() {
        return detailPageType_;
      }
      /**
       * <code>optional int32 detailPageType = 14;</code>
       */
      public Builder setDetailPageType(int value) {
        // Sets presence even for 0, so an explicit 0 is written on the wire.
        bitField0_ |= 0x00002000;
        detailPageType_ = value;

        return this;
      }
      /**
       * <code>optional int32 detailPageType = 14;</code>
       */
      public Builder clearDetailPageType() {
        // Clears presence and restores 0.
        bitField0_ = (bitField0_ & ~0x00002000);
        detailPageType_ = 0;

        return this;
      }

      // optional string bannerCardColor = 15;
      private Object bannerCardColor_ = "";
      /**
       * <code>optional string bannerCardColor = 15;</code>
       */
      public boolean hasBannerCardColor() {
        // Builder bit 0x4000.
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      /**
       * <code>optional string bannerCardColor = 15;</code>
       */
      public String getBannerCardColor() {
        // Decodes and caches unconditionally.
        Object ref = bannerCardColor_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            bannerCardColor_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string bannerCardColor = 15;</code>
       */
      public com.google.protobuf.ByteString
          getBannerCardColorBytes() {
        // Encodes and caches a stored String.
        Object ref = bannerCardColor_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          bannerCardColor_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string bannerCardColor = 15;</code>
       */
      public Builder setBannerCardColor(
          String value) {
        // Null is rejected; otherwise field 15 becomes present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00004000;
        bannerCardColor_ = value;

        return this;
      }
      /**
       * <code>optional string bannerCardColor = 15;</code>
       */
      public Builder clearBannerCardColor() {
        // Restores the empty default and clears bit 0x4000.
        bitField0_ = (bitField0_ & ~0x00004000);
        bannerCardColor_ = getDefaultInstance().getBannerCardColor();

        return this;
      }
      /**
       * <code>optional string bannerCardColor = 15;</code>
       */
      public Builder setBannerCardColorBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes unchanged.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00004000;
        bannerCardColor_ = value;

        return this;
      }

      // optional int32 imgType = 16;
      private int imgType_ ;
      /**
       * <code>optional int32 imgType = 16;</code>
       */
      public boolean hasImgType() {
        // Builder bit 0x8000.
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      /**
       * <code>optional int32 imgType = 16;</code>
       */
      public int getImgType() {
        return imgType_;
      }
      /**
       * <code>optional int32 imgType = 16;</code>
       */
      public Builder setImgType(int value) {
        // Marks field 16 present; even a value of 0 then costs three bytes on the wire.
        bitField0_ |= 0x00008000;
        imgType_ = value;

        return this;
      }
      /**
       * <code>optional int32 imgType = 16;</code>
       */
      public Builder clearImgType() {
        // Clears presence and restores 0.
        bitField0_ = (bitField0_ & ~0x00008000);
        imgType_ = 0;

        return this;
      }

      // optional int32 likeCnt = 17;
      private int likeCnt_ ;
      /**
       * <code>optional int32 likeCnt = 17;</code>
       */
      public boolean hasLikeCnt() {
        // Builder bit 0x10000.
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      /**
       * <code>optional int32 likeCnt = 17;</code>
       */
      public int getLikeCnt() {
        return likeCnt_;
      }
      /**
       * <code>optional int32 likeCnt = 17;</code>
       */
      public Builder setLikeCnt(int value) {
        // Marks field 17 present and stores the value.
        bitField0_ |= 0x00010000;
        likeCnt_ = value;

        return this;
      }
      /**
       * <code>optional int32 likeCnt = 17;</code>
       */
      public Builder clearLikeCnt() {
        // Clears presence and restores 0.
        bitField0_ = (bitField0_ & ~0x00010000);
        likeCnt_ = 0;

        return this;
      }

      // repeated string imgUrls = 18;
      private com.google.protobuf.LazyStringList imgUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write guard for the URL list. The shared empty constant or an adopted read-only
       * list is copied into a new lazy list before the first change, and 0x20000 is set so later
       * edits skip the copy.
       */
      private void ensureImgUrlsIsMutable() {
        if (!((bitField0_ & 0x00020000) == 0x00020000)) {
          imgUrls_ = new com.google.protobuf.LazyStringArrayList(imgUrls_);
          bitField0_ |= 0x00020000;
         }
      }
      /**
       * <code>repeated string imgUrls = 18;</code>
       */
      public java.util.List<String>
          getImgUrlsList() {
        // Read-only view of the current list; a copy made by a later edit is not reflected in a
        // view taken earlier.
        return java.util.Collections.unmodifiableList(imgUrls_);
      }
      /**
       * <code>repeated string imgUrls = 18;</code>
       */
      public int getImgUrlsCount() {
        return imgUrls_.size();
      }
      /**
       * <code>repeated string imgUrls = 18;</code>
       */
      public String getImgUrls(int index) {
        // Returns the element as a String; the lazy list decodes stored bytes as needed.
        return imgUrls_.get(index);
      }
      /**
       * <code>repeated string imgUrls = 18;</code>
       */
      public com.google.protobuf.ByteString
          getImgUrlsBytes(int index) {
        // Returns the element as bytes; the lazy list encodes a stored String as needed.
        return imgUrls_.getByteString(index);
      }
      /**
       * <code>repeated string imgUrls = 18;</code>
       */
      public Builder setImgUrls(
          int index, String value) {
        // Null is rejected before copying; an out-of-range index throws from the list.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureImgUrlsIsMutable();
        imgUrls_.set(index, value);

        return this;
      }
      /**
       * <code>repeated string imgUrls = 18;</code>
       */
      public Builder addImgUrls(
          String value) {
        // Null is rejected; otherwise the String is appended after ensuring ownership.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureImgUrlsIsMutable();
        imgUrls_.add(value);

        return this;
      }
      /**
       * <code>repeated string imgUrls = 18;</code>
       */
      public Builder addAllImgUrls(
          Iterable<String> values) {
        // Appends every string through the base builder's helper into the now private list.
        ensureImgUrlsIsMutable();
        super.addAll(values, imgUrls_);

        return this;
      }
      /**
       * <code>repeated string imgUrls = 18;</code>
       */
      public Builder clearImgUrls() {
        // Returns to the shared empty constant and drops ownership.
        imgUrls_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00020000);

        return this;
      }
      /**
       * <code>repeated string imgUrls = 18;</code>
       */
      public Builder addImgUrlsBytes(
          com.google.protobuf.ByteString value) {
        // Appends raw bytes without validation; they are decoded only when read as a String.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureImgUrlsIsMutable();
        imgUrls_.add(value);

        return this;
      }

      // repeated .LinkItem detailLinkItems = 19;
      private java.util.List<PbLinkItem.LinkItem> detailLinkItems_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write guard for link items, which sets ownership bit 0x40000 after copying into an
       * ArrayList.
       */
      private void ensureDetailLinkItemsIsMutable() {
        if (!((bitField0_ & 0x00040000) == 0x00040000)) {
          detailLinkItems_ = new java.util.ArrayList<PbLinkItem.LinkItem>(detailLinkItems_);
          bitField0_ |= 0x00040000;
         }
      }
      /**
       * <code>repeated .LinkItem detailLinkItems = 19;</code>
       */
      public java.util.List<PbLinkItem.LinkItem> getDetailLinkItemsList() {
        // Read-only view of the current list, with the same staleness rule as the URL view.
        return java.util.Collections.unmodifiableList(detailLinkItems_);
      }
      /**
       * <code>repeated .LinkItem detailLinkItems = 19;</code>
       */
      public int getDetailLinkItemsCount() {
        return detailLinkItems_.size();
      }
      /**
       * <code>repeated .LinkItem detailLinkItems = 19;</code>
       */
      public PbLinkItem.LinkItem getDetailLinkItems(int index) {
        return detailLinkItems_.get(index);
      }
      /**
       * <code>repeated .LinkItem detailLinkItems = 19;</code>
       */
      public Builder setDetailLinkItems(
          int index, PbLinkItem.LinkItem value) {
        // Null is rejected before the list is copied or changed.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDetailLinkItemsIsMutable();
        detailLinkItems_.set(index, value);

        return this;
      }
      /**
       * <code>repeated .LinkItem detailLinkItems = 19;</code>
       */
      public Builder setDetailLinkItems(
          int index, PbLinkItem.LinkItem.Builder builderForValue) {
        // Builds the nested link item from its builder before storing it.
        ensureDetailLinkItemsIsMutable();
        detailLinkItems_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated .LinkItem detailLinkItems = 19;</code>
       */
      public Builder addDetailLinkItems(PbLinkItem.LinkItem value) {
        // Null is rejected; otherwise the item is appended.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDetailLinkItemsIsMutable();
        detailLinkItems_.add(value);

        return this;
      }
      /**
       * <code>repeated .LinkItem detailLinkItems = 19;</code>
       */
      public Builder addDetailLinkItems(
          int index, PbLinkItem.LinkItem value) {
        // Index may equal the size to append; anything larger throws from the list.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDetailLinkItemsIsMutable();
        detailLinkItems_.add(index, value);

        return this;
      }
      /**
       * <code>repeated .LinkItem detailLinkItems = 19;</code>
       */
      public Builder addDetailLinkItems(
          PbLinkItem.LinkItem.Builder builderForValue) {
        // Appends a snapshot of the given builder's current state.
        ensureDetailLinkItemsIsMutable();
        detailLinkItems_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated .LinkItem detailLinkItems = 19;</code>
       */
      public Builder addDetailLinkItems(
          int index, PbLinkItem.LinkItem.Builder builderForValue) {
        // Inserts a built item at the index, shifting later items right.
        ensureDetailLinkItemsIsMutable();
        detailLinkItems_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated .LinkItem detailLinkItems = 19;</code>
       */
      public Builder addAllDetailLinkItems(
          Iterable<? extends PbLinkItem.LinkItem> values) {
        // Appends all given items through the base builder's helper.
        ensureDetailLinkItemsIsMutable();
        super.addAll(values, detailLinkItems_);

        return this;
      }
      /**
       * <code>repeated .LinkItem detailLinkItems = 19;</code>
       */
      public Builder clearDetailLinkItems() {
        // Returns to the shared empty list and drops ownership.
        detailLinkItems_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00040000);

        return this;
      }
      /**
       * <code>repeated .LinkItem detailLinkItems = 19;</code>
       */
      public Builder removeDetailLinkItems(int index) {
        // Copies if needed, then removes the item; an out-of-range index throws.
        ensureDetailLinkItemsIsMutable();
        detailLinkItems_.remove(index);

        return this;
      }

      // optional string downloadUrl = 20;
      private Object downloadUrl_ = "";
      /**
       * <code>optional string downloadUrl = 20;</code>
       */
      public boolean hasDownloadUrl() {
        // Builder bit 0x80000, which buildPartial moves to message bit 0x20000.
        return ((bitField0_ & 0x00080000) == 0x00080000);
      }
      /**
       * <code>optional string downloadUrl = 20;</code>
       */
      public String getDownloadUrl() {
        // Decodes and caches unconditionally.
        Object ref = downloadUrl_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            downloadUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string downloadUrl = 20;</code>
       */
      public com.google.protobuf.ByteString
          getDownloadUrlBytes() {
        // Encodes and caches a stored String.
        Object ref = downloadUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          downloadUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string downloadUrl = 20;</code>
       */
      public Builder setDownloadUrl(
          String value) {
        // Null is rejected; otherwise field 20 becomes present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00080000;
        downloadUrl_ = value;

        return this;
      }
      /**
       * <code>optional string downloadUrl = 20;</code>
       */
      public Builder clearDownloadUrl() {
        // Restores the empty default and clears bit 0x80000.
        bitField0_ = (bitField0_ & ~0x00080000);
        downloadUrl_ = getDefaultInstance().getDownloadUrl();

        return this;
      }
      /**
       * <code>optional string downloadUrl = 20;</code>
       */
      public Builder setDownloadUrlBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes unchanged.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00080000;
        downloadUrl_ = value;

        return this;
      }

            /**
             * The card has no required fields, so the builder always reports ready and build never
             * throws.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }
    }
  }

  /**
   * Read-only view implemented by both the card message and its builder, so code can read either
   * one without building.
   */
  public interface FocusArticleCardOrBuilder extends MessageLiteOrBuilder {
    String getBannerCardColor();

    ByteString getBannerCardColorBytes();

    String getBannerPicture();

    ByteString getBannerPictureBytes();

    String getCardTitle();

    ByteString getCardTitleBytes();

    String getContent();

    ByteString getContentBytes();

    PbLinkItem.LinkItem getDetailLinkItems(int index);

    int getDetailLinkItemsCount();

    List<PbLinkItem.LinkItem> getDetailLinkItemsList();

    int getDetailPageType();

    String getDetailPageUrl();

    ByteString getDetailPageUrlBytes();

    String getDownloadUrl();

    ByteString getDownloadUrlBytes();

    String getGroupId();

    ByteString getGroupIdBytes();

    String getImageId();

    ByteString getImageIdBytes();

    int getImgType();

    String getImgUrl();

    ByteString getImgUrlBytes();

    String getImgUrls(int index);

    ByteString getImgUrlsBytes(int index);

    int getImgUrlsCount();

    List<String> getImgUrlsList();

    int getLikeCnt();

    String getMarkCategory();

    ByteString getMarkCategoryBytes();

    String getMarkIconUrl();

    ByteString getMarkIconUrlBytes();

    String getMediaId();

    ByteString getMediaIdBytes();

    String getMediaImgUrl();

    ByteString getMediaImgUrlBytes();

    String getMediaName();

    ByteString getMediaNameBytes();

    String getTitle();

    ByteString getTitleBytes();

    boolean hasBannerCardColor();

    boolean hasBannerPicture();

    boolean hasCardTitle();

    boolean hasContent();

    boolean hasDetailPageType();

    boolean hasDetailPageUrl();

    boolean hasDownloadUrl();

    boolean hasGroupId();

    boolean hasImageId();

    boolean hasImgType();

    boolean hasImgUrl();

    boolean hasLikeCnt();

    boolean hasMarkCategory();

    boolean hasMarkIconUrl();

    boolean hasMediaId();

    boolean hasMediaImgUrl();

    boolean hasMediaName();

    boolean hasTitle();
  }
}
