/*
 * Defines a protobuf-lite message with eleven optional string fields, numbered 1 to 11, as an
 * immutable AccountInfo class plus a mutable Builder, both readable through the
 * AccountInfoOrBuilder interface. Bytes come in through the static parseFrom methods, which call
 * PARSER, which calls a parsing constructor that fills the fields and a presence bitmask. Data
 * goes out through writeTo, which writes only fields whose presence bit is set. Each field is an
 * Object holding either a String or a ByteString, and the getters convert and cache it on demand.
 * Builders gather values through setters or mergeFrom, buildPartial copies them into a new
 * message, and a shared default instance with every field "" and no bits set stands for the empty
 * message.
 */
package com.heytap.login.pb;

import com.google.protobuf.AbstractMessageLite;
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
 * Holder class only: it has no state of its own and exists to group the message type, its
 * interface and the extension hook under one outer name.
 */
public final class PbAccountInfo {

  /**
   * Private so the holder is never instantiated; all its members are static.
   */
  private PbAccountInfo() {
  }

  /**
   * Protobuf type {@code com.heytap.login.pb.AccountInfo}
   */
  public static final class AccountInfo extends
          GeneratedMessageLite
          implements AccountInfoOrBuilder {
    // Use AccountInfo.newBuilder() to construct.
    private AccountInfo(GeneratedMessageLite.Builder builder) {
      // The superclass takes only what it needs from the builder. The field values and presence
      // bits are assigned afterwards by Builder.buildPartial, which calls this constructor first
      // and then writes into the new instance directly.
      super(builder);

    }

    /**
     * Used only by the static initializer to create the default instance. It leaves every field
     * null until initFields runs, so that instance must not be read before the static block
     * finishes.
     */
    private AccountInfo(boolean noInit) {
    }

    /**
     * Single shared empty message, assigned once in the static block. Builder.mergeFrom compares
     * against it by reference to skip merging, and the builder's clear methods read their reset
     * values from it.
     */
    private static final AccountInfo defaultInstance;

    /**
     * Returns the same instance on every call. All its has methods report false and all its
     * getters return "", so callers can use it instead of null.
     */
    public static AccountInfo getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Instance form of getDefaultInstance, required by the library's message interface. It returns
     * the shared instance whatever the receiver's contents are.
     */
    public AccountInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Builds a message straight from the wire. It loops over tags until end of input or a tag that
     * parseUnknownField refuses. Each known tag sets that field's presence bit and stores the raw
     * bytes without decoding them. If a field appears twice, the later value overwrites the
     * earlier one, while its bit simply stays set.
     */
    private AccountInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      // Must run before the loop, so fields missing from the input read as "" rather than null in
      // the getters, getSerializedSize and writeTo.
      initFields();
      boolean done = false;
      try {
        while (!done) {
          // readTag returns 0 once the input is exhausted, and the case 0 branch turns that into a
          // normal end of parsing.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Handles every tag that is not one of the eleven known ones. Placing default before
            // the other cases changes nothing, because Java matches switch cases by value. Only
            // the eleven known fields are ever written back by writeTo, so anything skipped here
            // is absent from a re-serialized message.
            default: {
              // A false result means the tag ended the current message, for example an end-group
              // tag, so the loop stops rather than reading further.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 shifted left by 3 bits, ORed with wire type 2 for length-delimited
            // data: (1 << 3) | 2 = 10. A field 1 sent with any other wire type yields a different
            // tag and falls through to default.
            case 10: {
              bitField0_ |= 0x00000001;
              // The raw ByteString is kept as is; getId decodes it into a String only when first
              // asked.
              id_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              userName_ = input.readBytes();
              break;
            }
            // (3 << 3) | 2 = 26, the length-delimited tag for field 3.
            case 26: {
              bitField0_ |= 0x00000004;
              avatar_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              maskEmail_ = input.readBytes();
              break;
            }
            // (5 << 3) | 2 = 42, so bit 0x10 (1 << 4) marks field 5 as present.
            case 42: {
              bitField0_ |= 0x00000010;
              maskRealName_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              maskIdNumber_ = input.readBytes();
              break;
            }
            case 58: {
              bitField0_ |= 0x00000040;
              maskMobile_ = input.readBytes();
              break;
            }
            case 66: {
              bitField0_ |= 0x00000080;
              birthDay_ = input.readBytes();
              break;
            }
            // (9 << 3) | 2 = 74, paired with bit 0x100 (1 << 8) for field 9.
            case 74: {
              bitField0_ |= 0x00000100;
              country_ = input.readBytes();
              break;
            }
            case 82: {
              bitField0_ |= 0x00000200;
              sex_ = input.readBytes();
              break;
            }
            // (11 << 3) | 2 = 90, the highest known tag, paired with the highest presence bit
            // 0x400 (1 << 10).
            case 90: {
              bitField0_ |= 0x00000400;
              classifyByAge_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception, so Builder.mergeFrom can still
        // merge the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is rethrown as the protobuf parse exception with the partial
        // message attached, so callers of PARSER see a single exception type.
        throw new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so the message's extension state is locked before
        // the instance reaches anyone through the return or the unfinished-message path.
        makeExtensionsImmutable();
      }
    }

    /**
     * Every static parseFrom and parseDelimitedFrom goes through this parser, and so does
     * Builder.mergeFrom. Its parsePartialFrom just runs the parsing constructor. The library's
     * non-partial parse methods additionally check isInitialized, which here always passes because
     * the message has no required fields.
     */
    public static Parser<AccountInfo> PARSER =
            new AbstractParser<AccountInfo>() {
              public AccountInfo parsePartialFrom(
                      CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry)
                      throws InvalidProtocolBufferException {
                return new AccountInfo(input, extensionRegistry);
              }
            };

    @Override
    public Parser<AccountInfo> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits for the message, one per field: field n uses bit 1 << (n - 1). For example,
     * field 1 is 0x1 and field 11 is 0x400. A field counts as present only when its bit is set,
     * even if its value is "".
     */
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. The parser stores a ByteString, setters may store
     * either, and the two getters swap the representation on demand.
     */
    private Object id_;

    /**
     * <code>optional string id = 1;</code>
     */
    public boolean hasId() {
      // Tests bit 0x1 alone; the field's value plays no part, so an explicitly set "" still counts
      // as present.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * <code>optional string id = 1;</code>
     */
    public String getId() {
      // Returns the cached String if there is one. Otherwise it decodes the stored bytes as UTF-8
      // on each call until it can cache.
      Object ref = id_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the original
        // bytes stay in place, so getIdBytes and writeTo keep reproducing them exactly, while this
        // getter keeps returning a freshly decoded String.
        if (bs.isValidUtf8()) {
          id_ = s;
        }
        return s;
      }
    }

    /**
     * <code>optional string id = 1;</code>
     */
    public ByteString
    getIdBytes() {
      // Encodes a cached String back to UTF-8 and replaces it with the ByteString. After writeTo
      // or getSerializedSize, which both call this, the field holds bytes, and the next getId call
      // decodes them again.
      Object ref = id_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        id_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int USERNAME_FIELD_NUMBER = 2;
    /**
     * Field 2: presence bit 0x2 and wire tag (2 << 3) | 2 = 18. It follows the same
     * String/ByteString scheme as the id field.
     */
    private Object userName_;

    /**
     * <code>optional string userName = 2;</code>
     */
    public boolean hasUserName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * <code>optional string userName = 2;</code>
     */
    public String getUserName() {
      // Same lazy decoding as getId: it caches only when the bytes are valid UTF-8.
      Object ref = userName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          userName_ = s;
        }
        return s;
      }
    }

    /**
     * <code>optional string userName = 2;</code>
     */
    public ByteString
    getUserNameBytes() {
      // Used by writeTo and getSerializedSize. It leaves a ByteString behind in userName_.
      Object ref = userName_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        userName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int AVATAR_FIELD_NUMBER = 3;
    /**
     * Field 3: presence bit 0x4 and wire tag 26, stored as either String or ByteString.
     */
    private Object avatar_;

    /**
     * <code>optional string avatar = 3;</code>
     */
    public boolean hasAvatar() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * <code>optional string avatar = 3;</code>
     */
    public String getAvatar() {
      Object ref = avatar_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          avatar_ = s;
        }
        return s;
      }
    }

    /**
     * <code>optional string avatar = 3;</code>
     */
    public ByteString
    getAvatarBytes() {
      Object ref = avatar_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        avatar_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int MASKEMAIL_FIELD_NUMBER = 4;
    /**
     * Field 4: presence bit 0x8 and wire tag (4 << 3) | 2 = 34.
     */
    private Object maskEmail_;

    /**
     * <code>optional string maskEmail = 4;</code>
     */
    public boolean hasMaskEmail() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * <code>optional string maskEmail = 4;</code>
     */
    public String getMaskEmail() {
      Object ref = maskEmail_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          maskEmail_ = s;
        }
        return s;
      }
    }

    /**
     * <code>optional string maskEmail = 4;</code>
     */
    public ByteString
    getMaskEmailBytes() {
      Object ref = maskEmail_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        maskEmail_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int MASKREALNAME_FIELD_NUMBER = 5;
    /**
     * Field 5: presence bit 0x10 and wire tag 42.
     */
    private Object maskRealName_;

    /**
     * <code>optional string maskRealName = 5;</code>
     */
    public boolean hasMaskRealName() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    /**
     * <code>optional string maskRealName = 5;</code>
     */
    public String getMaskRealName() {
      Object ref = maskRealName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          maskRealName_ = s;
        }
        return s;
      }
    }

    /**
     * <code>optional string maskRealName = 5;</code>
     */
    public ByteString
    getMaskRealNameBytes() {
      Object ref = maskRealName_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        maskRealName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int MASKIDNUMBER_FIELD_NUMBER = 6;
    /**
     * Field 6: presence bit 0x20 and wire tag (6 << 3) | 2 = 50.
     */
    private Object maskIdNumber_;

    /**
     * <code>optional string maskIdNumber = 6;</code>
     */
    public boolean hasMaskIdNumber() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    /**
     * <code>optional string maskIdNumber = 6;</code>
     */
    public String getMaskIdNumber() {
      Object ref = maskIdNumber_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          maskIdNumber_ = s;
        }
        return s;
      }
    }

    /**
     * <code>optional string maskIdNumber = 6;</code>
     */
    public ByteString
    getMaskIdNumberBytes() {
      Object ref = maskIdNumber_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        maskIdNumber_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int MASKMOBILE_FIELD_NUMBER = 7;
    /**
     * Field 7: presence bit 0x40 and wire tag 58.
     */
    private Object maskMobile_;

    /**
     * <code>optional string maskMobile = 7;</code>
     */
    public boolean hasMaskMobile() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    /**
     * <code>optional string maskMobile = 7;</code>
     */
    public String getMaskMobile() {
      Object ref = maskMobile_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          maskMobile_ = s;
        }
        return s;
      }
    }

    /**
     * <code>optional string maskMobile = 7;</code>
     */
    public ByteString
    getMaskMobileBytes() {
      Object ref = maskMobile_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        maskMobile_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int BIRTHDAY_FIELD_NUMBER = 8;
    /**
     * Field 8: presence bit 0x80 and wire tag (8 << 3) | 2 = 66.
     */
    private Object birthDay_;

    /**
     * <code>optional string birthDay = 8;</code>
     */
    public boolean hasBirthDay() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    /**
     * <code>optional string birthDay = 8;</code>
     */
    public String getBirthDay() {
      Object ref = birthDay_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          birthDay_ = s;
        }
        return s;
      }
    }

    /**
     * <code>optional string birthDay = 8;</code>
     */
    public ByteString
    getBirthDayBytes() {
      Object ref = birthDay_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        birthDay_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int COUNTRY_FIELD_NUMBER = 9;
    /**
     * Field 9: presence bit 0x100 and wire tag 74.
     */
    private Object country_;

    /**
     * <code>optional string country = 9;</code>
     */
    public boolean hasCountry() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    /**
     * <code>optional string country = 9;</code>
     */
    public String getCountry() {
      Object ref = country_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          country_ = s;
        }
        return s;
      }
    }

    /**
     * <code>optional string country = 9;</code>
     */
    public ByteString
    getCountryBytes() {
      Object ref = country_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        country_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int SEX_FIELD_NUMBER = 10;
    /**
     * Field 10: presence bit 0x200 and wire tag (10 << 3) | 2 = 82.
     */
    private Object sex_;

    /**
     * <code>optional string sex = 10;</code>
     */
    public boolean hasSex() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    /**
     * <code>optional string sex = 10;</code>
     */
    public String getSex() {
      Object ref = sex_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          sex_ = s;
        }
        return s;
      }
    }

    /**
     * <code>optional string sex = 10;</code>
     */
    public ByteString
    getSexBytes() {
      Object ref = sex_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        sex_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int CLASSIFYBYAGE_FIELD_NUMBER = 11;
    /**
     * Field 11: presence bit 0x400 and wire tag 90. It is the last field covered by bitField0_.
     */
    private Object classifyByAge_;

    /**
     * <code>optional string classifyByAge = 11;</code>
     */
    public boolean hasClassifyByAge() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }

    /**
     * <code>optional string classifyByAge = 11;</code>
     */
    public String getClassifyByAge() {
      Object ref = classifyByAge_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          classifyByAge_ = s;
        }
        return s;
      }
    }

    /**
     * <code>optional string classifyByAge = 11;</code>
     */
    public ByteString
    getClassifyByAgeBytes() {
      Object ref = classifyByAge_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        classifyByAge_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Puts "" into every field without touching bitField0_, so values read as empty while has
     * methods still report absence. It is called by the parsing constructor and by the static
     * block for the default instance.
     */
    private void initFields() {
      id_ = "";
      userName_ = "";
      avatar_ = "";
      maskEmail_ = "";
      maskRealName_ = "";
      maskIdNumber_ = "";
      maskMobile_ = "";
      birthDay_ = "";
      country_ = "";
      sex_ = "";
      classifyByAge_ = "";
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true. With no required fields
     * the result can only be 1, so the cache just skips repeat work.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Always ends up true: the first call stores 1 and later calls read it back. As a result,
     * build() and the library's checked parse methods never reject an AccountInfo for missing
     * fields.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
      // Called for its side effect: it fills memoizedSerializedSize before writing, and the
      // library's length-prefixed writers rely on that size matching the bytes written here.
      getSerializedSize();
      // Fields are written in ascending field-number order, and only when their presence bit is
      // set. For example, with bitField0_ = 0x5, only fields 1 and 3 reach the output.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getUserNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getAvatarBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getMaskEmailBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getMaskRealNameBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getMaskIdNumberBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getMaskMobileBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getBirthDayBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(9, getCountryBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(10, getSexBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBytes(11, getClassifyByAgeBytes());
      }
    }

    /**
     * Byte count of the encoded message, or -1 until first computed. It never resets, and nothing
     * in the message class changes the presence bits after construction, so the cached count stays
     * correct.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Adds the encoded size of each present field. For a field numbered 1 to 15, computeBytesSize
     * counts one tag byte, the varint length and the payload. For example, userName "abc" costs 1
     * + 1 + 3 = 5 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Calling getIdBytes here also converts a String id_ into a ByteString, so the later
        // writeTo reuses the already encoded bytes.
        size += CodedOutputStream
                .computeBytesSize(1, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
                .computeBytesSize(2, getUserNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
                .computeBytesSize(3, getAvatarBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
                .computeBytesSize(4, getMaskEmailBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
                .computeBytesSize(5, getMaskRealNameBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
                .computeBytesSize(6, getMaskIdNumberBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
                .computeBytesSize(7, getMaskMobileBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
                .computeBytesSize(8, getBirthDayBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
                .computeBytesSize(9, getCountryBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
                .computeBytesSize(10, getSexBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
                .computeBytesSize(11, getClassifyByAgeBytes());
      }
      // Stored only after every field has been added, so an exception part-way leaves the cache at
      // -1 and the next call recomputes from the start.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fixed value for Java serialization; writeReplace hands the superclass's replacement object
     * to the serializer in place of this instance.
     */
    private static final long serialVersionUID = 0L;

    @Override
    public Object writeReplace() throws ObjectStreamException {
      // Delegates to the superclass, so how an AccountInfo is written under Java serialization is
      // decided there and not by this class's fields.
      return super.writeReplace();
    }

    /**
     * Treats the whole ByteString as exactly one message. Malformed input raises
     * InvalidProtocolBufferException, and an empty input yields a message with no fields present.
     */
    public static AccountInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static AccountInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Same as the ByteString form, for a byte array that must hold exactly one message.
     */
    public static AccountInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static AccountInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads the stream to its end as one message, so it cannot separate several messages written
     * back to back; parseDelimitedFrom handles that case.
     */
    public static AccountInfo parseFrom(InputStream input)
            throws IOException {
      return PARSER.parseFrom(input);
    }

    public static AccountInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, which allows several messages
     * on one stream. Following the library's parser, it returns null when the stream is already at
     * its end before the prefix.
     */
    public static AccountInfo parseDelimitedFrom(InputStream input)
            throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static AccountInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Parses from an existing coded stream, consuming tags until the stream ends.
     */
    public static AccountInfo parseFrom(CodedInputStream input)
            throws IOException {
      return PARSER.parseFrom(input);
    }

    public static AccountInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Each call gives a new, independent Builder with every field "" and no presence bits.
     */
    public static Builder newBuilder() {
      return Builder.create();
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Starts from an empty builder and copies in only the prototype's present fields. Absent
     * fields keep the builder's "" defaults.
     */
    public static Builder newBuilder(AccountInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    /**
     * The returned builder is independent: changing it never alters this immutable message.
     */
    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Protobuf type {@code com.heytap.login.pb.AccountInfo}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AccountInfo, Builder>
            implements AccountInfoOrBuilder {
      // Construct using com.heytap.login.pb.PbAccountInfo.AccountInfo.newBuilder()
      private Builder() {
        // Does nothing, since this message has no nested message fields to prepare.
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every value to "" and clears its presence bit one field at a time. Afterwards,
       * buildPartial produces a message equal in content to the default instance.
       */
      public Builder clear() {
        super.clear();
        id_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        userName_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        avatar_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        maskEmail_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        maskRealName_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        maskIdNumber_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        maskMobile_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        birthDay_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        country_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        sex_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        classifyByAge_ = "";
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
      }

      /**
       * Snapshots the current state through buildPartial and merges it into a new builder. Only
       * present fields carry over, since mergeFrom copies a field only when its has method is
       * true. The immutable String and ByteString values are shared, not copied.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public AccountInfo getDefaultInstanceForType() {
        return AccountInfo.getDefaultInstance();
      }

      /**
       * Checks isInitialized, which is always true for this type, so in practice build never
       * throws and behaves like buildPartial.
       */
      public AccountInfo build() {
        AccountInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value into the new message, whether or not its bit is set, but copies only
       * the bits that are set. For example, builder bits 0x5 give a result with bits 0x5, where
       * fields 1 and 3 are present and all others absent. The builder stays usable, and later
       * setter calls do not affect a message already built.
       */
      public AccountInfo buildPartial() {
        AccountInfo result = new AccountInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Assigned outside the if so an absent field still carries its "" or cleared value, which
        // keeps the message getters from returning null.
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.userName_ = userName_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.avatar_ = avatar_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.maskEmail_ = maskEmail_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.maskRealName_ = maskRealName_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.maskIdNumber_ = maskIdNumber_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.maskMobile_ = maskMobile_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.birthDay_ = birthDay_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.country_ = country_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.sex_ = sex_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.classifyByAge_ = classifyByAge_;
        // Set last, after all values are assigned, so the new message never sees a presence bit
        // without the value behind it.
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Overwrites only the fields the other message reports as present, and leaves the rest of
       * this builder untouched. For example, merging a message with just userName set changes
       * userName and its bit here, and nothing else. The reference check against the default
       * instance is a shortcut: that instance has no bits set, so merging it would change nothing
       * anyway.
       */
      public Builder mergeFrom(AccountInfo other) {
        if (other == AccountInfo.getDefaultInstance()) {
          return this;
        }
        if (other.hasId()) {
          bitField0_ |= 0x00000001;
          // Copies the raw field object, whether String or ByteString, without converting it,
          // which avoids a decode or encode step during merges.
          id_ = other.id_;

        }
        if (other.hasUserName()) {
          bitField0_ |= 0x00000002;
          userName_ = other.userName_;

        }
        if (other.hasAvatar()) {
          bitField0_ |= 0x00000004;
          avatar_ = other.avatar_;

        }
        if (other.hasMaskEmail()) {
          bitField0_ |= 0x00000008;
          maskEmail_ = other.maskEmail_;

        }
        if (other.hasMaskRealName()) {
          bitField0_ |= 0x00000010;
          maskRealName_ = other.maskRealName_;

        }
        if (other.hasMaskIdNumber()) {
          bitField0_ |= 0x00000020;
          maskIdNumber_ = other.maskIdNumber_;

        }
        if (other.hasMaskMobile()) {
          bitField0_ |= 0x00000040;
          maskMobile_ = other.maskMobile_;

        }
        if (other.hasBirthDay()) {
          bitField0_ |= 0x00000080;
          birthDay_ = other.birthDay_;

        }
        if (other.hasCountry()) {
          bitField0_ |= 0x00000100;
          country_ = other.country_;

        }
        if (other.hasSex()) {
          bitField0_ |= 0x00000200;
          sex_ = other.sex_;

        }
        if (other.hasClassifyByAge()) {
          bitField0_ |= 0x00000400;
          classifyByAge_ = other.classifyByAge_;

        }
        return this;
      }

      /**
       * No required fields exist, so a builder is always ready to build.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses one full message from the stream and merges its present fields into this builder.
       */
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        AccountInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // If parsing fails, the partial message attached to the exception is recovered, and the
          // finally block merges it before the exception reaches the caller. As a result, a failed
          // call can still leave the fields read before the error in this builder.
          parsedMessage = (AccountInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder's own presence bits, using the same layout as the message: field n is 1 << (n -
       * 1).
       */
      private int bitField0_;

      /**
       * Starts as "" so getters on a new builder never return null, even before any setter runs.
       */
      private Object id_ = "";

      /**
       * <code>optional string id = 1;</code>
       */
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      /**
       * <code>optional string id = 1;</code>
       */
      public String getId() {
        // Unlike the message's getter, this one caches the decoded String whatever the UTF-8
        // validity, so a later getIdBytes encodes that String rather than returning the original
        // bytes.
        Object ref = id_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
                  .toStringUtf8();
          id_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <code>optional string id = 1;</code>
       */
      public ByteString
      getIdBytes() {
        // Replaces a String with its UTF-8 encoding and caches it. buildPartial then copies the
        // ByteString form into the message.
        Object ref = id_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          id_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <code>optional string id = 1;</code>
       */
      public Builder setId(
              String value) {
        // Null is rejected before any state changes, so a failed call leaves both the bit and the
        // value as they were.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        id_ = value;

        return this;
      }

      /**
       * <code>optional string id = 1;</code>
       */
      public Builder setIdBytes(
              ByteString value) {
        // Stores the bytes as given without checking that they are valid UTF-8. The message's
        // getId later decodes them, and caches the String only if they are valid.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        id_ = value;

        return this;
      }

      /**
       * <code>optional string id = 1;</code>
       */
      public Builder clearId() {
        // Clears the presence bit and restores the value from the default instance, which is "",
        // so the field is left out of the next built message.
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = getDefaultInstance().getId();

        return this;
      }

      private Object userName_ = "";

      /**
       * <code>optional string userName = 2;</code>
       */
      public boolean hasUserName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      /**
       * <code>optional string userName = 2;</code>
       */
      public String getUserName() {
        // Caches the decoded userName String unconditionally, like the builder's getId.
        Object ref = userName_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
                  .toStringUtf8();
          userName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <code>optional string userName = 2;</code>
       */
      public ByteString
      getUserNameBytes() {
        Object ref = userName_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          userName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <code>optional string userName = 2;</code>
       */
      public Builder setUserName(
              String value) {
        // Sets bit 0x2. A non-null "" still marks userName as present, so it is written to the
        // wire with length 0.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        userName_ = value;

        return this;
      }

      /**
       * <code>optional string userName = 2;</code>
       */
      public Builder setUserNameBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        userName_ = value;

        return this;
      }

      /**
       * <code>optional string userName = 2;</code>
       */
      public Builder clearUserName() {
        // Clears bit 0x2, and the value returns to the default instance's "".
        bitField0_ = (bitField0_ & ~0x00000002);
        userName_ = getDefaultInstance().getUserName();

        return this;
      }

      private Object avatar_ = "";

      /**
       * <code>optional string avatar = 3;</code>
       */
      public boolean hasAvatar() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      /**
       * <code>optional string avatar = 3;</code>
       */
      public String getAvatar() {
        // Decodes and caches the avatar String on first read, after which later reads return the
        // cached value directly.
        Object ref = avatar_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
                  .toStringUtf8();
          avatar_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <code>optional string avatar = 3;</code>
       */
      public ByteString
      getAvatarBytes() {
        Object ref = avatar_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          avatar_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <code>optional string avatar = 3;</code>
       */
      public Builder setAvatar(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Marks field 3 present with bit 0x4.
        bitField0_ |= 0x00000004;
        avatar_ = value;

        return this;
      }

      /**
       * <code>optional string avatar = 3;</code>
       */
      public Builder setAvatarBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        avatar_ = value;

        return this;
      }

      /**
       * <code>optional string avatar = 3;</code>
       */
      public Builder clearAvatar() {
        // Clears bit 0x4 and resets the avatar value to "".
        bitField0_ = (bitField0_ & ~0x00000004);
        avatar_ = getDefaultInstance().getAvatar();

        return this;
      }

      private Object maskEmail_ = "";

      /**
       * <code>optional string maskEmail = 4;</code>
       */
      public boolean hasMaskEmail() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }

      /**
       * <code>optional string maskEmail = 4;</code>
       */
      public String getMaskEmail() {
        // Decodes and caches maskEmail the same way as the other builder getters.
        Object ref = maskEmail_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
                  .toStringUtf8();
          maskEmail_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <code>optional string maskEmail = 4;</code>
       */
      public ByteString
      getMaskEmailBytes() {
        Object ref = maskEmail_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          maskEmail_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <code>optional string maskEmail = 4;</code>
       */
      public Builder setMaskEmail(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Sets bit 0x8 for field 4.
        bitField0_ |= 0x00000008;
        maskEmail_ = value;

        return this;
      }

      /**
       * <code>optional string maskEmail = 4;</code>
       */
      public Builder setMaskEmailBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        maskEmail_ = value;

        return this;
      }

      /**
       * <code>optional string maskEmail = 4;</code>
       */
      public Builder clearMaskEmail() {
        // Clears bit 0x8 and resets the maskEmail value to "".
        bitField0_ = (bitField0_ & ~0x00000008);
        maskEmail_ = getDefaultInstance().getMaskEmail();

        return this;
      }

      private Object maskRealName_ = "";

      /**
       * <code>optional string maskRealName = 5;</code>
       */
      public boolean hasMaskRealName() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }

      /**
       * <code>optional string maskRealName = 5;</code>
       */
      public String getMaskRealName() {
        Object ref = maskRealName_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
                  .toStringUtf8();
          maskRealName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <code>optional string maskRealName = 5;</code>
       */
      public ByteString
      getMaskRealNameBytes() {
        Object ref = maskRealName_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          maskRealName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <code>optional string maskRealName = 5;</code>
       */
      public Builder setMaskRealName(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Sets bit 0x10 for field 5.
        bitField0_ |= 0x00000010;
        maskRealName_ = value;

        return this;
      }

      /**
       * <code>optional string maskRealName = 5;</code>
       */
      public Builder setMaskRealNameBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        maskRealName_ = value;

        return this;
      }

      /**
       * <code>optional string maskRealName = 5;</code>
       */
      public Builder clearMaskRealName() {
        // Clears bit 0x10 and resets the maskRealName value to "".
        bitField0_ = (bitField0_ & ~0x00000010);
        maskRealName_ = getDefaultInstance().getMaskRealName();

        return this;
      }

      private Object maskIdNumber_ = "";

      /**
       * <code>optional string maskIdNumber = 6;</code>
       */
      public boolean hasMaskIdNumber() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }

      /**
       * <code>optional string maskIdNumber = 6;</code>
       */
      public String getMaskIdNumber() {
        Object ref = maskIdNumber_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
                  .toStringUtf8();
          maskIdNumber_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <code>optional string maskIdNumber = 6;</code>
       */
      public ByteString
      getMaskIdNumberBytes() {
        Object ref = maskIdNumber_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          maskIdNumber_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <code>optional string maskIdNumber = 6;</code>
       */
      public Builder setMaskIdNumber(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Sets bit 0x20 for field 6.
        bitField0_ |= 0x00000020;
        maskIdNumber_ = value;

        return this;
      }

      /**
       * <code>optional string maskIdNumber = 6;</code>
       */
      public Builder setMaskIdNumberBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        maskIdNumber_ = value;

        return this;
      }

      /**
       * <code>optional string maskIdNumber = 6;</code>
       */
      public Builder clearMaskIdNumber() {
        // Clears bit 0x20 and resets the maskIdNumber value to "".
        bitField0_ = (bitField0_ & ~0x00000020);
        maskIdNumber_ = getDefaultInstance().getMaskIdNumber();

        return this;
      }

      private Object maskMobile_ = "";

      /**
       * <code>optional string maskMobile = 7;</code>
       */
      public boolean hasMaskMobile() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }

      /**
       * <code>optional string maskMobile = 7;</code>
       */
      public String getMaskMobile() {
        Object ref = maskMobile_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
                  .toStringUtf8();
          maskMobile_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <code>optional string maskMobile = 7;</code>
       */
      public ByteString
      getMaskMobileBytes() {
        Object ref = maskMobile_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          maskMobile_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <code>optional string maskMobile = 7;</code>
       */
      public Builder setMaskMobile(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Sets bit 0x40 for field 7.
        bitField0_ |= 0x00000040;
        maskMobile_ = value;

        return this;
      }

      /**
       * <code>optional string maskMobile = 7;</code>
       */
      public Builder setMaskMobileBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        maskMobile_ = value;

        return this;
      }

      /**
       * <code>optional string maskMobile = 7;</code>
       */
      public Builder clearMaskMobile() {
        // Clears bit 0x40 and resets the maskMobile value to "".
        bitField0_ = (bitField0_ & ~0x00000040);
        maskMobile_ = getDefaultInstance().getMaskMobile();

        return this;
      }

      private Object birthDay_ = "";

      /**
       * <code>optional string birthDay = 8;</code>
       */
      public boolean hasBirthDay() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }

      /**
       * <code>optional string birthDay = 8;</code>
       */
      public String getBirthDay() {
        Object ref = birthDay_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
                  .toStringUtf8();
          birthDay_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <code>optional string birthDay = 8;</code>
       */
      public ByteString
      getBirthDayBytes() {
        Object ref = birthDay_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          birthDay_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <code>optional string birthDay = 8;</code>
       */
      public Builder setBirthDay(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Sets bit 0x80 for field 8.
        bitField0_ |= 0x00000080;
        birthDay_ = value;

        return this;
      }

      /**
       * <code>optional string birthDay = 8;</code>
       */
      public Builder setBirthDayBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        birthDay_ = value;

        return this;
      }

      /**
       * <code>optional string birthDay = 8;</code>
       */
      public Builder clearBirthDay() {
        // Clears bit 0x80 and resets the birthDay value to "".
        bitField0_ = (bitField0_ & ~0x00000080);
        birthDay_ = getDefaultInstance().getBirthDay();

        return this;
      }

      private Object country_ = "";

      /**
       * <code>optional string country = 9;</code>
       */
      public boolean hasCountry() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }

      /**
       * <code>optional string country = 9;</code>
       */
      public String getCountry() {
        Object ref = country_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
                  .toStringUtf8();
          country_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <code>optional string country = 9;</code>
       */
      public ByteString
      getCountryBytes() {
        Object ref = country_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          country_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <code>optional string country = 9;</code>
       */
      public Builder setCountry(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Sets bit 0x100 for field 9.
        bitField0_ |= 0x00000100;
        country_ = value;

        return this;
      }

      /**
       * <code>optional string country = 9;</code>
       */
      public Builder setCountryBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        country_ = value;

        return this;
      }

      /**
       * <code>optional string country = 9;</code>
       */
      public Builder clearCountry() {
        // Clears bit 0x100 and resets the country value to "".
        bitField0_ = (bitField0_ & ~0x00000100);
        country_ = getDefaultInstance().getCountry();

        return this;
      }

      private Object sex_ = "";

      /**
       * <code>optional string sex = 10;</code>
       */
      public boolean hasSex() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }

      /**
       * <code>optional string sex = 10;</code>
       */
      public String getSex() {
        Object ref = sex_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
                  .toStringUtf8();
          sex_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <code>optional string sex = 10;</code>
       */
      public ByteString
      getSexBytes() {
        Object ref = sex_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          sex_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <code>optional string sex = 10;</code>
       */
      public Builder setSex(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Sets bit 0x200 for field 10.
        bitField0_ |= 0x00000200;
        sex_ = value;

        return this;
      }

      /**
       * <code>optional string sex = 10;</code>
       */
      public Builder setSexBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000200;
        sex_ = value;

        return this;
      }

      /**
       * <code>optional string sex = 10;</code>
       */
      public Builder clearSex() {
        // Clears bit 0x200 and resets the sex value to "".
        bitField0_ = (bitField0_ & ~0x00000200);
        sex_ = getDefaultInstance().getSex();

        return this;
      }

      private Object classifyByAge_ = "";

      /**
       * <code>optional string classifyByAge = 11;</code>
       */
      public boolean hasClassifyByAge() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }

      /**
       * <code>optional string classifyByAge = 11;</code>
       */
      public String getClassifyByAge() {
        Object ref = classifyByAge_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
                  .toStringUtf8();
          classifyByAge_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <code>optional string classifyByAge = 11;</code>
       */
      public ByteString
      getClassifyByAgeBytes() {
        Object ref = classifyByAge_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          classifyByAge_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <code>optional string classifyByAge = 11;</code>
       */
      public Builder setClassifyByAge(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Sets bit 0x400 for field 11, the highest bit any setter uses.
        bitField0_ |= 0x00000400;
        classifyByAge_ = value;

        return this;
      }

      /**
       * <code>optional string classifyByAge = 11;</code>
       */
      public Builder setClassifyByAgeBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Stores the bytes as given without a UTF-8 check, like every other *Bytes setter.
        bitField0_ |= 0x00000400;
        classifyByAge_ = value;

        return this;
      }

      /**
       * <code>optional string classifyByAge = 11;</code>
       */
      public Builder clearClassifyByAge() {
        // Clears bit 0x400 and resets the classifyByAge value to "".
        bitField0_ = (bitField0_ & ~0x00000400);
        classifyByAge_ = getDefaultInstance().getClassifyByAge();

        return this;
      }
    }

    static {
      // Uses the constructor that skips setup, then fills every field with "" and leaves
      // bitField0_ at 0. This runs once, when the class loads, and must finish before
      // getDefaultInstance or any clear method is used.
      defaultInstance = new AccountInfo(true);
      defaultInstance.initFields();
    }
  }


  /**
   * Read-only view shared by AccountInfo and its Builder. Code that only reads fields can accept
   * either one, and gets the same has, String getter and bytes getter for all eleven fields.
   */
  public static abstract interface AccountInfoOrBuilder extends
          MessageLiteOrBuilder {

    /**
     * <code>optional string id = 1;</code>
     */
    boolean hasId();

    /**
     * <code>optional string id = 1;</code>
     */
    String getId();

    /**
     * <code>optional string id = 1;</code>
     */
    ByteString
    getIdBytes();

    /**
     * <code>optional string userName = 2;</code>
     */
    boolean hasUserName();

    /**
     * <code>optional string userName = 2;</code>
     */
    String getUserName();

    /**
     * <code>optional string userName = 2;</code>
     */
    ByteString
    getUserNameBytes();

    /**
     * <code>optional string avatar = 3;</code>
     */
    boolean hasAvatar();

    /**
     * <code>optional string avatar = 3;</code>
     */
    String getAvatar();

    /**
     * <code>optional string avatar = 3;</code>
     */
    ByteString
    getAvatarBytes();

    /**
     * <code>optional string maskEmail = 4;</code>
     */
    boolean hasMaskEmail();

    /**
     * <code>optional string maskEmail = 4;</code>
     */
    String getMaskEmail();

    /**
     * <code>optional string maskEmail = 4;</code>
     */
    ByteString
    getMaskEmailBytes();

    /**
     * <code>optional string maskRealName = 5;</code>
     */
    boolean hasMaskRealName();

    /**
     * <code>optional string maskRealName = 5;</code>
     */
    String getMaskRealName();

    /**
     * <code>optional string maskRealName = 5;</code>
     */
    ByteString
    getMaskRealNameBytes();

    /**
     * <code>optional string maskIdNumber = 6;</code>
     */
    boolean hasMaskIdNumber();

    /**
     * <code>optional string maskIdNumber = 6;</code>
     */
    String getMaskIdNumber();

    /**
     * <code>optional string maskIdNumber = 6;</code>
     */
    ByteString
    getMaskIdNumberBytes();

    /**
     * <code>optional string maskMobile = 7;</code>
     */
    boolean hasMaskMobile();

    /**
     * <code>optional string maskMobile = 7;</code>
     */
    String getMaskMobile();

    /**
     * <code>optional string maskMobile = 7;</code>
     */
    ByteString
    getMaskMobileBytes();

    /**
     * <code>optional string birthDay = 8;</code>
     */
    boolean hasBirthDay();

    /**
     * <code>optional string birthDay = 8;</code>
     */
    String getBirthDay();

    /**
     * <code>optional string birthDay = 8;</code>
     */
    ByteString
    getBirthDayBytes();

    /**
     * <code>optional string country = 9;</code>
     */
    boolean hasCountry();

    /**
     * <code>optional string country = 9;</code>
     */
    String getCountry();

    /**
     * <code>optional string country = 9;</code>
     */
    ByteString
    getCountryBytes();

    /**
     * <code>optional string sex = 10;</code>
     */
    boolean hasSex();

    /**
     * <code>optional string sex = 10;</code>
     */
    String getSex();

    /**
     * <code>optional string sex = 10;</code>
     */
    ByteString
    getSexBytes();

    /**
     * <code>optional string classifyByAge = 11;</code>
     */
    boolean hasClassifyByAge();

    /**
     * <code>optional string classifyByAge = 11;</code>
     */
    String getClassifyByAge();

    /**
     * <code>optional string classifyByAge = 11;</code>
     */
    ByteString
    getClassifyByAgeBytes();
  }


  /**
   * Empty because this message type declares no extensions, so nothing is added to the registry
   * passed in.
   */
  public static void registerAllExtensions(
          ExtensionRegistryLite registry) {
  }
}
