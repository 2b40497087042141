/*
 * Defines a protobuf-lite message with four optional integer fields: a 64-bit id and three 32-bit
 * values. Bytes enter through PARSER, which runs the private stream constructor; that constructor
 * reads tags until the input ends, storing each known field and setting its presence bit in
 * bitField0_. The Builder keeps its own copies of the values and bits, buildPartial copies them
 * into a new message, and mergeFrom copies only the fields another message marks present. Output
 * writes only present fields, and writeTo first fills the cached size from getSerializedSize.
 */
package com.heytap.pictorial.data.model.protobuf.response;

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

import java.io.ObjectStreamException;

/**
 * Outer holder only; the private constructor stops instantiation, and the message, builder and
 * interface are nested inside.
 */
public final class PbExplorationModelInfo {
  private PbExplorationModelInfo() {}
  /**
   * Does nothing because no extensions are declared here; kept so callers can register uniformly.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code ExplorationModelInfo}
   */
  public static final class ExplorationModelInfo extends
      GeneratedMessageLite implements ExplorationModelInfoOrBuilder {
    // Use ExplorationModelInfo.newBuilder() to construct.
    private ExplorationModelInfo(GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    /**
     * Used only for the default instance; it skips parsing, and the static block then zeroes the
     * fields through initFields.
     */
    private ExplorationModelInfo(boolean noInit) {}

    /**
     * Assigned once in the static block; Builder.mergeFrom compares against it by identity to skip
     * merging an empty message.
     */
    private static final ExplorationModelInfo defaultInstance;
    public static ExplorationModelInfo getDefaultInstance() {
      return defaultInstance;
    }

    public ExplorationModelInfo getDefaultInstanceForType() {
      return defaultInstance;
    }


    /**
     * Parsing constructor behind PARSER. A tag is (field number << 3) | wire type, so field 1 as a
     * varint gives 1<<3|0 = 8, and fields 2, 3 and 4 give 16, 24 and 32. A repeated tag overwrites
     * the earlier value, so the last occurrence wins.
     */
    private ExplorationModelInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Zeroes every value first so a field absent from the input reads as 0 and its presence bit
      // stays clear.
      initFields();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of input, which ends the loop.
            case 0:
              done = true;
              break;
            default: {
              // Unknown tags are skipped by parseUnknownField; it returns false on an end-group
              // tag, which also stops the loop.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              id_ = input.readInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              issuedQuantity_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              dynamicWallpaperFrequency_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              isStopChange_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so Builder.mergeFrom can recover the fields read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rewrapped as a protobuf exception that carries the partial
        // message as well.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }

    public static Builder newBuilder() { return Builder.newBuilderInstance(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ExplorationModelInfo prototype) {
      // Copies only the fields the prototype marks present; the others stay at 0 with their bits
      // clear.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }


    /**
     * Presence bits: 0x1 id, 0x2 issuedQuantity, 0x4 dynamicWallpaperFrequency, 0x8 isStopChange.
     * For example, a message with only id and isStopChange set holds 0x9.
     */
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    /**
     * optional int64 id = 1;
     */
    public boolean hasId() {
      // Presence is tracked apart from the value, so an id explicitly set to 0 still reports true
      // here.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * optional int64 id = 1;
     */
    public long getId() {
      // Returns 0 when the field is absent; use hasId to tell that apart from a stored 0.
      return id_;
    }

    public static final int ISSUEDQUANTITY_FIELD_NUMBER = 2;
    private int issuedQuantity_;
    /**
     * optional int32 issuedQuantity = 2;
     */
    public boolean hasIssuedQuantity() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * optional int32 issuedQuantity = 2;
     */
    public int getIssuedQuantity() {
      return issuedQuantity_;
    }

    public static final int DYNAMICWALLPAPERFREQUENCY_FIELD_NUMBER = 3;
    private int dynamicWallpaperFrequency_;
    /**
     * optional int32 dynamicWallpaperFrequency = 3;
     */
    public boolean hasDynamicWallpaperFrequency() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * optional int32 dynamicWallpaperFrequency = 3;
     */
    public int getDynamicWallpaperFrequency() {
      return dynamicWallpaperFrequency_;
    }

    public static final int ISSTOPCHANGE_FIELD_NUMBER = 4;
    private int isStopChange_;
    /**
     * optional int32 isStopChange = 4;
     */
    public boolean hasIsStopChange() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * optional int32 isStopChange = 4;
     */
    public int getIsStopChange() {
      return isStopChange_;
    }

    /**
     * Resets every value to its protobuf default; both the parsing constructor and the default
     * instance depend on it.
     */
    private void initFields() {
      id_ = 0L;
      issuedQuantity_ = 0;
      dynamicWallpaperFrequency_ = 0;
      isStopChange_ = 0;
    }
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means true. With no required fields
     * the check passes on every path.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Called first so the memoized size is filled before writing; the return value is not needed
      // here.
      getSerializedSize();
      // Fields are written in field-number order, and only those whose presence bit is set, so
      // absent fields cost no bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, issuedQuantity_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, dynamicWallpaperFrequency_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, isStopChange_);
      }
    }

    private int memoizedSerializedSize = -1;
    /**
     * The size is computed once and cached, because the fields are set before buildPartial or the
     * parsing constructor returns the message. Each field costs one tag byte plus its varint:
     * computeInt32Size(2, 5) is 1 + 1 = 2, while a negative int32 is sign-extended to a 10-byte
     * varint, giving 11.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt64Size(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, issuedQuantity_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, dynamicWallpaperFrequency_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, isStopChange_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
      // Delegates to the superclass, which replaces the object with a serialized-bytes form during
      // Java serialization.
      return super.writeReplace();
    }

    public static ExplorationModelInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Every parseFrom overload delegates to PARSER; AbstractParser's parseFrom also checks
      // isInitialized, which passes for this message.
      return PARSER.parseFrom(data);
    }
    public static ExplorationModelInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ExplorationModelInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ExplorationModelInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ExplorationModelInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ExplorationModelInfo parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ExplorationModelInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix and then exactly that many bytes as one message, so several
      // messages can share a stream.
      return PARSER.parseDelimitedFrom(input);
    }
    public static ExplorationModelInfo parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ExplorationModelInfo parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ExplorationModelInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * The single parser used by all static parse methods, by getParserForType and by
     * Builder.mergeFrom from a stream.
     */
    public static Parser<ExplorationModelInfo> PARSER =
        new AbstractParser<ExplorationModelInfo>() {
      public ExplorationModelInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Parsing happens entirely inside the private constructor; this only wraps it.
        return new ExplorationModelInfo(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ExplorationModelInfo> getParserForType() {
      return PARSER;
    }

    private static final long serialVersionUID = 0L;

    static {
      // Builds the shared default instance without parsing, then zeroes its fields; its bitField0_
      // stays 0, so it reports no fields present.
      defaultInstance = new ExplorationModelInfo(true);
      defaultInstance.initFields();
    }

    /**
     * Protobuf type {@code ExplorationModelInfo}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ExplorationModelInfo, Builder>
          implements ExplorationModelInfoOrBuilder {
      // Construct using ExplorationModelInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Empty hook; the constructor calls it, but it has nothing to initialize for this message.
       */
      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      public static Builder newBuilderInstance() {
        return create();
      }

      /**
       * Resets each value to 0 and clears its presence bit, so a cleared builder builds a message
       * with no fields present.
       */
      public Builder clear() {
        super.clear();
        id_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        issuedQuantity_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        dynamicWallpaperFrequency_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        isStopChange_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        // Snapshots the current state with buildPartial and merges it into a fresh builder; only
        // present fields carry over because mergeFrom checks each has method.
        return create().mergeFrom(buildPartial());
      }

      public ExplorationModelInfo getDefaultInstanceForType() {
        return ExplorationModelInfo.getDefaultInstance();
      }

      /**
       * The isInitialized check passes for every message of this type, so the exception path is
       * not reached here.
       */
      public ExplorationModelInfo build() {
        ExplorationModelInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Values are copied even when absent, but only the bits of present fields are carried into
       * the result. An absent field's value is 0 because the builder starts at 0 and each clear
       * method resets to 0.
       */
      public ExplorationModelInfo buildPartial() {
        ExplorationModelInfo result = new ExplorationModelInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.issuedQuantity_ = issuedQuantity_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.dynamicWallpaperFrequency_ = dynamicWallpaperFrequency_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.isStopChange_ = isStopChange_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(ExplorationModelInfo other) {
        // Merging the default instance would change nothing, so the identity check skips the four
        // presence tests.
        if (other == getDefaultInstance()) return this;
        // Only fields present in other overwrite this builder; absent ones leave existing values
        // and bits untouched.
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasIssuedQuantity()) {
          setIssuedQuantity(other.getIssuedQuantity());
        }
        if (other.hasDynamicWallpaperFrequency()) {
          setDynamicWallpaperFrequency(other.getDynamicWallpaperFrequency());
        }
        if (other.hasIsStopChange()) {
          setIsStopChange(other.getIsStopChange());
        }
        return this;
      }

      /**
       * Always true because the message declares no required fields.
       */
      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ExplorationModelInfo parsedMessage = null;
        try {
          // parsePartialFrom does not run the isInitialized check, so the merge works on whatever
          // was read.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Keeps the fields read before the failure; the finally block merges them into this
          // builder before the exception propagates.
          parsedMessage = (ExplorationModelInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder-side presence bits, using the same layout as the message's bitField0_.
       */
      private int bitField0_;

      private long id_ ;
      /**
       * optional int64 id = 1;
       */
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * optional int64 id = 1;
       */
      public long getId() {
        return id_;
      }
      /**
       * optional int64 id = 1;
       */
      public Builder setId(long value) {
        // Sets the presence bit along with the value, so a setter call marks the field present
        // even when the value is 0.
        bitField0_ |= 0x00000001;
        id_ = value;

        return this;
      }
      /**
       * optional int64 id = 1;
       */
      public Builder clearId() {
        // Clears the bit and resets the value, so after a build hasId reports false and getId
        // returns 0.
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0L;

        return this;
      }

      private int issuedQuantity_ ;
      /**
       * optional int32 issuedQuantity = 2;
       */
      public boolean hasIssuedQuantity() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * optional int32 issuedQuantity = 2;
       */
      public int getIssuedQuantity() {
        return issuedQuantity_;
      }
      /**
       * optional int32 issuedQuantity = 2;
       */
      public Builder setIssuedQuantity(int value) {
        // Same pattern as setId, using bit 0x2.
        bitField0_ |= 0x00000002;
        issuedQuantity_ = value;

        return this;
      }
      /**
       * optional int32 issuedQuantity = 2;
       */
      public Builder clearIssuedQuantity() {
        // Same pattern as clearId, using bit 0x2.
        bitField0_ = (bitField0_ & ~0x00000002);
        issuedQuantity_ = 0;

        return this;
      }

      private int dynamicWallpaperFrequency_ ;
      /**
       * optional int32 dynamicWallpaperFrequency = 3;
       */
      public boolean hasDynamicWallpaperFrequency() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * optional int32 dynamicWallpaperFrequency = 3;
       */
      public int getDynamicWallpaperFrequency() {
        return dynamicWallpaperFrequency_;
      }
      /**
       * optional int32 dynamicWallpaperFrequency = 3;
       */
      public Builder setDynamicWallpaperFrequency(int value) {
        // Same pattern, using bit 0x4.
        bitField0_ |= 0x00000004;
        dynamicWallpaperFrequency_ = value;

        return this;
      }
      /**
       * optional int32 dynamicWallpaperFrequency = 3;
       */
      public Builder clearDynamicWallpaperFrequency() {
        // Clears bit 0x4 and resets the value to 0.
        bitField0_ = (bitField0_ & ~0x00000004);
        dynamicWallpaperFrequency_ = 0;

        return this;
      }

      private int isStopChange_ ;
      /**
       * optional int32 isStopChange = 4;
       */
      public boolean hasIsStopChange() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * optional int32 isStopChange = 4;
       */
      public int getIsStopChange() {
        return isStopChange_;
      }
      /**
       * optional int32 isStopChange = 4;
       */
      public Builder setIsStopChange(int value) {
        // Same pattern, using bit 0x8; any int value is stored as given.
        bitField0_ |= 0x00000008;
        isStopChange_ = value;

        return this;
      }
      /**
       * optional int32 isStopChange = 4;
       */
      public Builder clearIsStopChange() {
        // Clears bit 0x8 and resets the value to 0.
        bitField0_ = (bitField0_ & ~0x00000008);
        isStopChange_ = 0;

        return this;
      }
    }
  }

  /**
   * Read-only view implemented by both the message and its Builder, so code that only reads fields
   * can accept either.
   */
  public interface ExplorationModelInfoOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * optional int64 id = 1;
     */
    boolean hasId();
    /**
     * optional int64 id = 1;
     */
    long getId();

    /**
     * optional int32 issuedQuantity = 2;
     */
    boolean hasIssuedQuantity();
    /**
     * optional int32 issuedQuantity = 2;
     */
    int getIssuedQuantity();

    /**
     * optional int32 dynamicWallpaperFrequency = 3;
     */
    boolean hasDynamicWallpaperFrequency();
    /**
     * optional int32 dynamicWallpaperFrequency = 3;
     */
    int getDynamicWallpaperFrequency();

    /**
     * optional int32 isStopChange = 4;
     */
    boolean hasIsStopChange();
    /**
     * optional int32 isStopChange = 4;
     */
    int getIsStopChange();
  }
}
