/*
 * Defines a protocol buffer lite message with thirteen numbered fields, a mutable Builder for it
 * and a read-only interface that both implement. Bytes come in through PARSER, whose
 * parsePartialFrom runs the private stream constructor; each static parseFrom and
 * parseDelimitedFrom helper goes through that parser. Each field has a presence bit in bitField0_,
 * and the has methods, writeTo, getSerializedSize, mergeFrom and buildPartial all read or copy
 * that mask. Fields 1 to 3 must be present for isInitialized to pass, and build throws otherwise.
 * Output goes through getSerializedSize, which memoizes per instance, then writeTo, which emits
 * only fields whose bit is set.
 */
package com.heytap.pictorial.data.model.protobuf.response;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Outer holder that cannot be instantiated; it only groups the message class, its Builder and the
 * shared accessor interface.
 */
public final class PbOperationConfig {
  private PbOperationConfig() {}
  /**
   * Has an empty body: no extensions are declared here, so callers can pass any registry and
   * nothing is added to it.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Immutable once built: every field is written only by the parsing constructor, buildPartial or
   * the lazy String and ByteString caching in the two string getters.
   */
  public  static final class OperationConfig extends
      com.google.protobuf.GeneratedMessageLite
      implements OperationConfigOrBuilder {
    /**
     * Pins the Java serialization version so the stream identity stays fixed across builds of this
     * class.
     */
    private static final long serialVersionUID = 0L;
    // Use OperationConfig.newBuilder() to construct.
    private OperationConfig(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Used only by Builder.buildPartial, which then copies every field value and the presence
      // mask into the new instance by hand.
      super(builder);
    }
    /**
     * Leaves every field at its Java default, including null for the two string fields and the
     * nested rule, so initFields must run before the instance is used; the static block does this
     * for the default instance.
     */
    private OperationConfig(boolean noInit) {}

    /**
     * Shared empty message returned by both default-instance getters; its presence mask stays 0,
     * so every has method on it returns false.
     */
    private static final OperationConfig defaultInstance;
    public static OperationConfig getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Returns the same shared instance as the static getter, so code can compare a message to it
     * with == as Builder.mergeFrom does.
     */
    public OperationConfig getDefaultInstanceForType() {
      return defaultInstance;
    }

    // Reads fields until the end of input or an unknown field that cannot be skipped.
    private OperationConfig(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets String and nested defaults first so fields absent from the input read as "" or 0 or
      // the default rule rather than null.
      initFields();
      try {
        boolean done = false;
        while (!done) {
          // Each tag is the field number shifted left by three, ORed with the wire type; for
          // example 24 is field 3 with wire type 0, a varint, and 106 is field 13 with wire type
          // 2, length-delimited.
          int tag = input.readTag();
          switch (tag) {
            // A tag of 0 means the stream ran out at a message boundary, so parsing stops
            // normally.
            case 0:
              done = true;
              break;
            default: {
              // Unknown or mismatched tags land here whatever their position in the switch, since
              // Java matches case labels by value; a false return ends the loop, for example on an
              // end-group tag.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1, length-delimited; the raw ByteString is stored and decoded to a
            // String only when getGroupId is first called.
            case 10: {
              bitField0_ |= 0x00000001;
              groupId_ = input.readBytes();
              break;
            }
            // Tag 16 is field 2 as a varint; a repeat occurrence overwrites the earlier value, so
            // the last one in the stream wins.
            case 16: {
              bitField0_ |= 0x00000002;
              effectTime_ = input.readInt64();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              expireTime_ = input.readInt64();
              break;
            }
            // Int32 fields read a varint and keep its low 32 bits, so a negative value such as -1
            // arrives as a ten-byte varint yet still reads back as -1.
            case 32: {
              bitField0_ |= 0x00000008;
              operationPos_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              orderNum_ = input.readInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              control_ = input.readInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              maxPerResourcePerson_ = input.readInt32();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              resourceType_ = input.readInt32();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              count_ = input.readInt32();
              break;
            }
            // Tag 82 is field 10, length-delimited, stored raw like field 1 until getContentPoolId
            // decodes it.
            case 82: {
              bitField0_ |= 0x00000200;
              contentPoolId_ = input.readBytes();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              insertHomePage_ = input.readInt32();
              break;
            }
            case 96: {
              bitField0_ |= 0x00000800;
              configId_ = input.readInt32();
              break;
            }
            // Tag 106 is field 13, an embedded message; when it occurs more than once the
            // occurrences are merged rather than replaced.
            case 106: {
              PbOperationControlRule.OperationControlRule.Builder subBuilder = null;
              // A set bit means an earlier occurrence was read, so its values are kept in a
              // builder before the new one is parsed.
              if (((bitField0_ & 0x00001000) == 0x00001000)) {
                subBuilder = operationControlRule_.toBuilder();
              }
              operationControlRule_ = input.readMessage(PbOperationControlRule.OperationControlRule.PARSER, extensionRegistry);
              if (subBuilder != null) {
                // Merging the new occurrence over the earlier one keeps fields set only in the
                // first and lets the second override those set in both.
                subBuilder.mergeFrom(operationControlRule_);
                operationControlRule_ = subBuilder.buildPartial();
              }
              // The bit is set after the read so the merge check above sees only earlier
              // occurrences.
              bitField0_ |= 0x00001000;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this half-filled instance so callers such as Builder.mergeFrom can still
        // recover the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are wrapped so the constructor throws a single exception type that
        // also carries the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure so the partial message handed out with an exception is
        // finished the same way as a complete one.
        makeExtensionsImmutable();
      }
    }
    public static Parser<OperationConfig> PARSER =
        new AbstractParser<OperationConfig>() {
      // Builds a message without checking required fields; the library's parseFrom methods on this
      // parser run the initialization check afterwards and reject messages missing field 1, 2 or
      // 3.
      public OperationConfig parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new OperationConfig(input, extensionRegistry);
      }
    };

    public Parser<OperationConfig> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask: bit n marks field n+1, so 0x00000001 is field 1 and 0x00001000 is field 13;
     * scalar getters return their value whether or not the bit is set.
     */
    private int bitField0_;
    public static final int GROUPID_FIELD_NUMBER = 1;
    /**
     * Holds either a ByteString straight from parsing or a String after decoding; the getters
     * below swap the stored form lazily.
     */
    private java.lang.Object groupId_;
    public boolean hasGroupId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes the stored bytes as UTF-8 on each call until they prove valid; only then is the
     * String cached, so invalid bytes stay as the original ByteString for writeTo.
     */
    public java.lang.String getGroupId() {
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
     * Encodes a cached String back to UTF-8 and caches the ByteString, so getSerializedSize and
     * writeTo do not encode it twice; for "ab" the result is two bytes.
     */
    public com.google.protobuf.ByteString
        getGroupIdBytes() {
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

    public static final int EFFECTTIME_FIELD_NUMBER = 2;
    private long effectTime_;
    public boolean hasEffectTime() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getEffectTime() {
      return effectTime_;
    }

    public static final int EXPIRETIME_FIELD_NUMBER = 3;
    private long expireTime_;
    public boolean hasExpireTime() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getExpireTime() {
      return expireTime_;
    }

    public static final int OPERATIONPOS_FIELD_NUMBER = 4;
    private int operationPos_;
    public boolean hasOperationPos() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getOperationPos() {
      return operationPos_;
    }

    public static final int ORDERNUM_FIELD_NUMBER = 5;
    private int orderNum_;
    public boolean hasOrderNum() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getOrderNum() {
      return orderNum_;
    }

    public static final int CONTROL_FIELD_NUMBER = 6;
    private int control_;
    public boolean hasControl() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getControl() {
      return control_;
    }

    public static final int MAXPERRESOURCEPERSON_FIELD_NUMBER = 7;
    private int maxPerResourcePerson_;
    public boolean hasMaxPerResourcePerson() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getMaxPerResourcePerson() {
      return maxPerResourcePerson_;
    }

    public static final int RESOURCETYPE_FIELD_NUMBER = 8;
    private int resourceType_;
    public boolean hasResourceType() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getResourceType() {
      return resourceType_;
    }

    public static final int COUNT_FIELD_NUMBER = 9;
    private int count_;
    public boolean hasCount() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public int getCount() {
      return count_;
    }

    public static final int CONTENTPOOLID_FIELD_NUMBER = 10;
    /**
     * Same lazy String or ByteString storage as field 1, with the same UTF-8 caching rule in its
     * getters.
     */
    private java.lang.Object contentPoolId_;
    public boolean hasContentPoolId() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public java.lang.String getContentPoolId() {
      java.lang.Object ref = contentPoolId_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          contentPoolId_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getContentPoolIdBytes() {
      java.lang.Object ref = contentPoolId_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        contentPoolId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int INSERTHOMEPAGE_FIELD_NUMBER = 11;
    private int insertHomePage_;
    public boolean hasInsertHomePage() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public int getInsertHomePage() {
      return insertHomePage_;
    }

    public static final int CONFIGID_FIELD_NUMBER = 12;
    private int configId_;
    public boolean hasConfigId() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public int getConfigId() {
      return configId_;
    }

    public static final int OPERATIONCONTROLRULE_FIELD_NUMBER = 13;
    /**
     * Never null after initFields or buildPartial; when absent it holds the nested type's default
     * instance, and the default instance itself is written only if its bit is set.
     */
    private com.heytap.pictorial.data.model.protobuf.response.PbOperationControlRule.OperationControlRule operationControlRule_;
    public boolean hasOperationControlRule() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public com.heytap.pictorial.data.model.protobuf.response.PbOperationControlRule.OperationControlRule getOperationControlRule() {
      return operationControlRule_;
    }

    /**
     * Must run before any getter; it fills values but does not touch bitField0_, so every field
     * still reads as absent.
     */
    private void initFields() {
      groupId_ = "";
      effectTime_ = 0L;
      expireTime_ = 0L;
      operationPos_ = 0;
      orderNum_ = 0;
      control_ = 0;
      maxPerResourcePerson_ = 0;
      resourceType_ = 0;
      count_ = 0;
      contentPoolId_ = "";
      insertHomePage_ = 0;
      configId_ = 0;
      operationControlRule_ = com.heytap.pictorial.data.model.protobuf.response.PbOperationControlRule.OperationControlRule.getDefaultInstance();
    }
    /**
     * Caches the required-field check: -1 means not yet computed, 1 means passed and 0 means
     * failed.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // The cached answer is sound because a built message's presence bits never change after
      // construction.
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Only fields 1, 2 and 3 are checked; for example a message with field 1 and field 2 set but
      // not field 3 fails and caches 0.
      if (!hasGroupId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasEffectTime()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasExpireTime()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Fields are written in ascending field number and only when their presence bit is set, so a
     * field left at its default but marked present is still emitted.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // The result is discarded; the call fills the size cache before any bytes are written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Goes through getGroupIdBytes so a String value is encoded once and cached for later
        // writes.
        output.writeBytes(1, getGroupIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, effectTime_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, expireTime_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, operationPos_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, orderNum_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, control_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, maxPerResourcePerson_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(8, resourceType_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt32(9, count_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(10, getContentPoolIdBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeInt32(11, insertHomePage_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeInt32(12, configId_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        // Writes the nested rule as a length-prefixed embedded message under field 13.
        output.writeMessage(13, operationControlRule_);
      }
    }

    /**
     * Cached serialized length; -1 means not yet computed, and the value stays valid because the
     * message's fields do not change after building.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Counts one tag byte, the length varint and the payload; for groupId "ab" that is 1 + 1 +
        // 2 = 4 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getGroupIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // A varint int64 costs one tag byte plus one to ten data bytes; an effectTime of 1 adds 2
        // bytes in total.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, effectTime_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, expireTime_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Negative int32 values are sign-extended to 64 bits, so an operationPos of -1 adds 1 + 10
        // = 11 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, operationPos_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, orderNum_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, control_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, maxPerResourcePerson_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, resourceType_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, count_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(10, getContentPoolIdBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(11, insertHomePage_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(12, configId_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        // Includes the tag, the nested length prefix and the nested message's own size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(13, operationControlRule_);
      }
      // Stored only after every field is counted, so a cached value always covers the whole
      // message.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Defers to the base class, which returns the object Java serialization writes instead of this
     * instance.
     */
    public Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each parseFrom overload delegates to PARSER, so all of them fail on malformed bytes or on a
     * message missing field 1, 2 or 3.
     */
    public static com.heytap.pictorial.data.model.protobuf.response.PbOperationConfig.OperationConfig parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbOperationConfig.OperationConfig parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbOperationConfig.OperationConfig parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbOperationConfig.OperationConfig parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbOperationConfig.OperationConfig parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbOperationConfig.OperationConfig parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then that many bytes as one message, which suits
     * several messages written back to back.
     */
    public static com.heytap.pictorial.data.model.protobuf.response.PbOperationConfig.OperationConfig parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbOperationConfig.OperationConfig parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbOperationConfig.OperationConfig parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.heytap.pictorial.data.model.protobuf.response.PbOperationConfig.OperationConfig parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts an empty builder with every presence bit clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the fields set on the prototype; unset fields keep the builder's defaults.
     */
    public static Builder newBuilder(com.heytap.pictorial.data.model.protobuf.response.PbOperationConfig.OperationConfig prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Returns a new builder seeded from this message, so changes through it never touch this
     * instance.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of the message: it keeps its own fields and presence mask, and
     * buildPartial copies them into a fresh message each time.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.heytap.pictorial.data.model.protobuf.response.PbOperationConfig.OperationConfig, Builder>
        implements
        com.heytap.pictorial.data.model.protobuf.response.PbOperationConfig.OperationConfigOrBuilder {
      // Construct using com.heytap.pictorial.data.model.protobuf.response.PbOperationConfig.OperationConfig.newBuilder()
      private Builder() {
        // Has an empty body because the nested field is held as a plain message, not as a nested
        // builder.
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each value together with its bit so the builder returns to the same state as
       * newBuilder.
       */
      public Builder clear() {
        // The base class is cleared first, then the fields declared here.
        super.clear();
        groupId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        effectTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        expireTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        operationPos_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        orderNum_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        control_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        maxPerResourcePerson_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        resourceType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        count_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        contentPoolId_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        insertHomePage_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        configId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        operationControlRule_ = com.heytap.pictorial.data.model.protobuf.response.PbOperationControlRule.OperationControlRule.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
      }

      /**
       * Produces an independent builder by snapshotting the current state with buildPartial and
       * merging the snapshot in; only set fields carry over.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.heytap.pictorial.data.model.protobuf.response.PbOperationConfig.OperationConfig getDefaultInstanceForType() {
        return com.heytap.pictorial.data.model.protobuf.response.PbOperationConfig.OperationConfig.getDefaultInstance();
      }

      /**
       * Throws when field 1, 2 or 3 is missing; buildPartial skips that check.
       */
      public com.heytap.pictorial.data.model.protobuf.response.PbOperationConfig.OperationConfig build() {
        com.heytap.pictorial.data.model.protobuf.response.PbOperationConfig.OperationConfig result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value, set or not, but carries a presence bit only where the builder has it,
       * so unset fields keep their defaults with their bits clear.
       */
      public com.heytap.pictorial.data.model.protobuf.response.PbOperationConfig.OperationConfig buildPartial() {
        com.heytap.pictorial.data.model.protobuf.response.PbOperationConfig.OperationConfig result = new com.heytap.pictorial.data.model.protobuf.response.PbOperationConfig.OperationConfig(this);
        // The result's mask is rebuilt bit by bit from the builder's mask and assigned once at the
        // end.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Shares the builder's stored object, whether String or ByteString, so no UTF-8 conversion
        // happens while building.
        result.groupId_ = groupId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.effectTime_ = effectTime_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.expireTime_ = expireTime_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.operationPos_ = operationPos_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.orderNum_ = orderNum_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.control_ = control_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.maxPerResourcePerson_ = maxPerResourcePerson_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.resourceType_ = resourceType_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.count_ = count_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.contentPoolId_ = contentPoolId_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.insertHomePage_ = insertHomePage_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.configId_ = configId_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        // The nested message is shared by reference; it is an immutable message, so sharing it is
        // sound.
        result.operationControlRule_ = operationControlRule_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Overwrites each field set on other, keeps fields set only here, and merges field 13 field
       * by field instead of replacing it.
       */
      public Builder mergeFrom(com.heytap.pictorial.data.model.protobuf.response.PbOperationConfig.OperationConfig other) {
        // Identity check against the shared default: merging it would change nothing, so the work
        // is skipped.
        if (other == com.heytap.pictorial.data.model.protobuf.response.PbOperationConfig.OperationConfig.getDefaultInstance()) return this;
        if (other.hasGroupId()) {
          bitField0_ |= 0x00000001;
          // Copies the raw stored form directly so a still-undecoded ByteString is not converted
          // on the way.
          groupId_ = other.groupId_;
        }
        if (other.hasEffectTime()) {
          // Setters are used for scalars so each one also sets the matching presence bit.
          setEffectTime(other.getEffectTime());
        }
        if (other.hasExpireTime()) {
          setExpireTime(other.getExpireTime());
        }
        if (other.hasOperationPos()) {
          setOperationPos(other.getOperationPos());
        }
        if (other.hasOrderNum()) {
          setOrderNum(other.getOrderNum());
        }
        if (other.hasControl()) {
          setControl(other.getControl());
        }
        if (other.hasMaxPerResourcePerson()) {
          setMaxPerResourcePerson(other.getMaxPerResourcePerson());
        }
        if (other.hasResourceType()) {
          setResourceType(other.getResourceType());
        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        if (other.hasContentPoolId()) {
          bitField0_ |= 0x00000200;
          contentPoolId_ = other.contentPoolId_;
        }
        if (other.hasInsertHomePage()) {
          setInsertHomePage(other.getInsertHomePage());
        }
        if (other.hasConfigId()) {
          setConfigId(other.getConfigId());
        }
        if (other.hasOperationControlRule()) {
          // Combines rather than replaces, so nested fields set only on this builder survive the
          // merge.
          mergeOperationControlRule(other.getOperationControlRule());
        }
        return this;
      }

      /**
       * Same three required fields as the message's check, but computed fresh on each call because
       * a builder's state can still change.
       */
      public final boolean isInitialized() {
        if (!hasGroupId()) {
          
          return false;
        }
        if (!hasEffectTime()) {
          
          return false;
        }
        if (!hasExpireTime()) {
          
          return false;
        }
        return true;
      }

      /**
       * Parses without checking required fields, then merges the result into this builder.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.heytap.pictorial.data.model.protobuf.response.PbOperationConfig.OperationConfig parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // On failure the fields read before the error are taken from the exception so they can
          // still be merged before it is rethrown.
          parsedMessage = 
            (com.heytap.pictorial.data.model.protobuf.response.PbOperationConfig.OperationConfig) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            // Runs in finally so a partial parse is merged even when the exception propagates.
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Separate presence mask for the builder, using the same bit-per-field layout as the
       * message's mask.
       */
      private int bitField0_;

      /**
       * Starts as "" so getters work before any setter; like the message, it may later hold a
       * String or a ByteString.
       */
      private java.lang.Object groupId_ = "";
      public boolean hasGroupId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Decodes and caches the String on first use without a UTF-8 validity check; getGroupIdBytes
       * then re-encodes that cached String.
       */
      public java.lang.String getGroupId() {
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
      public com.google.protobuf.ByteString
          getGroupIdBytes() {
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
       * Rejects null so the stored value is always a String or a ByteString; an empty String is
       * accepted and marks the field present.
       */
      public Builder setGroupId(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        groupId_ = value;
        
        return this;
      }
      /**
       * Restores the default instance's value, which initFields set to "", and clears the bit so
       * build will again report field 1 as missing.
       */
      public Builder clearGroupId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        groupId_ = getDefaultInstance().getGroupId();
        
        return this;
      }
      /**
       * Stores the bytes as given, with no UTF-8 check; decoding is deferred to getGroupId.
       */
      public Builder setGroupIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        groupId_ = value;
        
        return this;
      }

      private long effectTime_ ;
      public boolean hasEffectTime() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getEffectTime() {
        return effectTime_;
      }
      /**
       * Any long is accepted, including 0, and the bit is set even when the value equals the
       * default.
       */
      public Builder setEffectTime(long value) {
        bitField0_ |= 0x00000002;
        effectTime_ = value;
        
        return this;
      }
      /**
       * Resets to 0 and clears the bit; a later build then fails because field 2 is required.
       */
      public Builder clearEffectTime() {
        bitField0_ = (bitField0_ & ~0x00000002);
        effectTime_ = 0L;
        
        return this;
      }

      private long expireTime_ ;
      public boolean hasExpireTime() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getExpireTime() {
        return expireTime_;
      }
      /**
       * Field 3 is required, so a builder without this call or its merge equivalent cannot pass
       * build.
       */
      public Builder setExpireTime(long value) {
        bitField0_ |= 0x00000004;
        expireTime_ = value;
        
        return this;
      }
      public Builder clearExpireTime() {
        bitField0_ = (bitField0_ & ~0x00000004);
        expireTime_ = 0L;
        
        return this;
      }

      private int operationPos_ ;
      public boolean hasOperationPos() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getOperationPos() {
        return operationPos_;
      }
      /**
       * Optional field: setting it makes writeTo emit it even when the value is 0.
       */
      public Builder setOperationPos(int value) {
        bitField0_ |= 0x00000008;
        operationPos_ = value;
        
        return this;
      }
      public Builder clearOperationPos() {
        bitField0_ = (bitField0_ & ~0x00000008);
        operationPos_ = 0;
        
        return this;
      }

      private int orderNum_ ;
      public boolean hasOrderNum() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getOrderNum() {
        return orderNum_;
      }
      public Builder setOrderNum(int value) {
        bitField0_ |= 0x00000010;
        orderNum_ = value;
        
        return this;
      }
      public Builder clearOrderNum() {
        bitField0_ = (bitField0_ & ~0x00000010);
        orderNum_ = 0;
        
        return this;
      }

      private int control_ ;
      public boolean hasControl() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getControl() {
        return control_;
      }
      public Builder setControl(int value) {
        bitField0_ |= 0x00000020;
        control_ = value;
        
        return this;
      }
      public Builder clearControl() {
        bitField0_ = (bitField0_ & ~0x00000020);
        control_ = 0;
        
        return this;
      }

      private int maxPerResourcePerson_ ;
      public boolean hasMaxPerResourcePerson() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getMaxPerResourcePerson() {
        return maxPerResourcePerson_;
      }
      public Builder setMaxPerResourcePerson(int value) {
        bitField0_ |= 0x00000040;
        maxPerResourcePerson_ = value;
        
        return this;
      }
      public Builder clearMaxPerResourcePerson() {
        bitField0_ = (bitField0_ & ~0x00000040);
        maxPerResourcePerson_ = 0;
        
        return this;
      }

      private int resourceType_ ;
      public boolean hasResourceType() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public int getResourceType() {
        return resourceType_;
      }
      public Builder setResourceType(int value) {
        bitField0_ |= 0x00000080;
        resourceType_ = value;
        
        return this;
      }
      public Builder clearResourceType() {
        bitField0_ = (bitField0_ & ~0x00000080);
        resourceType_ = 0;
        
        return this;
      }

      private int count_ ;
      public boolean hasCount() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public int getCount() {
        return count_;
      }
      public Builder setCount(int value) {
        bitField0_ |= 0x00000100;
        count_ = value;
        
        return this;
      }
      public Builder clearCount() {
        bitField0_ = (bitField0_ & ~0x00000100);
        count_ = 0;
        
        return this;
      }

      /**
       * Starts as "" and follows the same String or ByteString rules as groupId_ in this builder.
       */
      private java.lang.Object contentPoolId_ = "";
      public boolean hasContentPoolId() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public java.lang.String getContentPoolId() {
        java.lang.Object ref = contentPoolId_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          contentPoolId_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getContentPoolIdBytes() {
        java.lang.Object ref = contentPoolId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          contentPoolId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Rejects null; the field is optional, so leaving it unset does not affect build.
       */
      public Builder setContentPoolId(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        contentPoolId_ = value;
        
        return this;
      }
      /**
       * Restores "" from the default instance and clears bit 0x00000200 so writeTo skips field 10.
       */
      public Builder clearContentPoolId() {
        bitField0_ = (bitField0_ & ~0x00000200);
        contentPoolId_ = getDefaultInstance().getContentPoolId();
        
        return this;
      }
      public Builder setContentPoolIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        contentPoolId_ = value;
        
        return this;
      }

      private int insertHomePage_ ;
      public boolean hasInsertHomePage() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public int getInsertHomePage() {
        return insertHomePage_;
      }
      public Builder setInsertHomePage(int value) {
        bitField0_ |= 0x00000400;
        insertHomePage_ = value;
        
        return this;
      }
      public Builder clearInsertHomePage() {
        bitField0_ = (bitField0_ & ~0x00000400);
        insertHomePage_ = 0;
        
        return this;
      }

      private int configId_ ;
      public boolean hasConfigId() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public int getConfigId() {
        return configId_;
      }
      public Builder setConfigId(int value) {
        bitField0_ |= 0x00000800;
        configId_ = value;
        
        return this;
      }
      public Builder clearConfigId() {
        bitField0_ = (bitField0_ & ~0x00000800);
        configId_ = 0;
        
        return this;
      }

      /**
       * Starts at the nested default instance, so getOperationControlRule never returns null even
       * when the bit is clear.
       */
      private com.heytap.pictorial.data.model.protobuf.response.PbOperationControlRule.OperationControlRule operationControlRule_ = com.heytap.pictorial.data.model.protobuf.response.PbOperationControlRule.OperationControlRule.getDefaultInstance();
      public boolean hasOperationControlRule() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public com.heytap.pictorial.data.model.protobuf.response.PbOperationControlRule.OperationControlRule getOperationControlRule() {
        return operationControlRule_;
      }
      /**
       * Replaces any earlier value outright, unlike mergeOperationControlRule.
       */
      public Builder setOperationControlRule(com.heytap.pictorial.data.model.protobuf.response.PbOperationControlRule.OperationControlRule value) {
        if (value == null) {
    throw new NullPointerException();
  }
  operationControlRule_ = value;

        bitField0_ |= 0x00001000;
        return this;
      }
      public Builder setOperationControlRule(
          com.heytap.pictorial.data.model.protobuf.response.PbOperationControlRule.OperationControlRule.Builder builderForValue) {
        // Calls build rather than buildPartial on the given builder, so the nested type's own
        // build checks run here.
        operationControlRule_ = builderForValue.build();

        bitField0_ |= 0x00001000;
        return this;
      }
      public Builder mergeOperationControlRule(com.heytap.pictorial.data.model.protobuf.response.PbOperationControlRule.OperationControlRule value) {
        // Merges only when a value was set earlier and is not the shared default; otherwise the
        // incoming value simply replaces it.
        if (((bitField0_ & 0x00001000) == 0x00001000) &&
            operationControlRule_ != com.heytap.pictorial.data.model.protobuf.response.PbOperationControlRule.OperationControlRule.getDefaultInstance()) {
          // Copies the current rule into a new builder, overlays value's set fields and builds
          // without the required check; for example a current rule with A set and an incoming one
          // with B set yields a rule with both.
          operationControlRule_ =
            com.heytap.pictorial.data.model.protobuf.response.PbOperationControlRule.OperationControlRule.newBuilder(operationControlRule_).mergeFrom(value).buildPartial();
        } else {
          // Taking the incoming message directly avoids building a copy when nothing would be kept
          // from the old value.
          operationControlRule_ = value;
        }

        bitField0_ |= 0x00001000;
        return this;
      }
      public Builder clearOperationControlRule() {
        // Falls back to the nested default instance rather than null so getters stay non-null.
        operationControlRule_ = com.heytap.pictorial.data.model.protobuf.response.PbOperationControlRule.OperationControlRule.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
      }
    }

    static {
      // The no-init constructor skips field setup, so initFields must follow; its mask stays 0 and
      // every field reads as absent.
      defaultInstance = new OperationConfig(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only accessors shared by the message and its Builder, so code can read either one without
   * knowing which it holds.
   */
  public interface OperationConfigOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasGroupId();
    java.lang.String getGroupId();
    com.google.protobuf.ByteString
        getGroupIdBytes();

    boolean hasEffectTime();
    long getEffectTime();

    boolean hasExpireTime();
    long getExpireTime();

    boolean hasOperationPos();
    int getOperationPos();

    boolean hasOrderNum();
    int getOrderNum();

    boolean hasControl();
    int getControl();

    boolean hasMaxPerResourcePerson();
    int getMaxPerResourcePerson();

    boolean hasResourceType();
    int getResourceType();

    boolean hasCount();
    int getCount();

    boolean hasContentPoolId();
    java.lang.String getContentPoolId();
    com.google.protobuf.ByteString
        getContentPoolIdBytes();

    boolean hasInsertHomePage();
    int getInsertHomePage();

    boolean hasConfigId();
    int getConfigId();

    boolean hasOperationControlRule();
    com.heytap.pictorial.data.model.protobuf.response.PbOperationControlRule.OperationControlRule getOperationControlRule();
  }
}
