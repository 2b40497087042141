/*
 * Holds one MixSortData protocol buffer message for the lite runtime. The message has an int32
 * type, a double recallScore, a byte string adTransparent and five optional nested messages, and
 * one bit of a presence mask tracks each field. Bytes come in through PARSER, which runs the
 * private stream constructor; its tag loop sets each value and its bit, and it merges a nested
 * field that appears more than once. A built message never changes, so it caches its
 * initialization check and its wire size, and writeTo emits only the fields whose bit is set. All
 * edits go through Builder, which keeps its own mask and copies it into a new message in
 * buildPartial.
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

/**
 * Outer holder that is never instantiated; it only scopes the message class, its read interface
 * and the shared parser.
 */
public  final class PbMixSortData {
  /**
   * No extensions are declared for this message, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * The private constructor blocks instances of the holder.
   */
  private PbMixSortData() {}
  /**
   * Read view shared by the immutable message and its Builder, so code that only reads can accept
   * either. Each hasX reports whether the field was set. Each getX then returns the stored value,
   * or the default when the field is unset: 0, empty bytes or the nested type's default instance.
   */
  public interface MixSortDataOrBuilder extends
      // @@protoc_insertion_point(interface_extends:MixSortData)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 type = 1;</code>
     */
    boolean hasType();
    /**
     * <code>optional int32 type = 1;</code>
     */
    int getType();

    /**
     * <code>optional .ImageGroup imageGroup = 2;</code>
     */
    boolean hasImageGroup();
    /**
     * <code>optional .ImageGroup imageGroup = 2;</code>
     */
    PbImageGroup.ImageGroup getImageGroup();

    /**
     * <code>optional bytes adTransparent = 3;</code>
     */
    boolean hasAdTransparent();
    /**
     * <code>optional bytes adTransparent = 3;</code>
     */
    com.google.protobuf.ByteString getAdTransparent();

    /**
     * <code>optional double recallScore = 4;</code>
     */
    boolean hasRecallScore();
    /**
     * <code>optional double recallScore = 4;</code>
     */
    double getRecallScore();

    /**
     * <code>optional .AdUnit adUnit = 5;</code>
     */
    boolean hasAdUnit();
    /**
     * <code>optional .AdUnit adUnit = 5;</code>
     */
    PbAdUnit.AdUnit getAdUnit();

    /**
     * <code>optional .GroupUnit groupUnit = 6;</code>
     */
    boolean hasGroupUnit();
    /**
     * <code>optional .GroupUnit groupUnit = 6;</code>
     */
    PbGroupUnit.GroupUnit getGroupUnit();

    /**
     * <code>optional .SecondRequestCardData secondRequestCardData = 7;</code>
     */
    boolean hasSecondRequestCardData();
    /**
     * <code>optional .SecondRequestCardData secondRequestCardData = 7;</code>
     */
    PbThirdPartyCardData.SecondRequestCardData getSecondRequestCardData();

    /**
     * <code>optional .ExplorationModelContent explorationModelContent = 8;</code>
     */
    boolean hasExplorationModelContent();
    /**
     * <code>optional .ExplorationModelContent explorationModelContent = 8;</code>
     */
    PbBrightSubscribe.ExplorationModelContent getExplorationModelContent();
  }
  /**
   * Protobuf type {@code MixSortData}
   */
  public static final class MixSortData extends
      com.google.protobuf.GeneratedMessageLite implements
      // @@protoc_insertion_point(message_implements:MixSortData)
      MixSortDataOrBuilder {
    // Use MixSortData.newBuilder() to construct.
    private MixSortData(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Builder path: the parent constructor receives the builder, then buildPartial writes every
      // field and the presence mask straight into the new object.
      super(builder);

    }
    /**
     * Leaves every field at its Java default of null or 0. Only the static block uses this
     * constructor, and it calls initFields right after.
     */
    private MixSortData(boolean noInit) {}

    /**
     * Stream constructor used by PARSER. It reads tag after tag until the input ends or an unknown
     * field stops it, setting values and presence bits as it goes.
     */
    private MixSortData(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Fields start at their defaults, so a field missing from the input reads as 0, empty bytes
      // or a default instance, never as null.
      initFields();
      boolean done = false;
      try {
        while (!done) {
          // Each tag packs the field number and wire type as (number << 3) | type. For example, 18
          // is field 2 with type 2 (length-delimited), and 33 is field 4 with type 1 (fixed
          // 64-bit).
          int tag = input.readTag();
          switch (tag) {
            // A tag of 0 means the input has ended, which completes the message.
            case 0:
              done = true;
              break;
            // Tag 8 is field 1 as a varint. If a scalar field repeats, the later value simply
            // overwrites the earlier one.
            case 8: {
              bitField0_ |= 1;
              type_ = input.readInt32();
              break;
            }
            case 18: {
              // If imageGroup already appeared earlier in this same input, the new occurrence is
              // merged into the earlier one instead of replacing it. This follows the protobuf
              // rule for a singular message field that appears twice.
              PbImageGroup.ImageGroup.Builder subBuilder = null;
              if (((bitField0_ & 2) == 2)) {
                subBuilder = imageGroup_.toBuilder();
              }
              imageGroup_ = input.readMessage(PbImageGroup.ImageGroup.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(imageGroup_);
                imageGroup_ = subBuilder.buildPartial();
              }
              // The bit is set only after the read, so the check above sees only earlier
              // occurrences of the field.
              bitField0_ |= 2;
              break;
            }
            // Tag 26 is field 3, a length-delimited byte string; a later occurrence replaces an
            // earlier one.
            case 26: {
              bitField0_ |= 4;
              adTransparent_ = input.readBytes();
              break;
            }
            // Tag 33 is field 4, read as a fixed 8-byte double.
            case 33: {
              bitField0_ |= 8;
              recallScore_ = input.readDouble();
              break;
            }
            // Tag 42 is field 5. It uses the same merge-on-repeat rule as imageGroup, with
            // presence bit 16.
            case 42: {
              PbAdUnit.AdUnit.Builder subBuilder = null;
              if (((bitField0_ & 16) == 16)) {
                subBuilder = adUnit_.toBuilder();
              }
              adUnit_ = input.readMessage(PbAdUnit.AdUnit.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(adUnit_);
                adUnit_ = subBuilder.buildPartial();
              }
              bitField0_ |= 16;
              break;
            }
            // Tag 50 is field 6, merged on repeat, with presence bit 32.
            case 50: {
              PbGroupUnit.GroupUnit.Builder subBuilder = null;
              if (((bitField0_ & 32) == 32)) {
                subBuilder = groupUnit_.toBuilder();
              }
              groupUnit_ = input.readMessage(PbGroupUnit.GroupUnit.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(groupUnit_);
                groupUnit_ = subBuilder.buildPartial();
              }
              bitField0_ |= 32;
              break;
            }
            // Tag 58 is field 7, merged on repeat, with presence bit 64.
            case 58: {
              PbThirdPartyCardData.SecondRequestCardData.Builder subBuilder = null;
              if (((bitField0_ & 64) == 64)) {
                subBuilder = secondRequestCardData_.toBuilder();
              }
              secondRequestCardData_ = input.readMessage(PbThirdPartyCardData.SecondRequestCardData.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(secondRequestCardData_);
                secondRequestCardData_ = subBuilder.buildPartial();
              }
              bitField0_ |= 64;
              break;
            }
            // Tag 66 is field 8, merged on repeat, with presence bit 128.
            case 66: {
              PbBrightSubscribe.ExplorationModelContent.Builder subBuilder = null;
              if (((bitField0_ & 128) == 128)) {
                subBuilder = explorationModelContent_.toBuilder();
              }
              explorationModelContent_ = input.readMessage(PbBrightSubscribe.ExplorationModelContent.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(explorationModelContent_);
                explorationModelContent_ = subBuilder.buildPartial();
              }
              bitField0_ |= 128;
              break;
            }
            // Any other field number or wire type goes to parseUnknownField. A false return ends
            // the loop, leaving the fields read so far.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly built message to the error, so Builder.mergeFrom can still merge
        // what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // A plain I/O failure is rewrapped as InvalidProtocolBufferException so the constructor's
        // declared exception type holds; it too carries the partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs whether parsing succeeded or failed, so extension storage is always frozen.
        makeExtensionsImmutable();
      }
    }

    /**
     * Shared empty message created once in the static block. Builder.mergeFrom compares against it
     * by identity to skip merges that would change nothing.
     */
    private static final MixSortData defaultInstance;
    public static MixSortData getDefaultInstance() {
      return defaultInstance;
    }

    public MixSortData getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Presence mask. The bits are 1 type, 2 imageGroup, 4 adTransparent, 8 recallScore, 16 adUnit,
     * 32 groupUnit, 64 secondRequestCardData and 128 explorationModelContent. The values alone
     * cannot show presence, because a type set to 0 looks the same as an unset one.
     */
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    /**
     * <code>optional int32 type = 1;</code>
     */
    public boolean hasType() {
      // Only parsing and buildPartial set the mask. For example, a mask of 9 (1 + 8) means type
      // and recallScore are present and every nested field is absent.
      return ((bitField0_ & 1) == 1);
    }
    /**
     * <code>optional int32 type = 1;</code>
     */
    public int getType() {
      return type_;
    }

    public static final int IMAGEGROUP_FIELD_NUMBER = 2;
    private PbImageGroup.ImageGroup imageGroup_;
    /**
     * <code>optional .ImageGroup imageGroup = 2;</code>
     */
    public boolean hasImageGroup() {
      return ((bitField0_ & 2) == 2);
    }
    /**
     * <code>optional .ImageGroup imageGroup = 2;</code>
     */
    public PbImageGroup.ImageGroup getImageGroup() {
      // On a built message this returns ImageGroup's default instance when the field is absent, so
      // callers must use hasImageGroup to tell absent from empty.
      return imageGroup_;
    }

    public static final int ADTRANSPARENT_FIELD_NUMBER = 3;
    private com.google.protobuf.ByteString adTransparent_;
    /**
     * <code>optional bytes adTransparent = 3;</code>
     */
    public boolean hasAdTransparent() {
      return ((bitField0_ & 4) == 4);
    }
    /**
     * <code>optional bytes adTransparent = 3;</code>
     */
    public com.google.protobuf.ByteString getAdTransparent() {
      // Returns ByteString.EMPTY when unset. An explicitly set empty string returns equal bytes,
      // but hasAdTransparent is then true.
      return adTransparent_;
    }

    public static final int RECALLSCORE_FIELD_NUMBER = 4;
    private double recallScore_;
    /**
     * <code>optional double recallScore = 4;</code>
     */
    public boolean hasRecallScore() {
      return ((bitField0_ & 8) == 8);
    }
    /**
     * <code>optional double recallScore = 4;</code>
     */
    public double getRecallScore() {
      // Returns 0.0 when unset, which cannot be told apart from a stored 0.0 without
      // hasRecallScore.
      return recallScore_;
    }

    public static final int ADUNIT_FIELD_NUMBER = 5;
    private PbAdUnit.AdUnit adUnit_;
    /**
     * <code>optional .AdUnit adUnit = 5;</code>
     */
    public boolean hasAdUnit() {
      return ((bitField0_ & 16) == 16);
    }
    /**
     * <code>optional .AdUnit adUnit = 5;</code>
     */
    public PbAdUnit.AdUnit getAdUnit() {
      // Like the other nested getters, this returns AdUnit's default instance when bit 16 is
      // clear.
      return adUnit_;
    }

    public static final int GROUPUNIT_FIELD_NUMBER = 6;
    private PbGroupUnit.GroupUnit groupUnit_;
    /**
     * <code>optional .GroupUnit groupUnit = 6;</code>
     */
    public boolean hasGroupUnit() {
      return ((bitField0_ & 32) == 32);
    }
    /**
     * <code>optional .GroupUnit groupUnit = 6;</code>
     */
    public PbGroupUnit.GroupUnit getGroupUnit() {
      return groupUnit_;
    }

    public static final int SECONDREQUESTCARDDATA_FIELD_NUMBER = 7;
    private PbThirdPartyCardData.SecondRequestCardData secondRequestCardData_;
    /**
     * <code>optional .SecondRequestCardData secondRequestCardData = 7;</code>
     */
    public boolean hasSecondRequestCardData() {
      return ((bitField0_ & 64) == 64);
    }
    /**
     * <code>optional .SecondRequestCardData secondRequestCardData = 7;</code>
     */
    public PbThirdPartyCardData.SecondRequestCardData getSecondRequestCardData() {
      // Returns the default instance when bit 64 is clear.
      return secondRequestCardData_;
    }

    public static final int EXPLORATIONMODELCONTENT_FIELD_NUMBER = 8;
    private PbBrightSubscribe.ExplorationModelContent explorationModelContent_;
    /**
     * <code>optional .ExplorationModelContent explorationModelContent = 8;</code>
     */
    public boolean hasExplorationModelContent() {
      return ((bitField0_ & 128) == 128);
    }
    /**
     * <code>optional .ExplorationModelContent explorationModelContent = 8;</code>
     */
    public PbBrightSubscribe.ExplorationModelContent getExplorationModelContent() {
      // Returns the default instance when bit 128 is clear.
      return explorationModelContent_;
    }

    /**
     * Assigns a default value to every field but leaves the mask alone, so all fields still count
     * as absent.
     */
    private void initFields() {
      type_ = 0;
      imageGroup_ = PbImageGroup.ImageGroup.getDefaultInstance();
      adTransparent_ = com.google.protobuf.ByteString.EMPTY;
      recallScore_ = 0D;
      adUnit_ = PbAdUnit.AdUnit.getDefaultInstance();
      groupUnit_ = PbGroupUnit.GroupUnit.getDefaultInstance();
      secondRequestCardData_ = PbThirdPartyCardData.SecondRequestCardData.getDefaultInstance();
      explorationModelContent_ = PbBrightSubscribe.ExplorationModelContent.getDefaultInstance();
    }
    /**
     * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true. The cache stays valid
     * because a built message is never modified.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Each present nested message among imageGroup, adUnit, groupUnit and
      // explorationModelContent must report itself initialized. Absent ones are skipped, and the
      // first failure caches 0 and returns.
      if (hasImageGroup()) {
        if (!getImageGroup().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasAdUnit()) {
        if (!getAdUnit().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasGroupUnit()) {
        if (!getGroupUnit().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasExplorationModelContent()) {
        if (!getExplorationModelContent().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      // Reached only when every checked nested field passed, so the cached answer becomes true.
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches this message's size before any bytes are written; the returned value
      // is not used here.
      getSerializedSize();
      // Fields are written in field-number order, and only when their presence bit is set, so an
      // unset field adds no bytes to the output.
      if (((bitField0_ & 1) == 1)) {
        output.writeInt32(1, type_);
      }
      if (((bitField0_ & 2) == 2)) {
        output.writeMessage(2, imageGroup_);
      }
      if (((bitField0_ & 4) == 4)) {
        output.writeBytes(3, adTransparent_);
      }
      if (((bitField0_ & 8) == 8)) {
        output.writeDouble(4, recallScore_);
      }
      if (((bitField0_ & 16) == 16)) {
        output.writeMessage(5, adUnit_);
      }
      if (((bitField0_ & 32) == 32)) {
        output.writeMessage(6, groupUnit_);
      }
      if (((bitField0_ & 64) == 64)) {
        output.writeMessage(7, secondRequestCardData_);
      }
      if (((bitField0_ & 128) == 128)) {
        output.writeMessage(8, explorationModelContent_);
      }
    }

    /**
     * -1 marks the size as not yet computed. A real size is 0 or more, so it can never be mistaken
     * for the marker.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Each present field adds its tag size plus its payload. For example, a present recallScore
      // adds 9 bytes: 1 for tag 33 and 8 for the double. A message with no fields set sums to 0.
      size = 0;
      if (((bitField0_ & 1) == 1)) {
        // The int32 is encoded as a varint. A type of 5 costs 2 bytes with the tag. A negative
        // type costs 11, because it is sign-extended to a 10-byte varint.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, type_);
      }
      if (((bitField0_ & 2) == 2)) {
        // A nested message costs its tag, a varint length prefix and the nested message's own
        // serialized size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, imageGroup_);
      }
      if (((bitField0_ & 4) == 4)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, adTransparent_);
      }
      if (((bitField0_ & 8) == 8)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(4, recallScore_);
      }
      if (((bitField0_ & 16) == 16)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, adUnit_);
      }
      if (((bitField0_ & 32) == 32)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, groupUnit_);
      }
      if (((bitField0_ & 64) == 64)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, secondRequestCardData_);
      }
      if (((bitField0_ & 128) == 128)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, explorationModelContent_);
      }
      // Stored so later calls, including the one in writeTo, return without summing again.
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the superclass's replacement object instead of this class's
     * fields.
     */
    @java.lang.Override
    public Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each parseFrom overload delegates to PARSER. Unlike Builder.mergeFrom, these also check that
     * the result is initialized and throw if it is not.
     */
    public static MixSortData parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static MixSortData parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static MixSortData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static MixSortData parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static MixSortData parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static MixSortData parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes as one message, so several
     * messages can be read one after another from one stream.
     */
    public static MixSortData parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static MixSortData parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static MixSortData parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static MixSortData parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A new builder starts with every field unset and mask 0.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a builder that holds the present fields of prototype, copied in by mergeFrom.
     */
    public static Builder newBuilder(MixSortData prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Edits made through the returned builder never reach this message, which stays unchanged.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Protobuf type {@code MixSortData}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MixSortData, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:MixSortData)
        MixSortDataOrBuilder {
      // Construct using MixSortData.newBuilder()
      private Builder() {
        // Field initializers have already set the nested fields to their default instances,
        // adTransparent to EMPTY and the mask to 0.
        maybeForceBuilderInitialization();
      }

      /**
       * Does nothing; this builder holds no nested builders to create.
       */
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each field to its default and clears its bit, one bit per field, leaving the
       * builder in the same state newBuilder() gives.
       */
      public Builder clear() {
        super.clear();
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        imageGroup_ = PbImageGroup.ImageGroup.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        adTransparent_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        recallScore_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000008);
        adUnit_ = PbAdUnit.AdUnit.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000010);
        groupUnit_ = PbGroupUnit.GroupUnit.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000020);
        secondRequestCardData_ = PbThirdPartyCardData.SecondRequestCardData.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000040);
        explorationModelContent_ = PbBrightSubscribe.ExplorationModelContent.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      /**
       * Copies the builder by building a partial message and merging it into a fresh builder.
       * Presence carries over because mergeFrom copies only the fields that are present.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public MixSortData getDefaultInstanceForType() {
        return MixSortData.getDefaultInstance();
      }

      /**
       * Throws when a checked nested message lacks its required fields. buildPartial skips that
       * check.
       */
      public MixSortData build() {
        MixSortData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * The new message takes the builder's current references. Nested messages and byte strings
       * do not change, so a later setter on the builder replaces its own reference and leaves the
       * built message as it was.
       */
      public MixSortData buildPartial() {
        MixSortData result = new MixSortData(this);
        int from_bitField0_ = bitField0_;
        // The message mask is rebuilt bit by bit from the builder's mask. Values are copied even
        // when their bit is clear, so absent fields hold their defaults.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.imageGroup_ = imageGroup_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.adTransparent_ = adTransparent_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.recallScore_ = recallScore_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.adUnit_ = adUnit_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.groupUnit_ = groupUnit_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.secondRequestCardData_ = secondRequestCardData_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.explorationModelContent_ = explorationModelContent_;
        // Presence is set only after all values are copied; the message's has methods read only
        // this mask.
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Scalars and bytes from other overwrite this builder's values, while nested messages are
       * merged field by field. Only fields present in other are touched, so a field set here and
       * absent in other keeps its value.
       */
      public Builder mergeFrom(MixSortData other) {
        // Identity check against the shared empty message: merging it would change nothing.
        if (other == MixSortData.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasImageGroup()) {
          mergeImageGroup(other.getImageGroup());
        }
        if (other.hasAdTransparent()) {
          setAdTransparent(other.getAdTransparent());
        }
        if (other.hasRecallScore()) {
          setRecallScore(other.getRecallScore());
        }
        if (other.hasAdUnit()) {
          mergeAdUnit(other.getAdUnit());
        }
        if (other.hasGroupUnit()) {
          mergeGroupUnit(other.getGroupUnit());
        }
        if (other.hasSecondRequestCardData()) {
          mergeSecondRequestCardData(other.getSecondRequestCardData());
        }
        if (other.hasExplorationModelContent()) {
          mergeExplorationModelContent(other.getExplorationModelContent());
        }
        return this;
      }

      /**
       * Same rule as the message's isInitialized, but it is recomputed on every call because the
       * builder can still change.
       */
      public final boolean isInitialized() {
        if (hasImageGroup()) {
          if (!getImageGroup().isInitialized()) {
            
            return false;
          }
        }
        if (hasAdUnit()) {
          if (!getAdUnit().isInitialized()) {
            
            return false;
          }
        }
        if (hasGroupUnit()) {
          if (!getGroupUnit().isInitialized()) {
            
            return false;
          }
        }
        if (hasExplorationModelContent()) {
          if (!getExplorationModelContent().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Parses a message through PARSER without the initialization check, then merges it into this
       * builder.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        MixSortData parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // On a parse error, the partial message carried by the exception is merged in the
          // finally block before the error is rethrown. Fields read before the failure therefore
          // stay in the builder.
          parsedMessage = (MixSortData) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * The builder's own presence mask, using the same bit layout as the message's mask.
       */
      private int bitField0_;

      private int type_ ;
      /**
       * <code>optional int32 type = 1;</code>
       */
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int32 type = 1;</code>
       */
      public int getType() {
        return type_;
      }
      /**
       * <code>optional int32 type = 1;</code>
       */
      public Builder setType(int value) {
        // Marks type present even when the value is 0, so a set 0 is written to the wire while an
        // unset type is not.
        bitField0_ |= 0x00000001;
        type_ = value;
        
        return this;
      }
      /**
       * <code>optional int32 type = 1;</code>
       */
      public Builder clearType() {
        // Clears the bit and restores 0; afterwards hasType is false and nothing is written for
        // field 1.
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = 0;
        
        return this;
      }

      /**
       * Starts at the default instance, so getImageGroup on a fresh builder never returns null.
       */
      private PbImageGroup.ImageGroup imageGroup_ = PbImageGroup.ImageGroup.getDefaultInstance();
      /**
       * <code>optional .ImageGroup imageGroup = 2;</code>
       */
      public boolean hasImageGroup() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional .ImageGroup imageGroup = 2;</code>
       */
      public PbImageGroup.ImageGroup getImageGroup() {
        return imageGroup_;
      }
      /**
       * <code>optional .ImageGroup imageGroup = 2;</code>
       */
      public Builder setImageGroup(PbImageGroup.ImageGroup value) {
        // A null value throws NullPointerException here, before the field or its bit changes.
        value.getClass();
  imageGroup_ = value;
        bitField0_ |= 0x00000002;
        
        return this;
      }
      /**
       * <code>optional .ImageGroup imageGroup = 2;</code>
       */
      public Builder setImageGroup(
          PbImageGroup.ImageGroup.Builder builderForValue) {
        // build() throws if the nested builder is not initialized, and then this field and its bit
        // stay as they were.
        imageGroup_ = builderForValue.build();
        bitField0_ |= 0x00000002;
        
        return this;
      }
      /**
       * <code>optional .ImageGroup imageGroup = 2;</code>
       */
      public Builder mergeImageGroup(PbImageGroup.ImageGroup value) {
        // Merges only when a value other than the default instance is already present; otherwise
        // the incoming value is stored as it is. For example, merging into an unset field just
        // stores value. Merging into a present one combines both through the nested builder, with
        // the set fields of value winning.
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            imageGroup_ != PbImageGroup.ImageGroup.getDefaultInstance()) {
          imageGroup_ =
            PbImageGroup.ImageGroup.newBuilder(imageGroup_).mergeFrom(value).buildPartial();
        } else {
          imageGroup_ = value;
        }

        // The field is marked present after either branch, even when value is the default
        // instance.
        bitField0_ |= 0x00000002;
        
        return this;
      }
      /**
       * <code>optional .ImageGroup imageGroup = 2;</code>
       */
      public Builder clearImageGroup() {
        imageGroup_ = PbImageGroup.ImageGroup.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        
        return this;
      }

      /**
       * Starts as EMPTY with bit 4 clear, matching the message default.
       */
      private com.google.protobuf.ByteString adTransparent_ = com.google.protobuf.ByteString.EMPTY;
      /**
       * <code>optional bytes adTransparent = 3;</code>
       */
      public boolean hasAdTransparent() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional bytes adTransparent = 3;</code>
       */
      public com.google.protobuf.ByteString getAdTransparent() {
        return adTransparent_;
      }
      /**
       * <code>optional bytes adTransparent = 3;</code>
       */
      public Builder setAdTransparent(com.google.protobuf.ByteString value) {
        // A null value throws NullPointerException before the bit is set.
        value.getClass();
  bitField0_ |= 0x00000004;
        adTransparent_ = value;
        
        return this;
      }
      /**
       * <code>optional bytes adTransparent = 3;</code>
       */
      public Builder clearAdTransparent() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Restores the default instance's value, which initFields set to ByteString.EMPTY.
        adTransparent_ = getDefaultInstance().getAdTransparent();
        
        return this;
      }

      private double recallScore_ ;
      /**
       * <code>optional double recallScore = 4;</code>
       */
      public boolean hasRecallScore() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional double recallScore = 4;</code>
       */
      public double getRecallScore() {
        return recallScore_;
      }
      /**
       * <code>optional double recallScore = 4;</code>
       */
      public Builder setRecallScore(double value) {
        // Marks recallScore present for any value, including 0.0 and NaN.
        bitField0_ |= 0x00000008;
        recallScore_ = value;
        
        return this;
      }
      /**
       * <code>optional double recallScore = 4;</code>
       */
      public Builder clearRecallScore() {
        bitField0_ = (bitField0_ & ~0x00000008);
        // Resets to 0.0 and clears bit 8, so writeTo skips field 4.
        recallScore_ = 0D;
        
        return this;
      }

      /**
       * Starts at AdUnit's default instance with bit 16 clear.
       */
      private PbAdUnit.AdUnit adUnit_ = PbAdUnit.AdUnit.getDefaultInstance();
      /**
       * <code>optional .AdUnit adUnit = 5;</code>
       */
      public boolean hasAdUnit() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional .AdUnit adUnit = 5;</code>
       */
      public PbAdUnit.AdUnit getAdUnit() {
        return adUnit_;
      }
      /**
       * <code>optional .AdUnit adUnit = 5;</code>
       */
      public Builder setAdUnit(PbAdUnit.AdUnit value) {
        // A null value throws NullPointerException before anything changes.
        value.getClass();
  adUnit_ = value;
        bitField0_ |= 0x00000010;
        
        return this;
      }
      /**
       * <code>optional .AdUnit adUnit = 5;</code>
       */
      public Builder setAdUnit(
          PbAdUnit.AdUnit.Builder builderForValue) {
        // Takes a finished AdUnit from the nested builder; an uninitialized one makes build()
        // throw and leaves this field untouched.
        adUnit_ = builderForValue.build();
        bitField0_ |= 0x00000010;
        
        return this;
      }
      /**
       * <code>optional .AdUnit adUnit = 5;</code>
       */
      public Builder mergeAdUnit(PbAdUnit.AdUnit value) {
        // Same rule as mergeImageGroup: combine with a present non-default value, otherwise store
        // value as it is.
        if (((bitField0_ & 0x00000010) == 0x00000010) &&
            adUnit_ != PbAdUnit.AdUnit.getDefaultInstance()) {
          adUnit_ =
            PbAdUnit.AdUnit.newBuilder(adUnit_).mergeFrom(value).buildPartial();
        } else {
          adUnit_ = value;
        }

        bitField0_ |= 0x00000010;
        
        return this;
      }
      /**
       * <code>optional .AdUnit adUnit = 5;</code>
       */
      public Builder clearAdUnit() {
        // Restores the default instance and clears bit 16.
        adUnit_ = PbAdUnit.AdUnit.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000010);
        
        return this;
      }

      private PbGroupUnit.GroupUnit groupUnit_ = PbGroupUnit.GroupUnit.getDefaultInstance();
      /**
       * <code>optional .GroupUnit groupUnit = 6;</code>
       */
      public boolean hasGroupUnit() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional .GroupUnit groupUnit = 6;</code>
       */
      public PbGroupUnit.GroupUnit getGroupUnit() {
        return groupUnit_;
      }
      /**
       * <code>optional .GroupUnit groupUnit = 6;</code>
       */
      public Builder setGroupUnit(PbGroupUnit.GroupUnit value) {
        // A null value throws NullPointerException before anything changes.
        value.getClass();
  groupUnit_ = value;
        bitField0_ |= 0x00000020;
        
        return this;
      }
      /**
       * <code>optional .GroupUnit groupUnit = 6;</code>
       */
      public Builder setGroupUnit(
          PbGroupUnit.GroupUnit.Builder builderForValue) {
        groupUnit_ = builderForValue.build();
        bitField0_ |= 0x00000020;
        
        return this;
      }
      /**
       * <code>optional .GroupUnit groupUnit = 6;</code>
       */
      public Builder mergeGroupUnit(PbGroupUnit.GroupUnit value) {
        // Combines with a present non-default groupUnit through the nested builder, otherwise
        // stores value and sets bit 32.
        if (((bitField0_ & 0x00000020) == 0x00000020) &&
            groupUnit_ != PbGroupUnit.GroupUnit.getDefaultInstance()) {
          groupUnit_ =
            PbGroupUnit.GroupUnit.newBuilder(groupUnit_).mergeFrom(value).buildPartial();
        } else {
          groupUnit_ = value;
        }

        bitField0_ |= 0x00000020;
        
        return this;
      }
      /**
       * <code>optional .GroupUnit groupUnit = 6;</code>
       */
      public Builder clearGroupUnit() {
        // Restores the default instance and clears bit 32.
        groupUnit_ = PbGroupUnit.GroupUnit.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000020);
        
        return this;
      }

      private PbThirdPartyCardData.SecondRequestCardData secondRequestCardData_ = PbThirdPartyCardData.SecondRequestCardData.getDefaultInstance();
      /**
       * <code>optional .SecondRequestCardData secondRequestCardData = 7;</code>
       */
      public boolean hasSecondRequestCardData() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional .SecondRequestCardData secondRequestCardData = 7;</code>
       */
      public PbThirdPartyCardData.SecondRequestCardData getSecondRequestCardData() {
        return secondRequestCardData_;
      }
      /**
       * <code>optional .SecondRequestCardData secondRequestCardData = 7;</code>
       */
      public Builder setSecondRequestCardData(PbThirdPartyCardData.SecondRequestCardData value) {
        // A null value throws NullPointerException before anything changes.
        value.getClass();
  secondRequestCardData_ = value;
        bitField0_ |= 0x00000040;
        
        return this;
      }
      /**
       * <code>optional .SecondRequestCardData secondRequestCardData = 7;</code>
       */
      public Builder setSecondRequestCardData(
          PbThirdPartyCardData.SecondRequestCardData.Builder builderForValue) {
        secondRequestCardData_ = builderForValue.build();
        bitField0_ |= 0x00000040;
        
        return this;
      }
      /**
       * <code>optional .SecondRequestCardData secondRequestCardData = 7;</code>
       */
      public Builder mergeSecondRequestCardData(PbThirdPartyCardData.SecondRequestCardData value) {
        // Combines with a present non-default value, otherwise stores value as it is; bit 64 is
        // set either way.
        if (((bitField0_ & 0x00000040) == 0x00000040) &&
            secondRequestCardData_ != PbThirdPartyCardData.SecondRequestCardData.getDefaultInstance()) {
          secondRequestCardData_ =
            PbThirdPartyCardData.SecondRequestCardData.newBuilder(secondRequestCardData_).mergeFrom(value).buildPartial();
        } else {
          secondRequestCardData_ = value;
        }

        bitField0_ |= 0x00000040;
        
        return this;
      }
      /**
       * <code>optional .SecondRequestCardData secondRequestCardData = 7;</code>
       */
      public Builder clearSecondRequestCardData() {
        // Restores the default instance and clears bit 64.
        secondRequestCardData_ = PbThirdPartyCardData.SecondRequestCardData.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000040);
        
        return this;
      }

      private PbBrightSubscribe.ExplorationModelContent explorationModelContent_ = PbBrightSubscribe.ExplorationModelContent.getDefaultInstance();
      /**
       * <code>optional .ExplorationModelContent explorationModelContent = 8;</code>
       */
      public boolean hasExplorationModelContent() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional .ExplorationModelContent explorationModelContent = 8;</code>
       */
      public PbBrightSubscribe.ExplorationModelContent getExplorationModelContent() {
        return explorationModelContent_;
      }
      /**
       * <code>optional .ExplorationModelContent explorationModelContent = 8;</code>
       */
      public Builder setExplorationModelContent(PbBrightSubscribe.ExplorationModelContent value) {
        // A null value throws NullPointerException before anything changes.
        value.getClass();
  explorationModelContent_ = value;
        bitField0_ |= 0x00000080;
        
        return this;
      }
      /**
       * <code>optional .ExplorationModelContent explorationModelContent = 8;</code>
       */
      public Builder setExplorationModelContent(
          PbBrightSubscribe.ExplorationModelContent.Builder builderForValue) {
        // Stores the built message from the nested builder and sets bit 128; build() throws first
        // if that builder is uninitialized.
        explorationModelContent_ = builderForValue.build();
        bitField0_ |= 0x00000080;
        
        return this;
      }
      /**
       * <code>optional .ExplorationModelContent explorationModelContent = 8;</code>
       */
      public Builder mergeExplorationModelContent(PbBrightSubscribe.ExplorationModelContent value) {
        // Combines with a present non-default value, otherwise stores value as it is; bit 128 is
        // set either way.
        if (((bitField0_ & 0x00000080) == 0x00000080) &&
            explorationModelContent_ != PbBrightSubscribe.ExplorationModelContent.getDefaultInstance()) {
          explorationModelContent_ =
            PbBrightSubscribe.ExplorationModelContent.newBuilder(explorationModelContent_).mergeFrom(value).buildPartial();
        } else {
          explorationModelContent_ = value;
        }

        bitField0_ |= 0x00000080;
        
        return this;
      }
      /**
       * <code>optional .ExplorationModelContent explorationModelContent = 8;</code>
       */
      public Builder clearExplorationModelContent() {
        // Restores the default instance and clears bit 128.
        explorationModelContent_ = PbBrightSubscribe.ExplorationModelContent.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000080);
        
        return this;
      }

      // @@protoc_insertion_point(builder_scope:MixSortData)
    }

    /**
     * Shared parser. Each parsePartialFrom runs the stream constructor on a new message, and the
     * AbstractParser base supplies the byte-array, stream and delimited entry points used above.
     */
    public static com.google.protobuf.Parser<MixSortData> PARSER =
        new com.google.protobuf.AbstractParser<MixSortData>() {
      public MixSortData parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new MixSortData(input, extensionRegistry);
      }
    };

    static {
      // The default instance is created without initialization and then given default values. Its
      // mask stays 0, so every has method returns false on it.
      defaultInstance = new MixSortData(true);
      defaultInstance.initFields();
    }

        /**
         * Lets runtime code reach PARSER from any instance without naming the class.
         */
        @Override
        public Parser<MixSortData> getParserForType() {
            return PARSER;
        }

    // @@protoc_insertion_point(class_scope:MixSortData)
  }
}
